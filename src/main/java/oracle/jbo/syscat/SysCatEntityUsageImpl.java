/*
 * Programmatic view object listing the entity usages of one view definition, chosen by the key of
 * the query's row filter. executeQueryForCollection resolves the view definition from the key's
 * first attribute and stores it in an AttrUserData together with an iterator over its entity
 * usages. The fetch methods walk that iterator, producing one row per usage. Each new row also has
 * initParentRow() called on its first entity.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Iterator;

import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.server.EntityReference;
import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.RowFilter;
import oracle.jbo.server.RowFilterKey;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * View object population and 'refresh' logic for the
 * SysCatEntityUsageImpl business component.
 */
public class SysCatEntityUsageImpl extends SysCatVOBaseImpl 
{
  /**
   * Per-collection state: the resolved view definition (null if not found), the full name taken
   * from the key, and the iterator that the fetch methods advance.
   */
  class AttrUserData
  {
    AttrUserData(ViewDefImpl viewDef, String viewDefFullName, Iterator iter) 
    {
      mViewDef  =  viewDef;
      mViewDefFullName  =  viewDefFullName;
      mIter = iter;

    }
    ViewDefImpl mViewDef;
    String mViewDefFullName;
    Iterator mIter;
  }
  
    /**
     * This is the default constructor (do not remove)
     */
    public SysCatEntityUsageImpl() 
    {
    }

  protected void create()
  {
    super.create();
  }
  /*========================================================================
   *    protected overrides
   *========================================================================*/

  protected void setDefaultAssocConsistent(boolean isEquiJoin)
  {
  }

  protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams)
  {
    super.executeQueryForCollection(qc, params, noUserParams);
    EntityReference[] entityUsages = null;

    // Get the bind variable(s) from the VO's whereclause
    RowFilter rowFilter = ((QueryCollection)qc).getRowFilter();
    ViewDefImpl viewDef = null;
    String viewDefFullName = null;
    // Without a key-based row filter, or with a null key, no view definition is chosen and the
    // result is empty.
    if (rowFilter instanceof RowFilterKey)
    {
      Key ky = ((RowFilterKey)rowFilter).getKey();
      if (ky != null && !ky.isNull())
      {
        // Get the full Name value from the Key
        viewDefFullName = (String)ky.getAttribute(0);
        
        try 
        {
           viewDef = ViewDefImpl.findDefObject(viewDefFullName);
        } 
        catch (NoDefException ex) 
        {
          // An unknown name yields an empty row set instead of a failed query.
          viewDef = null;
        }
        if (viewDef != null)
           entityUsages = viewDef.getEntityUsages();
      }
    }
    // An empty array still yields an iterator, so hasNextForCollection returns false and completes
    // the fetch at once.
    if (entityUsages == null)
      entityUsages = new EntityReference[0];
    AttrUserData userData  =  new AttrUserData(viewDef, viewDefFullName, Arrays.asList(entityUsages).iterator());
    setUserDataForCollection(qc,userData);
  }

  //Returns true if atleast one row is left
  protected boolean hasNextForCollection(Object qc)
  {
    Iterator currInfo = ((AttrUserData)getUserDataForCollection(qc)).mIter;
    boolean retVal = currInfo.hasNext();
    if (!retVal)
      setFetchCompleteForCollection(qc,true);
    return retVal;
  }

  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet)
  {
    AttrUserData userData  = (AttrUserData)getUserDataForCollection(qc);
    Iterator currInfo = userData.mIter;
    ViewRowImpl vRow = null;
    if (currInfo.hasNext())
    {
      EntityReference entityUsage = (EntityReference)currInfo.next();
      int colIndex = 0;
      vRow = createNewRowForCollection(qc);

      // Column 0 repeats the full name from the key, column 1 is the usage name and column 2 the
      // full name of its entity definition.
      populateAttributeForRow(vRow, colIndex++, userData.mViewDefFullName);
      populateAttributeForRow(vRow, colIndex++, entityUsage.getName());
      populateAttributeForRow(vRow, colIndex++, entityUsage.getEntityDef().getFullName());
      // The row's first entity is cast to SysCatEOEntityUsageImpl and initParentRow() is called on
      // it before the row is returned.
      SysCatEOEntityUsageImpl eo = 
              (SysCatEOEntityUsageImpl)vRow.getEntity(0);
      eo.initParentRow();
      
    }
    else
    {
      setFetchCompleteForCollection(qc,true);
    }
    return vRow;
  }
}
