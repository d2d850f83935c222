/*
 * Helper for a system-catalog view criteria entity row. When the row is created it links the row
 * to a parent row, which is a view definition or a PDef view object chosen by the parent def type
 * and the required flag. During DML it builds a runtime ViewCriteria on that parent's definition,
 * or removes it. Each build copies conjunction, mode, applied-if-join-satisfied and name from the
 * entity and stores the criteria either as the parent's required criteria or in its criteria
 * manager, then caches it in mvc. The parent must be linked before doDML runs, because every build
 * and delete path returns early when getParentRow is null.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.NoDefException;
import oracle.jbo.RowMatch;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewObjectImpl;


class SysCatEOViewCriteriaHelper extends SysCatEOBaseHelper
{
  
  SysCatEOViewCriteriaHelper(SysCatEOViewCriteriaImpl eo)
  {
    super(eo);
  }
    
  SysCatEOViewCriteriaImpl getBaseRowImpl() {
    return (SysCatEOViewCriteriaImpl)getBaseRow();
  }

  /**
   * Criteria built by the last insert. It is null before insert, after delete or resetDef, and
   * when an insert found no parent row or no parent definition.
   */
  private ViewCriteria mvc = null;


  // Clears the cached view criteria
  protected void resetDef()
  {
  mvc = null;
  }

  /**
   * Returns the cached criteria, so it stays null until doDML has handled an insert for this row.
   */
  public ViewCriteria getViewCriteria(){ return mvc; }

  // This method allows the EntityImpl to custom initialize a view object
  // association accessor to constrain the view object query to return rows
  // only associated with the owning entity.  This would be implemented by
  // placing appropriate bind variable input and view criteria expressions
  // on the accessor
  protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef,
                                                       String voName,
                                                       EntityAssociation eoAssoc)
  {
    // Accessor view objects are created on the root application module of this row's transaction.
    ApplicationModuleImpl am = (ApplicationModuleImpl)
                               getBaseRowImpl().getDBTransaction().getRootApplicationModule();
    ViewObjectImpl vo = null;
    // Parent-side associations query the parent catalog view where its SCFullName equals this
    // row's parent full name. The element association below goes the other way and matches
    // children whose SCParentFullName equals this row's SCFullName.
    if (eoAssoc.getName().equals("PDefVOToViewCriteriaAssoc")) {
             vo = (ViewObjectImpl)
                           am.createViewObject(voName, "oracle.jbo.syscat.SysCatPDefViewObject");
      // setup query bind vars and criteria or other customization
                   vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName")); 
    } else if (eoAssoc.getName().equals("ViewDefToViewCriteriaAssoc") ||
               eoAssoc.getName().equals("ViewDefToRequiredViewCriteriaAssoc")) {
             vo = (ViewObjectImpl)
                           am.createViewObject(voName, "oracle.jbo.syscat.SysCatViewDef");
      // setup query bind vars and criteria or other customization
                   vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName")); 
    } else if (eoAssoc.getName().equals("PDefVOToRequiredViewCriteriaAssoc")) {
             vo = (ViewObjectImpl)
                           am.createViewObject(voName, "oracle.jbo.syscat.SysCatPDefViewObject");
      // setup query bind vars and criteria or other customization
                   vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName")); 
    } else if (eoAssoc.getName().equals("ViewCriteriaToViewCriteriaElementAssoc")) {
             vo = (ViewObjectImpl)
                           am.createViewObject(voName, "oracle.jbo.syscat.SysCatViewCritRow");
      // setup query bind vars and criteria or other customization
                   vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName")); 
    } else {
      // An unrecognised association name raises NoDefException instead of returning a null
      // accessor.
      throw new NoDefException(22, eoAssoc.getName());
    }
    return vo;
  }
    
  // Links this row to its owning view definition (11) or PDef view object (211)
  protected void initParentRow()
  {
    // SCParentDefType and SCRequired are unboxed here, so both must be non-null. Any type other
    // than 11 or 211 leaves the parent row unset, which makes the later create and delete calls do
    // nothing. For example, type 211 with SCRequired true links to SCRequiredVCBelongsToPDefVO.
    switch(getBaseRowImpl().getSCParentDefType()) {
      
      case 11: 
        if(getBaseRowImpl().getSCRequired()) {
          setParentRow(getBaseRowImpl().getSCRequiredVCBelongsToViewDef());
        }
        else {
          setParentRow(getBaseRowImpl().getSCVCBelongsToViewDef());
        }
        break;
      case 211: 
        if(getBaseRowImpl().getSCRequired()) {
          setParentRow(getBaseRowImpl().getSCRequiredVCBelongsToPDefVO());
        }
        else {
          setParentRow(getBaseRowImpl().getSCVCBelongsToPDefVO());
        }
        break;
    }
  }
  
  /**
   * Links the parent at creation time so that doDML can find the parent's definition later.
   */
  protected void create(AttributeList nvp)
  {
    initParentRow();
  }
  
  /**
   * Creates the view criteria on insert and removes it on delete.
   * @param operation - the DML operation type being performed
   * @param e - the TransactionEvent that caused this entity to participate in the transaction
   */
  protected void doDML(int operation, TransactionEvent e)
  {
    // Only insert and delete are handled, so an update does not rebuild or change an existing
    // criteria.
    switch (operation)
    {
    case EntityImpl.DML_INSERT:  createViewCriteria();  break;
    case EntityImpl.DML_DELETE:  deleteViewCriteria();  break;
    }
  }
  
  void deleteViewCriteria() { 
    // Only PDef parents (type 211) have criteria removed here. For type 11 this method only clears
    // the cache.
    switch(getBaseRowImpl().getSCParentDefType()) {
      case 211: 
         if(getBaseRowImpl().getSCRequired()) {
           deletePDefReqdViewCriteria();
         }
         else {
           deletePDefViewCriteria();
         }
         break;
    }
    // The cache is cleared whatever the parent type, so getViewCriteria returns null after a
    // delete.
    mvc = null;
  }
  
  
  void createViewCriteria() { 
    switch(getBaseRowImpl().getSCParentDefType()) {
      case 11: 
         if(getBaseRowImpl().getSCRequired()) {
           // Each create method can return null when the parent or its definition is missing, in
           // which case mvc ends up null.
           mvc = createViewDefReqdViewCriteria();
         }
         else {
           mvc = createViewDefViewCriteria();
         }
         break;
      case 211: 
         if(getBaseRowImpl().getSCRequired()) {
           mvc = createPDefReqdViewCriteria();
         }
         else {
           mvc = createPDefViewCriteria();
         }
         break;
    }
  }
  
  ViewCriteria createPDefReqdViewCriteria() {
    if (getParentRow() == null) {
      return null;
    }
    PDefViewObject pVO = ((SysCatEOPDefViewObjectHelper)getParentRow().getHelper()).getPDefViewObject();
    if (pVO == null) {
      return null;
    }
    // The PDef view object is made editable before it is changed. The view-definition paths below
    // make no such call.
    pVO.setEditable(true);
        
    ViewCriteria vc = pVO.createViewCriteria();

    // The stored conjunction string is converted by ViewCriteriaRow.getConjunctionValue. A null
    // conjunction, mode or join flag leaves the new criteria's default in place.
    String val = getBaseRowImpl().getSCConjunction();
    if(val != null) {
      vc.setConjunction(ViewCriteriaRow.getConjunctionValue(val)); 
    }

    Integer intVal = getBaseRowImpl().getSCMode();
    if( intVal != null) {
      vc.setCriteriaMode(intVal);
    }

    Boolean bVal = getBaseRowImpl().getSCAppliedIfJoinSatisfied(); 
    if (bVal != null) {
      vc.setAppliedIfJoinSatisfied(bVal); 
    }

    val = getBaseRowImpl().getSCName(); 
    // When no SCName is stored, the criteria takes the parent's name: SCName null and a PDef view
    // object named Emp gives a criteria named Emp.
    String name = (val == null) ? pVO.getName() : val; 
    vc.setName(name); 
    // A required criteria fills the parent's single required slot instead of going into its
    // criteria manager.
    pVO.setReqdVC(vc);
    return vc;
  }

  ViewCriteria createPDefViewCriteria() {
    if (getParentRow() == null) {
      return null;
    }
    PDefViewObject pVO = ((SysCatEOPDefViewObjectHelper)getParentRow().getHelper()).getPDefViewObject();
    if (pVO == null) {
      return null;
    }
    pVO.setEditable(true);
        
    ViewCriteria vc = pVO.createViewCriteria();

    String val = getBaseRowImpl().getSCConjunction();
    if(val != null) {
      vc.setConjunction(ViewCriteriaRow.getConjunctionValue(val)); 
    }
     
    Integer intVal = getBaseRowImpl().getSCMode();
    if( intVal != null) {
      vc.setCriteriaMode(intVal);
    }
     
    Boolean bVal = getBaseRowImpl().getSCAppliedIfJoinSatisfied(); 
    if (bVal != null) {
      vc.setAppliedIfJoinSatisfied(bVal); 
    }
     
    val = getBaseRowImpl().getSCName(); 
    String name = (val == null) ? pVO.getName() : val; 
    vc.setName(name); 
    // A non-required criteria is registered in the parent's manager under the resolved name, and
    // deletePDefViewCriteria later removes it by that name.
    pVO.getViewCriteriaManager().putViewCriteria(name, vc);
    return vc;
  }

  ViewCriteria createViewDefReqdViewCriteria() {
    if (getParentRow() == null) {
      return null;
    }
    ViewDefImpl viewDef = ((SysCatEOViewDefHelper)getParentRow().getHelper()).getViewDef();
    if (viewDef == null) {
      return null;
    }
        
    ViewCriteria vc = viewDef.createViewCriteria();

    String val = getBaseRowImpl().getSCConjunction();
    if(val != null) {
      vc.setConjunction(ViewCriteriaRow.getConjunctionValue(val)); 
    }
     
    Integer intVal = getBaseRowImpl().getSCMode();
    if( intVal != null) {
      vc.setCriteriaMode(intVal);
    }
     
    Boolean bVal = getBaseRowImpl().getSCAppliedIfJoinSatisfied(); 
    if (bVal != null) {
      vc.setAppliedIfJoinSatisfied(bVal); 
    }
     
    val = getBaseRowImpl().getSCName(); 
    // The name falls back to the view definition's own name, the same rule used on the PDef path.
    String name = (val == null) ? viewDef.getName() : val; 
    vc.setName(name); 
    // This is stored as the view definition's required criteria rather than under a name in its
    // manager.
    viewDef.setReqdVC(vc);
    return vc;
  }

  ViewCriteria createViewDefViewCriteria() {
    if (getParentRow() == null) {
      return null;
    }
    ViewDefImpl viewDef = ((SysCatEOViewDefHelper)getParentRow().getHelper()).getViewDef();
    if (viewDef == null) {
      return null;
    }
        
    ViewCriteria vc = viewDef.createViewCriteria();

    String val = getBaseRowImpl().getSCConjunction();
    if(val != null) {
      vc.setConjunction(ViewCriteriaRow.getConjunctionValue(val)); 
    }
     
    Integer intVal = getBaseRowImpl().getSCMode();
    if( intVal != null) {
      vc.setCriteriaMode(intVal);
    }
     
    Boolean bVal = getBaseRowImpl().getSCAppliedIfJoinSatisfied(); 
    if (bVal != null) {
      vc.setAppliedIfJoinSatisfied(bVal); 
    }
     
    val = getBaseRowImpl().getSCName(); 
    String name = (val == null) ? viewDef.getName() : val; 
    vc.setName(name); 
    viewDef.getViewCriteriaManager().putViewCriteria(name, vc);
    return vc;
  }


  void deletePDefReqdViewCriteria() {
    if (getParentRow() == null) {
      return;
    }
    PDefViewObject pVO = ((SysCatEOPDefViewObjectHelper)getParentRow().getHelper()).getPDefViewObject();
    if (pVO == null) {
      return;
    }
    pVO.setEditable(true);
    // Clearing the required slot needs no name, because a parent holds at most one required
    // criteria.
    pVO.setReqdVC(null);
  }
  
  void deletePDefViewCriteria() {
    if (getParentRow() == null) {
      return;
    }
    PDefViewObject pVO = ((SysCatEOPDefViewObjectHelper)getParentRow().getHelper()).getPDefViewObject();
    if (pVO == null) {
      return;
    }
    pVO.setEditable(true);
    String val = getBaseRowImpl().getSCName();
    // The name is resolved by the same fallback used at creation, so the key removed matches the
    // key that createPDefViewCriteria registered.
    String nameToDelete = (val == null) ? pVO.getName() : val;
    pVO.getViewCriteriaManager().removeViewCriteria(nameToDelete);
  }
  


}
