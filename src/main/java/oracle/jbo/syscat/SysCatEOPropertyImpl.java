package oracle.jbo.syscat;

import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOPropertyImpl
  extends SysCatEOBaseImpl
{
  public static final int SCOWNERDEFTYPE = AttributesEnum.SCOwnerDefType.index();
  public static final int SCOWNERFULLNAME = AttributesEnum.SCOwnerFullName.index();
  public static final int SCPARENTDEFTYPE = AttributesEnum.SCParentDefType.index();
  public static final int SCPARENTFULLNAME = AttributesEnum.SCParentFullName.index();
  public static final int SCPROPTYPE = AttributesEnum.SCPropType.index();
  public static final int SCNAME = AttributesEnum.SCName.index();
  public static final int SCVALUE = AttributesEnum.SCValue.index();
  public static final int SCEXPRESSION = AttributesEnum.SCExpression.index();
  public static final int SCEXPRESSIONPRIVILEGE = AttributesEnum.SCExpressionPrivilege.index();
  public static final int SCEXPRESSIONTRUSTMODE = AttributesEnum.SCExpressionTrustMode.index();
  public static final int SCDOCPROPBELONGSTO = AttributesEnum.SCDocPropBelongsTo.index();
  public static final int SCCOMPPROPBELONGSTO = AttributesEnum.SCCompPropBelongsTo.index();
  public static final int SCPDEFATTRBACKDEPBELONGSTO = AttributesEnum.SCPDefAttrBackDepBelongsTo.index();
  public static final int SCATTRBACKDEPBELONGSTO = AttributesEnum.SCAttrBackDepBelongsTo.index();
  public static final int SCLBATTRNAMEBELONGSTO = AttributesEnum.SCLBAttrNameBelongsTo.index();
  public static final int SCLBATTREXPRESSIONBELONGSTO = AttributesEnum.SCLBAttrExpressionBelongsTo.index();
  public static final int SCLBDERIVEDATTRNAMEBELONGSTO = AttributesEnum.SCLBDerivedAttrNameBelongsTo.index();
  public static final int SCLBLISTATTRNAMEBELONGSTO = AttributesEnum.SCLBListAttrNameBelongsTo.index();
  public static final int SCLBLISTDISPLAYATTRNAMEBELONGSTO = AttributesEnum.SCLBListDisplayAttrNameBelongsTo.index();
  /**
   * This is the attribute index enum - each attribute has an index.
   */
  public enum AttributesEnum
  {
    SCOwnerDefType
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCOwnerDefType(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCOwnerDefType((Integer)value); }
    }
    ,
    SCOwnerFullName
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCOwnerFullName(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCOwnerFullName((String)value); }
    }
    ,
    SCParentDefType
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCParentDefType(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCParentDefType((Integer)value); }
    }
    ,
    SCParentFullName
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCParentFullName(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCParentFullName((String)value); }
    }
    ,
    SCPropType
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCPropType(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCPropType((String)value); }
    }
    ,
    SCName
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCName(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCName((String)value); }
    }
    ,
    SCValue
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCValue(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCValue(value); }
    }
    ,
    SCExpression
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCExpression(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCExpression((String)value); }
    }
    ,
    SCExpressionPrivilege
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCExpressionPrivilege(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCExpressionPrivilege((String)value); }
    }
    ,
    SCExpressionTrustMode
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCExpressionTrustMode(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCExpressionTrustMode((String)value); }
    }
    ,
    SCDocPropBelongsTo
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCDocPropBelongsTo(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCDocPropBelongsTo((SysCatEODocPropertyOwnerImpl)value); }
    }
    ,
    SCCompPropBelongsTo
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCCompPropBelongsTo(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCCompPropBelongsTo((SysCatEOCompPropertyOwnerImpl)value); }
    }
    ,
    SCPDefAttrBackDepBelongsTo
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCPDefAttrBackDepBelongsTo(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCPDefAttrBackDepBelongsTo((SysCatEOPDefAttributeImpl)value); }
    }
    ,
    SCAttrBackDepBelongsTo
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCAttrBackDepBelongsTo(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCAttrBackDepBelongsTo((SysCatEOAttributeDefImpl)value); }
    }
    ,
    SCLBAttrNameBelongsTo
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCLBAttrNameBelongsTo(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCLBAttrNameBelongsTo((SysCatEOListBindingDefImpl)value); }
    }
    ,
    SCLBAttrExpressionBelongsTo
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCLBAttrExpressionBelongsTo(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCLBAttrExpressionBelongsTo((SysCatEOListBindingDefImpl)value); }
    }
    ,
    SCLBDerivedAttrNameBelongsTo
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCLBDerivedAttrNameBelongsTo(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCLBDerivedAttrNameBelongsTo((SysCatEOListBindingDefImpl)value); }
    }
    ,
    SCLBListAttrNameBelongsTo
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCLBListAttrNameBelongsTo(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCLBListAttrNameBelongsTo((SysCatEOListBindingDefImpl)value); }
    }
    ,
    SCLBListDisplayAttrNameBelongsTo
    {
      public Object get(SysCatEOPropertyImpl obj) { return obj.getSCLBListDisplayAttrNameBelongsTo(); }
      public void put(SysCatEOPropertyImpl obj, Object value) { obj.setSCLBListDisplayAttrNameBelongsTo((SysCatEOListBindingDefImpl)value); }
    }
    ;
    public abstract Object get(SysCatEOPropertyImpl object);
    public abstract void put(SysCatEOPropertyImpl object, Object value);
    public int index()
    {
      return AttributesEnum.firstIndex() + ordinal();
    }
    public static final int firstIndex()
    {
      return 0;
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
    private static AttributesEnum[] vals = null;
  }

  /**
   * This is the default constructor (do not remove).
   */
  public SysCatEOPropertyImpl()
  {
  }

  /**
   * Gets the attribute value for SCOwnerDefType.
   * @return the SCOwnerDefType
   */
  public Integer getSCOwnerDefType()
  {
    return (Integer)getAttributeInternal(SCOWNERDEFTYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for SCOwnerDefType.
   * @param value value to set the SCOwnerDefType
   */
  public void setSCOwnerDefType(Integer value)
  {
    setAttributeInternal(SCOWNERDEFTYPE, value);
  }

  /**
   * Gets the attribute value for SCOwnerFullName.
   * @return the SCOwnerFullName
   */
  public String getSCOwnerFullName()
  {
    return (String)getAttributeInternal(SCOWNERFULLNAME);
  }

  /**
   * Sets <code>value</code> as attribute value for SCOwnerFullName.
   * @param value value to set the SCOwnerFullName
   */
  public void setSCOwnerFullName(String value)
  {
    setAttributeInternal(SCOWNERFULLNAME, value);
  }

  /**
   * Gets the attribute value for SCParentDefType.
   * @return the SCParentDefType
   */
  public Integer getSCParentDefType()
  {
    return (Integer)getAttributeInternal(SCPARENTDEFTYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for SCParentDefType.
   * @param value value to set the SCParentDefType
   */
  public void setSCParentDefType(Integer value)
  {
    setAttributeInternal(SCPARENTDEFTYPE, value);
  }

  /**
   * Gets the attribute value for SCParentFullName.
   * @return the SCParentFullName
   */
  public String getSCParentFullName()
  {
    return (String)getAttributeInternal(SCPARENTFULLNAME);
  }

  /**
   * Sets <code>value</code> as attribute value for SCParentFullName.
   * @param value value to set the SCParentFullName
   */
  public void setSCParentFullName(String value)
  {
    setAttributeInternal(SCPARENTFULLNAME, value);
  }

  /**
   * Gets the attribute value for SCPropType.
   * @return the SCPropType
   */
  public String getSCPropType()
  {
    return (String)getAttributeInternal(SCPROPTYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for SCPropType.
   * @param value value to set the SCPropType
   */
  public void setSCPropType(String value)
  {
    setAttributeInternal(SCPROPTYPE, value);
  }

  /**
   * Gets the attribute value for SCName.
   * @return the SCName
   */
  public String getSCName()
  {
    return (String)getAttributeInternal(SCNAME);
  }

  /**
   * Sets <code>value</code> as attribute value for SCName.
   * @param value value to set the SCName
   */
  public void setSCName(String value)
  {
    setAttributeInternal(SCNAME, value);
  }

  /**
   * Gets the attribute value for SCValue.
   * @return the SCValue
   */
  public Object getSCValue()
  {
    return getAttributeInternal(SCVALUE);
  }

  /**
   * Sets <code>value</code> as attribute value for SCValue.
   * @param value value to set the SCValue
   */
  public void setSCValue(Object value)
  {
    setAttributeInternal(SCVALUE, value);
  }

  /**
   * Gets the attribute value for SCExpression.
   * @return the SCExpression
   */
  public String getSCExpression()
  {
    return (String)getAttributeInternal(SCEXPRESSION);
  }

  /**
   * Sets <code>value</code> as attribute value for SCExpression.
   * @param value value to set the SCExpression
   */
  public void setSCExpression(String value)
  {
    setAttributeInternal(SCEXPRESSION, value);
  }

  /**
   * Gets the attribute value for SCExpressionPrivilege.
   * @return the SCExpressionPrivilege
   */
  public String getSCExpressionPrivilege()
  {
    return (String)getAttributeInternal(SCEXPRESSIONPRIVILEGE);
  }

  /**
   * Sets <code>value</code> as attribute value for SCExpressionPrivilege.
   * @param value value to set the SCExpressionPrivilege
   */
  public void setSCExpressionPrivilege(String value)
  {
    setAttributeInternal(SCEXPRESSIONPRIVILEGE, value);
  }

  /**
   * Gets the attribute value for SCExpressionTrustMode.
   * @return the SCExpressionTrustMode
   */
  public String getSCExpressionTrustMode()
  {
    return (String)getAttributeInternal(SCEXPRESSIONTRUSTMODE);
  }

  /**
   * Sets <code>value</code> as attribute value for SCExpressionTrustMode.
   * @param value value to set the SCExpressionTrustMode
   */
  public void setSCExpressionTrustMode(String value)
  {
    setAttributeInternal(SCEXPRESSIONTRUSTMODE, value);
  }


  /**
   * getAttrInvokeAccessor: dispatches reads of this class's attributes to their getters.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count()))
    {
      return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    return super.getAttrInvokeAccessor(index, attrDef);
  }

  /**
   * setAttrInvokeAccessor: dispatches writes of this class's attributes to their setters.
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
   * Gets the associated <code>SysCatEODocPropertyOwnerImpl</code> object.
   */
  public SysCatEODocPropertyOwnerImpl getSCDocPropBelongsTo()
  {
    return (SysCatEODocPropertyOwnerImpl)getAttributeInternal(SCDOCPROPBELONGSTO);
  }

  /**
   * Sets the <code>value</code> as the associated SysCatEODocPropertyOwnerImpl.
   */
  public void setSCDocPropBelongsTo(SysCatEODocPropertyOwnerImpl value)
  {
    setAttributeInternal(SCDOCPROPBELONGSTO, value);
  }

  /**
   * Gets the associated <code>SysCatEOCompPropertyOwnerImpl</code> object.
   */
  public SysCatEOCompPropertyOwnerImpl getSCCompPropBelongsTo()
  {
    return (SysCatEOCompPropertyOwnerImpl)getAttributeInternal(SCCOMPPROPBELONGSTO);
  }

  /**
   * Sets the <code>value</code> as the associated SysCatEOCompPropertyOwnerImpl.
   */
  public void setSCCompPropBelongsTo(SysCatEOCompPropertyOwnerImpl value)
  {
    setAttributeInternal(SCCOMPPROPBELONGSTO, value);
  }

  /**
   * Gets the associated <code>SysCatEOPDefAttributeImpl</code> object.
   */
  public SysCatEOPDefAttributeImpl getSCPDefAttrBackDepBelongsTo()
  {
    return (SysCatEOPDefAttributeImpl)getAttributeInternal(SCPDEFATTRBACKDEPBELONGSTO);
  }

  /**
   * Sets the <code>value</code> as the associated SysCatEOPDefAttributeImpl.
   */
  public void setSCPDefAttrBackDepBelongsTo(SysCatEOPDefAttributeImpl value)
  {
    setAttributeInternal(SCPDEFATTRBACKDEPBELONGSTO, value);
  }

  /**
   * Gets the associated <code>SysCatEOAttributeDefImpl</code> object.
   */
  public SysCatEOAttributeDefImpl getSCAttrBackDepBelongsTo()
  {
    return (SysCatEOAttributeDefImpl)getAttributeInternal(SCATTRBACKDEPBELONGSTO);
  }

  /**
   * Sets the <code>value</code> as the associated SysCatEOAttributeDefImpl.
   */
  public void setSCAttrBackDepBelongsTo(SysCatEOAttributeDefImpl value)
  {
    setAttributeInternal(SCATTRBACKDEPBELONGSTO, value);
  }

  /**
   * Gets the associated <code>SysCatEOListBindingDefImpl</code> object.
   */
  public SysCatEOListBindingDefImpl getSCLBAttrNameBelongsTo()
  {
    return (SysCatEOListBindingDefImpl)getAttributeInternal(SCLBATTRNAMEBELONGSTO);
  }

  /**
   * Sets the <code>value</code> as the associated SysCatEOListBindingDefImpl.
   */
  public void setSCLBAttrNameBelongsTo(SysCatEOListBindingDefImpl value)
  {
    setAttributeInternal(SCLBATTRNAMEBELONGSTO, value);
  }

  /**
   * Gets the associated <code>SysCatEOListBindingDefImpl</code> object.
   */
  public SysCatEOListBindingDefImpl getSCLBAttrExpressionBelongsTo()
  {
    return (SysCatEOListBindingDefImpl)getAttributeInternal(SCLBATTREXPRESSIONBELONGSTO);
  }

  /**
   * Sets the <code>value</code> as the associated SysCatEOListBindingDefImpl.
   */
  public void setSCLBAttrExpressionBelongsTo(SysCatEOListBindingDefImpl value)
  {
    setAttributeInternal(SCLBATTREXPRESSIONBELONGSTO, value);
  }

  /**
   * Gets the associated <code>SysCatEOListBindingDefImpl</code> object.
   */
  public SysCatEOListBindingDefImpl getSCLBDerivedAttrNameBelongsTo()
  {
    return (SysCatEOListBindingDefImpl)getAttributeInternal(SCLBDERIVEDATTRNAMEBELONGSTO);
  }

  /**
   * Sets the <code>value</code> as the associated SysCatEOListBindingDefImpl.
   */
  public void setSCLBDerivedAttrNameBelongsTo(SysCatEOListBindingDefImpl value)
  {
    setAttributeInternal(SCLBDERIVEDATTRNAMEBELONGSTO, value);
  }

  /**
   * Gets the associated <code>SysCatEOListBindingDefImpl</code> object.
   */
  public SysCatEOListBindingDefImpl getSCLBListAttrNameBelongsTo()
  {
    return (SysCatEOListBindingDefImpl)getAttributeInternal(SCLBLISTATTRNAMEBELONGSTO);
  }

  /**
   * Sets the <code>value</code> as the associated SysCatEOListBindingDefImpl.
   */
  public void setSCLBListAttrNameBelongsTo(SysCatEOListBindingDefImpl value)
  {
    setAttributeInternal(SCLBLISTATTRNAMEBELONGSTO, value);
  }

  /**
   * Gets the associated <code>SysCatEOListBindingDefImpl</code> object.
   */
  public SysCatEOListBindingDefImpl getSCLBListDisplayAttrNameBelongsTo()
  {
    return (SysCatEOListBindingDefImpl)getAttributeInternal(SCLBLISTDISPLAYATTRNAMEBELONGSTO);
  }

  /**
   * Sets the <code>value</code> as the associated SysCatEOListBindingDefImpl.
   */
  public void setSCLBListDisplayAttrNameBelongsTo(SysCatEOListBindingDefImpl value)
  {
    setAttributeInternal(SCLBLISTDISPLAYATTRNAMEBELONGSTO, value);
  }

  /**
   * @return the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
     return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOProperty");
  }

  protected SysCatEOBaseHelper createHelper()
  {
    return new SysCatEOPropertyHelper(this);
  }
}
