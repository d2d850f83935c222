package oracle.jbo.syscat;

import java.util.List;
import java.util.Map;

import oracle.jbo.rules.JboAbstractValidator;
import oracle.jbo.rules.JboPrecisionScaleValidator;

public class SysCatPrecisionScaleValidatorRowImpl extends SysCatValidatorRowImpl
{
  public SysCatPrecisionScaleValidatorRowImpl()
  {
  }

  public SysCatEOValidatorImpl getSysCatEOValidatorUsage()
  {
    return (SysCatEOPrecisionScaleValidatorImpl)getEntity(0);
  }


    /**
     * 
     * Gets the attribute value for SCParentDefType using the alias name if this is a Parent attribute.
     */
    public Integer getSCParentDefType()
    {
        return super.getSCParentDefType();
    }
    /**
     * 
     * Sets <code>value</code> as the attribute value for SCParentDefType using the alias name if this is a Parent attribute.
     * @param value value to set the SCParentDefType
     */
    public void setSCParentDefType(Integer value)
    {
        super.setSCParentDefType( value);
    }




    /**
     * 
     * Gets the attribute value for SCParentFullName using the alias name if this is a Parent attribute.
     */
    public String getSCParentFullName()
    {
        return super.getSCParentFullName();
    }
    /**
     * 
     * Sets <code>value</code> as the attribute value for SCParentFullName using the alias name if this is a Parent attribute.
     * @param value value to set the SCParentFullName
     */
    public void setSCParentFullName(String value)
    {
        super.setSCParentFullName( value);
    }




    /**
     * 
     * Gets the attribute value for SCName using the alias name if this is a Parent attribute.
     */
    public String getSCName()
    {
        return super.getSCName();
    }
    /**
     * 
     * Sets <code>value</code> as the attribute value for SCName using the alias name if this is a Parent attribute.
     * @param value value to set the SCName
     */
    public void setSCName(String value)
    {
        super.setSCName( value);
    }




    /**
     * 
     * Gets the attribute value for SCValidatorType using the alias name if this is a Parent attribute.
     */
    public String getSCValidatorType()
    {
        return super.getSCValidatorType();
    }
    /**
     * 
     * Sets <code>value</code> as the attribute value for SCValidatorType using the alias name if this is a Parent attribute.
     * @param value value to set the SCValidatorType
     */
    public void setSCValidatorType(String value)
    {
        super.setSCValidatorType( value);
    }




    /**
     * 
     * Gets the attribute value for SCIsForPersonalization using the alias name if this is a Parent attribute.
     */
    public Boolean getSCIsForPersonalization()
    {
        return super.getSCIsForPersonalization();
    }
    /**
     * 
     * Sets <code>value</code> as the attribute value for SCIsForPersonalization using the alias name if this is a Parent attribute.
     * @param value value to set the SCIsForPersonalization
     */
    public void setSCIsForPersonalization(Boolean value)
    {
        super.setSCIsForPersonalization( value);
    }




    /**
     * 
     * Gets the attribute value for SCValidatingAttributeName using the alias name if this is a Parent attribute.
     */
    public String getSCValidatingAttributeName()
    {
        return super.getSCValidatingAttributeName();
    }
    /**
     * 
     * Sets <code>value</code> as the attribute value for SCValidatingAttributeName using the alias name if this is a Parent attribute.
     * @param value value to set the SCValidatingAttributeName
     */
    public void setSCValidatingAttributeName(String value)
    {
        super.setSCValidatingAttributeName( value);
    }




    /**
     * 
     * Gets the attribute value for SCTriggeringAttributeNames using the alias name if this is a Parent attribute.
     */
    public List getSCTriggeringAttributeNames()
    {
        return super.getSCTriggeringAttributeNames();
    }
    /**
     * 
     * Sets <code>value</code> as the attribute value for SCTriggeringAttributeNames using the alias name if this is a Parent attribute.
     * @param value value to set the SCTriggeringAttributeNames
     */
    public void setSCTriggeringAttributeNames(List value)
    {
        super.setSCTriggeringAttributeNames( value);
    }




    /**
     * 
     * Gets the attribute value for SCInverse using the alias name if this is a Parent attribute.
     */
    public Boolean getSCInverse()
    {
        return super.getSCInverse();
    }
    /**
     * 
     * Sets <code>value</code> as the attribute value for SCInverse using the alias name if this is a Parent attribute.
     * @param value value to set the SCInverse
     */
    public void setSCInverse(Boolean value)
    {
        super.setSCInverse( value);
    }




    /**
     * 
     * Gets the attribute value for SCTransactionLevel using the alias name if this is a Parent attribute.
     */
    public Boolean getSCTransactionLevel()
    {
        return super.getSCTransactionLevel();
    }
    /**
     * 
     * Sets <code>value</code> as the attribute value for SCTransactionLevel using the alias name if this is a Parent attribute.
     * @param value value to set the SCTransactionLevel
     */
    public void setSCTransactionLevel(Boolean value)
    {
        super.setSCTransactionLevel( value);
    }




    /**
     * 
     * Gets the attribute value for SCSeverity using the alias name if this is a Parent attribute.
     */
    public Integer getSCSeverity()
    {
        return super.getSCSeverity();
    }
    /**
     * 
     * Sets <code>value</code> as the attribute value for SCSeverity using the alias name if this is a Parent attribute.
     * @param value value to set the SCSeverity
     */
    public void setSCSeverity(Integer value)
    {
        super.setSCSeverity( value);
    }




    /**
     * 
     * Gets the attribute value for SCErrorMsgId using the alias name if this is a Parent attribute.
     */
    public String getSCErrorMsgId()
    {
        return super.getSCErrorMsgId();
    }
    /**
     * 
     * Sets <code>value</code> as the attribute value for SCErrorMsgId using the alias name if this is a Parent attribute.
     * @param value value to set the SCErrorMsgId
     */
    public void setSCErrorMsgId(String value)
    {
        super.setSCErrorMsgId( value);
    }




    /**
     * 
     * Gets the attribute value for SCErrorMsgIds using the alias name if this is a Parent attribute.
     */
    public List getSCErrorMsgIds()
    {
        return super.getSCErrorMsgIds();
    }
    /**
     * 
     * Sets <code>value</code> as the attribute value for SCErrorMsgIds using the alias name if this is a Parent attribute.
     * @param value value to set the SCErrorMsgIds
     */
    public void setSCErrorMsgIds(List value)
    {
        super.setSCErrorMsgIds( value);
    }




    /**
     * 
     * Gets the attribute value for SCErrorMsgExpressions using the alias name if this is a Parent attribute.
     */
    public Map getSCErrorMsgExpressions()
    {
        return super.getSCErrorMsgExpressions();
    }
    /**
     * 
     * Sets <code>value</code> as the attribute value for SCErrorMsgExpressions using the alias name if this is a Parent attribute.
     * @param value value to set the SCErrorMsgExpressions
     */
    public void setSCErrorMsgExpressions(Map value)
    {
        super.setSCErrorMsgExpressions( value);
    }




    /**
     * 
     * Gets the attribute value for SCExprValueSupplierType using the alias name if this is a Parent attribute.
     */
    public String getSCExprValueSupplierType()
    {
        return super.getSCExprValueSupplierType();
    }
    /**
     * 
     * Sets <code>value</code> as the attribute value for SCExprValueSupplierType using the alias name if this is a Parent attribute.
     * @param value value to set the SCExprValueSupplierType
     */
    public void setSCExprValueSupplierType(String value)
    {
        super.setSCExprValueSupplierType( value);
    }




    /**
     * 
     * Gets the attribute value for SCDescription using the alias name if this is a Parent attribute.
     */
    public String getSCDescription()
    {
        return super.getSCDescription();
    }
    /**
     * 
     * Sets <code>value</code> as the attribute value for SCDescription using the alias name if this is a Parent attribute.
     * @param value value to set the SCDescription
     */
    public void setSCDescription(String value)
    {
        super.setSCDescription( value);
    }




    /**
     * 
     * Gets the attribute value for SCResourceBundleId using the alias name if this is a Parent attribute.
     */
    public String getSCResourceBundleId()
    {
        return super.getSCResourceBundleId();
    }
    /**
     * 
     * Sets <code>value</code> as the attribute value for SCResourceBundleId using the alias name if this is a Parent attribute.
     * @param value value to set the SCResourceBundleId
     */
    public void setSCResourceBundleId(String value)
    {
        super.setSCResourceBundleId( value);
    }






    
  protected int addRowAttributes(JboAbstractValidator val, int colIndex)
  {
    JboPrecisionScaleValidator sVal = (JboPrecisionScaleValidator)val;

    return colIndex;
  }
}
