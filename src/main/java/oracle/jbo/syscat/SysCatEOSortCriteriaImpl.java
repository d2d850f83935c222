/*
 * Entity row for one sort criterion. It holds the parent's def type and full name, its own full
 * name and name, the sorted attribute, an ascending flag, a def type, an index, and a link to the
 * owning SysCatEOSortCriteriaListImpl. Values sit in framework slots indexed by AttributesEnum
 * ordinals, and the typed accessors use getAttributeInternal and setAttributeInternal on those
 * slots. The generic getAttrInvokeAccessor and setAttrInvokeAccessor dispatch a slot index through
 * the enum back to the accessors. createHelper attaches a SysCatEOSortCriteriaHelper, which passes
 * inserted and updated rows on to the parent list's helper.
 */
package oracle.jbo.syscat;

import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOSortCriteriaImpl extends SysCatEOBaseImpl {
    /**
     * Constant order defines slot order, from SCParentDefType at 0 to SCSortCriteriaListBelongsTo
     * at 8. Adding or moving a constant renumbers every later index constant.
     */
    public enum AttributesEnum {
        SCParentDefType {
          public Object get(SysCatEOSortCriteriaImpl obj) { return obj.getSCParentDefType(); }
          public void put(SysCatEOSortCriteriaImpl obj, Object value) { obj.setSCParentDefType((Integer)value); }
            }
        , SCParentFullName {
          public Object get(SysCatEOSortCriteriaImpl obj) { return obj.getSCParentFullName(); }
          public void put(SysCatEOSortCriteriaImpl obj, Object value) { obj.setSCParentFullName((String)value); }
            }
        , SCFullName {
          public Object get(SysCatEOSortCriteriaImpl obj) { return obj.getSCFullName(); }
          public void put(SysCatEOSortCriteriaImpl obj, Object value) { obj.setSCFullName((String)value); }
            }
        , SCName {
          public Object get(SysCatEOSortCriteriaImpl obj) { return obj.getSCName(); }
          public void put(SysCatEOSortCriteriaImpl obj, Object value) { obj.setSCName((String)value); }
            }
        , SCAttribute {
          public Object get(SysCatEOSortCriteriaImpl obj) { return obj.getSCAttribute(); }
          public void put(SysCatEOSortCriteriaImpl obj, Object value) { obj.setSCAttribute((String)value); }
            }
        , SCAscending {
          public Object get(SysCatEOSortCriteriaImpl obj) { return obj.getSCAscending(); }
          // put casts to Boolean, so a non-Boolean value throws ClassCastException before anything
          // is written.
          public void put(SysCatEOSortCriteriaImpl obj, Object value) { obj.setSCAscending((Boolean)value); }
            }
        , SCDefType {
          public Object get(SysCatEOSortCriteriaImpl obj) { return obj.getSCDefType(); }
          // SCDefType has no typed setter, so put writes the value straight into slot index(),
          // which is 6, with no cast. Whatever type is passed is stored, and a later getSCDefType
          // cast can then throw.
          public void put(SysCatEOSortCriteriaImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
            }
        , SCIndex {
          public Object get(SysCatEOSortCriteriaImpl obj) { return obj.getSCIndex(); }
          // Same direct slot write as SCDefType, here into slot 7 for SCIndex.
          public void put(SysCatEOSortCriteriaImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
            }
        , SCSortCriteriaListBelongsTo {
          public Object get(SysCatEOSortCriteriaImpl obj) { return obj.getSCSortCriteriaListBelongsTo(); }
          public void put(SysCatEOSortCriteriaImpl obj, Object value) { obj.setSCSortCriteriaListBelongsTo((SysCatEOSortCriteriaListImpl)value); }
            }
            ;
        /**
         * Cached copy of values(), created on first use and shared by all dispatch calls.
         */
        private static AttributesEnum[] vals = null;
        /**
         * Zero offset, so every slot index equals its constant's ordinal.
         */
        private static final int firstIndex = 0;
    
        public abstract Object get(SysCatEOSortCriteriaImpl object);
        public abstract void put(SysCatEOSortCriteriaImpl object, Object value);
    
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }
    
        public static final int firstIndex() {
            return firstIndex;
        }
    
        /**
         * Upper bound for dispatch: 0 + 9 constants = 9, covering slots 0 through 8.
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
     * Slot indexes fixed when the class loads, taken from the enum and used by the typed accessors
     * below.
     */
    public static final int SCPARENTDEFTYPE = AttributesEnum.SCParentDefType.index();
    public static final int SCPARENTFULLNAME = AttributesEnum.SCParentFullName.index();
    public static final int SCFULLNAME = AttributesEnum.SCFullName.index();
    public static final int SCNAME = AttributesEnum.SCName.index();
    public static final int SCATTRIBUTE = AttributesEnum.SCAttribute.index();
    public static final int SCASCENDING = AttributesEnum.SCAscending.index();
    public static final int SCDEFTYPE = AttributesEnum.SCDefType.index();
    public static final int SCINDEX = AttributesEnum.SCIndex.index();
    public static final int SCSORTCRITERIALISTBELONGSTO = AttributesEnum.SCSortCriteriaListBelongsTo.index();

    /**This is the default constructor (do not remove)
     */
    public SysCatEOSortCriteriaImpl() {
    }

    /**Gets the attribute value for ParentDefType, using the alias name SCParentDefType
     */
    public Integer getSCParentDefType() {
        return (Integer)getAttributeInternal(SCPARENTDEFTYPE);
    }

    /**Sets <code>value</code> as attribute value for ParentDefType, using the alias name SCParentDefType
     */
    public void setSCParentDefType(Integer value) {
        setAttributeInternal(SCPARENTDEFTYPE, value);
    }

    /**Gets the attribute value for ParentFullName, using the alias name SCParentFullName
     */
    public String getSCParentFullName() {
        return (String)getAttributeInternal(SCPARENTFULLNAME);
    }

    /**Sets <code>value</code> as attribute value for ParentFullName, using the alias name SCParentFullName
     */
    public void setSCParentFullName(String value) {
        setAttributeInternal(SCPARENTFULLNAME, value);
    }

    /**Gets the attribute value for FullName, using the alias name SCFullName
     */
    public String getSCFullName() {
        return (String)getAttributeInternal(SCFULLNAME);
    }

    /**Sets <code>value</code> as attribute value for FullName, using the alias name SCFullName
     */
    public void setSCFullName(String value) {
        setAttributeInternal(SCFULLNAME, value);
    }

    /**Gets the attribute value for Name, using the alias name SCName
     */
    public String getSCName() {
        return (String)getAttributeInternal(SCNAME);
    }

    /**Sets <code>value</code> as attribute value for Name, using the alias name SCName
     */
    public void setSCName(String value) {
        setAttributeInternal(SCNAME, value);
    }

    /**Gets the attribute value for Attribute, using the alias name SCAttribute
     */
    public String getSCAttribute() {
        return (String)getAttributeInternal(SCATTRIBUTE);
    }

    /**Sets <code>value</code> as attribute value for Attribute, using the alias name SCAttribute
     */
    public void setSCAttribute(String value) {
        setAttributeInternal(SCATTRIBUTE, value);
    }

    /**Gets the attribute value for Ascending, using the alias name SCAscending
     */
    public Boolean getSCAscending() {
        return (Boolean)getAttributeInternal(SCASCENDING);
    }

    /**Sets <code>value</code> as attribute value for Ascending, using the alias name SCAscending
     */
    public void setSCAscending(Boolean value) {
        setAttributeInternal(SCASCENDING, value);
    }

    /**Gets the attribute value for DefType, using the alias name SCDefType
     */
    public Integer getSCDefType() {
        // No public setter exists; the only writes shown go through setAttrInvokeAccessor and the
        // enum's put.
        return (Integer)getAttributeInternal(SCDEFTYPE);
    }

    /**Gets the attribute value for Index, using the alias name SCIndex
     */
    public Integer getSCIndex() {
        return (Integer)getAttributeInternal(SCINDEX);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Example: index 5 lies in [0, 9), so it selects SCAscending and returns getSCAscending().
        // Index 9 or higher is passed to the superclass.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
            return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // Returns right after the enum write so the superclass setter does not also handle the
            // same index.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**Gets the associated <code>SysCatEOSortCriteriaListImpl</code> object using the 1-1 association SCSortCriteriaListBelongsTo
     */
    public SysCatEOSortCriteriaListImpl getSCSortCriteriaListBelongsTo() {
        // Returns the owning list row; SysCatEOSortCriteriaHelper uses it as the parent when
        // SCParentDefType is 211.
        return (SysCatEOSortCriteriaListImpl)getAttributeInternal(SCSORTCRITERIALISTBELONGSTO);
    }

    /**Sets the <code>value</code> as the associated <code>SysCatEOSortCriteriaListImpl</code> using the 1-1 association SCSortCriteriaListBelongsTo
     */
    public void setSCSortCriteriaListBelongsTo(SysCatEOSortCriteriaListImpl value) {
        setAttributeInternal(SCSORTCRITERIALISTBELONGSTO, value);
    }

    /**getDefinitionObject: generated method. Do not modify.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Finds the entity definition by its fully qualified name, holding the class lock while it
        // does so.
        return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOSortCriteria");
    }

    protected SysCatEOBaseHelper createHelper() {
        // Supplies the helper whose create and doDML logic link this row to its parent list.
        return new SysCatEOSortCriteriaHelper(this);
    }

}
