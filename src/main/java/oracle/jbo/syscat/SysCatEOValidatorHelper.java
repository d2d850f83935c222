/*
 * Applies changes made to validator rows of the system catalog to the live entity definitions,
 * personalized entity definitions, attributes and triggers those rows belong to. The row's
 * SCParentDefType selects the kind of parent, and initParentRow resolves and stores the matching
 * parent row in the base helper; the name lookup, add, update and remove paths all read that
 * stored parent back through getParentRow. create picks a free default name of the form RuleN for
 * a new row. doDML sends insert, update and delete to the add, update and remove families of
 * methods, each of which marks the target definition editable before changing it.
 */
package oracle.jbo.syscat;

import java.util.HashMap;
import java.util.List;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.RowMatch;
import oracle.jbo.TooManyObjectsException;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.ResourceBundleDef;
import oracle.jbo.rules.AbstractValidator;
import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.rules.JboValidatorInterface;
import oracle.jbo.rules.RulesBeanUtils;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.PDefAttribute;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.RowFilter;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.TriggerType;
import oracle.jbo.server.ViewObjectImpl;

/**
 * Helper bound to one SysCatEOValidatorImpl row; every method reads that row through
 * getBaseRowImpl and works against the parent row stored by initParentRow.
 */
class SysCatEOValidatorHelper extends SysCatEOBaseHelper {
  /**
   * Prefix of generated default names; create appends a counter, giving Rule1, Rule2 and so on.
   */
  private static final String NEW_NAME_BASE = "Rule";
  /**
   * Prefix stripped from entity definition names before they are looked up by findDefObject.
   */
  private static final String PERSDEFPREFIX = "persdef.";
  
  SysCatEOValidatorHelper(SysCatEOValidatorImpl eo) {
    super(eo);
  }

  SysCatEOValidatorImpl getBaseRowImpl() {
    return (SysCatEOValidatorImpl)getBaseRow();
  }

  /**
   * Maps each association name to a catalog view object whose rows are matched on SCFullName
   * against the bound parent full name; an unknown association name throws NoDefException with
   * code 22.
   */
  protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef, String voName,
                                                       EntityAssociation eoAssoc) {
    ApplicationModuleImpl am =
      (ApplicationModuleImpl)getBaseRowImpl().getDBTransaction().getRootApplicationModule();

    ViewObjectImpl vo = null;

    if (eoAssoc.getName().equals("EntityDefToValidatorAssoc")) {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatEntityDef");
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
        }
    else if (eoAssoc.getName().equals("PDefEOToValidatorAssoc")) {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatPDefEntityObject");
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
    }
    else if (eoAssoc.getName().equals("EntityAttrDefToValidatorAssoc")) {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatAttributeDef");
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
        }
    else if (eoAssoc.getName().equals("PDefAttributeToValidatorAssoc")) {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatPDefAttribute");
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
        }  
    else if (eoAssoc.getName().equals("EntityDefToAllAttrValidatorAssoc")) {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatEntityDef");
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
        }
    else if (eoAssoc.getName().equals("PDefEOTriggerToValidatorAssoc")) {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatTrigger");
      // Trigger parents need the trigger type as a second match term, because a trigger row is
      // identified by owner name and trigger type together.
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName AND SCName = :Bind_SCTriggerType"));
    }    
    else {
      throw new NoDefException(22, eoAssoc.getName());
    }

    return vo;
  }

  protected void initParentRow() {
    initParentRowWithParentRowFilter(null);
  }

  /**
   * Sets the stored parent row from the accessor that fits SCParentDefType; a type outside the
   * five listed cases leaves the parent row as it was.
   */
  protected void initParentRowWithParentRowFilter(RowFilter parentFilter) {
    // parent def types: 21 entity, 221 personalized entity, 31 attribute, 231 personalized attribute, 162 trigger
    switch (getBaseRowImpl().getSCParentDefType()) {
    case 21:
      setParentRow(getBaseRowImpl().getSCEntityValBelongsTo());
      break;
    case 221:
      setParentRow(getBaseRowImpl().getSCPEOValBelongsTo());
      break;
    case 31:
      setParentRow(getBaseRowImpl().getSCEntityValBelongsToAttr());
      break;
    case 231:
      setParentRow(getBaseRowImpl().getSCValidatorBelongsToPDefAttr());
      break;
    case 162:
    {
      String ownerDefName = getBaseRowImpl().getSCParentFullName();
      String triggerName = getBaseRowImpl().getSCTriggerType();
      // The key parts go in the order owner full name, then trigger type, and findByPrimaryKey on
      // SysCatEOTrigger is given them in that order within this row's transaction.
      Key key = new Key(new Object[] { ownerDefName, triggerName });
      setParentRow((SysCatEOBaseImpl)EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOTrigger").findByPrimaryKey(getBaseRowImpl().getDBTransaction(),key));
      break;
    }
    }
  }

  /**
   * Returns null unless the validator sits on an attribute (type 31 or 231); otherwise it casts
   * the stored parent to the matching attribute row class and takes the last part of its full name
   * via JboNameUtil.
   */
  private String getAttributeNameForValidator() {
    String ret = null;
    if (isAttributeLevelValidator()) { 
      getEntityDefNameForValidator();
      String fullName = (getBaseRowImpl().getSCParentDefType() == 31 ? 
        ((SysCatEOAttributeDefImpl)getParentRow()).getSCFullName() :
        ((SysCatEOPDefAttributeImpl)getParentRow()).getSCFullName());
      ret = JboNameUtil.getLastPartOfName(fullName);
    }
    return ret;    
  }

  /**
   * Resolves the owning entity definition's name: entity parents give their own full name,
   * attribute parents give their parent's full name, and trigger parents give the trigger's parent
   * full name, or null when no trigger row was found. Any other parent type throws
   * IllegalArgumentException.
   */
  private String getEntityDefNameForValidator() {
    String ret = null;
    int parentDefType = getBaseRowImpl().getSCParentDefType();
    switch (parentDefType) {
      case 21:
        ret = ((SysCatEOEntityDefImpl)getParentRow()).getSCFullName();
        break;
      case 221:
        ret = ((SysCatEOPDefEntityObjectImpl)getParentRow()).getSCFullName();
        break;
      case 31:
        ret = ((SysCatEOAttributeDefImpl)getParentRow()).getSCParentFullName();
        break;
      case 231:
        ret = ((SysCatEOPDefAttributeImpl)getParentRow()).getSCParentFullName();
        break;
      case 162:
      {
        SysCatEOTriggerImpl trigger = (SysCatEOTriggerImpl)getParentRow();
        if (trigger != null) {
          ret = trigger.getSCParentFullName();
        }
        break;
      }
      default:
        throw new IllegalArgumentException("SCParentDefType: " + parentDefType);
    }  // end switch

    // Strips the prefix so the name can be looked up as a definition: for example
    // "persdef.app.Dept" loses its first 8 characters and becomes "app.Dept".
    if (ret != null && ret.startsWith(PERSDEFPREFIX)) {
      ret = ret.substring(PERSDEFPREFIX.length());
    }
    return ret;
  }

  /**
   * Picks a default SCName by probing names from Rule1 upward against the validators already on
   * the target definition and, at entity level, against trigger names too. The parent row must be
   * resolved first, since the entity name comes from it.
   */
  protected void create(AttributeList nvp) {
    int counter = 1;

    initParentRow();

    String name = NEW_NAME_BASE + counter;

    // A null name, which a trigger parent without a trigger row gives, skips all probing, so the
    // final loop starts from Rule1.
    String entityDefName = getEntityDefNameForValidator();
    
    if (entityDefName != null) { 
      try {
        EntityDefImpl entityDef = EntityDefImpl.findDefObject(entityDefName);

        PDefEntityObject persDef = (PDefEntityObject)entityDef.getPersDef();

        if (entityDef != null) {
          String attrName = null;
          AttributeDefImpl attrDefImpl = null;
          if (isAttributeLevelValidator()) {
            attrName = getAttributeNameForValidator();
            // For attribute-level rows the probe targets the attribute, found with personalized
            // attributes included; if it is not found, attrDefImpl stays null and the entity-level
            // branches below are used.
            attrDefImpl = (AttributeDefImpl)entityDef.findAttrDefIncludingPDef(attrName);
          }
          // Each name already in use bumps the counter and the loop probes again: if Rule1 and
          // Rule2 exist, the loop exits holding counter 3 and name Rule3.
          while (true) {
            JboValidatorInterface jvi = null;
            if (attrDefImpl != null) {
              jvi = attrDefImpl.lookupValidator(name);

              // A name held only on the personalization layer counts as taken as well, so the base
              // definition is checked first and then its personalized counterpart.
              if (jvi == null && persDef != null) {
                PDefAttribute pda = persDef.lookupPersonalizedAttribute(attrName);

                if (pda != null) {
                  jvi = pda.lookupValidator(name);
                }
              }
            }
            else { // EO-level
              jvi = entityDef.lookupValidator(name);

              if (jvi == null && persDef != null) {
                jvi = persDef.lookupValidator(name);
              }
            }

            if (jvi != null) {
              counter++;
              name = NEW_NAME_BASE + counter;
            }
            else {
              break;
            }
          }  // end while
          
          // Validators and triggers share one name space at entity level, so a name that clashes
          // with any trigger of any type is bumped too.
          if (attrDefImpl == null) {
while(true) {
          boolean found = false;
          TriggerType[] triggerTypes = TriggerType.values();
          // The !found condition stops the scan over trigger types at the first clash; the break
          // inside only leaves the current trigger list.
          for (int i = 0; i < triggerTypes.length && !found; i++) { 
            TriggerType triggerType = triggerTypes[i]; 

                List triggers = entityDef.getTriggersOfType(triggerType);
          
                if (triggers != null && triggers.size() > 0) {
                  for (int j = 0; j < triggers.size(); j++) {
                    JboValidatorInterface trigger = (JboValidatorInterface)triggers.get(j);
                    // Only triggers that implement JboValidatorHints carry a name that can be
                    // compared; the rest are skipped.
                    if (trigger instanceof JboValidatorHints) { 
                      if (name.equals(((JboValidatorHints)trigger).getName())) {
                        found = true;
                        break;
                      }
                    }
                  }
                }
            if (persDef != null) { 
                triggers = persDef.getTriggers(triggerType);
          
                if (triggers != null && triggers.size() > 0) {
                  for (int j = 0; j < triggers.size(); j++) {
                    JboValidatorInterface trigger = (JboValidatorInterface)triggers.get(j);
                    if (trigger instanceof JboValidatorHints) { 
                      if (name.equals(((JboValidatorHints)trigger).getName())) {
                        found = true;
                        break;
                      }
                    }
                  }
                }
              
            }
          }
            // On a clash the whole scan of trigger types restarts with the next number, and the
            // loop ends only after a full pass finds no match.
            if (found) {
                counter++;
              name = NEW_NAME_BASE + counter;              
            }
            else {
              break;
            }    
          }
        }  // end if attrDefImpl == null
      }
      }catch (NoDefException nde) {
      }
    }
    // Writes the chosen name with a post-increment, so the current counter is tried first. A
    // TooManyObjectsException makes the loop try the next number: starting at 3, Rule3 is tried
    // first, then Rule4.
    while (true) {
      try {
        getBaseRowImpl().setAttribute(SysCatEOValidatorImpl.SCNAME, NEW_NAME_BASE + counter++);
        break;
      }
      catch (TooManyObjectsException tmoe) {
      }
    }
  }

  /**
   * Sends insert, update and delete to the matching family of methods and discards the validator
   * they return; any other operation changes nothing.
   */
  protected void doDML(int operation, TransactionEvent e) {
    switch (operation) {
    case EntityImpl.DML_INSERT:
        addValidator();
      break;
    case EntityImpl.DML_UPDATE:
      updateValidator();
      break;
    case EntityImpl.DML_DELETE:
        removeValidator();
      break;
    }
  }
  
  /**
   * Adds a new validator or trigger to the parent kind given by SCParentDefType; any other type
   * returns null without doing anything.
   */
  JboValidatorHints addValidator() {
    JboValidatorHints val = null;
    switch (getBaseRowImpl().getSCParentDefType()) {
    case 21:
      val = addEntityValidator();
      break;
    case 221:
      val = addPersEntityValidator();
      break;
    case 31:
      val = addEntityAttributeValidator();
      break;
    case 231:
      val = addPersEntityPersAttributeValidator();
      break;      
    case 162:
      val = addPDefTrigger();
      break;
    }
    return val;
  }
  
  /**
   * Type 21 has no case, so updates on plain entity parents change nothing; for 221 and 162 the
   * helper's result is dropped, so null comes back.
   */
  JboValidatorHints updateValidator() {
    JboValidatorHints val = null;
    switch (getBaseRowImpl().getSCParentDefType()) {
    case 31:
      val = updateEntityAttributeValidator();
      break;
    case 221:
      updatePDefEOValidator();
      break;
    case 231:
      val = updatePersEntityPersAttributeValidator();
      break;
    case 162:
      updatePDefTrigger();
      break;
      // TBD - what, if anything, to do for EO
    }
    return val;
  }
  
  /**
   * Type 21 has no case, so deleting a row under a plain entity parent leaves the entity
   * definition unchanged.
   */
  void removeValidator() {
    switch(getBaseRowImpl().getSCParentDefType()) {
    case 221:
      removePDefEOValidator();
      break;
    case 231:
      removePersEntityPersAttributeValidator();
      break;
    case 31:
      removeEntityAttributeValidator();
      break;      
    case 162:
      removePDefTrigger();
      break;
    }
  }
  
  /**
   * Copies the row's validation settings into a property map, hands it to the validator, and only
   * then lets the row add its own properties to that validator. The add and update paths all call
   * it, so a new or changed validator takes its settings from the row the same way.
   */
  void initValidator(JboValidatorHints val) {
  HashMap props = new HashMap(40);
    SysCatEOValidatorImpl baseRow = getBaseRowImpl();
    
    props.put("ValidatingAttributeName", baseRow.getSCValidatingAttributeName());
    props.put("OnAttributes", baseRow.getSCTriggeringAttributeNames());
    props.put("Inverse", baseRow.getSCInverse());
    props.put("TransactionLevel", baseRow.getSCTransactionLevel());
    props.put("Severity", baseRow.getSCSeverity());
    props.put("MsgIds", baseRow.getSCErrorMsgIds());
    props.put("RegExpressions", baseRow.getSCErrorMsgExpressions());
    props.put("ExprValueSupplier", baseRow.getSCExprValueSupplierType());

    props.put("Description", baseRow.getSCDescription());
    
    val.initValidatorProperties(props);
    baseRow.addValidatorProperties(val);
  }

  /**
   * Builds a validator for a personalized attribute: it walks from the attribute row's helper to
   * that attribute's parent helper to reach the personalized entity, and returns null if that
   * entity is missing.
   */
  JboValidatorHints addPersEntityPersAttributeValidator() {
    PDefEntityObject pDefEntity = null;
    JboValidatorHints val = null;
    if (getParentRow() != null) {
      pDefEntity = ((SysCatEOPDefEntityObjectHelper)((SysCatEOPDefAttributeHelper)getParentRow().getHelper()).getParentRow().getHelper()).getPDefEntityObject();
    }

    if (pDefEntity == null) {
      return null;
    }
    pDefEntity.setEditable(true);
    String name = getBaseRowImpl().getSCName();
    String type = getBaseRowImpl().getSCValidatorType();
    String subtype = null;
    int indx;
    // The validator type may carry a subtype after a colon: "X:Y" gives type X and subtype Y, "X:"
    // gives type X and a null subtype, and a type with no colon keeps a null subtype.
    if ((indx = type.indexOf(":")) >= 0) {
          subtype = type.substring(indx + 1);
          type = type.substring(0, indx);
          if (subtype.length() == 0) {
            subtype = null;
          }
        }
    String attrName = getAttributeNameForValidator();
    PDefAttribute attr = pDefEntity.lookupPersonalizedAttribute(attrName);
    attr.setEditable(true);

    Boolean isForPers = getBaseRowImpl().getSCIsForPersonalization();
      val = (JboValidatorHints)RulesBeanUtils.createValidator(type, subtype);
      val.setName(name);
    configResBundleDefAndId((AbstractValidator)val, pDefEntity.getResourceBundleDef(), getBaseRowImpl().getSCResourceBundleId());
      
      initValidator(val);
    
    // The validator is created and initialized in both cases, but it is attached to the attribute
    // and the attribute marked dirty only when the row is not for personalization.
    if (isForPers == null || !isForPers.booleanValue()) {
      attr.addValidator(val);
      attr.setDirty(true);
    }
    return val;      
  }
  
  /**
   * Attribute validators are changed only when the attribute's parent helper is for a personalized
   * entity; otherwise null is returned and nothing is added.
   */
  JboValidatorHints addEntityAttributeValidator() {
    if (getParentRow() != null) {
      SysCatEOBaseHelper helper = ((SysCatEOAttributeDefHelper)getParentRow().getHelper()).getParentRow().getHelper();
      if (helper instanceof SysCatEOPDefEntityObjectHelper) { // personalizable
        return addPersEntityAttributeValidator();
      }

    }

    return null;
  }
  
  /**
   * Creates a validator from the row and attaches it directly to the parent entity definition;
   * with no parent row or no entity definition, null is returned.
   */
  JboValidatorHints addEntityValidator() {
    EntityDefImpl entityDef = null;
    JboValidatorHints val = null;
    if (getParentRow() != null) {
      entityDef = ((SysCatEOEntityDefHelper)getParentRow().getHelper()).getEntityDef();
      if (entityDef == null) {
      return null;
    }
    
    String name = getBaseRowImpl().getSCName();
    String type = getBaseRowImpl().getSCValidatorType();
    String subtype = null;
    int indx;
    if ((indx = type.indexOf(":")) >= 0) {
           subtype = type.substring(indx+1);
           type = type.substring(0, indx);
           if (subtype.length() == 0) {
             subtype = null;
           }
         }
    
          val = (JboValidatorHints)RulesBeanUtils.createValidator(type, subtype);
          val.setName(name);
    String bundleId = getBaseRowImpl().getSCResourceBundleId();
     
          configResBundleDefAndId((AbstractValidator)val, entityDef.getResourceBundleDef(), bundleId);

          initValidator(val);

          entityDef.addValidator(val);        
        }      
    return val;
      }
      
  /**
   * The bundle definition is set every time, while the bundle id is set only when it is non-null
   * and non-empty, so a blank id in the row does not overwrite the validator's id.
   */
  private void configResBundleDefAndId(AbstractValidator val, ResourceBundleDef bundleDef, String bundleId) {
    val.setResourceBundleDef(bundleDef);
    if (bundleId != null && bundleId.length() > 0) {
      val.setResourceBundleId(bundleId);
    }
  }
      
      /**
       * Adds a validator to a personalized entity. When the row is for personalization, the
       * entity's personalizeValidator supplies the validator by name and it is not added again;
       * otherwise a new validator is created, given the resource bundle and added.
       */
      JboValidatorHints addPersEntityValidator() {
        PDefEntityObject pDefEntity = null;
        JboValidatorHints val = null;
        if (getParentRow() != null) {
          pDefEntity = ((SysCatEOPDefEntityObjectHelper)getParentRow().getHelper()).getPDefEntityObject();
        }

        if (pDefEntity == null) {
          return null;
        }
        pDefEntity.setEditable(true);
        String name = getBaseRowImpl().getSCName();
        String type = getBaseRowImpl().getSCValidatorType();
        String subtype = null;
        int indx;
        if ((indx = type.indexOf(":")) >= 0) {
          subtype = type.substring(indx + 1);
          type = type.substring(0, indx);
          if (subtype.length() == 0) {
            subtype = null;
          }
        }

        Boolean isForPers = getBaseRowImpl().getSCIsForPersonalization();
        if (isForPers != null && isForPers.booleanValue()) {
          val = (JboValidatorHints)pDefEntity.personalizeValidator(name, type, subtype);
        }
        else {
          val = (JboValidatorHints)RulesBeanUtils.createValidator(type, subtype);
          val.setName(name);
          configResBundleDefAndId((AbstractValidator)val, pDefEntity.getResourceBundleDef(), getBaseRowImpl().getSCResourceBundleId());
        }
        
        // Both branches have their properties initialized from the row, so a personalized
        // validator also takes the row's current settings.
        initValidator(val);
        if (isForPers == null || !isForPers.booleanValue()) {
          pDefEntity.addValidator(val);
        }
        return val;
      }

      /**
       * Like the personalized attribute path, but the attribute comes from lookupAttributeDef on
       * the personalized entity and is cast to AttributeDefImpl.
       */
      JboValidatorHints addPersEntityAttributeValidator() {
        PDefEntityObject pDefEntity = null;
        JboValidatorHints val = null;
        if (getParentRow() != null) {
          pDefEntity = ((SysCatEOPDefEntityObjectHelper)((SysCatEOAttributeDefHelper)getParentRow().getHelper()).getParentRow().getHelper()).getPDefEntityObject();
        }

        if (pDefEntity == null) {
          return null;
        }
        pDefEntity.setEditable(true);
        String name = getBaseRowImpl().getSCName();
        String type = getBaseRowImpl().getSCValidatorType();
        String subtype = null;
        int indx;
        if ((indx = type.indexOf(":")) >= 0) {
          subtype = type.substring(indx + 1);
          type = type.substring(0, indx);
          if (subtype.length() == 0) {
            subtype = null;
          }
        }
        String attrName = getAttributeNameForValidator();
        AttributeDefImpl attr = (AttributeDefImpl)pDefEntity.lookupAttributeDef(attrName);
        attr.setEditable(true);
        Boolean isForPers = getBaseRowImpl().getSCIsForPersonalization();
          val = (JboValidatorHints)RulesBeanUtils.createValidator(type, subtype);
          val.setName(name);
          configResBundleDefAndId((AbstractValidator)val, pDefEntity.getResourceBundleDef(), getBaseRowImpl().getSCResourceBundleId());
          initValidator(val);
        
        if (isForPers == null || !isForPers.booleanValue()) {
        attr.addValidator(val);
        attr.setDirty(true);
        }
      return val;      
        }
  
  /**
   * Updates a validator on a personalized attribute in place: it is looked up by the SCName value
   * read with version flag 1, given the row's properties and bundle again, and renamed when the
   * current SCName differs from that value.
   */
  JboValidatorHints updatePersEntityPersAttributeValidator() {
    PDefEntityObject pEO = null;
    JboValidatorHints val = null;
    if (getParentRow() != null) {
      pEO = ((SysCatEOPDefEntityObjectHelper)((SysCatEOPDefAttributeHelper)getParentRow().getHelper()).getParentRow().getHelper()).getPDefEntityObject();
      
    }
    if (pEO == null) {
      return null;
    }
    pEO.setEditable(true);
    SysCatEOValidatorImpl baseRow = getBaseRowImpl();
  String name = baseRow.getSCName();

  // The index of SCName is looked up from the row's structure definition so the two-argument
  // getAttribute can read that attribute with a version flag.
  int entityAttrIndex = baseRow.getStructureDef().findAttributeDef("SCName").getIndex();
  String origName = (String)baseRow.getAttribute(entityAttrIndex, (byte) 1);
  String attrName = getAttributeNameForValidator();
  PDefAttribute attr = pEO.lookupPersonalizedAttribute(attrName);
  attr.setEditable(true);
  val = attr.lookupValidator(origName);
  // If no validator matches the looked-up name, nothing is changed and null is returned.
  if (val != null) {
    initValidator(val); // validator parameters
    configResBundleDefAndId((AbstractValidator)val, pEO.getResourceBundleDef(), baseRow.getSCResourceBundleId());
  }
  if (val != null && !name.equals(origName)) {
    val.setName(name);
  }
  return val;
}
  
  /**
   * Same in-place update for an attribute whose parent is a personalized entity; any other parent
   * returns null.
   */
  JboValidatorHints updateEntityAttributeValidator() {
    PDefEntityObject pEO = null;
    if (getParentRow() != null) {
      SysCatEOBaseHelper helper = ((SysCatEOAttributeDefHelper)getParentRow().getHelper()).getParentRow().getHelper();
      if (helper instanceof SysCatEOPDefEntityObjectHelper) { // personalizable
        pEO = ((SysCatEOPDefEntityObjectHelper)helper).getPDefEntityObject();
      }
    }
    if (pEO == null) {
      return null;
    }
    pEO.setEditable(true);
    SysCatEOValidatorImpl baseRow = getBaseRowImpl();
    String name = baseRow.getSCName();
    String attrName = getAttributeNameForValidator();
    AttributeDefImpl attr = (AttributeDefImpl)pEO.lookupAttributeDef(attrName);
    attr.setEditable(true);
    int entityAttrIndex = baseRow.getStructureDef().findAttributeDef("SCName").getIndex();
    String origName = (String)baseRow.getAttribute(entityAttrIndex, (byte) 1);
    JboValidatorHints val = (JboValidatorHints)attr.lookupValidator(origName);
    if (val != null) {
          initValidator(val);
          configResBundleDefAndId((AbstractValidator)val, pEO.getResourceBundleDef(), baseRow.getSCResourceBundleId());
        }
        if (val != null && !name.equals(origName)) {
          val.setName(name);
        }
        return val;      
  }
  
  /**
   * Updates a personalized entity's own validator, found with findValidator under the version-1
   * SCName value, and renames it when the current SCName differs.
   */
  JboValidatorHints updatePDefEOValidator() {
    PDefEntityObject pEO = null;
    if (getParentRow() != null) {
      pEO = ((SysCatEOPDefEntityObjectHelper)getParentRow().getHelper()).getPDefEntityObject();
    }
    if (pEO == null) {
      return null;
    }
    pEO.setEditable(true);
    SysCatEOValidatorImpl baseRow = getBaseRowImpl();
    String name = baseRow.getSCName();
    int entityAttrIndex = baseRow.getStructureDef().findAttributeDef("SCName").getIndex();
    String origName = (String)baseRow.getAttribute(entityAttrIndex, (byte) 1);
    
    JboValidatorHints val = pEO.findValidator(origName);
    initValidator(val);
    configResBundleDefAndId((AbstractValidator)val, pEO.getResourceBundleDef(), baseRow.getSCResourceBundleId());
    if (!name.equals(origName)) {
      val.setName(name);
    }
    return val;
  }
  
  /**
   * Removes a personalized entity's validator by the row's current SCName.
   */
  void removePDefEOValidator() {
    PDefEntityObject pEO = null;
    if (getParentRow() != null) {
      pEO = ((SysCatEOPDefEntityObjectHelper)getParentRow().getHelper()).getPDefEntityObject();
    }
    if (pEO == null) {
      return;
    }
    pEO.setEditable(true);
    SysCatEOValidatorImpl baseRow = getBaseRowImpl();
    String name = baseRow.getSCName();
    pEO.removeValidator(name);    
  }
  /**
   * Removes a validator from a personalized attribute, found by the current SCName, and marks the
   * attribute dirty only when a validator was found.
   */
  void removePersEntityPersAttributeValidator() {
    PDefEntityObject pEO = null;
    JboValidatorHints val = null;
    if (getParentRow() != null) {
      pEO = ((SysCatEOPDefEntityObjectHelper)((SysCatEOPDefAttributeHelper)getParentRow().getHelper()).getParentRow().getHelper()).getPDefEntityObject();
    }
    if (pEO == null) {
      return;
    }
    pEO.setEditable(true);
    SysCatEOValidatorImpl baseRow = getBaseRowImpl();
    String name = baseRow.getSCName();
    String attrName = getAttributeNameForValidator();
    PDefAttribute attr = pEO.lookupPersonalizedAttribute(attrName);
    attr.setEditable(true);
    val = attr.lookupValidator(name);
    if (val != null) {
      attr.removeValidator(val);
      attr.setDirty(true);
    }
  }
  
  /**
   * Same removal for an attribute under a personalized entity; any other parent leaves the
   * definitions unchanged.
   */
  void removeEntityAttributeValidator() {
    PDefEntityObject pEO = null;
    if (getParentRow() != null) {
      SysCatEOBaseHelper helper = ((SysCatEOAttributeDefHelper)getParentRow().getHelper()).getParentRow().getHelper();
      if (helper instanceof SysCatEOPDefEntityObjectHelper) { // personalizable
        pEO = ((SysCatEOPDefEntityObjectHelper)helper).getPDefEntityObject();
      }
    }
    if (pEO == null) {
      return;
    }
    pEO.setEditable(true);
    SysCatEOValidatorImpl baseRow = getBaseRowImpl();
    String name = baseRow.getSCName();
    String attrName = getAttributeNameForValidator();
    AttributeDefImpl attr = (AttributeDefImpl)pEO.lookupAttributeDef(attrName);
    attr.setEditable(true);
    JboValidatorHints val = (JboValidatorHints)attr.lookupValidator(name);
    if (val != null) {
      attr.removeValidator(val);
      attr.setDirty(true);
    }
  }
  
  /**
   * Adds a trigger to the personalized entity reached from the trigger row's parent. The trigger
   * type string is turned into the TriggerType constant of the same name with valueOf.
   */
  JboValidatorHints addPDefTrigger() {
    PDefEntityObject pDefEntity = null;
    
    JboValidatorHints val = null;
    if (getParentRow() != null) {
      SysCatEOTriggerHelper trigHelper = (SysCatEOTriggerHelper)getParentRow().getHelper();
      pDefEntity = ((SysCatEOPDefEntityObjectHelper)trigHelper.getParentRow().getHelper()).getPDefEntityObject();
    }

    if (pDefEntity == null) {
      return null;
    }
    pDefEntity.setEditable(true);
    String name = getBaseRowImpl().getSCName();
    String type = getBaseRowImpl().getSCValidatorType();
    String triggerStr = getBaseRowImpl().getSCTriggerType();
    String subtype = null;
    int indx;
    if ((indx = type.indexOf(":")) >= 0) {
      subtype = type.substring(indx + 1);
      type = type.substring(0, indx);
      if (subtype.length() == 0) {
        subtype = null;
      }
    }

    Boolean isForPers = getBaseRowImpl().getSCIsForPersonalization();
    // When the row is for personalization, no validator is created, so val stays null,
    // initialization is skipped, nothing is added, and null is returned.
    if (isForPers == null || !isForPers.booleanValue()) {
      val = (JboValidatorHints)RulesBeanUtils.createValidator(type, subtype);
      val.setName(name);
      configResBundleDefAndId((AbstractValidator)val, pDefEntity.getResourceBundleDef(), getBaseRowImpl().getSCResourceBundleId());  
    }  // end if !isForPers
    
    if (val != null) {
      initValidator(val);
    }
    
    if (isForPers == null || !isForPers.booleanValue()) {
      pDefEntity.addTrigger(TriggerType.valueOf(triggerStr), val);      
    }
    return val;      
  }
  
  /**
   * Finds the existing trigger by its type and the version-1 SCName value, gives it the row's
   * properties and bundle again, and renames it when SCName differs.
   */
  JboValidatorHints updatePDefTrigger() {
    PDefEntityObject pEO = null;
    if (getParentRow() != null) {
      SysCatEOTriggerHelper trigHelper = (SysCatEOTriggerHelper)getParentRow().getHelper();
      pEO = ((SysCatEOPDefEntityObjectHelper)trigHelper.getParentRow().getHelper()).getPDefEntityObject();
    }
    if (pEO == null) {
      return null;
    }
    pEO.setEditable(true);
    SysCatEOValidatorImpl baseRow = getBaseRowImpl();
    String name = baseRow.getSCName();
    String triggerStr = getBaseRowImpl().getSCTriggerType();

    int entityAttrIndex = baseRow.getStructureDef().findAttributeDef("SCName").getIndex();
    String origName = (String)baseRow.getAttribute(entityAttrIndex, (byte) 1);
    getAttributeNameForValidator();
    JboValidatorHints val = pEO.lookupTrigger(TriggerType.valueOf(triggerStr), origName);
    initValidator(val);
    configResBundleDefAndId((AbstractValidator)val, pEO.getResourceBundleDef(), baseRow.getSCResourceBundleId());
    if (!name.equals(origName)) {
      val.setName(name);
    }
    return val;
  }
  
  /**
   * Removes the trigger of the row's trigger type under the current SCName.
   */
  void removePDefTrigger() {
    PDefEntityObject pEO = null;
    if (getParentRow() != null) {
      SysCatEOTriggerHelper trigHelper = (SysCatEOTriggerHelper)getParentRow().getHelper();
      pEO = ((SysCatEOPDefEntityObjectHelper)trigHelper.getParentRow().getHelper()).getPDefEntityObject();
    }
    if (pEO == null) {
      return;
    }
    pEO.setEditable(true);
    SysCatEOValidatorImpl baseRow = getBaseRowImpl();
    String name = baseRow.getSCName();
    String triggerStr = baseRow.getSCTriggerType();

    pEO.removeTrigger(TriggerType.valueOf(triggerStr), name);    
  }
  
  /**
   * True only for parent types 31 and 231, the attribute-level kinds; the name lookup and the
   * default-name probe use it to pick attribute or entity handling.
   */
  boolean isAttributeLevelValidator() {
    int type = getBaseRowImpl().getSCParentDefType(); 
    return (type == 31 || type == 231);
  }
}
