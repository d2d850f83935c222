package oracle.jbo.syscat;

import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOViewAccessorDefImpl extends SysCatEOCompPropertyOwnerImpl 
{
  public enum AttributesEnum 
  {
    SCViewDefFullName 
    {
      public Object get(SysCatEOViewAccessorDefImpl obj)
      {
          return obj.getSCViewDefFullName();
      }
      public void put(SysCatEOViewAccessorDefImpl obj, Object value)
      {
          obj.setSCViewDefFullName((String) value);
      }
    },
    SCAMUsageName 
    {
      public Object get(SysCatEOViewAccessorDefImpl obj)
      {
          return obj.getSCAMUsageName();
      }
      public void put(SysCatEOViewAccessorDefImpl obj, Object value)
      {
          obj.setSCAMUsageName((String) value);
      }
    },
    SCViewInstanceName 
    {
      public Object get(SysCatEOViewAccessorDefImpl obj)
      {
          return obj.getSCViewInstanceName();
      }
      public void put(SysCatEOViewAccessorDefImpl obj, Object value)
      {
          obj.setSCViewInstanceName((String) value);
      }
    },
    SCSharedInstance 
    {
      public Object get(SysCatEOViewAccessorDefImpl obj)
      {
          return obj.getSCSharedInstance();
      }
      public void put(SysCatEOViewAccessorDefImpl obj, Object value)
      {
          obj.setSCSharedInstance((Boolean) value);
      }
    },
    SCRowLevelBinds 
    {
      public Object get(SysCatEOViewAccessorDefImpl obj)
      {
          return obj.getSCRowLevelBinds();
      }
      public void put(SysCatEOViewAccessorDefImpl obj, Object value)
      {
          obj.setSCRowLevelBinds((Boolean) value);
      }
    },
    SCOrderBy 
    {
      public Object get(SysCatEOViewAccessorDefImpl obj)
      {
          return obj.getSCOrderBy();
      }
      public void put(SysCatEOViewAccessorDefImpl obj, Object value)
      {
          obj.setSCOrderBy((String) value);
      }
    },
    SCEntityVABelongsTo 
    {
      public Object get(SysCatEOViewAccessorDefImpl obj)
      {
          return obj.getSCEntityVABelongsTo();
      }
      public void put(SysCatEOViewAccessorDefImpl obj, Object value)
      {
          obj.setSCEntityVABelongsTo((SysCatEOEntityDefImpl) value);
      }
    },
    SCViewVABelongsTo 
    {
      public Object get(SysCatEOViewAccessorDefImpl obj)
      {
          return obj.getSCViewVABelongsTo();
      }
      public void put(SysCatEOViewAccessorDefImpl obj, Object value)
      {
          obj.setSCViewVABelongsTo((SysCatEOViewDefImpl) value);
      }
    },
    SCPEOVABelongsTo 
    {
      public Object get(SysCatEOViewAccessorDefImpl obj)
      {
          return obj.getSCPEOVABelongsTo();
      }
      public void put(SysCatEOViewAccessorDefImpl obj, Object value)
      {
          obj.setSCPEOVABelongsTo((SysCatEOPDefEntityObjectImpl) value);
      }
    },
    SCPVOVABelongsTo 
    {
      public Object get(SysCatEOViewAccessorDefImpl obj)
      {
          return obj.getSCPVOVABelongsTo();
      }
      public void put(SysCatEOViewAccessorDefImpl obj, Object value)
      {
          obj.setSCPVOVABelongsTo((SysCatEOPDefViewObjectImpl) value);
      }
    };

    public abstract Object get(SysCatEOViewAccessorDefImpl object);
    public abstract void put(SysCatEOViewAccessorDefImpl object, Object value);
    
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
  
  public static final int SCVIEWDEFFULLNAME = AttributesEnum.SCViewDefFullName.index();
  public static final int SCAMUSAGENAME = AttributesEnum.SCAMUsageName.index();
  public static final int SCVIEWINSTANCENAME = AttributesEnum.SCViewInstanceName.index();
  public static final int SCSHAREDINSTANCE = AttributesEnum.SCSharedInstance.index();
  public static final int SCROWLEVELBINDS = AttributesEnum.SCRowLevelBinds.index();
  public static final int SCORDERBY = AttributesEnum.SCOrderBy.index();
  public static final int SCENTITYVABELONGSTO = AttributesEnum.SCEntityVABelongsTo.index();
  public static final int SCVIEWVABELONGSTO = AttributesEnum.SCViewVABelongsTo.index();
  public static final int SCPEOVABELONGSTO = AttributesEnum.SCPEOVABelongsTo.index();
  public static final int SCPVOVABELONGSTO = AttributesEnum.SCPVOVABelongsTo.index();

  /**
   * This is the default constructor.
   */
  public SysCatEOViewAccessorDefImpl() {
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
   * Gets the attribute value for SCViewDefFullName using the alias name SCViewDefFullName.
   * @return the SCViewDefFullName
   */
  public String getSCViewDefFullName() {
    return (String)getAttributeInternal(SCVIEWDEFFULLNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for SCViewDefFullName.
   * @param value value to set the SCViewDefFullName
   */
  public void setSCViewDefFullName(String value) {
    setAttributeInternal(SCVIEWDEFFULLNAME, value);
  }

  /**
   * Gets the attribute value for SCAMUsageName using the alias name SCAMUsageName.
   * @return the SCAMUsageName
   */
  public String getSCAMUsageName() {
    return (String)getAttributeInternal(SCAMUSAGENAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for SCAMUsageName.
   * @param value value to set the SCAMUsageName
   */
  public void setSCAMUsageName(String value) {
    setAttributeInternal(SCAMUSAGENAME, value);
  }

  /**
   * Gets the attribute value for SCViewInstanceName using the alias name SCViewInstanceName.
   * @return the SCViewInstanceName
   */
  public String getSCViewInstanceName() {
    return (String)getAttributeInternal(SCVIEWINSTANCENAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for SCViewInstanceName.
   * @param value value to set the SCViewInstanceName
   */
  public void setSCViewInstanceName(String value) {
    setAttributeInternal(SCVIEWINSTANCENAME, value);
  }

  /**
   * Gets the attribute value for SCSharedInstance using the alias name SCSharedInstance.
   * @return the SCSharedInstance
   */
  public Boolean getSCSharedInstance() {
    return (Boolean)getAttributeInternal(SCSHAREDINSTANCE);
  }

  /**
   * Sets <code>value</code> as the attribute value for SCSharedInstance.
   * @param value value to set the SCSharedInstance
   */
  public void setSCSharedInstance(Boolean value) {
    setAttributeInternal(SCSHAREDINSTANCE, value);
  }

  /**
   * Gets the attribute value for SCRowLevelBinds using the alias name SCRowLevelBinds.
   * @return the SCRowLevelBinds
   */
  public Boolean getSCRowLevelBinds() {
    return (Boolean)getAttributeInternal(SCROWLEVELBINDS);
  }

  /**
   * Sets <code>value</code> as the attribute value for SCRowLevelBinds.
   * @param value value to set the SCRowLevelBinds
   */
  public void setSCRowLevelBinds(Boolean value) {
    setAttributeInternal(SCROWLEVELBINDS, value);
  }

  /**
   * Gets the attribute value for SCOrderBy using the alias name SCOrderBy.
   * @return the SCOrderBy
   */
  public String getSCOrderBy() {
    return (String)getAttributeInternal(SCORDERBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for SCOrderBy.
   * @param value value to set the SCOrderBy
   */
  public void setSCOrderBy(String value) {
    setAttributeInternal(SCORDERBY, value);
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
   * Gets the association accessor for SCEntityVABelongsTo using the alias name SCEntityVABelongsTo.
   * @return the SCEntityVABelongsTo
   */
  public SysCatEOEntityDefImpl getSCEntityVABelongsTo() {
    return (SysCatEOEntityDefImpl)getAttributeInternal(SCENTITYVABELONGSTO);
  }

  /**
   * Sets <code>value</code> as the association accessor for SCEntityVABelongsTo using the alias name SCEntityVABelongsTo.
   * @param value value to set the association SCEntityVABelongsTo
   */
  public void setSCEntityVABelongsTo(SysCatEOEntityDefImpl value) {
    setAttributeInternal(SCENTITYVABELONGSTO, value);
  }

  /**
   * Gets the association accessor for SCViewVABelongsTo using the alias name SCViewVABelongsTo.
   * @return the SCViewVABelongsTo
   */
  public SysCatEOViewDefImpl getSCViewVABelongsTo() {
    return (SysCatEOViewDefImpl)getAttributeInternal(SCVIEWVABELONGSTO);
  }

  /**
   * Sets <code>value</code> as the association accessor for SCViewVABelongsTo using the alias name SCViewVABelongsTo.
   * @param value value to set the association SCViewVABelongsTo
   */
  public void setSCViewVABelongsTo(SysCatEOViewDefImpl value) {
    setAttributeInternal(SCVIEWVABELONGSTO, value);
  }

  /**
   * Gets the association accessor for SCPEOVABelongsTo using the alias name SCPEOVABelongsTo.
   * @return the SCPEOVABelongsTo
   */
  public SysCatEOPDefEntityObjectImpl getSCPEOVABelongsTo() {
    return (SysCatEOPDefEntityObjectImpl)getAttributeInternal(SCPEOVABELONGSTO);
  }

  /**
   * Sets <code>value</code> as the association accessor for SCPEOVABelongsTo using the alias name SCPEOVABelongsTo.
   * @param value value to set the association SCPEOVABelongsTo
   */
  public void setSCPEOVABelongsTo(SysCatEOPDefEntityObjectImpl value) {
    setAttributeInternal(SCPEOVABELONGSTO, value);
  }

  /**
   * Gets the association accessor for SCPVOVABelongsTo using the alias name SCPVOVABelongsTo.
   * @return the SCPVOVABelongsTo
   */
  public SysCatEOPDefViewObjectImpl getSCPVOVABelongsTo() {
    return (SysCatEOPDefViewObjectImpl)getAttributeInternal(SCPVOVABELONGSTO);
  }

  /**
   * Sets <code>value</code> as the association accessor for SCPVOVABelongsTo using the alias name SCPVOVABelongsTo.
   * @param value value to set the association SCPVOVABelongsTo
   */
  public void setSCPVOVABelongsTo(SysCatEOPDefViewObjectImpl value) {
    setAttributeInternal(SCPVOVABELONGSTO, value);
  }

  /**
   * @return the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOViewAccessorDef");
  }

  protected SysCatEOBaseHelper createHelper()
  {
    return new SysCatEOViewAccessorDefHelper(this);
  }
}
