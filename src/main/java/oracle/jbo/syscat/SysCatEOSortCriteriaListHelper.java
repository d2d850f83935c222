/*
 * Row-level behaviour for a sort criteria list. It resolves the list's owning PDef view object row
 * as the parent, and passes sort criteria inserts and updates from SysCatEOSortCriteriaHelper on
 * to that parent's SysCatEOPDefViewObjectHelper. Both relay methods first call initParentRow if no
 * parent is set yet, then forward only when a parent was found. The helper also builds the view
 * objects behind its two association accessors. Its own doDML makes no changes for any operation.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.NoDefException;
import oracle.jbo.RowMatch;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;

public class SysCatEOSortCriteriaListHelper extends SysCatEOBaseHelper {
    public SysCatEOSortCriteriaListHelper(SysCatEOSortCriteriaListImpl eo) {
        super(eo);
    }

    SysCatEOSortCriteriaListImpl getBaseRowImpl() {
        return (SysCatEOSortCriteriaListImpl)this.getBaseRow();
    }

    protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl associationDefImpl, 
                                                                  String voInstanceName, 
                                                                  EntityAssociation eoAssoc) {
        ApplicationModuleImpl am = 
            (ApplicationModuleImpl)getBaseRowImpl().getDBTransaction().getRootApplicationModule();
        ViewObjectImpl vo = null;
        // The child side uses a SysCatSortCriteria view object, matched on the children's
        // SCParentFullName. The parent side uses SysCatPDefViewObject, matched on the parent's
        // SCFullName. Both compare against the same bind variable, Bind_SCParentFullName, and any
        // other association name throws NoDefException.
        if(eoAssoc.getName().equals("SortCriteriaListToSortCriteriaAssoc")){
            vo = (ViewObjectImpl)am.createViewObject(voInstanceName, "oracle.jbo.syscat.SysCatSortCriteria");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCParentFullName"));
        }
        else if(eoAssoc.getName().equals("PDefVOToSortCriteriaListAssoc")){
            vo = (ViewObjectImpl)am.createViewObject(voInstanceName, "oracle.jbo.syscat.SysCatPDefViewObject");
            vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
        }
        else
            throw new NoDefException(22,eoAssoc.getName());
        return vo;
    }

    
    protected void initParentRow(){
        // A null SCParentDefType fails unboxing with NullPointerException. Any value other than
        // 211 leaves the parent unset, which makes both relay methods do nothing.
        switch (this.getBaseRowImpl().getSCParentDefType()) {
          case 211: // view object definition
            this.setParentRow(getBaseRowImpl().getSCSCLBelongsToPDefVO());
            break;
          default:
            break;
        }
    }
  
  protected void create(AttributeList nvp) {
    initParentRow();
  }
    
    protected void doDML(int operation, TransactionEvent e) {
        
        switch(operation){
            case EntityImpl.DML_INSERT:
                break;
            case EntityImpl.DML_UPDATE:
                break;
            default:
                /* DO NOTHING */ 
                break;
        }
    }
    
    void addSortCriteria(SysCatEOSortCriteriaImpl sortCriteria){
        // Resolves the parent on demand in case create never set it, so a child's call still
        // reaches the view object row.
        if(getParentRow()==null){
            this.initParentRow();
        }
        if(getParentRow()!=null){
            // The cast requires the parent's helper to be a SysCatEOPDefViewObjectHelper; any
            // other helper type throws ClassCastException.
            SysCatEOPDefViewObjectHelper helper = (SysCatEOPDefViewObjectHelper)getParentRow().getHelper();
            helper.addSortCriteria(sortCriteria);
        }
    }
    
    void updateSortCriteria(SysCatEOSortCriteriaImpl sortCriteria){
        // Same on-demand resolution and forwarding as addSortCriteria, here for an updated
        // criterion.
        if(getParentRow()==null){
            this.initParentRow();
        }
        if(getParentRow()!=null){
            SysCatEOPDefViewObjectHelper helper = (SysCatEOPDefViewObjectHelper)getParentRow().getHelper();
            helper.updateSortCriteria(sortCriteria);
        }
    }
      
}
