/*
 * Validator row class that adds only a public no-argument constructor to SysCatValidatorImpl.
 */
package oracle.jbo.syscat;

public class SysCatExpressionValidatorImpl extends SysCatValidatorImpl 
{
  public SysCatExpressionValidatorImpl()
  {
  }
}
