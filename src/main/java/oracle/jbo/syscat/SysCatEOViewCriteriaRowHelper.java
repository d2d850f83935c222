/*
 * Keeps a view criteria row entity in step with a runtime ViewCriteria. After create sets the
 * parent row from the owning element, an insert in doDML builds a ViewCriteriaRow in the parent's
 * ViewCriteria and remembers it, while a delete or resetDef forgets it. It also builds the view
 * objects behind two association accessors, each filtered by a RowMatch on full names.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.NoDefException;
import oracle.jbo.RowMatch;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;

// This class implements the View Object layer accessors for the Entity Object SysCatEOViewCriteriaRow
class SysCatEOViewCriteriaRowHelper extends SysCatEOBaseHelper {

  /**
   * Stays null until an insert succeeds in adding a row, and becomes null again after delete or
   * resetDef; getViewCriteriaRow exposes it as is.
   */
  private ViewCriteriaRow mvcRow = null;

  SysCatEOViewCriteriaRowHelper(SysCatEOViewCriteriaRowImpl eo) {
    super(eo);
  }

  SysCatEOViewCriteriaRowImpl getBaseRowImpl() {
    return (SysCatEOViewCriteriaRowImpl)getBaseRow();
  }

  protected void resetDef() {
    mvcRow = null;
  }

  public ViewCriteriaRow getViewCriteriaRow() {
    return mvcRow;
  }

  // Create the ViewObject for an association end accessor.
  protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef, 
                                                       String voName, 
                                                       EntityAssociation eoAssoc) {
    ApplicationModuleImpl am = (ApplicationModuleImpl)getBaseRowImpl().getDBTransaction().getRootApplicationModule();
    ViewObjectImpl vo = null;
    if (eoAssoc.getName().equals("ViewCriteriaToViewCriteriaElementAssoc")) {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatViewCriteria");
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
    } else if (eoAssoc.getName().equals("ViewCriteriaRowToViewCriteriaItemAssoc")) {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatViewCriteriaItem");
      vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCFullName"));
    } else {
      // Any other association name is rejected instead of returning a null view object.
      throw new NoDefException(22, eoAssoc.getName());
    }
    return vo;
  }

  // initialize the parent row. Called from create().
  protected void initParentRow() {
    setParentRow(getBaseRowImpl().getSCViewCriteriaElementBelongsTo());
  }

  protected void create(AttributeList nvp) {
    initParentRow();
  }

  // Adds the view criteria row on insert and drops it on delete.
  protected void doDML(int operation, TransactionEvent e) {
    switch (operation) {
      case EntityImpl.DML_DELETE:
        mvcRow = null;
        break;
      case EntityImpl.DML_INSERT:
        mvcRow = addViewCriteriaRow();
        break;
      default:
        break;
    }
  }

  ViewCriteriaRow addViewCriteriaRow() {
    // Returns null and adds nothing when there is no parent row or the parent has no ViewCriteria,
    // so mvcRow stays null in those cases.
    if (getParentRow() == null)
      return null;
    // The cast requires the parent's helper to be a SysCatEOViewCriteriaHelper; a helper of
    // another type fails with ClassCastException.
    ViewCriteria vc = ((SysCatEOViewCriteriaHelper)getParentRow().getHelper()).getViewCriteria();
    if (vc == null)
      return null;
    String conjunction = null;

    ViewCriteriaRow vcRow = vc.createViewCriteriaRow();

    conjunction = getBaseRowImpl().getSCConjunction();

    if (conjunction != null) {
        // Map the conjunction name to its numeric value.
        vcRow.setConjunction(ViewCriteriaRow.getConjunctionValue(conjunction));
    }
    // The conjunction is set before the row joins the criteria, and a null SCConjunction leaves
    // the new row's default conjunction in place.
    vc.add(vcRow);

    return vcRow;
  }
}
