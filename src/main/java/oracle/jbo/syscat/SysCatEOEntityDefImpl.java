/*
 * Exposes the properties of a catalog entity definition as numbered row attributes. The nested
 * enum gives each attribute a get/put pair and an index that continues after the parent
 * definition's attributes. The generic accessor hooks route any index in that range to the enum
 * and pass every other index to the superclass. Most values live in plain attribute slots, but
 * SCName is derived from SCFullName and SCHasPDef is computed by the helper made in createHelper.
 */
package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

// ---------------------------------------------------------------------
// ---    Custom java code can be added to this file
// ---    between the //|-----START and //|-----END comment markers.
// ---------------------------------------------------------------------

public class SysCatEOEntityDefImpl extends SysCatEODocPropertyOwnerImpl 
{
    //|-----START: Attribute constants and Enumerated indexes

    public enum AttributesEnum
    {
        /**
         * get derives the name from SCFullName instead of reading the slot, so a value written by
         * put is not what get returns.
         */
        SCName {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCName();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setAttributeInternal(index(), value);}},
        SCClassName {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCClassName();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setSCClassName((String)value);}},
        SCBaseDefObject {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCBaseDefObject();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setSCBaseDefObject((String)value);}},
        SCMsgBundleClass {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCMsgBundleClass();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setSCMsgBundleClass((String)value);}},
        SCCollClass {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCCollClass();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setSCCollClass((String)value);}},
        SCRowClass {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCRowClass();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setSCRowClass((String)value);}},
        SCSource {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCSource();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setSCSource((String)value);}},
        SCSourceType {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCSourceType();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setSCSourceType((String)value);}},
        SCAliasName {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCAliasName();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setSCAliasName((String)value);}},
        SCUpdateChangedColumns {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCUpdateChangedColumns();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setSCUpdateChangedColumns((Boolean)value);}},
        SCBindingStyle {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCBindingStyle();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setSCBindingStyle((Integer)value);}},
        SCBatchThreshold {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCBatchThreshold();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setSCBatchThreshold((Integer)value);}},
        SCHasPDef {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCHasPDef();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setSCHasPDef((Boolean)value);}},
        SCUsePDefForCust {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCUsePDefForCust();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setSCUsePDefForCust((Boolean)value);}},
        SCChangeIndicatorColumn {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCChangeIndicatorColumn();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setSCChangeIndicatorColumn((String)value);}},
        /**
         * This collection attribute and the ones after it have no typed setter, so put writes the
         * attribute slot directly.
         */
        SCEntityAttributes {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCEntityAttributes();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setAttributeInternal(index(), value);}},
        SCEntityViewAccessors {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCEntityViewAccessors();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setAttributeInternal(index(), value);}},
        SCEntityListBindings {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCEntityListBindings();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setAttributeInternal(index(), value);}},
        SCEntityTriggers {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCEntityTriggers();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setAttributeInternal(index(), value);}},
        SCEntityValidators {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCEntityValidators();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setAttributeInternal(index(), value);}},
        SCAllAttributeValidators {
            @Override
            public Object get(SysCatEOEntityDefImpl obj) {return obj.getSCAllAttributeValidators();}
            @Override
            public void put(SysCatEOEntityDefImpl obj, Object value) {obj.setAttributeInternal(index(), value);}};

        /**
         * Each constant supplies its own get and put, so the dispatch code can reach the typed
         * accessor from nothing but an index.
         */
        public abstract Object get(SysCatEOEntityDefImpl obj);
        public abstract void put(SysCatEOEntityDefImpl obj, Object value);
        /**
         * The absolute attribute index is the parent's attribute count plus the ordinal. For
         * example, with 10 parent attributes, SCName is 10, SCClassName is 11 and
         * SCAllAttributeValidators, the 21st constant, is 30.
         */
        public int index() { return firstIndex() + ordinal(); }
        public static final int firstIndex() { return firstIndex; }
        /**
         * Returns one past the last index owned here, for example 10 + 21 = 31, so callers use it
         * as an exclusive upper bound.
         */
        public static int count() { return (firstIndex() + staticValues().length); }
        /**
         * Caches values() because each call to it clones the array. The cache is unsynchronized,
         * so two first calls may each build an array, but both arrays hold the same constants.
         */
        public static final AttributesEnum[] staticValues() {if (vals == null) {vals = AttributesEnum.values();} return vals;}
        private static AttributesEnum[] vals = null;
        /**
         * Set once when the enum class initializes, from the attribute count of the parent
         * definition. Loading this enum therefore needs that definition to resolve by name.
         */
        private static final int firstIndex;
        static {firstIndex = EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEODocPropertyOwner").getAttributeCount();}
    }
    
    /**
     * These constants are computed when the outer class initializes. That triggers the enum's
     * initialization, so each constant equals that attribute's index().
     */
    public static final int SCNAME = AttributesEnum.SCName.index();
    public static final int SCCLASSNAME = AttributesEnum.SCClassName.index();
    public static final int SCBASEDEFOBJECT = AttributesEnum.SCBaseDefObject.index();
    public static final int SCMSGBUNDLECLASS = AttributesEnum.SCMsgBundleClass.index();
    public static final int SCCOLLCLASS = AttributesEnum.SCCollClass.index();
    public static final int SCROWCLASS = AttributesEnum.SCRowClass.index();
    public static final int SCSOURCE = AttributesEnum.SCSource.index();
    public static final int SCSOURCETYPE = AttributesEnum.SCSourceType.index();
    public static final int SCALIASNAME = AttributesEnum.SCAliasName.index();
    public static final int SCUPDATECHANGEDCOLUMNS = AttributesEnum.SCUpdateChangedColumns.index();
    public static final int SCBINDINGSTYLE = AttributesEnum.SCBindingStyle.index();
    public static final int SCBATCHTHRESHOLD = AttributesEnum.SCBatchThreshold.index();
    public static final int SCHASPDEF = AttributesEnum.SCHasPDef.index();
    public static final int SCUSEPDEFFORCUST = AttributesEnum.SCUsePDefForCust.index();
    public static final int SCCHANGEINDICATORCOLUMN = AttributesEnum.SCChangeIndicatorColumn.index();
    public static final int SCENTITYATTRIBUTES = AttributesEnum.SCEntityAttributes.index();
    public static final int SCENTITYVIEWACCESSORS = AttributesEnum.SCEntityViewAccessors.index();
    public static final int SCENTITYLISTBINDINGS = AttributesEnum.SCEntityListBindings.index();
    public static final int SCENTITYTRIGGERS = AttributesEnum.SCEntityTriggers.index();
    public static final int SCENTITYVALIDATORS = AttributesEnum.SCEntityValidators.index();
    public static final int SCALLATTRIBUTEVALIDATORS = AttributesEnum.SCAllAttributeValidators.index();
    //|-----END: Attribute constants and Enumerated indexes

    @Override
    public Integer getSCDefType() {
        // The overrides in this group only delegate to the superclass and change no behaviour.
        return super.getSCDefType();
    }
    
    @Override
    public String getSCFullName() {
        return super.getSCFullName();
    }

    @Override
    public void setSCFullName(String value) {
        super.setSCFullName(value);
    }

    /**
     * Looks up the definition object registered under this entity's full definition name, inside a
     * class-level lock.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOEntityDef");
    }
    
    //|-----START: Custom methods

    protected SysCatEOBaseHelper createHelper() {
        // getSCHasPDef casts getHelper() to SysCatEOEntityDefHelper, so this factory must keep
        // returning that type.
        return new SysCatEOEntityDefHelper(this);
    }

    public String getSCName() {
        // Yields null when no full name is set. Otherwise it yields the last part of the name as
        // computed by JboNameUtil.
        String fullName = getSCFullName();
        return (fullName != null) ? JboNameUtil.getLastPartOfName(fullName) : null;
    }

    /**
     * The typed accessors in this group read and write the attribute slot at the matching index
     * constant. Each read casts to the declared type, so a value of another type in the slot fails
     * with ClassCastException.
     */
    public String getSCClassName() { return (String)getAttributeInternal(SCCLASSNAME); }
    public void setSCClassName(String value) { setAttributeInternal(SCCLASSNAME, value); }
    public String getSCBaseDefObject() { return (String)getAttributeInternal(SCBASEDEFOBJECT); }
    public void setSCBaseDefObject(String value) { setAttributeInternal(SCBASEDEFOBJECT, value); }
    public String getSCMsgBundleClass() { return (String)getAttributeInternal(SCMSGBUNDLECLASS); }
    public void setSCMsgBundleClass(String value) { setAttributeInternal(SCMSGBUNDLECLASS, value); }
    public String getSCCollClass() { return (String)getAttributeInternal(SCCOLLCLASS); }
    public void setSCCollClass(String value) { setAttributeInternal(SCCOLLCLASS, value); }
    public String getSCRowClass() { return (String)getAttributeInternal(SCROWCLASS); }
    public void setSCRowClass(String value) { setAttributeInternal(SCROWCLASS, value); }
    public String getSCSource() { return (String)getAttributeInternal(SCSOURCE); }
    public void setSCSource(String value) { setAttributeInternal(SCSOURCE, value); }
    public String getSCSourceType() { return (String)getAttributeInternal(SCSOURCETYPE); }
    public void setSCSourceType(String value) { setAttributeInternal(SCSOURCETYPE, value); }
    public String getSCAliasName() { return (String)getAttributeInternal(SCALIASNAME); }
    public void setSCAliasName(String value) { setAttributeInternal(SCALIASNAME, value); }
    public Boolean getSCUpdateChangedColumns() { return (Boolean)getAttributeInternal(SCUPDATECHANGEDCOLUMNS); }
    public void setSCUpdateChangedColumns(Boolean value) { setAttributeInternal(SCUPDATECHANGEDCOLUMNS, value); }
    public Integer getSCBindingStyle() { return (Integer)getAttributeInternal(SCBINDINGSTYLE); }
    public void setSCBindingStyle(Integer value) { setAttributeInternal(SCBINDINGSTYLE, value); }
    public Integer getSCBatchThreshold() { return (Integer)getAttributeInternal(SCBATCHTHRESHOLD); }
    public void setSCBatchThreshold(Integer value) { setAttributeInternal(SCBATCHTHRESHOLD, value); }
    
    /**
     * The getter ignores the SCHASPDEF slot and builds a new Boolean from the helper on every
     * call.
     */
    public Boolean getSCHasPDef()
    {
        // Asks the helper whether the entity definition has a personalization definition
        return new Boolean(((SysCatEOEntityDefHelper)getHelper()).hasPDef());
    }
    
    /**
     * The setter writes the slot, but getSCHasPDef never reads that slot.
     */
    public void setSCHasPDef(Boolean value) { setAttributeInternal(SCHASPDEF, value); }
    public Boolean getSCUsePDefForCust() { return (Boolean)getAttributeInternal(SCUSEPDEFFORCUST); }
    public void setSCUsePDefForCust(Boolean value) { setAttributeInternal(SCUSEPDEFFORCUST, value); }
    public String getSCChangeIndicatorColumn() { return (String)getAttributeInternal(SCCHANGEINDICATORCOLUMN); }
    public void setSCChangeIndicatorColumn(String value) { setAttributeInternal(SCCHANGEINDICATORCOLUMN, value); }
    
    /**
     * Indexes in [firstIndex, count) go to the enum constant at index - firstIndex. For example,
     * with firstIndex 10, index 12 selects staticValues()[2], which is SCBaseDefObject. Lower
     * indexes belong to the parent definition and go to the superclass.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
    {
        if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count())
        {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
    {
        if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count())
        {
            // Uses the same range mapping as the getter. The return that follows stops the
            // superclass from handling the same index a second time.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
    
    /**
     * Child collections are read from their attribute slots as RowIterator and have no public
     * setters.
     */
    public RowIterator getSCEntityAttributes() { return (RowIterator)getAttributeInternal(SCENTITYATTRIBUTES); }
    public RowIterator getSCEntityViewAccessors() { return (RowIterator)getAttributeInternal(SCENTITYVIEWACCESSORS); }
    public RowIterator getSCEntityListBindings() { return (RowIterator)getAttributeInternal(SCENTITYLISTBINDINGS); }
    public RowIterator getSCEntityTriggers() { return (RowIterator)getAttributeInternal(SCENTITYTRIGGERS); }
    public RowIterator getSCEntityValidators() { return (RowIterator)getAttributeInternal(SCENTITYVALIDATORS); }
    public RowIterator getSCAllAttributeValidators() { return (RowIterator)getAttributeInternal(SCALLATTRIBUTEVALIDATORS); }
    
    //|-----END: Custom methods
}
