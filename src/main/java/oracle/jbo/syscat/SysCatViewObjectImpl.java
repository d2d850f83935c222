/*
 * Lists the view object instances of one application module as catalog rows.
 * executeQueryForCollection takes the ParentFullName value from the where clause, looks up the
 * application module of that name and stores it in a CurrencyInfo as the collection's user data.
 * buildList returns that module's view objects. createRowFromResultSet takes the next view object
 * from getNextFromList and returns null when none is left. Otherwise it fills eleven columns in a
 * fixed order and then increments the CurrencyInfo child index.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;

import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;

/*
   DESCRIPTION
    To find view objects defined in the application module.
*/
public class SysCatViewObjectImpl extends SysCatAMChildImpl {

  /**
   * Where-clause attribute whose value names the module; it must equal mPartitionAttrDef's name
   * for a lookup to happen.
   */
  public static final String mAttrForPartition = "ParentFullName";

  protected void executeQueryForCollection(Object qc, Object[] params,
                                           int noUserParams) {


    // Read isQryChanged before the super call.
    boolean isQryChanged = isQueryChanged();
    super.executeQueryForCollection(qc, params, noUserParams);
    String[] fieldNames = new String[] { mAttrForPartition };
    Object partitionAttrValue = processWhereClause(qc, fieldNames, isQryChanged);
    // Remains null when no ParentFullName predicate is present, and CurrencyInfo receives that
    // null.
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
    return am.getViewObjects();
  }

  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
    ViewObjectImpl vo = (ViewObjectImpl)getNextFromList(qc);
    if (vo == null) {
      return null;
    }
    ViewRowImpl vRow = createNewRowForCollection(qc);
    // populate attributes.
    int colIndex = 0;

    populateAttributeForRow(vRow, colIndex++, vo.getDefName());
    populateAttributeForRow(vRow, colIndex++, vo.getDefFullName());
    populateAttributeForRow(vRow, colIndex++, vo.getName());
    populateAttributeForRow(vRow, colIndex++, vo.getFullName());
    // Copies the where clause, order-by clause and full query text of the listed view object into
    // successive columns.
    populateAttributeForRow(vRow, colIndex++, vo.getWhereClause());
    populateAttributeForRow(vRow, colIndex++, vo.getOrderByClause());
    populateAttributeForRow(vRow, colIndex++, vo.getQuery());
    // Boolean and integer values are boxed because populateAttributeForRow receives an Object.
    populateAttributeForRow(vRow, colIndex++, new Boolean(vo.isReadOnly()));

    populateAttributeForRow(vRow, colIndex++,
                            new Integer(vo.getMaxFetchSize()));
    
    // Parent class and parent name attributes
    populateAttributeForRow(vRow, colIndex++,vo.getParent() == null ? null :
                                             vo.getParent().getClass().getName());
    populateAttributeForRow(vRow, colIndex++,vo.getParent() == null ? null : 
                                              vo.getParent().getFullName());
    
    CurrencyInfo currInfo =
      (CurrencyInfo)getUserDataForCollection(qc);
    // Incrementing after the row is filled moves the shared position to the next view object.
    currInfo.mChildIndex++;
    return vRow;
  }

}
