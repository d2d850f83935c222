/*
 * View object whose rows come from the table list of the connection's current schema rather than
 * from a SQL query. Executing the query stores an iterator over all table names on the query
 * collection; hasNextForCollection and createRowFromResultSet then consume one name per row and
 * mark the fetch complete when it runs out. Lookup by key asks for tables matching the key's name
 * and builds a single row.
 */
package oracle.jbo.syscat;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.server.DBTransactionImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

public class SysCatTableListImpl extends SysCatVOBaseImpl implements SysCatBase {
  protected void setDefaultAssocConsistent(boolean isEquiJoin) {
    // no-op for the table list
  }
  
  protected List<String> getTableList(String filter) {
    try {
      DBTransactionImpl dbTrans = (DBTransactionImpl) getDBTransaction();
      Connection conn = dbTrans.getJdbcConnection2();
      // The current schema is passed as both schema arguments to the table lookup.
      String schemaName = conn.getSchema();
      return dbTrans.getSQLBuilder().getTables(dbTrans.getJdbcConnection2(), schemaName, schemaName, 
                                               filter, true, false, false, false, false);
    } catch (JboException jboEx) {
      // A JboException passes through unchanged, while any other failure, including SQL errors, is
      // wrapped in a new JboException.
      throw jboEx;
    } catch (Exception ex) {
      throw new JboException(ex);
    }
  }

  @Override
  protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams) {
    super.executeQueryForCollection(qc, params, noUserParams);

    // Each query collection gets its own iterator, so separate row sets fetch independently; a
    // null filter asks for all tables.
    setUserDataForCollection(qc, getTableList(null).iterator());
  }
  
  protected boolean hasNextForCollection(Object qc) {
    Iterator currInfo = (Iterator)getUserDataForCollection(qc);

    boolean retVal = currInfo.hasNext();

    if (!retVal) {
      setFetchCompleteForCollection(qc, true);
    }

    return retVal;
  }
  
  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
    Iterator currInfo = (Iterator)getUserDataForCollection(qc);
    ViewRowImpl vRow = null;

    // The result set is never read; rows come only from the stored iterator, and null is returned
    // once it is exhausted.
    if (currInfo.hasNext()) {
      String tabName = (String) currInfo.next();
      vRow = createRowFromTableName(qc, tabName);
    } else {
      setFetchCompleteForCollection(qc, true);
    }

    return vRow;
  }
  
  ViewRowImpl createRowFromTableName(Object qc, String tableName) {
    int colIndex = 0;
    ViewRowImpl vRow = createNewRowForCollection(qc);
    // only the type and the table name are populated; the remaining attributes stay unset
    populateAttributeForRow(vRow, colIndex++, new Integer(501));
    populateAttributeForRow(vRow, colIndex++, tableName);
    colIndex++;
    colIndex++;
    return vRow;
  }
  
  @Override
  public boolean adjustERCWithChangedRows() {
    // This set of rows does not change
    return false;
  }
  
  /* Enable findByPrimaryKey for this VO */
  @Override
  protected Row[] retrieveByKey(ViewRowSetImpl rs, Key key, int maxNumOfRows, boolean skipWhere) {
    // run the query to get the table names (filtered by the key)
    String tabName = (String)key.getAttribute(0);
    List<String> tabList = getTableList(tabName);
    if (tabList != null && tabList.size() > 0) {
      // The row is built from the key's name, not from the returned list entry, and is added to
      // the entity cache before it is returned.
      ViewRowImpl r = createRowFromTableName(getQueryCollection(), tabName);
      r.entityCacheAdd();
      return new Row[] {r};
    }
    // No matching table yields an empty array, not null.
    return new Row[0];
  }
}
