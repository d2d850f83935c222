/*
 * Entity row for one view usage, with three string attributes (parent full name, name, view
 * definition full name) and an accessor to its owning application-module-definition row. Each
 * attribute index is derived from the ordinal of its AttributesEnum constant. Generic by-index
 * reads and writes go through getAttrInvokeAccessor and setAttrInvokeAccessor, which dispatch to
 * that constant's get or put, and those call the typed getters and setters. Row behaviour such as
 * naming and DML is delegated to the helper built by createHelper().
 */
package oracle.jbo.syscat;

import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOViewUsageImpl extends SysCatEOBaseImpl 
{
  /**
   * One constant per attribute; its position fixes the attribute index, and get/put bridge the
   * untyped index-based access to the typed accessors.
   */
  public enum AttributesEnum 
  {
    SCParentFullName 
    {
      public Object get(SysCatEOViewUsageImpl obj) { return obj.getSCParentFullName(); }
      public void put(SysCatEOViewUsageImpl obj, Object value) { obj.setSCParentFullName((String)value); }
    }
    ,
    SCName 
    {
      public Object get(SysCatEOViewUsageImpl obj) { return obj.getSCName(); }
      public void put(SysCatEOViewUsageImpl obj, Object value) { obj.setSCName((String)value); }
    }
    ,
    SCViewDefFullName 
    {
      public Object get(SysCatEOViewUsageImpl obj) { return obj.getSCViewDefFullName(); }
      public void put(SysCatEOViewUsageImpl obj, Object value) { obj.setSCViewDefFullName((String)value); }
    }
    ,
    SCViewUsageBelongsTo          // High-Level Accessor
    {
      public Object get(SysCatEOViewUsageImpl obj) { return obj.getSCViewUsageBelongsTo(); }
      public void put(SysCatEOViewUsageImpl obj, Object value) { obj.setSCViewUsageBelongsTo((SysCatEOApplicationModuleDefImpl)value); }
    }
    ;
    /**
     * Lazily filled cache of values(), so the array is built once instead of on every lookup.
     */
    private static AttributesEnum[] vals = null;
    private static final int firstIndex = 0;
    
    public abstract Object get(SysCatEOViewUsageImpl object);
    public abstract void put(SysCatEOViewUsageImpl object, Object value);
    /**
     * Index is firstIndex plus ordinal; with firstIndex 0, SCName is 1 and SCViewUsageBelongsTo is
     * 3.
     */
    public int index() { return AttributesEnum.firstIndex() + ordinal(); }
    public static final int firstIndex() { return firstIndex; }
    /**
     * Count is 0 + 4 = 4, so indexes 0 to 3 belong to this class and anything higher goes to the
     * superclass.
     */
    public static int count() { return firstIndex() + staticValues().length; }
  
    public static final AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }
  /**
   * These indexes come from the enum at class initialization, so reordering the constants changes
   * every index below.
   */
  public static final int SCPARENTFULLNAME = AttributesEnum.SCParentFullName.index();
  public static final int SCNAME = AttributesEnum.SCName.index();
  public static final int SCVIEWDEFFULLNAME = AttributesEnum.SCViewDefFullName.index();
  public static final int SCVIEWUSAGEBELONGSTO = AttributesEnum.SCViewUsageBelongsTo.index();

  /**
   * This is the default constructor (do not remove)
   */
  public SysCatEOViewUsageImpl() 
  {
  }

  /**
   * Gets the attribute value for SCParentFullName using the alias name SCParentFullName.
   * @return the SCParentFullName
   */
  public String getSCParentFullName() 
  {
    // The stored value is cast to String; a value of another type would throw ClassCastException
    // here.
    return (String)getAttributeInternal(SCPARENTFULLNAME);
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCParentFullName.
   * @param value value to set the SCParentFullName
   */
  public void setSCParentFullName(String value) 
  {
    setAttributeInternal(SCPARENTFULLNAME, value);
  }

  /**
   * Gets the attribute value for SCName using the alias name SCName.
   * @return the SCName
   */
  public String getSCName() 
  {
    return (String)getAttributeInternal(SCNAME);
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCName.
   * @param value value to set the SCName
   */
  public void setSCName(String value) 
  {
    setAttributeInternal(SCNAME, value);
  }

  /**
   * Gets the attribute value for SCViewDefFullName using the alias name SCViewDefFullName.
   * @return the SCViewDefFullName
   */
  public String getSCViewDefFullName() 
  {
    return (String)getAttributeInternal(SCVIEWDEFFULLNAME);
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCViewDefFullName.
   * @param value value to set the SCViewDefFullName
   */
  public void setSCViewDefFullName(String value) 
  {
    setAttributeInternal(SCVIEWDEFFULLNAME, value);
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception 
  {
    // Indexes inside [firstIndex, count) are handled by the enum; for example index 2 resolves to
    // SCViewDefFullName and calls getSCViewDefFullName().
    if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count()) {
      return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    return super.getAttrInvokeAccessor(index, attrDef);
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception 
  {
    if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count()) {
      // put casts the incoming value to the attribute's type, so a wrongly typed value fails with
      // ClassCastException.
      AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value); 
      return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
  }

  /**
   * Gets the association accessor attribute SCViewUsageBelongsTo
   */
  public SysCatEOApplicationModuleDefImpl getSCViewUsageBelongsTo() 
  {
    // The accessor attribute holds the owning application-module-definition row, cast to its
    // implementation class.
    return (SysCatEOApplicationModuleDefImpl)getAttributeInternal(SCVIEWUSAGEBELONGSTO);
  }

  /**
   * Sets <code>value</code> as the association accessor attribute SCViewUsageBelongsTo
   */
  public void setSCViewUsageBelongsTo(SysCatEOApplicationModuleDefImpl value) 
  {
    setAttributeInternal(SCVIEWUSAGEBELONGSTO, value);
  }

  /**
   *
   * @return the entity definition of SysCatEOViewUsage
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // Looks up the entity definition by its full name each time it is called.
    return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOViewUsage");
  }

  /**
   * @return SysCatEOBaseHelper implementation corresponding to this EO instance
   */
  protected SysCatEOBaseHelper createHelper()
  {
    // Each row gets its own helper, which wraps this row.
    return new SysCatEOViewUsageHelper(this);
  }
}
