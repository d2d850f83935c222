/*
 * Keeps one association-end row in step with the AssociationEnd held in mAssocEnd, which
 * setAssocEnd installs and resetDef clears. On create it resolves the parent row from the parent
 * def type and stamps the row's def type; on the insert DML operation it copies the row's non-null
 * attributes and child attribute names onto mAssocEnd. It also builds the view objects behind this
 * row's association accessors, choosing the definition and match expression by association name.
 */
package oracle.jbo.syscat;

import java.util.ArrayList;

import oracle.jbo.AttributeList;
import oracle.jbo.NoDefException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowMatch;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefBase;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.AssociationEnd;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;

class SysCatEOAssocEndHelper
  extends SysCatEOBaseHelper
{
  private static final String NEW_NAME_BASE = "AssocEnd";

  SysCatEOAssocEndHelper(SysCatEOAssocEndImpl assocEndImpl)
  {
    super(assocEndImpl);
  }

  SysCatEOAssocEndImpl getBaseRowImpl()
  {
    return (SysCatEOAssocEndImpl)getBaseRow();
  }

  protected void resetDef()
  {
    mAssocEnd = null;
  }

  AssociationEnd getAssocEnd()
  {
    return mAssocEnd;
  }

  void setAssocEnd(AssociationEnd assocEnd)
  {
    mAssocEnd = assocEnd;
  }

  /**
   * Each accessor view object is created in the root application module of this row's transaction;
   * the first two names match rows whose full name equals the bound parent full name, reaching the
   * owner, while the third matches rows whose parent full name equals the bound full name,
   * reaching the children, and any other name throws NoDefException.
   */
  protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef,
                                                       String voName,
                                                       EntityAssociation eoAssoc)
  {
    ApplicationModuleImpl am = (ApplicationModuleImpl)getBaseRowImpl().getDBTransaction().getRootApplicationModule();
    ViewObjectImpl vo = null;
    if (eoAssoc.getName().equals("EntityAssocToAssocEndAssoc"))
    {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatEntityAssoc");
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
    }
    else if (eoAssoc.getName().equals("ViewLinkDefToViewLinkEndAssoc"))
    {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatViewLinkDef");
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
    }
    else if (eoAssoc.getName().equals("AssocEndToAttributeRefAssoc"))
    {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatAttributeRef");
      vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
    }
    else
    {
      throw new NoDefException(22, eoAssoc.getName());
    }
    return vo;
  }

  /**
   * Only parent def types 12 and 22 set a parent row; any other value leaves it unset, and
   * initAssociationEnd then returns without doing anything.
   */
  protected void initParentRow()
  {
    switch (getBaseRowImpl().getSCParentDefType())
    {
      case 12:
        setParentRow(getBaseRowImpl().getSCViewLinkEndBelongsTo());
        break;
      case 22:
        setParentRow(getBaseRowImpl().getSCAssocEndBelongsTo());
        break;
    }
  }

  /**
   * The parent is resolved before the def type is stamped: 26 for a view link end, 25 otherwise.
   */
  protected void create(AttributeList attrList)
  {
    initParentRow();
    getBaseRowImpl().populateAttribute(SysCatEOAssocEndImpl.SCDEFTYPE,
                                       new Integer(getBaseRowImpl().getSCParentDefType() == 12 ? 26 : 25));
  }

  /**
   * Any operation code other than the one handled here leaves mAssocEnd untouched.
   */
  protected void doDML(int operation, TransactionEvent e)
  {
    switch (operation)
    {
      // insert
      case EntityImpl.DML_INSERT:
        initAssociationEnd();
        break;
    }
  }

  /**
   * Returns early unless there is a parent row, the parent's helper supplies a definition, and an
   * association end has been set through setAssocEnd.
   */
  void initAssociationEnd()
  {
    AssociationDefBase assocDef = null;
    if (getParentRow() == null)
      // Parent is needed for association so just return.
      return;
    switch (getBaseRowImpl().getSCParentDefType())
    {
      case 12:
        assocDef = ((SysCatEOViewLinkDefHelper)getParentRow().getHelper()).getViewLinkDef();
        break;
      case 22:
        assocDef = ((SysCatEOEntityAssocHelper)getParentRow().getHelper()).getEntityAssoc();
        break;
    }
    if (assocDef == null)
     // Some how we did not get an assocDef so just return.
     return;
    if (mAssocEnd == null)
      return;

    // Populate the association end from the row's attributes.

    String val = getBaseRowImpl().getSCName();
    // Each attribute is copied only when non-null, so an unset attribute keeps whatever value the
    // association end already holds.
    if (val!=null)
       mAssocEnd.setName(val);
    Integer ival = getBaseRowImpl().getSCCardinality();
    if (ival!=null)
       mAssocEnd.setCardinality(ival);

    val= getBaseRowImpl().getSCOwner();
    if(val!=null)
      mAssocEnd.setOwnerName(val);
    
    Boolean boolVal = getBaseRowImpl().getSCIsSource();
    if(boolVal!=null)
        mAssocEnd.setSource(boolVal.booleanValue());

    // AssociationEnd Attributes
    ival = getBaseRowImpl().getSCUpdateableFlag();
    // The Integer flag is narrowed to a byte, so 3 becomes (byte)3.
    if (ival!=null)
      mAssocEnd.setUpdateableFlag((byte)ival.intValue());

    boolVal=getBaseRowImpl().getSCHasContainer();
    if(boolVal!=null)
      mAssocEnd.setHasContainer(boolVal.booleanValue());

    boolVal=getBaseRowImpl().getSCIsCascadeDelete();
    if(boolVal!=null)
      mAssocEnd.setCascadeDelete(boolVal.booleanValue());

    boolVal=getBaseRowImpl().getSCIsCascadeUpdate();
    if(boolVal!=null)
      mAssocEnd.setCascadeUpdate(boolVal.booleanValue());

    boolVal=getBaseRowImpl().getSCIsDeleteContainee();
    if(boolVal!=null)
      mAssocEnd.setDeleteContainee(boolVal.booleanValue());

    boolVal=getBaseRowImpl().getSCIsLockTopContainer();
    if(boolVal!=null)
      mAssocEnd.setLockTopContainer(boolVal.booleanValue());

    boolVal=getBaseRowImpl().getSCIsSuppressEvent();
    if(boolVal!=null)
      mAssocEnd.setSuppressEvent(boolVal.booleanValue());

    boolVal=getBaseRowImpl().getSCIsUpdateHistoryColumn();
    if(boolVal!=null)
      mAssocEnd.setUpdateHistoryColumn(boolVal.booleanValue());

    boolVal=getBaseRowImpl().getSCIsPartitionUsingWhereClause();

    if(boolVal!=null)
      mAssocEnd.setPartitionUsingWhereClause(boolVal.booleanValue());
    val=getBaseRowImpl().getSCIntersectTable();
    if(val!=null)
      mAssocEnd.setDBObjectName(val);

    val=getBaseRowImpl().getSCAliasName();
    if(val!=null)
      mAssocEnd.setAliasName(val);

    val=getBaseRowImpl().getSCOrderByClause();
    if(val!=null)
      mAssocEnd.setOrderByClause(val);

    // Names are collected in iterator order after reset() rewinds to the first row; with zero rows
    // the end's existing attribute name list is left as it was.
    RowIterator rs= getBaseRowImpl().getSCAssocEndAttributes();
    
    int sz = rs.getRowCount();
    if(sz>0)
    {
      ArrayList attrNames = new ArrayList(sz);
      rs.reset();
      for(int i=0;i<sz;i++)
      {
        Row r= rs.next();
        attrNames.add(r.getAttribute("SCName"));
      }
      mAssocEnd.setAttributeNames(attrNames);
    }
  }

  /**
   * Set from outside through setAssocEnd and cleared by resetDef; while null, initAssociationEnd
   * does nothing.
   */
  private AssociationEnd mAssocEnd;
}
