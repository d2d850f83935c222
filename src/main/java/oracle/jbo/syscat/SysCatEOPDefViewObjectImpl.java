/*
 * Entity row implementation that adds nineteen attributes after those inherited from
 * SysCatEODocPropertyOwner, numbering them from the parent definition's attribute count onward.
 * The nested AttributesEnum maps each attribute index to a getter and a setter.
 * getAttrInvokeAccessor and setAttrInvokeAccessor dispatch through it for indices in that range
 * and pass all other indices to the superclass. Most accessors read and write attribute slots by
 * the index constants. The name is derived from the full name, which setSCFullName forces to begin
 * with the persdef prefix, and the two operation types are fixed strings.
 */
package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.JboStringUtil;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOPDefViewObjectImpl extends SysCatEODocPropertyOwnerImpl
{

    /**
     * Index-to-accessor table: each constant's attribute index is firstIndex plus its declaration
     * position, so inserting, removing or reordering constants shifts every later index and the
     * int constants built from them. Constants with no typed setter write their slot directly
     * through setAttributeInternal.
     */
    public enum AttributesEnum
    {
        SCName {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCName(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        },
        SCSelectClauseFlags {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCSelectClauseFlags(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setSCSelectClauseFlags((Integer)value); }
        },
        SCFromClauseFlags {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCFromClauseFlags(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setSCFromClauseFlags((Integer)value); }
        },
        SCWhereClauseFlags {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCWhereClauseFlags(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setSCWhereClauseFlags((Integer)value); }
        },
        SCSelectClause {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCSelectClause(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setSCSelectClause((String)value); }
        },
        SCWhereClause {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCWhereClause(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setSCWhereClause((String)value); }
        },
        SCOrderByClause {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCOrderByClause(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setSCOrderByClause((String)value); }
        },
        SCQueryHint {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCQueryHint(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setSCQueryHint((String)value); }
        },
        SCBaseOperationType {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCBaseOperationType(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        },
        SCRowOperationType {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCRowOperationType(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        },
        SCPVOAttributes {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCPVOAttributes(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        },
        SCPVOPDefAttributes {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCPVOPDefAttributes(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        },
        SCPVOViewAccessors {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCPVOViewAccessors(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        },
        SCPVOListBindings {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCPVOListBindings(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        },
        SCViewCriteria {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCViewCriteria(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        },
        SCRequiredViewCriteria {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCRequiredViewCriteria(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        },
        SCSortCriteriaList {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCSortCriteriaList(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setSCSortCriteriaList((SysCatEOSortCriteriaListImpl)value); }
        },
        SCPVOOperations {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCPVOOperations(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        },
        SCPVORowOperations {
            public Object get (SysCatEOPDefViewObjectImpl obj) { return obj.getSCPVORowOperations(); }
            public void put (SysCatEOPDefViewObjectImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        };

        public abstract Object get (SysCatEOPDefViewObjectImpl object);
        public abstract void put (SysCatEOPDefViewObjectImpl object, Object value);
        /**
         * Example: if the parent definition has 10 attributes, SCName (ordinal 0) is index 10 and
         * SCPVORowOperations (ordinal 18) is index 28.
         */
        public int index() { return firstIndex() + ordinal(); }

        public static final int firstIndex() { return firstIndex; }
        /**
         * Exclusive upper bound of this class's indices: with 10 inherited attributes and 19
         * constants it returns 29, which the range checks compare with a strict less-than.
         */
        public static int count() { return firstIndex() + staticValues().length; }

        /**
         * Caches the array from values(), which returns a new copy on every call, so the accessor
         * dispatch reuses one array instead of copying on each attribute access.
         */
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }

            return vals;
        }

        private static AttributesEnum[] vals = null;
        /**
         * Evaluated once when the enum class initializes, so the parent definition must be
         * resolvable at that point; every index here and in the constants below depends on this
         * count.
         */
        private static final int firstIndex = EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEODocPropertyOwner").getAttributeCount();
    }

    /**
     * Resolved at class initialization from the enum, so they follow its declaration order; the
     * getters and setters below use these rather than literal numbers.
     */
    public static final int SCNAME = AttributesEnum.SCName.index();
    public static final int SCSELECTCLAUSEFLAGS = AttributesEnum.SCSelectClauseFlags.index();
    public static final int SCFROMCLAUSEFLAGS = AttributesEnum.SCFromClauseFlags.index();
    public static final int SCWHERECLAUSEFLAGS = AttributesEnum.SCWhereClauseFlags.index();
    public static final int SCSELECTCLAUSE = AttributesEnum.SCSelectClause.index();
    public static final int SCWHERECLAUSE = AttributesEnum.SCWhereClause.index();
    public static final int SCORDERBYCLAUSE = AttributesEnum.SCOrderByClause.index();
    public static final int SCQUERYHINT = AttributesEnum.SCQueryHint.index();
    public static final int SCBASEOPERATIONTYPE = AttributesEnum.SCBaseOperationType.index();
    public static final int SCROWOPERATIONTYPE = AttributesEnum.SCRowOperationType.index();
    public static final int SCPVOATTRIBUTES = AttributesEnum.SCPVOAttributes.index();
    public static final int SCPVOPDEFATTRIBUTES = AttributesEnum.SCPVOPDefAttributes.index();
    public static final int SCPVOVIEWACCESSORS = AttributesEnum.SCPVOViewAccessors.index();
    public static final int SCPVOLISTBINDINGS = AttributesEnum.SCPVOListBindings.index();
    public static final int SCVIEWCRITERIA = AttributesEnum.SCViewCriteria.index();
    public static final int SCREQUIREDVIEWCRITERIA = AttributesEnum.SCRequiredViewCriteria.index();
    public static final int SCSORTCRITERIALIST = AttributesEnum.SCSortCriteriaList.index();
    public static final int SCPVOOPERATIONS = AttributesEnum.SCPVOOperations.index();
    public static final int SCPVOROWOPERATIONS = AttributesEnum.SCPVORowOperations.index();

    public SysCatEOPDefViewObjectImpl()
    {
    }


    /**getDefinitionObject
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject()
    {
      // Lookup by the fully qualified definition name; because the method is static and
      // synchronized, concurrent callers serialize on the class.
      return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOPDefViewObject");
    }

    /**
     * Factory method for helper classes.
     */
    protected SysCatEOBaseHelper createHelper()
    {
        // Each call builds a new helper bound to this row; the override selects the helper type
        // specific to this entity.
        return new SysCatEOPDefViewObjectHelper(this);
    }

    /**
     * Delegates unchanged to the inherited implementation, as does getSCFullName below.
     */
    public Integer getSCDefType()
    {
        return super.getSCDefType();
    }

    public String getSCFullName()
    {
        return super.getSCFullName();
    }


    public void setSCFullName(String fullName)
    {
        // Prefixes persdef and a dot unless the value already starts with persdef: a.b.MyVO
        // becomes persdef.a.b.MyVO, while persdef.a.b.MyVO and null are stored as given. The test
        // does not include the dot, so a value such as persdefX is also kept as given.
        if ((fullName != null) && !fullName.startsWith("persdef"))
            fullName = JboStringUtil.concat("persdef", ".", fullName).toString();
        setAttributeInternal(SCFULLNAME, fullName);
    }

    public String getSCName()
    {
        String fullName = getSCFullName();
        // Derived from the stored full name rather than read from the SCName slot; a null full
        // name yields null without calling the name utility.
        return (fullName != null) ? JboNameUtil.getLastPartOfName(fullName) : null;
    }

    public Integer getSCSelectClauseFlags()
    {
        // Read by the index constant and cast, so a stored value of another type raises
        // ClassCastException here; the same pattern holds for the other typed getters below.
        return (Integer) getAttributeInternal(SCSELECTCLAUSEFLAGS);
    }

    public void setSCSelectClauseFlags(Integer value)
    {
        // Writes use the same index as the enum's put, which calls this setter, so both paths
        // touch one slot.
        setAttributeInternal(SCSELECTCLAUSEFLAGS, value);
    }

    public Integer getSCFromClauseFlags()
    {
        return (Integer) getAttributeInternal(SCFROMCLAUSEFLAGS);
    }

    public void setSCFromClauseFlags(Integer value)
    {
        setAttributeInternal(SCFROMCLAUSEFLAGS, value);
    }

    public Integer getSCWhereClauseFlags()
    {
        return (Integer) getAttributeInternal(SCWHERECLAUSEFLAGS);
    }

    public void setSCWhereClauseFlags(Integer value)
    {
        setAttributeInternal(SCWHERECLAUSEFLAGS, value);
    }

    public String getSCSelectClause()
    {
        return (String) getAttributeInternal(SCSELECTCLAUSE);
    }

    public void setSCSelectClause(String value)
    {
        setAttributeInternal(SCSELECTCLAUSE, value);
    }

    public String getSCWhereClause()
    {
        return (String) getAttributeInternal(SCWHERECLAUSE);
    }

    public void setSCWhereClause(String value)
    {
        setAttributeInternal(SCWHERECLAUSE, value);
    }

    public String getSCOrderByClause()
    {
        return (String) getAttributeInternal(SCORDERBYCLAUSE);
    }

    public void setSCOrderByClause(String value)
    {
        setAttributeInternal(SCORDERBYCLAUSE, value);
    }

    public String getSCQueryHint()
    {
        return (String) getAttributeInternal(SCQUERYHINT);
    }

    public void setSCQueryHint(String value)
    {
        setAttributeInternal(SCQUERYHINT, value);
    }

    public String getSCBaseOperationType()
    {
        // Fixed value, returned regardless of what is stored at SCBASEOPERATIONTYPE; the enum's
        // get also reaches this method.
        return "ClientInterface";
    }

    public String getSCRowOperationType()
    {
        // Fixed value, likewise independent of the SCROWOPERATIONTYPE slot.
        return "ClientRowInterface";
    }

    protected Object getAttrInvokeAccessor (int index, AttributeDefImpl attrDef) throws Exception
    {
        // Indices from firstIndex up to but excluding count belong to this class and are served by
        // the enum. Example with firstIndex 10: index 14 maps to staticValues()[4],
        // SCSelectClause, so getSCSelectClause runs. Lower indices, and any index at or above
        // count, go to the superclass.
        if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count())
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    protected void setAttrInvokeAccessor (int index, Object value, AttributeDefImpl attrDef) throws Exception
    {
        // Same range test as the getter; put casts the value for the typed setters, so a value of
        // the wrong type raises ClassCastException, which the throws clause lets propagate.
        if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count()) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            // Returning here keeps the superclass from handling the same index a second time.
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    public RowIterator getSCPVOAttributes()
    {
        // This and the other RowIterator attributes have no setter; the enum's put writes their
        // slots directly, and these getters only cast what is stored.
        return (RowIterator) getAttributeInternal(SCPVOATTRIBUTES);
    }

    public RowIterator getSCPVOPDefAttributes()
    {
        return (RowIterator) getAttributeInternal(SCPVOPDEFATTRIBUTES);
    }

    public RowIterator getSCPVOViewAccessors()
    {
        return (RowIterator) getAttributeInternal(SCPVOVIEWACCESSORS);
    }

    public RowIterator getSCPVOListBindings()
    {
        return (RowIterator) getAttributeInternal(SCPVOLISTBINDINGS);
    }

    public RowIterator getSCViewCriteria()
    {
        return (RowIterator) getAttributeInternal(SCVIEWCRITERIA);
    }

    public RowIterator getSCRequiredViewCriteria()
    {
        return (RowIterator) getAttributeInternal(SCREQUIREDVIEWCRITERIA);
    }

    public SysCatEOSortCriteriaListImpl getSCSortCriteriaList()
    {
        // Paired with setSCSortCriteriaList, which the enum's put calls after casting the value to
        // SysCatEOSortCriteriaListImpl.
        return (SysCatEOSortCriteriaListImpl) getAttributeInternal(SCSORTCRITERIALIST);
    }

    public void setSCSortCriteriaList(SysCatEOSortCriteriaListImpl value)
    {
        setAttributeInternal(SCSORTCRITERIALIST, value);
    }

    public RowIterator getSCPVOOperations()
    {
        return (RowIterator) getAttributeInternal(SCPVOOPERATIONS);
    }

    public RowIterator getSCPVORowOperations()
    {
        return (RowIterator) getAttributeInternal(SCPVOROWOPERATIONS);
    }

}
