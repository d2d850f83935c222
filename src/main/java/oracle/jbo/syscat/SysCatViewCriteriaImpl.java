/*
 * Supplies the rows of a system-catalog view object that lists view criteria, read from loaded
 * definitions rather than from SQL. getAssocType maps the name of the view link or association
 * that drives a view object to one of the ASSOCTYP constants. The criteria-item view object calls
 * it as well. executeQueryForCollection turns the master key into an array of ViewCriteria and
 * stores an iterator over it as per-collection user data, which hasNextForCollection and
 * createRowFromResultSet then drain one criteria per row. createInstance and
 * createInstanceWithEntities set the SCRequired attribute from the same link type.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Iterator;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.StructureDef;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.ViewLink;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.Association;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.PDefRow;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.RowFilter;
import oracle.jbo.server.RowFilterKey;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewLinkAccessorInfo;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

public class SysCatViewCriteriaImpl extends SysCatVOBaseImpl {
    /**
     * These are the codes returned by getAssocType. The two REQDVC kinds list only the
     * definition's required criteria, while the plain kinds list all of them. Neither constant set
     * includes -1, which getAssocType returns when it cannot classify the link.
     */
    static final int ASSOCTYP_VIEWDEF_TO_VCS = 0;
    static final int ASSOCTYP_VIEWDEF_TO_REQDVC = 1;
    static final int ASSOCTYP_PDEFVIEW_TO_VCS = 10;
    static final int ASSOCTYP_PDEFVIEW_TO_REQDVC = 11;
    static final int ASSOCTYP_VC_TO_VCELEMS = 20;
    static final int ASSOCTYP_VCROW_TO_VCITEMS = 30;

    /**
     * Per-collection state shared by the fetch methods. mIter is null when no criteria were found,
     * and mRequired is copied into the last populated attribute of every row.
     */
    class VCUserData {
        int mParentDefType;
        StructureDef mStructDef;
        PDefRow mPDefRow;
        String mStructDefFullName;
        Iterator mIter;
        boolean mRequired;

        VCUserData(int parentDefType,
                       StructureDef structDef, PDefRow pDefRow,
                       String structDefFullName, Iterator iter,
                       boolean isRequired) {
            this.mParentDefType = parentDefType;
            this.mStructDef = structDef;
            this.mPDefRow = pDefRow;
            this.mStructDefFullName = structDefFullName;
            this.mIter = iter;
            this.mRequired = isRequired;
        }
    }


    /**
     * This is the default constructor.
     */
    public SysCatViewCriteriaImpl() {
    }

    @Override
    protected void create() {
        super.create();
    }
    
    protected void setDefaultAssocConsistent(boolean isEquiJoin) {
        // nothing to do here for SysCat VOs
    }

    /**
     * Prefers the association behind the view link accessor. Without an accessor it falls back to
     * the def name of vo's first view link. Each kind accepts both its "Link" and its "Assoc"
     * name, so view links and associations map to the same code.
     */
    static int getAssocType(ViewObjectImpl vo,
                            ViewLinkAccessorInfo vlAccInfo) {
        String assocName = null;
        int assocType = -1;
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

        // When no name is available or the name matches none of the known ones, Diagnostic.ASSERT
        // is called with false and -1 is returned. That value matches no case in the callers'
        // switches.
        if (assocName == null) {
            Diagnostic.ASSERT(false,"Cannot determine the SysCat VC's parent type: no vl");
            }
        else if ("ViewDefToViewCriteriaLink".equals(assocName) || "ViewDefToViewCriteriaAssoc".equals(assocName)) {
            assocType = ASSOCTYP_VIEWDEF_TO_VCS;
        }
        else if ("ViewDefToRequiredViewCriteriaLink".equals(assocName)|| "ViewDefToRequiredViewCriteriaAssoc".equals(assocName)) {
            assocType = ASSOCTYP_VIEWDEF_TO_REQDVC;
        }
        else if ("PDefVOToViewCriteriaLink".equals(assocName)|| "PDefVOToViewCriteriaAssoc".equals(assocName)) {
            assocType = ASSOCTYP_PDEFVIEW_TO_VCS;
        }
        else if ("PDefVOToRequiredViewCriteriaLink".equals(assocName)|| "PDefVOToRequiredViewCriteriaAssoc".equals(assocName)) {
            assocType = ASSOCTYP_PDEFVIEW_TO_REQDVC;
        }
        else if ("ViewCriteriaToViewCriteriaElementLink".equals(assocName)|| "ViewCriteriaToViewCriteriaElementAssoc".equals(assocName)) {
            assocType = ASSOCTYP_VC_TO_VCELEMS;
        }
        else if ("ViewCriteriaRowToViewCriteriaItemLink".equals(assocName)|| "ViewCriteriaRowToViewCriteriaItemAssoc".equals(assocName)) {
            assocType = ASSOCTYP_VCROW_TO_VCITEMS;
        }
        else {
            Diagnostic.ASSERT(false,"Cannot determine the SysCat VC's parent type: unrecognized vl name "+assocName);
        }
        return assocType;
    }

    
    @Override
    protected void executeQueryForCollection(Object qc, Object[] params,
                                             int noUserParams) {
        super.executeQueryForCollection(qc, params, noUserParams);

        ViewCriteria[] vcs = null;
        RowFilter rowFilter = ((QueryCollection)qc).getRowFilter();
        int parentDefType = 0;
        ViewDefImpl viewDef = null;
        PDefRow pDefRow = null;
        String structDefFullName = null;
        boolean isRequired = false;
      // Key attribute 0 is the parent def type and attribute 1 is a full name. The required kinds
      // set isRequired and then fall through to the same key handling as the plain kinds. Another
      // filter type, a null or null-valued key, or ASSOCTYP_VCROW_TO_VCITEMS leaves parentDefType
      // at 0, which gives an empty collection.
      if (rowFilter instanceof RowFilterKey) {
          Key ky = ((RowFilterKey)rowFilter).getKey();
          int assocType = getAssocType(this, getViewLinkAccessorInfo());
          switch (assocType) {
          case SysCatViewCriteriaImpl.ASSOCTYP_VIEWDEF_TO_REQDVC:
              isRequired = true;
              // fall through
          case SysCatViewCriteriaImpl.ASSOCTYP_VIEWDEF_TO_VCS:
              if (ky != null && !ky.isNull()) {
                  parentDefType = ((Integer)ky.getAttribute(0)).intValue();
                  structDefFullName = (String)ky.getAttribute(1);
              }
              break;
          case SysCatViewCriteriaImpl.ASSOCTYP_PDEFVIEW_TO_REQDVC:
              isRequired = true;              
              // fall through
          case SysCatViewCriteriaImpl.ASSOCTYP_PDEFVIEW_TO_VCS:
              if (ky != null && !ky.isNull()) {
                  parentDefType = ((Integer)ky.getAttribute(0)).intValue();
                  structDefFullName = (String)ky.getAttribute(1);
              }
              break;
          // Here attribute 1 names a view criteria, so its container part is taken as the owning
          // definition's name. isRequired stays false, so every criteria of that definition is
          // listed.
          case SysCatViewCriteriaImpl.ASSOCTYP_VC_TO_VCELEMS:
              if (ky != null && !ky.isNull()) {
                  parentDefType = ((Integer)ky.getAttribute(0)).intValue();
                  String vcFullName = (String)ky.getAttribute(1);
                  structDefFullName = JboNameUtil.getContainerPartOfName(vcFullName);
              }
              break;
          default:
                break;
          }
      }

      // Type 11 resolves through ViewDefImpl and type 211 through PDefViewObject. With isRequired
      // the array holds only the required criteria, or is null when there is none. Otherwise it
      // holds every criteria of the definition.
      switch (parentDefType) {
      case 11:
            // A NoDefException becomes a null viewDef, so an unknown definition name yields no
            // rows instead of an error.
            try {
                viewDef = ViewDefImpl.findDefObject(structDefFullName);
            } catch (NoDefException ex) {
                viewDef = null;
            }
            if (viewDef != null) {
                vcs = isRequired ? onlyVC(viewDef.getReqdVC()) : viewDef.getAllViewCriterias();
            }
            break;
      case 211:
          // A null lookup result leaves vcs null, so the collection is empty, just as in the type
          // 11 case.
          pDefRow = PDefViewObject.findDefObject(structDefFullName);
          if (pDefRow != null) {
              vcs = isRequired ? onlyVC(((PDefViewObject)pDefRow).getReqdVC())
                               : ((PDefViewObject)pDefRow).getAllViewCriterias();
        }
        break;
      default:
            break;
      }
        // The user data is always stored, even with a null iterator, because hasNextForCollection
        // and createRowFromResultSet cast it unconditionally.
        VCUserData userData = new VCUserData(parentDefType,
                          viewDef, pDefRow, structDefFullName,
                          (vcs != null) ? Arrays.asList(vcs).iterator() : null,
                          isRequired);
        setUserDataForCollection(qc, userData);
    }
    
    // The required view criteria as the only element, or null when there is none
    private static ViewCriteria[] onlyVC(ViewCriteria vc) {
        return (vc != null) ? new ViewCriteria[] {vc} : null;
    }

    /**
     * Returns true while criteria remain. A null or exhausted iterator marks the fetch complete so
     * the framework stops requesting rows.
     */
    protected boolean hasNextForCollection(Object qc) {
        VCUserData userData = (VCUserData)getUserDataForCollection(qc);
        Iterator iter = userData.mIter;
        boolean retVal = iter != null && iter.hasNext();
        if (!retVal) {
            setFetchCompleteForCollection(qc, true);
        }
        return retVal;
    }
    
    @Override
    public ViewRowImpl createInstance(ViewRowSetImpl viewRowSet, AttributeList attrValList) {
           // SCRequired is set to TRUE under the two required-criteria link types and FALSE under
           // any other. getAssocType is evaluated again for every row created.
           ViewRowImpl viewRow = super.createInstance(viewRowSet, attrValList);
           int assocType = getAssocType(this, getViewLinkAccessorInfo());
        if (assocType == SysCatViewCriteriaImpl.ASSOCTYP_VIEWDEF_TO_REQDVC ||
            assocType == SysCatViewCriteriaImpl.ASSOCTYP_PDEFVIEW_TO_REQDVC) {
              populateAttributeForRow(viewRow,getAttributeIndexOf("SCRequired"),Boolean.TRUE);
        }
        else {
                populateAttributeForRow(viewRow,getAttributeIndexOf("SCRequired"),Boolean.FALSE);
        }
           return viewRow;
    }

    @Override
    protected ViewRowImpl createInstanceWithEntities(int [] eoIndices,
                                                 EntityImpl [] entities,
                                                 ViewRowSetImpl viewRowSet,
                                                 AttributeList attrValList) {
        ViewRowImpl viewRow = super.createInstanceWithEntities(eoIndices,
                                                               entities,
                                                               viewRowSet,
                                                               attrValList);
           // Only the TRUE case is written here. For other link types SCRequired keeps whatever
           // value the superclass call produced.
           int assocType = getAssocType(this, getViewLinkAccessorInfo());
        if (assocType == SysCatViewCriteriaImpl.ASSOCTYP_VIEWDEF_TO_REQDVC ||
            assocType == SysCatViewCriteriaImpl.ASSOCTYP_PDEFVIEW_TO_REQDVC) {
              populateAttributeForRow(viewRow,getAttributeIndexOf("SCRequired"),Boolean.TRUE);
        }
           return viewRow;
    }

    /**
     * Each call consumes one ViewCriteria and fills attributes by position, so the populate order
     * must match the view definition's attribute order. Positions 0 to 3 get the parent def type,
     * the owning definition's full name, the constant 173 and the criteria name. Positions 4 and 5
     * are left unset, and position 6 gets the conjunction as text.
     */
    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
        VCUserData userData = (VCUserData)getUserDataForCollection(qc);
        Iterator currInfo = userData.mIter;
        boolean isRequired = userData.mRequired;
        ViewRowImpl vRow = null;
        if (currInfo != null && currInfo.hasNext()) {
            ViewCriteria vc = (ViewCriteria)currInfo.next();
            int colIndex = 0;
            int attIndex;
            
            vRow = createNewRowForCollection(qc);
            attIndex = colIndex++;
            populateAttributeForRow(vRow,attIndex,new Integer(userData.mParentDefType));
            attIndex = colIndex++;
            populateAttributeForRow(vRow,attIndex,userData.mStructDefFullName);
            attIndex = colIndex++;
            populateAttributeForRow(vRow,attIndex,new Integer(173));
            attIndex = colIndex++;
            populateAttributeForRow(vRow,attIndex,vc.getName());
            attIndex = colIndex++;   // attribute not populated here
            ++colIndex;   // attribute not populated here
            attIndex = colIndex++;
            int conj = vc.getConjunction();
            populateAttributeForRow(vRow,attIndex,ViewCriteriaRow.getConjunctionString(conj));
            // The scan starts at position 7 with no upper limit, so an attribute of kind 0, 1 or 5
            // must exist past that point. The criteria values continue from the position it finds.
            byte kind;
            // skip ahead to the next attribute of kind 0, 1 or 5
            while (((kind = getAttributeDef(colIndex).getAttributeKind()) != 0) &&
                   (kind !=      1) &&
                   (kind !=      5)) {
                ++colIndex;
            }
            // Criteria mode, the applied-if-join-satisfied flag and the required flag fill three
            // consecutive positions. After that, the row's first entity is cast to
            // SysCatEOViewCriteriaImpl and initParentRow is called on it, so every row here must
            // be backed by that entity class.
            attIndex = colIndex++;
            populateAttributeForRow(vRow,attIndex,new Integer(vc.getCriteriaMode()));
           attIndex = colIndex++;
            populateAttributeForRow(vRow,attIndex,new Boolean(vc.isAppliedIfJoinSatisfied()));
            attIndex = colIndex++;
            populateAttributeForRow(vRow,attIndex,new Boolean(isRequired));
            ((SysCatEOViewCriteriaImpl)vRow.getEntity(0)).initParentRow();
        }
        else {
            // This branch is reached only when no criteria are left, and the method then returns
            // null.
            setFetchCompleteForCollection(qc, true);
        }
        return vRow;
    }
}
