/*
 * Lists the personalization definitions of every entity object as SysCat rows, one per name
 * returned by PDefEntityObject.getAllDefNames. Query execution stores an iterator over those names
 * as the collection's user data. hasNextForCollection only peeks at that iterator and marks the
 * fetch complete once it is empty. createRowFromResultSet advances it, looks the definition up and
 * copies the definition's type code, full name and name into a new row. findOrCreateSCPDefEO hands
 * out one instance per root application module.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Iterator;

import oracle.jbo.ApplicationModule;
import oracle.jbo.NoDefException;
import oracle.jbo.RowMatch;
import oracle.jbo.ViewObject;
import oracle.jbo.common.JboStringUtil;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.ViewRowImpl;

/**
 * VO for getting information on personalization defs for all entity objects
 */
public class SysCatPDefEntityObjectImpl extends SysCatVOBaseImpl implements SysCatBase
{
  public SysCatPDefEntityObjectImpl()
  {
  }

  /**
   * The view object is found on, or created in, the root application module, so nested modules
   * share one instance; the bind parameter and the SCFullName row match are set up only at
   * creation, and an existing instance is returned unchanged.
   */
  public static ViewObject findOrCreateSCPDefEO(ApplicationModule am)
  {
    am = ((ApplicationModuleImpl)am).getRootApplicationModule();
    ViewObject voPDefEO = am.findViewObject(SYSCAT_PDEFENTITYOBJECT_VO_NAME);
    if (voPDefEO == null)
    {
      voPDefEO = am.createViewObject(SYSCAT_PDEFENTITYOBJECT_VO_NAME,
                                      "oracle.jbo.syscat.SysCatPDefEntityObject");
      voPDefEO.defineNamedWhereClauseParam(SYSCAT_BIND_SCFULLNAME, null, null);
      voPDefEO.setRowMatch(new RowMatch("SCFullName = :BindSCFullName"));
    }
    return voPDefEO;
  }

  protected void create()
  {
    super.create();
  }

  protected void setDefaultAssocConsistent(boolean isEquiJoin)
  {
    // this view object is here at the notification of the parent who executed the query
  }

  protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams)
  {
    // The iterator is installed after the super call, and each execution replaces it with a fresh
    // one, so a re-query starts again at the first name.
    super.executeQueryForCollection(qc, params, noUserParams);
    // get the all pdef eo names
    String[] allDefNames = PDefEntityObject.getAllDefNames();
    setUserDataForCollection(qc, Arrays.asList(allDefNames).iterator());
  }

  protected boolean hasNextForCollection(Object qc)
  {
    Iterator currInfo = (Iterator)getUserDataForCollection(qc);
    boolean retVal = currInfo.hasNext();
    if (!retVal)
    {
      setFetchCompleteForCollection(qc, true);
    }
    return retVal;
  }

  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet)
  {
    
    Iterator currInfo = (Iterator)getUserDataForCollection(qc);
    ViewRowImpl vRow = null;

    if (currInfo.hasNext())
    {
      String fullName = (String)currInfo.next();
      PDefEntityObject pDefEO = PDefEntityObject.findDefObject(fullName);
      int colIndex = 0;

      // A listed name with no definition ends the fetch with a NoDefException instead of producing
      // a row.
      if (pDefEO == null)
        throw new NoDefException(131,
                                 fullName);

      vRow = createNewRowForCollection(qc);
      // 221 is the parent def type that SysCatPDefAttributeImpl resolves through
      // PDefEntityObject.findDefObject.
      populateAttributeForRow(vRow, colIndex++, new Integer(221));
      
      String pdFullName = pDefEO.getFullName();
      // Example: Dept becomes persdef.Dept; a name already beginning with persdef is kept as is.
      if (pdFullName!=null && !pdFullName.startsWith("persdef"))
      {
        pdFullName = JboStringUtil.concat("persdef",".",pdFullName).toString();
      }
      populateAttributeForRow(vRow, colIndex++, pdFullName);
      colIndex++;    // num attr output arg
      colIndex++;    // parent
      populateAttributeForRow(vRow, colIndex++, pDefEO.getName());
    }
    else
    {
      setFetchCompleteForCollection(qc, true);
    }
    return vRow;
  }

}
