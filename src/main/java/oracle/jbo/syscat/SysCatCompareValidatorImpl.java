package oracle.jbo.syscat;

public class SysCatCompareValidatorImpl extends SysCatValidatorImpl {


/**
 * This is the default constructor (do not remove).
 */
public SysCatCompareValidatorImpl()
{
}

}
