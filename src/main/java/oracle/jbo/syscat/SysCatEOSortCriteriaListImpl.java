/*
 * Entity row for a sort criteria list. It holds the parent's def type and full name, its own full
 * name and def type, the child sort criteria, and a link to the owning SysCatEOPDefViewObjectImpl.
 * Each attribute has a framework slot indexed by its AttributesEnum ordinal; the typed accessors
 * use getAttributeInternal and setAttributeInternal on those slots, and the generic
 * getAttrInvokeAccessor and setAttrInvokeAccessor route an index back to them through the enum.
 * The owning view object link is what SysCatEOSortCriteriaListHelper resolves as this row's
 * parent.
 */
package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOSortCriteriaListImpl extends SysCatEOBaseImpl {
    /**
     * Constant order fixes slots 0 to 5: SCSortCriteria at slot 4 is the child collection, and
     * SCSCLBelongsToPDefVO at slot 5 is the parent link.
     */
    public enum AttributesEnum {
          SCParentDefType {
            public Object get(SysCatEOSortCriteriaListImpl obj) { return obj.getSCParentDefType(); }
            public void put(SysCatEOSortCriteriaListImpl obj, Object value) { obj.setSCParentDefType((Integer)value); }
        }
        , SCParentFullName {
            public Object get(SysCatEOSortCriteriaListImpl obj) { return obj.getSCParentFullName(); }
            public void put(SysCatEOSortCriteriaListImpl obj, Object value) { obj.setSCParentFullName((String)value); }
        }
        , SCFullName {
            public Object get(SysCatEOSortCriteriaListImpl obj) { return obj.getSCFullName(); }
            public void put(SysCatEOSortCriteriaListImpl obj, Object value) { obj.setSCFullName((String)value); }
        }
        , SCDefType {
            public Object get(SysCatEOSortCriteriaListImpl obj) { return obj.getSCDefType(); }
            public void put(SysCatEOSortCriteriaListImpl obj, Object value) { obj.setSCDefType((Integer)value); }
        }
        , SCSortCriteria {
            public Object get(SysCatEOSortCriteriaListImpl obj) { return obj.getSCSortCriteria(); }
            // SCSortCriteria has no typed setter, so put stores the value straight into slot
            // index(), which is 4, without a cast.
            public void put(SysCatEOSortCriteriaListImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        }
        , SCSCLBelongsToPDefVO {
            public Object get(SysCatEOSortCriteriaListImpl obj) { return obj.getSCSCLBelongsToPDefVO(); }
            public void put(SysCatEOSortCriteriaListImpl obj, Object value) { obj.setSCSCLBelongsToPDefVO((SysCatEOPDefViewObjectImpl)value); }
        }
        ;
        /**
         * Cached copy of values(), filled on the first call to staticValues.
         */
        private static AttributesEnum[] vals = null;
        /**
         * Zero offset, so slot indexes equal ordinals.
         */
        private static final int firstIndex = 0;
    
        public abstract Object get(SysCatEOSortCriteriaListImpl object);
        public abstract void put(SysCatEOSortCriteriaListImpl object, Object value);
    
        public int index() {
           return AttributesEnum.firstIndex() + ordinal();
        }
    
        public static final int firstIndex() {
           return firstIndex;
        }
    
        /**
         * Dispatch bound: 0 + 6 constants = 6, so indexes 0 to 5 resolve here.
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
     * Slot indexes computed once from the enum when the class loads.
     */
    public static final int SCPARENTDEFTYPE = AttributesEnum.SCParentDefType.index();
    public static final int SCPARENTFULLNAME = AttributesEnum.SCParentFullName.index();
    public static final int SCFULLNAME = AttributesEnum.SCFullName.index();
    public static final int SCDEFTYPE = AttributesEnum.SCDefType.index();
    public static final int SCSORTCRITERIA = AttributesEnum.SCSortCriteria.index();
    public static final int SCSCLBELONGSTOPDEFVO = AttributesEnum.SCSCLBelongsToPDefVO.index();

    /**This is the default constructor (do not remove)
     */
    public SysCatEOSortCriteriaListImpl() {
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

    /**Gets the attribute value for DefType, using the alias name SCDefType
     */
    public Integer getSCDefType() {
        return (Integer)getAttributeInternal(SCDEFTYPE);
    }

    /**Sets <code>value</code> as attribute value for DefType, using the alias name SCDefType
     */
    public void setSCDefType(Integer value) {
        setAttributeInternal(SCDEFTYPE, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Example: index 4 selects SCSortCriteria and returns the RowIterator from
        // getSCSortCriteria(). Index 6 or higher falls through to the superclass.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
            return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception { 
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // Returns after the enum write so the superclass does not also process an index owned
            // here.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**Gets the entity object of type SortCriteria using the SortCriteria accessor
     */
    public RowIterator getSCSortCriteria() {
        // The slot holds the child sort criteria accessor result, cast to RowIterator. There is no
        // typed setter, so this attribute is read-only through the typed API.
        return (RowIterator)getAttributeInternal(SCSORTCRITERIA);
    }

    /**Gets the associated <code>SysCatEOPDefViewObjectImpl</code> object using the 1-1 association SCSCLBelongsToPDefVO
     */
    public SysCatEOPDefViewObjectImpl getSCSCLBelongsToPDefVO() {
        // Read by SysCatEOSortCriteriaListHelper.initParentRow when SCParentDefType is 211, to set
        // the helper's parent row.
        return (SysCatEOPDefViewObjectImpl)getAttributeInternal(SCSCLBELONGSTOPDEFVO);
    }

    /**Sets the <code>value</code> as the associated <code>SysCatEOPDefViewObjectImpl</code> using the 1-1 association SCSCLBelongsToPDefVO
     */
    public void setSCSCLBelongsToPDefVO(SysCatEOPDefViewObjectImpl value) {
        setAttributeInternal(SCSCLBELONGSTOPDEFVO, value);
    }

    /**getDefinitionObject: generated method. Do not modify.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Finds the entity definition by its fully qualified name, holding the class lock while it
        // does so.
        return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOSortCriteriaList");
    }

    protected SysCatEOBaseHelper createHelper() {
        // Supplies the helper that resolves this list's parent and relays child sort criteria
        // changes to it.
        return new SysCatEOSortCriteriaListHelper(this);
    }

}
