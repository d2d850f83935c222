/*
 * Defines the entity row class for a view criteria row, adding two attributes after those
 * inherited from the view criteria element definition: an integer value and an association
 * accessor that yields the row's items as a RowIterator. Slot numbers are the element definition's
 * attribute count plus the constant's position in AttributesEnum, and the generic accessor methods
 * map those slots back to the constants. createHelper attaches a SysCatEOViewCriteriaRowHelper,
 * which mirrors the row into a runtime ViewCriteria.
 */
package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOViewCriteriaRowImpl extends SysCatEOViewCriteriaElementImpl {

  /**
   * With 5 inherited attributes, SCUpperColumnsValue is slot 5 and SCViewCriteriaItem is slot 6,
   * so count() is 7; the constant order must match the entity definition.
   */
  public enum AttributesEnum {
    SCUpperColumnsValue {
      public Object get(SysCatEOViewCriteriaRowImpl obj) {
        return obj.getSCUpperColumnsValue();
      }
      public void put(SysCatEOViewCriteriaRowImpl obj, Object value) {
        obj.setSCUpperColumnsValue((Integer)value);
      }
    },
    SCViewCriteriaItem {
      public Object get(SysCatEOViewCriteriaRowImpl obj) {
        return obj.getSCViewCriteriaItem();
      }
      public void put(SysCatEOViewCriteriaRowImpl obj, Object value) {
        // The item accessor has no public setter, so put writes the slot directly with whatever
        // value it receives, without a cast.
        obj.setAttributeInternal(SysCatEOViewCriteriaRowImpl.AttributesEnum.SCViewCriteriaItem.index(),value);
      }
    };    
    public abstract Object get(SysCatEOViewCriteriaRowImpl object);
    public abstract void put(SysCatEOViewCriteriaRowImpl object, Object value);
    public int index() {
      return AttributesEnum.firstIndex() + ordinal();
    }    
    // Returns the index of the first attribute declared in this enum
    public static final int firstIndex() {
      return firstIndex;
    }
    // Returns the total number of attributes (inherited and declared)
    public static int count() {
      return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
    }
    public static final AttributesEnum[] staticValues() {
      if (vals == null) {
        // Cached once because values() builds a fresh array on every call; the shared array must
        // not be modified.
        vals = AttributesEnum.values();
      }
      return vals;
    }    
    private static AttributesEnum[] vals = null;
    /**
     * Uses the same element definition as the item class, so both subclasses number their own
     * attributes from the same starting slot.
     */
    private static final int firstIndex =
      (EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEOViewCriteriaElement")).getAttributeCount();
  }
  public static final int SCUPPERCOLUMNSVALUE = AttributesEnum.SCUpperColumnsValue.index();
  public static final int SCVIEWCRITERIAITEM = AttributesEnum.SCViewCriteriaItem.index();

  /**This is the default constructor (do not remove)
   */
  public SysCatEOViewCriteriaRowImpl() {}

  /**
   * Gets the attribute value SCDefType, using the alias name
   */
  public Integer getSCDefType() {
    return super.getSCDefType();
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

  /**getAttrInvokeAccessor
   * @param index the index identifying the attribute
   * @param attrDef the attribute
   * @return the attribute value
   * @throws Exception
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception {
    // In the example above, only slots 5 and 6 are handled here; every other index goes to the
    // superclass.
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
    // Returning here keeps the superclass from handling a slot that this class owns.
    AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
    return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
    return;
  }

  /**
   * Gets the association accessor rows SCViewCriteriaItem
   */
  public RowIterator getSCViewCriteriaItem() {
    // The cast assumes the stored value is a RowIterator over the related item rows.
    return (RowIterator) getAttributeInternal(SCVIEWCRITERIAITEM);
  }

  /**
   *
   * @return the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOViewCriteriaRow");
  }

  protected SysCatEOBaseHelper createHelper() {
    return new SysCatEOViewCriteriaRowHelper(this);
  }

}
