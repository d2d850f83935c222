/*
 * Keeps a system-catalog list binding row in step with the runtime ListBindingDef it describes,
 * under one of four parent kinds picked by the row's parent def type code (the switches pair 11
 * with a view def, 21 with an entity def, 211 with a pdef view object and 221 with a pdef entity
 * object). initParentRow finds the parent catalog row by full name, and create then gives the new
 * row the first free ListBinding<n> name. At commit, prepareForDML copies a view def binding into
 * pdef view object rows on insert, and doDML builds and registers a ListBindingDef from the row's
 * attributes or removes one by name. getListBindingDef looks up the def through the parent's
 * helper and caches it until resetDef.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.Row;
import oracle.jbo.RowMatch;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.ListBindingDef;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewObjectImpl;

class SysCatEOListBindingDefHelper extends SysCatEOBaseHelper {

  /**
   * Prefix for generated names; create appends a counter starting at 1.
   */
  private static final String NEW_NAME_BASE = "ListBinding";


  /**
   * Cached def for this row, filled lazily by getListBindingDef or set by doDML on insert; null
   * means not yet resolved.
   */
  private ListBindingDef mListBindingDef;
  
  SysCatEOListBindingDefHelper(SysCatEOListBindingDefImpl eo) {
    super(eo);
  }

  SysCatEOListBindingDefImpl getBaseRowImpl() {
    return ((SysCatEOListBindingDefImpl)getBaseRow());
  }


  /**
   * Clears the cache so the next getListBindingDef call resolves the def again from the parent.
   */
  protected void resetDef() { 
    mListBindingDef = null;
  }

  
  ListBindingDef getListBindingDef() {
    // The lookup runs only while the cache is null, so a type code outside the four cases, or a
    // failed lookup, is retried on every call.
    if (mListBindingDef == null) {
      SysCatEOListBindingDefImpl baseRow = getBaseRowImpl();
      if (baseRow == null) {
        return null;
      }
      
      // The catalog row's SCName is the key each parent def uses to find its list binding.
      String lbName = baseRow.getSCName();
      
      // Each case casts the parent row's helper to the helper class for that parent kind, so the
      // parent row must already match the type code.
      switch (baseRow.getSCParentDefType()) {
      case 11: {
        ViewDefImpl viewDef = ((SysCatEOViewDefHelper)getParentRow().getHelper()).getViewDef();
        mListBindingDef = viewDef.findListBindingDef(lbName);
        break;
      }
      case 21: {
        EntityDefImpl entityDef = ((SysCatEOEntityDefHelper)getParentRow().getHelper()).getEntityDef();
        mListBindingDef = entityDef.findListBindingDef(lbName);
        break;
      }
      case 211: {  
        PDefViewObject pDefVO = ((SysCatEOPDefViewObjectHelper)getParentRow().getHelper()).getPDefViewObject();
        mListBindingDef = pDefVO.findListBindingDef(lbName);
        break;
      }
      case 221: {
        PDefEntityObject pDefEO = ((SysCatEOPDefEntityObjectHelper)getParentRow().getHelper()).getPDefEntityObject();
        mListBindingDef =  pDefEO.findListBindingDef(lbName);
        break;
      }
      default: {}
      }
    }
  
    return mListBindingDef;
  }
  
  protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef, String voName, EntityAssociation eoAssoc) {
    // Accessor view objects are created on the root application module of the base row's
    // transaction.
    ApplicationModuleImpl am = (ApplicationModuleImpl)getBaseRowImpl().getDBTransaction().getRootApplicationModule();
    ViewObjectImpl vo = null;
    String assocName = eoAssoc.getName();
    
    // The four parent associations all match one parent row whose SCFullName equals this row's
    // SCParentFullName bind value; only the catalog view object type differs.
    if (assocName.equals("EntityDefToListBindingDefAssoc")) {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatEntityDef");
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
    }
    else if (assocName.equals("ViewDefToListBindingDefAssoc")) {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatViewDef");
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
    }
    else if (assocName.equals("PDefEOToListBindingDefAssoc")) {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatPDefEntityObject");
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
    }    
    else if (assocName.equals("PDefVOToListBindingDefAssoc")) {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatPDefViewObject");
      vo.setRowMatch(new RowMatch("SCFullName = :Bind_SCParentFullName"));
    }
    else if (assocName.equals("LBDefToAttrNameAssoc") ||
             assocName.equals("LBDefToAttrExpressionAssoc") ||
             assocName.equals("LBDefToDerivedAttrNameAssoc") ||
             assocName.equals("LBDefToListAttrNameAssoc") ||
             assocName.equals("LBDefToListDisplayAttrNameAssoc")) {
      vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatProperty");
      // Strips the "LBDefTo" prefix and "Assoc" suffix and adds "LB"; for example
      // LBDefToAttrNameAssoc becomes AttrName and then LBAttrName, so the filter is SCPropType =
      // 'LBAttrName'.
      String propType = "LB" + assocName.substring("LBDefTo".length(), assocName.length()-"Assoc".length());
      vo.setRowMatch(new RowMatch("SCOwnerFullName = :Bind_SCFullName AND SCPropType = '" + propType + "'"));
    }
    else {
      // Any other association name is rejected with NoDefException code 22 carrying that name.
      throw new NoDefException(22, assocName);
    }   
    
    return vo;
  }
  /**
   * Loads the parent catalog entity row with the parent's full name as its single-part primary
   * key; the catalog entity def is picked from the parent def type code.
   */
  protected void initParentRow() {
    SysCatEOListBindingDefImpl baseRow = getBaseRowImpl();

    String parentDefName = baseRow.getSCParentFullName();
    String sysCatDefName = null;
    
    switch (baseRow.getSCParentDefType()) {
      case 11:
        sysCatDefName = "oracle.jbo.syscat.SysCatEOViewDef";
        break;
      case 21:
        sysCatDefName = "oracle.jbo.syscat.SysCatEOEntityDef";
        break;          
      case 211:
        sysCatDefName = "oracle.jbo.syscat.SysCatEOPDefViewObject";
        break;          
      case 221:
        sysCatDefName = "oracle.jbo.syscat.SysCatEOPDefEntityObject";
        break;
    }

    setParentRow((SysCatEOBaseImpl)EntityDefImpl.findDefObject(sysCatDefName).findByPrimaryKey(baseRow.getDBTransaction(), new Key(new Object[]{parentDefName})));
  }

  /**
   * Returns the parent's collection of list binding rows through the accessor that matches the
   * type code, or null for an unknown code; getParentRow must already be set.
   */
  RowSet getListBindingRowSet() {
    switch (getBaseRowImpl().getSCParentDefType()) {
    case 11:
      return (RowSet)(((SysCatEOViewDefImpl)getParentRow()).getSCViewListBindings());
    case 21:
      return (RowSet)(((SysCatEOEntityDefImpl)getParentRow()).getSCEntityListBindings());
    case 211:
      return (RowSet)(((SysCatEOPDefViewObjectImpl)getParentRow()).getSCPVOListBindings());
    case 221:
      return (RowSet)(((SysCatEOPDefEntityObjectImpl)getParentRow()).getSCPEOListBindings());
    default:
       return null;
    }
  
  }
  
  protected void create(AttributeList nvp) {
    // The counter is post-incremented, so the first candidate is ListBinding1 and the counter then
    // stands at the next number to try.
    int counter = 1;

    String newName = NEW_NAME_BASE + counter++; 
    
    SysCatEOListBindingDefImpl baseRow = getBaseRowImpl();
    
    // The parent row must be loaded before the name check, because the sibling row set comes from
    // it.
    initParentRow();
    
    // With no parent row found, the name stays ListBinding1 with no uniqueness check.
    if (getParentRow() != null) {
      RowSet lbRS = getListBindingRowSet();
      
      // Tries names in order until the key (parent full name, candidate) matches no sibling; with
      // ListBinding1 and ListBinding2 taken, the loop ends on ListBinding3.
      for (;;) {
        Row[] rows = 
        lbRS.findByKey( new Key(new Object[] {baseRow.getSCParentFullName(), newName}), -1);
        
        if (rows == null || rows.length == 0) {
          break;
        }
        
        newName = NEW_NAME_BASE + counter++;
      } 
    }
    
    // Set through setAttribute with the SCNAME index, so the usual attribute handling of the
    // entity applies to the generated name.
    baseRow.setAttribute(SysCatEOListBindingDefImpl.SCNAME, newName);
  }

  
  /**
   * Only inserts need preparation; updates and deletes pass through with nothing done.
   */
  protected void prepareForDML(int operation, TransactionEvent e) {
    switch (operation) {
      case EntityImpl.DML_INSERT:
        prepAddListBindingDef();
        break;
    }

  }
  
  /**
   * Insert stores the newly built def in the cache so later getListBindingDef calls return it;
   * delete removes the def only for the two pdef parent kinds.
   */
  protected void doDML(int operation, TransactionEvent e) {
    switch (operation) {
      case EntityImpl.DML_INSERT:
        mListBindingDef = addListBindingDef();
        break;
      case EntityImpl.DML_DELETE:
        removeListBindingDef();
        break;
    }
  }


  // this is a bit complicated
  //
  // We have a rowset iterator over our view def list bindings, we need to insert a copy of this into
  // the pdef vo list bindings, which may mean creating a pdef vo row if one doesn't exist yet
  void prepAddListBindingDef() {
    // Only type code 11 with SCUsePDefForCust true does anything here; every other case leaves the
    // pdef rows untouched.
    SysCatEOListBindingDefImpl baseRow = getBaseRowImpl();
    
    
    switch (baseRow.getSCParentDefType()) {
      case 11:
        // if the view def has a pdef (in that it uses pdefs to define customized app/module def
        // customizations, then we need to insert pdef objects here
        if (Boolean.TRUE.equals(((SysCatEOViewDefImpl)getParentRow()).getSCUsePDefForCust())) {
          ViewDefImpl viewDef = null;
          
          if (getParentRow() != null) {
            viewDef = ((SysCatEOViewDefHelper)getParentRow().getHelper()).getViewDef();
          
            
          }
          if (viewDef == null) {
            return;
          }
          
        
          // get sysCat versions of the original view def
          // better be there, but find it anyways just to make sure
          
          ViewObject voViewDef = SysCatViewDefImpl.findOrCreateSCViewDef(baseRow.getDBTransaction().getRootApplicationModule());
          
          // Filters the catalog view def query on the parent's full name, so first() below returns
          // that view def's row.
          voViewDef.setNamedWhereClauseParam(SYSCAT_BIND_SCFULLNAME, viewDef.getFullName());
          voViewDef.executeQuery();
          
          Row viewDefRow = voViewDef.first();
          if (viewDefRow == null) {
            Diagnostic.ASSERT(false, 
                               "Could not find view def " + viewDef.getFullName() + " in prepListBindingDef()");
          }
          
          
          // Walks the view def's list bindings until the one named like this row is found; the
          // loop stops early so viewDefLBRow holds that match.
          RowSet viewDefLBs = (RowSet)viewDefRow.getAttribute("SCViewListBindings");
              
          Row viewDefLBRow;
          
          while ((viewDefLBRow = viewDefLBs.next()) != null) {
            String lbName = (String)viewDefLBRow.getAttribute("SCName");
                        
            if (lbName != null && 
                lbName.equals(baseRow.getSCName())) {
              break;
            }
          }

              
          // lets see if the pdef def has already been touched
          ViewObject voPDefVO = SysCatPDefViewObjectImpl.findOrCreateSCPDefVO(baseRow.getDBTransaction().getRootApplicationModule());
              
          Row pDefVORow;
          
          // When the view def already has a pdef, its row is found under the full name with the
          // "persdef." prefix; otherwise a new pdef view object row is created and inserted.
          if (((SysCatEOViewDefImpl)getParentRow()).getSCHasPDef() == Boolean.TRUE) {
            voPDefVO.setNamedWhereClauseParam(SYSCAT_BIND_SCFULLNAME, "persdef." + viewDef.getFullName());
            voPDefVO.executeQuery();
            
            pDefVORow = voPDefVO.first();
            if (pDefVORow == null) {
              Diagnostic.ASSERT(false, 
                                 "Could not find view def row in SysCat for " + viewDef.getFullName());
            }
          }
          else {
            // need to add
            pDefVORow = voPDefVO.createRow();
            voPDefVO.insertRow(pDefVORow);
            pDefVORow.setAttribute("SCFullName", viewDef.getFullName());   
          }
          
          RowSet pDefVOLBs = (RowSet)pDefVORow.getAttribute("SCPVOListBindings");
          
          // New list binding row under the pdef view object, filled from the matching view def
          // binding below.
          Row pDefVOLBRow = pDefVOLBs.createRow();
            
          // copy over attribute values
          int attrCount = viewDefLBRow.getAttributeCount();
          
          // Copies attributes by index, so the view def binding and pdef binding rows must share
          // one attribute layout.
          for (int j=0; j<attrCount; j++) {
            AttributeDef attrDef = viewDefLBRow.getStructureDef().getAttributeDef(j);
            
            byte attrKind = attrDef.getAttributeKind();
            
            // Skips the two parent attributes so the copy keeps its own parent, and copies only
            // attributes whose updateable flag is 2 and whose kind is not 2, 6 or 7.
            if (j != SysCatEOListBindingDefImpl.SCPARENTDEFTYPE &&
                j != SysCatEOListBindingDefImpl.SCPARENTFULLNAME &&
                attrDef.getUpdateableFlag() == 2 && 
                 attrKind != 2 &&
                 attrKind != 6 && 
                 attrKind != 7 ) {
              pDefVOLBRow.setAttribute(j, viewDefLBRow.getAttribute(j));
            }
          }
        }
        
        break;
    }
  }
  
  /**
   * Returns the def that doDML caches, or null when nothing was added.
   */
  ListBindingDef addListBindingDef() {
    ListBindingDef lbDef = null;
    
    switch (getBaseRowImpl().getSCParentDefType()) {
      case 11:
        // A view def parent that uses pdefs for customization gets no def here; that case goes
        // through prepAddListBindingDef in prepareForDML.
        if (!Boolean.TRUE.equals(((SysCatEOViewDefImpl)getParentRow()).getSCUsePDefForCust())) {
          lbDef = addViewListBindingDef();
        }
        break;
      case 21:
        lbDef = addEntityListBindingDef();
        break;          
      case 211:
        lbDef = addPDefVOListBindingDef();
        break;          
      case 221:
        lbDef = addPDefEOListBindingDef();
        break;
      }
        
    return lbDef;
  }

    /**
     * Only pdef parents remove a def on delete; view and entity def parents keep theirs.
     */
    void removeListBindingDef() {
      switch (getBaseRowImpl().getSCParentDefType()) {
        case 211:
          removePDefVOListBindingDef();
          break;          
        case 221:
          removePDefEOListBindingDef();
          break;
        default:
    }
  }
  

  
  /**
   * Copies the catalog row's settings into lbDef, skipping null or empty strings and null values
   * so the def keeps what it had for those.
   */
  void initListBindingDef(ListBindingDef lbDef) {
    SysCatEOListBindingDefImpl baseRow = getBaseRowImpl();
    
    String name = baseRow.getSCName();
    String listVOName = baseRow.getSCListVOName();
    String listRSIName = baseRow.getSCListRSIName();
    Boolean staticList = baseRow.getSCStaticList();
    
    if (name != null && name.length() > 0) {
      lbDef.setName(name);
    }
    
    if (listVOName != null && listVOName.length() > 0) {
      lbDef.setListVOName(listVOName);
    }
    if (listRSIName != null && listRSIName.length() > 0) {
      lbDef.setListRSIName(listRSIName);
    }
    
    if (staticList != null) {
      lbDef.setStaticList(staticList.booleanValue());
    }

    // Each array property is decoded by SysCatPropertyImpl.getStringArrayValues, and a null result
    // leaves that array on the def unchanged.
    String[] strArr = SysCatPropertyImpl.getStringArrayValues(baseRow.getSCLBAttrNames());
    
    if (strArr != null) {
      lbDef.setAttrNames(strArr);
    }
    
    strArr = SysCatPropertyImpl.getStringArrayValues(baseRow.getSCLBAttrExpressions());
    
    if (strArr != null) {
      lbDef.setAttrExpressions(strArr);
    }

    strArr = SysCatPropertyImpl.getStringArrayValues(baseRow.getSCLBDerivedAttrNames());
    
    if (strArr != null) {
      lbDef.setDerivedAttrNames(strArr);
    }

    strArr = SysCatPropertyImpl.getStringArrayValues(baseRow.getSCLBListAttrNames());
    
    if (strArr != null) {
      lbDef.setListAttrNames(strArr);
    }

    strArr = SysCatPropertyImpl.getStringArrayValues(baseRow.getSCLBListDisplayAttrNames());
    
    if (strArr != null) {
      lbDef.setListDisplayAttrNames(strArr);
    }
  }
  
  
  
  // add me to the list binding defs of the parent entity def
  ListBindingDef addEntityListBindingDef() {
    // Returns null with no parent row or no resolved entity def, so nothing is added.
    EntityDefImpl entityDef = null;
    
    if (getParentRow() != null) {
        entityDef = ((SysCatEOEntityDefHelper)getParentRow().getHelper()).getEntityDef();
      
    }
    if (entityDef == null) {
      return null;
    }

    // The new def shares the parent's def manager and scope.
    ListBindingDef lbDef = new ListBindingDef(entityDef.getDefManager(), entityDef.getDefScope());
    
    initListBindingDef(lbDef);

    entityDef.addListBindingDef(lbDef);

    return lbDef;
  }

  // add me to the list binding defs of the parent pdef entity object
  ListBindingDef addPDefEOListBindingDef() {
    PDefEntityObject pEO = null;
    
    if (getParentRow() != null) {
      pEO = ((SysCatEOPDefEntityObjectHelper)getParentRow().getHelper()).getPDefEntityObject();
    }
    if (pEO == null) {
      return null;
    }
    // The pdef is marked editable before its list bindings change; the view and entity def paths
    // make no such call.
    pEO.setEditable(true);
    
    ListBindingDef lbDef = new ListBindingDef(pEO.getDefManager(), pEO.getDefScope());
    
    initListBindingDef(lbDef);

    pEO.addListBindingDef(lbDef);

    return lbDef;
  }

  // add me to the list binding defs of the parent view def
  ListBindingDef addViewListBindingDef() {
    ViewDefImpl viewDef = null;
    
    if (getParentRow() != null) {
        viewDef = ((SysCatEOViewDefHelper)getParentRow().getHelper()).getViewDef();
      
    }
    if (viewDef == null) {
      return null;
    }

    // Built the same way as the entity case, but under the view def's manager and scope.
    ListBindingDef lbDef = new ListBindingDef(viewDef.getDefManager(), viewDef.getDefScope());
    
    initListBindingDef(lbDef);

    viewDef.addListBindingDef(lbDef);

    return lbDef;
  }


  // add me to the list binding defs of the parent pdef view object
  ListBindingDef addPDefVOListBindingDef() {
    PDefViewObject pVO = null;
    
    if (getParentRow() != null) {
      pVO = ((SysCatEOPDefViewObjectHelper)getParentRow().getHelper()).getPDefViewObject();
    }
    if (pVO == null) {
      return null;
    }
    // Marked editable before the add, as in the pdef entity object case.
    pVO.setEditable(true);
    
    ListBindingDef lbDef = new ListBindingDef(pVO.getDefManager(), pVO.getDefScope());
    
    initListBindingDef(lbDef);

    pVO.addListBindingDef(lbDef);

    return lbDef;
  }

    // remove me from the list binding defs of the parent pdef entity object
    void removePDefEOListBindingDef() {
      PDefEntityObject pEO = null;
      
      if (getParentRow() != null) {
        pEO = ((SysCatEOPDefEntityObjectHelper)getParentRow().getHelper()).getPDefEntityObject();
      }
      if (pEO == null) {
        return;
      }
      // Marked editable before the removal; the binding to remove is picked by this row's SCName.
      pEO.setEditable(true);

      SysCatEOListBindingDefImpl baseRow = getBaseRowImpl();

      String name = baseRow.getSCName();
      
      pEO.removeListBindingDef(name);
    }

  // remove me from the list binding defs of the parent pdef view object
  void removePDefVOListBindingDef() {
    PDefViewObject pVO = null;
    
    if (getParentRow() != null) {
      pVO = ((SysCatEOPDefViewObjectHelper)getParentRow().getHelper()).getPDefViewObject();
    }
    if (pVO == null) {
      return;
    }
    // Same steps as the pdef entity object removal, applied to the parent pdef view object.
    pVO.setEditable(true);

    SysCatEOListBindingDefImpl baseRow = getBaseRowImpl();

    String name = baseRow.getSCName();
    
    pVO.removeListBindingDef(name);
  }



}
