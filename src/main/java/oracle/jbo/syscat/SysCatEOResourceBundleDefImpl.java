/*
 * Entity row for a resource bundle definition entry. It stores the parent's def type and full
 * name, a bundle id, and a link to a SysCatEODocPropertyOwnerImpl owner. Each attribute lives in a
 * framework slot whose integer index comes from its AttributesEnum ordinal, and the typed getters
 * and setters read and write those slots through getAttributeInternal and setAttributeInternal.
 * The generic getAttrInvokeAccessor and setAttrInvokeAccessor take a slot index and route it back
 * through the matching enum constant to those typed methods. createHelper pairs the row with a
 * SysCatEOResourceBundleDefHelper.
 */
package oracle.jbo.syscat;

import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOResourceBundleDefImpl extends SysCatEOBaseImpl {
    /**
     * Each constant ties one attribute slot to its typed getter and setter. Constant order fixes
     * the slot indexes, so reordering or inserting a constant changes every index constant
     * declared below.
     */
    public enum AttributesEnum {
        SCParentDefType {
            public Object get(SysCatEOResourceBundleDefImpl obj) { return obj.getSCParentDefType(); }
            // put casts before writing, so a value of any other type throws ClassCastException and
            // nothing is stored.
            public void put(SysCatEOResourceBundleDefImpl obj, Object value) { obj.setSCParentDefType((Integer)value); }
        }
        , SCParentFullName {
            public Object get(SysCatEOResourceBundleDefImpl obj) { return obj.getSCParentFullName(); }
            public void put(SysCatEOResourceBundleDefImpl obj, Object value) { obj.setSCParentFullName((String)value); }
        }
        , SCResourceBundleId {
            public Object get(SysCatEOResourceBundleDefImpl obj) { return obj.getSCResourceBundleId(); }
            public void put(SysCatEOResourceBundleDefImpl obj, Object value) { obj.setSCResourceBundleId((String)value); }
        }
        , SCResBundleBelongsTo {
            public Object get(SysCatEOResourceBundleDefImpl obj) { return obj.getSCResBundleBelongsTo(); }
            public void put(SysCatEOResourceBundleDefImpl obj, Object value) { obj.setSCResBundleBelongsTo((SysCatEODocPropertyOwnerImpl)value); }
        }
        ;
        /**
         * Cache of values(), filled on the first call to staticValues so later lookups skip the
         * fresh array copy that values() makes on each call.
         */
        private static AttributesEnum[] vals = null;
        /**
         * Offset added to each ordinal; it is 0, so a slot index equals the ordinal, e.g.
         * SCResourceBundleId is slot 2.
         */
        private static final int firstIndex = 0;
    
        public abstract Object get(SysCatEOResourceBundleDefImpl object);
        public abstract void put(SysCatEOResourceBundleDefImpl object, Object value);
    
        public int index() {
           return AttributesEnum.firstIndex() + ordinal();
        }
    
        public static final int firstIndex() {
           return firstIndex;
        }
    
        /**
         * One past the last slot handled here: 0 + 4 constants = 4, so indexes 0 to 3 belong to
         * this class.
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
     * Slot indexes are resolved once, at class initialisation: 0, 1, 2 and 3 in enum order.
     */
    public static final int SCPARENTDEFTYPE = AttributesEnum.SCParentDefType.index();
    public static final int SCPARENTFULLNAME = AttributesEnum.SCParentFullName.index();
    public static final int SCRESOURCEBUNDLEID = AttributesEnum.SCResourceBundleId.index();
    public static final int SCRESBUNDLEBELONGSTO = AttributesEnum.SCResBundleBelongsTo.index();

    /**This is the default constructor (do not remove)
     */
    public SysCatEOResourceBundleDefImpl() {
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

    /**Gets the attribute value for ResourceBundleId, using the alias name SCResourceBundleId
     */
    public String getSCResourceBundleId() {
        return (String)getAttributeInternal(SCRESOURCEBUNDLEID);
    }

    /**Sets <code>value</code> as attribute value for ResourceBundleId, using the alias name SCResourceBundleId
     */
    public void setSCResourceBundleId(String value) {
        setAttributeInternal(SCRESOURCEBUNDLEID, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // An index in [firstIndex, count) is mapped back to its constant, e.g. index 3 selects
        // SCResBundleBelongsTo and returns getSCResBundleBelongsTo(). Any index outside that range
        // is passed to the superclass.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
            return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception { 
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // Returns right after the enum write so the superclass does not also handle an index
            // owned here.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**Gets the associated <code>SysCatEODocPropertyOwnerImpl</code> object using the 1-1 association SCResBundleBelongsTo
     */
    public SysCatEODocPropertyOwnerImpl getSCResBundleBelongsTo() {
        return (SysCatEODocPropertyOwnerImpl)getAttributeInternal(SCRESBUNDLEBELONGSTO);
    }

    /**Sets the <code>value</code> as the associated <code>SysCatEODocPropertyOwnerImpl</code> using the 1-1 association SCResBundleBelongsTo
     */
    public void setSCResBundleBelongsTo(SysCatEODocPropertyOwnerImpl value) {
        setAttributeInternal(SCRESBUNDLEBELONGSTO, value);
    }

    /**getDefinitionObject: generated method. Do not modify.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Finds the entity definition by its fully qualified name; static synchronized, so
        // concurrent callers take the class lock one at a time.
        return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOResourceBundleDef");
    }

    protected SysCatEOBaseHelper createHelper() {
        // Supplies the helper object that matches this entity type, bound to this row.
        return new SysCatEOResourceBundleDefHelper(this);
    }

}
