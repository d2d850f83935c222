/*
 * Entity row for a catalog trigger: it holds the parent's def type and full name, the trigger name
 * and a personalization flag. It also has association accessors to the owning entity def or PDef
 * entity object, and to their validators. The nested enum maps each attribute index to typed get
 * and put code. The overridden accessor hooks dispatch through the enum for indexes in its range
 * and fall back to the superclass otherwise. Parent lookup and DML are delegated to the
 * SysCatEOTriggerHelper that createHelper supplies.
 */
package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOTriggerImpl
  extends SysCatEOBaseImpl {
  /**
   * Constant order is attribute index order, because index() is firstIndex plus ordinal. With
   * firstIndex 0, SCParentDefType is 0, SCName is 3 and SCPEOTrigBelongsTo is 9. Reordering the
   * constants changes every index constant below.
   */
  public enum AttributesEnum {
    SCParentDefType {
      public Object get(SysCatEOTriggerImpl obj) {
        return obj.getSCParentDefType();
      }

      public void put(SysCatEOTriggerImpl obj, Object value) {
        obj.setSCParentDefType((Integer)value);
      }
    },
    SCParentFullName {
      public Object get(SysCatEOTriggerImpl obj) {
        return obj.getSCParentFullName();
      }

      public void put(SysCatEOTriggerImpl obj, Object value) {
        obj.setSCParentFullName((String)value);
      }
    },
    /**
     * SCDefType has no public setter, so put writes the raw attribute by index; SCFullName and
     * both validator accessors do the same.
     */
    SCDefType {
      public Object get(SysCatEOTriggerImpl obj) {
        return obj.getSCDefType();
      }

      public void put(SysCatEOTriggerImpl obj, Object value) {
        obj.setAttributeInternal(index(), value);
      }
    },
    SCName {
      public Object get(SysCatEOTriggerImpl obj) {
        return obj.getSCName();
      }

      public void put(SysCatEOTriggerImpl obj, Object value) {
        obj.setSCName((String)value);
      }
    },
    SCFullName {
      public Object get(SysCatEOTriggerImpl obj) {
        return obj.getSCFullName();
      }

      public void put(SysCatEOTriggerImpl obj, Object value) {
        obj.setAttributeInternal(index(), value);
      }
    },
    SCIsForPersonalization {
      public Object get(SysCatEOTriggerImpl obj) {
        return obj.getSCIsForPersonalization();
      }

      public void put(SysCatEOTriggerImpl obj, Object value) {
        obj.setSCIsForPersonalization((Boolean)value);
      }
    },
    /**
     * The two BelongsTo accessors are the parent links that the helper's initParentRow reads,
     * chosen by parent def type.
     */
    SCEntityTriggerBelongsTo {
      public Object get(SysCatEOTriggerImpl obj) {
        return obj.getSCEntityTriggerBelongsTo();
      }

      public void put(SysCatEOTriggerImpl obj, Object value) {
        obj.setSCEntityTriggerBelongsTo((SysCatEOEntityDefImpl)value);
      }
    },
    SCEntityTriggerValidators {
      public Object get(SysCatEOTriggerImpl obj) {
        return obj.getSCEntityTriggerValidators();
      }

      public void put(SysCatEOTriggerImpl obj, Object value) {
        obj.setAttributeInternal(index(), value);
      }
    },
    SCPEOPDefTriggerValidators {
      public Object get(SysCatEOTriggerImpl obj) {
        return obj.getSCPEOPDefTriggerValidators();
      }

      public void put(SysCatEOTriggerImpl obj, Object value) {
        obj.setAttributeInternal(index(), value);
      }
    },
    SCPEOTrigBelongsTo {
      public Object get(SysCatEOTriggerImpl obj) {
        return obj.getSCPEOTrigBelongsTo();
      }

      public void put(SysCatEOTriggerImpl obj, Object value) {
        obj.setSCPEOTrigBelongsTo((SysCatEOPDefEntityObjectImpl)value);
      }
    };
    /**
     * Cached result of values(), filled on the first staticValues call so that later lookups do
     * not clone the array again. The fill is not synchronized; concurrent first calls each assign
     * an equal array.
     */
    private static AttributesEnum[] vals = null;
    private static final int firstIndex = 0;

    public abstract Object get(SysCatEOTriggerImpl object);

    public abstract void put(SysCatEOTriggerImpl object, Object value);

    public int index() {
      return AttributesEnum.firstIndex() + ordinal();
    }

    public static final int firstIndex() {
      return firstIndex;
    }

    /**
     * One past the last index. With firstIndex 0 and the ten constants here, count is 0 + 10 = 10,
     * so valid indexes run 0 to 9.
     */
    public static int count() {
      return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
    }

    public static final AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }
  /**
   * Derived from the enum, so each constant always matches its constant's position. The helper
   * writes SCNAME when it names a new trigger.
   */
  public static final int SCPARENTDEFTYPE = AttributesEnum.SCParentDefType.index();
  public static final int SCPARENTFULLNAME = AttributesEnum.SCParentFullName.index();
  public static final int SCDEFTYPE = AttributesEnum.SCDefType.index();
  public static final int SCNAME = AttributesEnum.SCName.index();
  public static final int SCFULLNAME = AttributesEnum.SCFullName.index();
  public static final int SCISFORPERSONALIZATION = AttributesEnum.SCIsForPersonalization.index();
  public static final int SCENTITYTRIGGERBELONGSTO = AttributesEnum.SCEntityTriggerBelongsTo.index();
  public static final int SCENTITYTRIGGERVALIDATORS = AttributesEnum.SCEntityTriggerValidators.index();
  public static final int SCPEOPDEFTRIGGERVALIDATORS = AttributesEnum.SCPEOPDefTriggerValidators.index();
  public static final int SCPEOTRIGBELONGSTO = AttributesEnum.SCPEOTrigBelongsTo.index();

  public Integer getSCParentDefType() {
    return (Integer)getAttributeInternal(SCPARENTDEFTYPE);
  }

  public void setSCParentDefType(Integer value) {
    setAttributeInternal(SCPARENTDEFTYPE, value);
  }

  public String getSCParentFullName() {
    return (String)getAttributeInternal(SCPARENTFULLNAME);
  }

  public void setSCParentFullName(String value) {
    setAttributeInternal(SCPARENTFULLNAME, value);
  }

  public Integer getSCDefType() {
    return (Integer)getAttributeInternal(SCDEFTYPE);
  }

  public String getSCName() {
    return (String)getAttributeInternal(SCNAME);
  }

  public void setSCName(String value) {
    setAttributeInternal(SCNAME, value);
  }

  public String getSCFullName() {
    return (String)getAttributeInternal(SCFULLNAME);
  }

  public Boolean getSCIsForPersonalization() {
    return (Boolean)getAttributeInternal(SCISFORPERSONALIZATION);
  }

  public void setSCIsForPersonalization(Boolean value) {
    setAttributeInternal(SCISFORPERSONALIZATION, value);
  }

  /**
   * Indexes in [firstIndex, count) go through the enum's get. For example, index 5 minus
   * firstIndex 0 selects SCIsForPersonalization.get. Any other index is passed to the superclass.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
    if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count()) {
      return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    return super.getAttrInvokeAccessor(index, attrDef);
  }

  /**
   * Same range check as the getter, but calls put and returns, so the superclass setter only sees
   * indexes outside the enum.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
    if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count()) {
      AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
      return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
  }

  public SysCatEOEntityDefImpl getSCEntityTriggerBelongsTo() {
    return (SysCatEOEntityDefImpl)getAttributeInternal(SCENTITYTRIGGERBELONGSTO);
  }

  public void setSCEntityTriggerBelongsTo(SysCatEOEntityDefImpl value) {
    setAttributeInternal(SCENTITYTRIGGERBELONGSTO, value);
  }

  /**
   * Rows reached through the entity-trigger validator association; the helper builds these view
   * objects with a filter on parent full name and trigger type.
   */
  public RowIterator getSCEntityTriggerValidators() {
    return (RowIterator)getAttributeInternal(SCENTITYTRIGGERVALIDATORS);
  }

  public RowIterator getSCPEOPDefTriggerValidators() {
    return (RowIterator)getAttributeInternal(SCPEOPDEFTRIGGERVALIDATORS);
  }

  public SysCatEOPDefEntityObjectImpl getSCPEOTrigBelongsTo() {
    return (SysCatEOPDefEntityObjectImpl)getAttributeInternal(SCPEOTRIGBELONGSTO);
  }

  public void setSCPEOTrigBelongsTo(SysCatEOPDefEntityObjectImpl value) {
    setAttributeInternal(SCPEOTRIGBELONGSTO, value);
  }

  /**
   * Finds the entity definition registered under the SysCatEOTrigger name, synchronized on this
   * class.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
  return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOTrigger");
 }
 /**
  * Each row gets its own helper, bound to that row, which handles parent lookup and DML.
  */
 protected SysCatEOBaseHelper createHelper() {
  return new SysCatEOTriggerHelper(this);
 }

}
