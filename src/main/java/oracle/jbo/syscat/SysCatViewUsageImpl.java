/*
 * Lists the view usages declared by one application module definition as catalog rows. It works as
 * a detail of a master row. executeQueryForCollection reads the definition's full name from the
 * master key carried by the row filter, resolves the definition and collects its AMViewUsage
 * array. The array is stored in an AttrUserData together with the definition name.
 * hasNextForCollection and createRowFromResultSet share that data's iterator. Each row takes one
 * usage, and the fetch is marked complete when the iterator is empty.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Iterator;

import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.server.AMViewUsage;
import oracle.jbo.server.ApplicationModuleDefImpl;
import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.RowFilter;
import oracle.jbo.server.RowFilterKey;
import oracle.jbo.server.ViewRowImpl;

public class SysCatViewUsageImpl extends SysCatVOBaseImpl {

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

    // All view usages are gathered here, before rows are created.
    AMViewUsage[] viewUsages = null;
    // Only a RowFilterKey carries a master key; any other filter leaves viewUsages null, so no
    // rows are produced.
    RowFilter rowFilter = ((QueryCollection)qc).getRowFilter();
    ApplicationModuleDefImpl amDef = null;
    String amDefFullName = null;
    if (rowFilter instanceof RowFilterKey) {
      // The key is carried over from the master row.
      Key ky = ((RowFilterKey)rowFilter).getKey();
      if (ky != null && !ky.isNull()) { // detail query
        // Attribute 0 of the master key is taken as the full name of the application module
        // definition.
        amDefFullName = (String)ky.getAttribute(0);

        try {
          // An unknown name throws NoDefException; the catch turns it into a null definition,
          // which yields no usages instead of failing the query.
          amDef = ApplicationModuleDefImpl.findDefObject(amDefFullName);
        } catch (oracle.jbo.NoDefException ex) {
          // swallow
          amDef = null;
        }

        if (amDef != null) {
          viewUsages = amDef.getAMViewUsages();
        }
      }
    }

    // An empty array keeps the iterator non-null, so hasNextForCollection returns false straight
    // away and ends the fetch.
    if (viewUsages == null) {
      viewUsages = new AMViewUsage[0];
    }

    AttrUserData userData =
        new AttrUserData(amDef, amDefFullName, Arrays.asList(viewUsages).iterator());
    setUserDataForCollection(qc, userData);
  }

  protected boolean hasNextForCollection(Object qc) {
    Iterator currInfo =
      ((AttrUserData)getUserDataForCollection(qc)).mIter;
    boolean retVal = currInfo.hasNext();
    if (!retVal) {
      setFetchCompleteForCollection(qc, true);
    }
    return retVal;
  }

  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
    AttrUserData userData = 
      (AttrUserData)getUserDataForCollection(qc);
    Iterator currInfo = userData.mIter;
    ViewRowImpl vRow = null;
    if (currInfo.hasNext()) {
      AMViewUsage viewUsage = (AMViewUsage)currInfo.next();
      int colIndex = 0;
      vRow = createNewRowForCollection(qc);
      // Every row repeats the definition full name read from the master key as its first column.
      populateAttributeForRow(vRow, colIndex++, userData.mAMDefFullName);
      populateAttributeForRow(vRow, colIndex++, viewUsage.getName());
      populateAttributeForRow(vRow, colIndex++, viewUsage.getDefName());
      // Relies on the first entity of the row being present.
      ((SysCatEOViewUsageImpl)vRow.getEntity(0)).initParentRow();
    } else {
      setFetchCompleteForCollection(qc, true);
    }

    return vRow;
  }
  
  /**
   * Per-collection state: the resolved definition (null if lookup failed), its full name and the
   * iterator over its usages.
   */
  class AttrUserData {
    ApplicationModuleDefImpl mAMDef;
    String mAMDefFullName;
    Iterator mIter;
    AttrUserData(ApplicationModuleDefImpl amDef,String amDefFullName,
                 Iterator iter) {
      mAMDef = amDef;
      mAMDefFullName = amDefFullName;
      mIter = iter;
    }
  }
}
