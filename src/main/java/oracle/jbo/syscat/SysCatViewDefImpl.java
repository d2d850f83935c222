package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowMatch;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.MetaObjectManager;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

public  class SysCatViewDefImpl extends SysCatVOBaseImpl implements SysCatBase{
    /**
     * Look for a sys cat view object named _SysCatViewDef_VO_, and if not found,
     * create one in the root AM. 
     * @param am
     * @return the found or created ViewObject
     */
    public static ViewObject findOrCreateSCViewDef(ApplicationModule am) {
        am = ((ApplicationModuleImpl)am).getRootApplicationModule();
        ViewObject voViewDef = am.findViewObject(SYSCAT_VIEWDEF_VO_NAME);
        if (voViewDef == null) {
            voViewDef =
                    am.createViewObject(SYSCAT_VIEWDEF_VO_NAME, "oracle.jbo.syscat.SysCatViewDef");
            voViewDef.defineNamedWhereClauseParam(SYSCAT_BIND_SCFULLNAME,null,null);
            voViewDef.setRowMatch(new RowMatch("SCFullName = :BindSCFullName"));
        }
        return voViewDef;
    }


    /**
     * This is the default constructor.
     */
    public SysCatViewDefImpl()  {
        super();
    }

    @Override
    protected void create() {
        super.create();
    }

    protected void setDefaultAssocConsistent(boolean isEquiJoin) {
        // nothing to do here for SysCat VOs
    }

    protected List<String> getViewDefNames() {
        String[] allDefNames = ViewDefImpl.getAllDefNames();

        return Arrays.asList(allDefNames);
    }

    // The VO uses the values returned by getViewDefNames() as the basis for retrieving the
    // properties of the ViewDefImpl's whose names are returned
    @Override
    protected void executeQueryForCollection(Object qc,
                                             Object[] params,
                                             int noUserParams) {
        super.executeQueryForCollection(qc, params, noUserParams);
        setUserDataForCollection(qc,getViewDefNames().iterator());
    }

    // The VO's fetching is over when there are no more names left in the iterator
    // over the collection of names of ViewDef's that was set as the UserData in
    // executeQueryForCollection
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
        if (currInfo.hasNext()) {
            ViewDefImpl viewDef =
                ViewDefImpl.findDefObject((String)currInfo.next());
            vRow = createRowFromDefObject(qc,viewDef);
        }
        else {
            setFetchCompleteForCollection(qc, true);
        }
        return vRow;
    }

    ViewRowImpl createRowFromDefObject(Object qc, ViewDefImpl viewDef) {
        ViewDefImpl baseDef = (ViewDefImpl)viewDef.getBaseDefObject();
        Class msgBundleClass = (Class)viewDef.getMessageBundleClass();
        Class compClass = (Class)viewDef.getComponentClass();
        int colIndex = 0;
        int attIndex;
        Class rowClass = viewDef.getRowClass();
        ViewRowImpl vRow = createNewRowForCollection(qc);

        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,new Integer(11));
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,viewDef.getFullName());
        attIndex = colIndex++;   // attribute not populated here
        ++colIndex;   // attribute not populated here
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,viewDef.getName());
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,viewDef.getClass().getName());
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,baseDef != null ? baseDef.getFullName() : null);
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,msgBundleClass != null ? msgBundleClass.getName() : null);
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,compClass != null ? compClass.getName() : null);
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,rowClass != null ? rowClass.getName() : null);
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,viewDef.getComponentInterfaceName());
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,viewDef.getClientProxyClassName());
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,new Boolean(viewDef.isFullSql()));
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,new Integer(viewDef.getBindingStyle()));
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,new Integer(viewDef.getMaxRowsPerNode()));
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,new Integer(viewDef.getMaxActiveNodes()));
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,new Integer(viewDef.getSelectClauseFlags()));
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,new Integer(viewDef.getFromClauseFlags()));
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,new Integer(viewDef.getWhereClauseFlags()));
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,viewDef.getSelectClause());
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,viewDef.getFromClause());
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,viewDef.getWhereClause());
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,viewDef.getOrderByClause());
         attIndex = colIndex++;
         populateAttributeForRow(vRow,attIndex,viewDef.getQuery());
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,viewDef.getQueryHint());
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,null);
        Boolean usePDefForCust =
            (Boolean)getRootApplicationModule().getProperty(SYSCAT_USE_PDEF_FOR_CUST);
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,usePDefForCust);
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,viewDef.isSdoGen());
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,viewDef.getSdoName());
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,viewDef.getSdoNameSpace());
        attIndex = colIndex++;   // attribute not populated here
        ++colIndex;   // attribute not populated here
        attIndex = colIndex++;
        populateAttributeForRow(vRow,attIndex,viewDef.getFetchSize());

        return vRow;
    }

    /**
     * SysCat VOs do not adjust the ERC for changed rows.
     */
    @Override
    public boolean adjustERCWithChangedRows() {
        return false;
    }

    /**
     * For SysCat VO's, getCappedQueryHitCount simply returns getQueryHitCount.
     * @return the count of current VO rows
     */
    @Override
    public long getCappedQueryHitCount(ViewRowSetImpl viewRowSet,
                                       Row[] masterRows,
                                       long oldCap,
                                       long cap) {
        return getQueryHitCount(viewRowSet,masterRows);
    }

    /**
     * Get the number of rows this VO would retrieve, by executing the
     * caller's row set.
     * @return the count of current VO rows
     * @param viewRowSet the caller's ViewRowSet
     */
    public long getQueryHitCount(ViewRowSetImpl viewRowSet) {
        return getQueryHitCount(viewRowSet,null);
    }

    /**
     * Get the number of rows this VO would retrieve, by executing the
     * caller's row set for the given master rows.
     * @return the count of VO rows
     * @param viewRowSet the caller's ViewRowSet
     * @param masterRows the array of master rows to qualify the view span
     */
    @Override
    public long getQueryHitCount(ViewRowSetImpl viewRowSet, Row[] masterRows) {
        viewRowSet.execute(false,false,masterRows);
        return viewRowSet.getRowCount();
    }

    /**
     * Override of superclass (ViewObjectImpl) method. We need this override to
     * handle retrieval for the row keyed by the view def name (defName) attribute.
     */
    @Override
    protected Row[] retrieveByKey(ViewRowSetImpl rs,
                                     Key key,
                                     int maxNumOfRows,
                                     boolean skipWhere) 
    {
        String defName = (String)key.getAttribute(0);
        ViewDefImpl viewDef =
            (ViewDefImpl)MetaObjectManager.getSingleton().findLoadedObject(defName);
        if (viewDef != null) {
            return new Row[]{createRowFromDefObject(getQueryCollection(),viewDef)};
        }
        else {
            return new Row[]{};
        }
    }
}
