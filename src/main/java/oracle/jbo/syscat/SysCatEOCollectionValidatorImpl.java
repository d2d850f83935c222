package oracle.jbo.syscat;

import oracle.jbo.rules.JboCollectionValidator;
import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/*
 * Entity implementation for collection validators, adding the SCAccessor
 * and SCOperation attributes to SysCatEOValidator.
 */
public class SysCatEOCollectionValidatorImpl extends SysCatEOValidatorImpl {
  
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
     * of the SCAccessor attribute with a return value of type
     * String.
     */
    public String getSCAccessor() {
        return (String)getAttributeInternal(SCACCESSOR);
    }

    /**
     * This method is a convenience method for setting the current value
     * of the SCAccessor attribute with a parameter value of type
     * String.
     */
    public void setSCAccessor(String value) {
        setAttributeInternal(SCACCESSOR, value);
    }

    /**
     * This method is a convenience method for getting the current value
     * of the SCOperation attribute with a return value of type
     * String.
     */
    public String getSCOperation() {
        return (String)getAttributeInternal(SCOPERATION);
    }

    /**
     * This method is a convenience method for setting the current value
     * of the SCOperation attribute with a parameter value of type
     * String.
     */
    public void setSCOperation(String value) {
        setAttributeInternal(SCOPERATION, value);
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
    SCAccessor {
          public Object get(SysCatEOCollectionValidatorImpl obj) { return obj.getSCAccessor(); }
          public void put(SysCatEOCollectionValidatorImpl obj, Object value) { obj.setSCAccessor((String)value); } 
    },
    SCOperation {
          public Object get(SysCatEOCollectionValidatorImpl obj) { return obj.getSCOperation(); }
          public void put(SysCatEOCollectionValidatorImpl obj, Object value) { obj.setSCOperation((String)value); }
    };        
    
    private static AttributesEnum[] vals = null;
    private static final int firstIndex;
    
    // Attributes of this subtype follow those of the base validator entity.
    static
    {
        EntityDefImpl root = EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEOValidator");
        firstIndex = root.getAttributeCount();
    }

    public abstract Object get(SysCatEOCollectionValidatorImpl object);
    public abstract void put(SysCatEOCollectionValidatorImpl object, Object value);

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
  
  public static final int SCACCESSOR = AttributesEnum.SCAccessor.index();
  public static final int SCOPERATION = AttributesEnum.SCOperation.index();

  /**
   * This is the default constructor (do not remove).
   */
  public SysCatEOCollectionValidatorImpl() {
  }


  /**
   * This method is a factory method for returning the entity definition
   * that is associated with this entity implementing class.
   * @return the entity polymorphic definition object
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOCollectionValidator");
  }

  protected void addValidatorProperties(JboValidatorHints val) {
    JboCollectionValidator sVal = (JboCollectionValidator) val;
    sVal.setAccessorName(getSCAccessor());
    sVal.setOperationStr(getSCOperation());
  }

}
