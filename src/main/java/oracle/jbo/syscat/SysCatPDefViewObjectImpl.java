/*
 * Lists the personalization definitions of every view object as SysCat rows, one per name returned
 * by PDefViewObject.getAllDefNames. Query execution stores an iterator over those names as the
 * collection's user data. hasNextForCollection only peeks at that iterator and marks the fetch
 * complete once it is empty. createRowFromResultSet advances it, looks the definition up and
 * copies its name, clause flags and query clauses into a new row. findOrCreateSCPDefVO hands out
 * one instance per root application module.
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
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.ViewRowImpl;

/**
 * VO for getting information on personalization defs for all view objects
 */
public class SysCatPDefViewObjectImpl extends SysCatVOBaseImpl implements SysCatBase
{
  public SysCatPDefViewObjectImpl()
  {
  }

  /**
   * Created on the root application module so nested modules share one instance; the bind
   * parameter and the SCFullName row match are set up only at creation, and an existing instance
   * is returned unchanged.
   */
  public static ViewObject findOrCreateSCPDefVO(ApplicationModule am)
  {
    am = ((ApplicationModuleImpl)am).getRootApplicationModule();
    ViewObject voPDefVO = am.findViewObject(SYSCAT_PDEFVIEWOBJECT_VO_NAME);
    if (voPDefVO == null)
    {
      voPDefVO = am.createViewObject(SYSCAT_PDEFVIEWOBJECT_VO_NAME,
                                      "oracle.jbo.syscat.SysCatPDefViewObject");
      voPDefVO.defineNamedWhereClauseParam(SYSCAT_BIND_SCFULLNAME, null, null);
      voPDefVO.setRowMatch(new RowMatch("SCFullName = :BindSCFullName"));
    }
    return voPDefVO;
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
    // Each execution installs a fresh iterator after the super call, so a re-query starts again at
    // the first name.
    super.executeQueryForCollection(qc, params, noUserParams);
    // get the all pdef vo names
    String[] allDefNames = PDefViewObject.getAllDefNames();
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
      PDefViewObject pDefVO = PDefViewObject.findDefObject(fullName);
      int colIndex = 0;

      // A listed name with no definition ends the fetch with a NoDefException instead of producing
      // a row.
      if (pDefVO == null)
        throw new NoDefException(131,
                                 fullName);

      vRow = createNewRowForCollection(qc);
      // 211 is the parent def type that SysCatPDefAttributeImpl resolves through
      // PDefViewObject.findDefObject.
      populateAttributeForRow(vRow, colIndex++, new Integer(211));
      
      String pdFullName = pDefVO.getFullName();
      // Example: Emp becomes persdef.Emp; a name already beginning with persdef is kept as is.
      if (pdFullName!=null && !pdFullName.startsWith("persdef"))
      {
        pdFullName = JboStringUtil.concat("persdef",".",pdFullName).toString();
      }
      populateAttributeForRow(vRow, colIndex++, pdFullName);
      colIndex++;    // num query hit count
      colIndex++;    // parent
      populateAttributeForRow(vRow, colIndex++, pDefVO.getName());
      // From here on the values go by position: the select, from and where flags, then the select,
      // where and order-by clauses and the hint, so their order must match the row's attribute
      // order.
      populateAttributeForRow(vRow, colIndex++, new Integer(pDefVO.getSelectClauseFlags()));
      populateAttributeForRow(vRow, colIndex++, new Integer(pDefVO.getFromClauseFlags()));
      populateAttributeForRow(vRow, colIndex++, new Integer(pDefVO.getWhereClauseFlags()));
      populateAttributeForRow(vRow, colIndex++, pDefVO.getSelectClause());
      populateAttributeForRow(vRow, colIndex++, pDefVO.getWhereClause());
      populateAttributeForRow(vRow, colIndex++, pDefVO.getOrderByClause());
      populateAttributeForRow(vRow, colIndex++, pDefVO.getQueryHint());
    }
    else
    {
      setFetchCompleteForCollection(qc, true);
    }
    return vRow;
  }

}
