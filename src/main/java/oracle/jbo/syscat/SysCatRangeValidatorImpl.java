package oracle.jbo.syscat;

/**
 * Validator view usage class for range validators.
 */
public class SysCatRangeValidatorImpl extends SysCatValidatorImpl {
}
