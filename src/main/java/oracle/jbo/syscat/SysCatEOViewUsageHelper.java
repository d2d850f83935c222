/*
 * Backs a view-usage entity row: it links the row to its owning application-module-definition row,
 * gives a new row a default name that no sibling uses, and on insert registers a view usage in
 * that owner's application module definition. create() calls initParentRow() before it checks
 * sibling names, because the name search reads the parent's view usages through getParentRow().
 * addViewUsage() later relies on the same parent row during DML. Accessor view objects can be
 * built only for the "AMDefToViewUsageAssoc" association.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.Row;
import oracle.jbo.RowMatch;
import oracle.jbo.RowSet;
import oracle.jbo.server.ApplicationModuleDefImpl;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;

class SysCatEOViewUsageHelper extends SysCatEOBaseHelper
{
  /**
   * Prefix for generated default names; create() appends a counter to it, starting at 1.
   */
  private final static String NEW_NAME_BASE = "ViewUsage";
  SysCatEOViewUsageHelper(SysCatEOViewUsageImpl eo)
  {
    super(eo);
  }

  SysCatEOViewUsageImpl getBaseRowImpl()
  {
    return (SysCatEOViewUsageImpl)getBaseRow();
  }
  
  /**
   * Builds the VO instance backing the given association accessor.
   * @param assocDef the association definition of the accessor attribute
   * @param voName the name to use when creating the VO instance
   * @param eoAssoc the EntityAssociation object that corresponds to the
   * association accessor attribute
   * @return the VO instance to use for this particular association accessor
   */
  protected oracle.jbo.server.ViewObjectImpl
    createAssociationAccessorVO(AssociationDefImpl assocDef,
                                String voName, EntityAssociation eoAssoc)
  {
    // The accessor view object is created in the root application module of this row's
    // transaction.
    ApplicationModuleImpl am =
      (ApplicationModuleImpl)getBaseRowImpl().getDBTransaction().
                                              getRootApplicationModule();
    ViewObjectImpl vo = null;

    if (eoAssoc.getName().equals("AMDefToViewUsageAssoc"))
    {
      vo =
        (ViewObjectImpl)am.createViewObject(voName,
                                            "oracle.jbo.syscat.SysCatApplicationModuleDef");
      // Rows of the accessor view object are selected by matching SCFullName against the
      // Bind_SCParentFullName value.
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
    }
    else
    {
      // Any other association name is rejected with NoDefException instead of returning an empty
      // accessor.
      throw new NoDefException(22, eoAssoc.getName());
    }

    return vo;
  }

  /** This method should call setParentRow() with the
   * SysCatApplicationModuleDef row instance implied by this row instance
   */
  protected void initParentRow()
  {
    // The accessor can yield null; create() and addViewUsage() both handle a missing parent.
    setParentRow(getBaseRowImpl().getSCViewUsageBelongsTo());
  }

  /**
   * Perform any additional initialization actions on row
   * creation
   */
  protected void create(AttributeList nvp)
  {
    int counter = 1;
    // The counter is post-incremented, so the first candidate is "ViewUsage1" and counter becomes
    // 2.
    String newName = NEW_NAME_BASE+counter++;

    initParentRow();
    if (getParentRow() != null)
    {
      // Pick the first generated name not yet used by a sibling view usage
      Row[] existingRows;
      // Each pass looks up the key (parent full name, candidate name) among the parent's view
      // usages, with -1 asking for all matches, and moves to the next candidate while one exists;
      // if ViewUsage1 and ViewUsage2 exist, the loop ends on ViewUsage3.
      do
      {
        RowSet viewUsageRS =
          (RowSet)((SysCatEOApplicationModuleDefImpl)getParentRow()).getSCViewUsages();
        existingRows =
            viewUsageRS.findByKey(new Key(new Object[] { getBaseRowImpl().getSCParentFullName(), newName }),
         -1);
        if (existingRows != null && existingRows.length != 0)
          newName = NEW_NAME_BASE+counter++;
      }
      while (existingRows != null && existingRows.length > 0);
    }
    // With no parent row the name stays "ViewUsage1" and is never checked against siblings.
    getBaseRowImpl().setAttribute(SysCatEOViewUsageImpl.SCNAME, newName);
  }


  /**
   * Override this method in order to implement any custom DML behavior
   */
  protected void doDML(int operation, TransactionEvent e)
  {
    // Only an insert does anything here; other operations leave the row untouched by this
    // method.
    switch (operation)
    {
      case EntityImpl.DML_INSERT:
        addViewUsage(); // creates the view usage in the parent's application module definition
        break;
    }
  }

  /**
   * Adds a view usage with this row's name and view definition to the
   * application module definition of the parent row.
   */
  void addViewUsage()
  {

    ApplicationModuleDefImpl amDef = null;

    if (getParentRow() != null)
      amDef =
          ((SysCatEOApplicationModuleDefHelper)getParentRow().getHelper()).getApplicationModuleDef();

    // Without a parent row or its application module definition, nothing is registered and no
    // error is raised.
    if (amDef == null)
      return;

    String name = getBaseRowImpl().getSCName();

    String viewDefFullName = getBaseRowImpl().getSCViewDefFullName();

    // The view usage is named by this row's SCName and uses the view definition named by
    // SCViewDefFullName.
    amDef.createViewObject(name, viewDefFullName);
  }
}
