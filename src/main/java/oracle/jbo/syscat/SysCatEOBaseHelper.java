package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;

/**
 * Helper instance for the SysCat entity implementation classes.  The
 * entity creates its helper and delegates its creation, DML and commit
 * lifecycle callbacks to it.
 */
public abstract class SysCatEOBaseHelper implements SysCatBase 
{
    public SysCatEOBaseHelper(SysCatEOBaseImpl eo) 
    {
        mBaseRow = eo;
    }
    
    public SysCatEOBaseImpl getBaseRow()
    {
        return mBaseRow;
    }
    
    public SysCatEOBaseImpl getParentRow()
    {
        return mParentRow;
    }    
    
    protected void setParentRow(SysCatEOBaseImpl par)
    {
        mParentRow = par;    
    }
    
    protected void markDefDirty()
    {
        // override me
    }
    
    protected void initParentRow()
    {
        // override me
    }   
    
    protected void setPostedToDB(boolean posted)
    {
        // override me
    }
    
    protected void prepareForDML(int operation, TransactionEvent e)
    {
        // override me
    }
    
    protected void beforeCommit(TransactionEvent e)
    {
        // override me
    }    
    
    protected void resetDef()
    {
        // override me
    }    
    
    protected void afterCommit(TransactionEvent e)
    {
        resetDef();
    }    
    
    protected void handlePostChangesError()
    {
        // override me
    }   
    
    protected abstract void create(AttributeList nvp);
    
    protected abstract void doDML(int operation, TransactionEvent e);
    
    protected abstract ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef, String voName, EntityAssociation eoAssoc);
      
    private SysCatEOBaseImpl mBaseRow;
   
    /* 
     * Master row of a composition, if there is one.  When an entity in a
     * composition is created, changed or removed, this row is marked invalid.
     */
    private SysCatEOBaseImpl mParentRow;
}
