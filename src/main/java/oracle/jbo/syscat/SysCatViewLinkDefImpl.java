/*
 * Builds catalog rows that describe each view link definition returned by
 * ViewLinkDefImpl.getAllDefNames(), without running a database query. executeQueryForCollection
 * stores an iterator over those names as the collection's user data. hasNextForCollection and
 * createRowFromResultSet share that iterator: each created row uses up one name, and both methods
 * mark the fetch complete once the iterator is empty. executeQueryForCollection must therefore run
 * before the other two methods.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Iterator;

import oracle.jbo.server.ViewLinkDefImpl;
import oracle.jbo.server.ViewRowImpl;

public class SysCatViewLinkDefImpl extends SysCatVOBaseImpl {

  protected void create() {
    super.create();
  }

  /**
   * In base class(not entity based), we don't create the default assoc.
   */
  protected void setDefaultAssocConsistent(boolean isEquiJoin) {
  }

  protected void executeQueryForCollection(Object qc, Object[] params,
                                           int noUserParams) {
    super.executeQueryForCollection(qc, params, noUserParams);

    String[] allDefNames = ViewLinkDefImpl.getAllDefNames();
    // The iterator is stored per query collection, so separate collections keep separate positions
    // in the name list.
    setUserDataForCollection(qc, Arrays.asList(allDefNames).iterator());
  }

  protected boolean hasNextForCollection(Object qc) {
    Iterator currInfo = (Iterator) getUserDataForCollection(qc);
    boolean retVal = currInfo.hasNext();
    if (!retVal) {
      setFetchCompleteForCollection(qc, true);
    }
    return retVal;
  }

  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
    Iterator currInfo = (Iterator) getUserDataForCollection(qc);
    ViewRowImpl vRow = null;
    if (currInfo.hasNext()) {
      // Each row uses exactly one name, so the number of rows built equals how far the iterator
      // has advanced.
      ViewLinkDefImpl viewLinkDef =
        ViewLinkDefImpl.findDefObject((String) currInfo.next());
      ViewLinkDefImpl baseDef = (ViewLinkDefImpl) viewLinkDef.getBaseDefObject();
      int colIndex = 0;
      vRow = createNewRowForCollection(qc);
      populateAttributeForRow(vRow, colIndex++, new Integer(12));
      populateAttributeForRow(vRow, colIndex++, viewLinkDef.getFullName());
      colIndex++; // column left unpopulated
      colIndex++; // column left unpopulated
      populateAttributeForRow(vRow, colIndex++, viewLinkDef.getName());
      populateAttributeForRow(vRow, colIndex++,
                              viewLinkDef.getBaseAssociationName());
      populateAttributeForRow(vRow, colIndex++,
                              viewLinkDef.getAssociationClause());
    } else {
      // Reached only when the names are exhausted, so a null row and a complete fetch come back
      // together.
      setFetchCompleteForCollection(qc, true);
    }

    return vRow;
  }
}
