package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/*
 * Entity implementation for document property owners, holding the full
 * name, properties and resource bundle.
 */
public class SysCatEODocPropertyOwnerImpl extends SysCatEOBaseImpl {
  
    // ---------------------------------------------------------------------
    // ---    Methods used for internal program execution.  These are
    // ---    used by ADF BC engine and should not be need to be used by
    // ---    other custom Java code.
    // ---------------------------------------------------------------------

    /**
     * This method is a convenience method for getting the current value
     * of the SCDefType attribute with a return value of type
     * Integer.
     */
    public Integer getSCDefType() {
        return (Integer)getAttributeInternal(SCDEFTYPE);
    }

    /**
     * This method is a convenience method for getting the current value
     * of the SCFullName attribute with a return value of type
     * String.
     */
    public String getSCFullName() {
        return (String)getAttributeInternal(SCFULLNAME);
    }

    /**
     * This method is a convenience method for setting the current value
     * of the SCFullName attribute with a parameter value of type
     * String.
     */
    public void setSCFullName(String value) {
        setAttributeInternal(SCFULLNAME, value);
    }

    /**
     * This method is a convenience method for getting the current value
     * of the SCProperties attribute with a return value of type
     * RowIterator.
     */
    public RowIterator getSCProperties() {
        return (RowIterator)getAttributeInternal(SCPROPERTIES);
    }

    /**
     * This method is a convenience method for getting the current value
     * of the SCResBundle attribute with a return value of type
     * SysCatEOResourceBundleDefImpl.
     */
    public SysCatEOResourceBundleDefImpl getSCResBundle() {
        return (SysCatEOResourceBundleDefImpl)getAttributeInternal(SCRESBUNDLE);
    }

    /**
     * This method is a convenience method for setting the current value
     * of the SCResBundle attribute with a parameter value of type
     * SysCatEOResourceBundleDefImpl.
     */
    public void setSCResBundle(SysCatEOResourceBundleDefImpl value) {
        setAttributeInternal(SCRESBUNDLE, value);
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
    SCDefType {
          public Object get(SysCatEODocPropertyOwnerImpl obj) { return obj.getSCDefType(); }
          public void put(SysCatEODocPropertyOwnerImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
    },
    SCFullName {
          public Object get(SysCatEODocPropertyOwnerImpl obj) { return obj.getSCFullName(); }
          public void put(SysCatEODocPropertyOwnerImpl obj, Object value) { obj.setSCFullName((String)value); }
    },
    SCProperties {
          public Object get(SysCatEODocPropertyOwnerImpl obj) { return obj.getSCProperties(); }
          public void put(SysCatEODocPropertyOwnerImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
    },
    SCResBundle {
          public Object get(SysCatEODocPropertyOwnerImpl obj) { return obj.getSCResBundle(); }
          public void put(SysCatEODocPropertyOwnerImpl obj, Object value) { obj.setSCResBundle((SysCatEOResourceBundleDefImpl)value); }
    };        
    
    private static AttributesEnum[] vals = null;
    private static final int firstIndex = 0;

    public abstract Object get(SysCatEODocPropertyOwnerImpl object);
    public abstract void put(SysCatEODocPropertyOwnerImpl object, Object value);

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
  
  public static final int SCDEFTYPE = AttributesEnum.SCDefType.index();
  public static final int SCFULLNAME = AttributesEnum.SCFullName.index();
  public static final int SCPROPERTIES = AttributesEnum.SCProperties.index();
  public static final int SCRESBUNDLE = AttributesEnum.SCResBundle.index();

  /**
   * This is the default constructor (do not remove).
   */
  public SysCatEODocPropertyOwnerImpl() {
  }


  /**
   * This method is a factory method for returning the entity definition
   * that is associated with this entity implementing class.
   * @return the entity polymorphic definition object
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEODocPropertyOwner");
  }
    
    protected SysCatEOBaseHelper createHelper()
    {
        return null;
    }
    
}
