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
import oracle.jbo.server.ViewLinkDefImpl;
import oracle.jbo.server.ViewObjectImpl;

class SysCatEOViewLinkDefHelper extends SysCatEOBaseHelper
{
    // This is the default new name used, if a name is not entered explicitly for the new entity instance
    private static final String NEW_FULL_NAME_BASE = "sessiondef.mypackage.MyViewLinkDef";
    private ViewLinkDefImpl mViewLinkDef;  // created by calling createViewLinkDef(), and cleared after removeViewLinkDef()
    private boolean mIsRegistered = false;

    SysCatEOViewLinkDefHelper(SysCatEOViewLinkDefImpl eo)
    {
        super(eo);
    }

    SysCatEOViewLinkDefImpl getBaseRowImpl()
    {
        return (SysCatEOViewLinkDefImpl) getBaseRow();
    }

    protected void resetDef()               // Called from the row impl to reset the session def object
    {
        mViewLinkDef = null;
    }

    ViewLinkDefImpl getViewLinkDef()  // Returns the cached view link def object
    {
        return mViewLinkDef;
    }


    protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef,
                                                   String voName,
                                                   EntityAssociation eoAssoc)
    {
        ApplicationModuleImpl am = (ApplicationModuleImpl)
            getBaseRowImpl().getDBTransaction().getRootApplicationModule();
        ViewObjectImpl vo = null;

        if (eoAssoc.getName().equals("ViewLinkDefToViewLinkEndAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(
                 voName,
                 "oracle.jbo.syscat.SysCatAssocEnd");
            vo.setRowMatch(
                 new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("DocPropOwnerToPropAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(
                 voName,
                 "oracle.jbo.syscat.SysCatProperty");
            vo.setRowMatch(
                 new RowMatch("SCOwnerFullName = :Bind_SCFullName"));
        }
        else
        {
            throw new NoDefException(22, eoAssoc.getName());
        }

        return vo;
    }


    protected void create(AttributeList nvp)
    {
            int counter = 1;
            // In case of batch insert/re-insert or if they change the attribute values of the new entity instance,
            //   they end up here, so we must make the names of every new entity instance unique

            String newFullName = NEW_FULL_NAME_BASE + counter++;

            for (; ; ) // search forever for a unique name
            {
                try
                {
                    ViewLinkDefImpl.findDefObject(newFullName);
                }
                catch (NoDefException nde)
                {
                    Row foundRow = getBaseRowImpl().getEntityDef().findByPrimaryKey(getBaseRowImpl().getDBTransaction(), new Key(new Object[] {newFullName}));
                    if (foundRow == null)
                    {
                        // pick a name and let it bubble through the postchanges, which will take care of turning it
                        // into a real def object
                        getBaseRowImpl().setAttribute(SysCatEOViewLinkDefImpl.SCFULLNAME, newFullName);
                        getBaseRowImpl().populateAttribute(SysCatEOViewLinkDefImpl.SCDEFTYPE, new Integer(12));

                        // create stub rows for destination and source view link ends
                        RowIterator l_assocEnds= getBaseRowImpl().getSCViewLinkEnds();

                        SysCatEOAssocEndImpl endRow;
                        endRow = (SysCatEOAssocEndImpl) l_assocEnds.createRow();
                        endRow.setSCName("Destination");
                        endRow.setSCIsSource(Boolean.FALSE);
                        l_assocEnds.insertRow(endRow);

                        endRow = (SysCatEOAssocEndImpl) l_assocEnds.createRow();
                        endRow.setSCName("Source");
                        endRow.setSCIsSource(Boolean.TRUE);
                        l_assocEnds.insertRow(endRow);
                        return;
                    }
                    // if you get here, you need to find a new name again
                }
                newFullName = NEW_FULL_NAME_BASE + counter++;
            }
    }


    protected void doDML(int operation, TransactionEvent e)
    {
        switch (operation)
        {
        case EntityImpl.DML_INSERT:
            mViewLinkDef = createViewLinkDef(1);
            break;
        case EntityImpl.DML_DELETE:
            removeViewLinkDef();
            mViewLinkDef = null;
            break;
        default:
            break;
        }
    }

    void removeViewLinkDef()
    {
        String fullName = getBaseRowImpl().getSCFullName();
        ViewLinkDefImpl viewLinkDef = ViewLinkDefImpl.findDefObject(fullName);
        // Deregister the view link def from the session pool and delete the xml file
        viewLinkDef.removeAndDelete();
    }

    ViewLinkDefImpl createViewLinkDef(int defScope)
    {
        String fullName = getBaseRowImpl().getSCFullName();
        ViewLinkDefImpl viewLinkDef;
        try
        {
            viewLinkDef = ViewLinkDefImpl.findDefObject(fullName);
        }
        catch (NoDefException e)
        {
            viewLinkDef = new ViewLinkDefImpl(defScope, getBaseRowImpl().getSCName());
            viewLinkDef.setFullName(getBaseRowImpl().getSCFullName());
        }



        String baseAssociationName = getBaseRowImpl().getSCBaseAssociation();
        if (baseAssociationName != null)
        {
            viewLinkDef.setBaseAssociationName(baseAssociationName);
        }

        String associationClause = getBaseRowImpl().getSCAssociationClause();
        if (associationClause != null)
        {
            viewLinkDef.setAssociationClause(associationClause);
        }

        RowIterator l_assocEnds = getBaseRowImpl().getSCViewLinkEnds();
        SysCatEOAssocEndImpl srcEndRow = (SysCatEOAssocEndImpl) l_assocEnds.first();
        SysCatEOAssocEndImpl dstEndRow = (SysCatEOAssocEndImpl) l_assocEnds.next();
        ((SysCatEOAssocEndHelper) srcEndRow.getHelper()).setAssocEnd(viewLinkDef.getSourceEnd());
        ((SysCatEOAssocEndHelper) dstEndRow.getHelper()).setAssocEnd(viewLinkDef.getDestinationEnd());

        return viewLinkDef;
    }

    protected void setPostedToDB(boolean posted)
    {
        if (mViewLinkDef != null)
        {
            mViewLinkDef.resolveDefObject();
            mViewLinkDef.registerSessionDefObject();
            mIsRegistered = true;
        }
    }

    protected void beforeCommit(TransactionEvent e)
    {
        if (mViewLinkDef != null)
        {
            mViewLinkDef.writeXMLContents();
            mViewLinkDef.saveXMLContents();
        }
    }

    protected void handlePostChangesError()
    {
        if (mViewLinkDef != null &&
            getBaseRowImpl().getPostState() == EntityImpl.STATUS_NEW &&
                mIsRegistered
        )
        {
            // in this rollback scenario, this newly added sessiondef needs to be
            //   removed from scope, and we mark it not-registered too
            mViewLinkDef.deregisterSessionObject();
            mIsRegistered = false;
        }
        // else do nothing.
    }

}
