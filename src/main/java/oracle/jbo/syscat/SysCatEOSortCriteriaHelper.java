/*
 * Row-level behaviour for sort criteria rows. It resolves the owning sort criteria list row as the
 * parent and, when the framework runs DML for an insert or update, forwards this row to that
 * parent's SysCatEOSortCriteriaListHelper. initParentRow must run before anything can be
 * forwarded: create calls it when the row is created, and the update path calls it again if the
 * parent is still unset. Only a parent def type of 211 is handled; any other type leaves the
 * parent unset, so insert and update do nothing.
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

class SysCatEOSortCriteriaHelper extends SysCatEOBaseHelper {

    SysCatEOSortCriteriaHelper(SysCatEOSortCriteriaImpl eo) {
        super(eo);
    }

    SysCatEOSortCriteriaImpl getBaseRowImpl() {
        return (SysCatEOSortCriteriaImpl) this.getBaseRow();
    }

    protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl associationDefImpl, String voInstanceName,
                                                         EntityAssociation eoAssoc) {
        ApplicationModuleImpl am =
            (ApplicationModuleImpl) getBaseRowImpl().getDBTransaction().getRootApplicationModule();
        ViewObjectImpl vo = null;
        // Only this association name is supported. Its rows come from a new SysCatSortCriteriaList
        // view object instance, filtered by a RowMatch that compares SCParentFullName with the
        // bind variable Bind_SCParentFullName. Any other name throws NoDefException carrying that
        // name.
        if (eoAssoc.getName().equals("SortCriteriaListToSortCriteriaAssoc")) {
            vo = (ViewObjectImpl) am.createViewObject(voInstanceName, "oracle.jbo.syscat.SysCatSortCriteriaList");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCParentFullName"));
        } else
            throw new NoDefException(22, eoAssoc.getName());
        return vo;
    }


    protected void initParentRow() {
        // The switch unboxes the Integer, so a null SCParentDefType throws NullPointerException
        // here instead of taking the default branch.
        switch (this.getBaseRowImpl().getSCParentDefType()) {
        case 211: // view object definition
            this.setParentRow(getBaseRowImpl().getSCSortCriteriaListBelongsTo());
            break;
        default:
            break;
        }
    }

    protected void create(AttributeList nvp) {
        initParentRow();
    }


    protected void doDML(int operation, TransactionEvent e) {

        switch (operation) {
        case EntityImpl.DML_INSERT:
            createSortCriteria();
            break;
        case EntityImpl.DML_UPDATE:
            updateSortCriteria();
            break;
        default:
            /* DO NOTHING */
            break;
        }
    }

    void createSortCriteria() {
        switch (getBaseRowImpl().getSCParentDefType()) {
        case 211: // view object definition
            addPDefViewSortCriteria();
            break;
        default:
            /* DO NOTHING */
            break;
        }
    }

    void updateSortCriteria() {
        switch (getBaseRowImpl().getSCParentDefType()) {
        case 211: // view object definition
            updatePDefViewSortCriteria();
            break;
        default:
            /* DO NOTHING */
            break;
        }
    }
    
    void addPDefViewSortCriteria(){
        // Insert forwards only if the parent was resolved earlier. It does not call initParentRow
        // again, so a row whose parent was unset at create time makes no call.
        if(getParentRow()!=null){
            SysCatEOSortCriteriaListHelper helper = 
                (SysCatEOSortCriteriaListHelper)getParentRow().getHelper();
            helper.addSortCriteria(getBaseRowImpl());
        }
    }
    
    void updatePDefViewSortCriteria(){
        if(getParentRow()==null){
            // try and get the row one more time
            initParentRow();
        }
        // If the retry still finds no parent, for example because the def type is not 211, the
        // update makes no call.
        if(getParentRow()!=null){
            SysCatEOSortCriteriaListHelper helper = 
                (SysCatEOSortCriteriaListHelper)getParentRow().getHelper();
            helper.updateSortCriteria(getBaseRowImpl());
        }
    }


}
