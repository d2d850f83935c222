package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.common.JboStringUtil;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOOperationDefImpl extends SysCatEOBaseImpl
{
  public enum AttributesEnum 
  {
      SCParentDefType
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCParentDefType(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCParentDefType((Integer)value); } 
      },
      SCParentFullName
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCParentFullName(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCParentFullName((String)value); } 
      },
      SCId
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCId(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCId((String)value); } 
      },
      SCFullName
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCFullName(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setAttributeInternal(index(), value); } 
      },
      SCSignature
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCSignature(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setAttributeInternal(index(), value); } 
      },
      SCMethodName
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCMethodName(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCMethodName((String)value); } 
      },
      SCMethodType
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCMethodType(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCMethodType((String)value); } 
      },
      SCIsGroovy
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCIsGroovy(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setAttributeInternal(index(), value); } 
      },
      SCReturnType
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCReturnType(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCReturnType((String)value); } 
      },
      SCMethodBody
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCMethodBody(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCMethodBody((String)value); } 
      },
      SCMethodText
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCMethodText(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setAttributeInternal(index(), value); } 
      },
      SCCategory
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCCategory(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCCategory((String)value); } 
      },
      SCInsertText
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCInsertText(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCInsertText((String)value); } 
      },
      SCHelpText
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCHelpText(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCHelpText((String)value); } 
      },
      SCExample
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCExample(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCExample((String)value); } 
      },
      SCOperationType
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCOperationType(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setAttributeInternal(index(), value); } 
      },
      SCMethodAccess
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCMethodAccess(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCMethodAccess((String)value); } 
      },
      SCMethodTrustMode
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCMethodTrustMode(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCMethodTrustMode((String)value); } 
      },
      SCExprIdentifier
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCExprIdentifier(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCExprIdentifier((String)value); } 
      },
      SCViewOperBelongsTo
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCViewOperBelongsTo(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCViewOperBelongsTo((SysCatEOViewDefImpl)value); } 
      },
      SCViewRowOperBelongsTo
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCViewRowOperBelongsTo(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCViewRowOperBelongsTo((SysCatEOViewDefImpl)value); } 
      },
      SCPVOOperBelongsTo
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCPVOOperBelongsTo(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCPVOOperBelongsTo((SysCatEOPDefViewObjectImpl)value); } 
      },
      SCPVORowOperBelongsTo
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCPVORowOperBelongsTo(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setSCPVORowOperBelongsTo((SysCatEOPDefViewObjectImpl)value); } 
      },
      SCParameters
      {
          public Object get(SysCatEOOperationDefImpl obj) { return obj.getSCParameters(); }
          public void put(SysCatEOOperationDefImpl obj, Object value) { obj.setAttributeInternal(index(), value); } 
      };
      private static AttributesEnum[] vals = null;
      private static final int firstIndex = 0;
      public abstract Object get(SysCatEOOperationDefImpl object);
      public abstract void put(SysCatEOOperationDefImpl object, Object value);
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
        return (firstIndex + staticValues().length);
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
  public static final int SCPARENTDEFTYPE = AttributesEnum.SCParentDefType.index();
  public static final int SCPARENTFULLNAME = AttributesEnum.SCParentFullName.index();
  public static final int SCID = AttributesEnum.SCId.index();
  public static final int SCFULLNAME = AttributesEnum.SCFullName.index();
  public static final int SCSIGNATURE = AttributesEnum.SCSignature.index();
  public static final int SCMETHODNAME = AttributesEnum.SCMethodName.index();
  public static final int SCMETHODTYPE = AttributesEnum.SCMethodType.index();
  public static final int SCISGROOVY = AttributesEnum.SCIsGroovy.index();
  public static final int SCRETURNTYPE = AttributesEnum.SCReturnType.index();
  public static final int SCMETHODBODY = AttributesEnum.SCMethodBody.index();
  public static final int SCMETHODTEXT = AttributesEnum.SCMethodText.index();
  public static final int SCCATEGORY = AttributesEnum.SCCategory.index();
  public static final int SCINSERTTEXT = AttributesEnum.SCInsertText.index();
  public static final int SCHELPTEXT = AttributesEnum.SCHelpText.index();
  public static final int SCEXAMPLE = AttributesEnum.SCExample.index();
  public static final int SCOPERATIONTYPE = AttributesEnum.SCOperationType.index();
  public static final int SCMETHODACCESS = AttributesEnum.SCMethodAccess.index();
  public static final int SCMETHODTRUSTMODE = AttributesEnum.SCMethodTrustMode.index();
  public static final int SCEXPRIDENTIFIER = AttributesEnum.SCExprIdentifier.index();
  public static final int SCVIEWOPERBELONGSTO = AttributesEnum.SCViewOperBelongsTo.index();
  public static final int SCVIEWROWOPERBELONGSTO = AttributesEnum.SCViewRowOperBelongsTo.index();
  public static final int SCPVOOPERBELONGSTO = AttributesEnum.SCPVOOperBelongsTo.index();
  public static final int SCPVOROWOPERBELONGSTO = AttributesEnum.SCPVORowOperBelongsTo.index();
  public static final int SCPARAMETERS = AttributesEnum.SCParameters.index();

  /**This is the default constructor
   */
  public SysCatEOOperationDefImpl()
  {
  }

  /**Gets the attribute value for SCParentDefType using the alias name SCParentDefType
   */
  public Integer getSCParentDefType()
  {
    return (Integer)getAttributeInternal(SCPARENTDEFTYPE);
  }

  /**Sets <code>value</code> as the attribute value for SCParentDefType using the alias name SCParentDefType
   */
  public void setSCParentDefType(Integer value)
  {
    setAttributeInternal(SCPARENTDEFTYPE, value);
  }

  /**Gets the attribute value for SCParentFullName using the alias name SCParentFullName
   */
  public String getSCParentFullName()
  {
    return (String)getAttributeInternal(SCPARENTFULLNAME);
  }

  /**Sets <code>value</code> as the attribute value for SCParentFullName using the alias name SCParentFullName
   */
  public void setSCParentFullName(String value)
  {
    setAttributeInternal(SCPARENTFULLNAME, value);
  }

  /**Gets the attribute value for SCId using the alias name SCId
   */
  public String getSCId()
  {
    return (String)getAttributeInternal(SCID);
  }

  /**Sets <code>value</code> as the attribute value for SCId using the alias name SCId
   */
  public void setSCId(String value)
  {
    setAttributeInternal(SCID, value);
  }

  /**
   * getDefinitionObject - Access metadata about this entity.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOOperationDef");
  }

  protected SysCatEOBaseHelper createHelper()
  {
    return new SysCatEOOperationDefHelper(this);
  }

  /**Gets the attribute value for SCFullName using the alias name SCFullName
   */
  public String getSCFullName()
  {
    return JboStringUtil.concat(getSCParentFullName(), ".", getSCId()).toString();
  }

  /**Gets the attribute value for SCSignature using the alias name SCSignature
   */
  public String getSCSignature()
  {
    return (String)getAttributeInternal(SCSIGNATURE);
  }

  /**Gets the attribute value for SCMethodName using the alias name SCMethodName
   */
  public String getSCMethodName()
  {
    return (String)getAttributeInternal(SCMETHODNAME);
  }

  /**Sets <code>value</code> as the attribute value for SCMethodName using the alias name SCMethodName
   */
  public void setSCMethodName(String value)
  {
    setAttributeInternal(SCMETHODNAME, value);
  }

  /**Gets the attribute value for SCMethodType using the alias name SCMethodType
   */
  public String getSCMethodType()
  {
    return (String)getAttributeInternal(SCMETHODTYPE);
  }

  /**Sets <code>value</code> as the attribute value for SCMethodType using the alias name SCMethodType
   */
  public void setSCMethodType(String value)
  {
    setAttributeInternal(SCMETHODTYPE, value);
  }

  /**Gets the attribute value for SCIsGroovy using the alias name SCIsGroovy
   */
  public Boolean getSCIsGroovy()
  {
    return (Boolean)getAttributeInternal(SCISGROOVY);
  }

  /**Gets the attribute value for SCReturnType using the alias name SCReturnType
   */
  public String getSCReturnType()
  {
    return (String)getAttributeInternal(SCRETURNTYPE);
  }

  /**Sets <code>value</code> as the attribute value for SCReturnType using the alias name SCReturnType
   */
  public void setSCReturnType(String value)
  {
    setAttributeInternal(SCRETURNTYPE, value);
  }

  /**Gets the attribute value for SCMethodBody using the alias name SCMethodBody
   */
  public String getSCMethodBody()
  {
    return (String)getAttributeInternal(SCMETHODBODY);
  }

  /**Sets <code>value</code> as the attribute value for SCMethodBody using the alias name SCMethodBody
   */
  public void setSCMethodBody(String value)
  {
    setAttributeInternal(SCMETHODBODY, value);
  }

  /**Gets the attribute value for SCMethodText using the alias name SCMethodText
   */
  public String getSCMethodText()
  {
    return (String)getAttributeInternal(SCMETHODTEXT);
  }

  /**Gets the attribute value for SCCategory using the alias name SCCategory
   */
  public String getSCCategory()
  {
    return (String)getAttributeInternal(SCCATEGORY);
  }

  /**Sets <code>value</code> as the attribute value for SCCategory using the alias name SCCategory
   */
  public void setSCCategory(String value)
  {
    setAttributeInternal(SCCATEGORY, value);
  }

  /**Gets the attribute value for SCInsertText using the alias name SCInsertText
   */
  public String getSCInsertText()
  {
    return (String)getAttributeInternal(SCINSERTTEXT);
  }

  /**Sets <code>value</code> as the attribute value for SCInsertText using the alias name SCInsertText
   */
  public void setSCInsertText(String value)
  {
    setAttributeInternal(SCINSERTTEXT, value);
  }

  /**Gets the attribute value for SCHelpText using the alias name SCHelpText
   */
  public String getSCHelpText()
  {
    return (String)getAttributeInternal(SCHELPTEXT);
  }

  /**Sets <code>value</code> as the attribute value for SCHelpText using the alias name SCHelpText
   */
  public void setSCHelpText(String value)
  {
    setAttributeInternal(SCHELPTEXT, value);
  }

  /**Gets the attribute value for SCExample using the alias name SCExample
   */
  public String getSCExample()
  {
    return (String)getAttributeInternal(SCEXAMPLE);
  }

  /**Sets <code>value</code> as the attribute value for SCExample using the alias name SCExample
   */
  public void setSCExample(String value)
  {
    setAttributeInternal(SCEXAMPLE, value);
  }

  /**Gets the attribute value for SCOperationType using the alias name SCOperationType
   */
  public String getSCOperationType()
  {
    return (String)getAttributeInternal(SCOPERATIONTYPE);
  }

  /**Gets the attribute value for SCMethodAccess using the alias name SCMethodAccess
   */
  public String getSCMethodAccess()
  {
    return (String)getAttributeInternal(SCMETHODACCESS);
  }

  /**Sets <code>value</code> as the attribute value for SCMethodAccess using the alias name SCMethodAccess
   */
  public void setSCMethodAccess(String value)
  {
    setAttributeInternal(SCMETHODACCESS, value);
  }

  /**Gets the attribute value for SCMethodTrustMode using the alias name SCMethodTrustMode
   */
  public String getSCMethodTrustMode()
  {
    return (String)getAttributeInternal(SCMETHODTRUSTMODE);
  }

  /**Sets <code>value</code> as the attribute value for SCMethodTrustMode using the alias name SCMethodTrustMode
   */
  public void setSCMethodTrustMode(String value)
  {
    setAttributeInternal(SCMETHODTRUSTMODE, value);
  }

  /**Gets the attribute value for SCExprIdentifier using the alias name SCExprIdentifier
   */
  public String getSCExprIdentifier()
  {
    return (String)getAttributeInternal(SCEXPRIDENTIFIER);
  }

  /**Sets <code>value</code> as the attribute value for SCExprIdentifier using the alias name SCExprIdentifier
   */
  public void setSCExprIdentifier(String value)
  {
    setAttributeInternal(SCEXPRIDENTIFIER, value);
  }

  /**getAttrInvokeAccessor: generated method. Used to get the value of attribute at specified index.
   * @param index the index identifying the attribute
   * @param attrDef the attribute definition
   * @return Object value for the specified attribute
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
      if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count()))
      {
          return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
      }
    return super.getAttrInvokeAccessor(index, attrDef);
  }
  /**setAttrInvokeAccessor: generated method. Used to set the value of attribute at specified index.
   * @param index the index identifying the attribute
   * @param value the value to assign to the specified attribute
   * @param attrDef the attribute definition
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
      if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count()))
      {
          AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);

          return;
      }
    super.setAttrInvokeAccessor(index, value, attrDef);
  }

  /**
   * Retrieves the master row of SCViewOperBelongsTo.
   */
  public SysCatEOViewDefImpl getSCViewOperBelongsTo()
  {
    return (SysCatEOViewDefImpl)getAttributeInternal(SCVIEWOPERBELONGSTO);
  }

  /**
   * Sets <code>value</code> as the master row of SCViewOperBelongsTo.
   */
  public void setSCViewOperBelongsTo(SysCatEOViewDefImpl value)
  {
    setAttributeInternal(SCVIEWOPERBELONGSTO, value);
  }

  /**
   * Retrieves the master row of SCViewRowOperBelongsTo.
   */
  public SysCatEOViewDefImpl getSCViewRowOperBelongsTo()
  {
    return (SysCatEOViewDefImpl)getAttributeInternal(SCVIEWROWOPERBELONGSTO);
  }

  /**
   * Sets <code>value</code> as the master row of SCViewRowOperBelongsTo.
   */
  public void setSCViewRowOperBelongsTo(SysCatEOViewDefImpl value)
  {
    setAttributeInternal(SCVIEWROWOPERBELONGSTO, value);
  }

  /**
   * Retrieves the master row of SCPVOOperBelongsTo.
   */
  public SysCatEOPDefViewObjectImpl getSCPVOOperBelongsTo()
  {
    return (SysCatEOPDefViewObjectImpl)getAttributeInternal(SCPVOOPERBELONGSTO);
  }

  /**
   * Sets <code>value</code> as the master row of SCPVOOperBelongsTo.
   */
  public void setSCPVOOperBelongsTo(SysCatEOPDefViewObjectImpl value)
  {
    setAttributeInternal(SCPVOOPERBELONGSTO, value);
  }

  /**
   * Retrieves the master row of SCPVORowOperBelongsTo.
   */
  public SysCatEOPDefViewObjectImpl getSCPVORowOperBelongsTo()
  {
    return (SysCatEOPDefViewObjectImpl)getAttributeInternal(SCPVOROWOPERBELONGSTO);
  }

  /**
   * Sets <code>value</code> as the master row of SCPVORowOperBelongsTo.
   */
  public void setSCPVORowOperBelongsTo(SysCatEOPDefViewObjectImpl value)
  {
    setAttributeInternal(SCPVOROWOPERBELONGSTO, value);
  }

  /**
   * Retrieves the detail rows of SCParameters.
   */
  public RowIterator getSCParameters()
  {
    return (RowIterator)getAttributeInternal(SCPARAMETERS);
  }
}
