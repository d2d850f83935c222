package oracle.jbo.syscat;

/*---------------------------------------------------------------
 * This is the Java class generated for the ViewObject
 * schema syscat, view object SysCat_MethodValidator
 * CAUTION: *ALL* MANUAL MODIFICATIONS MAY BE LOST - Dont make
 * any changes to this file unless you know what you are doing.
 *--------------------------------------------------------------
 */
public class SysCatMethodValidatorImpl extends SysCatValidatorImpl
{
}
