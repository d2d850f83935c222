package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import oracle.jbo.server.OperationDefinitionImpl;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

/**
 * Operation Parameters SysCat VO Collection that represents the parameters associated with each operation
 * this Collection is associated with the pdefVO which gives the parent full name. But since it is not an
 * associator it is under control of the syscat operation collection and we must explicitly ask for a different version of the
 * result query if we need to postfilter to just this operation to this parent def object/entity object etc.
 * This is done by using the special bind variable "Bind_SCFullName" and passing it a non-null value of the SCFullName of
 * the OperationDefinitionImpl. In fact the value is <ParentSCFullName>.<OperName> and is easily broken into parts to retrieve
 * the parent pdef and the actual OperName.
 * However, if the "Bind_SCFullName" is null then we should treat this as though it is not a special SysCat request
 * and treat it as we would for any other collection.
 */
public class SysCatOperationParamImpl extends SysCatVOBaseImpl
{
  private static final String PERSDEFPREFIX = "persdef.";

  public SysCatOperationParamImpl()
  {
  }

  static final public String mAttrForPartition = "ViewObjectFullName";

  class OperData
  {
    Collection data;
    Iterator iter;
    String mParentFullName;
    Map<String, String> mOperationParams = null;

    OperData(String parentFullName, OperationDefinitionImpl op)
    {
      Map<String, String> opParams  = null;
      Set                 items = null;
      if (op != null)
      {
        opParams = op.getParameters();
        mOperationParams = opParams;
      }
      else
      {
        mOperationParams = Collections.EMPTY_MAP;
      }
      if (opParams != null)
      {
        items = opParams.keySet();
      }
      if (items == null)
      {
        data = Collections.EMPTY_SET;
        iter = Collections.EMPTY_SET.iterator();
      }
      else
      {
        data = items;
        iter = items.iterator();
      }
      mParentFullName = parentFullName;
    }

    int getSize()
    {
      return data.size();

    }

    Iterator getIterator()
    {
      return iter;
    }

    String getParentName()
    {
      return mParentFullName;
    }

    String getType(String name)
    {
      return mOperationParams.get(name);
    }
  }

  protected synchronized void executeQueryForCollection(Object qc,
                                                        Object[] params,
                                                        int noUserParams)
  {
    // this MUST be a special SysCat request in order for this collection to have any data and it must have non-null
    // value for the "Bind_SCFullName" bind variable
    String parentDefName = null;
    String operId = null;
    String fullName = null;
    for (Object param : params)
    {
      Object[] paramPair = (Object[])param;
      // make sure this is a real pair else stop
      if (paramPair.length != 2)
      {
        break;
      }
      String paramName = (String)paramPair[0];
      String paramValue = (String)paramPair[1];
      if ("Bind_SCFullName".equals(paramName))
      {
        if (paramValue != null)
        {
          int splitPoint = paramValue.lastIndexOf(".");
          operId = paramValue.substring(splitPoint + 1);
          parentDefName = paramValue.substring(0, splitPoint);
          fullName = paramValue;
        }
      }
    }

    // this is special only if the bind value was found and not null
    if (fullName == null)
    {
      // this is not for us so treat normally
      super.executeQueryForCollection(qc, params, noUserParams);
      return;
    }

    // the parent is a persdef view object (211) when its name carries the persdef prefix, else a view definition (11);
    // the id is looked for among its operations, then among its row operations
    OperationDefinitionImpl op = null;
    if (parentDefName.startsWith(PERSDEFPREFIX))
    {
      PDefViewObject pdef = PDefViewObject.findDefObject(parentDefName);
      if (pdef != null)
      {
        op = pdef.lookupOperationDefinition(operId);
        if (op == null)
          op = pdef.lookupRowOperationDefinition(operId);
      }
    }
    else
    {
      ViewDefImpl vdef = ViewDefImpl.findDefObject(parentDefName);
      op = vdef.lookupOperationDefinition(operId);
      if (op == null)
        op = vdef.lookupRowOperationDefinition(operId);
    }
    setUserDataForCollection(qc, new OperData(fullName, op));
    
    super.executeQueryForCollection(qc, params, noUserParams);
  }

  protected ViewRowImpl createRowFromResultSet(Object qcObj, ResultSet resultSet)
  {
    OperData operData = (OperData)getUserDataForCollection(qcObj);
    Iterator iter = operData.getIterator();
    boolean fetchComplete = false;
    ViewRowImpl r = null;
    
    
    if (iter.hasNext())
    {
      r = createNewRowForCollection(qcObj);
      String name = (String)iter.next();
      // columns: parent full name, parameter name, parameter type
      populateAttributeForRow(r, 0, operData.getParentName());
      populateAttributeForRow(r, 1, name);
      populateAttributeForRow(r, 2, operData.getType(name));
      ((SysCatEOOperationParamImpl)r.getEntity(0)).initParentRow();
    }
    else
    {
      fetchComplete = true;
    }
    if (fetchComplete || !iter.hasNext())
    {
      setFetchCompleteForCollection(qcObj, true);
    }
    return r;
  }

  protected void create()
  {
    super.create();
  }

  /* This makes sense to return the number of params in this VO as these are
     subentities and would typically be accessed over the association
     but since the VO method works at a different level the numbers of params
     is actually the number for this operation. Note that this method should
     not be used in a batch traversal since the results are a bit odd....
   */
  public long getQueryHitCount(ViewRowSetImpl viewRowSet)
  {
    OperData operData = (OperData)getUserDataForCollection(viewRowSet.getQueryCollection());
    if (operData == null)
    {
      return 0;
    }
    else
    {
      return ((OperData)getUserDataForCollection(viewRowSet.getQueryCollection())).getSize();
    }
  }

  protected boolean hasNextForCollection(Object qc)
  {
    OperData operData = (OperData)getUserDataForCollection(qc);
    if (operData == null)
    {
      return false;
    }
    else
    {
      return (((OperData)getUserDataForCollection(qc)).getIterator().hasNext());
    }
  }

}
