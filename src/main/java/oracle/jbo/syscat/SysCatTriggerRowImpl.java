package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.rules.JboAbstractValidator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * Retrieve information about PLSQL triggers for the business components in the application.
 *
 */
public class SysCatTriggerRowImpl extends ViewRowImpl
{
  public enum AttributesEnum
  {
    SCParentDefType
    {
      public Object get(SysCatTriggerRowImpl obj)
      {
        return obj.getSCParentDefType();
      }

      public void put(SysCatTriggerRowImpl obj, Object value)
      {
        obj.setSCParentDefType((Integer)value);
      }
    },
    SCParentFullName
    {
      public Object get(SysCatTriggerRowImpl obj)
      {
        return obj.getSCParentFullName();
      }

      public void put(SysCatTriggerRowImpl obj, Object value)
      {
        obj.setSCParentFullName((String)value);
      }
    },
    SCDefType
    {
      public Object get(SysCatTriggerRowImpl obj)
      {
        return obj.getSCDefType();
      }

      public void put(SysCatTriggerRowImpl obj, Object value)
      {
        obj.setSCDefType((Integer)value);
      }
    },
    SCName
    {
      public Object get(SysCatTriggerRowImpl obj)
      {
        return obj.getSCName();
      }

      public void put(SysCatTriggerRowImpl obj, Object value)
      {
        obj.setSCName((String)value);
      }
    },
    SCFullName
    {
      public Object get(SysCatTriggerRowImpl obj)
      {
        return obj.getSCFullName();
      }

      public void put(SysCatTriggerRowImpl obj, Object value)
      {
        obj.setSCFullName((String)value);
      }
    },
    SCIsForPersonalization
    {
      public Object get(SysCatTriggerRowImpl obj)
      {
        return obj.getSCIsForPersonalization();
      }

      public void put(SysCatTriggerRowImpl obj, Object value)
      {
        obj.setSCIsForPersonalization((Boolean)value);
      }
    },
    SCEntityTriggerValidators
    {
      public Object get(SysCatTriggerRowImpl obj)
      {
        return obj.getSCEntityTriggerValidators();
      }

      public void put(SysCatTriggerRowImpl obj, Object value)
      {
        obj.setAttributeInternal(index(), value);
      }
    },
    SCPEOTriggerValidators
    {
      public Object get(SysCatTriggerRowImpl obj)
      {
        return obj.getSCPEOTriggerValidators();
      }

      public void put(SysCatTriggerRowImpl obj, Object value)
      {
        obj.setAttributeInternal(index(), value);
      }
    };
  
    private static AttributesEnum[] vals = null;
    private static final int firstIndex = 0;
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
      {
        vals = AttributesEnum.values();
      }
      return vals;
    }
    public abstract Object get(SysCatTriggerRowImpl object);
    public abstract void put(SysCatTriggerRowImpl object, Object value);
  }

  public static final int SCPARENTDEFTYPE = AttributesEnum.SCParentDefType.index();
  public static final int SCPARENTFULLNAME = AttributesEnum.SCParentFullName.index();
  public static final int SCDEFTYPE = AttributesEnum.SCDefType.index();
  public static final int SCNAME = AttributesEnum.SCName.index();
  public static final int SCFULLNAME = AttributesEnum.SCFullName.index();
  public static final int SCISFORPERSONALIZATION = AttributesEnum.SCIsForPersonalization.index();
  public static final int SCENTITYTRIGGERVALIDATORS = AttributesEnum.SCEntityTriggerValidators.index();
  public static final int SCPEOTRIGGERVALIDATORS = AttributesEnum.SCPEOTriggerValidators.index();

  /**
   * Gets SysCatEOTriggerImpl entity object.
   */
  public SysCatEOTriggerImpl getSysCatEOTriggerUsage()
  {
    return (SysCatEOTriggerImpl)getEntity(0);
  }

  /**gets the attribute value for SCParentDefType
  , using the alias name SCParentDefType*/
  public Integer getSCParentDefType()
  {
    return (Integer)getAttributeInternal(SCPARENTDEFTYPE);
  }

  /**sets <code>value</code> as attribute value for SCParentDefType*/
  public void setSCParentDefType(Integer value)
  {
    setAttributeInternal(SCPARENTDEFTYPE, value);
  }

  /**gets the attribute value for SCParentFullName
  , using the alias name SCParentFullName*/
  public String getSCParentFullName()
  {
    return (String)getAttributeInternal(SCPARENTFULLNAME);
  }

  /**sets <code>value</code> as attribute value for SCParentFullName*/
  public void setSCParentFullName(String value)
  {
    setAttributeInternal(SCPARENTFULLNAME, value);
  }

  /**gets the attribute value for SCDefType
  , using the alias name SCDefType*/
  public Integer getSCDefType()
  {
    return (Integer)getAttributeInternal(SCDEFTYPE);
  }

  /**sets <code>value</code> as attribute value for SCDefType*/
  public void setSCDefType(Integer value)
  {
    setAttributeInternal(SCDEFTYPE, value);
  }

  /**gets the attribute value for SCName
  , using the alias name SCName*/
  public String getSCName()
  {
    return (String)getAttributeInternal(SCNAME);
  }

  /**sets <code>value</code> as attribute value for SCName*/
  public void setSCName(String value)
  {
    setAttributeInternal(SCNAME, value);
  }

  /**gets the attribute value for SCFullName
  , using the alias name SCFullName*/
  public String getSCFullName()
  {
    return (String)getAttributeInternal(SCFULLNAME);
  }

  /**sets <code>value</code> as attribute value for SCFullName*/
  public void setSCFullName(String value)
  {
    setAttributeInternal(SCFULLNAME, value);
  }

  /**gets the attribute value for SCIsForPersonalization
  , using the alias name SCIsForPersonalization*/
  public Boolean getSCIsForPersonalization()
  {
    return (Boolean)getAttributeInternal(SCISFORPERSONALIZATION);
  }

  /**sets <code>value</code> as attribute value for SCIsForPersonalization*/
  public void setSCIsForPersonalization(Boolean value)
  {
    setAttributeInternal(SCISFORPERSONALIZATION, value);
  }

  /**gets the attribute value for SCEntityTriggerValidators
  , using the alias name SCEntityTriggerValidators*/
  public RowIterator getSCEntityTriggerValidators()
  {
    return (RowIterator)getAttributeInternal(SCENTITYTRIGGERVALIDATORS);
  }

  /**gets the attribute value for SCPEOTriggerValidators
  , using the alias name SCPEOTriggerValidators*/
  public RowIterator getSCPEOTriggerValidators()
  {
    return (RowIterator)getAttributeInternal(SCPEOTRIGGERVALIDATORS);
  }

  /**Dispatches attribute reads in this row's range to the typed accessors.*/
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count()))
    {
      return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    return super.getAttrInvokeAccessor(index, attrDef);
  }

  /**Dispatches attribute writes in this row's range to the typed accessors.*/
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count()))
    {
      AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
      return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
  }

  protected int addRowAttributes(JboAbstractValidator val, int colIndex)
  {
    return colIndex;
  }
}
