/*
 * Exposes a catalog row that describes a view definition as typed attributes, stored in index
 * slots that continue on from those of its parent row class. A nested enum ties each slot to one
 * getter and one putter. The overridden getAttrInvokeAccessor and setAttrInvokeAccessor route any
 * index in this class's range through that enum and hand every other index to the superclass. Most
 * getters read the stored slot, but four do not: the name is derived from the full name, the
 * persistent-definition flag comes from the helper that createHelper builds, and the two operation
 * types are fixed strings. The trailing accessors return row iterators held in their own slots.
 */
package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * Row implementation whose own attributes are numbered after every attribute of the parent
 * definition looked up in AttributesEnum, so parent slots keep their indexes and this class only
 * adds slots at the end.
 */
public class SysCatEOViewDefImpl extends SysCatEODocPropertyOwnerImpl 
{
    /**
     * This is the default constructor (do not remove)
     */
    public SysCatEOViewDefImpl()
    {

    }
    
    /**
     * Each constant's declaration order is its slot order, because index() adds ordinal() to the
     * parent's attribute count. Inserting, removing or reordering a constant therefore shifts the
     * slot of every later constant and every SC index constant derived from it.
     */
    public enum AttributesEnum
    {
        /**
         * The read side derives the name from the full name rather than reading this slot. There
         * is no setSCName, so put stores the value straight into the slot.
         */
        SCName
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCName();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setAttributeInternal(index(), value);
            }
        },
        SCClassName
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                // Like most constants here, get delegates to the typed getter, which reads the
                // slot at this constant's index().
                return obj.getSCClassName();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCClassName((String)value);
            }
        },
        SCBaseDefObject
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCBaseDefObject();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCBaseDefObject((String)value);
            }
        },
        SCMsgBundleClass
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCMsgBundleClass();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCMsgBundleClass((String)value);
            }
        },
        SCComponentClass
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCComponentClass();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCComponentClass((String)value);
            }
        },
        SCRowClass
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCRowClass();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCRowClass((String)value);
            }
        },
        SCComponentInterfaceName
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCComponentInterfaceName();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCComponentInterfaceName((String)value);
            }
        },
        SCClientProxyName
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCClientProxyName();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCClientProxyName((String)value);
            }
        },
        SCIsFullSql
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCIsFullSql();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                // put casts to the setter's declared type. A value of another type fails with
                // ClassCastException before anything is stored, while null passes the cast and is
                // stored as null. The same holds for every put that calls a typed setter.
                obj.setSCIsFullSql((Boolean)value);
            }
        },
        SCBindingStyle
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCBindingStyle();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                // An Integer is required here. A Long or Short holding the same number fails the
                // cast.
                obj.setSCBindingStyle((Integer)value);
            }
        },
        SCMaxRowsPerNode
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCMaxRowsPerNode();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCMaxRowsPerNode((Integer)value);
            }
        },
        SCMaxActiveNodes
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCMaxActiveNodes();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCMaxActiveNodes((Integer)value);
            }
        },
        SCSelectClauseFlags
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCSelectClauseFlags();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCSelectClauseFlags((Integer)value);
            }
        },
        SCFromClauseFlags
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCFromClauseFlags();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCFromClauseFlags((Integer)value);
            }
        },
        SCWhereClauseFlags
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCWhereClauseFlags();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCWhereClauseFlags((Integer)value);
            }
        },
        SCSelectClause
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCSelectClause();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCSelectClause((String)value);
            }
        },
        SCFromClause
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCFromClause();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCFromClause((String)value);
            }
        },
        SCWhereClause
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCWhereClause();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCWhereClause((String)value);
            }
        },
        SCOrderByClause
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCOrderByClause();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCOrderByClause((String)value);
            }
        },
        SCQuery
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCQuery();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCQuery((String)value);
            }
        },
        SCQueryHint
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCQueryHint();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCQueryHint((String)value);
            }
        },
        /**
         * Reads and writes take different routes: get goes to the helper through getSCHasPDef,
         * while put stores into the slot through setSCHasPDef.
         */
        SCHasPDef
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCHasPDef();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCHasPDef((Boolean)value);
            }
        },
        SCUsePDefForCust
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCUsePDefForCust();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCUsePDefForCust((Boolean)value);
            }
        },
        SCSDOGen
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCSDOGen();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCSDOGen((Boolean)value);
            }
        },
        SCSDOName
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCSDOName();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCSDOName((String)value);
            }
        },
        SCSDONameSpace
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCSDONameSpace();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setSCSDONameSpace((String)value);
            }
        },
        SCBaseOperationType
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCBaseOperationType();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                // getSCBaseOperationType returns a fixed string and has no setter, so put writes
                // the raw slot directly.
                obj.setAttributeInternal(index(), value);
            }
        },
        SCRowOperationType
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCRowOperationType();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                // Same split as SCBaseOperationType: a fixed-string getter and a raw slot write.
                obj.setAttributeInternal(index(), value);
            }
        },
        SCFetchSize
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCFetchSize();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                // put needs a Short. An Integer such as 10 fails the cast even though the number
                // fits, so callers must box fetch sizes as Short.
                obj.setSCFetchSize((Short)value);
            }
        },
        /**
         * This constant and all that follow hold RowIterator accessors that have getters only, so
         * their put writes the slot through setAttributeInternal.
         */
        SCEntityUsages
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCEntityUsages();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setAttributeInternal(index(), value);
            }
        },
        SCViewAttributes
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCViewAttributes();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setAttributeInternal(index(), value);
            }
        },
        SCViewViewAccessors
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCViewViewAccessors();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setAttributeInternal(index(), value);
            }
        },
        SCViewListBindings
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCViewListBindings();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setAttributeInternal(index(), value);
            }
        },
        SCViewCriteria
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCViewCriteria();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setAttributeInternal(index(), value);
            }
        },
        SCRequiredViewCriteria
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCRequiredViewCriteria();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setAttributeInternal(index(), value);
            }
        },
        SCViewOperations
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCViewOperations();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setAttributeInternal(index(), value);
            }
        },
        SCViewRowOperations
        {
            public Object get(SysCatEOViewDefImpl obj)
            {
                return obj.getSCViewRowOperations();
            }

            public void put(SysCatEOViewDefImpl obj, Object value)
            {
                obj.setAttributeInternal(index(), value);
            }
        };
        

        /**
         * Cache for values(), filled on first use by staticValues. values() builds a new array on
         * each call, and the dispatch methods index into this array on every attribute access.
         */
        private static AttributesEnum [] vals = null;
        /**
         * Attribute count of the parent definition, looked up once when the enum initializes; it
         * is the slot of the first attribute owned by this class. That parent definition must be
         * findable at that moment, which comes as early as initializing the SC index constants
         * below.
         */
        private static final int firstIndex = EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEODocPropertyOwner").getAttributeCount();
        
        /**
         * Reads the attribute from one instance; getAttrInvokeAccessor calls it for indexes in
         * this class's range.
         */
        public abstract Object get(SysCatEOViewDefImpl object);
        /**
         * Writes the attribute on one instance; setAttrInvokeAccessor calls it for indexes in this
         * class's range.
         */
        public abstract void put(SysCatEOViewDefImpl object, Object value);

        /**
         * Absolute slot of this attribute. For example, if the parent definition has 5 attributes,
         * SCName (ordinal 0) is slot 5 and SCViewRowOperations (ordinal 36) is slot 41.
         */
        public int index() 
        {
            return firstIndex() + ordinal();
        }
        
        public static final int firstIndex()
        {
            return firstIndex;
        }
        
        /**
         * One past the last slot owned by this class, used as the exclusive upper bound by both
         * dispatch methods. With 5 parent attributes and 37 constants it is 42.
         */
        public static int count() 
        {
           return firstIndex() + staticValues().length;
        }
        
        /**
         * Returns the constants in ordinal order, so position i holds the constant whose index()
         * is firstIndex() + i, which is what the dispatch subtraction relies on.
         */
        public static final AttributesEnum[] staticValues() 
        {
          if (vals == null) 
          {
            vals = AttributesEnum.values();
          }
          return vals;
        }
    }
    
    // --------------------------- DO NOT REMOVE THIS COMMENT ----------------------------
    public static final int SCNAME = AttributesEnum.SCName.index();
    /**
     * Each SC constant fixes an attribute's slot once, when the class initializes. The typed
     * getters and setters pass these constants to getAttributeInternal and setAttributeInternal.
     * Because they come from the same index(), a slot here matches the constant that the dispatch
     * methods pick for that index.
     */
    public static final int SCCLASSNAME = AttributesEnum.SCClassName.index();
    public static final int SCBASEDEFOBJECT = AttributesEnum.SCBaseDefObject.index();
    public static final int SCMSGBUNDLECLASS = AttributesEnum.SCMsgBundleClass.index();
    public static final int SCCOMPONENTCLASS = AttributesEnum.SCComponentClass.index();
    public static final int SCROWCLASS = AttributesEnum.SCRowClass.index();
    public static final int SCCOMPONENTINTERFACENAME = AttributesEnum.SCComponentInterfaceName.index();
    public static final int SCCLIENTPROXYNAME = AttributesEnum.SCClientProxyName.index();
    public static final int SCISFULLSQL = AttributesEnum.SCIsFullSql.index();
    public static final int SCBINDINGSTYLE = AttributesEnum.SCBindingStyle.index();
    public static final int SCMAXROWSPERNODE = AttributesEnum.SCMaxRowsPerNode.index();
    public static final int SCMAXACTIVENODES = AttributesEnum.SCMaxActiveNodes.index();
    public static final int SCSELECTCLAUSEFLAGS = AttributesEnum.SCSelectClauseFlags.index();
    public static final int SCFROMCLAUSEFLAGS = AttributesEnum.SCFromClauseFlags.index();
    public static final int SCWHERECLAUSEFLAGS = AttributesEnum.SCWhereClauseFlags.index();
    public static final int SCSELECTCLAUSE = AttributesEnum.SCSelectClause.index();
    public static final int SCFROMCLAUSE = AttributesEnum.SCFromClause.index();
    public static final int SCWHERECLAUSE = AttributesEnum.SCWhereClause.index();
    public static final int SCORDERBYCLAUSE = AttributesEnum.SCOrderByClause.index();
    public static final int SCQUERY = AttributesEnum.SCQuery.index();
    public static final int SCQUERYHINT = AttributesEnum.SCQueryHint.index();
    public static final int SCHASPDEF = AttributesEnum.SCHasPDef.index();
    public static final int SCUSEPDEFFORCUST = AttributesEnum.SCUsePDefForCust.index();
    public static final int SCSDOGEN = AttributesEnum.SCSDOGen.index();
    public static final int SCSDONAME = AttributesEnum.SCSDOName.index();
    public static final int SCSDONAMESPACE = AttributesEnum.SCSDONameSpace.index();
    public static final int SCBASEOPERATIONTYPE = AttributesEnum.SCBaseOperationType.index();
    public static final int SCROWOPERATIONTYPE = AttributesEnum.SCRowOperationType.index();
    public static final int SCFETCHSIZE = AttributesEnum.SCFetchSize.index();
    public static final int SCENTITYUSAGES = AttributesEnum.SCEntityUsages.index();
    public static final int SCVIEWATTRIBUTES = AttributesEnum.SCViewAttributes.index();
    public static final int SCVIEWVIEWACCESSORS = AttributesEnum.SCViewViewAccessors.index();
    public static final int SCVIEWLISTBINDINGS = AttributesEnum.SCViewListBindings.index();
    public static final int SCVIEWCRITERIA = AttributesEnum.SCViewCriteria.index();
    public static final int SCREQUIREDVIEWCRITERIA = AttributesEnum.SCRequiredViewCriteria.index();
    public static final int SCVIEWOPERATIONS = AttributesEnum.SCViewOperations.index();
    public static final int SCVIEWROWOPERATIONS = AttributesEnum.SCViewRowOperations.index();
    // ----------------------- DO NOT REMOVE THIS COMMENT --------------------------------
    // ------------------ Superclass automatically created accessors -----------------
    // ----- Do not place any manual accessors/overrides in this section of the class -----
    // ----------------------- END DO NOT REMOVE THIS COMMENT --------------------------------
    
    @Override
    public Integer getSCDefType()
    {
        // This override, and those of getSCFullName and setSCFullName below, delegate unchanged to
        // the superclass.
        return super.getSCDefType();
    }
    
    @Override
    public String getSCFullName()
    {
        return super.getSCFullName();
    }
    
    @Override
    public void setSCFullName(String value)
    {
        super.setSCFullName(value);
    }
    
    /**
     * Looks up the entity definition for this row type by its fully qualified name. The method is
     * static and synchronized on the class, so concurrent callers take turns for the lookup.
     */
    public static synchronized EntityDefImpl getDefinitionObject()
    {
        return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOViewDef");
    }
    
    /**
     * Supplies the helper that getSCHasPDef later casts to SysCatEOViewDefHelper. If a subclass
     * returned a different helper type here, that cast would fail.
     */
    @Override
    protected SysCatEOBaseHelper createHelper()
    {
        return new SysCatEOViewDefHelper(this);
    }
    
    /**
     * Gets SCName attribute
     */
    public String getSCName()
    {
        // The name has no stored value of its own; it is derived from the full name that the
        // superclass keeps.
        String fullName = getSCFullName();
        // A null full name yields null without calling JboNameUtil; otherwise the last part of the
        // full name is returned.
        return fullName != null ? JboNameUtil.getLastPartOfName(fullName) : null; 
    }

    
    /**
     * Gets SCClassName attribute
     */
    public String getSCClassName()
    {
        // Casts the stored slot value. An empty slot returns null, and a value of any other type
        // in the slot fails with ClassCastException.
        return (String)getAttributeInternal(SCCLASSNAME);
    }
    
    /**
     * Sets SCClassName attribute
     */
    public void setSCClassName(String value)
    {
        // Stores the value unchanged in the slot; no check is made on its content here.
        setAttributeInternal(SCCLASSNAME, value);
    }

    /**
     * Gets SCBaseDefObject attribute
     */
    public String getSCBaseDefObject()
    {
        return (String)getAttributeInternal(SCBASEDEFOBJECT);
    }
    
    /**
     * Sets SCBaseDefObject attribute
     */
    public void setSCBaseDefObject(String value)
    {
        setAttributeInternal(SCBASEDEFOBJECT, value);
    }

    
    /**
     * Gets SCMsgBundleClass attribute
     */
    public String getSCMsgBundleClass()
    {
        return (String)getAttributeInternal(SCMSGBUNDLECLASS);
    }
    
    /**
     * Sets SCMsgBundleClass attribute
     */
    public void setSCMsgBundleClass(String value)
    {
        setAttributeInternal(SCMSGBUNDLECLASS, value);
    }

    /**
     * Gets SCComponentClass attribute
     */
    public String getSCComponentClass()
    {
        return (String)getAttributeInternal(SCCOMPONENTCLASS);
    }
    
    /**
     * Sets SCComponentClass attribute
     */
    public void setSCComponentClass(String value)
    {
        setAttributeInternal(SCCOMPONENTCLASS, value);
    }

    /**
     * Gets SCRowClass attribute
     */
    public String getSCRowClass()
    {
        return (String)getAttributeInternal(SCROWCLASS);
    }
    
    /**
     * Sets SCRowClass attribute
     */
    public void setSCRowClass(String value)
    {
        setAttributeInternal(SCROWCLASS, value);
    }
    
    /**
     * Gets SCComponentInterfaceName attribute
     */
    public String getSCComponentInterfaceName()
    {
        return (String)getAttributeInternal(SCCOMPONENTINTERFACENAME);
    }
    
    /**
     * Sets SCComponentInterfaceName attribute
     */
    public void setSCComponentInterfaceName(String value)
    {
        setAttributeInternal(SCCOMPONENTINTERFACENAME, value);
    }
    
    /**
     * Gets SCClientProxyName attribute
     */
    public String getSCClientProxyName()
    {
        return (String)getAttributeInternal(SCCLIENTPROXYNAME);
    }
    
    /**
     * Sets SCClientProxyName attribute
     */
    public void setSCClientProxyName(String value)
    {
        setAttributeInternal(SCCLIENTPROXYNAME, value);
    }

    /**
     * Gets SCIsFullSql attribute
     */
    public Boolean getSCIsFullSql()
    {
        // Returns the boxed slot value, which can be null, so a caller that unboxes it to boolean
        // must check for null first.
        return (Boolean)getAttributeInternal(SCISFULLSQL);
    }
    
    /**
     * Sets SCIsFullSql attribute
     */
    public void setSCIsFullSql(Boolean value)
    {
        setAttributeInternal(SCISFULLSQL, value);
    }

    
    /**
     * Gets SCBindingStyle attribute
     */
    public Integer getSCBindingStyle()
    {
        // Returns null when no binding style is stored, not a default number.
        return (Integer)getAttributeInternal(SCBINDINGSTYLE);
    }
    
    /**
     * Sets SCBindingStyle attribute
     */
    public void setSCBindingStyle(Integer value)
    {
        setAttributeInternal(SCBINDINGSTYLE, value);
    }

    /**
     * Gets SCMaxRowsPerNode attribute
     */
    public Integer getSCMaxRowsPerNode()
    {
        // Returns the stored Integer or null; no range is enforced in this class.
        return (Integer)getAttributeInternal(SCMAXROWSPERNODE);
    }
    
    /**
     * Sets SCMaxRowsPerNode attribute
     */
    public void setSCMaxRowsPerNode(Integer value)
    {
        setAttributeInternal(SCMAXROWSPERNODE, value);
    }

    /**
     * Gets SCMaxActiveNodes attribute
     */
    public Integer getSCMaxActiveNodes()
    {
        return (Integer)getAttributeInternal(SCMAXACTIVENODES);
    }
    
    /**
     * Sets SCMaxActiveNodes attribute
     */
    public void setSCMaxActiveNodes(Integer value)
    {
        setAttributeInternal(SCMAXACTIVENODES, value);
    }

    
    /**
     * Gets SCSelectClauseFlags attribute
     */
    public Integer getSCSelectClauseFlags()
    {
        // The three clause flags are read the same way, each from its own slot and without any
        // default.
        return (Integer)getAttributeInternal(SCSELECTCLAUSEFLAGS);
    }
    
    /**
     * Sets SCSelectClauseFlags attribute
     */
    public void setSCSelectClauseFlags(Integer value)
    {
        setAttributeInternal(SCSELECTCLAUSEFLAGS, value);
    }

    
    /**
     * Gets SCFromClauseFlags attribute
     */
    public Integer getSCFromClauseFlags()
    {
        return (Integer)getAttributeInternal(SCFROMCLAUSEFLAGS);
    }
    
    /**
     * Sets SCFromClauseFlags attribute
     */
    public void setSCFromClauseFlags(Integer value)
    {
        setAttributeInternal(SCFROMCLAUSEFLAGS, value);
    }

    
    /**
     * Gets SCWhereClauseFlags attribute
     */
    public Integer getSCWhereClauseFlags()
    {
        return (Integer)getAttributeInternal(SCWHERECLAUSEFLAGS);
    }
    
    /**
     * Sets SCWhereClauseFlags attribute
     */
    public void setSCWhereClauseFlags(Integer value)
    {
        setAttributeInternal(SCWHERECLAUSEFLAGS, value);
    }
    
 
    /**
     * Gets SCSelectClause attribute
     */
    public String getSCSelectClause()
    {
        // The clause text is returned exactly as stored; this class does not assemble or validate
        // SQL.
        return (String)getAttributeInternal(SCSELECTCLAUSE);
    }
    
    /**
     * Sets SCSelectClause attribute
     */
    public void setSCSelectClause(String value)
    {
        setAttributeInternal(SCSELECTCLAUSE, value);
    }
    
    /**
     * Gets SCFromClause attribute
     */
    public String getSCFromClause()
    {
        return (String)getAttributeInternal(SCFROMCLAUSE);
    }
    
    /**
     * Sets SCFromClause attribute
     */
    public void setSCFromClause(String value)
    {
        setAttributeInternal(SCFROMCLAUSE, value);
    }
    
    /**
     * Gets SCWhereClause attribute
     */
    public String getSCWhereClause()
    {
        return (String)getAttributeInternal(SCWHERECLAUSE);
    }
    
    /**
     * Sets SCWhereClause attribute
     */
    public void setSCWhereClause(String value)
    {
        setAttributeInternal(SCWHERECLAUSE, value);
    }

    /**
     * Gets SCOrderByClause attribute
     */
    public String getSCOrderByClause()
    {
        return (String)getAttributeInternal(SCORDERBYCLAUSE);
    }
    
    /**
     * Sets SCOrderByClause attribute
     */
    public void setSCOrderByClause(String value)
    {
        setAttributeInternal(SCORDERBYCLAUSE, value);
    }
    
    /**
     * Gets SCQuery attribute
     */
    public String getSCQuery()
    {
        // Returns the stored query text, which this class does not build from the separate clause
        // slots.
        return (String)getAttributeInternal(SCQUERY);
    }
    
    /**
     * Sets SCQuery attribute
     */
    public void setSCQuery(String value)
    {
        setAttributeInternal(SCQUERY, value);
    }
    
    /**
     * Gets SCQueryHint attribute
     */
    public String getSCQueryHint()
    {
        return (String)getAttributeInternal(SCQUERYHINT);
    }
    
    /**
     * Sets SCQueryHint attribute
     */
    public void setSCQueryHint(String value)
    {
        setAttributeInternal(SCQUERYHINT, value);
    }
    
    /**
     * Gets SCHasPDef attribute
     */
    public Boolean getSCHasPDef()
    {
        // Comes from the helper's hasPDef rather than from the SCHASPDEF slot. Boolean.valueOf
        // boxes the result, so this getter never returns null.
        return Boolean.valueOf(((SysCatEOViewDefHelper)getHelper()).hasPDef());
    }
        
    public void setSCHasPDef(Boolean value)
    {
        // Stores into the SCHASPDEF slot, which getSCHasPDef above does not read.
        setAttributeInternal(SCHASPDEF, value);
    }

    
    /**
     * Gets SCUsePDefForCust attribute
     */
    public Boolean getSCUsePDefForCust()
    {
        // Unlike getSCHasPDef, this flag is read from its slot and may be null.
        return (Boolean)getAttributeInternal(SCUSEPDEFFORCUST);
    }
    
    /**
     * Sets SCUsePDefForCust attribute
     */
    public void setSCUsePDefForCust(Boolean value)
    {
        setAttributeInternal(SCUSEPDEFFORCUST, value);
    }
    
    public Boolean getSCSDOGen()
    {
        // An empty slot is returned as null rather than false.
        return (Boolean)getAttributeInternal(SCSDOGEN);
    }
    
    /**
     * Sets SCSDOGen attribute
     */
    public void setSCSDOGen(Boolean value)
    {
        setAttributeInternal(SCSDOGEN, value);
    }
    
    /**
     * Gets SCSDOName attribute
     */
    public String getSCSDOName()
    {
        return (String)getAttributeInternal(SCSDONAME);
    }
    
    /**
     * Sets SCSDOName attribute
     */
    public void setSCSDOName(String value)
    {
        setAttributeInternal(SCSDONAME, value);
    }
    
    /**
     * Gets SCSDONameSpace attribute
     */
    public String getSCSDONameSpace()
    {
        return (String)getAttributeInternal(SCSDONAMESPACE);
    }
    
    /**
     * Sets SCSDONameSpace attribute
     */
    public void setSCSDONameSpace(String value)
    {
        setAttributeInternal(SCSDONAMESPACE, value);
    }   
    
    /**
     * Gets SCBaseOperationType attribute
     */
    public String getSCBaseOperationType()
    {
        // A constant with no slot read. The SCBASEOPERATIONTYPE slot is written only through
        // AttributesEnum.put.
        return "ClientInterface";
    }
    
    /**
     * Gets SCRowOperationType attribute
     */
    public String getSCRowOperationType()
    {
        // Fixed like getSCBaseOperationType and independent of any stored row data.
        return "ClientRowInterface";
    }    

    /**
     * Sets SCFetchSize attribute
     */
    public void setSCFetchSize(Short value)
    {
        // Accepts only a Short, matching the cast in AttributesEnum.SCFetchSize.put.
        setAttributeInternal(SCFETCHSIZE, value);
    }
    
    /**
     * Gets SCFetchSize attribute
     */
    public Short getSCFetchSize()
    {
        // Returns null when no fetch size is stored.
        return (Short)getAttributeInternal(SCFETCHSIZE);
    }
    
    @Override
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
    {
        // Only indexes from firstIndex() up to, but not including, count() belong to this class.
        // With 5 parent attributes and 37 constants, that is 5 through 41.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count()))
        {
          // Subtracting firstIndex turns the absolute slot into a position. For example, index 7
          // becomes position 2, SCBaseDefObject, whose get calls getSCBaseDefObject.
          return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        // Lower indexes belong to the parent row class, and any index at or above count() also
        // goes to the superclass.
        return super.getAttrInvokeAccessor(index, attrDef);
    }
    
    @Override
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
    {
        // Uses the same bounds as the read path, so a read and a write for the same index reach
        // the same constant.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count()))
        {
          // Goes through the constant's put. For most attributes that calls the typed setter, so
          // the setter's cast applies.
          AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
          // Returning here stops the superclass from handling the same write a second time.
          return;
        }
        // Writes outside this class's range go to the superclass, as on the read path.
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
    
    /**
     * Gets SCEntityUsages accessor 
     */
    public RowIterator getSCEntityUsages()
    {
        // Returns the row iterator held in this accessor slot. With no setter, writes reach the
        // slot only through AttributesEnum.put.
        return (RowIterator)getAttributeInternal(SCENTITYUSAGES);        
    }

    /**
     * Gets SCViewAttributes accessor 
     */
    public RowIterator getSCViewAttributes()
    {
        // Same pattern as getSCEntityUsages, reading the SCVIEWATTRIBUTES slot.
        return (RowIterator)getAttributeInternal(SCVIEWATTRIBUTES);        
    }
    
    /**
     * Gets SCViewViewAccessors accessor 
     */
    public RowIterator getSCViewViewAccessors()
    {
        // Same pattern, reading the SCVIEWVIEWACCESSORS slot.
        return (RowIterator)getAttributeInternal(SCVIEWVIEWACCESSORS);        
    }
  
    /**
     * Gets SCViewListBindings accessor 
     */
    public RowIterator getSCViewListBindings()
    {
        // Same pattern, reading the SCVIEWLISTBINDINGS slot.
        return (RowIterator)getAttributeInternal(SCVIEWLISTBINDINGS);        
    }
    

    /**
     * Gets SCViewCriteria accessor 
     */
    public RowIterator getSCViewCriteria()
    {
        // Same pattern, reading the SCVIEWCRITERIA slot.
        return (RowIterator)getAttributeInternal(SCVIEWCRITERIA);        
    }
    
    /**
     * Gets SCRequiredViewCriteria accessor 
     */
    public RowIterator getSCRequiredViewCriteria()
    {
        // Same pattern, reading the SCREQUIREDVIEWCRITERIA slot, which is separate from
        // SCVIEWCRITERIA.
        return (RowIterator)getAttributeInternal(SCREQUIREDVIEWCRITERIA);        
    }
    
    /**
     * Gets SCViewOperations accessor 
     */
    public RowIterator getSCViewOperations()
    {
        // Same pattern, reading the SCVIEWOPERATIONS slot.
        return (RowIterator)getAttributeInternal(SCVIEWOPERATIONS);        
    }
    
    /**
     * Gets SCViewRowOperations accessor 
     */
    public RowIterator getSCViewRowOperations()
    {
        // Last slot of this class, at index count() - 1, and so the highest index that
        // getAttrInvokeAccessor handles itself.
        return (RowIterator)getAttributeInternal(SCVIEWROWOPERATIONS);        
    }

}
