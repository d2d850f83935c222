package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.common.ResourceBundleDef;
import oracle.jbo.common.ResourceBundleOwner;
import oracle.jbo.mom.DefinitionObject;
import oracle.jbo.server.ApplicationModuleDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.RowFilter;
import oracle.jbo.server.RowFilterKey;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewRowImpl;

public class SysCatResourceBundleDefImpl extends SysCatVOBaseImpl
{
  @Override
  protected void create()
  {
    super.create();
  }
 
  // overrides the method in SysCatVOBaseImpl
  protected void setDefaultAssocConsistent(boolean isEquiJoin)
  {
  }

  /**
   * Helper class to carry certain data across invocations of the VO protocol
   * methods.  For example, this can be constructed in the
   * executeQueryForCollection method and stored in the QueryCollection.
   */
  class ResBundleDefUserData
  {
    int mParentDefType;
    ResourceBundleOwner mParent;
    String mParentFullName;
    Iterator mIterator;

    ResBundleDefUserData(int parentDefType,
                         ResourceBundleOwner parentDef,
                         String parentFullName)
    {
      mParentDefType = parentDefType;
      mParent = parentDef;
      mParentFullName = parentFullName;
      ResourceBundleDef resBundleDef = parentDef != null ? parentDef.getResourceBundleDef() : null;
      if (resBundleDef != null)
      {
        ArrayList lst = new ArrayList(1);
        lst.add(resBundleDef);
        mIterator = lst.iterator();
      }

    }

    Iterator iterator()
    {
      return mIterator;
    }
  }

  /**
   * Overrides the method of SysCatVOBaseImpl to construct a UserData and set
   * it in the QueryCollection.  This user data is available in the
   * subsequent protocol methods hasNextForCollection and
   * createRowFromResultSet and holds the parent definition and an
   * iterator over its resource bundle definition.
   */
  @Override
  protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams)
  {
    super.executeQueryForCollection(qc, params, noUserParams);

    QueryCollection queryCollection = (QueryCollection)qc;
    RowFilter rowFilter = queryCollection.getRowFilter();

    // Look up the parent definition from the parent def type and full name
    // held in the row filter key.
    int parentDefType = 0;
    DefinitionObject parentDefObj = null;
    String parentFullName = null;
    if (rowFilter instanceof RowFilterKey)
    { 
      Key fkey = ((RowFilterKey)rowFilter).getKey();

      if (fkey != null && !fkey.isNull())
      {        
        parentDefType = ((Integer)fkey.getAttribute(0)).intValue();
        parentFullName = (String)fkey.getAttribute(1);

        try
        {
          parentDefObj = findParentDef(parentDefType, parentFullName);
        }
        catch (NoDefException ende)
        {
          parentDefObj = null;
        }
      }
    }

    ResBundleDefUserData userData =
      new ResBundleDefUserData(parentDefType,
                               (ResourceBundleOwner)parentDefObj,
                               parentFullName);
    setUserDataForCollection(qc, userData);
    return;
  }

  /**
   * The entity (21), view (11) or application module (1) definition of that full name; null for
   * any other def type.
   */
  static DefinitionObject findParentDef(int parentDefType, String parentFullName)
  {
    DefinitionObject parentDefObj = null;
    switch (parentDefType)
    {
      case 21 :
        parentDefObj = EntityDefImpl.findDefObject(parentFullName);
        break;

      case 11 :
        parentDefObj = ViewDefImpl.findDefObject(parentFullName);
        break;

      case 1:
        parentDefObj = ApplicationModuleDefImpl.findDefObject(parentFullName);
        break;
    }
    return parentDefObj;
  }

  /**
   * Overrides the method of SysCatVOBaseImpl to return whether more resource
   * bundle definitions remain to be returned for this iteration.  This
   * implementation delegates this responsibility to the UserData created in
   * executeQueryForCollection.
   */
  protected boolean hasNextForCollection(Object qc)
  {
    Iterator currInfo = ((ResBundleDefUserData)getUserDataForCollection(qc)).iterator();
    boolean retVal = currInfo == null? false :  currInfo.hasNext();
    if (!retVal)
      setFetchCompleteForCollection(qc, true);
    return (retVal);
  }

  /**
   * Overrides the method of SysCatVOBaseImpl to create a row for the
   * next resource bundle definition of the query collection and populate
   * its attributes.
   */
  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet)
  {
    ViewRowImpl vRow = null;

    ResBundleDefUserData userData = (ResBundleDefUserData)getUserDataForCollection(qc);
    Iterator currInfo = userData.iterator();

    if (currInfo != null && currInfo.hasNext())
    {
      ResourceBundleDef resBundleDef = (ResourceBundleDef)currInfo.next();
     
      int colIndex = 0;
            
      // create a new row for the collection
      vRow = createNewRowForCollection(qc);

      // record the attributes in the row.
      populateAttributeForRow(vRow, colIndex++, new Integer(userData.mParentDefType));

      populateAttributeForRow(vRow, colIndex++, userData.mParentFullName);
      populateAttributeForRow(vRow, colIndex++, resBundleDef.getResourceBundleId());

      // initialize the parent row of the row's entity
      ((SysCatEOResourceBundleDefImpl)vRow.getEntity(0)).initParentRow();
    }
    else
      setFetchCompleteForCollection(qc, true); //  no more rows
    return (vRow);
  }
}
