/*
 * Keeps a row that describes a persistent entity definition in step with the runtime definition
 * object it names. The definition is looked up by the row's full name and cached, and resetDef
 * clears that cache. An insert creates or reuses a definition and registers it, and a delete
 * removes it. During posting, setPostedToDB resolves the cached definition and marks it
 * registered, beforeCommit writes and saves its XML, and a failed post of a new row deregisters
 * it. Association accessors are served by view objects created on the root application module and
 * filtered by full name.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.NoDefException;
import oracle.jbo.RowMatch;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.mom.PersDefBase;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;

class SysCatEOPDefEntityObjectHelper extends SysCatEOBaseHelper
{
  // members
    private PDefEntityObject mPDefEntityObject;
    /**
     * Set true only by setPostedToDB when a definition is cached, and cleared by
     * handlePostChangesError right after deregistering, so one registration leads to at most one
     * deregistration.
     */
    private boolean mIsRegistered = false;

    SysCatEOPDefEntityObjectHelper(SysCatEOPDefEntityObjectImpl eo)
    {
      // call parent
      super(eo);
    }

    SysCatEOPDefEntityObjectImpl getBaseRowImpl()
    {
        return (SysCatEOPDefEntityObjectImpl)getBaseRow();
    }
    
    protected void resetDef()
    {
        mPDefEntityObject = null;
    }

    PDefEntityObject getPDefEntityObject()
    {
        // Only a non-null lookup result stays cached. A null full name or a failed lookup leaves
        // the field null, so the next call tries again.
        if ( (mPDefEntityObject == null) && (getBaseRowImpl() != null) )
        {
            String fullName = getBaseRowImpl().getSCFullName();
            
            if (fullName != null)
                mPDefEntityObject = PDefEntityObject.findDefObject(PersDefBase.getTrimmedFullName(fullName));
        }
        
        return mPDefEntityObject;
    }

    protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef,
                                                         String            voName,
                                                         EntityAssociation eoAssoc)
    {
        ApplicationModuleImpl am = (ApplicationModuleImpl)getBaseRowImpl().getDBTransaction().getRootApplicationModule();
        ViewObjectImpl vo = null;

        // Each known association name maps to one syscat view definition. The property association
        // filters on SCOwnerFullName and every other branch on SCParentFullName, all against the
        // Bind_SCFullName bind value. Any other name throws NoDefException.
        if (eoAssoc.getName().equals("PDefEOToAttributeDefAssoc"))
        {
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatAttributeDef");
            vo.setRowMatch (new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("PDefEOToPDefAttrAssoc"))
        {
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatPDefAttribute");
            vo.setRowMatch (new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("PDefEOToViewAccessorDefAssoc"))
        {
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatViewAccessorDef");
            vo.setRowMatch (new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("PDefEOToListBindingDefAssoc"))
        {
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatListBindingDef");
            vo.setRowMatch (new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("PDefEOToValidatorAssoc"))
        {
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatValidator");
            vo.setRowMatch (new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("PDefEOToAllAttrValidatorAssoc"))
        {
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatValidator");
            vo.setRowMatch (new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("PDefEOToTriggerAssoc"))
        {
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatTrigger");
            vo.setRowMatch (new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("DocPropOwnerToPropAssoc"))
        {
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatProperty");
            vo.setRowMatch (new RowMatch("SCOwnerFullName = :Bind_SCFullName"));
        }
        else
        {
            throw new NoDefException(22, eoAssoc.getName());
        }

        return vo;
    }

    protected void create (AttributeList nvp)
    {    
        // Every new row gets SCDEFTYPE set to 221 whatever the incoming attribute list holds.
        getBaseRowImpl().populateAttribute(SysCatEOPDefEntityObjectImpl.SCDEFTYPE, new Integer(221));
    }

    protected void doDML(int operation, TransactionEvent e)
    {
        switch (operation) 
        {
            case EntityImpl.DML_INSERT:
                // The new definition replaces the cached one, so setPostedToDB and beforeCommit
                // then act on it. Updates fall to the default branch and leave the cache as it is.
                mPDefEntityObject = createPDefEntityObject();
                break;

            case EntityImpl.DML_DELETE:
                removePDefEntityObject();
                // The cache is cleared after removal so that beforeCommit writes no XML for a
                // definition that was just deleted.
                mPDefEntityObject = null;
                break;
                
            default:
                break;
        }
    }

    PDefEntityObject createPDefEntityObject()
    {
        String fullName = getBaseRowImpl().getSCFullName();

        // Drops the "persdef." prefix by skipping "persdef".length() + 1 = 8 characters, so
        // "persdef.a.B" becomes "a.B". Names without the prefix pass through unchanged.
        if ((fullName != null) && (fullName.startsWith("persdef.")))
            fullName = fullName.substring("persdef".length() + 1);

        PDefEntityObject pDefEO = PDefEntityObject.findDefObject(fullName);
        
        // When no definition exists, one is built under the stripped name. Either way its name is
        // refreshed from SCName and it is registered for the session.
        if (pDefEO == null)
        {
            pDefEO = new PDefEntityObject();
            pDefEO.setFullName(fullName);
        }

        pDefEO.setName(getBaseRowImpl().getSCName());
        pDefEO.registerSessionDefObject();

        return pDefEO;
    }
    
    void removePDefEntityObject()
    {
        String fullName = PersDefBase.getTrimmedFullName(getBaseRowImpl().getSCFullName());
        PDefEntityObject pDefEO = PDefEntityObject.findDefObject(fullName);
        
        // Deleting a row whose definition cannot be found fails with NoDefException carrying the
        // last part of the full name.
        if (pDefEO == null)
            throw new NoDefException(221, JboNameUtil.getLastPartOfName(fullName));
        else
            pDefEO.removeAndDelete();
    }
    
    protected void setPostedToDB(boolean posted)
    {
        if (mPDefEntityObject != null)
        {
            mPDefEntityObject.resolveDefObject();
            mIsRegistered = true;
        }
    }
    
    protected void beforeCommit(TransactionEvent e)
    {
        if (mPDefEntityObject != null)
        {
            mPDefEntityObject.writeXMLContents();
            mPDefEntityObject.saveXMLContents();
        }
    }

    protected void handlePostChangesError()
    {
        // Deregisters only a definition that setPostedToDB registered while the row is still new,
        // so a failed update or delete leaves the registration in place.
        if ( (mPDefEntityObject != null) && 
             (getBaseRowImpl().getPostState() == EntityImpl.STATUS_NEW) && 
             (mIsRegistered) )
        {
            mPDefEntityObject.deregisterSessionObject();
            mIsRegistered = false;
        }
    }
}
