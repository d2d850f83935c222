/*
 * Precision-scale validator variant that inherits all behavior from SysCatValidatorImpl.
 */
package oracle.jbo.syscat;

/**
 * BC4J-internal class.
 */
public class SysCatPrecisionScaleValidatorImpl extends SysCatValidatorImpl
{
  public SysCatPrecisionScaleValidatorImpl()
  {
  }
}
