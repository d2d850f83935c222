/*
 * Programmatic view object listing every registered entity definition, one row per definition
 * name, plus a static helper that gives callers a shared, filterable instance of it.
 * executeQueryForCollection stores an iterator over all entity definition names as the
 * collection's user data, and the fetch methods advance it until it is exhausted. Each row is
 * filled column by column from the definition's metadata, with optional parts stored as null. The
 * ResultSet argument is never read.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Iterator;

import oracle.jbo.ApplicationModule;
import oracle.jbo.RowMatch;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * View object population and 'refresh' logic for the
 * SysCatEntityDefImpl business component.
 */
public class SysCatEntityDefImpl extends SysCatVOBaseImpl implements SysCatBase {

    /**
     * Returns one shared instance per root application module: the first call creates it with a
     * BindSCFullName parameter and a row match on SCFullName, and later calls find it by name and
     * reuse it unchanged.
     */
    public static ViewObject findOrCreateSCViewDef(ApplicationModule am) {
        // Using the root module makes nested application modules share the same instance.
        am = ((ApplicationModuleImpl)am).getRootApplicationModule();
        ViewObject voEntityDef = am.findViewObject(SYSCAT_ENTITYDEF_VO_NAME);
        if (voEntityDef == null) {
            voEntityDef =
                    am.createViewObject(SYSCAT_ENTITYDEF_VO_NAME, "oracle.jbo.syscat.SysCatEntityDef");
            // The parameter is defined with no default value.
            voEntityDef.defineNamedWhereClauseParam(SYSCAT_BIND_SCFULLNAME, null,
                                                    null);
            voEntityDef.setRowMatch(new RowMatch("SCFullName = :BindSCFullName"));
        }
        return voEntityDef;

    }


    protected void create() {
        super.create();
    }

    protected void setDefaultAssocConsistent(boolean isEquiJoin) {
    }

    protected void executeQueryForCollection(Object qc, Object[] params, 
                                             int noUserParams) {
        super.executeQueryForCollection(qc, params, noUserParams);
        // The definition names are fixed when the query executes; the fetch methods only walk this
        // iterator.
        String[] allDefNames = EntityDefImpl.getAllDefNames();
        setUserDataForCollection(qc, Arrays.asList(allDefNames).iterator());
    }

    //Returns true if atleast one row is left
    protected boolean hasNextForCollection(Object qc) {
        Iterator currInfo = (Iterator)getUserDataForCollection(qc);
        boolean retVal = currInfo.hasNext();
        // An exhausted iterator marks the fetch complete so no further rows are requested.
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
            EntityDefImpl entityDef =
                EntityDefImpl.findDefObject((String)currInfo.next());

            EntityDefImpl baseDef =
                (EntityDefImpl)entityDef.getBaseDefObject();
            Class msgBundleClass = entityDef.getMessageBundleClass();
            Class collClass = entityDef.getCollClass();
            int colIndex = 0;
            Class rowClass = entityDef.getRowClass();
            vRow = createNewRowForCollection(qc);
            // Column 0 holds the fixed value 21 and column 1 the full name; columns 2 and 3 are
            // skipped, and the short name follows at column 4.
            populateAttributeForRow(vRow, colIndex++,
                                    new Integer(21));
            
            populateAttributeForRow(vRow, colIndex++,
                                    entityDef.getFullName());
            // the next two columns are left unpopulated
            colIndex++;
            colIndex++;
            
            populateAttributeForRow(vRow, colIndex++, entityDef.getName());
            // Column 5 stores the runtime class name of the definition object itself.
            populateAttributeForRow(vRow, colIndex++,
                                    entityDef.getClass().getName());
            // Columns 6 to 9 hold the base definition full name and the message bundle, collection
            // and row class names, each null when absent.
            populateAttributeForRow(vRow, colIndex++,
                                    (baseDef != null) ? baseDef.getFullName() :
                                    null);
            populateAttributeForRow(vRow, colIndex++,
                                    (msgBundleClass != null) ? msgBundleClass.getName() :
                                    null);
            populateAttributeForRow(vRow, colIndex++,
                                    (collClass != null) ? collClass.getName() :
                                    null);
            populateAttributeForRow(vRow, colIndex++,
                                    (rowClass != null) ? rowClass.getName() :
                                    null);
            // Columns 10 to 15 copy the source, source type, alias, the update-changed-columns
            // flag, binding style and batch threshold.
            populateAttributeForRow(vRow, colIndex++, entityDef.getSource());
            populateAttributeForRow(vRow, colIndex++,
                                    entityDef.getSourceType());
            populateAttributeForRow(vRow, colIndex++, entityDef.getAliasName());
            populateAttributeForRow(vRow, colIndex++,
                                    new Boolean(entityDef.isUpdateChangedColumns()));
            int bindStyle = entityDef.getBindingStyle();
            populateAttributeForRow(vRow, colIndex++, new Integer(bindStyle));
            populateAttributeForRow(vRow, colIndex++,
                                    new Integer(entityDef.getBatchThreshold()));
            // Column 16 is always null.
            populateAttributeForRow(vRow, colIndex++, null);

            // Whether customizations are taken from the persisted definitions,
            // as set on the root application module
            Boolean usePDefForCust = 
            (Boolean)getRootApplicationModule().getProperty(SYSCAT_USE_PDEF_FOR_CUST);
            // Column 17 gets null when the property has not been set on the root module.
            populateAttributeForRow(vRow, colIndex++, usePDefForCust);            

            
            // Column 18 gets the change indicator attribute's name, or null when the definition
            // has none.
            AttributeDefImpl chgInd = entityDef.getChangeIndicatorColumn2();
            String chgIndColName = chgInd != null ? chgInd.getName() : null;
            populateAttributeForRow(vRow, colIndex++, chgIndColName);
            
          
        } else {
            setFetchCompleteForCollection(qc, true);
        }
        return vRow;
    }


}
