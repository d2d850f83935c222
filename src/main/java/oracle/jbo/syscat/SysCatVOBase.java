package oracle.jbo.syscat;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.ViewObject;
import oracle.jbo.expr.JIParserNode;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.RowQualifier;
import oracle.jbo.server.ViewObjectImpl;

public abstract class SysCatVOBase extends ViewObjectImpl {

    protected AttributeDef mPartitionAttrDef = null;
    protected JIParserNode mPartitionValueNode = null;

    /**
     * 
     * We need to find what the partition column is, for example
     *   SELECT ALL ATTRIBUTES FROM Integr_Fnd_Admin_Support_Groups WHERE AD_SP_GROUP_ID > :1
     * Integr_Fnd_Admin_Support_Groups.AD_SP_GROUP_ID: partition key column
     * and what is the value :1 which we will use to set bind vars for partitioning.
     */
    private void findPartitionInfo(QueryCollection qc, String[] partitionAttrNames) {
        mPartitionAttrDef = null;
        mPartitionValueNode = null;
        // Work only on where clause
        JIParserNode parsedExpr = getRowQualifier().getParsedExpr();
        // Node type 61 is skipped (no partition info); node type 20 marks the identifier side
        if (parsedExpr != null && parsedExpr.locateNodeOfType(new int[] { 61 }, null) == null) {
            JIParserNode eqNode = parsedExpr.locateNode(new PartitionClauseLocator(partitionAttrNames), null);
            if (eqNode == null)
                return;
            JIParserNode identNode;
            if (eqNode.getLeftChild().getNodeType() == 20) {
                identNode = eqNode.getLeftChild();
                mPartitionValueNode = eqNode.getRightChild();
            } else {
                identNode = eqNode.getRightChild();
                mPartitionValueNode = eqNode.getLeftChild();
            }
            mPartitionAttrDef = findAttributeDef(identNode.getString());
        }
    }

    private Object getPartitionValue(QueryCollection qc) {
        Object partitionAttrValue = null;
        if (mPartitionValueNode != null) {
            if (mPartitionValueNode.getNodeType() == 20) {
                partitionAttrValue = getRowQualifier().getBindValue(qc, mPartitionValueNode.getString());
            } else {
                partitionAttrValue = mPartitionValueNode.getVal(null);
            }
        }
        return partitionAttrValue;
    }
    
    /** The flag to add View Criteria implementation to the where clause
     *  @return always true
     */
    protected boolean addViewCriteriaToWhereClause(){
      return true;
    }
    
    protected Object processWhereClause(Object qc, String[] partitionAttrNames, boolean isQryChanged) {
        if (getRowQualifier() == null || isQryChanged) {
            // Build the row qualifier
            setRowQualifier(new RowQualifier(this));
            setQueryChanged(false);
            findPartitionInfo((QueryCollection)qc, partitionAttrNames);
        }
        return getPartitionValue((QueryCollection)qc);
    }
    
    // Returns the first ViewObject found in the application module
    ViewObject findFirstViewObject(ApplicationModuleImpl am) {
        // Try to find findFirstViewObject in the start application module.
        ViewObject[] vos = am.getViewObjects();
        if (vos != null && vos.length > 0) {
            return vos[0];
        }      
        // Else look in subsequent application modules until a view object is found or all have been queried.
        ViewObject vo;
        do {
            am = (ApplicationModuleImpl)findNextApplicationModule(am, null);
            if (am == null) {
                return null;
            }
            vo = findFirstViewObject(am);
        } while (vo == null);
        return vo;    
    }

    /**
     * Returns first ViewObject found in the root application module
     * @return The first ViewObject found in the root application module 
     */
    public ViewObject findFirstViewObject() {
        return findFirstViewObject((ApplicationModuleImpl)((ApplicationModuleImpl)getApplicationModule()).getRootApplicationModule());
    }

    /**
     * Returns next ViewObject found in the root application module after current view object
     * @param vo current view object
     * @return Next ViewObject found the root application module after current view object
     */
    public ViewObject findNextViewObject(ViewObject vo) {
        // Get view of first Application Module
        ApplicationModuleImpl am = (ApplicationModuleImpl)vo.getApplicationModule();
        // Try to find view after given vo in the src application module.
        ViewObject[] vos = am.getViewObjects();
        for (int j = 0; j < vos.length; j++) {
            if (vo == vos[j]) {
                if (j + 1 < vos.length ) {
                    return vos[j + 1];
                }
            }
        }
        //Else look in subsequent application modules until for the first view
        do {
            am = (ApplicationModuleImpl)findNextApplicationModule(am, null);
            if (am == null) {
                return null;
            }
            vo = findFirstViewObject(am);
        } while (vo == null);
        return vo;
    }

    // Returns the next ApplicationModule in the tree after the given child of am
    ApplicationModule findNextApplicationModule(ApplicationModule am, ApplicationModule childAM) {
        //First look in child ApplicationModules
        ApplicationModuleImpl[] childAMs = ((ApplicationModuleImpl)am).getApplicationModuleImpls();
        if (childAM == null && childAMs.length > 0) {
            return childAMs[0];
        }
        for (int j = 0; j < childAMs.length; j++)
        {
            if (childAMs[j] == childAM) {
                if(j + 1 < childAMs.length) {
                    return childAMs[j + 1];
                }
            }
        }

        // Else look in parent subsequent to last child asked about
        ApplicationModuleImpl parAM = ((ApplicationModuleImpl)am).getParent();
        if (parAM == null) {
            // Return null at the top
            return null;
        }
        return findNextApplicationModule(parAM, am);
    }

    /**
     * Returns the next ApplicationModule in the application module tree.
     * @param am The current ApplicationModule
     * @return The next ApplicationModule in the application module tree.
     */
    public ApplicationModule findNextApplicationModule(ApplicationModule am) {
        if (am == null) {
            return (ApplicationModuleImpl)((ApplicationModuleImpl)getApplicationModule()).getRootApplicationModule();
        }
        return findNextApplicationModule(am, null);
    }
}
