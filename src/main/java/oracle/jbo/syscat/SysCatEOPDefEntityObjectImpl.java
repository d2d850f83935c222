/*
 * Defines a system-catalog entity row that adds eight attributes to the document-property-owner
 * row it extends: a name derived from the full name and seven row-iterator accessors. The enum
 * gives each added attribute an index that continues after the parent definition's attributes.
 * Generic get and set by index go through the enum for those indexes and fall back to the parent
 * class for all others. Full names are kept under a "persdef" prefix, and the derived name is the
 * last segment of that full name.
 */
package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.JboStringUtil;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOPDefEntityObjectImpl extends SysCatEODocPropertyOwnerImpl {

  /**
   * Each constant's position must match the attribute order in the entity definition, because
   * index() is computed from ordinal(). Reordering the constants would shift every index.
   */
  public enum AttributesEnum {
    SCName {
        public Object get(SysCatEOPDefEntityObjectImpl obj) {return obj.getSCName();}
        // Setting SCName writes the raw slot, but reading it through get still derives it from the
        // full name, so a value put here is not what get returns.
        public void put(SysCatEOPDefEntityObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
    },
    SCPEOAttributes {
        public Object get(SysCatEOPDefEntityObjectImpl obj) {return obj.getSCPEOAttributes();}
        public void put(SysCatEOPDefEntityObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
    },
    SCPEOPDefAttributes {
        public Object get(SysCatEOPDefEntityObjectImpl obj) {return obj.getSCPEOPDefAttributes();}
        public void put(SysCatEOPDefEntityObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
    },
    SCPEOViewAccessors {
        public Object get(SysCatEOPDefEntityObjectImpl obj) {return obj.getSCPEOViewAccessors();}
        public void put(SysCatEOPDefEntityObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
    },
    SCPEOListBindings {
        public Object get(SysCatEOPDefEntityObjectImpl obj) {return obj.getSCPEOListBindings();}
        public void put(SysCatEOPDefEntityObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
    },
    SCPEOValidators {
        public Object get(SysCatEOPDefEntityObjectImpl obj) {return obj.getSCPEOValidators();}
        public void put(SysCatEOPDefEntityObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
    },
    SCPEOAllAttrValidators {
        public Object get(SysCatEOPDefEntityObjectImpl obj) {return obj.getSCPEOAllAttrValidators();}
        public void put(SysCatEOPDefEntityObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
    },
    SCPEOPDefTriggers {
        public Object get(SysCatEOPDefEntityObjectImpl obj) {return obj.getSCPEOPDefTriggers();}
        public void put(SysCatEOPDefEntityObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
    };
    
    
    public abstract Object get(SysCatEOPDefEntityObjectImpl object);
    public abstract void put(SysCatEOPDefEntityObjectImpl object, Object value);

    /**
     * For example, if the parent definition has 10 attributes, SCName gets index 10 and
     * SCPEOPDefTriggers gets index 17.
     */
    public int index() { return firstIndex() + ordinal(); }
    
    public static final int firstIndex() { return firstIndex; }
    
    /**
     * Returns one past the last owned index, so it serves as the exclusive upper bound in the
     * accessor range checks below.
     */
    public static int count() { return firstIndex() + staticValues().length; }
    
    /**
     * Caches the array because values() builds a new copy on each call, and this method runs on
     * every accessor dispatch.
     */
    public static final AttributesEnum[] staticValues() { 
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    
    }
    
    private static AttributesEnum[] vals = null;
    /**
     * Computed once at class initialization from the parent definition, so that definition must be
     * loadable before this class is first used.
     */
    private static final int firstIndex = 
      EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEODocPropertyOwner").getAttributeCount();
  }

  /**
   * These index constants are read by the typed getters below.
   */
  public static final int SCNAME = AttributesEnum.SCName.index();
  public static final int SCPEOATTRIBUTES = AttributesEnum.SCPEOAttributes.index();
  public static final int SCPEOPDEFATTRIBUTES = AttributesEnum.SCPEOPDefAttributes.index();
  public static final int SCPEOVIEWACCESSORS = AttributesEnum.SCPEOViewAccessors.index();
  public static final int SCPEOLISTBINDINGS = AttributesEnum.SCPEOListBindings.index();
  public static final int SCPEOVALIDATORS = AttributesEnum.SCPEOValidators.index();
  public static final int SCPEOALLATTRVALIDATORS = AttributesEnum.SCPEOAllAttrValidators.index();
  public static final int SCPEOPDEFTRIGGERS = AttributesEnum.SCPEOPDefTriggers.index();

  /**
   * This is the default constructor.
   */
  public SysCatEOPDefEntityObjectImpl() {
  }

  public Integer getSCDefType() {
    return super.getSCDefType();
  }

  public String getSCFullName() {
    return super.getSCFullName();
  }

  /**
   * @return the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOPDefEntityObject");
  }

  /**
   * Each row gets its own helper bound to this instance.
   */
  protected SysCatEOBaseHelper createHelper() {
    return new SysCatEOPDefEntityObjectHelper (this);
  }

  /**
   * @param value the full name of the object; prefixed with "persdef." when it does not start with "persdef".
   *
   * Sets the attribute value for the fully qualified, unique, (persdef), name of the object.
   */
  public void setSCFullName(String value) {
    // A null value is stored as null. A value of "emp.Dept" becomes "persdef.emp.Dept". The check
    // has no trailing dot, so a value such as "persdefX" is left unchanged.
    if (value != null && ! value.startsWith("persdef")) {
      value = JboStringUtil.concat("persdef", ".", value).toString();
    }
    setAttributeInternal(SCFULLNAME, value);
  }

  /**
   * SCName is derived for an entity persdef as the last part of the full name.
   */
  public String getSCName() {
    String fullName = this.getSCFullName();
    // For a full name of "persdef.emp.Dept" this returns the last part of the name. If no full
    // name is set, it returns null.
    return fullName != null ? JboNameUtil.getLastPartOfName(fullName) : null;
  }

  
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
     // For example, with firstIndex 10, index 12 maps to the third constant, SCPEOPDefAttributes.
     // Index 18 falls outside the range and goes to the parent class.
     if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count()) {
         return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
     }
    return super.getAttrInvokeAccessor(index, attrDef);
  }

  
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
    // The early return stops owned indexes from also being handled by the parent's setter.
    if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count()) {
        AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
        return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
  }


  /**
   * The stored value is cast to RowIterator, so the detail rows arrive as an iterator over the
   * associated collection.
   */
  public RowIterator getSCPEOAttributes() {
    return (RowIterator)getAttributeInternal(SCPEOATTRIBUTES);
  }

  public RowIterator getSCPEOPDefAttributes() {
    return (RowIterator)getAttributeInternal(SCPEOPDEFATTRIBUTES);
  }

  public RowIterator getSCPEOViewAccessors() {
    return (RowIterator)getAttributeInternal(SCPEOVIEWACCESSORS);
  }

  public RowIterator getSCPEOListBindings() {
    return (RowIterator)getAttributeInternal(SCPEOLISTBINDINGS);
  }

  public RowIterator getSCPEOValidators() {
    return (RowIterator)getAttributeInternal(SCPEOVALIDATORS);
  }

  public RowIterator getSCPEOAllAttrValidators() {
    return (RowIterator)getAttributeInternal(SCPEOALLATTRVALIDATORS);
  }

  public RowIterator getSCPEOPDefTriggers() {
    return (RowIterator)getAttributeInternal(SCPEOPDEFTRIGGERS);
  }
}
