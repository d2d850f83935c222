/*
 * Builds catalog rows that describe attribute definitions, read from in-memory definitions instead
 * of a query. getAssocType finds the view link or association through which the view was reached,
 * by its name. That type decides how executeQueryForCollection reads the RowFilterKey: a parent
 * type and full name, plus an attribute name in the view-attribute-to-base-attribute case. The
 * matching view, entity or persdef definition is found. Its attributes, or the one named
 * attribute, go into an iterator kept in per-collection user data before the base query runs.
 * hasNextForCollection and createRowFromResultSet then drain that iterator, one row per attribute,
 * and qualifiesRowFilter loosens matching for the base-attribute case.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Iterator;

import oracle.jbo.AttributeDef;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.StructureDef;
import oracle.jbo.ViewLink;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.domain.NullValue;
import oracle.jbo.domain.TypeFactory;
import oracle.jbo.mom.DefinitionObject;
import oracle.jbo.mom.PersDefBase;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityReference;
import oracle.jbo.server.PDefRow;
import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.RowDef;
import oracle.jbo.server.RowFilter;
import oracle.jbo.server.RowFilterKey;
import oracle.jbo.server.ViewRowImpl;

/*================================================================================
PROGRAM NAME:
SysCatAttributeDefImpl

DESCRIPTION:
Syscat view - generic attributes

NOTES:
<code>SysCatAttributeDefImpl</code> handles the VO (view) portion related to
getting the generic attribute definitions from the internal data structures.
The RowFilterKey's Key holds the parent type and the parent's full name
(and, for the view attr to base attr case, an attribute name), and the
attributes of that parent are returned.

*/
 
public class SysCatAttributeDefImpl extends SysCatVOBaseImpl {
  // Association type constants
  static final int ASSOCTYP_ENTITYDEF_TO_ATTRS = 0;
  /**
   * Values returned by getAssocType and kept in AttrUserData.mAssocType; -1 means no known link or
   * association was recognized.
   */
  static final int ASSOCTYP_VIEWDEF_TO_ATTRS = 1;
  static final int ASSOCTYP_PDEFVIEW_TO_ATTRS = 10;
  static final int ASSOCTYP_PDEFENTITY_TO_ATTRS = 11;
  /**
   * Only this type reads a three-part key and gets the relaxed matching in qualifiesRowFilter.
   */
  static final int ASSOCTYP_VIEWATTR_TO_BASEATTR = 20;
  static final int ASSOCTYP_ENTITYDEFATTR_TO_VALS = 30;

  /**
   * In the type-31 case, a base entity name starting with this prefix is looked up as a persdef
   * entity instead of an entity def.
   */
  final static private String PERSDEFPREFIX = "persdef.";

  //
  // AttrUserData
  //
  // Data stored per query collection (part of user data).
  // Stores information from the qualifying relationship.
  class AttrUserData  {
    /**
     * Stays -1 when getAssocType found no match, which gives an empty result.
     */
    int mAssocType = -1;    // association type as defined by ASSOCTYP_xxx
    int mParentDefType;     // related object type
    /**
     * After executeQueryForCollection at most one of mStructDef and mPDefRow is non-null: each
     * lookup branch sets only one, and the 211 fallback clears the other.
     */
    StructureDef mStructDef; // related definition object
    PDefRow mPDefRow;       // related definition object
    /**
     * For type 31 this holds the base entity name split from the key, not the key's full name, so
     * rows report the container.
     */
    String mStructDefFullName; // full name of related definition object
    /**
     * Iterator over the attribute array built in executeQueryForCollection; never null, possibly
     * empty.
     */
    Iterator mIter;         // iterator for fetching rows

    AttrUserData(int assocType, int parentDefType,
                 StructureDef structDef,
                 PDefRow pDefRow,
                 String structDefFullName, Iterator iter) {
      this.mAssocType = assocType;
      this.mParentDefType = parentDefType;
      this.mStructDef = structDef;
      this.mPDefRow = pDefRow;
      this.mStructDefFullName = structDefFullName;
      this.mIter = iter;
    }
  }

  protected void create() {
    super.create();
  }

  /**
   * Empty body, so calling this has no effect for this view.
   */
  protected void setDefaultAssocConsistent(boolean isEquiJoin) {
    return;
  }

  /**
   * The name of the accessor's entity association, or else of the VO's first view link definition,
   * is mapped to an ASSOCTYP_ constant, accepting a Link and an Assoc spelling of each. The
   * base-attribute and validator types also need the other end's name. Anything unmatched returns
   * -1 after a diagnostic assert.
   */
  static int getAssocType(oracle.jbo.server.ViewObjectImpl vo,
                          oracle.jbo.server.ViewLinkAccessorInfo vlAccInfo) {
    String assocName = null;
    String endName = null; // only used for the view attr / validator cases

    int assocType = -1;

    if (vlAccInfo != null) {
      oracle.jbo.server.AssociationDefImpl accDef = vlAccInfo.getAccessorDef();
      oracle.jbo.server.Association assoc = accDef.getEntityAssociation();
      assocName = assoc.getName();
      // endName is set only on this branch, so the two end-name checks below can succeed only when
      // vlAccInfo was given.
      endName = accDef.getOtherEndName();
    } else {
      // figure out the assoc type from the VO's forward vl
      ViewLink[] vls = vo.getViewLinks();
      if ((vls != null) && (vls.length > 0)) {
        // take the first one
        assocName = ((oracle.jbo.server.ViewLinkImpl) (Object) vls[0]).getDef().getName();
      }
    }

    // determine the assoc type
    if (assocName == null) {
      // the type stays -1
      Diagnostic.ASSERT(false, "Cannot determine the SysCat attr def's assoc type: no vl");
    } else if ("EntityDefToAttributeDefLink".equals(assocName)
                 || "EntityDefToAttributeDefAssoc".equals(assocName)) {
      assocType = SysCatAttributeDefImpl.ASSOCTYP_ENTITYDEF_TO_ATTRS;
    } else if ("ViewDefToAttributeDefLink".equals(assocName)
               || "ViewDefToAttributeDefAssoc".equals(assocName)) {
      assocType = SysCatAttributeDefImpl.ASSOCTYP_VIEWDEF_TO_ATTRS;
    } else if ("PDefVOToAttributeDefLink".equals(assocName)
               || "PDefVOToAttributeDefAssoc".equals(assocName)) {
      assocType = SysCatAttributeDefImpl.ASSOCTYP_PDEFVIEW_TO_ATTRS;
    } else if ("PDefEOToAttributeDefLink".equals(assocName)
               || "PDefEOToAttributeDefAssoc".equals(assocName)) {
      assocType = SysCatAttributeDefImpl.ASSOCTYP_PDEFENTITY_TO_ATTRS;
    } else if (("ViewAttrDefToBaseAttrDefLink".equals(assocName)
                || "ViewAttrDefToBaseAttrDefAssoc".equals(assocName))
               && "SCBaseAttribute".equals(endName)) {
      assocType = SysCatAttributeDefImpl.ASSOCTYP_VIEWATTR_TO_BASEATTR;
    } else if (("EntityAttrDefToValidatorLink".equals(assocName)
                || "EntityAttrDefToValidatorAssoc".equals(assocName))
               && "SCEntityValBelongsToAttr".equals(endName)) {
      assocType = SysCatAttributeDefImpl.ASSOCTYP_ENTITYDEFATTR_TO_VALS;
    } else {
      // Unknown names return -1, which falls to the default case in executeQueryForCollection and
      // leaves the attribute list empty.
      Diagnostic.ASSERT(false, "Cannot determine the SysCat attr def's assoc type: unrecognized vl/assoc name "
                        + assocName);
    }

    return assocType;
  }

  /**
   * In the base-attribute case, the filter's parameters from filterOffset on are compared with the
   * row values from the last index down to 1. Index 0, the parent type, is never compared, so a
   * filter carrying 11 or 211 still matches rows stored with type 21. Every other type uses the
   * base matching.
   */
  protected boolean qualifiesRowFilter(QueryCollection qc, Object[] values, int filterOffset) {
    // For the view attr to base attr case the first value is not compared,
    // and the full name may also match in its trimmed form.

    AttrUserData userData = (AttrUserData) this.getUserDataForCollection(qc);
    // Before the first execution there is no user data, so the type is worked out again from the
    // view link.
    int assocType = (userData != null) ? userData.mAssocType :
      SysCatAttributeDefImpl.getAssocType(this, this.getViewLinkAccessorInfo());

    if (assocType == ASSOCTYP_VIEWATTR_TO_BASEATTR) {
      RowFilter rowFilter = qc.getRowFilter();
      Object[] params = rowFilter.getParamValues();
      int size = (values != null) ? values.length : 0;

      // Both null counts as a match; one null, or a length mismatch, fails. Example: with
      // filterOffset 1 and 4 parameters, values must hold exactly 3 entries.
      if ((values == null) && (params == null)) {
        return true;
      } else if ((values == null) || (params == null)) {
        return false;
      } else if ((size != (params.length - filterOffset)) || (size != values.length)) {
        return false;
      } else {
        // iterate through the parameters, starting from the last
        for (int j = size - 1; j >= 1; j--) {
          Object srcValue = params[filterOffset + j];
          Object targetValue = values[j];
          // At index 1, the full name, a plain mismatch is retried with
          // PersDefBase.getTrimmedFullName applied to the row value. If that returns the very same
          // String object, the mismatch stands. A null row value at this index is not rejected.
          if (j == 1) {
            // the full name may also match once trimmed
            if (!TypeFactory.checkEquals(srcValue, targetValue) && (targetValue != null)) {
              String newTargetValue = PersDefBase.getTrimmedFullName((String) targetValue);
              if ((newTargetValue == targetValue)
                  || !TypeFactory.checkEquals(srcValue, newTargetValue)) {
                return false;
              }
            }
          } else if (!TypeFactory.checkEquals(srcValue, targetValue)) {
            return false;
          }
        }
        return true;
      }
    } else {
      return super.qualifiesRowFilter(qc, values, filterOffset);
    }
  }

  // Over-ridden because of the parameter syntax
  protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams) {
    AttributeDef[] attrDefs = null;
    RowFilter rowFilter = ((QueryCollection) qc).getRowFilter();
    int parentDefType = 0;
    int orgParentDefType = 0;
    DefinitionObject object = null;
    PDefRow pDefRow = null;
    String structDefFullName = null;
    String attrName = null;

    // Recomputed on every execution, because the user data that would hold it is only replaced
    // further down.
    int assocType = SysCatAttributeDefImpl.getAssocType(this, this.getViewLinkAccessorInfo());

    if (rowFilter instanceof RowFilterKey) {
      Key ky = ((RowFilterKey) rowFilter).getKey();

      // Every type reads the parent type from key attribute 0 and the full name from attribute 1.
      // Only the base-attribute type also reads an attribute name from attribute 2.
      switch (assocType) {
      case ASSOCTYP_ENTITYDEF_TO_ATTRS:
      case ASSOCTYP_VIEWDEF_TO_ATTRS:
      case ASSOCTYP_PDEFVIEW_TO_ATTRS:
      case ASSOCTYP_PDEFENTITY_TO_ATTRS:
        if ((ky != null) && (!ky.isNull())) {
          parentDefType = ((Integer) ky.getAttribute(0)).intValue();
          structDefFullName = (String) ky.getAttribute(1);
        }
        break;

      case ASSOCTYP_VIEWATTR_TO_BASEATTR:
        // Key types 11 and 211 both become 21, so the lookup below is an entity def lookup;
        // orgParentDefType keeps the original value for the 211 fallback later. Any other type
        // leaves parentDefType 0, so nothing is looked up and no rows result.
        if ((ky != null) && (!ky.isNull())) {
          // first parameter: base context type
          orgParentDefType = ((Integer) ky.getAttribute(0)).intValue();
          // the caller may pass 11 or 211, but the master data type is really 21
          if (orgParentDefType == 11) {
            parentDefType = 21;
          } else if (orgParentDefType == 211) {
            parentDefType = 21;
          }

          // second parameter: full name of the base context
          Object kyVal = ky.getAttribute(1);
          // Null and NullValue are both treated as absent; with no attribute name, all attributes
          // of the parent are listed.
          if ((kyVal != null) && !(kyVal instanceof NullValue)) {
            structDefFullName = (String) kyVal;
          }
          // third parameter: attr name
          kyVal = ky.getAttribute(2);
          if ((kyVal != null) && !(kyVal instanceof NullValue)) {
            attrName = (String) kyVal;
          }

        }
        break;

      case ASSOCTYP_ENTITYDEFATTR_TO_VALS:
        if ((ky != null) && (!ky.isNull())) {
          parentDefType = ((Integer) ky.getAttribute(0)).intValue();
          structDefFullName = (String) ky.getAttribute(1);
        }
        break;

      default:
        break;
      }

      // Without a full name no lookup happens and the result is empty.
      if (structDefFullName != null) {
        try {
          switch(parentDefType) {

          case 11:
            object = oracle.jbo.server.ViewDefImpl.findDefObject(structDefFullName);
            break;

          case 21:
            object = oracle.jbo.server.EntityDefImpl.findDefObject(structDefFullName);
            break;

          // The key's name is split into a base entity name and an attribute name. parentDefType
          // is rewritten to 221 or 21, so rows report the base entity's type rather than 31.
          case 31:
            // name is the base entity def name followed by the attr name
            String baseEntityDefName = JboNameUtil.getContainerPartOfName(structDefFullName);
            attrName = JboNameUtil.getLastPartOfName(structDefFullName);

            if (baseEntityDefName.startsWith(PERSDEFPREFIX)) {
              pDefRow = oracle.jbo.server.PDefEntityObject.findDefObject(baseEntityDefName);
              parentDefType = 221;
            } else {
              object = oracle.jbo.server.EntityDefImpl.findDefObject(baseEntityDefName);
              parentDefType = 21;
            }

            // needed for populating
            structDefFullName = baseEntityDefName;

            break;

          case 211:
            pDefRow = oracle.jbo.server.PDefViewObject.findDefObject(structDefFullName);
            break;

          case 221:
            pDefRow = oracle.jbo.server.PDefEntityObject.findDefObject(structDefFullName);
            break;
          }
        } catch (NoDefException ex) {
          object = null;
        }
      }

      if (object != null) {
        if (attrName != null) {
          // one attr
          AttributeDef attrDef = ((StructureDef)object).lookupAttributeDef(attrName);
          if (attrDef != null) {
            attrDefs = new AttributeDef[] { attrDef };
          }
          else
          {
            // not found: fall back to the pdef entity object of the same name
              if (orgParentDefType == 211) 
              {
                // When the key's type was 211 and the entity def lacks the attribute, the persdef
                // entity of the same full name is tried. Clearing object lets the pDefRow branch
                // below supply the attribute, and the user data then records no StructureDef.
                pDefRow = oracle.jbo.server.PDefEntityObject.findDefObject(structDefFullName);
                object = null;
              }
          }
        } else {
          // all attrs
          attrDefs = ((RowDef)object).getRawAttributeDefs(true);
        }
      }

      if (pDefRow != null) {
        if (attrName != null) {
          // one attr
          AttributeDef attrDef = pDefRow.lookupAttributeDef(attrName);
          if (attrDef != null) {
            attrDefs = new AttributeDef[] { attrDef };
          }
        } else {
          // all attrs
          attrDefs = pDefRow.getAttributeDefs2();
        }
      }
    }

    // An empty array rather than null, so the iterator below always exists and a failed lookup
    // just yields no rows.
    if (attrDefs == null) {
      attrDefs = new AttributeDef[] {};
    }

    // Stored before the base call, so user data for qc already exists while the base
    // implementation runs.
    AttrUserData userData =
      new AttrUserData(assocType, parentDefType,
                       (StructureDef)object,
                       pDefRow, structDefFullName, Arrays.asList(attrDefs).iterator());
    this.setUserDataForCollection(qc, userData);

    super.executeQueryForCollection(qc, params, noUserParams);
  }

  // Over-ridden to use user data from this collection
  protected boolean hasNextForCollection(Object qc) {
    // Relies on executeQueryForCollection having stored user data for qc.
    AttrUserData userData = (AttrUserData) this.getUserDataForCollection(qc);
    Iterator currInfo = userData.mIter;

    boolean retVal = currInfo.hasNext();
    if (!retVal) {
      // Marking the fetch complete once the attributes run out tells the framework to stop asking
      // for rows.
      this.setFetchCompleteForCollection(qc, true);
    }
    return retVal;
  }

  // Handles the 'iterate' through the attrs collection
  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
    AttrUserData userData = (AttrUserData) this.getUserDataForCollection(qc);
    Iterator currInfo = userData.mIter;
    ViewRowImpl vRow = null;

    if (currInfo.hasNext()) {
      oracle.jbo.server.AttributeDefImpl attr =
        (oracle.jbo.server.AttributeDefImpl) currInfo.next();

      // Columns 0 to 3 hold parent type, parent full name, the constant 31 and the attribute name;
      // columns 4 and 5 are skipped, so the entity usage lands in column 6.
      int colIndex = 0;
      vRow = this.createNewRowForCollection(qc);

      populateAttributeForRow(vRow, colIndex++, new Integer(userData.mParentDefType));
      populateAttributeForRow(vRow, colIndex++, userData.mStructDefFullName);
      // Every row reports 31 as its own type, whatever the parent's type is.
      populateAttributeForRow(vRow, colIndex++, new Integer(31));
      populateAttributeForRow(vRow, colIndex++, attr.getName());
      // skip two columns that are not filled here
      colIndex++;
      colIndex++;

      String entityUsageName = null;
      String entityAttrName = null;
      String aliasName = null;
      int attrKind =  attr.getAttributeKind();
      oracle.jbo.server.AttributeDefImpl entityAttr = null;
      // Only view attributes carry an entity usage, entity attribute and alias; for other
      // attributes columns 6 to 8 get null.
      if (attr instanceof oracle.jbo.server.ViewAttributeDefImpl) {
        EntityReference entityUsage = ((oracle.jbo.server.ViewAttributeDefImpl)attr).getEntityReference();
        if (entityUsage != null) {
          entityUsageName = entityUsage.getName();
        }
        entityAttr = ((oracle.jbo.server.ViewAttributeDefImpl)attr).getEntityAttributeDef();
        if (entityAttr != null) {
          entityAttrName = entityAttr.getName();
        }
        aliasName = ((oracle.jbo.server.ViewAttributeDefImpl)attr).getAliasName();
      }

      populateAttributeForRow(vRow, colIndex++, entityUsageName);
      populateAttributeForRow(vRow, colIndex++, entityAttrName);
      populateAttributeForRow(vRow, colIndex++, aliasName);
      populateAttributeForRow(vRow, colIndex++, attr.getColumnName());
      populateAttributeForRow(vRow, colIndex++, attr.getColumnNameForQuery());
      populateAttributeForRow(vRow, colIndex++, new Integer(attrKind));
      populateAttributeForRow(vRow, colIndex++, new Integer(attr.getIndex()));
      populateAttributeForRow(vRow, colIndex++,
                                (attr.getJavaType() == null) ? null : attr.getJavaType().getName());
      // The SQL type id is stored in its string form, in column 14.
      populateAttributeForRow(vRow, colIndex++, oracle.jbo.server.AttributeDefImpl.getSQLTypeIdToString(attr.getSQLType()));
      populateAttributeForRow(vRow, colIndex++, new Integer(attr.getScale()));
      populateAttributeForRow(vRow, colIndex++, new Integer(attr.getPrecision()));
      populateAttributeForRow(vRow, colIndex++, new Boolean(attr.isQueriable()));
      populateAttributeForRow(vRow, colIndex++, new Integer(attr.getUpdateableFlag()));
      populateAttributeForRow(vRow, colIndex++, new Boolean(attr.isPrimaryKey()));
      populateAttributeForRow(vRow, colIndex++, new Boolean(attr.isMandatory()));
      populateAttributeForRow(vRow, colIndex++, new Boolean(attr.isDiscrColumn()));
      populateAttributeForRow(vRow, colIndex++, new Boolean(attr.isRetrievedOnInsert()));
      populateAttributeForRow(vRow, colIndex++, new Boolean(attr.isRetrievedOnUpdate()));
      populateAttributeForRow(vRow, colIndex++, new Boolean(attr.isObjectTableRef()));
      populateAttributeForRow(vRow, colIndex++, new Boolean(attr.isObjectTableOID()));
      populateAttributeForRow(vRow, colIndex++, new Integer(attr.getAttrLoad()));
      populateAttributeForRow(vRow, colIndex++,
                                (attr.getElemType() == null) ? null : attr.getElemType().getName());
      populateAttributeForRow(vRow, colIndex++,
                                (attr.getDefaultValue() == null) ? null : attr.getDefaultValue().toString());
      populateAttributeForRow(vRow, colIndex++, attr.getTransientExpression());
      populateAttributeForRow(vRow, colIndex++, attr.getRecalcExpression());
      populateAttributeForRow(vRow, colIndex++, attr.getTransientExpressionPrivilege());
      populateAttributeForRow(vRow, colIndex++, attr.getRecalcExpressionPrivilege());
      populateAttributeForRow(vRow, colIndex++, attr.getTransientExpressionTrustMode());
      populateAttributeForRow(vRow, colIndex++, attr.getRecalcExpressionTrustMode());

      // Column 35 gets the association's full name for attribute kinds 2 and 6. For a view
      // attribute this comes from its underlying entity attribute, cast to AssociationDefImpl.
      // Either branch advances colIndex by exactly one, so the LOV name always lands in column 36.
      if ((attrKind == 2) || (attrKind == 6)) {
        AssociationDefImpl assocDef;
        if (attr instanceof oracle.jbo.server.ViewAttributeDefImpl) {
          assocDef = (AssociationDefImpl ) entityAttr;
        } else {
          assocDef = (AssociationDefImpl) attr;
        }
        String assocName = assocDef.getAssociation().getFullName();
        populateAttributeForRow(vRow, colIndex++, assocName);
      } else {
        // skip the association name column
        colIndex++;
      }

      populateAttributeForRow(vRow, colIndex++, attr.getLOVName());
      populateAttributeForRow(vRow, colIndex++, attr.getLOVFinder());
      populateAttributeForRow(vRow, colIndex++, new Integer(attr.getHistoryKind()));

      // Column 39 takes the reverse-accessor flag for view attributes only, and column 40 is
      // always left unset.
      if (attr instanceof oracle.jbo.server.ViewAttributeDefImpl) {
        populateAttributeForRow(vRow, colIndex++,
                                new Boolean(((oracle.jbo.server.ViewAttributeDefImpl)attr).isReverseAccessor()));
      } else {
        // skip isReverseAccessor
        colIndex++;
      }
      // skip one column that is not filled here
      colIndex++;
      
      if (attr instanceof oracle.jbo.server.ViewAttributeDefImpl) {
        // Column 41; skipped for non-view attributes so later indices stay fixed.
        populateAttributeForRow(vRow, colIndex++, ((oracle.jbo.server.ViewAttributeDefImpl)attr).isSDOHidden());
      } else {
        // skip isSDOHidden
        colIndex++;
      }
      populateAttributeForRow(vRow, colIndex++, attr.getTypeValueMapPropertySet());
      // Columns 43 to 45 hold the XSD type name and two parallel lists. They are skipped together
      // for non-view attributes, so each branch advances colIndex by three.
      if (attr instanceof oracle.jbo.server.ViewAttributeDefImpl) {
        Object typename = ((oracle.jbo.server.ViewAttributeDefImpl)attr).getXSDTypeName();
        populateAttributeForRow(vRow, colIndex++, (typename != null) ? typename.toString() : null);
        java.util.Set<String> attrNames = ((oracle.jbo.server.ViewAttributeDefImpl)attr).getXSDAttrNames();
        // Both lists are filled in one loop, so entry i of the second list is the view attribute
        // name mapped for entry i of the first. An empty set leaves both columns unset.
        if (attrNames.size() > 0) {  
          java.util.List<String> attrNames_ = new java.util.ArrayList<String>();
          java.util.List<String> attrViewAttrNames_ = new java.util.ArrayList<String>();
          for(String attrname: attrNames) { 
            attrNames_.add(attrname); 
            attrViewAttrNames_.add(((oracle.jbo.server.ViewAttributeDefImpl)attr).getXSDViewAttrName(attrname));
          }
          populateAttributeForRow(vRow, colIndex++, attrNames_);
          populateAttributeForRow(vRow, colIndex++, attrViewAttrNames_);
        } else {
          // skip the xsd attr names column
          colIndex++;
          // skip the view attr name column
          colIndex++;
        }
      } else {
        // skip xsdTypeName
        colIndex++;
        // skip attrNames
        colIndex++;
        // skip viewAttrName
        colIndex++;
      }

      ((SysCatEOAttributeDefImpl) vRow.getEntity(0)).initParentRow();

    } else {
      // Reached only if called after the attributes are used up; returns null and marks the fetch
      // complete.
      this.setFetchCompleteForCollection(qc, true);
    }
    return vRow;
  }

}
