/*
 * Carries the row-level behaviour for catalog entity-usage rows. On create it links the row to its
 * owning view definition and gives it a default name of the form EntityUsageN that no sibling
 * usage already has. It builds the accessor view object for the view-definition association. On
 * insert DML it registers the usage in the parent's ViewDefImpl, then applies the join type and,
 * when requested, adds all of the entity's attributes.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.Row;
import oracle.jbo.RowMatch;
import oracle.jbo.RowSet;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.EntityReference;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewObjectImpl;

class SysCatEOEntityUsageHelper extends SysCatEOBaseHelper
{
    //|-----START: Custom methods (row)

    private static final String NEW_NAME_BASE = "EntityUsage";

    SysCatEOEntityUsageHelper(SysCatEOEntityUsageImpl eo)
    {
        super(eo);
    }

    SysCatEOEntityUsageImpl getBaseRowImpl()
    {
        return (SysCatEOEntityUsageImpl)getBaseRow();
    }

    protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef, String voName, EntityAssociation eoAssoc)
    {
        ApplicationModuleImpl am = (ApplicationModuleImpl)getBaseRowImpl().getDBTransaction().getRootApplicationModule();
        ViewObjectImpl vo = null;

        // Only this association name is supported here. Any other name raises NoDefException with
        // code 22.
        if (eoAssoc.getName().equals("ViewDefToEntityUsageAssoc"))
        {
            // Matches the owning view definition by SCParentFullName
            vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatViewDef");
            // The row match selects the view definition whose SCFullName equals this row's parent
            // full name, supplied through the bind variable.
            vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
            return vo;
        }
        else
        {
            throw new NoDefException(22, eoAssoc.getName());
        }
    }

    protected void initParentRow()
    {
        setParentRow(getBaseRowImpl().getSCEntityUsageBelongsTo());
    }

    /**
     * counter++ hands out 1 for the first name and leaves counter at 2 for the next candidate.
     */
    protected void create(AttributeList nvp)
    {
        int counter = 1;
        String newName = NEW_NAME_BASE + counter++;

        // Must run before the loop so that getParentRow() is set. Without a parent row the name
        // stays EntityUsage1 and no check is made.
        initParentRow();

        // Maintain unique name among the related EntityUsages
        if (getParentRow() != null)
        {
            while (true)
            {
                RowSet entityUsageRS = (RowSet)((SysCatEOViewDefImpl)getParentRow()).getSCEntityUsages();
                // Looks up a sibling by the composite key (parent full name, candidate name). For
                // example, if EntityUsage1 and EntityUsage2 exist, the loop ends at EntityUsage3.
                Row[] rows = entityUsageRS.findByKey(new Key(new Object[]{getBaseRowImpl().getSCParentFullName(), newName}), -1);

                if (rows == null || rows.length == 0)
                {
                    break;
                }

                newName = NEW_NAME_BASE + counter++;
            }
        }

        getBaseRowImpl().setAttribute(SysCatEOEntityUsageImpl.SCNAME, newName);
    }

    protected void doDML(int operation, TransactionEvent e)
    {
        // Only inserts are handled here. Update and delete operations fall through and do nothing.
        switch (operation)
        {
          case EntityImpl.DML_INSERT:
              this.addEntityUsage();
              break;
        }
    }

    void addEntityUsage()
    {
        ViewDefImpl viewDef = null;

        if (getParentRow() != null)
        {
            viewDef = ((SysCatEOViewDefHelper)getParentRow().getHelper()).getViewDef();
        }

        // With no parent row, or a parent that yields no ViewDefImpl, the usage is not registered
        // and no error is raised.
        if (viewDef == null)
        {
            return;
        }

        String name = getBaseRowImpl().getSCName();
        String entityDefFullName = getBaseRowImpl().getSCEntityDefFullName();
        boolean isReference = false;
        boolean isReadOnly = false;
        boolean addAllEntityAttributes = false;
        int joinType = 0;
        String associationName = getBaseRowImpl().getSCAssociation();
        String associationEndName = getBaseRowImpl().getSCAssociationEnd();
        String sourceUsageName = getBaseRowImpl().getSCSourceUsage();

        // When the stored flags are null they count as false, and a null join type counts as 0.
        Boolean b = getBaseRowImpl().getSCIsReference();

        if (b != null)
        {
            isReference = b.booleanValue();
        }

        b = getBaseRowImpl().getSCIsReadOnly();

        if (b != null)
        {
            isReadOnly = b.booleanValue();
        }

        Integer i = getBaseRowImpl().getSCJoinType();

        if (i != null)
        {
            joinType = i.intValue();
        }

        viewDef.addEntityUsage(name, entityDefFullName, isReference,
                               isReadOnly, associationName, associationEndName,
                               sourceUsageName);

        // addEntityUsage takes no join type, so the new usage is fetched back by name and its join
        // type is set afterwards.
        EntityReference entRef = viewDef.getEntityUsage(name);
        entRef.setJoinType(joinType);
        b = getBaseRowImpl().getSCAddAllEntityAttributes();

        if (b != null)
        {
            addAllEntityAttributes = b.booleanValue();

            // Entity attributes are added only when the flag is present and true.
            if (addAllEntityAttributes)
            {
                viewDef.addAllEntityAttributes(name);
            }
        }
    }

    //|-----END: Custom methods
}
