/*
 * Serves SysCat_OperationDef rows from the operation definitions held by a view definition or a
 * view object personalization definition. executeQueryForCollection reads three bind values, finds
 * the matching operation map and stores it, with one iterator over its values, as an OperData
 * attached to the query collection before calling the superclass. createRowFromResultSet then
 * takes one operation per call from that iterator and fills row attributes 0 to 18, while
 * getQueryHitCount and hasNextForCollection answer from the same OperData.
 * executeQueryForCollection must run first; before it, the other three find no OperData and return
 * null, 0 or false.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import oracle.jbo.server.OperationDefinitionImpl;
import oracle.jbo.server.OperationDefinitionsImpl;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

/*---------------------------------------------------------------
 * This is the Java class generated for the ViewObject
 * schema syscat, view object SysCat_OperationDef
 * CAUTION: *ALL* MANUAL MODIFICATIONS MAY BE LOST - Dont make
 * any changes to this file unless you know what you are doing.
 *--------------------------------------------------------------
 */
public class SysCatOperationDefImpl extends SysCatVOBaseImpl
{
    static public final String mAttrForPartition = "ViewObjectFullName";

    /**
     * Holds one query collection's operations and a single iterator that successive fetch calls
     * share, so each operation yields a row once per execution.
     */
    class OperData {
        Collection      data;
        Iterator        iter;
        int             mDefType;
        String          mParentFullName;
        String          mOperType;
        
        OperData(Map data, Integer defType, String parentFullName, String operType) {
            // A null map becomes the empty set, so getSize gives 0 and the iterator has no
            // elements.
            if (data == null) {
                this.data = Collections.EMPTY_SET;
                iter = this.data.iterator();
            } else {
                this.data = data.values();
                iter = data.values().iterator();
            }

            // A missing definition type is stored as -1.
            mDefType = defType == null ? -1 : defType.intValue();
            mParentFullName = parentFullName;
            mOperType = operType;
        }
        
        int getSize(){
            return data.size();
        }
        
        Iterator getIterator(){
            return iter;
        }

        int getDefType(){
            return mDefType;
        }
        
        String getParentName(){
            return mParentFullName;
        }

        String getOperType(){
            return mOperType;
        }
    }

    protected synchronized void executeQueryForCollection( Object qc, Object[] params,
                                                           int noUserParams )
    {
        Integer defType = null;
        String fullName = null;
        String operType = null;

        // Each parameter must be an Object[] of name and value, or the cast fails; unknown names
        // are ignored, and a repeated name keeps its last value.
        for (Object param : params) {
            Object[] paramPair = (Object[]) param;
            String paramName = paramPair[0].toString();
            
            if ("Bind_SCDefType".equals(paramName))
                defType = (Integer)paramPair[1];
            else if ("Bind_SCFullName".equals(paramName))
                fullName = (String)paramPair[1];
            // either bind name carries the operation type
            else if ("Bind_SCRowOperationType".equals(paramName) || "Bind_SCBaseOperationType".equals(paramName))
                operType = (String)paramPair[1];
        }
        
        // If any of the three binds is missing, an empty OperData is attached, so the collection
        // yields no rows and reports a hit count of 0.
        if (defType == null || fullName == null || operType == null) { 
            setUserDataForCollection(qc, new OperData(null, defType, fullName, operType));
            super.executeQueryForCollection(qc, params, noUserParams);
            return;
        }

        // Stays null for definition types other than 11 and 211, for a missing personalization
        // definition, or when no definitions object exists; each of these gives an empty
        // collection.
        Map<String,OperationDefinitionImpl> opMap = null;
        
        // 11: view definition
        if (defType.intValue() == 11) { 
             ViewDefImpl vdef = ViewDefImpl.findDefObject(fullName);
             // row operations and data-bound operations are both served here; operType selects which set
             if ("ClientRowInterface".equals(operType)) {
                 OperationDefinitionsImpl ops = vdef.getRowOperationDefinitions();
                 if (ops != null)
                     opMap = ops.getOperations();
             }
             else {
                 OperationDefinitionsImpl ops = vdef.getOperationDefinitions();
                 if (ops != null)
                     opMap = ops.getOperations();
             }
        }
        // 211: personalization definition of a view object
        else if (defType.intValue() == 211) {
            PDefViewObject pdef = PDefViewObject.findDefObject(fullName);

            OperationDefinitionsImpl ops = null;
            
            if (pdef != null) { 
                if ("ClientRowInterface".equals(operType)) {
                    ops = pdef.getRowOperationDefinitions();
                    if (ops != null)
                        opMap = ops.getOperations();
                }
                else {
                    ops = pdef.getOperationDefinitions();
                    if (ops != null)
                        opMap = ops.getOperations();
                }
            }
        }
        
        // The user data is attached before the superclass call, so any row creation during that
        // call already sees it.
        setUserDataForCollection(qc, new OperData(opMap, defType, fullName, operType));
        super.executeQueryForCollection( qc, params, noUserParams );
    }

    /**
     * The result set is not read; each call turns the next operation from the shared iterator into
     * one new row.
     */
    protected ViewRowImpl createRowFromResultSet(Object qcObj, ResultSet resultSet)
    {
        OperData operData = (OperData)getUserDataForCollection(qcObj);
        
        if (operData == null)
            return null;
            
        Iterator iter = operData.getIterator();
        boolean fetchComplete = false;
        ViewRowImpl r = null;
        
        if (iter.hasNext()) {
            r = createNewRowForCollection(qcObj);
            OperationDefinitionImpl op = (OperationDefinitionImpl)iter.next();
            
            populateAttributeForRow(r, 0, operData.getDefType());
            populateAttributeForRow(r, 1, operData.getParentName());
            populateAttributeForRow(r, 2, op.getId());
            // Full name is parent name, a dot and the operation id, so parent "app.EmpVO" with id
            // "doIt" gives "app.EmpVO.doIt".
            populateAttributeForRow(r, 3, operData.getParentName()+"."+op.getId());
            populateAttributeForRow(r, 4, op.getSignature());
            populateAttributeForRow(r, 5, op.getMethodName());
            populateAttributeForRow(r, 6, op.getMethodType());
            populateAttributeForRow(r, 7, op.isGroovy());

            populateAttributeForRow(r, 8, op.getReturnType());
            populateAttributeForRow(r, 9, op.getMethodBody());
            populateAttributeForRow(r, 10, op.getMethodText());
            populateAttributeForRow(r, 11, op.getCategory());
            populateAttributeForRow(r, 12, op.getInsertText());
            populateAttributeForRow(r, 13, op.getHelpText());
            populateAttributeForRow(r, 14, op.getExample());
            
            populateAttributeForRow(r, 15, operData.getOperType());
            populateAttributeForRow(r, 16, op.getAccessStr());
            populateAttributeForRow(r, 17, op.getTrustModeStr());
            populateAttributeForRow(r, 18, op.getExprIdentifier());
            ((SysCatEOOperationDefImpl)r.getEntity(0)).initParentRow();
        }
        else
            fetchComplete = true;

        // Fetch is marked complete as soon as the last operation is consumed, so no extra call is
        // needed; with an empty map the first call returns null and marks it complete.
        if (fetchComplete || !iter.hasNext()) 
            setFetchCompleteForCollection(qcObj, true);
        
        return r;        
    }
    
    /**
     * create: generated method. Do not modify.
     */
    protected void create() {
        super.create();
    }

    /**
     * Returns the total number of operations in the map, however many rows have already been
     * fetched.
     */
    public long getQueryHitCount(ViewRowSetImpl viewRowSet){
        OperData operData = (OperData)getUserDataForCollection(viewRowSet.getQueryCollection());
        
        if (operData == null)
            return 0;
            
        return ((OperData)getUserDataForCollection(viewRowSet.getQueryCollection())).getSize();
    }
    
    /**
     * True only while the shared iterator still holds operations that have not yet been turned
     * into rows.
     */
    protected boolean hasNextForCollection(Object qc){
        OperData operData = (OperData)getUserDataForCollection(qc);
        
        if (operData == null)
            return false;
            
        return ((OperData)getUserDataForCollection(qc)).getIterator().hasNext();
    }
}
