package oracle.jbo.syscat;

import oracle.jbo.rules.JboRangeValidator;
import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEORangeValidatorImpl
  extends SysCatEOValidatorImpl
{
  public static final int SCMIN = AttributesEnum.SCMin.index();
  public static final int SCMAX = AttributesEnum.SCMax.index();
  /**
   * This is the attribute index enum - each attribute has an index.
   */
  public enum AttributesEnum
  {
    SCMin
    {
      public Object get(SysCatEORangeValidatorImpl obj) { return obj.getSCMin(); }
      public void put(SysCatEORangeValidatorImpl obj, Object value) { obj.setSCMin(value); }
    }
    ,
    SCMax
    {
      public Object get(SysCatEORangeValidatorImpl obj) { return obj.getSCMax(); }
      public void put(SysCatEORangeValidatorImpl obj, Object value) { obj.setSCMax(value); }
    }
    ;
    public abstract Object get(SysCatEORangeValidatorImpl object);
    public abstract void put(SysCatEORangeValidatorImpl object, Object value);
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
    private static AttributesEnum[] vals = null;
    private static final int firstIndex = EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEOValidator").getAttributeCount();
  }

  /**
   * This is the default constructor (do not remove).
   */
  public SysCatEORangeValidatorImpl()
  {
  }

  /**
   * Gets the attribute value for SCValidatorType.
   * @return the SCValidatorType
   */
  public String getSCValidatorType()
  {
    return super.getSCValidatorType();
  }

  /**
   * Sets <code>value</code> as the attribute value for SCValidatorType.
   * @param value value to set the SCValidatorType
   */
  public void setSCValidatorType(String value)
  {
    super.setSCValidatorType(value);
  }

  /**
   * Gets the attribute value for SCMin.
   * @return the SCMin
   */
  public Object getSCMin()
  {
    return getAttributeInternal(SCMIN);
  }

  /**
   * Sets <code>value</code> as attribute value for SCMin.
   * @param value value to set the SCMin
   */
  public void setSCMin(Object value)
  {
    setAttributeInternal(SCMIN, value);
  }

  /**
   * Gets the attribute value for SCMax.
   * @return the SCMax
   */
  public Object getSCMax()
  {
    return getAttributeInternal(SCMAX);
  }

  /**
   * Sets <code>value</code> as attribute value for SCMax.
   * @param value value to set the SCMax
   */
  public void setSCMax(Object value)
  {
    setAttributeInternal(SCMAX, value);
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
   * @return the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
     return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEORangeValidator");
  }

  protected void addValidatorProperties(JboValidatorHints val)
  {
    JboRangeValidator sVal = (JboRangeValidator)val;
    sVal.setMin(getSCMin());
    sVal.setMax(getSCMax());
  }

}
