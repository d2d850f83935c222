/*
 * Serves validator and trigger metadata as rows of a system-catalog view object, built from
 * runtime definition objects rather than from SQL results. After the base query runs,
 * executeQueryForCollection reads the parent key from the row filter and works out the kind of
 * parent from the view-link or association name. It then looks up the matching validator or
 * trigger list, or an entity's attribute list, and caches it per query collection in a
 * ValUserData. hasNextForCollection and createRowFromResultSet walk that cached iterator, moving
 * across attribute lists when needed, and build one row per validator; the ResultSet argument is
 * never read. Both rely on executeQueryForCollection having stored the user data first.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.NameValuePairs;
import oracle.jbo.NoDefException;
import oracle.jbo.ViewLink;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.rules.JboAbstractValidator;
import oracle.jbo.server.Association;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.PDefAttribute;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.RowFilter;
import oracle.jbo.server.RowFilterKey;
import oracle.jbo.server.TriggerType;
import oracle.jbo.server.ViewLinkAccessorInfo;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

public class SysCatValidatorImpl extends SysCatVOBaseImpl {
    /**
     * Association kinds returned by getAssocType and branched on in executeQueryForCollection;
     * getAssocType returns -1 when the name matches none of them.
     */
    static final int ASSOCTYP_ENTITYDEF_TO_VALS = 0;
    static final int ASSOCTYP_PDEFENTITY_TO_VALS = 11; // PDef
    static final int ASSOCTYP_ENTATTR_TO_VALS = 20;
    static final int ASSOCTYP_ENTITYDEF_TO_ALL_ATTRVALS = 30;
    static final int ASSOCTYP_PDEFENTITY_TO_ALL_ATTRVALS = 41;
    static final int ASSOCTYP_TRIGGER_TO_VALS = 80;
    static final int ASSOCTYP_PDEFTRIGGER_TO_VALS = 81; // PDef
    static final int ASSOCTYP_PDEFATTR_TO_VALS = 82; // PDef attrs

    /**
     * A container name starting with this prefix is looked up through PDefEntityObject instead of
     * EntityDefImpl.
     */
    private static final String PERSDEFPREFIX = "persdef.";
    
    /**
     * Cursor state kept per query collection: mIter is the list currently being walked, and
     * mAttrDefs is non-null only in the "all attribute validators" modes, where mAttrDefIndex
     * selects the attribute whose list mIter came from.
     */
    class ValUserData {
        int mParentDefType;
        Object mParent;
        String mParentFullName;
        Iterator mIter;
        AttributeDef[] mAttrDefs;
        int mAttrDefIndex = 0;

        ValUserData(int parentDefType, Object parent,
                    String parentFullName,
                    List vals, AttributeDef[] attrDefs) {
            mParentDefType = parentDefType;
            mParent = parent;
            mParentFullName = parentFullName;
            mAttrDefs = attrDefs;
            // With a non-empty attribute array the passed list is discarded and iteration starts
            // with attribute 0's validators, which is why hasNextValidator increments the index
            // before loading the next list.
            if (mAttrDefs != null && mAttrDefs.length > 0) {
                vals = 
                        ((AttributeDefImpl)mAttrDefs[0]).getValidators();
            }
            // A null iterator means no rows, unless further attribute lists remain to be loaded.
            mIter = (vals == null) ?
                    null : vals.iterator();
        }
    }    

    protected void create() {
        super.create();
    }

    /**
     * Overridden with an empty body, so isEquiJoin is ignored.
     */
    protected void setDefaultAssocConsistent(boolean isEquiJoin) {
    }
  
    public ViewRowImpl createInstance(ViewRowSetImpl viewRowSet,
                                      AttributeList attrValList) {
        // Every row gets SCDefType 161, the same value createRowFromResultSet writes into its
        // third column.
        attrValList.setAttribute("SCDefType",
                                     new Integer(161));
        return super.createInstance(viewRowSet, attrValList);
    }

    protected ViewRowImpl createInstanceWithEntities(int[] eoIndices,
                                                     EntityImpl[] entities,
                                                     ViewRowSetImpl viewRowSet,
                                                     AttributeList attrValList) {
        attrValList.setAttribute("SCDefType",
                                 new Integer(161));
        return super.createInstanceWithEntities(eoIndices, entities,
                                                viewRowSet, attrValList);
    }

    /**
     * Uses the entity association name of the accessor when the query comes through a view link
     * accessor, and otherwise the definition name of the first view link; each kind accepts both
     * its ...Link and its ...Assoc name.
     */
    static int getAssocType(ViewObjectImpl vo, ViewLinkAccessorInfo vlAccInfo) {
        // Determine the parent object type using the view link definition name.
        String assocName = null;
        String endName = null;
        int assocType = -1;
        if (vlAccInfo != null) {
            // Use the AccessorDef
            AssociationDefImpl accDef = vlAccInfo.getAccessorDef();
            Association assoc = accDef.getEntityAssociation();
            assocName = assoc.getName();
            endName = accDef.getOtherEndName();
        }
        else {
            // Use the ViewLink Definition
            ViewLink vls[] = vo.getViewLinks();
            if (vls != null && vls.length > 0) {
                assocName = ((ViewLinkImpl)vls[0]).getDef().getName();
            }
        }
        // If execution continues past either assertion, -1 is returned, no branch in
        // executeQueryForCollection matches, and the collection comes out empty.
        if (assocName == null) {
            Diagnostic.ASSERT(false,
                              "Cannot determine the SysCat VC's parent type: no vl");
        }
        else if ("EntityDefToValidatorLink".equals(assocName) ||
                 "EntityDefToValidatorAssoc".equals(assocName)) {
            assocType = SysCatValidatorImpl.ASSOCTYP_ENTITYDEF_TO_VALS;
        }
        else if ("PDefEOToValidatorLink".equals(assocName) ||
                 "PDefEOToValidatorAssoc".equals(assocName)) {
            assocType = SysCatValidatorImpl.ASSOCTYP_PDEFENTITY_TO_VALS;
        }
        else if("EntityAttrDefToValidatorLink".equals(assocName) ||
                "EntityAttrDefToValidatorAssoc".equals(assocName)) {
            assocType = SysCatValidatorImpl.ASSOCTYP_ENTATTR_TO_VALS;
        }
        else if("EntityDefToAllAttrValidatorLink".equals(assocName) ||
                "EntityDefToAllAttrValidatorAssoc".equals(assocName)) {
            assocType = SysCatValidatorImpl.ASSOCTYP_ENTITYDEF_TO_ALL_ATTRVALS;
        } 
        else if("PDefEOToAllAttrValidatorLink".equals(assocName) ||
                "PDefEOToAllAttrValidatorAssoc".equals(assocName)) {
            assocType = SysCatValidatorImpl.ASSOCTYP_PDEFENTITY_TO_ALL_ATTRVALS; 
        }
        else if("EntityTriggerToValidatorLink".equals(assocName) ||
                "EntityTriggerToValidatorAssoc".equals(assocName)) {
            assocType = SysCatValidatorImpl.ASSOCTYP_TRIGGER_TO_VALS;
        }
        else if("PDefEOTriggerToValidatorLink".equals(assocName) ||
                "PDefEOTriggerToValidatorAssoc".equals(assocName)) {
            assocType = SysCatValidatorImpl.ASSOCTYP_PDEFTRIGGER_TO_VALS; 
        }
        else if ("PDefAttributeToValidatorLink".equals(assocName) ||
                 "PDefAttributeToValidatorAssoc".equals(assocName)) {
            assocType = SysCatValidatorImpl.ASSOCTYP_PDEFATTR_TO_VALS; 
        }
        else {
            Diagnostic.ASSERT(false,
                              "Cannot determine the SysCat VC's parent type: unrecognized vl name "+
                              assocName);
        }
        return assocType;
    }
    
    protected void executeQueryForCollection(Object qc,
                                             Object[] params, int noUserParams) {
        // The base query runs first so that the collection and its row filter exist before they
        // are read.
        super.executeQueryForCollection(qc, params, noUserParams);
        RowFilter rowFilter = ((QueryCollection)qc).getRowFilter();
        int parentDefType = 0;
        Object parent = null;
        String parentFullName = null;
        List validators = null;
        int assocType = getAssocType(this, getViewLinkAccessorInfo());
        AttributeDef[] attrDefs = null;
        //
        // Determine and cache the validators.
        if (rowFilter instanceof RowFilterKey) {
            Key ky  = ((RowFilterKey)rowFilter).getKey();
            if (ky != null && !ky.isNull()) {
                parentDefType = ((Integer)ky.getAttribute(0)).intValue();
                parentFullName = (String)ky.getAttribute(1);
            }
            if (parentFullName != null) {
                try {
                    // For an attribute parent, the full name is split into its container part and
                    // its last part. The container decides the lookup path: for example, a
                    // container beginning with "persdef." goes through
                    // PDefEntityObject.lookupAttributeDef.
                    if (assocType == ASSOCTYP_ENTATTR_TO_VALS) {
                        String structDefFullName =
                                JboNameUtil.getContainerPartOfName(parentFullName);
                        String attrName = JboNameUtil.getLastPartOfName(parentFullName);
                        AttributeDefImpl attrDef = null;
                        if (!structDefFullName.startsWith(PERSDEFPREFIX)) {
                            EntityDefImpl entDef = EntityDefImpl.findDefObject(structDefFullName);
                            attrDef = (AttributeDefImpl)entDef.findAttributeDef(attrName);
                        } else {
                            PDefEntityObject pEO = PDefEntityObject.findDefObject(structDefFullName);
                            if (pEO != null) {
                                attrDef =
                                        (AttributeDefImpl)pEO.lookupAttributeDef(attrName);
                            }
                        }
                        // An attribute that is not found leaves validators null, which gives an
                        // empty collection.
                        if (attrDef != null) {
                            validators = attrDef.getValidators();
                        }
                    } else if (assocType == ASSOCTYP_PDEFATTR_TO_VALS) {
                        String structDefFullName =
                                JboNameUtil.getContainerPartOfName(parentFullName);
                        String attrName = JboNameUtil.getLastPartOfName(parentFullName);
                        PDefAttribute attrDef = null;
                        // This JboException is not a NoDefException, so the catch below does not
                        // absorb it and it leaves query execution.
                        if (!structDefFullName.startsWith(PERSDEFPREFIX)) {
                            throw new JboException("Not expecting a PDefAttribute on sessiondef object");
                        } else {
                            PDefEntityObject pEO =
                                PDefEntityObject.findDefObject(structDefFullName);
                            if (pEO != null) {
                                attrDef = pEO.lookupPersonalizedAttribute(attrName);
                            }
                        }
                        if (attrDef != null) {
                            validators = attrDef.getValidators();
                        }
                    } else if (assocType == ASSOCTYP_ENTITYDEF_TO_VALS ||
                               assocType == ASSOCTYP_ENTITYDEF_TO_ALL_ATTRVALS) {
                        EntityDefImpl entDef =
                            EntityDefImpl.findDefObject(parentFullName);
                        // In the all-attributes mode validators stays null and only attrDefs is
                        // set; ValUserData then starts from the first attribute's list.
                        if (assocType == ASSOCTYP_ENTITYDEF_TO_VALS) {
                            validators = entDef.getValidators();
                        } else {
                            // Using All Attribute Validators
                            attrDefs = entDef.getAttributeDefs();
                        }
                    } else if (assocType == ASSOCTYP_PDEFENTITY_TO_VALS ||
                               assocType == ASSOCTYP_PDEFENTITY_TO_ALL_ATTRVALS) {
                                   PDefEntityObject pEO =
                                       PDefEntityObject.findDefObject(parentFullName);
                                   // A missing PDefEntityObject leaves both validators and
                                   // attrDefs null.
                                   if (pEO != null &&
                                       assocType == ASSOCTYP_PDEFENTITY_TO_VALS) {
                                       validators = pEO.getValidators();
                                   } else if (pEO != null) {
                                       attrDefs = pEO.getAttributeDefs2();
                                   }
                    } else if (assocType == ASSOCTYP_TRIGGER_TO_VALS) {
                        EntityDefImpl entDef =
                            EntityDefImpl.findDefObject(parentFullName);
                        // The trigger type comes from the key's third attribute, so trigger-linked
                        // keys must carry it.
                        validators = entDef.getTriggersOfType(
                            TriggerType.valueOf((String)ky.getAttribute(2)));
                    } else if (assocType == ASSOCTYP_PDEFTRIGGER_TO_VALS) {
                        PDefEntityObject pEO =
                            PDefEntityObject.findDefObject(parentFullName);
                        if(pEO != null) {
                            validators = 
                                    pEO.getTriggers(TriggerType.valueOf((String)ky.getAttribute(2)));
                        }
                    }
                } catch (NoDefException ex) {
                    // ignore
                    validators = null;
                }
            }
        }
        // User data is stored even when nothing was found, so later calls can cast it without a
        // null check; parent is always null here.
        ValUserData userData = new ValUserData(parentDefType, parent,
                                               parentFullName, validators, attrDefs);
        setUserDataForCollection(qc, userData);
    }

    /**
     * Returns true as soon as the current iterator has an element, and never consumes one. In
     * single-list mode a null or exhausted iterator breaks out with false. In all-attributes mode
     * it loads the next attribute's list and skips null or empty lists. Example: attributes A (2
     * validators), B (none), C (1): after A's two, index 1 gives B's empty list, index 2 gives C
     * with one element, so true; after that one, index 3 reaches length 3 and the method returns
     * false.
     */
    boolean hasNextValidator(Object qc) {
        ValUserData userData = (ValUserData)getUserDataForCollection(qc);
        Iterator<?> currInfo = userData.mIter;
        boolean retVal = false;
        // Advance through the attribute validator lists until one has a next element.
        while (!(currInfo != null && (retVal =
                                          currInfo.hasNext()) == true)) {
            if (userData.mAttrDefs == null) {
                break;
            }
            userData.mAttrDefIndex++;
            if (userData.mAttrDefIndex < userData.mAttrDefs.length) {
                List vals = 
                   ((AttributeDefImpl)userData.mAttrDefs[userData.mAttrDefIndex]).getValidators();
                userData.mIter = (vals == null) ? null : vals.iterator();
                currInfo = userData.mIter;
            } else {
                return false;
            }
        }
        return retVal;
    }

    protected boolean hasNextForCollection(Object qc) {
        boolean retVal;
        // Marking fetch complete on the first false tells the framework to stop asking for rows.
        if (!(retVal = hasNextValidator(qc))) {
            setFetchCompleteForCollection(qc, true);
        }
        return retVal;
    }

    protected ViewRowImpl createRowFromResultSet(Object qc,
                                                 ResultSet resultSet) {
        int colIndex;
        ViewRowImpl vRow = null;
        if (hasNextValidator(qc)) {
            Iterator currInfo;
            // mIter is read only after hasNextValidator, because that call may have replaced it
            // with the next attribute's iterator.
            ValUserData userData = (ValUserData)getUserDataForCollection(qc);
            currInfo = userData.mIter;
            {
                JboAbstractValidator val =
                    (JboAbstractValidator) currInfo.next();
                colIndex = 0;
                String valType;
                // The validator type is passed into row creation; a null row means none could be
                // made for this type, which is reported as unrecognized below.
                NameValuePairs attrs = new NameValuePairs();
                valType = val.getValidatorType();
                attrs.setAttribute("SCDefType",
                                   new Integer(161));
                attrs.setAttribute("SCValidatorType", valType);

                vRow = createAndInitRowForCollection(qc, attrs);
                if (vRow != null) {
                    // Columns are filled by position: 0 parent def type, 1 parent full name, 2 the
                    // value 161, 3 validator name, then index 4 is skipped as the key's id column.
                    populateAttributeForRow(vRow, colIndex++, new Integer(userData.mParentDefType));
                    populateAttributeForRow(vRow, colIndex++, userData.mParentFullName);
                    populateAttributeForRow(vRow, colIndex++, new Integer(161));
                    populateAttributeForRow(vRow, colIndex++, val.getName());
                    colIndex++; //SysCatValidatorId in key
                    populateAttributeForRow(vRow, colIndex++, valType); // SCValidatorType
                    // The next column is trigger name
                    Object[] filterValues =
                        ((QueryCollection)qc).getRowFilter().getParamValues();
                    // Only a three-value filter carries a trigger name, which is the same third
                    // key value used as trigger type during the query; otherwise the column is
                    // left unset, but the index still advances so later columns stay aligned.
                    if(filterValues.length==3) {
                        populateAttributeForRow(vRow, colIndex, (String)filterValues[2]);
                    }
                    colIndex++;
                    populateAttributeForRow(vRow, colIndex++, new Boolean(val.isForPersonalization()));
                    populateAttributeForRow(vRow, colIndex++, val.getValidatingAttributeName());
                    String[] trigAttrNames = val.getTriggeringAttributeNames();
                    // A null array stays null rather than becoming an empty list.
                    populateAttributeForRow(vRow, colIndex++,
                                            (trigAttrNames == null) ? null:
                                            Arrays.asList(trigAttrNames));
                    populateAttributeForRow(vRow, colIndex++, new Boolean(val.getInverse()));
                    populateAttributeForRow(vRow, colIndex++,
                                            new Boolean(val.isTransactionLevel()));
                    populateAttributeForRow(vRow, colIndex++, new Integer(val.getSeverity()));
                    populateAttributeForRow(vRow, colIndex++, val.getErrorMsgId());
                    populateAttributeForRow(vRow, colIndex++,
                                            val.getErrorMsgIds());
                    populateAttributeForRow(vRow, colIndex++,
                                            val.getErrorMsgExpressions());
                    populateAttributeForRow(vRow, colIndex++,
                                            val.getExprValueSupplierType());
                    populateAttributeForRow(vRow, colIndex++,
                                            val.getDescription());
                    populateAttributeForRow(vRow, colIndex++,
                                            val.getResourceBundleId());
                    // add the sub classe specific attribute object
                    ((SysCatValidatorRowImpl)vRow).addRowAttributes(val,
                                                                    colIndex);
                    ((SysCatEOValidatorImpl)vRow.getEntity(0)).getHelper().
                            initParentRow();
                }
                else {
                    throw new JboException("Could not recognize validator type: " +
                                           valType);
                }
            }
        } else {
            // With no validator left, the collection is marked complete and null is returned in
            // place of a row.
            setFetchCompleteForCollection(qc, true);
        }
        return vRow;
    }

}
