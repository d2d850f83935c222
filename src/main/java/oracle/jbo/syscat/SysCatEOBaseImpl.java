/*
 * Base entity that forwards its lifecycle callbacks to a per-row helper obtained from the
 * subclass's createHelper. Creation, removal and invalidation each also invalidate the composition
 * parent row held by the helper, which cascades upward because the parent's setInvalid repeats the
 * same step. For DML, the helper's prepareForDML runs before the framework's. doDML is left
 * entirely to the helper, followed by marking the definition dirty.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;

/*
 * This is the base class of the SysCat EO class hierarchy.  It delegates
 * lifecycle callbacks to a helper created by the subclass.
 */
public abstract class SysCatEOBaseImpl extends EntityImpl {
    
    public SysCatEOBaseImpl()
    {
        // Runs inside the superclass constructor, so a subclass's createHelper sees its own fields
        // still uninitialized.
        mHelper = createHelper();
    }
    protected SysCatEOBaseHelper getHelper()
    {
        return mHelper;
    }
    
    protected abstract SysCatEOBaseHelper createHelper();


    protected void create(AttributeList nvp)
    {
        super.create(nvp);
        mHelper.create(nvp);
        setParentInvalid();
    } 
    
    protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef, String voName, EntityAssociation eoAssoc)
    {
        return mHelper.createAssociationAccessorVO(assocDef, voName, eoAssoc);
    }      
    
    /*
     * Invalidates the composition parent row, unless the parent has
     * SCUsePDefForCust set (the lookup result is cached).
     */
    protected void setParentInvalid()
    {
        SysCatEOBaseImpl parentRow = getHelper().getParentRow();
        if (parentRow != null)
        {
            // The parent's SCUsePDefForCust flag is read once per row and cached: -1 means not yet
            // read, 1 means skip invalidation, 0 means invalidate. A parent lacking the attribute,
            // or holding null or FALSE, caches 0. Later changes to the parent's flag are not seen.
            if (mParentUsePDefForCust == -1)
            {
                AttributeDef attrDef = parentRow.getStructureDef().lookupAttributeDef("SCUsePDefForCust");            
                mParentUsePDefForCust = 0;
                if (attrDef != null)
                {
                    Boolean usePDefForCust = (Boolean)parentRow.getAttribute(attrDef.getIndex());
                    if (Boolean.TRUE.equals(usePDefForCust))
                    {
                        mParentUsePDefForCust = 1;
                        return;
                    }
                }
            }
            else if (mParentUsePDefForCust == 1)
            {
                return;
            }
            
            // Calls the parent's setInvalid, which in turn invalidates that parent's own parent.
            parentRow.setInvalid();
        }        
    }
    
    protected void setInvalid()
    {
        super.setInvalid();
        setParentInvalid();
    }
    
    public void remove()
    {
        super.remove();    
        setParentInvalid();
    }    
    
    protected boolean isAttributeChanged(int index)
    {
        return super.isAttributeChanged(index);
    }
    
    protected void populateAttribute(int index, Object val)
    {
        super.populateAttribute(index, val);
    }
    
    protected EntityDefImpl getEntityDef()
    {
        return super.getEntityDef();
    }
    
    protected void prepareForDML(int operation, TransactionEvent e)
    {
        // Helper preparation runs before the framework's own prepareForDML.
        mHelper.prepareForDML(operation, e);
        super.prepareForDML(operation, e);
    }    
    
    protected void doDML(int operation, TransactionEvent e) {
      // super.doDML is not called, so the helper must perform the actual DML.
      mHelper.doDML(operation, e); 
      mHelper.markDefDirty();
    }
    
    /**
     * {@inheritDoc}
     */
    public void setPostedToDB(boolean posted) 
    {
        super.setPostedToDB(posted);
        mHelper.setPostedToDB(posted);
    }

    /**
     * {@inheritDoc}
     */
    public void beforeCommit(TransactionEvent e) 
    {
        super.beforeCommit(e);
        mHelper.beforeCommit(e);
    }    
    
    /**
     * {@inheritDoc}
     */
    public void afterCommit(TransactionEvent e) {
        super.afterCommit(e);
        mHelper.afterCommit(e);
    }    
    
    protected void handlePostChangesError() 
    {
        super.handlePostChangesError();
        mHelper.handlePostChangesError();
        // Resets the definition after a failed post, as the helper's afterCommit does after a
        // commit.
        mHelper.resetDef();
    }   
    
    void initParentRow()
    {
        mHelper.initParentRow();
    }
    
    private SysCatEOBaseHelper mHelper;   
    /**
     * Starts at -1, meaning the parent's flag has not been read yet.
     */
    private int mParentUsePDefForCust = -1;
}
