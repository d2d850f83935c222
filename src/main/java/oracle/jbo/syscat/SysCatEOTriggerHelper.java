/*
 * Mirrors system-catalog trigger rows onto the runtime entity definitions they belong to. The
 * parent def type on the base row (21 or 221) picks the parent association accessor, the triggers
 * row set, and whether insert or delete touches an EntityDefImpl or a PDefEntityObject. Any other
 * type makes those steps do nothing. On insert the trigger named by SCName is added to the parent
 * definition, and on delete it is removed. initParentRow has to run before the add, remove and
 * row-set methods, since they all read getParentRow.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.NoDefException;
import oracle.jbo.RowMatch;
import oracle.jbo.RowSet;
import oracle.jbo.mom.PersDefBase;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.TriggerType;
import oracle.jbo.server.ViewObjectImpl;

class SysCatEOTriggerHelper
  extends SysCatEOBaseHelper {
  /**
   * Cached definition for the parent full name. It is found lazily by getPDefEntityObject and
   * cleared by resetDef.
   */
  private PDefEntityObject mPDefEntityObject;
  private static final String NEW_NAME_BASE = "Trigger";

  SysCatEOTriggerHelper(SysCatEOTriggerImpl eo) {
    super(eo);
  }

  SysCatEOTriggerImpl getBaseRowImpl() {
    return (SysCatEOTriggerImpl)getBaseRow();
  }

  protected void resetDef() {
    mPDefEntityObject = null;
  }

  /**
   * Looks the definition up by the trimmed parent full name on the first call and caches it. It
   * returns null, and tries again on a later call, while the base row or its parent full name is
   * null or no definition is found.
   */
  PDefEntityObject getPDefEntityObject() {
    if (mPDefEntityObject == null && getBaseRowImpl() != null) {
      String fullName = getBaseRowImpl().getSCParentFullName();
      if (fullName != null) {
        mPDefEntityObject = PDefEntityObject.findDefObject(PersDefBase.getTrimmedFullName(fullName));
      }
    }
    return mPDefEntityObject;
  }

  /**
   * Builds the view object behind an association accessor on the root application module. The view
   * definition is chosen by association name, and rows are filtered with a row match on bind
   * variables. An unknown association name raises NoDefException.
   */
  protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef, String voName, EntityAssociation eoAssoc) {
    ApplicationModuleImpl am = (ApplicationModuleImpl)getBaseRowImpl().getDBTransaction().getRootApplicationModule();
    ViewObjectImpl vo = null;
    if (eoAssoc.getName().equals("EntityDefToTriggerAssoc")) {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatEntityDef");
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
    } else if (eoAssoc.getName().equals("PDefEOToTriggerAssoc")) {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatPDefEntityObject");
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
    } else if (eoAssoc.getName().equals("EntityTriggerToValidatorAssoc")
               || eoAssoc.getName().equals("PDefEOTriggerToValidatorAssoc")) {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatValidator");
      // Validators match when their parent full name is this trigger's parent full name and their
      // trigger type equals this trigger's SCName.
      vo.setRowMatch(new RowMatch("SCParentFullName = :Bind_SCParentFullName AND SCTriggerType = :Bind_SCName"));
    } else {
      throw new NoDefException(22, eoAssoc.getName());
    }
    return vo;
  }

  /**
   * Type 21 reads the SCEntityTriggerBelongsTo accessor and 221 reads SCPEOTrigBelongsTo. Any
   * other type leaves the parent row unset.
   */
  protected void initParentRow() {
    switch (getBaseRowImpl().getSCParentDefType()) {
    case 21:
      setParentRow((SysCatEOBaseImpl)getBaseRowImpl().getAttribute("SCEntityTriggerBelongsTo"));
      break;
    case 221:
      setParentRow((SysCatEOBaseImpl)getBaseRowImpl().getAttribute("SCPEOTrigBelongsTo"));
      break;
    }
  }

  RowSet getTriggersRowSet() {
    switch (getBaseRowImpl().getSCParentDefType()) {
    case 21:
      return (RowSet)((SysCatEOEntityDefImpl)getParentRow()).getSCEntityTriggers();
    case 221:
      return (RowSet)((SysCatEOPDefEntityObjectImpl)getParentRow()).getSCPEOPDefTriggers();
    default:
      return null;
    }
  }

  /**
   * The new trigger takes its name from the SCTriggerType value passed in. The parent row is
   * resolved first so that later DML can reach the parent definition.
   */
  protected void create(AttributeList nvp) {
    int counter = 1;
    String newName = (String)nvp.getAttribute("SCTriggerType");
    initParentRow();
    if (getParentRow() != null) {
    }
    getBaseRowImpl().setAttribute(SysCatEOTriggerImpl.SCNAME, newName);
  }

  /**
   * Only inserts and deletes reach the runtime definition; updates leave it unchanged.
   */
  protected void doDML(int operation, TransactionEvent e) {
    switch (operation) {
    case EntityImpl.DML_DELETE:
      removeTrigger();
      break;
    case EntityImpl.DML_INSERT:
      addTrigger();
      break;
    }
  }

  void addTrigger() {
    switch (getBaseRowImpl().getSCParentDefType()) {
    case 21:
      addEntityTrigger();
      break;
    case 221:
      addPersEntityTrigger();
      break;
    }
  }

  void removeTrigger() {
    switch (getBaseRowImpl().getSCParentDefType()) {
    case 21:
      removeEntityTrigger();
      break;
    case 221:
      removePDefEOTrigger();
      break;
    }
  }

  /**
   * Returns without change when there is no parent row or its helper gives no EntityDefImpl. A
   * name that TriggerType.valueOf maps to null is skipped.
   */
  void addEntityTrigger() {
    EntityDefImpl entityDef = null;
    if (getParentRow() != null) {
      entityDef = ((SysCatEOEntityDefHelper)getParentRow().getHelper()).getEntityDef();
    }
    if (entityDef == null) {
      return;
    }
    String name = getBaseRowImpl().getSCName();
    TriggerType type = TriggerType.valueOf(name);
    if (type != null) {
      entityDef.addTrigger(type, null);
    }
  }

  void removeEntityTrigger() {
    EntityDefImpl entityDef = null;
    if (getParentRow() != null) {
      entityDef = ((SysCatEOEntityDefHelper)getParentRow().getHelper()).getEntityDef();
    }
    if (entityDef == null) {
      return;
    }
    String name = getBaseRowImpl().getSCName();
    TriggerType type = TriggerType.valueOf(name);
    if (type != null) {
      entityDef.removeTrigger(type, null);
    }
  }

  /**
   * Same lookup and early return as addEntityTrigger, but against the parent's PDefEntityObject.
   */
  void addPersEntityTrigger() {
    PDefEntityObject pDefEntity = null;
    if (getParentRow() != null) {
      pDefEntity = ((SysCatEOPDefEntityObjectHelper)getParentRow().getHelper()).getPDefEntityObject();
    }
    if (pDefEntity == null) {
      return;
    }
    // The definition is marked editable before any trigger change, including when the trigger is
    // then skipped.
    pDefEntity.setEditable(true);
    Boolean isForPers = getBaseRowImpl().getSCIsForPersonalization();
    // Rows flagged for personalization are not added; a null flag counts as false.
    if (isForPers == null || !isForPers.booleanValue()) {
      String name = getBaseRowImpl().getSCName();
      TriggerType type = TriggerType.valueOf(name);
      if (type != null) {
        pDefEntity.addTrigger(type, null);
      }
    }
  }

  /**
   * Unlike the add path, removal ignores the personalization flag.
   */
  void removePDefEOTrigger() {
    PDefEntityObject pEO = null;
    if (getParentRow() != null) {
      pEO = ((SysCatEOPDefEntityObjectHelper)getParentRow().getHelper()).getPDefEntityObject();
    }
    if (pEO == null) {
      return;
    }
    pEO.setEditable(true);
    SysCatEOTriggerImpl baseRow = getBaseRowImpl();
    String name = baseRow.getSCName();
    TriggerType type = TriggerType.valueOf(name);
    pEO.removeTrigger(type, null);
  }
}
