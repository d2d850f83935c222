/*
 * Represents one validator row: it holds its attribute values by index in storage inherited from
 * SysCatEOBaseImpl, read through getAttributeInternal and written through setAttributeInternal.
 * The nested AttributesEnum gives each of its 27 attributes a position, from 0 through 26,
 * together with a get/put pair that calls the matching typed accessor of the row. The public index
 * constants are computed from those positions. Generic attribute access by index, through
 * getAttrInvokeAccessor and setAttrInvokeAccessor, is routed through the enum when the index is in
 * range and to the superclass otherwise. The row also supplies its definition lookup, a helper
 * object built around itself, and an empty hook for validator hints.
 */
package oracle.jbo.syscat;

import java.util.List;
import java.util.Map;

import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * Values live only in the inherited attribute storage, so every typed getter and setter below is a
 * cast wrapper around an index. The index constants and the enum must stay in step for a getter to
 * read the slot that its setter wrote.
 */
public class SysCatEOValidatorImpl extends SysCatEOBaseImpl {
    /**
     * Maps each attribute position to a typed read and write on a given row. Declaration order
     * defines the index: ordinal 0 is SCParentDefType and ordinal 26 is SCPEOTriggerValBelongsTo.
     * Inserting or reordering constants shifts every index that follows.
     */
    public static enum AttributesEnum {
        SCParentDefType {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCParentDefType();
            }
            
            // The cast runs before anything is stored, so a value of another type fails with
            // ClassCastException and the attribute stays unchanged. A null passes the cast and is
            // stored as null.
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCParentDefType((Integer)value);
            }
            
        }
        ,
        SCParentFullName {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCParentFullName();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCParentFullName((String)value);
            }
            
        }
        ,
        SCDefType {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCDefType();
            }
            
            // The row has no public setter for this attribute, so put writes the slot directly
            // through setAttributeInternal, using this constant's own index.
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setAttributeInternal(index(),value);
            }
            
        }
        ,
        SCName {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCName();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCName((String)value);
            }
            
        }
        ,
        SCFullName {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCFullName();
            }
            
            // Like SCDefType, this attribute has no public setter, so the value is written
            // straight to its indexed slot without a cast. Any object type is accepted here.
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setAttributeInternal(index(),value);
            }
            
        }
        ,
        SCValidatorType {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCValidatorType();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCValidatorType((String)value);
            }
            
        }
        ,
        SCTriggerType {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCTriggerType();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCTriggerType((String)value);
            }
            
        }
        ,
        SCIsForPersonalization {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCIsForPersonalization();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                // Boolean attributes are stored as the wrapper type, so null is a possible third
                // value alongside true and false.
                obj.setSCIsForPersonalization((Boolean)value);
            }
            
        }
        ,
        SCValidatingAttributeName {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCValidatingAttributeName();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCValidatingAttributeName((String)value);
            }
            
        }
        ,
        SCTriggeringAttributeNames {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCTriggeringAttributeNames();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                // The raw List cast only checks that the value is a List, so element types are not
                // verified when the value is stored.
                obj.setSCTriggeringAttributeNames((List)value);
            }
            
        }
        ,
        SCInverse {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCInverse();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCInverse((Boolean)value);
            }
            
        }
        ,
        SCTransactionLevel {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCTransactionLevel();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCTransactionLevel((Boolean)value);
            }
            
        }
        ,
        SCSeverity {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCSeverity();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCSeverity((Integer)value);
            }
            
        }
        ,
        SCErrorMsgId {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCErrorMsgId();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCErrorMsgId((String)value);
            }
            
        }
        ,
        SCErrorMsgIds {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCErrorMsgIds();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCErrorMsgIds((List)value);
            }
            
        }
        ,
        SCErrorMsgExpressions {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCErrorMsgExpressions();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                // As with the List attributes, only the Map type is checked. Keys and values are
                // stored unchecked.
                obj.setSCErrorMsgExpressions((Map)value);
            }
            
        }
        ,
        SCExprValueSupplierType {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCExprValueSupplierType();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCExprValueSupplierType((String)value);
            }
            
        }
        ,
        SCDescription {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCDescription();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCDescription((String)value);
            }
            
        }
        ,
        SCResourceBundleId {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCResourceBundleId();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCResourceBundleId((String)value);
            }
            
        }
        ,
        SCEntityTriggerBelongsTo {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCEntityTriggerBelongsTo();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                // From here to the end of the enum, the values are related row objects rather than
                // plain data. Each cast restricts the slot to the one row class that its getter
                // returns.
                obj.setSCEntityTriggerBelongsTo((SysCatEOTriggerImpl)value);
            }
            
        }
        ,
        SCEntityValBelongsTo {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCEntityValBelongsTo();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCEntityValBelongsTo((SysCatEOEntityDefImpl)value);
            }
            
        }
        ,
        SCEntityValBelongsToAttr {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCEntityValBelongsToAttr();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCEntityValBelongsToAttr((SysCatEOAttributeDefImpl)value);
            }
            
        }
        ,
        SCValidatorBelongsToPDefAttr {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCValidatorBelongsToPDefAttr();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCValidatorBelongsToPDefAttr((SysCatEOPDefAttributeImpl)value);
            }
            
        }
        ,
        SCEntityAttrValBelongsTo {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCEntityAttrValBelongsTo();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCEntityAttrValBelongsTo((SysCatEOEntityDefImpl)value);
            }
            
        }
        ,
        SCPEOValBelongsTo {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCPEOValBelongsTo();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCPEOValBelongsTo((SysCatEOPDefEntityObjectImpl)value);
            }
            
        }
        ,
        SCPEOAttrValBelongsTo {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCPEOAttrValBelongsTo();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCPEOAttrValBelongsTo((SysCatEOPDefEntityObjectImpl)value);
            }
            
        }
        ,
        SCPEOTriggerValBelongsTo {
            public Object get(SysCatEOValidatorImpl obj) {
                return obj.getSCPEOTriggerValBelongsTo();
            }
            
            public void put(SysCatEOValidatorImpl obj, Object value) {
                obj.setSCPEOTriggerValBelongsTo((SysCatEOTriggerImpl)value);
            }
            
        };
        /**
         * Cached copy of values(). In Java, values() builds a new array on each call, so caching
         * spares an allocation on every indexed dispatch. The cache is filled on first use by
         * staticValues().
         */
        private static AttributesEnum[] vals = null;
        /**
         * Base offset added to each ordinal. With 0, an attribute's index equals its enum ordinal,
         * so the constants run from 0 to 26.
         */
        private static final int firstIndex = 0;
        
        public abstract Object get(SysCatEOValidatorImpl object);
        public abstract void put(SysCatEOValidatorImpl object, Object value);
        
        public int index() {
            // Example: SCSeverity has ordinal 12, so its index is 0 + 12 = 12. That is the value
            // SCSEVERITY receives below.
            return AttributesEnum.firstIndex() + ordinal();
        }
        
        public static final int firstIndex() {
            return firstIndex;
        }
        
        public static int count() {
            // Returns one past the last index, here 0 + 27 = 27. The dispatch methods use it as
            // the exclusive upper bound.
            return (AttributesEnum.firstIndex() + AttributesEnum.staticValues().length);
        }
        
        public static final AttributesEnum[] staticValues() {
            // The null check fills the cache lazily. Every later call returns the same array
            // instance, so callers must not modify it.
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    /**
     * Each constant is evaluated once, at class initialisation, from the enum position. Every
     * getter and setter below uses these constants as the slot index in getAttributeInternal and
     * setAttributeInternal.
     */
    public static final int SCPARENTDEFTYPE = AttributesEnum.SCParentDefType.index();
    public static final int SCPARENTFULLNAME = AttributesEnum.SCParentFullName.index();
    public static final int SCDEFTYPE = AttributesEnum.SCDefType.index();
    public static final int SCNAME = AttributesEnum.SCName.index();
    public static final int SCFULLNAME = AttributesEnum.SCFullName.index();
    public static final int SCVALIDATORTYPE = AttributesEnum.SCValidatorType.index();
    public static final int SCTRIGGERTYPE = AttributesEnum.SCTriggerType.index();
    public static final int SCISFORPERSONALIZATION = AttributesEnum.SCIsForPersonalization.index();
    public static final int SCVALIDATINGATTRIBUTENAME = AttributesEnum.SCValidatingAttributeName.index();
    public static final int SCTRIGGERINGATTRIBUTENAMES = AttributesEnum.SCTriggeringAttributeNames.index();
    public static final int SCINVERSE = AttributesEnum.SCInverse.index();
    public static final int SCTRANSACTIONLEVEL = AttributesEnum.SCTransactionLevel.index();
    public static final int SCSEVERITY = AttributesEnum.SCSeverity.index();
    public static final int SCERRORMSGID = AttributesEnum.SCErrorMsgId.index();
    public static final int SCERRORMSGIDS = AttributesEnum.SCErrorMsgIds.index();
    public static final int SCERRORMSGEXPRESSIONS = AttributesEnum.SCErrorMsgExpressions.index();
    public static final int SCEXPRVALUESUPPLIERTYPE = AttributesEnum.SCExprValueSupplierType.index();
    public static final int SCDESCRIPTION = AttributesEnum.SCDescription.index();
    public static final int SCRESOURCEBUNDLEID = AttributesEnum.SCResourceBundleId.index();
    public static final int SCENTITYTRIGGERBELONGSTO = AttributesEnum.SCEntityTriggerBelongsTo.index();
    public static final int SCENTITYVALBELONGSTO = AttributesEnum.SCEntityValBelongsTo.index();
    public static final int SCENTITYVALBELONGSTOATTR = AttributesEnum.SCEntityValBelongsToAttr.index();
    public static final int SCVALIDATORBELONGSTOPDEFATTR = AttributesEnum.SCValidatorBelongsToPDefAttr.index();
    public static final int SCENTITYATTRVALBELONGSTO = AttributesEnum.SCEntityAttrValBelongsTo.index();
    public static final int SCPEOVALBELONGSTO = AttributesEnum.SCPEOValBelongsTo.index();
    public static final int SCPEOATTRVALBELONGSTO = AttributesEnum.SCPEOAttrValBelongsTo.index();
    public static final int SCPEOTRIGGERVALBELONGSTO = AttributesEnum.SCPEOTriggerValBelongsTo.index();
    
    public Integer getSCParentDefType() {
        // The cast is unchecked at store time for indexed writes. A value of another type placed
        // in this slot would surface as a ClassCastException here, when it is read.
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
    
    /**
     * Read-only from outside: writes to this attribute happen only through
     * AttributesEnum.SCDefType.put or other direct indexed writes.
     */
    public Integer getSCDefType() {
        return (Integer)getAttributeInternal(SCDEFTYPE);
    }
    
    public String getSCName() {
        return (String)getAttributeInternal(SCNAME);
    }
    
    public void setSCName(String value) {
        setAttributeInternal(SCNAME, value);
    }
    
    /**
     * Read-only counterpart of SCDefType. No public setter exists, and indexed writes go through
     * AttributesEnum.SCFullName.put.
     */
    public String getSCFullName() {
        return (String)getAttributeInternal(SCFULLNAME);
    }
    
    public String getSCValidatorType() {
        return (String)getAttributeInternal(SCVALIDATORTYPE);
    }
    
    public void setSCValidatorType(String value) {
        setAttributeInternal(SCVALIDATORTYPE, value);
    }
    
    public String getSCTriggerType() {
        return (String)getAttributeInternal(SCTRIGGERTYPE);
    }
    
    public void setSCTriggerType(String value) {
        setAttributeInternal(SCTRIGGERTYPE, value);
    }
    
    public Boolean getSCIsForPersonalization() {
        return (Boolean)getAttributeInternal(SCISFORPERSONALIZATION);
    }
    
    public void setSCIsForPersonalization(Boolean value) {
        setAttributeInternal(SCISFORPERSONALIZATION, value);
    }
    
    public String getSCValidatingAttributeName() {
        return (String)getAttributeInternal(SCVALIDATINGATTRIBUTENAME);
    }
    
    public void setSCValidatingAttributeName(String value) {
        setAttributeInternal(SCVALIDATINGATTRIBUTENAME, value);
    }
    
    public List getSCTriggeringAttributeNames() {
        // Returns the stored list object itself, as held in the attribute slot. Whether it is a
        // copy depends on the base storage.
        return (List)getAttributeInternal(SCTRIGGERINGATTRIBUTENAMES);
    }
    
    public void setSCTriggeringAttributeNames(List value) {
        setAttributeInternal(SCTRIGGERINGATTRIBUTENAMES, value);
    }
    
    public Boolean getSCInverse() {
        return (Boolean)getAttributeInternal(SCINVERSE);
    }
    
    public void setSCInverse(Boolean value) {
        setAttributeInternal(SCINVERSE, value);
    }
    
    public Boolean getSCTransactionLevel() {
        return (Boolean)getAttributeInternal(SCTRANSACTIONLEVEL);
    }
    
    public void setSCTransactionLevel(Boolean value) {
        setAttributeInternal(SCTRANSACTIONLEVEL, value);
    }
    
    public Integer getSCSeverity() {
        return (Integer)getAttributeInternal(SCSEVERITY);
    }
    
    public void setSCSeverity(Integer value) {
        setAttributeInternal(SCSEVERITY, value);
    }
    
    public String getSCErrorMsgId() {
        return (String)getAttributeInternal(SCERRORMSGID);
    }
    
    public void setSCErrorMsgId(String value) {
        setAttributeInternal(SCERRORMSGID, value);
    }
    
    public List getSCErrorMsgIds() {
        return (List)getAttributeInternal(SCERRORMSGIDS);
    }
    
    public void setSCErrorMsgIds(List value) {
        setAttributeInternal(SCERRORMSGIDS, value);
    }
    
    public Map getSCErrorMsgExpressions() {
        // Returns the stored map, with raw key and value types. Callers must cast the entries
        // themselves.
        return (Map)getAttributeInternal(SCERRORMSGEXPRESSIONS);
    }
    
    public void setSCErrorMsgExpressions(Map value) {
        setAttributeInternal(SCERRORMSGEXPRESSIONS, value);
    }
    
    public String getSCExprValueSupplierType() {
        return (String)getAttributeInternal(SCEXPRVALUESUPPLIERTYPE);
    }
    
    public void setSCExprValueSupplierType(String value) {
        setAttributeInternal(SCEXPRVALUESUPPLIERTYPE, value);
    }
    
    public String getSCDescription() {
        return (String)getAttributeInternal(SCDESCRIPTION);
    }
    
    public void setSCDescription(String value) {
        setAttributeInternal(SCDESCRIPTION, value);
    }
    
    public String getSCResourceBundleId() {
        return (String)getAttributeInternal(SCRESOURCEBUNDLEID);
    }
    
    public void setSCResourceBundleId(String value) {
        setAttributeInternal(SCRESOURCEBUNDLEID, value);
    }
    
    /**
     * Generic indexed reads arrive here with the framework's attribute definition. Indexes owned
     * by this class are answered by the typed getters instead of a direct slot read.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Bounds come from the enum, so the range 0 to 26 is covered automatically. An index of 27
        // or more, or any negative index, falls through to the superclass.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // Example: index 12 selects staticValues()[12 - 0], which is SCSeverity, whose get
            // calls getSCSeverity() and returns the Integer in slot 12.
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        // Out-of-range indexes are left to the parent class, which receives the same attrDef.
        return super.getAttrInvokeAccessor(index, attrDef);
    }
    
    /**
     * Mirror of getAttrInvokeAccessor for writes. Values for this class's indexes pass through the
     * typed setters, so their casts apply.
     */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // Example: index 20 maps to SCEntityValBelongsTo, whose put casts the value to
            // SysCatEOEntityDefImpl and calls setSCEntityValBelongsTo. A value of another class
            // throws before anything is stored.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            // Returning here keeps the superclass from handling the same write a second time.
            return;
        }
        // Reached only when the index is outside 0 to 26.
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
    
    /**
     * Relationship getters return the related row object held in the attribute slot, cast to the
     * expected row class. They return null when the slot holds nothing.
     */
    public SysCatEOTriggerImpl getSCEntityTriggerBelongsTo() {
        return (SysCatEOTriggerImpl)getAttributeInternal(SCENTITYTRIGGERBELONGSTO);
    }
    
    public void setSCEntityTriggerBelongsTo(SysCatEOTriggerImpl value) {
        setAttributeInternal(SCENTITYTRIGGERBELONGSTO, value);
    }
    
    /**
     * This getter and getSCEntityAttrValBelongsTo return the same row class from different slots,
     * 20 and 23. Code must pick the index that matches the relationship it needs.
     */
    public SysCatEOEntityDefImpl getSCEntityValBelongsTo() {
        return (SysCatEOEntityDefImpl)getAttributeInternal(SCENTITYVALBELONGSTO);
    }
    
    public void setSCEntityValBelongsTo(SysCatEOEntityDefImpl value) {
        setAttributeInternal(SCENTITYVALBELONGSTO, value);
    }
    
    public SysCatEOAttributeDefImpl getSCEntityValBelongsToAttr() {
        return (SysCatEOAttributeDefImpl)getAttributeInternal(SCENTITYVALBELONGSTOATTR);
    }
    
    public void setSCEntityValBelongsToAttr(SysCatEOAttributeDefImpl value) {
        setAttributeInternal(SCENTITYVALBELONGSTOATTR, value);
    }
    
    public SysCatEOPDefAttributeImpl getSCValidatorBelongsToPDefAttr() {
        return (SysCatEOPDefAttributeImpl)getAttributeInternal(SCVALIDATORBELONGSTOPDEFATTR);
    }
    
    public void setSCValidatorBelongsToPDefAttr(SysCatEOPDefAttributeImpl value) {
        setAttributeInternal(SCVALIDATORBELONGSTOPDEFATTR, value);
    }
    
    public SysCatEOEntityDefImpl getSCEntityAttrValBelongsTo() {
        return (SysCatEOEntityDefImpl)getAttributeInternal(SCENTITYATTRVALBELONGSTO);
    }
    
    public void setSCEntityAttrValBelongsTo(SysCatEOEntityDefImpl value) {
        setAttributeInternal(SCENTITYATTRVALBELONGSTO, value);
    }
    
    /**
     * This getter and getSCPEOAttrValBelongsTo both return SysCatEOPDefEntityObjectImpl, but from
     * separate slots, 24 and 25.
     */
    public SysCatEOPDefEntityObjectImpl getSCPEOValBelongsTo() {
        return (SysCatEOPDefEntityObjectImpl)getAttributeInternal(SCPEOVALBELONGSTO);
    }
    
    public void setSCPEOValBelongsTo(SysCatEOPDefEntityObjectImpl value) {
        setAttributeInternal(SCPEOVALBELONGSTO, value);
    }
    
    public SysCatEOPDefEntityObjectImpl getSCPEOAttrValBelongsTo() {
        return (SysCatEOPDefEntityObjectImpl)getAttributeInternal(SCPEOATTRVALBELONGSTO);
    }
    
    public void setSCPEOAttrValBelongsTo(SysCatEOPDefEntityObjectImpl value) {
        setAttributeInternal(SCPEOATTRVALBELONGSTO, value);
    }
    
    /**
     * Shares the SysCatEOTriggerImpl type with getSCEntityTriggerBelongsTo. It reads slot 26 and
     * not slot 19.
     */
    public SysCatEOTriggerImpl getSCPEOTriggerValBelongsTo() {
        return (SysCatEOTriggerImpl)getAttributeInternal(SCPEOTRIGGERVALBELONGSTO);
    }
    
    public void setSCPEOTriggerValBelongsTo(SysCatEOTriggerImpl value) {
        setAttributeInternal(SCPEOTRIGGERVALBELONGSTO, value);
    }
    
    /**
     * @return the definition object for this SysCatEOValidatorImpl instance.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Looks the definition up by its fully qualified name in each call. The static method is
        // synchronized, so concurrent callers run this lookup one at a time.
        return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOValidator");
    }
    

    /**
     * Builds a new SysCatEOValidatorHelper bound to this row on each call. The helper therefore
     * sees this row's attribute values rather than shared state.
     */
    protected SysCatEOBaseHelper createHelper() {
        return new SysCatEOValidatorHelper(this);
    }
    
    /**
     * Overrides the base hook to add nothing, so a JboValidatorHints object passed in leaves this
     * method unchanged.
     */
    protected void addValidatorProperties(JboValidatorHints val) {}    
    
}
