/*
 * Defines the entity row class for a view criteria item, adding seven attributes after those
 * inherited from the view criteria element definition. Each attribute's slot number is the element
 * definition's attribute count plus the position of its constant in AttributesEnum. The
 * framework's generic get and set paths turn that number back into a constant, whose get or put
 * calls the typed accessor. The typed accessors read and write through getAttributeInternal and
 * setAttributeInternal using the same slot constants, and createHelper attaches a
 * SysCatEOViewCriteriaItemHelper to each row.
 */
package oracle.jbo.syscat;

import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOViewCriteriaItemImpl extends SysCatEOViewCriteriaElementImpl {

  /**
   * Constant order is significant because ordinal() is added to firstIndex to form the attribute
   * slot; reordering, inserting or removing a constant shifts every later slot, and the order must
   * match the entity definition's attribute order.
   */
  public enum AttributesEnum {
    SCOperator {
      public Object get(SysCatEOViewCriteriaItemImpl obj) {
        return obj.getSCOperator();
      }
      public void put(SysCatEOViewCriteriaItemImpl obj, Object value) {
        // The cast follows Java rules: a null passes through, and a value of another type fails
        // with ClassCastException before any attribute is set.
        obj.setSCOperator((String)value);
      }
    },
    SCUpperColumnsValue {
      public Object get(SysCatEOViewCriteriaItemImpl obj) {
        return obj.getSCUpperColumnsValue();
      }
      public void put(SysCatEOViewCriteriaItemImpl obj, Object value) {
        obj.setSCUpperColumnsValue((Integer)value);
      }
    },
    SCIsBindValValue {
      public Object get(SysCatEOViewCriteriaItemImpl obj) {
        return obj.getSCIsBindValValue();
      }
      public void put(SysCatEOViewCriteriaItemImpl obj, Object value) {
        obj.setSCIsBindValValue((Boolean)value);
      }
    },
    SCRemovable {
      public Object get(SysCatEOViewCriteriaItemImpl obj) {
        return obj.getSCRemovable();
      }
      public void put(SysCatEOViewCriteriaItemImpl obj, Object value) {
        obj.setSCRemovable((Boolean)value);
      }
    },
    SCRequired {
      public Object get(SysCatEOViewCriteriaItemImpl obj) {
        return obj.getSCRequired();
      }
      public void put(SysCatEOViewCriteriaItemImpl obj, Object value) {
        obj.setSCRequired((String)value);
      }
    },
    SCValue {
      public Object get(SysCatEOViewCriteriaItemImpl obj) {
        return obj.getSCValue();
      }
      public void put(SysCatEOViewCriteriaItemImpl obj, Object value) {
        // There is no cast here, so SCValue accepts a value of any type.
        obj.setSCValue(value);
      }
    },
    SCViewCriteriaItemBelongsTo {
      public Object get(SysCatEOViewCriteriaItemImpl obj) {
        return obj.getSCViewCriteriaItemBelongsTo();
      }
      public void put(SysCatEOViewCriteriaItemImpl obj, Object value) {
        obj.setSCViewCriteriaItemBelongsTo((SysCatEOViewCriteriaRowImpl)value);
      }
    };    
    public abstract Object get(SysCatEOViewCriteriaItemImpl object);
    public abstract void put(SysCatEOViewCriteriaItemImpl object, Object value);
    public int index() {
      // Example: if the element definition has 5 attributes, SCOperator gets slot 5 and
      // SCViewCriteriaItemBelongsTo gets slot 11.
      return AttributesEnum.firstIndex() + ordinal();
    }    
    // Returns the index of the first attribute declared in this enum
    public static final int firstIndex() {
      return firstIndex;
    }
    // Returns the total number of attributes (inherited and declared)
    public static int count() {
      // Gives one past the last slot owned by this enum. With 5 inherited attributes that is 5 + 7
      // = 12, the exclusive upper bound used by the accessor dispatch methods.
      return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
    }
    public static final AttributesEnum[] staticValues() {
      // values() returns a new array on each call, so the first result is kept and reused; callers
      // share this array and must not modify it.
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }    
    private static AttributesEnum[] vals = null;
    /**
     * Read once during class initialization, so the element definition must be findable at that
     * point; the slot constants below are computed from it at the same time.
     */
    private static final int firstIndex =
      (EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEOViewCriteriaElement")).getAttributeCount();
  }
  /**
   * Fixed at class load, these are the slot numbers that every typed getter and setter below uses.
   */
  public static final int SCOPERATOR = AttributesEnum.SCOperator.index();
  public static final int SCUPPERCOLUMNSVALUE = AttributesEnum.SCUpperColumnsValue.index();
  public static final int SCISBINDVALVALUE = AttributesEnum.SCIsBindValValue.index();
  public static final int SCREMOVABLE = AttributesEnum.SCRemovable.index();
  public static final int SCREQUIRED = AttributesEnum.SCRequired.index();
  public static final int SCVALUE = AttributesEnum.SCValue.index();
  public static final int SCVIEWCRITERIAITEMBELONGSTO = AttributesEnum.SCViewCriteriaItemBelongsTo.index();

  /**This is the default constructor (do not remove)
   */
  public SysCatEOViewCriteriaItemImpl() {}

  /**
   * Gets the attribute value SCDefType, using the alias name
   */
  public Integer getSCDefType() {
    // Simply returns the inherited value; no setter for SCDefType is declared in this class.
    return super.getSCDefType();
  }

  /**
   * Gets the attribute value SCConjunction, using the alias name
   */
  public String getSCConjunction() {
    return super.getSCConjunction();
  }

  /**
   * Sets <code>value</code> as attribute value for SCConjunction
   */
  public void setSCConjunction(String value) {
    super.setSCConjunction(value);
  }

  /**
   * Gets the attribute value SCOperator, using the alias name
   */
  public String getSCOperator() {
    // A stored value of another type fails here with ClassCastException.
    return (String) getAttributeInternal(SCOPERATOR);
  }

  /**
   * Sets <code>value</code> as attribute value for SCOperator
   */
  public void setSCOperator(String value) {
    setAttributeInternal(SCOPERATOR, value);
  }
  
  /**
   * Gets the attribute value SCUpperColumnsValue, using the alias name
   */
  public Integer getSCUpperColumnsValue() {
    return (Integer) getAttributeInternal(SCUPPERCOLUMNSVALUE);
  }

  /**
   * Sets <code>value</code> as attribute value for SCUpperColumnsValue
   */
  public void setSCUpperColumnsValue(Integer value) {
    setAttributeInternal(SCUPPERCOLUMNSVALUE, value);
  }

  /**
   * Gets the attribute value SCIsBindValValue, using the alias name
   */
  public Boolean getSCIsBindValValue() {
    return (Boolean) getAttributeInternal(SCISBINDVALVALUE);
  }

  /**
   * Sets <code>value</code> as attribute value for SCIsBindValValue
   */
  public void setSCIsBindValValue(Boolean value) {
    setAttributeInternal(SCISBINDVALVALUE, value);
  }

  /**
   * Gets the attribute value SCRemovable, using the alias name
   */
  public Boolean getSCRemovable() {
    return (Boolean) getAttributeInternal(SCREMOVABLE);
  }

  /**
   * Sets <code>value</code> as attribute value for SCRemovable
   */
  public void setSCRemovable(Boolean value) {
    setAttributeInternal(SCREMOVABLE, value);
  }

  /**
   * Gets the attribute value SCRequired, using the alias name
   */
  public String getSCRequired() {
    return (String) getAttributeInternal(SCREQUIRED);
  }

  /**
   * Sets <code>value</code> as attribute value for SCRequired
   */
  public void setSCRequired(String value) {
    setAttributeInternal(SCREQUIRED, value);
  }

  /**
   * Gets the attribute value SCValue, using the alias name
   */
  public Object getSCValue() {
    return getAttributeInternal(SCVALUE);
  }

  /**
   * Sets <code>value</code> as attribute value for SCValue
   */
  public void setSCValue(Object value) {
    setAttributeInternal(SCVALUE, value);
  }

  /**getAttrInvokeAccessor
   * @param index the index identifying the attribute
   * @param attrDef the attribute
   * @return the attribute value
   * @throws Exception
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception {
    // Slots in the range [firstIndex, count) belong to this class. For example, with firstIndex 5,
    // index 7 selects staticValues()[2], SCIsBindValValue, and calls its get; any other index,
    // including inherited ones, goes to the superclass.
    if ((index >= AttributesEnum.firstIndex()) && 
        (index < AttributesEnum.count())) {
    return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    return super.getAttrInvokeAccessor(index, attrDef); 
  }

  /**setAttrInvokeAccessor
   * @param index the index identifying the attribute
   * @param value the value to assign to the attribute
   * @param attrDef the attribute
   * @throws Exception
   */
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef) throws Exception {
    if ((index >= AttributesEnum.firstIndex()) && 
        (index < AttributesEnum.count())) {
    // Dispatches through the enum's put, so the value passes through the typed setter and its
    // cast; the return keeps the superclass from also handling the slot.
    AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
    return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
    return;
  }

  /**
   * Gets the association accessor row SCViewCriteriaItemBelongsTo
   */
  public SysCatEOViewCriteriaRowImpl getSCViewCriteriaItemBelongsTo() {
    // Returns the single related SysCatEOViewCriteriaRowImpl held in this slot, the counterpart of
    // the row iterator that SysCatEOViewCriteriaRowImpl exposes through getSCViewCriteriaItem.
    return (SysCatEOViewCriteriaRowImpl) getAttributeInternal(SCVIEWCRITERIAITEMBELONGSTO);
  }

  /**
   * Sets the association accessor row SCViewCriteriaItemBelongsTo
   */
  public void setSCViewCriteriaItemBelongsTo(SysCatEOViewCriteriaRowImpl value) {
     setAttributeInternal(SCVIEWCRITERIAITEMBELONGSTO, value);
  }

  /**
   *
   * @return the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    // Looks the definition up by its full name on every call.
    return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOViewCriteriaItem");
  }

  protected SysCatEOBaseHelper createHelper() {
    // Each row gets its own helper bound to this instance.
    return new SysCatEOViewCriteriaItemHelper(this);
  }

}
