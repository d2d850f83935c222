package oracle.jbo.syscat;

public class SysCatCollectionValidatorImpl extends SysCatValidatorImpl {


/**
 * This is the default constructor (do not remove).
 */
public SysCatCollectionValidatorImpl()
{
}

}
