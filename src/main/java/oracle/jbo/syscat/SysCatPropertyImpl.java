/*
 * Builds the rows of a catalog view object from the in-memory properties of business component
 * definitions rather than from a SQL result. executeQueryForCollection reads the owner (and, for
 * attributes, parent) type and full name from the collection's filter key. It looks up the
 * definition and picks its property map, or builds one from an attribute's backward dependencies.
 * It stores the map and an iterator over its keys in an AttrUserData attached to the collection.
 * hasNextForCollection and createRowFromResultSet then share that iterator, so
 * executeQueryForCollection must run first, and each map key yields one row. getPropType derives
 * the property type from the name of the link leading to this view, and both row-creation paths
 * stamp it into SCPropType.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.jbo.AttributeDependency;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.ViewLink;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.Association;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.PDefAttribute;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.PDefRow;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.RowDef;
import oracle.jbo.server.RowFilter;
import oracle.jbo.server.RowFilterKey;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewLinkAccessorInfo;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

public class SysCatPropertyImpl extends SysCatVOBaseImpl {

  static final String PROPTYP_DOC_TO_PROPS = "DocProp";
  static final String PROPTYP_COMP_TO_PROPS = "CompProp";
  static final String PROPTYP_PDEFATTR_BACK_DEPS = "PDefAttrBackDeps";
  static final String PROPTYP_ATTR_BACK_DEPS = "AttrBackDeps";
  static final String PROPTYP_LB_ATTR_NAMES = "LBAttrName";
  static final String PROPTYP_LB_ATTR_EXPRESSIONS = "LBAttrExpression";
  static final String PROPTYP_LB_DERIVED_ATTR_NAMES = "LBDerivedAttrName";
  static final String PROPTYP_LB_LIST_ATTR_NAMES = "LBListAttrName";
  static final String PROPTYP_LB_LIST_DISPLAY_ATTR_NAMES = "LBListDisplayAttrName";

  /**
   * Per-collection fetch state. The owner and parent identity and the property type are copied
   * into every row, and mExprs uses the same keys as mProperties. mIter is the one cursor advanced
   * by both hasNextForCollection and createRowFromResultSet.
   */
  class AttrUserData {
    AttrUserData(int ownerDefType, String ownerFullName, 
                 int parentDefType, String parentFullName, String propType, 
                 Map properties, Map expr) {
        mOwnerDefType = ownerDefType;
        mOwnerFullName = ownerFullName;
        mParentDefType = parentDefType;
        mParentFullName = parentFullName;
        mPropType = propType;
        mProperties = properties;
        mExprs = expr;                
        // A null map gives a null iterator, which the fetch methods treat as having no rows, so
        // the collection completes at once.
        mIter = properties == null ? null : properties.keySet().iterator();
    }
    int mOwnerDefType;
    String mOwnerFullName;
    
    int mParentDefType;
    String mParentFullName;
    
    String mPropType;
    Map mProperties;
    Map mExprs;
    Iterator mIter;
  }

  protected void create() {
    super.create();
  }

  /**
   * The body is empty and does not call the superclass, so no association-consistency setting is
   * applied by this view object.
   */
  protected void setDefaultAssocConsistent(boolean isEquiJoin) {
    // let the VL determine the join
  }

  /**
   * Collect the non-null SCValue attributes of the rows into a String array.
   * Returns null if there are none.
   */
  static String[] getStringArrayValues(RowIterator rsi) {
    // The iterator is cast to RowSet and walked with next() from its current position. For SCValue
    // values "A", null, "B" the result is {"A", "B"}, and if every value is null (or there are no
    // rows) the result is null rather than an empty array.
    RowSet rs = (RowSet)rsi;
    ArrayList arr = new ArrayList(10);
    String[] strArr = null;
    arr.clear();
    Row propRow;
    while ((propRow = rs.next()) != null) {
      String val = (String) propRow.getAttribute(SysCatEOPropertyImpl.SCVALUE);
      if (val != null) {
        arr.add(val);
      }
    }
    if (arr.size() > 0) {
      strArr = (String[]) arr.toArray(new String[arr.size()]);
    }
    return strArr;
  }

  /**
   *   Determine the property type: Property Doc, Property Component,  
   *   PDef Attribute Backward Dependency, Attribute Backward Dependency,  
   *   List Binding attr name, List Binding expression, derived attr name,
   *   list attr name, list display attr name.
   * The type is derived from the name of the view link (or association)
   * which leads to the VC.
   */
  static String getPropType(ViewObjectImpl vo, ViewLinkAccessorInfo vlAccInfo) {
    String assocName = null;
    String propType = null;
    // Accessor info, when present, names the association directly. Otherwise only the first view
    // link of this view object is consulted.
    if (vlAccInfo != null) {
      AssociationDefImpl accDef = vlAccInfo.getAccessorDef();
      Association assoc = accDef.getEntityAssociation();
      assocName = assoc.getName();
    }
    else {
      ViewLink[] vls = vo.getViewLinks();
      if (vls != null && vls.length > 0) {
        assocName = ((ViewLinkImpl)vls[0]).getDef().getName();
      }
    }
    // Each type accepts both its link name and its association name; for example
    // "LBDefToAttrNameAssoc" and "LBDefToAttrNameLink" both give "LBAttrName". A missing or
    // unrecognized name raises a diagnostic assertion and leaves the result null.
    if (assocName == null) {
      Diagnostic.ASSERT(false, "Cannot determine the SysCat VC's parent type: no vl");
    }
    else if (("DocPropOwnerToPropLink".equals(assocName)) ||
             ("DocPropOwnerToPropAssoc".equals(assocName))) {
      propType = PROPTYP_DOC_TO_PROPS;
    }
    else if (("CompPropOwnerToPropLink".equals(assocName)) ||
             ("CompPropOwnerToPropAssoc".equals(assocName)))  {
      propType = PROPTYP_COMP_TO_PROPS;
    }
    else if (("PDefAttrToBackDepLink".equals(assocName)) ||
             ("PDefAttrToBackDepAssoc".equals(assocName))) {
      propType = PROPTYP_PDEFATTR_BACK_DEPS;
    }
    else if (("AttrDefToBackDepLink".equals(assocName)) ||
             ("AttrDefToBackDepAssoc".equals(assocName))) {
      propType = PROPTYP_ATTR_BACK_DEPS;
    }
    else if (("LBDefToAttrNameLink".equals(assocName)) ||
             ("LBDefToAttrNameAssoc".equals(assocName))) {
      propType = PROPTYP_LB_ATTR_NAMES;
    }
    else if (("LBDefToAttrExpressionLink".equals(assocName)) ||
             ("LBDefToAttrExpressionAssoc".equals(assocName))) {
      propType = PROPTYP_LB_ATTR_EXPRESSIONS;
    }
    else if (("LBDefToDerivedAttrNameLink".equals(assocName)) ||
             ("LBDefToDerivedAttrNameAssoc".equals(assocName))) {
      propType = PROPTYP_LB_DERIVED_ATTR_NAMES;
    }
    else if (("LBDefToListAttrNameLink".equals(assocName)) ||
             ("LBDefToListAttrNameAssoc".equals(assocName))) {
      propType = PROPTYP_LB_LIST_ATTR_NAMES;
    }
    else if (("LBDefToListDisplayAttrNameLink".equals(assocName)) ||
             ("LBDefToListDisplayAttrNameAssoc".equals(assocName))) {
      propType = PROPTYP_LB_LIST_DISPLAY_ATTR_NAMES;
    }
    else
    {
      Diagnostic.ASSERT(false, "Cannot determine the SysCat VC's parent type: unrecognized vl name " + assocName);
    }
    return propType;
  }
  
  /**
   * The superclass query runs first, then the collection's row filter supplies the key that
   * identifies whose properties to list.
   */
  protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams) {
    super.executeQueryForCollection(qc, params, noUserParams);
    RowFilter rowFilter = ((QueryCollection)qc).getRowFilter();
    // need to determine
    //     Property Doc, Property Component,  
    //     PDef Attribute Backward Dependency, Attribute Backward Dependency,  
    //     List Binding attr name, List Binding expression
    // using the owner defType, owner fullname, parent defType, parent full name
    int ownerDefType = 0, parentDefType = 0;
    String ownerFullName = null, parentFullName = null;
    Object owner = null, parent = null;
    Map properties = null, exprs = null;
    // The type is resolved before the key is read because it decides, for attribute owners,
    // whether rows come from backward dependencies or from the plain property map.
    String propType = getPropType(this, getViewLinkAccessorInfo());
    // Only a key filter carries owner information. With any other filter all fields stay 0 or null
    // and the collection gets no rows.
    if (rowFilter instanceof RowFilterKey) {      
      Key ky = ((RowFilterKey)rowFilter).getKey();
      // Key positions 0 and 1 hold the owner type and full name. The parent starts equal to the
      // owner so a view or entity owner is found by its own name in the parent lookup below.
      if (ky != null && !ky.isNull()) {
          ownerDefType = ((Integer)ky.getAttribute(0)).intValue();
          ownerFullName = (String) ky.getAttribute(1);
          parentDefType = ownerDefType;
          parentFullName = ownerFullName;
      }
      if (ownerDefType == 31 || ownerDefType == 231) { // attribute owners carry their parent in the key
        // For types 31 and 231, key positions 2 and 3 replace the parent with the definition that
        // contains the attribute.
        parentDefType = ((Integer)ky.getAttribute(2)).intValue();
        parentFullName = (String) ky.getAttribute(3);
      }
      
      // get the "parent" definition first (EO and VO's can have parents so they
      // are owners, but if they are a parent then there is no owner)
      try {
        // The containing definition is resolved first because attribute owners can only be found
        // through it.
        switch (parentDefType) {
          case 11: // VO
            parent = ViewDefImpl.findDefObject(parentFullName);
            break;
          case 21: // EO
            parent = EntityDefImpl.findDefObject(parentFullName);
            break;
          case 211: // Personalized VO
            parent = PDefViewObject.findDefObject(parentFullName);
            break;
          case 221: // Personalized EO
            parent = PDefEntityObject.findDefObject(parentFullName);
            break;
          default:
            // owner may be an attribute or null. if it's an attribute then 
            // trying to find a def for it with the def name will not work
            break;
        }

        // now get the property map info based on the owner type
        switch (ownerDefType) {
          // For a view or entity owner the definition just found is the owner itself. The parent
          // fields are then cleared, so these rows carry parent type 0 and a null parent name.
          case 11:
          case 21:  
            owner = parent;
            if (ownerDefType == 21) {
              properties = ((EntityDefImpl)owner).getProperties();
            }
            else if (ownerDefType == 11) {
              properties = ((ViewDefImpl)owner).getProperties();
            }
            parent = null;
            parentDefType = 0;
            parentFullName = null;
            break;
          case 31: // attribute
            // Only the last part of the owner's full name is used as the attribute name inside the
            // parent. A RowDef parent uses findAttributeDef and a PDefRow parent uses
            // lookupAttributeDef, and any other parent leaves owner null and produces no rows.
            String elemName = JboNameUtil.getLastPartOfName(ownerFullName);
            // owner: attribute def or pdef attribute
            if (parent instanceof RowDef) {
              owner = ((RowDef)parent).findAttributeDef(elemName);
            }
            else if (parent instanceof PDefRow) {
              owner = ((PDefRow)parent).lookupAttributeDef(elemName);
            }
            if (owner != null) {
              // Dependencies become synthetic keys made of the type name plus a running counter.
              // For [ "Sal", dependency(name "Comm", type T) ] the result is properties
              // {AttrBackDeps0 = "Sal", AttrBackDeps1 = "Comm"} and exprs {AttrBackDeps1 = T}. A
              // null dependency list leaves properties null.
              if (propType.equals(PROPTYP_ATTR_BACK_DEPS)) {
                List backDeps = ((AttributeDefImpl)owner).getBackwardDependencies();
                if (backDeps != null) {
                  properties = new HashMap(20);
                  exprs = new HashMap(20);
                  AttributeDependency adep;
                  Object dep;
                  int backDepId = 0;
                  for (int j = 0; j < backDeps.size(); j++) {
                    dep = backDeps.get(j);
                    if ( dep instanceof String ) {
                    // the dependency may be given as a plain name
                      properties.put(PROPTYP_ATTR_BACK_DEPS + (backDepId++), backDeps.get(j).toString());
                    } else {
                      adep =(AttributeDependency)dep;
                      // The name is stored under the counter before it is incremented on the next
                      // line, so the name and its type share one key.
                      properties.put(PROPTYP_ATTR_BACK_DEPS+backDepId, adep.getName());
                      exprs.put(PROPTYP_ATTR_BACK_DEPS + (backDepId++), adep.getType());
                    }                 
                  }
                }
              }
              else if (propType.equals(PROPTYP_PDEFATTR_BACK_DEPS)) {
                List backDeps = ((PDefAttribute)owner).getBackwardDependencies();
                if (backDeps != null) {
                  properties = new HashMap(20);
                  exprs = new HashMap(20);
                  AttributeDependency adep;
                  Object dep;
                  int backDepId = 0;
                  for (int j = 0; j < backDeps.size(); j++) {
                    dep = backDeps.get(j);
                    if ( dep instanceof String ) {
                    // the dependency may be given as a plain name
                      properties.put(PROPTYP_PDEFATTR_BACK_DEPS + (backDepId++), backDeps.get(j).toString());
                    } else {
                      adep =(AttributeDependency)dep;
                      properties.put(PROPTYP_PDEFATTR_BACK_DEPS+backDepId, adep.getName());
                      exprs.put(PROPTYP_PDEFATTR_BACK_DEPS + (backDepId++), adep.getType());
                    }                 
                  }
                }
              }
              else {
                // Any other property type lists the attribute definition's own property map.
                properties = ((AttributeDefImpl)owner).getProperties();
              }
            }
            break;
          // A personalized attribute is only looked up when the parent is a PDefRow. Otherwise
          // owner stays null and no rows result.
          case 231: // personalized attribute
            elemName = JboNameUtil.getLastPartOfName(ownerFullName);
            // owner: PDef Attribute
            if (parent instanceof PDefRow) {
              owner = ((PDefRow)parent).lookupPersonalizedAttribute(elemName);
            }
            if (owner != null) {
              // Same dependency-to-key scheme as the PDef attribute branch above.
              if (propType.equals(PROPTYP_PDEFATTR_BACK_DEPS)) {
                List backDeps = ((PDefAttribute)owner).getBackwardDependencies();
                if (backDeps != null) {
                  properties = new HashMap(20);
                  properties = new HashMap(20);
                  exprs = new HashMap(20);
                  AttributeDependency adep;
                  Object dep;
                  int backDepId = 0;
                  for (int j = 0; j < backDeps.size(); j++) {
                    dep = backDeps.get(j);
                    if ( dep instanceof String ) {
                    // the dependency may be given as a plain name
                      properties.put(PROPTYP_PDEFATTR_BACK_DEPS+ (backDepId++), backDeps.get(j).toString());
                    } else {
                      adep =(AttributeDependency)dep;
                      properties.put(PROPTYP_PDEFATTR_BACK_DEPS + backDepId, adep.getName());
                      exprs.put(PROPTYP_PDEFATTR_BACK_DEPS + (backDepId++), adep.getType());
                    }                 
                    
                  }
                }
              }
              else {
                properties = ((PDefAttribute)owner).getProperties();
              }
            }
            break;                
          default:
            // owner is null, properties are null
            break;
        }
      }
      catch (NoDefException ex) {
        // When a definition cannot be found, the owner is dropped. A failing parent lookup happens
        // before any map is chosen, so properties stay null and the collection yields no rows.
        owner = null;
      }
    }
     
    // get row parameters from the info determined above and store as user data for the collection
    AttrUserData userData = new AttrUserData(ownerDefType, ownerFullName,
                                             parentDefType, parentFullName, propType,
                                             properties, exprs);
    setUserDataForCollection(qc, userData);
  }

  // Returns true if there are more properties left to fetch for the
  // collection; otherwise marks the collection's fetch as complete.
  protected boolean hasNextForCollection(Object qc) {
    // The cast relies on executeQueryForCollection having attached AttrUserData to this
    // collection.
    Iterator currInfo = ((AttrUserData)getUserDataForCollection(qc)).mIter;
    boolean retVal = false;
    // retVal is assigned only when an iterator exists, so a null iterator and an exhausted one
    // both return false and mark the fetch complete.
    if (currInfo == null || !(retVal = currInfo.hasNext())) {
      setFetchCompleteForCollection(qc, true);
    }
    return retVal;
  }

  public ViewRowImpl createInstance(ViewRowSetImpl viewRowSet, AttributeList attrValList) {
    // The property type is written into the attribute list before the superclass builds the row,
    // so new rows carry the same type as fetched ones.
    String propType = getPropType(this, getViewLinkAccessorInfo());
    attrValList.setAttribute("SCPropType", propType);
    return super.createInstance(viewRowSet, attrValList);
  }

  protected ViewRowImpl
  createInstanceWithEntities(int[] eoIndices, EntityImpl[] entities, 
                             ViewRowSetImpl viewRowSet, AttributeList attrValList) {
    // Same stamping as createInstance, for rows created together with their entities.
    String propType = getPropType(this, getViewLinkAccessorInfo());
    attrValList.setAttribute("SCPropType", propType);
    return super.createInstanceWithEntities(eoIndices, entities, viewRowSet, attrValList);
  }
  
  // Creates a row for the next property of the collection, or marks
  // the collection's fetch as complete when none are left.
  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
    // The result set is not read; each call consumes the next key from the iterator shared with
    // hasNextForCollection.
    AttrUserData userData = (AttrUserData)getUserDataForCollection(qc);
    Iterator currInfo = userData.mIter;
    ViewRowImpl vRow = null;
    if (currInfo != null && currInfo.hasNext()) {
      String propName = (String) currInfo.next();
      Object val = userData.mProperties.get(propName);
      int colIndex = 0;
      // Columns are filled by position in a fixed order: owner type, owner name, parent type,
      // parent name, property type, property name, value. The value is whatever object the map
      // holds.
      vRow = createNewRowForCollection(qc);
      populateAttributeForRow(vRow, colIndex++, new Integer(userData.mOwnerDefType));
      populateAttributeForRow(vRow, colIndex++, userData.mOwnerFullName);
      populateAttributeForRow(vRow, colIndex++, new Integer(userData.mParentDefType));
      populateAttributeForRow(vRow, colIndex++, userData.mParentFullName);
      populateAttributeForRow(vRow, colIndex++, userData.mPropType);
      populateAttributeForRow(vRow, colIndex++, propName);
      populateAttributeForRow(vRow, colIndex++, val);
      // The eighth column is filled only when the key has an expression, which happens only for
      // dependency objects and not for plain-string dependencies or ordinary properties.
      if (userData.mExprs != null && userData.mExprs.get(propName) != null) 
        populateAttributeForRow(vRow, colIndex++, userData.mExprs.get(propName).toString());
      
      ((SysCatEOPropertyImpl)vRow.getEntity(0)).initParentRow();
    }
    else {
      // No key left means the collection is complete and null is returned instead of a row.
      setFetchCompleteForCollection(qc, true);
    }
    return vRow;
  }

}
