/*
 * Builds view accessor rows in memory rather than by SQL. executeQueryForCollection reads the
 * parent definition from the row filter key, looks it up, and stores an iterator over its accessor
 * defs as per-collection user data. The fetch loop then calls hasNextForCollection and
 * createRowFromResultSet, which both advance that same iterator, so the query step must run first
 * for each collection. If the key is absent, the def type matches no case, or the lookup throws,
 * the iterator is null and the collection yields no rows.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.RowFilter;
import oracle.jbo.server.RowFilterKey;
import oracle.jbo.server.ViewAccessorDef;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewRowImpl;

public class SysCatViewAccessorDefImpl extends SysCatVOBaseImpl {
    /**
     * Per-collection state: the parent identity copied into every row, plus the iterator shared by
     * the two fetch methods.
     */
    class ViewAccUserData {
        int mParentDefType;
        Object mParent;
        String mParentDefFullName;
        Iterator mIter;

        ViewAccUserData(int parentDefType, Object parent, String parentDefFullName, List vaDefs) {
            mParentDefType = parentDefType;
            mParent = parent;
            mParentDefFullName = parentDefFullName;
            // A null list gives a null iterator, which both fetch methods treat as an empty
            // result.
            mIter = (vaDefs == null) ? null : vaDefs.iterator();
        }
    }

    /**
     * This is the default constructor.
     */
    public SysCatViewAccessorDefImpl() {
    }

    protected void create() {
        super.create();
    }

    protected void setDefaultAssocConsistent(boolean isEquiJoin) {
    }

    protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams) {
        List vaDefs = null;
        RowFilter rowFilter = ((QueryCollection)qc).getRowFilter();
        int parentDefType = 0;
        String parentDefFullName = null;
        Object parent = null;
        ViewAccUserData userData = null;

        // Only a key filter, as set from a master row, names the parent; any other filter leaves
        // the def type at 0, which matches no case.
        if (rowFilter instanceof RowFilterKey) {
            Key key = ((RowFilterKey)rowFilter).getKey();

            if (key != null && !key.isNull()) {
                // Key attribute 0 holds the parent def type and attribute 1 its full name; a null
                // key leaves both at their defaults.
                parentDefType = ((Integer)key.getAttribute(0)).intValue();
                parentDefFullName = (String)key.getAttribute(1);
            }
            try {
                switch (parentDefType) {
                case 11: // view definition
                    parent = ViewDefImpl.findDefObject(parentDefFullName);
                    vaDefs = ((ViewDefImpl)parent).getViewAccessorDefs();
                    break;
                case 21: // entity definition
                    parent = EntityDefImpl.findDefObject(parentDefFullName);
                    vaDefs = ((EntityDefImpl)parent).getViewAccessorDefs();
                    break;
                // Unlike the two cases above, this lookup and the next are null-checked, so a
                // missing definition leaves vaDefs null.
                case 211:
                    parent = PDefViewObject.findDefObject(parentDefFullName);
                    if (parent != null) {
                        vaDefs = ((PDefViewObject)parent).getViewAccessorDefs();
                    }
                    break;
                case 221:
                    parent = PDefEntityObject.findDefObject(parentDefFullName);
                    if (parent != null) {
                        vaDefs = ((PDefEntityObject)parent).getViewAccessorDefs();
                    }
                    break;
                }
            }
            catch(NoDefException ex) {
                // vaDefs is still null here because the exception is raised before it is assigned.
                parent = null;
            }
        }
        // The user data is stored before the superclass query runs, so it is already in place when
        // fetching starts.
        userData = new ViewAccUserData(parentDefType, parent, parentDefFullName, vaDefs);
        setUserDataForCollection(qc, userData);
        super.executeQueryForCollection(qc, params, noUserParams);
    }

    protected boolean hasNextForCollection(Object qc) {
        ViewAccUserData userData = (ViewAccUserData)getUserDataForCollection(qc);
        Iterator currInfo = userData.mIter;
        // A null iterator counts as exhausted, and the collection is flagged as fully fetched.
        boolean retVal = (currInfo == null) ? false : currInfo.hasNext();
        if (!retVal) {
            setFetchCompleteForCollection(qc, true);
        }
        return retVal;
    }

    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
        ViewAccUserData userData = (ViewAccUserData)getUserDataForCollection(qc);
        Iterator currInfo = userData.mIter;
        ViewRowImpl vRow = null;

        // Each call consumes one accessor def and builds one row; when none remain it flags fetch
        // complete and returns null.
        if (currInfo != null && currInfo.hasNext()) {
            ViewAccessorDef vaDef = (ViewAccessorDef)currInfo.next();
            int colIndex = 0;
            vRow = createNewRowForCollection(qc);
            // Columns are filled by position: parent def type, parent full name, the constant 32,
            // accessor name, two skipped columns, then view def name, AM usage name, view instance
            // name, shared-instance flag, row-level-binds flag and order-by. Adding or reordering
            // attributes requires the same change here.
            populateAttributeForRow(vRow, colIndex++, new Integer(userData.mParentDefType));
            populateAttributeForRow(vRow, colIndex++, userData.mParentDefFullName);
            populateAttributeForRow(vRow, colIndex++, new Integer(32));
            populateAttributeForRow(vRow, colIndex++, vaDef.getName());
            colIndex++; // column left unpopulated
            colIndex++; // column left unpopulated
            populateAttributeForRow(vRow, colIndex++, vaDef.getViewDefFullName());
            populateAttributeForRow(vRow, colIndex++, vaDef.getAMUsageName());
            populateAttributeForRow(vRow, colIndex++, vaDef.getViewInstanceName());
            populateAttributeForRow(vRow, colIndex++, new Boolean(vaDef.isSharedInstance()));
            populateAttributeForRow(vRow, colIndex++, new Boolean(vaDef.getRowLevelBinds()));
            populateAttributeForRow(vRow, colIndex++, vaDef.getOrderBy());
            ((SysCatEOViewAccessorDefImpl)vRow.getEntity(0)).initParentRow();
        }
        else {
            setFetchCompleteForCollection(qc, true);
        }

        return vRow;
    }
}
