/*
 * Gives resource bundle definition rows a unique id and builds the matching runtime definition.
 * `create` picks the id by appending a counter to a fixed base name until neither a loaded
 * definition nor a database row uses it. On insert, `doDML` reads that id back, wraps it in a new
 * `ResourceBundleDef` and attaches it to the parent definition named by the row's parent type and
 * full name. So `create` has to set the id before the insert DML runs.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.Row;
import oracle.jbo.common.ResourceBundleDef;
import oracle.jbo.common.ResourceBundleOwner;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;

class SysCatEOResourceBundleDefHelper extends SysCatEOBaseHelper
{
  private static final String NEW_FULL_NAME_BASE = "sessiondef.mypackage.common.MyResourceBundle";

  SysCatEOResourceBundleDefHelper(SysCatEOResourceBundleDefImpl eo)
  {
    super(eo);
  }
  
  SysCatEOResourceBundleDefImpl getBaseRowImpl()
  {
    return (SysCatEOResourceBundleDefImpl)getBaseRow();
  }

  protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef, String voName, EntityAssociation eoAssoc)
  {
    //no accessor VO is provided for resource bundle associations
    ApplicationModuleImpl am = (ApplicationModuleImpl)getBaseRowImpl().getDBTransaction().getRootApplicationModule();
    // Returning null means resource bundle associations get no accessor view object.
    return null;
  }


  protected void create(AttributeList nvp)
  {
    int counter = 1;
    // The first candidate ends in 1; the post-increment leaves counter at 2 for the next try.
    String newFullName = NEW_FULL_NAME_BASE + (counter++);
    while (true)
    {
      //Look for a name that is used neither by a loaded definition nor by a row in the database.
      try 
      {
        // A normal return means the name is already taken, so control skips to building the next
        // candidate.
        EntityDefImpl.findDefObject(newFullName);
      }
      catch (NoDefException ex)
      {
        //No definition with this name is loaded. Check in database as well:
        Row row =   getBaseRowImpl().getEntityDef().findByPrimaryKey(getBaseRowImpl().getDBTransaction(),
                                                                   new Key(new Object[]{ newFullName }));
        // For example, if name 1 is loaded and name 2 is neither loaded nor stored, the id becomes
        // name 2.
        if (row == null)
        {
          getBaseRowImpl().setAttribute(SysCatEOResourceBundleDefImpl.SCRESOURCEBUNDLEID, newFullName);
          return;
        }
      }
      newFullName = NEW_FULL_NAME_BASE + (counter++);
    }
  }
  
  
  @Override
  protected void doDML(int operation, TransactionEvent e)
  {
    // Only inserts do any work; updates and deletes pass through with no action.
    switch (operation)
    {
      case EntityImpl.DML_INSERT:
        createResourceBundle();
        break;
    }
  }    
      
  void createResourceBundle()
  {
    SysCatEOResourceBundleDefImpl baseRow = getBaseRowImpl();
    // The parent is resolved from the stored parent definition type and full name, and is cast to
    // `ResourceBundleOwner` so it can accept the new bundle definition.
    ResourceBundleOwner parent = (ResourceBundleOwner)SysCatResourceBundleDefImpl.findParentDef(
      baseRow.getSCParentDefType().intValue(), baseRow.getSCParentFullName());
    ResourceBundleDef resBundleDef = new ResourceBundleDef();
    resBundleDef.setResourceBundleId(baseRow.getSCResourceBundleId());
    parent.setResourceBundleDef(resBundleDef);
  }
}
