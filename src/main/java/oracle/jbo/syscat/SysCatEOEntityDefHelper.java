/*
 * Keeps a session-scoped EntityDefImpl in step with one system-catalog entity row. create gives a
 * new row an unused generated full name and its def type. doDML on insert builds or reuses
 * the definition from the row's class, source, bundle and behaviour attributes and registers it in
 * the session; a delete removes it. setPostedToDB then applies the change indicator column and
 * resolves the definition, beforeCommit writes and saves its XML, and handlePostChangesError
 * deregisters it when posting fails. mEntityDef is shared by these hooks and can also be filled
 * lazily by getEntityDef.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.Row;
import oracle.jbo.RowMatch;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.MessageBundleDef;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityCache;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;

class SysCatEOEntityDefHelper extends SysCatEOBaseHelper
{
  /**
   * Prefix for generated names; create appends 1, 2 and so on until it finds a free name.
   */
  private static final String NEW_FULL_NAME_BASE = "sessiondef.mypackage.MyEntityDef";

  /**
   * Set by doDML or looked up lazily by getEntityDef; cleared by resetDef and by a delete.
   */
  private EntityDefImpl       mEntityDef;
  /**
   * Set in setPostedToDB, although the session registration itself happens in createEntityDef;
   * handlePostChangesError deregisters only while it is true.
   */
  private boolean mIsRegistered = false;


  SysCatEOEntityDefHelper(SysCatEOEntityDefImpl eo) {
    super(eo);
  }
  
  SysCatEOEntityDefImpl getBaseRowImpl() {
    return (SysCatEOEntityDefImpl) getBaseRow();
  }
  
  protected void resetDef() {
    mEntityDef = null;
  }
  
  /**
   * Looks the definition up by the row's full name once and caches it. Returns null when there is
   * no base row or no full name, and findDefObject throws NoDefException when no definition has
   * that name.
   */
  EntityDefImpl getEntityDef() {
    if (mEntityDef == null && getBaseRowImpl() != null) {
      String fullName = getBaseRowImpl().getSCFullName();
      if (fullName != null) {
        mEntityDef = EntityDefImpl.findDefObject(fullName);
      }
    }
    return mEntityDef;
  }
  
  /**
   * Chooses the child view object by association name. Each child view object is filtered by
   * SCParentFullName, except properties, which are filtered by SCOwnerFullName. Any other name
   * raises NoDefException.
   */
  protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef,
                                                                 String voName,
                                                                 EntityAssociation eoAssoc)
  {
    ApplicationModuleImpl am =
          (ApplicationModuleImpl) getBaseRowImpl().getDBTransaction().getRootApplicationModule();
        ViewObjectImpl vo = null;

        if (eoAssoc.getName().equals("EntityDefToAttributeDefAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(voName,"oracle.jbo.syscat.SysCatAttributeDef");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("EntityDefToViewAccessorDefAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(voName,"oracle.jbo.syscat.SysCatViewAccessorDef");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("EntityDefToListBindingDefAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(voName,"oracle.jbo.syscat.SysCatListBindingDef");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("EntityDefToValidatorAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(voName,"oracle.jbo.syscat.SysCatValidator");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("EntityDefToAllAttrValidatorAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(voName,"oracle.jbo.syscat.SysCatValidator");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("EntityDefToTriggerAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(voName,"oracle.jbo.syscat.SysCatTrigger");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("DocPropOwnerToResBundleAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(voName,"oracle.jbo.syscat.SysCatResourceBundleDef");
            vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("DocPropOwnerToPropAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(voName,"oracle.jbo.syscat.SysCatProperty");
            vo.setRowMatch(new RowMatch("SCOwnerFullName = :Bind_SCFullName"));
        }
        else 
        {
            throw new NoDefException(22, eoAssoc.getName());
        }
        return vo;
  }

  /**
   * Relies on getEntityDef finding a definition for the row's full name.
   */
  boolean hasPDef() {
    return getEntityDef().getPersDef() != null;
  }
  
  /**
   * Tries MyEntityDef1, MyEntityDef2 and so on, skipping any name that already has a definition or
   * a stored catalog row, then sets that name and the def type on the row. Unlike the association
   * helper, it creates no child rows.
   */
  protected void create(AttributeList nvp) {
    String newFullName;

    int counter = 1;
    newFullName = NEW_FULL_NAME_BASE + counter++;    
    while (true) {
      try {
        EntityDefImpl.findDefObject(newFullName);
      } catch (NoDefException ex) {
        // No existing definition. But we still need to check that there's no entity in the database
        Row row = getBaseRowImpl().getEntityDef().findByPrimaryKey(getBaseRowImpl().getDBTransaction(), new Key(new Object[]{newFullName}));
        if (row == null) {
          break;
        }
      }      
      newFullName = NEW_FULL_NAME_BASE + counter++;      
    }    
 
    getBaseRowImpl().setAttribute(SysCatEOEntityDefImpl.SCFULLNAME, newFullName);
    getBaseRowImpl().populateAttribute(SysCatEOEntityDefImpl.SCDEFTYPE,new Integer(21));
  }
    
protected void doDML(int operation, TransactionEvent e) {
    switch (operation) {
      case EntityImpl.DML_INSERT:
        mEntityDef = createEntityDef(1);
        break;
      case EntityImpl.DML_DELETE:
        removeEntityDef();
        mEntityDef= null;
        break;
    }
  }

  /**
   * Reuses a definition already registered under the row's full name; otherwise it creates one
   * with the given scope from the row's class name and source. Each optional attribute below is
   * copied only when it is set, so a null value keeps whatever a reused definition already holds.
   */
  EntityDefImpl createEntityDef(int defScope) {
    String defClassName = getBaseRowImpl().getSCClassName();
    String sourceName = getBaseRowImpl().getSCSource();
    String fullName = getBaseRowImpl().getSCFullName();
    EntityDefImpl entityDef ;

    //  Reuse an existing definition, otherwise create a new one.
    try {
      entityDef = EntityDefImpl.findDefObject(fullName);
    } catch (NoDefException ex) {
      entityDef = EntityDefImpl.createEntityDef(defScope, defClassName,sourceName,null);
      entityDef.setFullName(fullName);
    }
    
    //  Set entity properties based on the values of syscat entity row
    entityDef.setName(getBaseRowImpl().getSCName());

    String baseDefObjectName = getBaseRowImpl().getSCBaseDefObject();
    if (baseDefObjectName != null) {
      // The named base definition must already exist; otherwise findDefObject throws
      // NoDefException and the definition is not registered.
      EntityDefImpl baseEntityDef = EntityDefImpl.findDefObject(baseDefObjectName);
      entityDef.setBaseDefObject(baseEntityDef);
    }
    
    String msgBundleClassName = getBaseRowImpl().getSCMsgBundleClass();
    if (msgBundleClassName != null) {
      // The bundle class is attached in two ways: as the definition's message bundle class, and
      // through a MessageBundleDef set as its resource bundle def.
      MessageBundleDef mbd = new oracle.jbo.common.MessageBundleDef(entityDef);
      Class msgBundleClass =
      JBOClass.findCustomClass(msgBundleClassName, Object.class );

      mbd.setMsgClass( msgBundleClass );      
      entityDef.setMessageBundleClass(JBOClass.findCustomClass(msgBundleClassName, Object.class));
      entityDef.setResourceBundleDef(mbd);
    }
    
    String collClassName = getBaseRowImpl().getSCCollClass();
    if (collClassName != null) {
      // Custom classes are resolved against an expected base type: EntityCache for the collection
      // class and EntityImpl for the row class.
      entityDef.setCollClass(JBOClass.findCustomClass(collClassName, EntityCache.class));
    }
    
    String rowClassName = getBaseRowImpl().getSCRowClass();
    if (rowClassName != null) {
      entityDef.setRowClass(JBOClass.findCustomClass(rowClassName, EntityImpl.class));
    }
    
    if (sourceName != null) {
      entityDef.setSource(sourceName);
    } 
    
    String sourceType = getBaseRowImpl().getSCSourceType();
    if (sourceType != null) {
      entityDef.setSourceType(sourceType);
    } 
    
    String aliasName = getBaseRowImpl().getSCAliasName();
    if (aliasName != null) {
      entityDef.setAliasName(aliasName);
    } 

    Boolean updateChangedColumns = getBaseRowImpl().getSCUpdateChangedColumns();
    // Only a false value is passed to the definition; true or none leaves a reused definition's
    // setting as it was.
    if (updateChangedColumns != null && !updateChangedColumns) {    
      entityDef.setUpdateChangedColumns((updateChangedColumns));
    } 

    Integer bindingStyle = getBaseRowImpl().getSCBindingStyle();
    if (bindingStyle != null) {    
      entityDef.setBindingStyle(bindingStyle);
    } 
     
    Integer batchThreshold = getBaseRowImpl().getSCBatchThreshold();
    if (batchThreshold != null) {    
      entityDef.setBatchThreshold(batchThreshold);
    } 
    
    // Registration happens here during DML, whereas the association helper registers in
    // setPostedToDB.
    entityDef.registerSessionDefObject();
    
    return entityDef;
  }
    
  /**
   * Works from the row's full name rather than mEntityDef; findDefObject throws NoDefException
   * when nothing is registered under it.
   */
  void removeEntityDef() {
    String fullName = getBaseRowImpl().getSCFullName();
    EntityDefImpl entityDef =  EntityDefImpl.findDefObject(fullName);    
    entityDef.removeAndDelete();
  }
      
  /**
   * The change indicator column is looked up by name among the definition's attributes, and a name
   * with no match is ignored. The definition is then resolved, and the posted flag is not used.
   */
  protected void setPostedToDB(boolean posted) {
    if (mEntityDef != null ) {
      String changeIndicatorColumn = getBaseRowImpl().getSCChangeIndicatorColumn();
      if (changeIndicatorColumn != null) {
        AttributeDefImpl attr = (AttributeDefImpl) mEntityDef.lookupAttributeDef(changeIndicatorColumn);
        if (attr != null) {
          mEntityDef.setChangeIndicatorColumn(attr);
        }
      }
      mEntityDef.resolveDefObject();
      mIsRegistered = true;      
    }
  }

  protected void beforeCommit(TransactionEvent e) {
    if (mEntityDef != null ) {    
      mEntityDef.writeXMLContents();
      mEntityDef.saveXMLContents();
    }
  }

  /**
   * Deregisters only when the row's post state equals 0 and setPostedToDB has run; mEntityDef
   * itself is kept.
   */
  protected void handlePostChangesError() {
    if ( mEntityDef != null && getBaseRowImpl().getPostState() == EntityImpl.STATUS_NEW)
    {
      if (mIsRegistered) {
        mEntityDef.deregisterSessionObject();
        mIsRegistered = false;
      }
    }
  }
}
