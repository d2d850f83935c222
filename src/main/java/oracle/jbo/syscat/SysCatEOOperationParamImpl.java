package oracle.jbo.syscat;

import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOOperationParamImpl extends SysCatEOBaseImpl 
{
  /**
   * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
     */
  public enum AttributesEnum
  {
    SCParentFullName {
      public Object get(SysCatEOOperationParamImpl obj) { return obj.getSCParentFullName(); }
      public void put(SysCatEOOperationParamImpl obj, Object value) { obj.setSCParentFullName((String)value); }
    },
    SCName {
      public Object get(SysCatEOOperationParamImpl obj) { return obj.getSCName(); }
      public void put(SysCatEOOperationParamImpl obj, Object value) { obj.setSCName((String)value); }
    },
    SCType {
      public Object get(SysCatEOOperationParamImpl obj) { return obj.getSCType(); }
      public void put(SysCatEOOperationParamImpl obj, Object value) { obj.setSCType((String)value); }
    },
    SCIsGeneric {
      public Object get(SysCatEOOperationParamImpl obj) { return obj.getSCIsGeneric(); }
      public void put(SysCatEOOperationParamImpl obj, Object value) { obj.setSCIsGeneric((Boolean)value); }
    },
    SCParamBelongsTo {
      public Object get(SysCatEOOperationParamImpl obj) { return obj.getSCParamBelongsTo(); }
      public void put(SysCatEOOperationParamImpl obj, Object value) { obj.setSCParamBelongsTo((SysCatEOOperationDefImpl)value); }
    };
    private static AttributesEnum[] vals = null;
    private static final int firstIndex = 0;
    public abstract Object get(SysCatEOOperationParamImpl object);
    public abstract void put(SysCatEOOperationParamImpl object, Object value);
    public int index() { return AttributesEnum.firstIndex() + ordinal(); }
    public static final int firstIndex() { return firstIndex; }
    public static int count() { return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length; }
    public static final AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }

  public static final int SCPARENTFULLNAME = AttributesEnum.SCParentFullName.index();
  public static final int SCNAME = AttributesEnum.SCName.index();
  public static final int SCTYPE = AttributesEnum.SCType.index();
  public static final int SCISGENERIC = AttributesEnum.SCIsGeneric.index();
  public static final int SCPARAMBELONGSTO = AttributesEnum.SCParamBelongsTo.index();

  /**
   * This is the default constructor (do not remove).
   */
  public SysCatEOOperationParamImpl()
  {
  }

  /**
   * Gets the attribute value for the calculated attribute SCParentFullName.
   * @return the SCParentFullName
   */
  public String getSCParentFullName()
  {
    return (String)getAttributeInternal(SCPARENTFULLNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SCParentFullName.
   * @param value value to set the SCParentFullName
   */
  public void setSCParentFullName(String value)
  {
    setAttributeInternal(SCPARENTFULLNAME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SCName.
   * @return the SCName
   */
  public String getSCName()
  {
    return (String)getAttributeInternal(SCNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SCName.
   * @param value value to set the SCName
   */
  public void setSCName(String value)
  {
    setAttributeInternal(SCNAME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SCType.
   * @return the SCType
   */
  public String getSCType()
  {
    return (String)getAttributeInternal(SCTYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SCType.
   * @param value value to set the SCType
   */
  public void setSCType(String value)
  {
    setAttributeInternal(SCTYPE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SCIsGeneric.
   * @return the SCIsGeneric
   */
  public Boolean getSCIsGeneric()
  {
    return (Boolean)getAttributeInternal(SCISGENERIC);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SCIsGeneric.
   * @param value value to set the SCIsGeneric
   */
  public void setSCIsGeneric(Boolean value)
  {
    setAttributeInternal(SCISGENERIC, value);
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   * @param index the index identifying the attribute
   * @param attrDef the attribute
   * @return the attribute value
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
      return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    return super.getAttrInvokeAccessor(index, attrDef);
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   * @param index the index identifying the attribute
   * @param value the value to assign to the attribute
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
      AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
      return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
  }

  /**
   * Gets generic (LHS) role from SCParamBelongsTo association end.
   * @return belongs to parent
   */
  public SysCatEOOperationDefImpl getSCParamBelongsTo()
  {
    return (SysCatEOOperationDefImpl)getAttributeInternal(SCPARAMBELONGSTO);
  }

  /**
   * Sets <code>value</code> as the entity on the generic (LHS) role in the SCParamBelongsTo association end.
   * @param value new belong to parent
   */
  public void setSCParamBelongsTo(SysCatEOOperationDefImpl value)
  {
    setAttributeInternal(SCPARAMBELONGSTO, value);
  }

  /**
   * @return the definition for this entity class
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOOperationParam");
  }


  /**
   * Creates the helper that implements the catalog behavior of this entity.
   */
  protected SysCatEOBaseHelper createHelper() {
  	   return new SysCatEOOperationParamHelper(this);
  }


}
