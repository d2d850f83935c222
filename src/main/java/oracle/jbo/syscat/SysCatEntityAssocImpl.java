/*
 * Programmatic view object whose rows are built from the registered entity association definitions
 * rather than from a SQL result. executeQueryForCollection stores an iterator over all association
 * definition names as the collection's user data. hasNextForCollection and createRowFromResultSet
 * then share that iterator, producing one row per name and marking the fetch complete once it is
 * exhausted. The ResultSet argument is never read.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Iterator;

import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.ViewRowImpl;

/**
 * View object population and 'refresh' logic for the
 * SysCatEntityAssoc business component.
 */
public class SysCatEntityAssocImpl extends SysCatVOBaseImpl {
    /**
     * This is the default constructor (do not remove)
     */
    public SysCatEntityAssocImpl() {
    }

    protected void create() {
        super.create();
    }
    /*========================================================================
     *    protected overrides
     *========================================================================*/

    protected void setDefaultAssocConsistent(boolean isEquiJoin) {
    }

    protected void executeQueryForCollection(Object qc, Object[] params, 
                                             int noUserParams) {
        super.executeQueryForCollection(qc, params, noUserParams);
        // The name list is taken once per execution, so definitions registered later appear only
        // after re-execution.
        String[] allDefNames = EntityAssociation.getAllDefNames();
        setUserDataForCollection(qc, Arrays.asList(allDefNames).iterator());
    }

    //Returns true if atleast one row is left
    protected boolean hasNextForCollection(Object qc) {
        Iterator currInfo = (Iterator)getUserDataForCollection(qc);
        boolean retVal = currInfo.hasNext();
        // Marking the fetch complete stops further fetch calls for this collection.
        if (!retVal)
            setFetchCompleteForCollection(qc, true);
        return retVal;
    }

    protected ViewRowImpl createRowFromResultSet(Object qc, 
                                                 ResultSet resultSet) 
    {
        Iterator currInfo = (Iterator)getUserDataForCollection(qc);
        ViewRowImpl vRow = null;
        if (currInfo.hasNext()) 
        {
            EntityAssociation entityAssoc =
                EntityAssociation.findDefObject((String)currInfo.next());
            EntityAssociation baseDef =
                (EntityAssociation)entityAssoc.getBaseDefObject();
            int colIndex = 0;
            vRow = createNewRowForCollection(qc);
            // Column 0 receives the fixed value 22 and column 1 the full name; columns 2 and 3
            // stay empty, column 4 gets the short name and column 5 the association clause.
            populateAttributeForRow(vRow, colIndex++,
                                    new Integer(22));
            populateAttributeForRow(vRow, colIndex++,
                                    entityAssoc.getFullName());
            // the next two columns are left unpopulated
            colIndex++;
            colIndex++;
            populateAttributeForRow(vRow, colIndex++, entityAssoc.getName());
            populateAttributeForRow(vRow, colIndex++,
                                    entityAssoc.getAssociationClause());

        } else {
            setFetchCompleteForCollection(qc, true);
        }
        return vRow;
    }

}
