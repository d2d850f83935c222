package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.NoDefException;
import oracle.jbo.RowMatch;
import oracle.jbo.ViewCriteriaItem;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;


class SysCatEOViewCriteriaItemHelper extends SysCatEOBaseHelper 
{
  SysCatEOViewCriteriaItemHelper(SysCatEOViewCriteriaItemImpl obj)
  {
    super(obj);
  }
    
  SysCatEOViewCriteriaItemImpl getBaseRowImpl() {
    return (SysCatEOViewCriteriaItemImpl)getBaseRow();
  }

  // This method allows the EntityImpl to custom initialize a view object
  // association accessor to constrain the view object query to return rows
  // only associated with the owning entity.  This would be implemented by
  // placing appropriate bind variable input and view criteria expressions
  // on the accessor
  protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef,
                                                       String voName,
                                                       EntityAssociation eoAssoc)
  {
    ApplicationModuleImpl am = (ApplicationModuleImpl)
                               getBaseRowImpl().getDBTransaction().getRootApplicationModule();
    ViewObjectImpl vo = null;
    if (eoAssoc.getName().equals("ViewCriteriaRowToViewCriteriaItemAssoc")) {
             vo = (ViewObjectImpl)
                           am.createViewObject(voName, "oracle.jbo.syscat.SysCatViewCritRow");
      // setup query bind vars and criteria or other customization
                   vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName")); 
    } else {
      throw new NoDefException(22, eoAssoc.getName());
    }
    return vo;
  }
    

  // Links this row to the view criteria row it belongs to
  protected void initParentRow()
  {
    setParentRow(getBaseRowImpl().getSCViewCriteriaItemBelongsTo());
  }
  
  protected void create(AttributeList nvp)
  {
    initParentRow();
  }
  
  /**
   * Adds the view criteria item on insert; other operations are ignored.
   * @param operation - the DML operation type being performed
   * @param e - the TransactionEvent that caused this entity to participate in the transaction
   */
  protected void doDML(int operation, TransactionEvent e)
  {
    switch (operation)
    {
    case EntityImpl.DML_INSERT:  addViewCriteriaItem();  break;
    }
  }
 
  void addViewCriteriaItem() { 
    if (getParentRow() == null) {
      return;
    }
    ViewCriteriaRow vcRow = ((SysCatEOViewCriteriaRowHelper)getParentRow().getHelper()).getViewCriteriaRow();
    if (vcRow == null)
      return;
        
    String attrName = getBaseRowImpl().getSCName();
    if (attrName != null) {
      ViewCriteriaItem vcItem = vcRow.ensureCriteriaItem(attrName); 
      String val = null;
      
      val = getBaseRowImpl().getSCOperator(); 
      if (val != null) {
        vcItem.setOperator(val); 
      }
     
      Object objVal = getBaseRowImpl().getSCValue(); 
      if (objVal != null) {
        vcItem.setValue(objVal); 
      }
     
      val = getBaseRowImpl().getSCConjunction(); 
      if (val != null) {
        vcItem.setConjunction(ViewCriteriaRow.getConjunctionValue(val)); 
      }
     
      Integer intVal = getBaseRowImpl().getSCUpperColumnsValue(); 
      if (intVal != null) {
        vcItem.setUpperColumnsValue(intVal); 
      }
    }
  } 
 
}
