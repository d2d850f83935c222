/*
 * Exposes the attributes of one application-module definition row as typed getters and setters,
 * all of which go through getAttributeInternal and setAttributeInternal with index constants. The
 * nested AttributesEnum numbers those indexes after the attributes owned by the superclass
 * definition, so its first constant takes the slot equal to the superclass attribute count. The
 * generic hooks getAttrInvokeAccessor and setAttrInvokeAccessor send indexes in this class's range
 * to the enum, which calls back into the typed methods, and pass lower indexes to the superclass.
 * The name is derived from the full name rather than stored, and row behavior is handed to the
 * helper built by createHelper.
 */
package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOApplicationModuleDefImpl
  extends SysCatEODocPropertyOwnerImpl
{

  public SysCatEOApplicationModuleDefImpl()
  {
  }

  /**
   * The def type and full-name accessors only delegate to the superclass and add no behavior of
   * their own.
   */
  public Integer getSCDefType()
  {
    return super.getSCDefType();
  }

  public String getSCFullName()
  {
    return super.getSCFullName();
  }

  public void setSCFullName(String value)
  {
    super.setSCFullName(value);
  }

  /**
   * Looks the entity definition up by its qualified name on every call; being static and
   * synchronized, concurrent callers take the class lock in turn.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
      return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOApplicationModuleDef");
  }

  /**
   * Supplies this row's helper, constructed with this instance so it can read the row back.
   */
  protected SysCatEOBaseHelper createHelper()
  {
    return new SysCatEOApplicationModuleDefHelper(this);
  }

  /**
   * Computed on each call from the full name through JboNameUtil.getLastPartOfName instead of read
   * from a stored slot; a null full name yields null rather than an exception.
   */
  public String getSCName()
  {
    String fullName = getSCFullName();
    return (fullName != null
            ? JboNameUtil.getLastPartOfName(fullName)
            : null);
  }

  /**
   * Like the other typed getters below, this casts the stored value, so the slot must hold a
   * String or null or a ClassCastException is thrown.
   */
  public String getSCClassName()
  {
    return (String)getAttributeInternal(SCCLASSNAME);
  }

  public void setSCClassName(String value)
  {
    setAttributeInternal(SCCLASSNAME, value);
  }

  public String getSCBaseDefObject()
  {
    return (String)getAttributeInternal(SCBASEDEFOBJECT);
  }

  public void setSCBaseDefObject(String value)
  {
    setAttributeInternal(SCBASEDEFOBJECT, value);
  }

  public String getSCMsgBundleClass()
  {
    return (String)getAttributeInternal(SCMSGBUNDLECLASS);
  }

  public void setSCMsgBundleClass(String value)
  {
    setAttributeInternal(SCMSGBUNDLECLASS, value);
  }

  public String getSCComponentClass()
  {
    return (String)getAttributeInternal(SCCOMPONENTCLASS);
  }

  public void setSCComponentClass(String value)
  {
    setAttributeInternal(SCCOMPONENTCLASS, value);
  }

  public String getSCComponentInterfaceName()
  {
    return (String)getAttributeInternal(SCCOMPONENTINTERFACENAME);
  }

  public void setSCComponentInterfaceName(String value)
  {
    setAttributeInternal(SCCOMPONENTINTERFACENAME, value);
  }

  public String getSCClientProxyName()
  {
    return (String)getAttributeInternal(SCCLIENTPROXYNAME);
  }

  public void setSCClientProxyName(String value)
  {
    setAttributeInternal(SCCLIENTPROXYNAME, value);
  }

  /**
   * The Boolean flags return null when unset, so callers must tell null apart from FALSE instead
   * of unboxing directly.
   */
  public Boolean getSCClearCacheOnCommit()
  {
    return (Boolean)getAttributeInternal(SCCLEARCACHEONCOMMIT);
  }

  public void setSCClearCacheOnCommit(Boolean value)
  {
    setAttributeInternal(SCCLEARCACHEONCOMMIT, value);
  }

  public Boolean getSCClearCacheOnRollback()
  {
    return (Boolean)getAttributeInternal(SCCLEARCACHEONROLLBACK);
  }

  public void setSCClearCacheOnRollback(Boolean value)
  {
    setAttributeInternal(SCCLEARCACHEONROLLBACK, value);
  }

  public Boolean getSCRequeryOnCommit()
  {
    return (Boolean)getAttributeInternal(SCREQUERYONCOMMIT);
  }

  public void setSCRequeryOnCommit(Boolean value)
  {
    setAttributeInternal(SCREQUERYONCOMMIT, value);
  }

  public Boolean getSCLoadComponentsLazily()
  {
    return (Boolean)getAttributeInternal(SCLOADCOMPONENTSLAZILY);
  }

  public void setSCLoadComponentsLazily(Boolean value)
  {
    setAttributeInternal(SCLOADCOMPONENTSLAZILY, value);
  }

  /**
   * Indexes from firstIndex up to count map to constants by subtracting firstIndex: if the
   * superclass has 5 attributes, firstIndex is 5 and count is 17, and index 7 picks
   * staticValues()[2], SCBaseDefObject, whose get calls getSCBaseDefObject; indexes below 5 fall
   * through to super.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception  {
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
        return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    else {
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * Mirrors getAttrInvokeAccessor: an in-range index goes to the constant's put, which casts and
   * calls the typed setter, so a value of the wrong type fails the cast there.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception  {
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
        AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this,value);
        return;
    }
    else {
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
  }

  /**
   * There is no typed setter for this slot; AttributesEnum writes it directly.
   */
  public RowIterator getSCViewUsages()
  {
    return (RowIterator)getAttributeInternal(SCVIEWUSAGES);
  }

  /**
   * Declaration order is index order: each constant's index is firstIndex plus its ordinal, so
   * adding, removing or reordering constants shifts every index constant declared after the enum.
   */
  public enum AttributesEnum {
    SCName {
        public Object get(SysCatEOApplicationModuleDefImpl obj) { return obj.getSCName(); }
        // SCName has no setter, so put stores the value in its slot directly; getSCName still
        // returns the value derived from the full name, not this stored one.
        public void put(SysCatEOApplicationModuleDefImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
    },
    SCClassName {
        public Object get(SysCatEOApplicationModuleDefImpl obj) { return obj.getSCClassName(); }
        public void put(SysCatEOApplicationModuleDefImpl obj, Object value) { obj.setSCClassName((String)value); }
    },
    SCBaseDefObject {
        public Object get(SysCatEOApplicationModuleDefImpl obj) { return obj.getSCBaseDefObject(); }
        public void put(SysCatEOApplicationModuleDefImpl obj, Object value) { obj.setSCBaseDefObject((String)value); }
    },
    SCMsgBundleClass {
        public Object get(SysCatEOApplicationModuleDefImpl obj) { return obj.getSCMsgBundleClass(); }
        public void put(SysCatEOApplicationModuleDefImpl obj, Object value) { obj.setSCMsgBundleClass((String)value); }
    },
    SCComponentClass {
        public Object get(SysCatEOApplicationModuleDefImpl obj) { return obj.getSCComponentClass(); }
        public void put(SysCatEOApplicationModuleDefImpl obj, Object value) { obj.setSCComponentClass((String)value); }
    },
    SCComponentInterfaceName {
        public Object get(SysCatEOApplicationModuleDefImpl obj) { return obj.getSCComponentInterfaceName(); }
        public void put(SysCatEOApplicationModuleDefImpl obj, Object value) { obj.setSCComponentInterfaceName((String)value); }
    },
    SCClientProxyName {
        public Object get(SysCatEOApplicationModuleDefImpl obj) { return obj.getSCClientProxyName(); }
        public void put(SysCatEOApplicationModuleDefImpl obj, Object value) { obj.setSCClientProxyName((String)value); }
    },
    SCClearCacheOnCommit {
        public Object get(SysCatEOApplicationModuleDefImpl obj) { return obj.getSCClearCacheOnCommit(); }
        public void put(SysCatEOApplicationModuleDefImpl obj, Object value) { obj.setSCClearCacheOnCommit((Boolean)value); }
    },
    SCClearCacheOnRollback {
        public Object get(SysCatEOApplicationModuleDefImpl obj) { return obj.getSCClearCacheOnRollback(); }
        public void put(SysCatEOApplicationModuleDefImpl obj, Object value) { obj.setSCClearCacheOnRollback((Boolean)value); }
    },
    SCRequeryOnCommit {
        public Object get(SysCatEOApplicationModuleDefImpl obj) { return obj.getSCRequeryOnCommit(); }
        public void put(SysCatEOApplicationModuleDefImpl obj, Object value) { obj.setSCRequeryOnCommit((Boolean)value); }
    },
    SCLoadComponentsLazily {
        public Object get(SysCatEOApplicationModuleDefImpl obj) { return obj.getSCLoadComponentsLazily(); }
        public void put(SysCatEOApplicationModuleDefImpl obj, Object value) { obj.setSCLoadComponentsLazily((Boolean)value); }
    },
    SCViewUsages {
        public Object get(SysCatEOApplicationModuleDefImpl obj) { return obj.getSCViewUsages(); }
        // As with SCName, put writes the raw value into the slot because no typed setter exists.
        public void put(SysCatEOApplicationModuleDefImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
    };
    public abstract Object get(SysCatEOApplicationModuleDefImpl object);
    public abstract void put(SysCatEOApplicationModuleDefImpl object, Object value);
    public int index() { return AttributesEnum.firstIndex() + ordinal(); }
    public static final int firstIndex() { return firstIndex; };
    /**
     * One past the last index of this class: firstIndex plus the twelve constants declared here.
     */
    public static int count() { return firstIndex() + staticValues().length; };
    /**
     * Caches values() on first use so lookups reuse one array instead of the fresh copy values()
     * returns on each call; the returned array is shared and must not be modified.
     */
    public static final AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
    private static AttributesEnum[] vals = null;
    /**
     * Computed once when the enum class initializes, from the superclass definition's attribute
     * count; that definition must be findable by then, because every index constant of the outer
     * class depends on it.
     */
    private static final int firstIndex = EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEODocPropertyOwner").getAttributeCount();
  };
  /**
   * Fixed at class load from AttributesEnum, so these are the same slots the accessor hooks
   * resolve.
   */
  public static final int SCNAME=AttributesEnum.SCName.index();
  public static final int SCCLASSNAME=AttributesEnum.SCClassName.index();
  public static final int SCBASEDEFOBJECT=AttributesEnum.SCBaseDefObject.index();
  public static final int SCMSGBUNDLECLASS=AttributesEnum.SCMsgBundleClass.index();
  public static final int SCCOMPONENTCLASS=AttributesEnum.SCComponentClass.index();
  public static final int SCCOMPONENTINTERFACENAME=AttributesEnum.SCComponentInterfaceName.index();
  public static final int SCCLIENTPROXYNAME=AttributesEnum.SCClientProxyName.index();
  public static final int SCCLEARCACHEONCOMMIT=AttributesEnum.SCClearCacheOnCommit.index();
  public static final int SCCLEARCACHEONROLLBACK=AttributesEnum.SCClearCacheOnRollback.index();
  public static final int SCREQUERYONCOMMIT=AttributesEnum.SCRequeryOnCommit.index();
  public static final int SCLOADCOMPONENTSLAZILY=AttributesEnum.SCLoadComponentsLazily.index();
  public static final int SCVIEWUSAGES=AttributesEnum.SCViewUsages.index();
}
