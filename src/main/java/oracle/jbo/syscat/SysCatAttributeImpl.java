/*
 * Lists attribute definitions as rows, one row per attribute, read from either a single view
 * object or every view object in the application module. executeQueryForCollection checks for a
 * value supplied for ViewObjectFullName and stores a CurrencyInfo cursor on the query collection.
 * hasNextForCollection and createRowFromResultSet both read that cursor and call isThereMore to
 * move to the next view object or to end the fetch. createRowFromResultSet turns the current
 * attribute into a 24-column row and then moves the cursor's attribute index forward, so the two
 * methods must share the one cursor per collection.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;

import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;

public class SysCatAttributeImpl extends SysCatVOBase
{
    /**
     * Name of the attribute whose where-clause value limits the listing to one view object.
     */
    public static final String mAttrForPartition="ViewObjectFullName";
    public SysCatAttributeImpl()
    {
    }
    protected void create()
    {
        super.create();
    }
    /**
     * Per-collection cursor: mViewObject is the view object being read, mAttrIndex is the next
     * attribute position in it, and mFullList is true only when the constructor got null, meaning
     * every view object is walked.
     */
    class CurrencyInfo {
        ViewObjectImpl mViewObject;
        int mAttrIndex;
        boolean mFullList;
        CurrencyInfo(ViewObjectImpl vo)
        {
            mViewObject=vo;
            mAttrIndex=0;
            mFullList=(vo==null);
        }
    }
    /**
     * The query-changed flag is read before the super call and is then passed to
     * processWhereClause. A cursor is built in either case: it holds the named view object when
     * the partition attribute matched, and null otherwise, which selects full-list mode.
     */
    protected synchronized void executeQueryForCollection(Object qc, 
                                                          Object[] params, 
                                                          int noUserParams)
    {
        boolean isQryChanged = isQueryChanged();
        super.executeQueryForCollection(qc, params, noUserParams);
        // Get value supplied for ViewObjectFullName, if any:
        Object partitionAttrValue = processWhereClause(qc, new String[]{ mAttrForPartition }, isQryChanged);
        ViewObjectImpl voToExam=null;
        if (mPartitionAttrDef!=null && 
            mPartitionAttrDef.getName().equals(mAttrForPartition))
        {
          voToExam=(ViewObjectImpl)getApplicationModule().findViewObject(partitionAttrValue.toString());
        }
        setUserDataForCollection(qc,new CurrencyInfo(voToExam));
    }
    /**
     * In full-list mode this moves to the first view object, or to the one after the current one.
     * The attribute index is reset only on that second path, because a new cursor already starts
     * at 0. It returns false and marks the fetch complete when the cursor is in single-object mode
     * or when no view object is left. Example: with one named view object of 3 attributes, once
     * mAttrIndex reaches 3 the next check ends the fetch.
     */
    private boolean isThereMore(Object qc, CurrencyInfo currInfo)
    {
        if (currInfo.mFullList)
        {
            // Find Next view object...
          if (currInfo.mViewObject==null)
            currInfo.mViewObject=(ViewObjectImpl)findFirstViewObject();
          else
          {
            currInfo.mViewObject=(ViewObjectImpl)findNextViewObject(currInfo.mViewObject);
            currInfo.mAttrIndex=0;
          }
        }
        if (!currInfo.mFullList || currInfo.mViewObject==null)
        {
        setFetchCompleteForCollection(qc, true);
        return false;
       }
       return true;
    }
       
    protected boolean hasNextForCollection(Object qc)
    {
         // Get the state that has stored via setUserDataForCollection in 
         // executeQueryForCollection
        CurrencyInfo currInfo = (CurrencyInfo)getUserDataForCollection(qc);
        // The first check loads the first view object when a full-list walk starts. The second
        // check runs only once the current object's attributes are used up.
        if (currInfo.mViewObject==null && !isThereMore(qc,currInfo)) return false;
        if (currInfo.mAttrIndex >= currInfo.mViewObject.getAttributeCount() && 
            !isThereMore(qc,currInfo)) return false;
        return true;
    }
    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet)
    {
        CurrencyInfo currInfo = (CurrencyInfo)getUserDataForCollection(qc);
        // The same checks as hasNextForCollection run again so that a call made past the end
        // returns null instead of reading an attribute index that does not exist.
        if (currInfo.mViewObject==null && !isThereMore(qc,currInfo)) return null;
        if (currInfo.mAttrIndex >= currInfo.mViewObject.getAttributeCount() && 
            !isThereMore(qc,currInfo)) return null;
        ViewRowImpl vRow = createNewRowForCollection(qc);
        AttributeDefImpl attr;
        // populate the row from the current attribute definition
        attr = ((AttributeDefImpl)currInfo.mViewObject.getAttributeDef(currInfo.mAttrIndex));
        // Values are written by position, so the order of these calls decides which column gets
        // each value. Nullable sources such as the Java type, element type, default value and
        // parent are stored as null rather than dereferenced.
        int colIndex = 0;
        populateAttributeForRow(vRow, colIndex++, attr.getName());
        populateAttributeForRow(vRow, colIndex++, attr.getColumnName());
        populateAttributeForRow(vRow, colIndex++, attr.getColumnNameForQuery());
        populateAttributeForRow(vRow, colIndex++, new Integer(attr.getAttributeKind()));
        populateAttributeForRow(vRow, colIndex++, new Integer(attr.getIndex()));
        populateAttributeForRow(vRow, colIndex++, 
                                attr.getJavaType() == null ? null : attr.getJavaType().getName());
        populateAttributeForRow(vRow, colIndex++, 
                                AttributeDefImpl.getSQLTypeIdToString(attr.getSQLType()));
        populateAttributeForRow(vRow, colIndex++, new Integer(attr.getScale()));
        populateAttributeForRow(vRow, colIndex++, new Integer(attr.getPrecision()));
        populateAttributeForRow(vRow, colIndex++, new Boolean(attr.isQueriable()));
        populateAttributeForRow(vRow, colIndex++, new Integer(attr.getUpdateableFlag()));
        populateAttributeForRow(vRow, colIndex++, new Boolean(attr.isPrimaryKey()));
        populateAttributeForRow(vRow, colIndex++, new Boolean(attr.isMandatory()));
        populateAttributeForRow(vRow, colIndex++, new Boolean(attr.isDiscrColumn()));
        populateAttributeForRow(vRow, colIndex++, new Boolean(attr.isRetrievedOnInsert()));
        populateAttributeForRow(vRow, colIndex++, new Boolean(attr.isRetrievedOnUpdate()));
        populateAttributeForRow(vRow, colIndex++, new Boolean(attr.isObjectTableRef()));
        populateAttributeForRow(vRow, colIndex++, new Boolean(attr.isObjectTableOID()));
        populateAttributeForRow(vRow, colIndex++, new Integer(attr.getAttrLoad()));
        populateAttributeForRow(vRow, colIndex++, 
                                attr.getElemType() == null ? null : attr.getElemType().getName());
        populateAttributeForRow(vRow, colIndex++, 
                                attr.getDefaultValue() == null ? null : 
                                attr.getDefaultValue().toString());
        // The owning view object's full name, so in full-list mode each row shows which view
        // object it came from.
        populateAttributeForRow(vRow, colIndex++, currInfo.mViewObject.getFullName());
        populateAttributeForRow(vRow, colIndex++, 
                                attr.getParent() == null ? null : attr.getParent().getClass().getName());
        populateAttributeForRow(vRow, colIndex++, 
                                attr.getParent() == null ? null : attr.getParent().getFullName());
        // The index is moved forward only after the row is filled, so the next call reads the
        // following attribute.
        currInfo.mAttrIndex++;
        return vRow;
    }
}
