/*
 * Declares the row class for one attribute definition in the system catalog, storing every
 * property in an indexed attribute slot. Each slot index comes from the nested enum: the parent
 * definition's attribute count plus the constant's ordinal, so this class's slots follow the
 * inherited ones. Generic reads and writes by index are routed through the enum's get and put to
 * the typed accessors here, and indexes outside the enum's range go to the superclass. A few
 * values are not read from their slots but are supplied by the helper that createHelper builds.
 * The two name setters also pass the old and new values to that helper.
 */
package oracle.jbo.syscat;

import java.util.List;

import oracle.jbo.RowIterator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * The typed getters cast the stored slot value, so a slot holding another type throws
 * ClassCastException; null is returned unchanged.
 */
public class SysCatEOAttributeDefImpl extends SysCatEOCompPropertyOwnerImpl {

    /**
     * Each constant is resolved once, when the class initializes, from the enum constant with the
     * same name; reordering the enum constants changes every later value.
     */
    public static final int SCENTITYUSAGENAME = AttributesEnum.SCEntityUsageName.index();
    public static final int SCENTITYATTRNAME = AttributesEnum.SCEntityAttrName.index();
    public static final int SCALIASNAME = AttributesEnum.SCAliasName.index();
    public static final int SCCOLUMNNAME = AttributesEnum.SCColumnName.index();
    public static final int SCCOLUMNNAMEFORQUERY = AttributesEnum.SCColumnNameForQuery.index();
    public static final int SCKIND = AttributesEnum.SCKind.index();
    public static final int SCINDEX = AttributesEnum.SCIndex.index();
    public static final int SCJAVATYPE = AttributesEnum.SCJavaType.index();
    public static final int SCSQLTYPE = AttributesEnum.SCSQLType.index();
    public static final int SCSCALE = AttributesEnum.SCScale.index();
    public static final int SCPRECISION = AttributesEnum.SCPrecision.index();
    public static final int SCQUERIABLE = AttributesEnum.SCQueriable.index();
    public static final int SCUPDATEABLEFLAG = AttributesEnum.SCUpdateableFlag.index();
    public static final int SCPRIMARYKEY = AttributesEnum.SCPrimaryKey.index();
    public static final int SCMANDATORY = AttributesEnum.SCMandatory.index();
    public static final int SCDISCRCOLUMN = AttributesEnum.SCDiscrColumn.index();
    public static final int SCRETRIEVEDONINSERT = AttributesEnum.SCRetrievedOnInsert.index();
    public static final int SCRETRIEVEDONUPDATE = AttributesEnum.SCRetrievedOnUpdate.index();
    public static final int SCOBJECTTABLEREF = AttributesEnum.SCObjectTableRef.index();
    public static final int SCOBJECTTABLEOID = AttributesEnum.SCObjectTableOID.index();
    public static final int SCATTRLOAD = AttributesEnum.SCAttrLoad.index();
    public static final int SCELEMTYPE = AttributesEnum.SCElemType.index();
    public static final int SCDEFAULTVALUE = AttributesEnum.SCDefaultValue.index();
    public static final int SCTRANSIENTEXPRESSION = AttributesEnum.SCTransientExpression.index();
    public static final int SCRECALCEXPRESSION = AttributesEnum.SCRecalcExpression.index();
    public static final int SCTRANSIENTEXPRESSIONPRIVILEGE = AttributesEnum.SCTransientExpressionPrivilege.index();
    public static final int SCRECALCEXPRESSIONPRIVILEGE = AttributesEnum.SCRecalcExpressionPrivilege.index();
    public static final int SCTRANSIENTEXPRESSIONTRUSTMODE = AttributesEnum.SCTransientExpressionTrustMode.index();
    public static final int SCRECALCEXPRESSIONTRUSTMODE = AttributesEnum.SCRecalcExpressionTrustMode.index();
    public static final int SCASSOCIATION = AttributesEnum.SCAssociation.index();
    public static final int SCLOVNAME = AttributesEnum.SCLOVName.index();
    public static final int SCLOVFINDER = AttributesEnum.SCLOVFinder.index();
    public static final int SCHISTORYKIND = AttributesEnum.SCHistoryKind.index();
    public static final int SCREVERSEACCESSOR = AttributesEnum.SCReverseAccessor.index();
    public static final int SCENTITYDEFNAME = AttributesEnum.SCEntityDefName.index();
    public static final int SCSDOHIDDEN = AttributesEnum.SCSDOHidden.index();
    public static final int SCTYPEVALUEMAPPROPERTYSET = AttributesEnum.SCTypeValueMapPropertySet.index();
    public static final int SCXSDTYPENAME = AttributesEnum.SCXSDTypeName.index();
    public static final int SCXSDATTRNAMES = AttributesEnum.SCXSDAttrNames.index();
    public static final int SCXSDATTRVIEWATTRNAMES = AttributesEnum.SCXSDAttrViewAttrNames.index();
    public static final int SCENTITYATTRBELONGSTO = AttributesEnum.SCEntityAttrBelongsTo.index();
    public static final int SCATTRIBUTEVALIDATORS = AttributesEnum.SCAttributeValidators.index();
    public static final int SCVIEWATTRBELONGSTO = AttributesEnum.SCViewAttrBelongsTo.index();
    public static final int SCBASEATTRIBUTE = AttributesEnum.SCBaseAttribute.index();
    public static final int SCPEOATTRBELONGSTO = AttributesEnum.SCPEOAttrBelongsTo.index();
    public static final int SCPVOATTRBELONGSTO = AttributesEnum.SCPVOAttrBelongsTo.index();
    public static final int SCATTRBACKDEPS = AttributesEnum.SCAttrBackDeps.index();

    /**
     * These overrides only delegate to the superclass and add no behavior of their own.
     */
    public String getSCParentFullName() {
        return super.getSCParentFullName();
    }

    public void setSCParentFullName(String value) {
        super.setSCParentFullName(value);
    }

    /**
     * Read-only here: no setter for the definition type is declared in this class.
     */
    public Integer getSCDefType() {
        return super.getSCDefType();
    }

    public String getSCName() {
        return super.getSCName();
    }

    public void setSCName(String value) {
        super.setSCName(value);
    }

    /**
     * Read straight from the slot, unlike getSCEntityDefName, which the helper computes.
     */
    public String getSCEntityUsageName() {
        return (String)getAttributeInternal(SCENTITYUSAGENAME);
    }

    /**
     * Looks up the entity definition by its full name; being static synchronized, concurrent
     * callers take turns on the class lock.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOAttributeDef");
    }

    /**
     * Factory for this row's helper; getSCEntityDefName, getSCDefaultValue and the two name
     * setters cast getHelper() to SysCatEOAttributeDefHelper, so those casts assume the helper
     * made here is the one returned.
     */
    protected SysCatEOBaseHelper createHelper() {
        return new SysCatEOAttributeDefHelper(this);
    }

    /**
     * Ignores the SCENTITYDEFNAME slot and asks the helper, so a value written to that slot
     * through the enum's put is not what this returns.
     */
    public String getSCEntityDefName() {
        return ((SysCatEOAttributeDefHelper)getHelper()).getEntityDefName();
    }

    /**
     * Boolean wrapper, so the value may be null as well as true or false.
     */
    public Boolean getSCSDOHidden() {
        return (Boolean)getAttributeInternal(SCSDOHIDDEN);
    }

    public void setSCSDOHidden(Boolean value) {
        setAttributeInternal(SCSDOHIDDEN, value);
    }

    public String getSCTypeValueMapPropertySet() {
        return (String)getAttributeInternal(SCTYPEVALUEMAPPROPERTYSET);
    }

    public void setSCTypeValueMapPropertySet(String value) {
        setAttributeInternal(SCTYPEVALUEMAPPROPERTYSET, value);
    }

    public String getSCXSDTypeName() {
        return (String)getAttributeInternal(SCXSDTYPENAME);
    }

    public void setSCXSDTypeName(String value) {
        setAttributeInternal(SCXSDTYPENAME, value);
    }

    /**
     * Raw List with no element type, so nothing here checks what the list holds; the stored list
     * itself is returned, not a copy made here.
     */
    public List getSCXSDAttrNames() {
        return (List)getAttributeInternal(SCXSDATTRNAMES);
    }

    public void setSCXSDAttrNames(List value) {
        setAttributeInternal(SCXSDATTRNAMES, value);
    }

    public List getSCXSDAttrViewAttrNames() {
        return (List)getAttributeInternal(SCXSDATTRVIEWATTRNAMES);
    }

    /**
     * Same raw-List handling as getSCXSDAttrNames, but for a separate slot.
     */
    public void setSCXSDAttrViewAttrNames(List value) {
        setAttributeInternal(SCXSDATTRVIEWATTRNAMES, value);
    }

    /**
     * Maps slot offsets to typed accessors: constant N serves index firstIndex + N, and get and
     * put let the generic accessor methods below reach the typed getters and setters without a
     * switch statement.
     */
    public enum AttributesEnum {
        /**
         * Its put goes through setSCEntityUsageName, so a generic write also notifies the helper
         * with the old and new names.
         */
        SCEntityUsageName {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCEntityUsageName();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCEntityUsageName((String)value);
            }
        },
        /**
         * Like SCEntityUsageName, its put calls the setter that reports the name change to the
         * helper.
         */
        SCEntityAttrName {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCEntityAttrName();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCEntityAttrName((String)value);
            }
        },
        SCAliasName {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCAliasName();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCAliasName((String)value);
            }
        },
        SCColumnName {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCColumnName();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCColumnName((String)value);
            }
        },
        /**
         * No public setter exists, so put writes the raw slot at this constant's own index.
         */
        SCColumnNameForQuery {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCColumnNameForQuery();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        /**
         * put casts to Integer; passing any other non-null type throws ClassCastException before
         * anything is stored.
         */
        SCKind {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCKind();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCKind((Integer)value);
            }
        },
        /**
         * Written only through the raw slot, since the class offers a getter but no setter.
         */
        SCIndex {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCIndex();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        SCJavaType {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCJavaType();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCJavaType((String)value);
            }
        },
        SCSQLType {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCSQLType();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCSQLType((String)value);
            }
        },
        SCScale {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCScale();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCScale((Integer)value);
            }
        },
        SCPrecision {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCPrecision();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCPrecision((Integer)value);
            }
        },
        SCQueriable {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCQueriable();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCQueriable((Boolean)value);
            }
        },
        /**
         * The flag is stored as an Integer, not a Boolean, so put casts accordingly.
         */
        SCUpdateableFlag {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCUpdateableFlag();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCUpdateableFlag((Integer)value);
            }
        },
        SCPrimaryKey {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCPrimaryKey();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCPrimaryKey((Boolean)value);
            }
        },
        SCMandatory {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCMandatory();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCMandatory((Boolean)value);
            }
        },
        SCDiscrColumn {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCDiscrColumn();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCDiscrColumn((Boolean)value);
            }
        },
        SCRetrievedOnInsert {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCRetrievedOnInsert();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCRetrievedOnInsert((Boolean)value);
            }
        },
        SCRetrievedOnUpdate {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCRetrievedOnUpdate();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCRetrievedOnUpdate((Boolean)value);
            }
        },
        /**
         * Both object-table constants are read-only in the class API, so put falls back to a raw
         * slot write.
         */
        SCObjectTableRef {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCObjectTableRef();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        SCObjectTableOID {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCObjectTableOID();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        SCAttrLoad {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCAttrLoad();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCAttrLoad((Integer)value);
            }
        },
        SCElemType {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCElemType();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCElemType((String)value);
            }
        },
        /**
         * get returns the helper's default value, while put stores into the slot through
         * setSCDefaultValue.
         */
        SCDefaultValue {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCDefaultValue();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCDefaultValue((String)value);
            }
        },
        SCTransientExpression {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCTransientExpression();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCTransientExpression((String)value);
            }
        },
        SCRecalcExpression {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCRecalcExpression();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCRecalcExpression((String)value);
            }
        },
        SCTransientExpressionPrivilege {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCTransientExpressionPrivilege();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCTransientExpressionPrivilege((String)value);
            }
        },
        SCRecalcExpressionPrivilege {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCRecalcExpressionPrivilege();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCRecalcExpressionPrivilege((String)value);
            }
        },
        SCTransientExpressionTrustMode {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCTransientExpressionTrustMode();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCTransientExpressionTrustMode((String)value);
            }
        },
        SCRecalcExpressionTrustMode {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCRecalcExpressionTrustMode();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCRecalcExpressionTrustMode((String)value);
            }
        },
        SCAssociation {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCAssociation();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCAssociation((String)value);
            }
        },
        SCLOVName {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCLOVName();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCLOVName((String)value);
            }
        },
        SCLOVFinder {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCLOVFinder();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCLOVFinder((String)value);
            }
        },
        SCHistoryKind {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCHistoryKind();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCHistoryKind((Integer)value);
            }
        },
        SCReverseAccessor {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCReverseAccessor();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCReverseAccessor((Boolean)value);
            }
        },
        /**
         * put writes the raw slot, but get reads from the helper, so the two do not round-trip.
         */
        SCEntityDefName {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCEntityDefName();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        SCSDOHidden {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCSDOHidden();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCSDOHidden((Boolean)value);
            }
        },
        SCTypeValueMapPropertySet {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCTypeValueMapPropertySet();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCTypeValueMapPropertySet((String)value);
            }
        },
        SCXSDTypeName {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCXSDTypeName();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCXSDTypeName((String)value);
            }
        },
        SCXSDAttrNames {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCXSDAttrNames();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCXSDAttrNames((List)value);
            }
        },
        SCXSDAttrViewAttrNames {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCXSDAttrViewAttrNames();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCXSDAttrViewAttrNames((List)value);
            }
        },
        /**
         * put casts to the owning entity-definition row type; a row of another type throws
         * ClassCastException.
         */
        SCEntityAttrBelongsTo {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCEntityAttrBelongsTo();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCEntityAttrBelongsTo((SysCatEOEntityDefImpl)value);
            }
        },
        /**
         * The validators value is only exposed as a RowIterator getter, so put uses the raw slot.
         */
        SCAttributeValidators {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCAttributeValidators();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        SCViewAttrBelongsTo {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCViewAttrBelongsTo();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCViewAttrBelongsTo((SysCatEOViewDefImpl)value);
            }
        },
        /**
         * The base attribute refers to another row of this same class, cast accordingly in put.
         */
        SCBaseAttribute {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCBaseAttribute();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCBaseAttribute((SysCatEOAttributeDefImpl)value);
            }
        },
        SCPEOAttrBelongsTo {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCPEOAttrBelongsTo();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCPEOAttrBelongsTo((SysCatEOPDefEntityObjectImpl)value);
            }
        },
        SCPVOAttrBelongsTo {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCPVOAttrBelongsTo();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setSCPVOAttrBelongsTo((SysCatEOPDefViewObjectImpl)value);
            }
        },
        /**
         * The last constant, so it fixes count(); with 47 constants, count() is firstIndex() + 47.
         */
        SCAttrBackDeps {
            public Object get(SysCatEOAttributeDefImpl obj) {
                return obj.getSCAttrBackDeps();
            }

            public void put(SysCatEOAttributeDefImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        };
        /**
         * Cache for staticValues(), filled on the first call.
         */
        private static AttributesEnum[] vals = null;
        /**
         * Read once during enum initialization from the definition found without subclass lookup;
         * the inherited attribute count at that moment becomes the offset for every constant, e.g.
         * 8 inherited attributes makes SCEntityUsageName slot 8.
         */
        private static final int firstIndex =
            EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEOCompPropertyOwner").getAttributeCount();

        /**
         * Implemented by each constant to call its typed getter on the given row.
         */
        public abstract Object get(SysCatEOAttributeDefImpl object);

        /**
         * Implemented by each constant to cast the value and store it, through a setter where one
         * exists.
         */
        public abstract void put(SysCatEOAttributeDefImpl object, Object value);

        /**
         * Slot index for this constant: offset plus ordinal, e.g. with offset 8, SCAliasName
         * (ordinal 2) is index 10.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        /**
         * Exclusive upper bound of this class's slot range, used by both accessor dispatch
         * methods.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        /**
         * Enum values() returns a new array on each call, so the array is cached once; callers
         * share it and must not modify it.
         */
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * Range check picks the dispatcher: with offset 8, count is 55, so index 12 maps to array
     * entry 4 (SCColumnNameForQuery) and its get; index 7 or 55 goes to the superclass.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * Same range check as the getter; the early return keeps an in-range write from also reaching
     * the superclass.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * The owning entity-definition row, stored as an object reference in the slot.
     */
    public SysCatEOEntityDefImpl getSCEntityAttrBelongsTo() {
        return (SysCatEOEntityDefImpl)getAttributeInternal(SCENTITYATTRBELONGSTO);
    }

    public void setSCEntityAttrBelongsTo(SysCatEOEntityDefImpl value) {
        setAttributeInternal(SCENTITYATTRBELONGSTO, value);
    }

    /**
     * No setter; the iterator comes from whatever the slot yields, and the enum's put is the only
     * write path.
     */
    public RowIterator getSCAttributeValidators() {
        return (RowIterator)getAttributeInternal(SCATTRIBUTEVALIDATORS);
    }

    /**
     * The owning view-definition row, with a matching setter below.
     */
    public SysCatEOViewDefImpl getSCViewAttrBelongsTo() {
        return (SysCatEOViewDefImpl)getAttributeInternal(SCVIEWATTRBELONGSTO);
    }

    public void setSCViewAttrBelongsTo(SysCatEOViewDefImpl value) {
        setAttributeInternal(SCVIEWATTRBELONGSTO, value);
    }

    /**
     * Another attribute-definition row that this one is based on; doGetSCBaseAttribute reads the
     * same slot.
     */
    public SysCatEOAttributeDefImpl getSCBaseAttribute() {
        return (SysCatEOAttributeDefImpl)getAttributeInternal(SCBASEATTRIBUTE);
    }

    public void setSCBaseAttribute(SysCatEOAttributeDefImpl value) {
        setAttributeInternal(SCBASEATTRIBUTE, value);
    }

    /**
     * Both PEO and PVO owner references are typed row references set directly into their slots.
     */
    public SysCatEOPDefEntityObjectImpl getSCPEOAttrBelongsTo() {
        return (SysCatEOPDefEntityObjectImpl)getAttributeInternal(SCPEOATTRBELONGSTO);
    }

    public void setSCPEOAttrBelongsTo(SysCatEOPDefEntityObjectImpl value) {
        setAttributeInternal(SCPEOATTRBELONGSTO, value);
    }

    public SysCatEOPDefViewObjectImpl getSCPVOAttrBelongsTo() {
        return (SysCatEOPDefViewObjectImpl)getAttributeInternal(SCPVOATTRBELONGSTO);
    }

    public void setSCPVOAttrBelongsTo(SysCatEOPDefViewObjectImpl value) {
        setAttributeInternal(SCPVOATTRBELONGSTO, value);
    }

    /**
     * Read-only RowIterator, like getSCAttributeValidators.
     */
    public RowIterator getSCAttrBackDeps() {
        return (RowIterator)getAttributeInternal(SCATTRBACKDEPS);
    }

    /**
     * Obtained from the helper rather than the SCDEFAULTVALUE slot, so it can differ from the
     * value last stored by setSCDefaultValue.
     */
    public String getSCDefaultValue() {
        return ((SysCatEOAttributeDefHelper)getHelper()).getDefaultValue();
    }

    /**
     * Stores into the slot only; getSCDefaultValue still reads through the helper.
     */
    public void setSCDefaultValue(String value) {
        setAttributeInternal(SCDEFAULTVALUE, value);
    }

    /**
     * The transient and recalc expressions each have a privilege and a trust-mode string stored in
     * separate slots, with no cross-checking here.
     */
    public String getSCTransientExpression() {
        return (String)getAttributeInternal(SCTRANSIENTEXPRESSION);
    }

    public void setSCTransientExpression(String value) {
        setAttributeInternal(SCTRANSIENTEXPRESSION, value);
    }

    public String getSCRecalcExpression() {
        return (String)getAttributeInternal(SCRECALCEXPRESSION);
    }

    public void setSCRecalcExpression(String value) {
        setAttributeInternal(SCRECALCEXPRESSION, value);
    }

    /**
     * Privilege and trust mode are free-form Strings; no validation happens in these accessors.
     */
    public String getSCTransientExpressionPrivilege() {
        return (String)getAttributeInternal(SCTRANSIENTEXPRESSIONPRIVILEGE);
    }

    public void setSCTransientExpressionPrivilege(String value) {
        setAttributeInternal(SCTRANSIENTEXPRESSIONPRIVILEGE, value);
    }

    public String getSCRecalcExpressionPrivilege() {
        return (String)getAttributeInternal(SCRECALCEXPRESSIONPRIVILEGE);
    }

    public void setSCRecalcExpressionPrivilege(String value) {
        setAttributeInternal(SCRECALCEXPRESSIONPRIVILEGE, value);
    }

    public String getSCTransientExpressionTrustMode() {
        return (String)getAttributeInternal(SCTRANSIENTEXPRESSIONTRUSTMODE);
    }

    public void setSCTransientExpressionTrustMode(String value) {
        setAttributeInternal(SCTRANSIENTEXPRESSIONTRUSTMODE, value);
    }

    public String getSCRecalcExpressionTrustMode() {
        return (String)getAttributeInternal(SCRECALCEXPRESSIONTRUSTMODE);
    }

    public void setSCRecalcExpressionTrustMode(String value) {
        setAttributeInternal(SCRECALCEXPRESSIONTRUSTMODE, value);
    }

    public String getSCAssociation() {
        return (String)getAttributeInternal(SCASSOCIATION);
    }

    public void setSCAssociation(String value) {
        setAttributeInternal(SCASSOCIATION, value);
    }

    /**
     * The list-of-values name and finder are independent String slots; setting one does not touch
     * the other.
     */
    public String getSCLOVName() {
        return (String)getAttributeInternal(SCLOVNAME);
    }

    public void setSCLOVName(String value) {
        setAttributeInternal(SCLOVNAME, value);
    }

    public String getSCLOVFinder() {
        return (String)getAttributeInternal(SCLOVFINDER);
    }

    public void setSCLOVFinder(String value) {
        setAttributeInternal(SCLOVFINDER, value);
    }

    /**
     * Integer kind code stored as is; no range is enforced here.
     */
    public Integer getSCHistoryKind() {
        return (Integer)getAttributeInternal(SCHISTORYKIND);
    }

    public void setSCHistoryKind(Integer value) {
        setAttributeInternal(SCHISTORYKIND, value);
    }

    /**
     * Boolean wrapper, so null is a possible value distinct from false.
     */
    public Boolean getSCReverseAccessor() {
        return (Boolean)getAttributeInternal(SCREVERSEACCESSOR);
    }

    public void setSCReverseAccessor(Boolean value) {
        setAttributeInternal(SCREVERSEACCESSOR, value);
    }

    /**
     * Package-private so other classes in this package can read any slot by index through this
     * row, bypassing the typed getters and their casts.
     */
    Object doGetAttributeInternal(int idx) {
        return getAttributeInternal(idx);
    }

    /**
     * The old value is captured before the write; reading it afterwards would yield the new value
     * and the helper would see no change.
     */
    public void setSCEntityUsageName(String value) {
        String oldValue = getSCEntityUsageName();
        setAttributeInternal(SCENTITYUSAGENAME, value);
        ((SysCatEOAttributeDefHelper)getHelper()).setEntityUsageName(oldValue, value);
    }

    public String getSCEntityAttrName() {
        return (String)getAttributeInternal(SCENTITYATTRNAME);
    }

    /**
     * Same old-then-write-then-notify order as setSCEntityUsageName, for the attribute name.
     */
    public void setSCEntityAttrName(String value) {
        String oldValue = getSCEntityAttrName();
        setAttributeInternal(SCENTITYATTRNAME, value);
        ((SysCatEOAttributeDefHelper)getHelper()).setEntityAttrName(oldValue, value);
    }

    public String getSCAliasName() {
        return (String)getAttributeInternal(SCALIASNAME);
    }

    public void setSCAliasName(String value) {
        setAttributeInternal(SCALIASNAME, value);
    }

    public String getSCColumnName() {
        return (String)getAttributeInternal(SCCOLUMNNAME);
    }

    public void setSCColumnName(String value) {
        setAttributeInternal(SCCOLUMNNAME, value);
    }

    /**
     * No setter; this value changes only through the enum's raw slot write.
     */
    public String getSCColumnNameForQuery() {
        return (String)getAttributeInternal(SCCOLUMNNAMEFORQUERY);
    }

    public Integer getSCKind() {
        return (Integer)getAttributeInternal(SCKIND);
    }

    public void setSCKind(Integer value) {
        setAttributeInternal(SCKIND, value);
    }

    /**
     * Read-only in the class API; the enum's put is the only writer.
     */
    public Integer getSCIndex() {
        return (Integer)getAttributeInternal(SCINDEX);
    }

    public String getSCJavaType() {
        return (String)getAttributeInternal(SCJAVATYPE);
    }

    public void setSCJavaType(String value) {
        setAttributeInternal(SCJAVATYPE, value);
    }

    public String getSCSQLType() {
        return (String)getAttributeInternal(SCSQLTYPE);
    }

    public void setSCSQLType(String value) {
        setAttributeInternal(SCSQLTYPE, value);
    }

    public Integer getSCScale() {
        return (Integer)getAttributeInternal(SCSCALE);
    }

    public void setSCScale(Integer value) {
        setAttributeInternal(SCSCALE, value);
    }

    public Integer getSCPrecision() {
        return (Integer)getAttributeInternal(SCPRECISION);
    }

    public void setSCPrecision(Integer value) {
        setAttributeInternal(SCPRECISION, value);
    }

    public Boolean getSCQueriable() {
        return (Boolean)getAttributeInternal(SCQUERIABLE);
    }

    public void setSCQueriable(Boolean value) {
        setAttributeInternal(SCQUERIABLE, value);
    }

    /**
     * An Integer rather than a Boolean, so callers can store more than two states.
     */
    public Integer getSCUpdateableFlag() {
        return (Integer)getAttributeInternal(SCUPDATEABLEFLAG);
    }

    public void setSCUpdateableFlag(Integer value) {
        setAttributeInternal(SCUPDATEABLEFLAG, value);
    }

    public Boolean getSCPrimaryKey() {
        return (Boolean)getAttributeInternal(SCPRIMARYKEY);
    }

    public void setSCPrimaryKey(Boolean value) {
        setAttributeInternal(SCPRIMARYKEY, value);
    }

    public Boolean getSCMandatory() {
        return (Boolean)getAttributeInternal(SCMANDATORY);
    }

    public void setSCMandatory(Boolean value) {
        setAttributeInternal(SCMANDATORY, value);
    }

    public Boolean getSCDiscrColumn() {
        return (Boolean)getAttributeInternal(SCDISCRCOLUMN);
    }

    public void setSCDiscrColumn(Boolean value) {
        setAttributeInternal(SCDISCRCOLUMN, value);
    }

    public Boolean getSCRetrievedOnInsert() {
        return (Boolean)getAttributeInternal(SCRETRIEVEDONINSERT);
    }

    public void setSCRetrievedOnInsert(Boolean value) {
        setAttributeInternal(SCRETRIEVEDONINSERT, value);
    }

    public Boolean getSCRetrievedOnUpdate() {
        return (Boolean)getAttributeInternal(SCRETRIEVEDONUPDATE);
    }

    public void setSCRetrievedOnUpdate(Boolean value) {
        setAttributeInternal(SCRETRIEVEDONUPDATE, value);
    }

    /**
     * Both object-table flags have getters only in this class.
     */
    public Boolean getSCObjectTableRef() {
        return (Boolean)getAttributeInternal(SCOBJECTTABLEREF);
    }

    public Boolean getSCObjectTableOID() {
        return (Boolean)getAttributeInternal(SCOBJECTTABLEOID);
    }

    /**
     * Integer load code kept as stored, with no range check.
     */
    public Integer getSCAttrLoad() {
        return (Integer)getAttributeInternal(SCATTRLOAD);
    }

    public void setSCAttrLoad(Integer value) {
        setAttributeInternal(SCATTRLOAD, value);
    }

    public String getSCElemType() {
        return (String)getAttributeInternal(SCELEMTYPE);
    }

    public void setSCElemType(String value) {
        setAttributeInternal(SCELEMTYPE, value);
    }

    // Internal methods for other persistence classes to access ourselves.
    SysCatEOAttributeDefImpl doGetSCBaseAttribute() {
        // Reads the same slot as getSCBaseAttribute, but with package access only.
        return (SysCatEOAttributeDefImpl)getAttributeInternal(SCBASEATTRIBUTE);
    }

}
