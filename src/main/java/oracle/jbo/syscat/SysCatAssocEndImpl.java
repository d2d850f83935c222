/*
 * Builds the rows of a catalog view that lists the ends of one association from in-memory
 * definitions, with no database query behind them. executeQueryForCollection reads the parent type
 * and full name from the collection's RowFilterKey and looks up the view link or entity
 * association definition. It then stores that definition's source and destination ends in
 * per-collection user data. hasNextForCollection and createRowFromResultSet walk that same stored
 * iterator, producing one row per end, so executeQueryForCollection must run for a collection
 * before rows are fetched from it.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.server.AssociationDefBase;
import oracle.jbo.server.AssociationEnd;
import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.RowFilter;
import oracle.jbo.server.RowFilterKey;
import oracle.jbo.server.ViewRowImpl;

/*================================================================================
PROGRAM NAME:
SysCatAssocEndImpl

DESCRIPTION:
Syscat view - association end

NOTES:
<code>SysCatAssocEndImpl</code> handles the VO (view) portion related to
getting the association end definitions from the internal data structures.
The parent association (view link or entity association) is taken from the
RowFilterKey: its type and its full name.

*/
public class SysCatAssocEndImpl extends SysCatVOBaseImpl
{
  
 //
  // AssocEndUserData
  //
  // Data stored per query collection (part of user data).
  //
  class AssocEndUserData  {
    /**
     * Parent type as read from the key; copied unchanged into column 0 of every row.
     */
    int mParentDefType;
    AssociationDefBase mParent;
    String mAssocDefFullName;
    AssociationEnd mSource;
    AssociationEnd mDestination;
    /**
     * Written to column 18 of each row: 26 for a view link parent, 25 for an entity association
     * parent, 0 when no parent was found.
     */
    int mEndDefType;
    /**
     * Holds at most two ends, source before destination, so rows come out in that order.
     */
    ArrayList mEnds = new ArrayList(2);
    /**
     * One iterator created per query execution; hasNextForCollection and createRowFromResultSet
     * both test and advance this same object, so each end is returned once.
     */
    Iterator mIterator;

    AssocEndUserData(int parentDefType, AssociationDefBase parent, String assocDefFullName, 
                     AssociationEnd src, AssociationEnd dest, int endDefType) {
      this.mParentDefType = parentDefType;
      this.mParent = parent;
      this.mAssocDefFullName = assocDefFullName;
      this.mSource = src;
      this.mDestination = dest;
      this.mEndDefType = endDefType;
      // Null ends are left out, so a missing parent gives an empty list and no rows.
      if (this.mSource != null) {
        this.mEnds.add(this.mSource);
      }
      if (this.mDestination != null) {
        this.mEnds.add(this.mDestination);
      }
      this.mIterator = this.mEnds.iterator(); 
    }
    
    Iterator iterator() {
      return this.mIterator;
    }
    
  }

  protected void create() {
    super.create();
  }

  /**
   * Empty body, so calling this has no effect for this view.
   */
  protected void setDefaultAssocConsistent(boolean isEquiJoin) {
    return;
  }
    
  // Over-riden because of the parameter syntax
  protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams) {
    // The base call runs first; the user data set below then holds the ends this collection will
    // return.
    super.executeQueryForCollection(qc, params, noUserParams);
    AssociationEnd src = null;
    AssociationEnd dest = null;
    RowFilter rowFilter = ((QueryCollection) qc).getRowFilter();
    int parentDefType = 0;
    int endDefType = 0;
    AssociationDefBase parent = null;
    String assocDefFullName = null;

    // Any other filter type, or a null or null-valued key, leaves parent null and yields no rows.
    if (rowFilter instanceof RowFilterKey) {
      Key ky = ((RowFilterKey) rowFilter).getKey();
      if ((ky != null) && (!ky.isNull())) {
        // Key attribute 0 must be an Integer and attribute 1 a String, or these casts throw
        // ClassCastException.
        parentDefType = ((Integer) ky.getAttribute(0)).intValue();
        assocDefFullName = (String) ky.getAttribute(1);
        try {
          // Only types 12 and 22 are looked up; any other value leaves parent null and endDefType
          // 0.
          switch(parentDefType) {
            case 12:
              parent = oracle.jbo.server.ViewLinkDefImpl.findDefObject(assocDefFullName);
              endDefType = 26;
              break;
            case 22:
              parent = oracle.jbo.server.EntityAssociation.findDefObject(assocDefFullName);
              endDefType = 25;
              break;
          }
        } catch (NoDefException ex) {
          parent = null;
        }
      }
    }

    if (parent != null) {
      src = parent.getSourceEnd();
      dest = parent.getDestinationEnd();
    }
    
    AssocEndUserData userData =
      new AssocEndUserData(parentDefType, parent, assocDefFullName, src, dest, endDefType);
    // Kept per collection, so several collections on this view each keep their own position in
    // their ends.
    this.setUserDataForCollection(qc, userData);
    
  }

  // Over-ridden to use user data from this collection
  protected boolean hasNextForCollection(Object qc) {
    // Relies on executeQueryForCollection having stored user data for qc; without it this cast
    // dereferences null.
    AssocEndUserData userData = (AssocEndUserData) this.getUserDataForCollection(qc);
    Iterator currInfo = userData.iterator();

    boolean retVal = currInfo.hasNext();
    if (!retVal) {
      // Marking the fetch complete once the ends run out tells the framework to stop asking for
      // rows.
      this.setFetchCompleteForCollection(qc, true);
    }
    return retVal;
  }

  // Handles the 'iterate' through the association ends collection
  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
    AssocEndUserData userData = (AssocEndUserData) this.getUserDataForCollection(qc);
    Iterator currInfo = userData.iterator();
    ViewRowImpl vRow = null;

    if (currInfo.hasNext()) {
      AssociationEnd assocEnd = (AssociationEnd) currInfo.next();

      // The order of these calls fixes the column layout: 20 columns, e.g. the end name in column
      // 2, the end type in 18 and the order-by clause in 19; reordering them moves values into the
      // wrong attributes.
      int colIndex = 0;
      vRow = this.createNewRowForCollection(qc);

      populateAttributeForRow(vRow, colIndex++, new Integer(userData.mParentDefType));
      populateAttributeForRow(vRow, colIndex++, userData.mAssocDefFullName);
      populateAttributeForRow(vRow, colIndex++, assocEnd.getName());
      populateAttributeForRow(vRow, colIndex++, assocEnd.getFullName());
      populateAttributeForRow(vRow, colIndex++, assocEnd.getOwnerName());
      populateAttributeForRow(vRow, colIndex++, new Integer(assocEnd.getCardinality()));
      populateAttributeForRow(vRow, colIndex++, new Boolean(assocEnd.isSource()));
      populateAttributeForRow(vRow, colIndex++, new Integer(assocEnd.getUpdateableFlag()));
      populateAttributeForRow(vRow, colIndex++, new Boolean(assocEnd.hasContainer()));
      populateAttributeForRow(vRow, colIndex++, new Boolean(assocEnd.isCascadeDelete()));
      populateAttributeForRow(vRow, colIndex++, new Boolean(assocEnd.isCascadeUpdate()));
      populateAttributeForRow(vRow, colIndex++, new Boolean(assocEnd.isDeleteContainee()));
      populateAttributeForRow(vRow, colIndex++, new Boolean(assocEnd.isLockTopContainer()));
      populateAttributeForRow(vRow, colIndex++, new Boolean(assocEnd.isSuppressEvent()));
      populateAttributeForRow(vRow, colIndex++, new Boolean(assocEnd.isUpdateHistoryColumn()));
      populateAttributeForRow(vRow, colIndex++, new Boolean(assocEnd.isPartitionUsingWhereClause()));
      populateAttributeForRow(vRow, colIndex++, assocEnd.getDBObjectName());
      populateAttributeForRow(vRow, colIndex++, assocEnd.getAliasName());
      populateAttributeForRow(vRow, colIndex++, new Integer(userData.mEndDefType));
      populateAttributeForRow(vRow, colIndex++, assocEnd.getOrderByClause());

      ((SysCatEOAssocEndImpl)vRow.getEntity(0)).initParentRow();

    } else {
      // Reached only if called after the ends are used up; returns null and marks the fetch
      // complete.
      this.setFetchCompleteForCollection(qc, true);
    }
    return vRow;
  }

}
