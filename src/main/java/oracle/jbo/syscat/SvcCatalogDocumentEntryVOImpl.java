/*
 * Fills a view of catalog document entries from a DocumentWrapper's services rather than from
 * query results. executeQueryForCollection runs the base query and then checks the row filter.
 * When the filter is a key, it finds the document by the key's application name and name and
 * stores an iterator over its services in per-collection AttrUserData. hasNextForCollection and
 * createRowFromResultSet consume that iterator, building one row per service and marking the fetch
 * complete once it runs out.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Iterator;

import oracle.jbo.Key;
import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.RowFilter;
import oracle.jbo.server.RowFilterKey;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.service.catalog.internal.DocumentEntryWrapper;
import oracle.jbo.service.catalog.internal.DocumentWrapper;

public class SvcCatalogDocumentEntryVOImpl extends SysCatVOBaseImpl 
{
  public String getNameBV() 
  {
    return (String)ensureVariableManager().getVariableValue("NameBV");
  }

  public void setNameBV(String value) 
  {
    ensureVariableManager().setVariableValue("NameBV", value);
  }

  public String getAppNameBV() 
  {
    return (String)ensureVariableManager().getVariableValue("AppNameBV");
  }

  public void setAppNameBV(String value) 
  {
    ensureVariableManager().setVariableValue("AppNameBV", value);
  }

  protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams) 
  {
    super.executeQueryForCollection(qc, params, noUserParams);

    RowFilter rowFilter = ((QueryCollection)qc).getRowFilter();
    String appName = null;
    String svcName = null;
    Iterator<DocumentEntryWrapper> services = null;
    //a key row filter carries the application name and document name
    if( rowFilter instanceof RowFilterKey )
    {
      Key ky = ((RowFilterKey)rowFilter).getKey();
      if( ky != null && !ky.isNull() )
      {
        // Key attribute 0 is read as the application name and attribute 1 as the document name.
        appName = (String)ky.getAttribute(0);
        svcName = (String)ky.getAttribute(1);
        DocumentWrapper document = 
          DocumentWrapper.findServiceDocument(appName, svcName);
        services = document.getServices().iterator();
      }
    }
    // User data is stored for every collection, with null names and a null iterator when no usable
    // key filter is present.
    AttrUserData userData = new AttrUserData(appName, svcName, services);
    setUserDataForCollection(qc, userData);
  }
  
  protected boolean hasNextForCollection(Object qc)
  {
    AttrUserData userData = (AttrUserData)getUserDataForCollection(qc);
    boolean retVal = userData.mServices.hasNext();
    // Records that this collection has no more rows once the services are exhausted.
    if( !retVal )
    { setFetchCompleteForCollection(qc, true); }
    return retVal;
  }
  
  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) 
  {
    AttrUserData userData = (AttrUserData)getUserDataForCollection(qc);
    ViewRowImpl vRow = null;
    if( userData.mServices.hasNext() )
    {
      DocumentEntryWrapper service = userData.mServices.next();
      // Positions 0 to 6 receive the application name, the document name, then the service's five
      // values, so the view's attribute order has to follow this sequence.
      int colIndex = 0;
      vRow = createNewRowForCollection(qc);
      populateAttributeForRow(vRow, colIndex++, userData.mApplicationName);
      populateAttributeForRow(vRow, colIndex++, userData.mServiceName);
      populateAttributeForRow(vRow, colIndex++, service.getTargetNamespace());
      populateAttributeForRow(vRow, colIndex++, service.getLBO());
      populateAttributeForRow(vRow, colIndex++, service.getLifecycle());
      populateAttributeForRow(vRow, colIndex++, service.getXSDLocation());
      populateAttributeForRow(vRow, colIndex++, service.getWSDLAddress());
      SvcCatalogDocumentEntryEOImpl eo = 
        (SvcCatalogDocumentEntryEOImpl)vRow.getEntity(0);
      // Links the backing entity to its owning document as parent row, which the entry helper
      // needs to reach the document wrapper on a later update or delete.
      eo.initParentRow();
    }
    else
    {
      setFetchCompleteForCollection(qc, true);
    }
    return vRow;
  }
  

  private class AttrUserData
  {
    private AttrUserData(String appName, 
                         String svcName, 
                         Iterator<DocumentEntryWrapper> services)
    {
      mApplicationName = appName;
      mServiceName = svcName;
      mServices = services;
    }
    private String mApplicationName;
    private String mServiceName;
    private Iterator<DocumentEntryWrapper> mServices;
  }
}
