package oracle.jbo.syscat;

import oracle.jbo.rules.JboCompareValidator;
import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/*
 * Entity implementation for compare validators, adding the SCRValue and
 * SCType attributes to SysCatEOValidator.
 */
public class SysCatEOCompareValidatorImpl extends SysCatEOValidatorImpl {
  
    // ---------------------------------------------------------------------
    // ---    Methods used for internal program execution.  These are
    // ---    used by ADF BC engine and should not be need to be used by
    // ---    other custom Java code.
    // ---------------------------------------------------------------------

    /**
     * This method is a convenience method for getting the current value
     * of the SCValidatorType attribute with a return value of type
     * String.
     */
    public String getSCValidatorType() {
        return super.getSCValidatorType();
    }

    /**
     * This method is a convenience method for setting the current value
     * of the SCValidatorType attribute with a parameter value of type
     * String.
     */
    public void setSCValidatorType(String value) {
        super.setSCValidatorType(value);
    }

    /**
     * This method is a convenience method for getting the current value
     * of the SCRValue attribute with a return value of type
     * Object.
     */
    public Object getSCRValue() {
        return getAttributeInternal(SCRVALUE);
    }

    /**
     * This method is a convenience method for setting the current value
     * of the SCRValue attribute with a parameter value of type
     * Object.
     */
    public void setSCRValue(Object value) {
        setAttributeInternal(SCRVALUE, value);
    }

    /**
     * This method is a convenience method for getting the current value
     * of the SCType attribute with a return value of type
     * String.
     */
    public String getSCType() {
        return (String)getAttributeInternal(SCTYPE);
    }

    /**
     * This method is a convenience method for setting the current value
     * of the SCType attribute with a parameter value of type
     * String.
     */
    public void setSCType(String value) {
        setAttributeInternal(SCTYPE, value);
    }
  // ---------------------------------------------------------------------
  // ---    Generic Accessors for attribute values.
  // ---------------------------------------------------------------------
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {
    if (index >= AttributesEnum.firstIndex() &&
        index < AttributesEnum.count()) {
      return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    return super.getAttrInvokeAccessor(index, attrDef);
  }

  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    if (index >= AttributesEnum.firstIndex() &&
        index < AttributesEnum.count()) {
      AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
      return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
  }

  /**
   *  INTERNAL USE ONLY:  This enumerates our attribute indices.
   */
  public enum AttributesEnum {
    SCRValue {
          public Object get(SysCatEOCompareValidatorImpl obj) { return obj.getSCRValue(); }
          public void put(SysCatEOCompareValidatorImpl obj, Object value) { obj.setSCRValue(value); } 
    },
    SCType {
          public Object get(SysCatEOCompareValidatorImpl obj) { return obj.getSCType(); }
          public void put(SysCatEOCompareValidatorImpl obj, Object value) { obj.setSCType((String)value); }
    };        
    
    private static AttributesEnum[] vals = null;
    private static final int firstIndex;
    
    // Attributes of this subtype follow those of the base validator entity.
    static
    {
        EntityDefImpl root = EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEOValidator");
        firstIndex = root.getAttributeCount();
    }

    public abstract Object get(SysCatEOCompareValidatorImpl object);
    public abstract void put(SysCatEOCompareValidatorImpl object, Object value);

    public int index()
    {
      return AttributesEnum.firstIndex() + ordinal();
    }
    
    public static final int firstIndex(){
      return firstIndex;
    }
    
    public static int count()
    {
      return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
    }
    
    public static final AttributesEnum[] staticValues() 
    {
      if (vals == null)
      {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }
  
  public static final int SCRVALUE = AttributesEnum.SCRValue.index();
  public static final int SCTYPE = AttributesEnum.SCType.index();

  /**
   * This is the default constructor (do not remove).
   */
  public SysCatEOCompareValidatorImpl() {
  }


  /**
   * This method is a factory method for returning the entity definition
   * that is associated with this entity implementing class.
   * @return the entity polymorphic definition object
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOCompareValidator");
  }

    protected void addValidatorProperties(JboValidatorHints val)
    {
        JboCompareValidator sVal = (JboCompareValidator)val;
        sVal.setRhsValue(getSCRValue());
        int type = JboCompareValidator.convertOperType(getSCType());
        sVal.setType(type);
    }
}
