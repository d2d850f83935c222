/*
 * Serves service catalog documents as view rows without running SQL. After the base query runs,
 * the document names from Helper are stored as the collection's user data, and the fetch callbacks
 * walk that iterator. Each name is resolved to a DocumentWrapper; its application and name fill
 * the row, and the wrapper is handed to the row's first entity helper. The two bind variables are
 * read only when the matching view criteria are applied.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.service.catalog.internal.DocumentWrapper;
import oracle.jbo.service.catalog.internal.Helper;

public class SvcCatalogDocumentVOImpl extends SysCatVOBaseImpl
{
  /**
   * This is the default constructor
   */
  public SvcCatalogDocumentVOImpl()
  {
  }
  
  // this method retrieves the NameBV bind variable's value
  public String       getNameBV() 
  {
    return (String)ensureVariableManager().getVariableValue("NameBV");
  }

  // this method sets the NameBV bind variable's value
  public void setNameBV(String name) 
  {
    ensureVariableManager().setVariableValue("NameBV", name);
  }

  // this method retrieves the AppNameBV bind variable's value
  public String getAppNameBV() 
  {
    return (String)ensureVariableManager().getVariableValue("AppNameBV");
  }

  // this method sets the AppNameBV bind variable's value
  public void setAppNameBV(String appName) 
  {
    ensureVariableManager().setVariableValue("AppNameBV", appName);
  }

  @Override
  protected void executeQueryForCollection(Object qc, Object[] params, 
                                           int noUserParams)
  {
    // The base call runs first. Its collection user data is then replaced by the name iterator,
    // which hasNextForCollection and createRowFromResultSet both cast back to Iterator.
    super.executeQueryForCollection(qc, params, noUserParams);

    // This is the part where we use special code to fetch the data
    // from the outside of Jdbc. get the MDS documents as appropriate
    List<String> mdsDocNames = findSvcCatalogDocuments();
    
    // replace the data stored in qc with the MDS document name iterator...
    setUserDataForCollection(qc, mdsDocNames.iterator());
  }
  
  // query the service catalog documents that match our criteria.
  private List<String> findSvcCatalogDocuments()
  {
    // get the filter values from the applied view criteria
    String appName = null, svcName = null;

    // A filter is read only when its criteria name is applied; otherwise it stays null for Helper.
    // For example, with only "ByApplication" applied, appName gets AppNameBV and svcName stays
    // null.
    String[] criteriaNames = getApplyViewCriteriaNames();
    if (criteriaNames != null && criteriaNames.length > 0)
    {
      for (String criteriaName : criteriaNames) 
      {
        if (VC_BY_NAME.equals(criteriaName)) 
        {
          svcName = getNameBV();
        }
        else if (VC_BY_APPLICATION.equals(criteriaName)) 
        {
          appName = getAppNameBV();
        }
      }
    }
    
    return Helper.getSvcCatalogDocumentNames(appName, svcName);
  }

  @Override
  protected boolean hasNextForCollection(Object qc)
  {
    // get the document name iterator
    Iterator currInfo    = (Iterator) getUserDataForCollection(qc);
    boolean  retVal = currInfo.hasNext();

    // Marking the fetch complete as soon as the iterator runs dry stops further row requests for
    // this collection.
    if (!retVal)
      setFetchCompleteForCollection(qc, true);
    
    return retVal;
  }
  
  @Override
  protected ViewRowImpl createRowFromResultSet(Object qc, 
                                               ResultSet resultSet)
  {
    // get the next svc cat document name
    Iterator    currInfo = (Iterator) getUserDataForCollection(qc);
    ViewRowImpl vRow     = null;

    if (currInfo.hasNext())
    {
      String documentName = (String) currInfo.next();
      
      // The name is resolved again here, so each row carries the full document wrapper and not
      // just its name.
      DocumentWrapper document = DocumentWrapper.findServiceDocument(documentName);
      int i = 0;
      // create a view row for this document name:
      vRow = createNewRowForCollection(qc);
      // Attributes are filled by position: application at index 0, name at index 1. The view's
      // attribute order must match.
      populateAttributeForRow(vRow, i++, document.getApplication());
      populateAttributeForRow(vRow, i++, document.getName());

      // The row's first entity is cast to SvcCatalogDocumentEOImpl, and its helper receives the
      // document so the entity has the wrapper behind the row.
      SvcCatalogDocumentEOImpl eo = (SvcCatalogDocumentEOImpl)vRow.getEntity(0);
      ((SvcCatalogDocumentEOHelper) eo.getHelper()).setDocument(document);
    }
    else
      setFetchCompleteForCollection(qc, true);

    return vRow;
  }

  /**
   * SvcCatalogServicePVOImpl uses these constants when it copies its own criteria onto this view
   * object.
   */
  static final String VC_BY_NAME        = "ByName";
  static final String VC_BY_APPLICATION = "ByApplication";
}
