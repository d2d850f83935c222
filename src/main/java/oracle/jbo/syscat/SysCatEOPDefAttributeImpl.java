package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOPDefAttributeImpl extends SysCatEOCompPropertyOwnerImpl
{
public enum AttributesEnum
{
    SCQueriable
    {
        public Object get(SysCatEOPDefAttributeImpl obj)
        {
            return obj.getSCQueriable();
        }

        public void put(SysCatEOPDefAttributeImpl obj, Object value)
        {
            obj.setSCQueriable((Boolean)value);
        }
    },
    SCUpdateableFlag
    {
        public Object get(SysCatEOPDefAttributeImpl obj)
        {
            return obj.getSCUpdateableFlag();
        }

        public void put(SysCatEOPDefAttributeImpl obj, Object value)
        {
            obj.setSCUpdateableFlag((Integer)value);
        }
    },
    SCSelected
    {
        public Object get(SysCatEOPDefAttributeImpl obj)
        {
            return obj.getSCSelected();
        }

        public void put(SysCatEOPDefAttributeImpl obj, Object value)
        {
            obj.setSCSelected((Boolean)value);
        }
    },
    SCDefaultValue
    {
        public Object get(SysCatEOPDefAttributeImpl obj)
        {
            return obj.getSCDefaultValue();
        }

        public void put(SysCatEOPDefAttributeImpl obj, Object value)
        {
            obj.setSCDefaultValue(value);
        }
    },
    SCMandatory
    {
        public Object get(SysCatEOPDefAttributeImpl obj)
        {
            return obj.getSCMandatory();
        }

        public void put(SysCatEOPDefAttributeImpl obj, Object value)
        {
            obj.setSCMandatory((Boolean)value);
        }
    },
    SCTransientExpression
    {
        public Object get(SysCatEOPDefAttributeImpl obj)
        {
            return obj.getSCTransientExpression();
        }

        public void put(SysCatEOPDefAttributeImpl obj, Object value)
        {
            obj.setSCTransientExpression((String)value);
        }
    },
    SCTransientExpressionPrivilege
    {
        public Object get(SysCatEOPDefAttributeImpl obj)
        {
            return obj.getSCTransientExpressionPrivilege();
        }

        public void put(SysCatEOPDefAttributeImpl obj, Object value)
        {
            obj.setSCTransientExpressionPrivilege((String)value);
        }
    },
    SCRecalcExpression
    {
        public Object get(SysCatEOPDefAttributeImpl obj)
        {
            return obj.getSCRecalcExpression();
        }

        public void put(SysCatEOPDefAttributeImpl obj, Object value)
        {
            obj.setSCRecalcExpression((String)value);
        }
    },
    SCRecalcExpressionPrivilege
    {
        public Object get(SysCatEOPDefAttributeImpl obj)
        {
            return obj.getSCRecalcExpressionPrivilege();
        }

        public void put(SysCatEOPDefAttributeImpl obj, Object value)
        {
            obj.setSCRecalcExpressionPrivilege((String)value);
        }
    },
    SCTransientExpressionTrustMode
    {
        public Object get(SysCatEOPDefAttributeImpl obj)
        {
            return obj.getSCTransientExpressionTrustMode();
        }

        public void put(SysCatEOPDefAttributeImpl obj, Object value)
        {
            obj.setSCTransientExpressionTrustMode((String)value);
        }
    },
    SCRecalcExpressionTrustMode
    {
        public Object get(SysCatEOPDefAttributeImpl obj)
        {
            return obj.getSCRecalcExpressionTrustMode();
        }

        public void put(SysCatEOPDefAttributeImpl obj, Object value)
        {
            obj.setSCRecalcExpressionTrustMode((String)value);
        }
    },
    SCAttributeValidators
    {
        public Object get(SysCatEOPDefAttributeImpl obj)
        {
            return obj.getSCAttributeValidators();
        }

        public void put(SysCatEOPDefAttributeImpl obj, Object value)
        {
            obj.setAttributeInternal(index(), value);
        }
    },
    SCPEOPDefAttrBelongsTo
    {
        public Object get(SysCatEOPDefAttributeImpl obj)
        {
            return obj.getSCPEOPDefAttrBelongsTo();
        }

        public void put(SysCatEOPDefAttributeImpl obj, Object value)
        {
            obj.setSCPEOPDefAttrBelongsTo((SysCatEOPDefEntityObjectImpl)value);
        }
    },
    SCPVOPDefAttrBelongsTo
    {
        public Object get(SysCatEOPDefAttributeImpl obj)
        {
            return obj.getSCPVOPDefAttrBelongsTo();
        }

        public void put(SysCatEOPDefAttributeImpl obj, Object value)
        {
            obj.setSCPVOPDefAttrBelongsTo((SysCatEOPDefViewObjectImpl)value);
        }
    },
    SCPDefAttrBackDeps
    {
        public Object get(SysCatEOPDefAttributeImpl obj)
        {
            return obj.getSCPDefAttrBackDeps();
        }

        public void put(SysCatEOPDefAttributeImpl obj, Object value)
        {
            obj.setAttributeInternal(index(), value);
        }
    };
    
    private static AttributesEnum[] vals = null;
    private static final int firstIndex =
            EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEOCompPropertyOwner").getAttributeCount();

    abstract public Object get(SysCatEOPDefAttributeImpl object);

    abstract public void put(SysCatEOPDefAttributeImpl object, Object value);

    public int index()
    {
        return AttributesEnum.firstIndex() + ordinal();
    }

    public static final int firstIndex()
    {
        return firstIndex;    
    }

    public static int count()
    {
        return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
    }

    public static final AttributesEnum[] staticValues()
    {
        if (vals == null)
        {
            vals = AttributesEnum.values();
        }
        return vals;        
    }
}

 public final static int SCQUERIABLE = AttributesEnum.SCQueriable.index();
public static final int SCUPDATEABLEFLAG = AttributesEnum.SCUpdateableFlag.index(); 
 public static final int SCSELECTED = AttributesEnum.SCSelected.index(); 
 public static final int SCDEFAULTVALUE = AttributesEnum.SCDefaultValue.index(); 
 public static final int SCMANDATORY = AttributesEnum.SCMandatory.index(); 
 public static final int SCTRANSIENTEXPRESSION = AttributesEnum.SCTransientExpression.index(); 
public static final int SCTRANSIENTEXPRESSIONPRIVILEGE = AttributesEnum.SCTransientExpressionPrivilege.index(); 
 public static final int SCRECALCEXPRESSION = AttributesEnum.SCRecalcExpression.index(); 
public static final int SCRECALCEXPRESSIONPRIVILEGE = AttributesEnum.SCRecalcExpressionPrivilege.index(); 
public static final int SCTRANSIENTEXPRESSIONTRUSTMODE = AttributesEnum.SCTransientExpressionTrustMode.index(); 
 public static final int SCRECALCEXPRESSIONTRUSTMODE = AttributesEnum.SCRecalcExpressionTrustMode.index(); 
 public static final int SCATTRIBUTEVALIDATORS = AttributesEnum.SCAttributeValidators.index(); 
 public static final int SCPEOPDEFATTRBELONGSTO = AttributesEnum.SCPEOPDefAttrBelongsTo.index(); 
 public static final int SCPVOPDEFATTRBELONGSTO = AttributesEnum.SCPVOPDefAttrBelongsTo.index(); 
 public static final int SCPDEFATTRBACKDEPS = AttributesEnum.SCPDefAttrBackDeps.index(); 




    /**
     * This is the default constructor
     */
    public SysCatEOPDefAttributeImpl()
    {
    }

    /**
     * Gets the attribute value for SCParentFullName using the alias name SCParentFullName
     * @return the SCParentFullName
     */
    public String getSCParentFullName()
    {
            return super.getSCParentFullName();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCParentFullName
     * @param value value to set the SCParentFullName
     */
    public void setSCParentFullName(String value)
    {
        super.setSCParentFullName(value);
    }

    /**
     * Gets the attribute value for SCDefType using the alias name SCDefType
     * @return the SCDefType
     */
    public Integer getSCDefType()
    {
            return super.getSCDefType();
    }

    /**
     * Gets the attribute value for SCName using the alias name SCName
     * @return the SCName
     */
    public String getSCName()
    {
            return super.getSCName();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCName
     * @param value value to set the SCName
     */
    public void setSCName(String value)
    {
        super.setSCName(value);
    }

    /**
     * Gets the attribute value for SCQueriable using the alias name SCQueriable
     * @return the SCQueriable
     */
    public Boolean getSCQueriable()
    {
        return (Boolean)getAttributeInternal(SCQUERIABLE);
    }

    /**
     * Sets <code>value</code> as the attribute value for SCQueriable
     * @param value value to set the SCQueriable
     */
    public void setSCQueriable(Boolean value)
    {
        setAttributeInternal(SCQUERIABLE, value);
    }

    /**
     * Gets the attribute value for SCUpdateableFlag using the alias name SCUpdateableFlag
     * @return the SCUpdateableFlag
     */
    public Integer getSCUpdateableFlag()
    {
        return (Integer)getAttributeInternal(SCUPDATEABLEFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for SCUpdateableFlag
     * @param value value to set the SCUpdateableFlag
     */
    public void setSCUpdateableFlag(Integer value)
    {
        setAttributeInternal(SCUPDATEABLEFLAG, value);
    }

    /**
     * Gets the attribute value for SCSelected using the alias name SCSelected
     * @return the SCSelected
     */
    public Boolean getSCSelected()
    {
        return (Boolean)getAttributeInternal(SCSELECTED);
    }

    /**
     * Sets <code>value</code> as the attribute value for SCSelected
     * @param value value to set the SCSelected
     */
    public void setSCSelected(Boolean value)
    {
        setAttributeInternal(SCSELECTED, value);
    }

    /**
     * Gets the attribute value for SCDefaultValue using the alias name SCDefaultValue
     * @return the SCDefaultValue
     */
    public Object getSCDefaultValue()
    {
        return getAttributeInternal(SCDEFAULTVALUE);
    }

    /**
     * Sets <code>value</code> as the attribute value for SCDefaultValue
     * @param value value to set the SCDefaultValue
     */
    public void setSCDefaultValue(Object value)
    {
        setAttributeInternal(SCDEFAULTVALUE, value);
    }

    /**
     * Gets the attribute value for SCMandatory using the alias name SCMandatory
     * @return the SCMandatory
     */
    public Boolean getSCMandatory()
    {
        return (Boolean)getAttributeInternal(SCMANDATORY);
    }

    /**
     * Sets <code>value</code> as the attribute value for SCMandatory
     * @param value value to set the SCMandatory
     */
    public void setSCMandatory(Boolean value)
    {
        setAttributeInternal(SCMANDATORY, value);
    }

    /**
     * Gets the attribute value for SCTransientExpression using the alias name SCTransientExpression
     * @return the SCTransientExpression
     */
    public String getSCTransientExpression()
    {
        return (String)getAttributeInternal(SCTRANSIENTEXPRESSION);
    }

    /**
     * Sets <code>value</code> as the attribute value for SCTransientExpression
     * @param value value to set the SCTransientExpression
     */
    public void setSCTransientExpression(String value)
    {
        setAttributeInternal(SCTRANSIENTEXPRESSION, value);
    }

    /**
     * Gets the attribute value for SCTransientExpressionPrivilege using the alias name SCTransientExpressionPrivilege
     * @return the SCTransientExpressionPrivilege
     */
    public String getSCTransientExpressionPrivilege()
    {
        return (String)getAttributeInternal(SCTRANSIENTEXPRESSIONPRIVILEGE);
    }

    /**
     * Sets <code>value</code> as the attribute value for SCTransientExpressionPrivilege
     * @param value value to set the SCTransientExpressionPrivilege
     */
    public void setSCTransientExpressionPrivilege(String value)
    {
        setAttributeInternal(SCTRANSIENTEXPRESSIONPRIVILEGE, value);
    }

    /**
     * Gets the attribute value for SCRecalcExpression using the alias name SCRecalcExpression
     * @return the SCRecalcExpression
     */
    public String getSCRecalcExpression()
    {
        return (String)getAttributeInternal(SCRECALCEXPRESSION);
    }

    /**
     * Sets <code>value</code> as the attribute value for SCRecalcExpression
     * @param value value to set the SCRecalcExpression
     */
    public void setSCRecalcExpression(String value)
    {
        setAttributeInternal(SCRECALCEXPRESSION, value);
    }

    /**
     * Gets the attribute value for SCRecalcExpressionPrivilege using the alias name SCRecalcExpressionPrivilege
     * @return the SCRecalcExpressionPrivilege
     */
    public String getSCRecalcExpressionPrivilege()
    {
        return (String)getAttributeInternal(SCRECALCEXPRESSIONPRIVILEGE);
    }

    /**
     * Sets <code>value</code> as the attribute value for SCRecalcExpressionPrivilege
     * @param value value to set the SCRecalcExpressionPrivilege
     */
    public void setSCRecalcExpressionPrivilege(String value)
    {
        setAttributeInternal(SCRECALCEXPRESSIONPRIVILEGE, value);
    }

    /**
     * Gets the attribute value for SCTransientExpressionTrustMode using the alias name SCTransientExpressionTrustMode
     * @return the SCTransientExpressionTrustMode
     */
    public String getSCTransientExpressionTrustMode()
    {
        return (String)getAttributeInternal(SCTRANSIENTEXPRESSIONTRUSTMODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for SCTransientExpressionTrustMode
     * @param value value to set the SCTransientExpressionTrustMode
     */
    public void setSCTransientExpressionTrustMode(String value)
    {
        setAttributeInternal(SCTRANSIENTEXPRESSIONTRUSTMODE, value);
    }

    /**
     * Gets the attribute value for SCRecalcExpressionTrustMode using the alias name SCRecalcExpressionTrustMode
     * @return the SCRecalcExpressionTrustMode
     */
    public String getSCRecalcExpressionTrustMode()
    {
        return (String)getAttributeInternal(SCRECALCEXPRESSIONTRUSTMODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for SCRecalcExpressionTrustMode
     * @param value value to set the SCRecalcExpressionTrustMode
     */
    public void setSCRecalcExpressionTrustMode(String value)
    {
        setAttributeInternal(SCRECALCEXPRESSIONTRUSTMODE, value);
    }

    protected Object getAttrInvokeAccessor(int index,
                                            AttributeDefImpl attrDef) throws Exception
    {
    	if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count())
    	{
      	return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    	}
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    protected void setAttrInvokeAccessor(int index, Object value,
                                          AttributeDefImpl attrDef) throws Exception
    {
    	if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count())
    	{
      	 AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
      	 return;
    	}
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }

    /**
     * Gets the accessor <code>RowIterator</code> SCAttributeValidators.
     */
    public RowIterator getSCAttributeValidators()
    {
        return (RowIterator)getAttributeInternal(SCATTRIBUTEVALIDATORS);
    }

    /**
     * Gets the associated entity SCPEOPDefAttrBelongsTo
     * @return the SCPEOPDefAttrBelongsTo
     */
    public SysCatEOPDefEntityObjectImpl getSCPEOPDefAttrBelongsTo()
    {
        return (SysCatEOPDefEntityObjectImpl)getAttributeInternal(SCPEOPDEFATTRBELONGSTO);
    }

    /**
     * Sets <code>value</code> as the associated entity SCPEOPDefAttrBelongsTo
     * @param value value to set the  SCPEOPDefAttrBelongsTo
     */
    public void setSCPEOPDefAttrBelongsTo(SysCatEOPDefEntityObjectImpl value)
    {
        setAttributeInternal(SCPEOPDEFATTRBELONGSTO, value);
    }

    /**
     * Gets the associated entity SCPVOPDefAttrBelongsTo
     * @return the SCPVOPDefAttrBelongsTo
     */
    public SysCatEOPDefViewObjectImpl getSCPVOPDefAttrBelongsTo()
    {
        return (SysCatEOPDefViewObjectImpl)getAttributeInternal(SCPVOPDEFATTRBELONGSTO);
    }

    /**
     * Sets <code>value</code> as the associated entity SCPVOPDefAttrBelongsTo
     * @param value value to set the  SCPVOPDefAttrBelongsTo
     */
    public void setSCPVOPDefAttrBelongsTo(SysCatEOPDefViewObjectImpl value)
    {
        setAttributeInternal(SCPVOPDEFATTRBELONGSTO, value);
    }

    /**
     * Gets the accessor <code>RowIterator</code> SCPDefAttrBackDeps.
     */
    public RowIterator getSCPDefAttrBackDeps()
    {
        return (RowIterator)getAttributeInternal(SCPDEFATTRBACKDEPS);
    }

    /**
     * getDefinitionObject - Method returns DefinitionObject for this ClientEntityImpl
     *
     * @return the entity definition
     */
    public static synchronized EntityDefImpl getDefinitionObject()
    {
        return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOPDefAttribute");
    }

    /**
     * Creates the helper bound to this entity.
     */
    protected SysCatEOBaseHelper createHelper()
    {
        return new SysCatEOPDefAttributeHelper(this);
    }

}
