/*
 * Lists every application module definition known to ApplicationModuleDefImpl, one row each,
 * without SQL. Execution stores an iterator over all definition names as the collection's user
 * data. Each fetch loads the next definition by name and fills the row attributes by position.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Iterator;

import oracle.jbo.server.ApplicationModuleDefImpl;
import oracle.jbo.server.ViewRowImpl;

public class SysCatApplicationModuleDefImpl extends SysCatVOBaseImpl
{
  @Override
  protected void create() {
    super.create();
  }

  /**
   * Left empty, so calling it has no effect on this view object.
   */
  protected void setDefaultAssocConsistent(boolean isEquiJoin) {
    // nothing
  }
  /**
   * This is the default constructor
   */
  public SysCatApplicationModuleDefImpl()
  {
  }

  @Override
  protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams) {
    super.executeQueryForCollection(qc, params, noUserParams);

    // The names are captured when the query executes, so definitions loaded later appear only
    // after another execution.
    String[] allDefNames = ApplicationModuleDefImpl.getAllDefNames();

    setUserDataForCollection(qc, Arrays.asList(allDefNames).iterator());
  }

  protected boolean hasNextForCollection(Object qc) {
    Iterator currInfo = (Iterator) getUserDataForCollection(qc);
    boolean  retVal = currInfo.hasNext();
    
    // An empty iterator marks the fetch complete right away, so no further rows are requested.
    if (!retVal)
      setFetchCompleteForCollection(qc, true);
    
    return retVal;
  }

  @Override
  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) 
  {
    // get the next AM def
    Iterator currInfo = (Iterator) getUserDataForCollection(qc);
    ViewRowImpl vRow     = null;

    if (currInfo.hasNext())
    {
        // Each name is turned back into its definition object. The result is used without a null
        // check.
        ApplicationModuleDefImpl amDef      = 
          ApplicationModuleDefImpl.findDefObject((String)currInfo.next());
        Class amDefClass = amDef.getClass();
        // A definition without a base yields null, which fills attribute 6 with null.
        ApplicationModuleDefImpl baseDef = (ApplicationModuleDefImpl)amDef.getBaseDefObject();
        Class msgBundleClass = amDef.getMessageBundleClass();
        Class compClass      = amDef.getComponentClass();

        int colIndex = 0;
        vRow = createNewRowForCollection(qc);
        // Positions: 0 always holds 1; 1 holds the full name; 2 and 3 stay unset; 4 holds the
        // short name; 5 holds the runtime class name of the definition object; 6 to 8 hold the
        // base definition, message bundle class and component class names, or null.
        populateAttributeForRow(vRow, colIndex++, new Integer(1));
        populateAttributeForRow(vRow, colIndex++, amDef.getFullName());
        colIndex++; // column left unset
        colIndex++; // column left unset
        populateAttributeForRow(vRow, colIndex++, amDef.getName());
        populateAttributeForRow(vRow, colIndex++, amDefClass.getName());
        populateAttributeForRow(vRow, colIndex++, ((baseDef != null) ? baseDef.getFullName() : null));
        populateAttributeForRow(vRow, colIndex++, ((msgBundleClass != null) ? msgBundleClass.getName() : null));
        populateAttributeForRow(vRow, colIndex++, ((compClass != null) ? compClass.getName() : null));
        // Attributes 9 to 14 hold the component interface name, the client proxy class name and
        // the four cache, requery and lazy-loading flags, boxed as Boolean.
        populateAttributeForRow(vRow, colIndex++, amDef.getComponentInterfaceName());
        populateAttributeForRow(vRow, colIndex++, amDef.getClientProxyClassName());
        populateAttributeForRow(vRow, colIndex++, new Boolean(amDef.isClearCacheOnCommit()));
        populateAttributeForRow(vRow, colIndex++, new Boolean(amDef.isClearCacheOnRollback()));
        populateAttributeForRow(vRow, colIndex++, new Boolean(amDef.isRequeryOnCommit()));
        populateAttributeForRow(vRow, colIndex++, new Boolean(amDef.isLoadComponentsLazily()));
    }
    else
      setFetchCompleteForCollection(qc, true);
    
    return vRow;
  }
}
