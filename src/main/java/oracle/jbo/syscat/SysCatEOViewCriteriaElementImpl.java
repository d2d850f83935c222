package oracle.jbo.syscat;

import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOViewCriteriaElementImpl extends SysCatEOCompPropertyOwnerImpl 
{
  public enum AttributesEnum 
  {
    SCConjunction 
    {
      public Object get(SysCatEOViewCriteriaElementImpl obj)
      {
          return obj.getSCConjunction();
      }
      public void put(SysCatEOViewCriteriaElementImpl obj, Object value)
      {
          obj.setSCConjunction((String) value);
      }
    },
    SCViewCriteriaElementBelongsTo 
    {
      public Object get(SysCatEOViewCriteriaElementImpl obj)
      {
          return obj.getSCViewCriteriaElementBelongsTo();
      }
      public void put(SysCatEOViewCriteriaElementImpl obj, Object value)
      {
          obj.setSCViewCriteriaElementBelongsTo((SysCatEOViewCriteriaImpl) value);
      }
    };

    public abstract Object get(SysCatEOViewCriteriaElementImpl object);
    public abstract void put(SysCatEOViewCriteriaElementImpl object, Object value);
    
    public int index()
    {
        return AttributesEnum.firstIndex() + ordinal();
    }
    
    public static final int firstIndex()
    {
        return firstIndex;
    }
    
    public static int count()
    {
        return (AttributesEnum.firstIndex() + AttributesEnum.staticValues().length);
    }
    
    public static final AttributesEnum[] staticValues()
    {
        if (vals == null)
        {
            vals = AttributesEnum.values();
        }
        return vals;
    }
    
    private static AttributesEnum[] vals = null;
    private static final int firstIndex = EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEOCompPropertyOwner").getAttributeCount();
  }
  
  public static final int SCCONJUNCTION = AttributesEnum.SCConjunction.index();
  public static final int SCVIEWCRITERIAELEMENTBELONGSTO = AttributesEnum.SCViewCriteriaElementBelongsTo.index();

  /**
   * This is the default constructor.
   */
  public SysCatEOViewCriteriaElementImpl() {
  }
  
  public String getSCParentFullName() {
    return super.getSCParentFullName();
  }

  public void setSCParentFullName(String value) {
    super.setSCParentFullName(value);
  }


  public Integer getSCDefType() {
    return super.getSCDefType();
  }



  public String getSCName() {
    return super.getSCName();
  }

  public void setSCName(String value) {
    super.setSCName(value);
  }



  /**
   * Gets the attribute value for SCConjunction using the alias name SCConjunction.
   * @return the SCConjunction
   */
  public String getSCConjunction() {
    return (String)getAttributeInternal(SCCONJUNCTION);
  }

  /**
   * Sets <code>value</code> as the attribute value for SCConjunction.
   * @param value value to set the SCConjunction
   */
  public void setSCConjunction(String value) {
    setAttributeInternal(SCCONJUNCTION, value);
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   * @param index the index identifying the attribute
   * @param attrDef the attribute
   * @return the attribute value
   * @throws Exception
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception {
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
      return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    return super.getAttrInvokeAccessor(index, attrDef);
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   * @param index the index identifying the attribute
   * @param value the value to assign to the attribute
   * @param attrDef the attribute
   * @throws Exception
   */
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef) throws Exception {
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
      AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
      return;
    } 
    
    super.setAttrInvokeAccessor(index, value, attrDef);
  }

  /**
   * Gets the association accessor for SCViewCriteriaElementBelongsTo using the alias name SCViewCriteriaElementBelongsTo.
   * @return the SCViewCriteriaElementBelongsTo
   */
  public SysCatEOViewCriteriaImpl getSCViewCriteriaElementBelongsTo() {
    return (SysCatEOViewCriteriaImpl)getAttributeInternal(SCVIEWCRITERIAELEMENTBELONGSTO);
  }

  /**
   * Sets <code>value</code> as the association accessor for SCViewCriteriaElementBelongsTo using the alias name SCViewCriteriaElementBelongsTo.
   * @param value value to set the association SCViewCriteriaElementBelongsTo
   */
  public void setSCViewCriteriaElementBelongsTo(SysCatEOViewCriteriaImpl value) {
    setAttributeInternal(SCVIEWCRITERIAELEMENTBELONGSTO, value);
  }

  /**
   * @return the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOViewCriteriaElement");
  }

  protected SysCatEOBaseHelper createHelper()
  {
    return null;
  }
}
