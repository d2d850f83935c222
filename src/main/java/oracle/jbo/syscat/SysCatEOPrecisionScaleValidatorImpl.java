/*
 * Binds the definition named oracle.jbo.syscat.SysCatEOPrecisionScaleValidator to this row class,
 * and exposes the validator-type attribute by passing both getter and setter straight to the
 * inherited validator implementation.
 */
package oracle.jbo.syscat;

import oracle.jbo.server.EntityDefImpl;

public class SysCatEOPrecisionScaleValidatorImpl extends SysCatEOValidatorImpl
{

    public SysCatEOPrecisionScaleValidatorImpl()
    {}


    /**getDefinitionObject
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject()
    {
        return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOPrecisionScaleValidator");
    }


    public String getSCValidatorType()
    {
        return super.getSCValidatorType();
    }

    public void setSCValidatorType(String value)
    {
        super.setSCValidatorType(value);
    }
}
