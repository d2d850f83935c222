/*
 * Keeps an in-memory view definition in step with the system-catalog entity row that describes it.
 * A new row gets a generated unique full name. On insert DML the row's attributes are copied onto
 * a found or newly created definition, which is registered for the session; on delete DML the
 * definition is removed and its XML and any schema file are deleted. After posting, the cached
 * definition is resolved and marked registered; before commit its XML is written and saved and its
 * XSD regenerated if dirty; a post failure for a new row deregisters it. Child catalog rows are
 * reached through view objects filtered by this row's full name.
 */
package oracle.jbo.syscat;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.Row;
import oracle.jbo.RowMatch;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.MessageBundleDef;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.service.helper.PDefSDOViewBuilderSrcImpl;
import oracle.jbo.service.helper.SDOTypeBuilder;

import org.eclipse.persistence.sdo.helper.SDOHelperContext;

class SysCatEOViewDefHelper extends SysCatEOBaseHelper
{
    // This is the default new name used, if a name is not entered explicitly for the new entity instance
    private static final String NEW_FULL_NAME_BASE = "sessiondef.mypackage.MyViewDef";
    /**
     * Shared by doDML, setPostedToDB, beforeCommit and handlePostChangesError; those three
     * lifecycle hooks do nothing while it is null, and getViewDef also fills it by lookup.
     */
    private ViewDefImpl mViewDef;  // created by calling createViewDef(), and cleared after removeViewDef()
    /**
     * Set only in setPostedToDB and cleared only in handlePostChangesError, so deregistration
     * happens only for a definition that was resolved during this post.
     */
    private boolean mIsRegistered = false;
    private static final ADFLogger _logger = ADFLogger.createADFLogger("oracle.adf.model.svc.log.SchemaGen");

    SysCatEOViewDefHelper(SysCatEOViewDefImpl eo)
    {
        super(eo);
    }

    SysCatEOViewDefImpl getBaseRowImpl()
    {
        return (SysCatEOViewDefImpl) getBaseRow();
    }

    protected void resetDef()               // Called from the row impl to reset the session def object
    {
        mViewDef = null;
    }

    /**
     * Lazy lookup: with no base row or no full name it returns null and caches nothing; for a name
     * with no definition, findDefObject throws NoDefException (the same exception create and
     * createViewDef catch) rather than returning null.
     */
    ViewDefImpl getViewDef()  // Returns the view def object, looking it up by full name if not cached yet
    {
        if (mViewDef == null)
        {
            String fullName = null;
            if (getBaseRowImpl() != null)
            {
                fullName = getBaseRowImpl().getSCFullName();
                if (fullName != null)
                {
                    mViewDef = ViewDefImpl.findDefObject(fullName);
                }
            }
        }
        return mViewDef;
    }


    /**
     * Chooses the catalog view object for a child association by its name; every branch filters
     * child rows with a RowMatch on the bind Bind_SCFullName, and an unknown name fails with
     * NoDefException code 22 instead of returning null.
     */
    protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef,
                                                   String voName,
                                                   EntityAssociation eoAssoc)
    {
        // Each accessor view object is created in the root application module of this row's
        // transaction.
        ApplicationModuleImpl am = (ApplicationModuleImpl)
            getBaseRowImpl().getDBTransaction().getRootApplicationModule();
        ViewObjectImpl vo = null;

        if (eoAssoc.getName().equals("ViewDefToAttributeDefAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(
                 voName,
                 "oracle.jbo.syscat.SysCatAttributeDef");
            vo.setRowMatch(
                 new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("ViewDefToEntityUsageAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(
                 voName,
                 "oracle.jbo.syscat.SysCatEntityUsage");
            vo.setRowMatch(
                 new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("ViewDefToViewAccessorDefAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(
                 voName,
                 "oracle.jbo.syscat.SysCatViewAccessorDef");
            vo.setRowMatch(
                 new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("ViewDefToListBindingDefAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(
                 voName,
                 "oracle.jbo.syscat.SysCatListBindingDef");
            vo.setRowMatch(
                 new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("ViewDefToViewCriteriaAssoc") ||
                 eoAssoc.getName().equals("ViewDefToRequiredViewCriteriaAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(
                 voName,
                 "oracle.jbo.syscat.SysCatViewCriteria");
            vo.setRowMatch(
                 new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("DocPropOwnerToResBundleAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(
                 voName,
                 "oracle.jbo.syscat.SysCatResourceBundleDef");
            vo.setRowMatch(
                 new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("DocPropOwnerToPropAssoc"))
        {
            vo = (ViewObjectImpl) am.createViewObject(
                 voName,
                 "oracle.jbo.syscat.SysCatProperty");
            // Properties are matched on SCOwnerFullName, not SCParentFullName like the other
            // children.
            vo.setRowMatch(
                 new RowMatch("SCOwnerFullName = :Bind_SCFullName"));
        }
        else if (eoAssoc.getName().equals("ViewDefToOperDefAssoc") ||
                 eoAssoc.getName().equals("ViewDefToRowOperDefAssoc")
        )
        {
            vo = (ViewObjectImpl) am.createViewObject(
                 voName,
                 "oracle.jbo.syscat.SysCatOperationDef");
            vo.setRowMatch(
                 new RowMatch("SCParentFullName = :Bind_SCFullName"));
        }
        else
        {
            throw new NoDefException(22, eoAssoc.getName());
        }

        return vo;
    }

    boolean hasPDef()
    {
       return (getViewDef().getPersDef() != null);
    }

    /**
     * Tries the base name with suffix 1, 2, 3 and so on until a name is free both as a definition
     * and as a catalog row. Example: if MyViewDef1 already has a definition and MyViewDef2 has a
     * pending row in this transaction, the row gets sessiondef.mypackage.MyViewDef3.
     */
    protected void create(AttributeList nvp)
    {
            int counter = 1;
            // In case of batch insert/re-insert or if they change the attribute values of the new entity instance,
            //   they end up here, so we must make the names of every new entity instance unique

            String newFullName = NEW_FULL_NAME_BASE + counter++;

            for (; ; ) // search forever for a unique name
            {
                try
                {
                    // A normal return means a definition with this name exists, so the catch block
                    // below is the only way out of the loop.
                    ViewDefImpl.findDefObject(newFullName);
                }
                catch (NoDefException nde)
                {
                    // Also rejects names held by catalog rows in this transaction that have no
                    // definition yet, using the full name as the single primary-key value.
                    Row foundRow = getBaseRowImpl().getEntityDef().findByPrimaryKey(getBaseRowImpl().getDBTransaction(), new Key(new Object[] {newFullName}));
                    if (foundRow == null)
                    {
                        // pick a name and let it bubble through the postchanges, which will take care of turning it
                        // into a real def object
                        getBaseRowImpl().setAttribute(SysCatEOViewDefImpl.SCFULLNAME, newFullName);
                        // The definition type is filled with populateAttribute, while the full
                        // name goes through setAttribute.
                        getBaseRowImpl().populateAttribute(SysCatEOViewDefImpl.SCDEFTYPE, new Integer(11));
                        return;
                    }
                    // if you get here, you need to find a new name again
                }
                newFullName = NEW_FULL_NAME_BASE + counter++;
            }
    }


    /**
     * Only insert and delete touch the definition here; other DML operations leave it as it is.
     */
    protected void doDML(int operation, TransactionEvent e)
    {
        switch (operation)
        {
        case EntityImpl.DML_INSERT:
            mViewDef = createViewDef(1);
            break;
        case EntityImpl.DML_DELETE:
            removeViewDef();
            mViewDef = null;
            break;
        default:
            break;
        }
    }

    /**
     * Reuses a registered definition with this row's full name, or else creates one from the row's
     * class name and the given scope. Optional attributes are applied only when non-null, so a
     * reused definition keeps its old values for those, while the clauses, hint, interface, proxy
     * and SDO settings are always assigned, so a null there replaces the old value.
     */
    ViewDefImpl createViewDef(int defScope)
    {
        String defClassName = getBaseRowImpl().getSCClassName();
        String fullName = getBaseRowImpl().getSCFullName();
        ViewDefImpl viewDef;
        try
        {
            viewDef = ViewDefImpl.findDefObject(fullName);
        }
        catch (NoDefException e)
        {
            viewDef = ViewDefImpl.createViewDef(defScope, defClassName);
            // Only a newly created definition needs its full name set; a found one already carries
            // it.
            viewDef.setFullName(fullName);  // nameProperty set to correct value
        }

        viewDef.setName(getBaseRowImpl().getSCName());

        String baseDefObjectName = getBaseRowImpl().getSCBaseDefObject();
        if (baseDefObjectName != null)
        {
            // The base definition must already exist; if the lookup throws, the exception leaves
            // createViewDef before registration.
            ViewDefImpl baseViewDef = ViewDefImpl.findDefObject(baseDefObjectName);
            viewDef.setBaseDefObject(baseViewDef);
        }

        String msgBundleClassName = getBaseRowImpl().getSCMsgBundleClass();
        if (msgBundleClassName != null)
        {
            // The bundle class is stored on the definition both directly and wrapped in a
            // MessageBundleDef.
            MessageBundleDef mbd = new MessageBundleDef(viewDef);
            Class msgBundleClass = JBOClass.findCustomClass(msgBundleClassName, Object.class);
            mbd.setMsgClass(msgBundleClass);
            viewDef.setMessageBundleClass(msgBundleClass);
            viewDef.setResourceBundleDef(mbd);
        }


        String componentClassName = getBaseRowImpl().getSCComponentClass();
        if (componentClassName != null)
        {
            // The component class is looked up against ViewObjectImpl and the row class against
            // ViewRowImpl.
            viewDef.setComponentClass(JBOClass.findCustomClass(componentClassName, ViewObjectImpl.class));
        }

        String rowClassName = getBaseRowImpl().getSCRowClass();
        if (rowClassName != null)
        {
            viewDef.setRowClass(JBOClass.findCustomClass(rowClassName, ViewRowImpl.class));
        }
        viewDef.setComponentInterfaceName(getBaseRowImpl().getSCComponentInterfaceName());

        viewDef.setClientProxyClassName(getBaseRowImpl().getSCClientProxyName());


        // A null wrapper means the attribute was not given, so the primitive setter is skipped.
        Boolean isFullSql = getBaseRowImpl().getSCIsFullSql();
        if (isFullSql != null)
        {
            viewDef.setFullSql(isFullSql.booleanValue());
        }

        Integer bindingStyle = getBaseRowImpl().getSCBindingStyle();
        if (bindingStyle != null)
        {
            viewDef.setBindingStyle(bindingStyle.intValue());
        }

        Integer maxRowsPerNode = getBaseRowImpl().getSCMaxRowsPerNode();
        if (maxRowsPerNode != null)
        {
            viewDef.setMaxRowsPerNode(maxRowsPerNode.intValue());
        }

        Integer maxActiveNodes = getBaseRowImpl().getSCMaxActiveNodes();
        if (maxActiveNodes != null)
        {
            viewDef.setMaxActiveNodes(maxActiveNodes.intValue());
        }

        Short fetchSize = getBaseRowImpl().getSCFetchSize();
        if (fetchSize != null)
        {
            viewDef.setFetchSize(fetchSize.shortValue());
        }

        Integer selectClauseFlags = getBaseRowImpl().getSCSelectClauseFlags();
        if (selectClauseFlags != null)
        {
            viewDef.setSelectClauseFlags(selectClauseFlags.intValue());
        }

        Integer fromClauseFlags = getBaseRowImpl().getSCFromClauseFlags();
        if (fromClauseFlags != null)
        {
            viewDef.setFromClauseFlags(fromClauseFlags.intValue());
        }

        Integer whereClauseFlags = getBaseRowImpl().getSCWhereClauseFlags();
        if (whereClauseFlags != null)
        {
            viewDef.setWhereClauseFlags(whereClauseFlags.intValue());
        }

        viewDef.setSelectClause(getBaseRowImpl().getSCSelectClause());

        viewDef.setFromClause(getBaseRowImpl().getSCFromClause());

        viewDef.setWhereClause(getBaseRowImpl().getSCWhereClause());

        viewDef.setOrderByClause(getBaseRowImpl().getSCOrderByClause());

        String query = getBaseRowImpl().getSCQuery();
        if (query != null)
        {
            viewDef.setQuery(query);
        }

        viewDef.setQueryHint(getBaseRowImpl().getSCQueryHint());

        viewDef.setSdoGen(getBaseRowImpl().getSCSDOGen());
        viewDef.setSdoName(getBaseRowImpl().getSCSDOName());
        viewDef.setSdoNameSpace(getBaseRowImpl().getSCSDONameSpace());

        // Registration comes last, after every property has been copied.
        viewDef.registerSessionDefObject();

        return viewDef;
    }

    /**
     * Looks the definition up again by the row's current full name rather than using the cache.
     * Removal comes first; the schema check then works on the same definition object.
     */
    void removeViewDef()
    {
        String fullName = getBaseRowImpl().getSCFullName();
        ViewDefImpl viewDef = ViewDefImpl.findDefObject(fullName);
        // Deregister the view def from the session pool and delete the xml file
        viewDef.removeAndDelete();
        // additiionally, if XSD's are turned on, then deregister and delete the XSD's tied to this view
        checkAndDeleteSdoSchema(viewDef);
    }

    /**
     * Runs for whatever definition is cached, whether created by insert DML or found by
     * getViewDef.
     */
    protected void setPostedToDB(boolean posted)
    {
        if (mViewDef != null)
        {
            mViewDef.resolveDefObject();
            mIsRegistered = true;
        }
    }

    protected void beforeCommit(TransactionEvent e)
    {
        if (mViewDef != null)
        {
            // XML contents are written before they are saved, and the schema is regenerated only
            // after both.
            mViewDef.writeXMLContents();
            mViewDef.saveXMLContents();
            checkAndRegenSdoSchema(mViewDef);
        }
    }

    /**
     * Check whether the viewDef is service-enabled and whether it is dirty (attribute
     * def have been modified), and if so, generate the schema file.
     * @param viewDef
     */
    static void checkAndRegenSdoSchema(ViewDefImpl viewDef)        
    {
        // Generates only when the definition is service-enabled and marked dirty. The dirty flag
        // is cleared before generation, so a failed attempt is logged and not retried until the
        // definition is marked dirty again.
        if (viewDef.isSdoGen() && viewDef.isSdoDirty())
        {
            // The message is built only when fine logging is on.
            if (_logger.isFine())
            {
            	StringBuilder sb = new StringBuilder("Generating XSD for ");
            	appendViewDefName(viewDef, sb);
            	_logger.fine(sb.toString());
            }
            
            // Errors while building the schema are logged as severe and not rethrown, so commit
            // continues.
            viewDef.setSdoDirty(false);
            // Now write the schema to disk, overwriting the old schema
            try
            {          
                SDOHelperContext context = new SDOHelperContext();
                PDefSDOViewBuilderSrcImpl src = new PDefSDOViewBuilderSrcImpl(viewDef, context);
                SDOTypeBuilder.createSchemaFile(src, viewDef.isServiceWarningsEnabled(), context, src);        
            }
            catch(Exception e)
            {
            	StringBuilder sb = new StringBuilder("Failed to generate XSD for ");
            	appendViewDefName(viewDef, sb);
            	_logger.severe(sb.toString(), e);
            }
        }
        else
        {
            // The skip message says which of the two conditions failed, checking service-enabled
            // first.
            if (_logger.isFiner())
            {
            	StringBuilder sb = new StringBuilder("Skipping XSD generation for ");
            	appendViewDefName(viewDef, sb);
            	if (!viewDef.isSdoGen())
            	{
            		sb.append(" because it is not service-enabled");
            	}
            	else
            	{
            		sb.append(" because it is not dirty");
            	}
            	_logger.finer(sb.toString());
            }
        }
    }
    
    /**
     * Appends the full name and then the object's string form in parentheses; for a null
     * definition the name is left out and StringBuilder writes the text null inside the
     * parentheses.
     */
    static void appendViewDefName(ViewDefImpl viewDef, StringBuilder sb)
    {
        if (viewDef != null)
        {
        	sb.append(viewDef.getFullName());
        }
        sb.append("(").append(viewDef).append(")");        
    }    

    /**
     * Check whether the viewDef is service-enabled, and if so, delete its schema file.
     * @param viewDef - the view def being removed
     */
    static void checkAndDeleteSdoSchema(ViewDefImpl viewDef)
    {
        // Only service-enabled definitions are expected to have a schema file; deletion errors are
        // logged and not rethrown.
        if (viewDef.isSdoGen())
        {
            try
            {
                PDefSDOViewBuilderSrcImpl src = new PDefSDOViewBuilderSrcImpl(viewDef, null);
                SDOTypeBuilder.deleteSchemaFile(src);        
            }
            catch(Exception e)
            {
            	StringBuilder sb = new StringBuilder("Failed to remove XSD for ");
            	appendViewDefName(viewDef, sb);
            	_logger.severe(sb.toString(), e);
            }
        }        
    }

    protected void handlePostChangesError()
    {
        // Deregisters only when all three hold: a definition is cached, the row was new at
        // posting, and setPostedToDB marked it registered. Rows that already existed keep their
        // definition.
        if (mViewDef != null &&
            getBaseRowImpl().getPostState() == EntityImpl.STATUS_NEW &&
                mIsRegistered
        )
        {
            // in this rollback scenario, this newly added sessiondef needs to be
            //   removed from scope, and we mark it not-registered too
            mViewDef.deregisterSessionObject();
            mIsRegistered = false;
        }
        // else do nothing.
    }

}
