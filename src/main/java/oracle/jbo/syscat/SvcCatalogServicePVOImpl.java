/*
 * Flattens the entries of all matching documents into one row set. Each query collection keeps an
 * AttrUserData holding a helper document view object, created once and reused, together with the
 * entry row set currently being read. On every execute, the ByName and ByApplication criteria and
 * their bind values are copied to the helper, which is then re-executed. The fetch callbacks move
 * to the next document only when the current entry set is exhausted. retrieveByKey temporarily
 * forces both criteria from the key and restores the caller's settings afterwards.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

/*
 * Serves up the entries of the service catalog documents. The documents are
 * fetched through an internal SvcCatalogDocumentVO, and each row of this view
 * object is built from one row of a document's SvcCatalogDocumentEntry rowset.
 */
public class SvcCatalogServicePVOImpl extends SysCatVOBaseImpl
{  
  /**
   * This is the default constructor
   */
  public SvcCatalogServicePVOImpl()
  {
  }

  // Number of attributes copied from each document entry row
  private static final int END_PROPERTY_INDEX = 7;
  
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

  // this method retrieves the TargetNSBV bind variable's value
  public String getTargetNSBV() 
  {
    return (String)ensureVariableManager().getVariableValue("TargetNSBV");
  }

  // this method sets the TargetNSBV bind variable's value
  public void setTargetNSBV(String targetNS) 
  {
    ensureVariableManager().setVariableValue("TargetNSBV", targetNS);
  }

  // this method retrieves the LBOBV bind variable's value
  public String getLBOBV() 
  {
    return (String)ensureVariableManager().getVariableValue("LBOBV");
  }

  // this method sets the LBOBV bind variable's value
  public void setLBOBV(String lbo) 
  {
    ensureVariableManager().setVariableValue("LBOBV", lbo);
  }

  // this method retrieves the LifecycleBV bind variable's value
  public String getLifecycleBV() 
  {
    return (String)ensureVariableManager().getVariableValue("LifecycleBV");
  }

  // this method sets the LifecycleBV bind variable's value
  public void setLifecycleBV(String lifecycle) 
  {
    ensureVariableManager().setVariableValue("LifecycleBV", lifecycle);
  }

  // this method retrieves the XSDLocationBV bind variable's value
  public String getXSDLocationBV() 
  {
    return (String)ensureVariableManager().getVariableValue("XSDLocationBV");
  }

  // this method sets the XSDLocationBV bind variable's value
  public void setXSDLocationBV(String value) 
  {
    ensureVariableManager().setVariableValue("XSDLocationBV", value);
  }

  // this method retrieves the WSDLAddressBV bind variable's value
  public String getWSDLAddressBV() 
  {
    return (String)ensureVariableManager().getVariableValue("WSDLAddressBV");
  }

  // this method sets the WSDLAddressBV bind variable's value
  public void setWSDLAddressBV(String value) 
  {
    ensureVariableManager().setVariableValue("WSDLAddressBV", value);
  }

  @Override
  protected void executeQueryForCollection(Object qc, Object[] params, 
                                           int noUserParams) {
    // The base execution must run before the user data is read. An AttrUserData left from an
    // earlier execution of the same collection is kept, so its document view object is reused
    // rather than recreated.
    super.executeQueryForCollection(qc, params, noUserParams);

    // This is the part where we use special code to fetch the data
    // from the outside of Jdbc, through the document view object.
    AttrUserData userData = (AttrUserData)getUserDataForCollection(qc);
    
    // Only a collection without user data gets a new document view object. In every case the
    // criteria are copied and the helper is re-executed after this block, so the documents always
    // reflect the current filters.
    if (userData == null)
    {
      // Instantiate the document VO we're going to serve up the entry
      // attributes from:
      SvcCatalogDocumentVOImpl voDocument = createDocumentVO();
      // Create a wrapper for our document and entry VOs
      userData = new AttrUserData(voDocument);
      // Store the wrapper as the user data
      setUserDataForCollection(qc, userData);
    }
    
    // Now, let's put the View criterias of this view into the DocumentVO view
    // criterias so it knows what to fetch for us
    applyVCsToDocumentVO(userData.mDocumentVO);
    // Now execute the query in the doc VO so the fetch VO can find it's data
    userData.mDocumentVO.executeQuery();
  }
  
  /**
   * The instance is created through the current application module with a null name, from the
   * SvcCatalogDocumentVO definition. The cast requires that definition to use
   * SvcCatalogDocumentVOImpl.
   */
  private SvcCatalogDocumentVOImpl createDocumentVO()
  {
    ApplicationModule am    = getApplicationModule();
    SvcCatalogDocumentVOImpl vo = 
      (SvcCatalogDocumentVOImpl)
        am.createViewObject(null, 
                            "oracle.jbo.syscat.SvcCatalogDocumentVO");
    
    // no passivation state is kept for this helper VO
    vo.setPassivationEnabled(false);
    return vo;
  }

  // Set criterias and BindVar values on the document VO to match our view
  private void applyVCsToDocumentVO(SvcCatalogDocumentVOImpl voDocument)
  {
    // Clearing first means criteria applied on an earlier execution don't linger. For example, if
    // ByName was applied before and nothing is applied now, the helper would otherwise keep
    // filtering by name.
    voDocument.setApplyViewCriteriaNames((String[])null);
    String[] criteriaNames = getApplyViewCriteriaNames();

    if (criteriaNames != null && criteriaNames.length > 0)
    {
      for (String criteriaName : criteriaNames) 
      {
        // Only ByName and ByApplication are forwarded, each with its bind value. Any other applied
        // criteria name does not narrow the documents fetched.
        if (VC_BY_NAME.equals(criteriaName))
        {
          voDocument.setApplyViewCriteriaName(SvcCatalogDocumentVOImpl.VC_BY_NAME, 
                                              true);
          voDocument.setNameBV(getNameBV());
        } 
        else if (VC_BY_APPLICATION.equals(criteriaName)) 
        {
          voDocument.setApplyViewCriteriaName(
            SvcCatalogDocumentVOImpl.VC_BY_APPLICATION, true);
          voDocument.setAppNameBV(getAppNameBV());
        }
      }
    }
  }

  @Override
  protected boolean hasNextForCollection(Object qc)
  {
    AttrUserData userData  = (AttrUserData) getUserDataForCollection(qc);
    
    // More rows exist while there is another document or another entry
    // in the current document.
    boolean retVal = 
      (userData.mDocumentVO.hasNext() || 
       (userData.mDocEntryRS != null && userData.mDocEntryRS.hasNext()));


    if (!retVal)
      setFetchCompleteForCollection(qc, true);
    
    return retVal;
  }
  
  @Override
  protected ViewRowImpl createRowFromResultSet(Object qc, 
                                               ResultSet resultSet)
  {
    AttrUserData userData = (AttrUserData) getUserDataForCollection(qc);
    ViewRowImpl vRow     = null;
    Row         rowDocEntry = null;
    
    // A new document is read on the first call, when mDocEntryRS is still null, and whenever the
    // current document's entries are exhausted; documents without entries are passed over.
    // Otherwise the next entry comes from the same document.
    while (userData.mDocEntryRS == null || ! userData.mDocEntryRS.hasNext())
    {
      // We've finished with our current document, proceed to the next
      Row rowDocument = userData.mDocumentVO.next();
      // When the helper has no more documents, mDocEntryRS keeps the exhausted set. The entry read
      // below then yields no row, and the fetch is marked complete.
      if (rowDocument == null)
        break;
      // get the rowset of entries in this document
      userData.mDocEntryRS = (RowSet) rowDocument.getAttribute("SvcCatalogDocumentEntry");     
    }

    if (userData.mDocEntryRS != null)
      // get the next entry in this doc:
        rowDocEntry = userData.mDocEntryRS.next();

    if (rowDocEntry != null) 
    {
      // Attributes are copied by position, so this view's attributes 0 to 6 must line up with the
      // first seven attributes of the entry row.
      vRow = createNewRowForCollection(qc);

      // copy the entry's attributes into the new row
      for (int i = 0; i < END_PROPERTY_INDEX; i++)
        populateAttributeForRow(vRow, i, rowDocEntry.getAttribute(i));
    }
    else
      setFetchCompleteForCollection(qc, true);

    return vRow;
  }

  // Private class used to store user data for our view's collection
  private class AttrUserData
  {
    /**
     * mDocumentVO belongs to one collection and lives across its re-executions. mDocEntryRS points
     * at the entries of the document most recently read, and is null until the first document is
     * fetched.
     */
    private SvcCatalogDocumentVOImpl mDocumentVO;
    private RowSet                   mDocEntryRS;

    private AttrUserData(SvcCatalogDocumentVOImpl voDocument)
    {
      this.mDocumentVO = voDocument;
    }
  }

  // override to take into account the sub sources
  @Override
  protected Row[] retrieveByKey(ViewRowSetImpl rs, Key key, int maxNumOfRows,
                                boolean skipWhere) 
  {
    // The view object is taken from the row set, not from this. Its applied criteria and both bind
    // values are saved so the finally block can put them back.
    SvcCatalogServicePVOImpl vo = (SvcCatalogServicePVOImpl) rs.getViewObject();
    String[] appliedVCNames = vo.getApplyViewCriteriaNames();
    String appNameBV = vo.getAppNameBV();
    String nameBV = vo.getNameBV();
    
    try
    {
      // apply the criteria that filter by application and name
      vo.setApplyViewCriteriaNames(new String[] { VC_BY_APPLICATION, VC_BY_NAME });
      
      // set the key attribute values as BV values
      vo.setAppNameBV((String) key.getAttribute(0));
      vo.setNameBV((String) key.getAttribute(1));

      // make sure the row set is executed, then find by key
      rs.getRowCount();

      return rs.findByKey(key, maxNumOfRows, false);
    }
    finally
    {
      // Restoring in finally puts back the caller's criteria and bind values even when the lookup
      // throws.
      vo.setApplyViewCriteriaNames(appliedVCNames);
      vo.setAppNameBV(appNameBV);
      vo.setNameBV(nameBV);
    }

  }

  /**
   * ByName and ByApplication have the same values as the document view object's constants, but
   * applyVCsToDocumentVO passes that class's own constants.
   */
  public static final String VC_BY_NAME        = "ByName";
  public static final String VC_BY_APPLICATION = "ByApplication";
  public static final String VC_BY_OTHERATTRS = "ByOtherAttributes";
}
