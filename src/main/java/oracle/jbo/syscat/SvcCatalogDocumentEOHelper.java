/*
 * Maps a catalog document entity row onto a DocumentWrapper held in mDocument and keeps the two in
 * step across a transaction. On insert, DML looks up the document by application name and name,
 * and creates one if none exists. On delete, it removes the held document and clears the field,
 * and beforeCommit saves whatever document is still held. The entry helper reads the held document
 * through getDocument, so entries reach their parent document only after this row's insert has run
 * or setDocument was called.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.NoDefException;
import oracle.jbo.RowMatch;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.service.catalog.internal.DocumentWrapper;

class SvcCatalogDocumentEOHelper extends SysCatEOBaseHelper
{
  SvcCatalogDocumentEOHelper (SvcCatalogDocumentEOImpl eo) 
  {
    super(eo);
  } 

  
  protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl associationDef, String voName, EntityAssociation eoAssoc) 
  {
    ApplicationModuleImpl am = (ApplicationModuleImpl)
      getBaseRowImpl().getDBTransaction().getRootApplicationModule();

    // Only the document-to-entry association is supported, and any other association name raises
    // NoDefException. The row match links entries to this document by their ParentName and
    // ParentApplicationName.
    if (eoAssoc.getName().equals("SvcCatalogDocumentEOToSvcCatalogDocumentEntryEO")) 
    {
        ViewObjectImpl vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SvcCatalogDocumentEntryVO");
        vo.setRowMatch(new RowMatch("ParentName = :Bind_Name AND ParentApplicationName = :Bind_ApplicationName"));
        return vo;
    }

    throw new NoDefException(22, eoAssoc.getName());
  }



  protected void create(AttributeList nvp) 
  {
    initParentRow();

    if (nvp != null)
    {
      String names[]  = nvp.getAttributeNames();
      Object values[] = nvp.getAttributeValues();

      for (int i = 0; i < names.length; i++)
      {
        getBaseRowImpl().setAttribute(names[i], values[i]);
      }
    }
  }


  private SvcCatalogDocumentEOImpl getBaseRowImpl() 
  {
    return (SvcCatalogDocumentEOImpl)getBaseRow();
  }

  protected void doDML(int operation, TransactionEvent e)
  {
    switch (operation) 
    {
      case EntityImpl.DML_INSERT:
        // An existing document with the same application name and name is reused rather than
        // always creating a new one.
        mDocument = createSvcCatalogDocument();
        break;
      case EntityImpl.DML_DELETE:
        removeSvcCatalogDocument();
        mDocument = null; // beforeCommit must not save the deleted document again
        break;
    }
  }

  private DocumentWrapper createSvcCatalogDocument()
  {
    String applicationName = getBaseRowImpl().getApplicationName();
    String name = getBaseRowImpl().getName();
    DocumentWrapper document = 
      DocumentWrapper.getServiceDocument(applicationName, name);
    if( document == null )
    { document = DocumentWrapper.newServiceDocument(applicationName, name); }
    return document;
  }

  private void removeSvcCatalogDocument()
  {
    // With no held document, the delete affects nothing outside the row.
    if( mDocument != null )
    { DocumentWrapper.deleteServiceDocument(mDocument); }
  }
  
  protected void beforeCommit(TransactionEvent e) 
  {
    if( mDocument != null )
    { mDocument.saveChanges(); }
  }

  /**
   * Gives access to the DocumentWrapper that the EO is mapped onto, or
   * null if none has been set.
   * @return the DocumentWrapper that the EO is mapped onto.
   */
  DocumentWrapper getDocument()
  {
    return mDocument;
  }

  void setDocument(DocumentWrapper document)
  {
    mDocument = document;
  }

  private DocumentWrapper mDocument;
}
