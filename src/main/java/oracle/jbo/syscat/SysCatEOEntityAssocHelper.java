/*
 * Keeps a session-scoped EntityAssociation definition in step with one system-catalog association
 * row. create gives a new row an unused full name, its def type and two end rows. doDML then
 * builds or reuses the definition from the row's attributes, or removes it, and keeps it in
 * mEntityAssoc. setPostedToDB resolves and registers that definition, beforeCommit writes and
 * saves its XML, and handlePostChangesError deregisters it when posting fails. These hooks do
 * nothing unless doDML has built a definition first.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowMatch;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;

class SysCatEOEntityAssocHelper extends SysCatEOBaseHelper
{
  /**
   * Prefix for generated full names; create appends a counter, giving candidates such as
   * sessiondef.mypackage.MyEntityAssoc1, then MyEntityAssoc2.
   */
  private static final String NEW_FULL_NAME_BASE = "sessiondef.mypackage.MyEntityAssoc";
  
  /**
   * Set by doDML on insert; null before that, after resetDef and after a delete.
   */
  private EntityAssociation   mEntityAssoc;
  private boolean mIsRegistered = false;

  SysCatEOEntityAssocHelper(SysCatEOEntityAssocImpl eo) {
    super(eo);
  }
  
  SysCatEOEntityAssocImpl getBaseRowImpl() {
    return (SysCatEOEntityAssocImpl) getBaseRow();
  }

  protected void resetDef() {
    mEntityAssoc = null;
  }
  
  EntityAssociation getEntityAssoc() {
    return mEntityAssoc;
  }
  
  /**
   * Only the association to assoc ends is supported; any other association name raises
   * NoDefException.
   */
  protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef,
                                                                 String voName,
                                                                 EntityAssociation eoAssoc)
  {
    ApplicationModuleImpl am =
          (ApplicationModuleImpl) getBaseRowImpl().getDBTransaction().getRootApplicationModule();
        ViewObjectImpl vo = null;

        if (eoAssoc.getName().equals("EntityAssocToAssocEndAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(voName,"oracle.jbo.syscat.SysCatAssocEnd");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else
        {
            throw new NoDefException(22, eoAssoc.getName());
        }
        return vo;       
  }

  /**
   * The first candidate is MyEntityAssoc1. A name is accepted only when findDefObject throws
   * NoDefException and no catalog row has it as primary key. If MyEntityAssoc1 is already defined
   * or stored, the loop tries MyEntityAssoc2, and so on.
   */
  protected void create(AttributeList nvp) {
    int counter = 1;
    String newFullName = NEW_FULL_NAME_BASE + counter++;    
    while (true) {
      try {
        EntityAssociation.findDefObject(newFullName);
      } catch (NoDefException ex) {
        // No existing definition. But we still need to check that there's no entity in the database
        Row row = getBaseRowImpl().getEntityDef().findByPrimaryKey(getBaseRowImpl().getDBTransaction(), new Key(new Object[]{newFullName}));
        if (row == null) {
          break;
        }
      }
      newFullName = NEW_FULL_NAME_BASE + counter++;
    }    
 
    getBaseRowImpl().setAttribute(SysCatEOEntityAssocImpl.SCFULLNAME, newFullName);
    getBaseRowImpl().populateAttribute(SysCatEOEntityAssocImpl.SCDEFTYPE,new Integer(22));

    // Every new association starts with two end rows, and createEntityAssoc later reads the first
    // two rows of this iterator.
    RowIterator assocEnds = getBaseRowImpl().getSCAssocEnds();

    SysCatEOAssocEndImpl endRow = (SysCatEOAssocEndImpl)assocEnds.createRow();
    endRow.setSCName("Destination");
    endRow.setSCIsSource(Boolean.FALSE);
    assocEnds.insertRow(endRow);  

    endRow = (SysCatEOAssocEndImpl)assocEnds.createRow();
    endRow.setSCName("Source");
    endRow.setSCIsSource(Boolean.TRUE);
    assocEnds.insertRow(endRow);  
  }
    
  /**
   * An insert builds or reuses the definition and keeps it for the later hooks; a delete
   * removes it and clears the field; other codes change nothing.
   */
  protected void doDML(int operation, TransactionEvent e) {
    switch (operation) {
      case EntityImpl.DML_INSERT:
        mEntityAssoc = createEntityAssoc(1);
        break;
      case EntityImpl.DML_DELETE:
        removeEntityAssocDef();
        mEntityAssoc = null;
        break;
    }
  }

  /**
   * Looks the definition up by the row's full name instead of using mEntityAssoc; findDefObject
   * throws NoDefException if none exists.
   */
  void removeEntityAssocDef() {
    String fullName = getBaseRowImpl().getSCFullName();
    EntityAssociation entityAssocDef = EntityAssociation.findDefObject(fullName);
    entityAssocDef.removeAndDelete();
  }
  
  /**
   * A definition with the row's full name is reused and updated; otherwise a new one is made with
   * the given scope. A null association clause leaves any clause already on a reused definition.
   */
  EntityAssociation createEntityAssoc(int defScope) {
    EntityAssociation entityAssoc;
    String fullName = getBaseRowImpl().getSCFullName();
    try {
      entityAssoc =  EntityAssociation.findDefObject(fullName);
    } catch (NoDefException ex) {
      entityAssoc =  new EntityAssociation(defScope,null);
      entityAssoc.setFullName(getBaseRowImpl().getSCFullName());

    }    
    entityAssoc.setName(getBaseRowImpl().getSCName());

    String associationClause = getBaseRowImpl().getSCAssociationClause();
    
    if(associationClause != null)
      entityAssoc.setAssociationClause(associationClause);
    
    RowIterator assocEnds = getBaseRowImpl().getSCAssocEnds();
    // The first end row is bound to the source end and the second to the destination end, so at
    // least two rows must exist.
    SysCatEOAssocEndImpl srcEndRow = (SysCatEOAssocEndImpl)assocEnds.first();
    SysCatEOAssocEndImpl dstEndRow = (SysCatEOAssocEndImpl)assocEnds.next();

    ((SysCatEOAssocEndHelper)srcEndRow.getHelper()).setAssocEnd(entityAssoc.getSourceEnd());
    ((SysCatEOAssocEndHelper)dstEndRow.getHelper()).setAssocEnd(entityAssoc.getDestinationEnd());
    
    return entityAssoc;
  }
  
  /**
   * The posted flag is ignored; any existing definition is resolved before being registered in the
   * session.
   */
  protected void setPostedToDB(boolean posted) {
    if (mEntityAssoc != null ) {
      mEntityAssoc.resolveDefObject();
      mEntityAssoc.registerSessionDefObject();
      mIsRegistered = true;      
    }
  }

  protected void beforeCommit(TransactionEvent e) {
    if (mEntityAssoc != null ) {    
      mEntityAssoc.writeXMLContents();
      mEntityAssoc.saveXMLContents();
    }
  }

  /**
   * Deregisters only when the row's post state equals 0 and setPostedToDB registered the
   * definition.
   */
  protected void handlePostChangesError() {
    if ( mEntityAssoc != null && getBaseRowImpl().getPostState() == EntityImpl.STATUS_NEW)
    {
      if (mIsRegistered) {
        mEntityAssoc.deregisterSessionObject();
        mIsRegistered = false;
      }
    }
  }  
}
