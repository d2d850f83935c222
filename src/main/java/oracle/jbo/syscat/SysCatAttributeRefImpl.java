/*
 * Lists the attribute definitions on one end of an entity association or view link. The end is
 * picked by a key row filter whose first two values are the parent definition type and the end's
 * full name. executeQueryForCollection resolves that end and stores an iterator over its
 * attributes in AttrUserData on the query collection. hasNextForCollection only tests the
 * iterator, while createRowFromResultSet consumes the next attribute with next() and writes four
 * key columns. Any filter, type or name that cannot be resolved leaves an empty iterator, so the
 * fetch ends with no rows.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Iterator;

import oracle.jbo.AttributeDef;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.AssociationDefBase;
import oracle.jbo.server.AssociationEnd;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.RowFilter;
import oracle.jbo.server.RowFilterKey;
import oracle.jbo.server.ViewLinkDefImpl;
import oracle.jbo.server.ViewRowImpl;

public class SysCatAttributeRefImpl extends SysCatVOBaseImpl
{
    public SysCatAttributeRefImpl()
    {
    }
    protected void create()
    {
        super.create();
    }
    /**
     * Per-collection state: the parent type and end full name repeated on every row, the resolved
     * end, and the iterator that the row methods consume.
     */
    class AttrUserData{
        int             mParentDefType;
        AssociationEnd    mAssocEnd;
        String          mParentFullName;
        Iterator        mIter;
        AttrUserData(int parentDefType,
                    AssociationEnd assocEnd,
                    String parentFullName, Iterator iter)
        {
            mParentDefType=parentDefType;
            mAssocEnd=assocEnd;
            mParentFullName=parentFullName;
            mIter=iter;
        }
    }
    /**
     * Replaces the inherited hook with an empty body, so calling it on this view object has no
     * effect.
     */
    protected void setDefaultAssocConsistent(boolean isEquiJoin)
    {
    }
    protected void executeQueryForCollection(Object qc, Object[] params,
                                             int noUserParams)
    {
        super.executeQueryForCollection(qc, params, noUserParams);
        Iterator attrIterator;

        AttributeDef[] attrDefs=null;
        // the row filter should be the key itself
        RowFilter rowFilter = ((QueryCollection)qc).getRowFilter();
        //ParentDefType, ParentFullName and AttributeName
        int             parentDefType=0;
        AssociationDefBase    assocDef=null;
        AssociationEnd    assocEnd=null;
        String          assocEndFullName=null;
        String          assocDefFullName=null;
        String          assocEndName=null;
        // Only a key-based row filter narrows the query. Any other filter leaves assocEnd null,
        // which gives zero rows.
        if (rowFilter instanceof RowFilterKey)
        {
            // get the Key instance from RowFilterKey
            Key ky = ((RowFilterKey)rowFilter).getKey();
            // create attribute values from the key     
            if ((ky != null) && !ky.isNull()) 
            {
            parentDefType=(Integer)ky.getAttribute(0);
            assocEndFullName=(String)ky.getAttribute(1);
            // The container part of the end's full name is looked up as the association
            // definition, and the last part is looked up as the end within it.
            assocDefFullName=JboNameUtil.getContainerPartOfName(assocEndFullName);
            assocEndName=JboNameUtil.getLastPartOfName(assocEndFullName);
                try
                {
                    // 25: entity association, 26: view link
                    switch(parentDefType)
                    {
                        // Any type code other than these two leaves assocEnd null and therefore
                        // yields no rows.
                        case 25:
                          assocDef = EntityAssociation.findDefObject(assocDefFullName);
                          assocEnd = assocDef.findEndByName(assocEndName);
                          break;
                        case 26:
                          assocDef = ViewLinkDefImpl.findDefObject(assocDefFullName);
                          assocEnd = assocDef.findEndByName(assocEndName);
                          break;
                    }
                }
                catch (NoDefException nde)
                {
                    assocEnd=null;
                }
            }
        }
        // A zero-length array when no end was resolved, so hasNextForCollection reports done on
        // its first call.
        Object[] attributeDefImpls=assocEnd!=null?assocEnd.getAttributeDefImpls():new AttributeDef[0];
        attrIterator=Arrays.asList(attributeDefImpls).iterator();
        AttrUserData userData=new AttrUserData(parentDefType, 
                                               assocEnd,  
                                               assocEndFullName,
                                               attrIterator);
        // Put the userData into QueryCollection
        setUserDataForCollection(qc, userData);
    }
    /**
     * This only tests the iterator and does not consume it. It marks the fetch complete the first
     * time the iterator is empty.
     */
    protected boolean hasNextForCollection(Object qc)
    {
         // Get the state that has stored via setUserDataForCollection in 
         // executeQueryForCollection
        AttrUserData userData=(AttrUserData)getUserDataForCollection(qc);
        Iterator currInfo=userData.mIter;
        boolean retVal=currInfo.hasNext();
        if (!retVal)
        { // done....
          setFetchCompleteForCollection(qc, true);
        }
      return retVal;
    }
    /**
     * Each call takes one attribute from the shared iterator and builds a row of four values: the
     * parent type, the end's full name, the attribute name and the full name of the definition
     * that owns the attribute. When the iterator is used up it returns null and marks the fetch
     * complete.
     */
    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet)
    {
        AttrUserData userData=(AttrUserData)getUserDataForCollection(qc);
        Iterator currInfo=userData.mIter;
        AttributeDefImpl attr;
        // populate the row from the next attribute definition
        ViewRowImpl vRow=null;
        if (currInfo.hasNext())
        {
         attr = (AttributeDefImpl)currInfo.next();
         int colIndex = 0;
         vRow = createNewRowForCollection(qc);
         populateAttributeForRow(vRow, colIndex++, new Integer(userData.mParentDefType));
         populateAttributeForRow(vRow, colIndex++, userData.mParentFullName);
         populateAttributeForRow(vRow, colIndex++, attr.getName());
         populateAttributeForRow(vRow, colIndex++, attr.getDef().getFullName());
         //call SysCatEOAttributeRefImpl.initParentRow() to set the ParentRow attribute now that all 4 key attributes are populated.
         ((SysCatEOAttributeRefImpl)vRow.getEntity(0)).initParentRow();
        }
        else  // done....
         setFetchCompleteForCollection(qc, true);
        
        return vRow;
    }
}
