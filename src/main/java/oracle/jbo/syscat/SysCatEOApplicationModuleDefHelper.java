/*
 * Keeps an ApplicationModuleDefImpl in step with a system-catalog entity row across that row's
 * transaction. create picks an unused full name, and doDML builds the definition on insert or
 * removes it on delete. setPostedToDB then resolves and registers the built definition as a
 * session definition, beforeCommit writes and saves its XML, and handlePostChangesError
 * deregisters it when posting a new row fails. mAMDef carries the definition between these calls,
 * and mIsRegistered records whether registration happened.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.Row;
import oracle.jbo.RowMatch;
import oracle.jbo.common.JBOClass;
import oracle.jbo.server.ApplicationModuleDefImpl;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;

class SysCatEOApplicationModuleDefHelper extends SysCatEOBaseHelper
{

  private static final String NEW_FULL_NAME_BASE = "sessiondef.mypackage.MyApplicationModuleDef";
  private ApplicationModuleDefImpl mAMDef;
  private boolean mIsRegistered = false;


  SysCatEOApplicationModuleDefHelper(SysCatEOApplicationModuleDefImpl eo)
  {
    super(eo);
  }

  SysCatEOApplicationModuleDefImpl getBaseRowImpl()
  {
    return (SysCatEOApplicationModuleDefImpl)getBaseRow();
  }

  protected void resetDef()
  {
    mAMDef = null;
  }

  /**
   * Looks up the definition once by full name and caches it; it stays null while the full name is
   * null, and resetDef forces a fresh lookup.
   */
  ApplicationModuleDefImpl getApplicationModuleDef()
  {
    if (mAMDef == null && getBaseRowImpl().getSCFullName() != null)
      mAMDef = ApplicationModuleDefImpl.findDefObject(getBaseRowImpl().getSCFullName());
    return mAMDef;
  }

  protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef, String voName, EntityAssociation eoAssoc)
  {
    // Accessor view objects are created on the root application module of the row's transaction
    // and filtered by RowMatch to rows whose SCParentFullName equals the bound full name. Any
    // association name other than the two below throws NoDefException.
    ApplicationModuleImpl am =  (ApplicationModuleImpl)getBaseRowImpl().getDBTransaction().getRootApplicationModule();
    ViewObjectImpl vo = null;
    //  check which usage accessor is used
    if (eoAssoc.getName().equals("AMDefToViewUsageAssoc"))
    {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatViewUsage");
      vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
      return vo;
    }
    if (eoAssoc.getName().equals("DocPropOwnerToResBundleAssoc"))
    {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatResourceBundleDef");
      vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
      return vo;
    }
    throw new NoDefException(22, eoAssoc.getName());
  }

  protected void create(AttributeList nvp)
  {
    // ensure uniqueness of the attribute, begin with MyApplicationModuleDef1
    int counter = 1;
    // Tries names ending in 1, 2, 3 and so on. A name is skipped when findDefObject finds it or
    // when a pending entity in this transaction already holds it as its key. For example, if
    // ...Def1 exists as a definition and ...Def2 exists only as a pending row, then ...Def3 is
    // chosen.
    String newFullName = NEW_FULL_NAME_BASE + counter++;
    do
    {
      try
      {
        ApplicationModuleDefImpl.findDefObject(newFullName);
      }
      // catch NoDefException
      catch (NoDefException ex)
      {
        
        // No ApplicationModuleDef definition found, check within pending transaction
        Row row = getBaseRowImpl().getEntityDef().findByPrimaryKey(getBaseRowImpl().getDBTransaction(), new Key(new Object[] { newFullName }));
        // No new entity with the same name? we are done
        if (row == null)
        {
          getBaseRowImpl().setAttribute(SysCatEOApplicationModuleDefImpl.SCFULLNAME, newFullName);
          getBaseRowImpl().populateAttribute(SysCatEOApplicationModuleDefImpl.SCDEFTYPE, new Integer(1));
          return;
        }
      }
      newFullName = NEW_FULL_NAME_BASE + counter++;
    } 
    while (true);
  }

  protected void doDML(int operation, TransactionEvent e)
  {
    switch (operation)
    {
    case EntityImpl.DML_INSERT:
      // The definition built here is kept in mAMDef for setPostedToDB and beforeCommit; operations
      // other than insert and delete do nothing.
      mAMDef = createApplicationModuleDef(1);
      break;
    case EntityImpl.DML_DELETE:
      removeApplicationModuleDef();
      // Clearing the cache after removal keeps beforeCommit and setPostedToDB from saving or
      // registering the removed definition.
      mAMDef = null;
      break;
    default:
    }
  }

  ApplicationModuleDefImpl createApplicationModuleDef(int defScope)
  {
    String defClassName = getBaseRowImpl().getSCClassName();
    // Reuses a definition found by class name; only a newly created one receives the row's full
    // name. The name and the properties below are applied in both cases.
    ApplicationModuleDefImpl amDef;
    try
    {
      // check whether we already have one
      amDef = ApplicationModuleDefImpl.findDefObject(defClassName);
    }
    // catch NoDefException
    catch (NoDefException ex)
    {
      // no Application Module definition found, create a new one
      amDef = ApplicationModuleDefImpl.createApplicationModuleDef(defScope, defClassName);
      // now set the full name of the AM definition
      amDef.setFullName(getBaseRowImpl().getSCFullName());
    }
    // now set the name of the AM definition
    amDef.setName(getBaseRowImpl().getSCName());

    String baseDefObjectName = getBaseRowImpl().getSCBaseDefObject();
    // Set the BaseDefObject of the AMDef
    if (baseDefObjectName != null)
    {
      // find the base AMDef, and set it as this AM's base def
      ApplicationModuleDefImpl baseAMDef = ApplicationModuleDefImpl.findDefObject(baseDefObjectName);
      amDef.setBaseDefObject(baseAMDef);
    }
    
    String msgBundleClassName = getBaseRowImpl().getSCMsgBundleClass();
    if (msgBundleClassName != null)
      amDef.setMessageBundleClass(JBOClass.findCustomClass(msgBundleClassName, Object.class));
    String componentClassName = getBaseRowImpl().getSCComponentClass();
    if (componentClassName != null)
      amDef.setComponentClass(JBOClass.findCustomClass(componentClassName, ApplicationModuleImpl.class));
    // Unlike the other properties, the interface and client proxy names are set even when they are
    // null.
    amDef.setComponentInterfaceName(getBaseRowImpl().getSCComponentInterfaceName());
    amDef.setClientProxyClassName(getBaseRowImpl().getSCClientProxyName());
    
    Boolean clearCacheOnCommit = getBaseRowImpl().getSCClearCacheOnCommit();
    // Null flags leave the definition's existing setting untouched.
    if (clearCacheOnCommit != null)
      amDef.setClearCacheOnCommit(clearCacheOnCommit.booleanValue());
    
    Boolean clearCacheOnRollback = getBaseRowImpl().getSCClearCacheOnRollback();
    if (clearCacheOnRollback != null)
      amDef.setClearCacheOnRollback(clearCacheOnRollback.booleanValue());
     
    Boolean requeryOnCommit = getBaseRowImpl().getSCRequeryOnCommit();
    if (requeryOnCommit != null)
      amDef.setRequeryOnCommit(requeryOnCommit.booleanValue());

    Boolean loadComponentsLazily = getBaseRowImpl().getSCLoadComponentsLazily();
    if (loadComponentsLazily != null)
      amDef.setLoadComponentsLazily(loadComponentsLazily.booleanValue());
 
    return amDef;
  }

  void removeApplicationModuleDef()
  {
    String fullName = getBaseRowImpl().getSCFullName();
    // Looks up the definition by full name, whereas createApplicationModuleDef looks it up by
    // class name.
    ApplicationModuleDefImpl amDef = ApplicationModuleDefImpl.findDefObject(fullName);
    // now remove the application module definition
    amDef.removeAndDelete();
  }

  protected void setPostedToDB(boolean posted)
  {
    if (mAMDef != null)
    {
      // register the definition; removal is already handled in doDML
      mAMDef.resolveDefObject();
      mAMDef.registerSessionDefObject();
      mIsRegistered = true;
    }
  }

  protected void beforeCommit(TransactionEvent e)
  {
    if (mAMDef != null)
    {
      mAMDef.writeXMLContents();
      mAMDef.saveXMLContents();
    }
  }

  protected void handlePostChangesError()
  {
    // Deregisters only a new row's definition that was actually registered, then clears the flag
    // so a repeated error does not deregister twice.
    if ((mAMDef != null) && (getBaseRowImpl().getPostState() == EntityImpl.STATUS_NEW) && mIsRegistered)
    {
      mAMDef.deregisterSessionObject();
      mIsRegistered = false;
    }
  }
}
