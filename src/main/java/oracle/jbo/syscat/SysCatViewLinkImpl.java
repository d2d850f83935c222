/*
 * Lists the view link instances of one application module as catalog rows.
 * executeQueryForCollection takes the ParentFullName value from the where clause, looks up the
 * application module of that name and stores it in a CurrencyInfo as the collection's user data.
 * buildList returns that module's view links. createRowFromResultSet takes the next link from
 * getNextFromList, returns null when there is none, and increments the CurrencyInfo child index
 * after each row.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;

import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewRowImpl;

/*
   DESCRIPTION
    To find view links defined in the application module.
*/
public class SysCatViewLinkImpl extends SysCatAMChildImpl {

  /**
   * Where-clause attribute whose value names the module; a lookup happens only when
   * mPartitionAttrDef has this exact name.
   */
  public static final String mAttrForPartition = "ParentFullName";

  protected void executeQueryForCollection(Object qc, Object[] params,
                                           int noUserParams) {
    // Read isQryChanged before the super call.
    boolean isQryChanged = isQueryChanged();
    super.executeQueryForCollection(qc, params, noUserParams);
    String[] fieldNames = new String[] { mAttrForPartition };
    Object partitionAttrValue =
        processWhereClause(qc, fieldNames, isQryChanged);

    // Stays null when the where clause has no ParentFullName predicate, so CurrencyInfo is then
    // built without a module.
    ApplicationModuleImpl amToExam = null;
    if (mPartitionAttrDef != null &&
      mPartitionAttrDef.getName().equals(mAttrForPartition)) {
      // The where clause has a predicate on the partition attribute; its value
      // names the application module to examine.
      amToExam =
          (ApplicationModuleImpl)getApplicationModule().findApplicationModule(partitionAttrValue.toString());
    }

    setUserDataForCollection(qc, new CurrencyInfo(amToExam));
  }

  protected Object[] buildList(ApplicationModuleImpl am) {
    return am.getViewLinks();
  }

  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
    ViewLinkImpl vl = (ViewLinkImpl)getNextFromList(qc);
    if (vl == null) {
      return null;
    }
    ViewRowImpl vRow = createNewRowForCollection(qc);

    int colIndex = 0;
    populateAttributeForRow(vRow, colIndex++, vl.getDefName());
    populateAttributeForRow(vRow, colIndex++, vl.getDefFullName());
    populateAttributeForRow(vRow, colIndex++, vl.getName());
    populateAttributeForRow(vRow, colIndex++, vl.getFullName());
    populateAttributeForRow(vRow, colIndex++,
                            vl.getSource().getFullName());
    populateAttributeForRow(vRow, colIndex++,
                            vl.getDestination().getFullName());
    // For a link with no parent, both the parent class column and the parent name column are null.
    populateAttributeForRow(vRow, colIndex++,
                            vl.getParent() ==
                            null ? null : vl.getParent().getClass().getName());
    populateAttributeForRow(vRow, colIndex++,
                            vl.getParent() == null ? null : vl.getParent().getFullName());
    CurrencyInfo currInfo =
      (CurrencyInfo)getUserDataForCollection(qc);
    // Incrementing after the row is built moves the shared position past the link just reported.
    currInfo.mChildIndex++;
    return vRow;
  }
}
