/*
 * Stores one entity usage's catalog metadata as entity attributes: parent and own names, the used
 * entity definition's full name, reference and read-only flags, association and association end,
 * source usage, join type, an add-all-attributes flag, and the owning view definition. Each nested
 * enum constant maps an ordinal to an attribute index and to a typed getter and setter. The typed
 * accessors read and write through getAttributeInternal and setAttributeInternal at those indices.
 * The generic getAttrInvokeAccessor and setAttrInvokeAccessor calls are routed back through the
 * enum to the same typed accessors. Indices outside the enum's range go to the superclass.
 */
package oracle.jbo.syscat;

import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * The constant declarations and the enum must stay in the same order, because each index constant
 * is computed from the enum constant's position.
 */
public class SysCatEOEntityUsageImpl extends SysCatEOBaseImpl {


    /**
     * AttributesEnum: enum for identifying attributes and accessors.
     */
    public enum AttributesEnum {
        /**
         * The declaration order fixes each attribute's index: SCParentFullName has ordinal 0, so
         * index 0, and SCEntityUsageBelongsTo has ordinal 10, so index 10. Reordering or inserting
         * constants shifts every later index.
         */
        SCParentFullName {
            public Object get(SysCatEOEntityUsageImpl obj) {
                return obj.getSCParentFullName();
            }

            public void put(SysCatEOEntityUsageImpl obj, Object value) {
                // The cast accepts null but throws ClassCastException when a non-String value
                // reaches the generic setter path.
                obj.setSCParentFullName((String) value);
            }
        }
        ,
        SCName {
            public Object get(SysCatEOEntityUsageImpl obj) {
                return obj.getSCName();
            }

            public void put(SysCatEOEntityUsageImpl obj, Object value) {
                obj.setSCName((String) value);
            }
        }
        ,
        SCEntityDefFullName {
            public Object get(SysCatEOEntityUsageImpl obj) {
                return obj.getSCEntityDefFullName();
            }

            public void put(SysCatEOEntityUsageImpl obj, Object value) {
                obj.setSCEntityDefFullName((String) value);
            }
        }
        ,
        SCIsReference {
            public Object get(SysCatEOEntityUsageImpl obj) {
                return obj.getSCIsReference();
            }

            public void put(SysCatEOEntityUsageImpl obj, Object value) {
                // Only a Boolean, or null, gets through this cast; a String such as "true" fails
                // here rather than being converted.
                obj.setSCIsReference((Boolean) value);
            }
        }
        ,
        SCIsReadOnly {
            public Object get(SysCatEOEntityUsageImpl obj) {
                return obj.getSCIsReadOnly();
            }

            public void put(SysCatEOEntityUsageImpl obj, Object value) {
                obj.setSCIsReadOnly((Boolean) value);
            }
        }
        ,
        SCAssociation {
            public Object get(SysCatEOEntityUsageImpl obj) {
                return obj.getSCAssociation();
            }

            public void put(SysCatEOEntityUsageImpl obj, Object value) {
                obj.setSCAssociation((String) value);
            }
        }
        ,
        SCAssociationEnd {
            public Object get(SysCatEOEntityUsageImpl obj) {
                return obj.getSCAssociationEnd();
            }

            public void put(SysCatEOEntityUsageImpl obj, Object value) {
                obj.setSCAssociationEnd((String) value);
            }
        }
        ,
        SCSourceUsage {
            public Object get(SysCatEOEntityUsageImpl obj) {
                return obj.getSCSourceUsage();
            }

            public void put(SysCatEOEntityUsageImpl obj, Object value) {
                obj.setSCSourceUsage((String) value);
            }
        }
        ,
        SCJoinType {
            public Object get(SysCatEOEntityUsageImpl obj) {
                return obj.getSCJoinType();
            }

            public void put(SysCatEOEntityUsageImpl obj, Object value) {
                // The cast is to Integer exactly, so a Long or BigDecimal value passed through
                // setAttrInvokeAccessor throws ClassCastException.
                obj.setSCJoinType((Integer) value);
            }
        }
        ,
        SCAddAllEntityAttributes {
            public Object get(SysCatEOEntityUsageImpl obj) {
                return obj.getSCAddAllEntityAttributes();
            }

            public void put(SysCatEOEntityUsageImpl obj, Object value) {
                obj.setSCAddAllEntityAttributes((Boolean) value);
            }
        }
        ,
        SCEntityUsageBelongsTo {
            public Object get(SysCatEOEntityUsageImpl obj) {
                return obj.getSCEntityUsageBelongsTo();
            }

            public void put(SysCatEOEntityUsageImpl obj, Object value) {
                // This put stores an object reference, not a name string, and casts to
                // SysCatEOViewDefImpl.
                obj.setSCEntityUsageBelongsTo((SysCatEOViewDefImpl) value);
            }
        }
        ;
        /**
         * values() builds a new array on every call, so the result is cached here on first use and
         * reused by each dispatch. The check and assignment are not synchronized, so concurrent
         * first calls may each build an array, and all of those arrays hold the same constants.
         */
        private static AttributesEnum[] vals = null;
        /**
         * Zero means this entity's own attributes start at index 0 with no attributes ahead of
         * them.
         */
        private static final int firstIndex = 0;

        public abstract Object get(SysCatEOEntityUsageImpl object);

        public abstract void put(SysCatEOEntityUsageImpl object, Object value);

        public int index() {
            // The index is the offset plus the ordinal; with an offset of 0, SCJoinType at ordinal
            // 8 yields index 8.
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // The result is an exclusive upper bound for valid indices. With 11 constants and
            // offset 0, count() returns 11, so valid indices run from 0 to 10.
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
     * These are computed once at class initialization from the enum, so they always agree with the
     * dispatch table in the accessor methods.
     */
    public static final int SCPARENTFULLNAME = AttributesEnum.SCParentFullName.index();
    public static final int SCNAME = AttributesEnum.SCName.index();
    public static final int SCENTITYDEFFULLNAME = AttributesEnum.SCEntityDefFullName.index();
    public static final int SCISREFERENCE = AttributesEnum.SCIsReference.index();
    public static final int SCISREADONLY = AttributesEnum.SCIsReadOnly.index();
    public static final int SCASSOCIATION = AttributesEnum.SCAssociation.index();
    public static final int SCASSOCIATIONEND = AttributesEnum.SCAssociationEnd.index();
    public static final int SCSOURCEUSAGE = AttributesEnum.SCSourceUsage.index();
    public static final int SCJOINTYPE = AttributesEnum.SCJoinType.index();
    public static final int SCADDALLENTITYATTRIBUTES = AttributesEnum.SCAddAllEntityAttributes.index();
    public static final int SCENTITYUSAGEBELONGSTO = AttributesEnum.SCEntityUsageBelongsTo.index();

    /**
     * @return the scParentFullName
     */
    public String getSCParentFullName() {
        // Returns null when the attribute holds no value; a non-String stored value fails the
        // cast.
        return (String) getAttributeInternal(SCPARENTFULLNAME);
    }

    /**
     * @param value value to set the  SCParentFullName
     */
    public void setSCParentFullName(String value) {
        setAttributeInternal(SCPARENTFULLNAME, value);
    }

    /**
     * @return the scName
     */
    public String getSCName() {
        return (String) getAttributeInternal(SCNAME);
    }

    /**
     * @param value value to set the  SCName
     */
    public void setSCName(String value) {
        setAttributeInternal(SCNAME, value);
    }

    /**
     * @return the scEntityDefFullName
     */
    public String getSCEntityDefFullName() {
        return (String) getAttributeInternal(SCENTITYDEFFULLNAME);
    }

    /**
     * @param value value to set the  SCEntityDefFullName
     */
    public void setSCEntityDefFullName(String value) {
        setAttributeInternal(SCENTITYDEFFULLNAME, value);
    }

    /**
     * @return the scIsReference
     */
    public Boolean getSCIsReference() {
        // The Boolean wrapper is returned unchanged, so callers must handle null before unboxing.
        return (Boolean) getAttributeInternal(SCISREFERENCE);
    }

    /**
     * @param value value to set the  SCIsReference
     */
    public void setSCIsReference(Boolean value) {
        setAttributeInternal(SCISREFERENCE, value);
    }

    /**
     * @return the scIsReadOnly
     */
    public Boolean getSCIsReadOnly() {
        return (Boolean) getAttributeInternal(SCISREADONLY);
    }

    /**
     * @param value value to set the  SCIsReadOnly
     */
    public void setSCIsReadOnly(Boolean value) {
        setAttributeInternal(SCISREADONLY, value);
    }

    /**
     * @return the scAssociation
     */
    public String getSCAssociation() {
        return (String) getAttributeInternal(SCASSOCIATION);
    }

    /**
     * @param value value to set the  SCAssociation
     */
    public void setSCAssociation(String value) {
        setAttributeInternal(SCASSOCIATION, value);
    }

    /**
     * @return the scAssociationEnd
     */
    public String getSCAssociationEnd() {
        return (String) getAttributeInternal(SCASSOCIATIONEND);
    }

    /**
     * @param value value to set the  SCAssociationEnd
     */
    public void setSCAssociationEnd(String value) {
        setAttributeInternal(SCASSOCIATIONEND, value);
    }

    /**
     * @return the scSourceUsage
     */
    public String getSCSourceUsage() {
        return (String) getAttributeInternal(SCSOURCEUSAGE);
    }

    /**
     * @param value value to set the  SCSourceUsage
     */
    public void setSCSourceUsage(String value) {
        setAttributeInternal(SCSOURCEUSAGE, value);
    }

    /**
     * @return the scJoinType
     */
    public Integer getSCJoinType() {
        // Null is possible here as well, so callers should not auto-unbox without checking.
        return (Integer) getAttributeInternal(SCJOINTYPE);
    }

    /**
     * @param value value to set the  SCJoinType
     */
    public void setSCJoinType(Integer value) {
        setAttributeInternal(SCJOINTYPE, value);
    }

    /**
     * @return the scAddAllEntityAttributes
     */
    public Boolean getSCAddAllEntityAttributes() {
        return (Boolean) getAttributeInternal(SCADDALLENTITYATTRIBUTES);
    }

    /**
     * @param value value to set the  SCAddAllEntityAttributes
     */
    public void setSCAddAllEntityAttributes(Boolean value) {
        setAttributeInternal(SCADDALLENTITYATTRIBUTES, value);
    }

    /**
     * getAttrInvokeAccessor: dispatches attribute reads to the typed getters.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Indices in the half-open range [firstIndex, count) belong to this class. For example,
        // index 4 minus 0 selects staticValues()[4], which is SCIsReadOnly, so the read goes to
        // getSCIsReadOnly.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        // Any index outside this entity's own range is passed to the superclass unchanged.
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: dispatches attribute writes to the typed setters.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // The same range test as the read path keeps reads and writes on matching typed accessors.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // The value goes through the enum's put, which performs the cast before
            // setAttributeInternal stores it.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            // Returning here stops the superclass from also handling an index this class has
            // already written.
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * @return the scEntityUsageBelongsTo
     */
    public SysCatEOViewDefImpl getSCEntityUsageBelongsTo() {
        // Returns the stored view definition object at index 10, or null when none is set.
        return (SysCatEOViewDefImpl) getAttributeInternal(SCENTITYUSAGEBELONGSTO);
    }

    /**
     * @param value value to set the  SCEntityUsageBelongsTo
     */
    public void setSCEntityUsageBelongsTo(SysCatEOViewDefImpl value) {
        setAttributeInternal(SCENTITYUSAGEBELONGSTO, value);
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Looks up the entity definition by its fully qualified name. The method is static and
        // synchronized, so concurrent callers take the class lock in turn.
        return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOEntityUsage");
    }

    protected SysCatEOBaseHelper createHelper() {
        // Each call creates a new helper that wraps this entity instance.
        return new SysCatEOEntityUsageHelper(this);
    }

}
