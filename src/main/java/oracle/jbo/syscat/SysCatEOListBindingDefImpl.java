package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * Business Components from Tables custom Java content class for ListBindingDef entity. 
 */
public class SysCatEOListBindingDefImpl extends SysCatEOCompPropertyOwnerImpl {
    /**
     * Enum constants that represent all attributes of this entity.*/
    public enum AttributesEnum {
        SCListVOName {
            public Object get(SysCatEOListBindingDefImpl obj) {
                return obj.getSCListVOName();
            }

            public void put(SysCatEOListBindingDefImpl obj, Object value) {
                obj.setSCListVOName((String)value);
            }
        }
        ,
        SCListRSIName {
            public Object get(SysCatEOListBindingDefImpl obj) {
                return obj.getSCListRSIName();
            }

            public void put(SysCatEOListBindingDefImpl obj, Object value) {
                obj.setSCListRSIName((String)value);
            }
        }
        ,
        SCStaticList {
            public Object get(SysCatEOListBindingDefImpl obj) {
                return obj.getSCStaticList();
            }

            public void put(SysCatEOListBindingDefImpl obj, Object value) {
                obj.setSCStaticList((Boolean)value);
            }
        }
        ,
        SCEntityLBBelongsTo {
            public Object get(SysCatEOListBindingDefImpl obj) {
                return obj.getSCEntityLBBelongsTo();
            }

            public void put(SysCatEOListBindingDefImpl obj, Object value) {
                obj.setSCEntityLBBelongsTo((SysCatEOEntityDefImpl)value);
            }
        }
        ,
        SCViewLBBelongsTo {
            public Object get(SysCatEOListBindingDefImpl obj) {
                return obj.getSCViewLBBelongsTo();
            }

            public void put(SysCatEOListBindingDefImpl obj, Object value) {
                obj.setSCViewLBBelongsTo((SysCatEOViewDefImpl)value);
            }
        }
        ,
        SCPEOLBBelongsTo {
            public Object get(SysCatEOListBindingDefImpl obj) {
                return obj.getSCPEOLBBelongsTo();
            }

            public void put(SysCatEOListBindingDefImpl obj, Object value) {
                obj.setSCPEOLBBelongsTo((SysCatEOPDefEntityObjectImpl)value);
            }
        }
        ,
        SCPVOLBDefBelongsTo {
            public Object get(SysCatEOListBindingDefImpl obj) {
                return obj.getSCPVOLBDefBelongsTo();
            }

            public void put(SysCatEOListBindingDefImpl obj, Object value) {
                obj.setSCPVOLBDefBelongsTo((SysCatEOPDefViewObjectImpl)value);
            }
        }
        ,
        SCLBAttrNames {
            public Object get(SysCatEOListBindingDefImpl obj) {
                return obj.getSCLBAttrNames();
            }

            public void put(SysCatEOListBindingDefImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        SCLBAttrExpressions {
            public Object get(SysCatEOListBindingDefImpl obj) {
                return obj.getSCLBAttrExpressions();
            }

            public void put(SysCatEOListBindingDefImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        SCLBDerivedAttrNames {
            public Object get(SysCatEOListBindingDefImpl obj) {
                return obj.getSCLBDerivedAttrNames();
            }

            public void put(SysCatEOListBindingDefImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        SCLBListAttrNames {
            public Object get(SysCatEOListBindingDefImpl obj) {
                return obj.getSCLBListAttrNames();
            }

            public void put(SysCatEOListBindingDefImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        SCLBListDisplayAttrNames {
            public Object get(SysCatEOListBindingDefImpl obj) {
                return obj.getSCLBListDisplayAttrNames();
            }

            public void put(SysCatEOListBindingDefImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ;

        
        public abstract Object get(SysCatEOListBindingDefImpl object);

        public abstract void put(SysCatEOListBindingDefImpl object, Object value);

        public int index()
        {
            return firstIndex() + ordinal();
        }

        public static final int firstIndex()
        {
            return firstIndex; 
        }

        public static int count()
        {
            return firstIndex() + staticValues().length;
        }

        public static final AttributesEnum[] staticValues()
        {
            if (vals == null) 
                vals = values();
            return vals;
        }

        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 
          EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEOCompPropertyOwner").getAttributeCount();
    }

    public static final int SCLISTVONAME = AttributesEnum.SCListVOName.index();
    public static final int SCLISTRSINAME = AttributesEnum.SCListRSIName.index();
    public static final int SCSTATICLIST = AttributesEnum.SCStaticList.index();
    public static final int SCENTITYLBBELONGSTO = AttributesEnum.SCEntityLBBelongsTo.index();
    public static final int SCVIEWLBBELONGSTO = AttributesEnum.SCViewLBBelongsTo.index();
    public static final int SCPEOLBBELONGSTO = AttributesEnum.SCPEOLBBelongsTo.index();
    public static final int SCPVOLBDEFBELONGSTO = AttributesEnum.SCPVOLBDefBelongsTo.index();
    public static final int SCLBATTRNAMES = AttributesEnum.SCLBAttrNames.index();
    public static final int SCLBATTREXPRESSIONS = AttributesEnum.SCLBAttrExpressions.index();
    public static final int SCLBDERIVEDATTRNAMES = AttributesEnum.SCLBDerivedAttrNames.index();
    public static final int SCLBLISTATTRNAMES = AttributesEnum.SCLBListAttrNames.index();
    public static final int SCLBLISTDISPLAYATTRNAMES = AttributesEnum.SCLBListDisplayAttrNames.index();

    /**
     * This is the default constructor.
     *
     */
    public SysCatEOListBindingDefImpl() {
    }

    /**
     * Gets the attribute value for SCParentFullName using the alias name SCParentFullName.
     * @return Fully qualified name of the parent.
     */
    public String getSCParentFullName() {
        return super.getSCParentFullName();
    }

    /**
     * Sets <code>value</code> as attribute value for SCParentFullName using the alias name SCParentFullName.
     * @param value value to set the SCParentFullName
     */
    public void setSCParentFullName(String value) {
        super.setSCParentFullName(value);
    }

    /**
     * Gets the attribute value for SCDefType using the alias name SCDefType.
     * @return Definition Type, indicates what type of definition this object represents.
     */
    public Integer getSCDefType() {
        return super.getSCDefType();
    }

    /**
     * Gets the attribute value for SCName using the alias name SCName.
     * @return The name of the property.
     */
    public String getSCName() {
        return super.getSCName();
    }

    /**
     * Sets <code>value</code> as attribute value for SCName using the alias name SCName.
     * @param value value to set the SCName
     */
    public void setSCName(String value) {
        super.setSCName(value);
    }

    /**
     * Gets the attribute value for SCListVOName using the alias name SCListVOName.
     */
    public String getSCListVOName() {
        return (String)getAttributeInternal(SCLISTVONAME);
    }

    /**
     * Sets <code>value</code> as attribute value for SCListVOName using the alias name SCListVOName.
     * @param value value to set the SCListVOName
     */
    public void setSCListVOName(String value) {
        setAttributeInternal(SCLISTVONAME, value);
    }

    /**
     * Gets the attribute value for SCListRSIName using the alias name SCListRSIName.
     */
    public String getSCListRSIName() {
        return (String)getAttributeInternal(SCLISTRSINAME);
    }

    /**
     * Sets <code>value</code> as attribute value for SCListRSIName using the alias name SCListRSIName.
     * @param value value to set the SCListRSIName
     */
    public void setSCListRSIName(String value) {
        setAttributeInternal(SCLISTRSINAME, value);
    }

    /**
     * Gets the attribute value for SCStaticList using the alias name SCStaticList.
     */
    public Boolean getSCStaticList() {
        return (Boolean)getAttributeInternal(SCSTATICLIST);
    }

    /**
     * Sets <code>value</code> as attribute value for SCStaticList using the alias name SCStaticList.
     * @param value value to set the SCStaticList
     */
    public void setSCStaticList(Boolean value) {
        setAttributeInternal(SCSTATICLIST, value);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef)
                        throws Exception {
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count()))
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
            
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef)
                        throws Exception {
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count()))
        {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * Gets the entity definition this list binding belongs to using the op name getSCEntityLBBelongsTo
     */
    public SysCatEOEntityDefImpl getSCEntityLBBelongsTo() {
        return (SysCatEOEntityDefImpl)getAttributeInternal(SCENTITYLBBELONGSTO);
    }

    /**
     * Sets <code>value</code> as the entity definition this list binding belongs to using the op name setSCEntityLBBelongsTo
     * @param value the owning entity definition
     */
    public void setSCEntityLBBelongsTo(SysCatEOEntityDefImpl value) {
        setAttributeInternal(SCENTITYLBBELONGSTO, value);
    }

    /**
     * Gets the view definition this list binding belongs to using the op name getSCViewLBBelongsTo
     */
    public SysCatEOViewDefImpl getSCViewLBBelongsTo() {
        return (SysCatEOViewDefImpl)getAttributeInternal(SCVIEWLBBELONGSTO);
    }

    /**
     * Sets <code>value</code> as the view definition this list binding belongs to using the op name setSCViewLBBelongsTo
     * @param value the owning view definition
     */
    public void setSCViewLBBelongsTo(SysCatEOViewDefImpl value) {
        setAttributeInternal(SCVIEWLBBELONGSTO, value);
    }

    /**
     * Gets the programmatic entity object this list binding belongs to using the op name getSCPEOLBBelongsTo
     */
    public SysCatEOPDefEntityObjectImpl getSCPEOLBBelongsTo() {
        return (SysCatEOPDefEntityObjectImpl)getAttributeInternal(SCPEOLBBELONGSTO);
    }

    /**
     * Sets <code>value</code> as the programmatic entity object this list binding belongs to using the op name setSCPEOLBBelongsTo
     * @param value the owning programmatic entity object
     */
    public void setSCPEOLBBelongsTo(SysCatEOPDefEntityObjectImpl value) {
        setAttributeInternal(SCPEOLBBELONGSTO, value);
    }

    /**
     * Gets the programmatic view object this list binding belongs to using the op name getSCPVOLBDefBelongsTo
     */
    public SysCatEOPDefViewObjectImpl getSCPVOLBDefBelongsTo() {
        return (SysCatEOPDefViewObjectImpl)getAttributeInternal(SCPVOLBDEFBELONGSTO);
    }

    /**
     * Sets <code>value</code> as the programmatic view object this list binding belongs to using the op name setSCPVOLBDefBelongsTo
     * @param value the owning programmatic view object
     */
    public void setSCPVOLBDefBelongsTo(SysCatEOPDefViewObjectImpl value) {
        setAttributeInternal(SCPVOLBDEFBELONGSTO, value);
    }

    /**
     * Gets the SCLBAttrNames rows of the LB using the op name getSCLBAttrNames
     */
    public RowIterator getSCLBAttrNames() {
        return (RowIterator)getAttributeInternal(SCLBATTRNAMES);
    }


    /**
     * Gets the SCLBAttrExpressions rows of the LB using the op name getSCLBAttrExpressions
     */
    public RowIterator getSCLBAttrExpressions() {
        return (RowIterator)getAttributeInternal(SCLBATTREXPRESSIONS);
    }


    /**
     * Gets the SCLBDerivedAttrNames rows of the LB using the op name getSCLBDerivedAttrNames
     */
    public RowIterator getSCLBDerivedAttrNames() {
        return (RowIterator)getAttributeInternal(SCLBDERIVEDATTRNAMES);
    }


    /**
     * Gets the SCLBListAttrNames rows of the LB using the op name getSCLBListAttrNames
     */
    public RowIterator getSCLBListAttrNames() {
        return (RowIterator)getAttributeInternal(SCLBLISTATTRNAMES);
    }


    /**
     * Gets the SCLBListDisplayAttrNames rows of the LB using the op name getSCLBListDisplayAttrNames
     */
    public RowIterator getSCLBListDisplayAttrNames() {
        return (RowIterator)getAttributeInternal(SCLBLISTDISPLAYATTRNAMES);
    }


    /**
     * This is the factory method to return the oracle.jbo.server.EntityDefImpl, which is static.
     *
     * @return the static oracle.jbo.server.EntityDefImpl.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOListBindingDef");
    }

    /**
     * <p>
     * This is the custom subclass of SysCatEOBaseHelper that
     * provides the helper methods for this entity
     *
     * @return a newly created SysCatEOBaseHelper 
     * @see SysCatEOBaseHelper
     * 
     */
    protected SysCatEOBaseHelper createHelper() {
            return new SysCatEOListBindingDefHelper(this);
        }
    
}
