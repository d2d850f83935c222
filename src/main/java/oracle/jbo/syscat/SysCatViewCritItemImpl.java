/*
 * Builds the rows of a system-catalog view object from the criteria items of one view criteria
 * row, taken from loaded definitions rather than from SQL. executeQueryForCollection reads the
 * master key and resolves the owning definition, the view criteria and the criteria row. It then
 * stores an iterator over that row's items as per-collection user data. hasNextForCollection and
 * createRowFromResultSet drain that iterator one item per row and mark the fetch complete once it
 * runs out. Both cast the user data set during execution, so they depend on
 * executeQueryForCollection having run first for the same collection.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaItem;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.RowFilter;
import oracle.jbo.server.RowFilterKey;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewRowImpl;

public class SysCatViewCritItemImpl extends SysCatVOBaseImpl {


    /**
     * Per-collection state stored by executeQueryForCollection and read back by
     * hasNextForCollection and createRowFromResultSet, which share one iterator. mIter stays null
     * when no item list was passed in, and both readers treat that as an empty result.
     */
    class VCItemUserData {
        int mParentDefType;
        Object mGrandParent;
        Object mParent;
        String mParentFullName;
        Iterator mIter;

        VCItemUserData(int parentDefType,
                       Object grandParent, Object parent, String parentFullName,
                       List items) {
            this.mParentDefType = parentDefType;
            this.mGrandParent = grandParent;
            this.mParent = parent;
            this.mParentFullName = parentFullName;
            if (items != null) {
                this.mIter = items.iterator();
            }
        }
    }


    /**
     * This is the default constructor.
     */
    public SysCatViewCritItemImpl() {
    }



    @Override
    protected void create() {
        super.create();
    }
    
    protected void setDefaultAssocConsistent(boolean isEquiJoin) {
        // nothing to do here for SysCat VOs
    }

    /**
     * Only a RowFilterKey filter under the ASSOCTYP_VCROW_TO_VCITEMS link fills in the parent
     * fields. Any other filter, any other link type, or a null or null-valued key leaves
     * parentDefType at 0. The default branch then runs, the iterator stays null and the collection
     * yields no rows.
     */
    @Override
    protected void executeQueryForCollection(Object qc, Object[] params,
                                             int noUserParams) {
        super.executeQueryForCollection(qc, params, noUserParams);

        RowFilter rowFilter = ((QueryCollection)qc).getRowFilter();
        int parentDefType = 0;
        Object parent = null;
        Object grandParent = null;
            String parentFullName = null;   
            String structDefFullName = null;
        String vcFullName = null;
        String vcName = null;
        String vcRowName = null;
            Iterator iter = null;
        List items = null;
      if (rowFilter instanceof RowFilterKey) {
          Key ky = ((RowFilterKey)rowFilter).getKey();
          int assocType = SysCatViewCriteriaImpl.getAssocType(this, getViewLinkAccessorInfo());
          switch (assocType) {
          case SysCatViewCriteriaImpl.ASSOCTYP_VCROW_TO_VCITEMS:
                   // Key attribute 0 holds the parent def type as an Integer and attribute 1 holds
                   // the full name of the criteria row. The container part of that name is the
                   // criteria's full name. Its last part is the criteria name and its own
                   // container part names the owning definition, while the row name is the last
                   // part of the original key value.
                   if (ky != null && !ky.isNull()) {
                       parentDefType = ((Integer)ky.getAttribute(0)).intValue();
                   parentFullName = (String)ky.getAttribute(1);
                       vcFullName = JboNameUtil.getContainerPartOfName(parentFullName);
                       vcName = JboNameUtil.getLastPartOfName(vcFullName);
                       vcRowName = JboNameUtil.getLastPartOfName(parentFullName);
                       structDefFullName = JboNameUtil.getContainerPartOfName(vcFullName);
                   }
               break;
          default:
                break;
          }

               
          // Type 11 looks the owner up through ViewDefImpl and type 211 through PDefViewObject.
          // Any other value, including the 0 left by an unmatched key, keeps items null.
          switch (parentDefType) {
          case 11:
             {
                ViewCriteria vc = null;
                ViewDefImpl structDef;
            // A NoDefException becomes a null structDef instead of propagating, so an unknown
            // definition name simply produces an empty collection.
            try {
                structDef = ViewDefImpl.findDefObject(structDefFullName);
            } catch (NoDefException ex) {
                structDef = null;
                   }
            if (structDef != null) {
                    vc = structDef.getViewCriteria(vcName);
            }
                grandParent = structDef;
                parent = vc;
                if (vc != null) {
                    // The element found by name is used only if it is a ViewCriteriaRow. A null
                    // result or any other element kind leaves items null.
                    Object elem = vc.findElementByName(vcRowName);
                    if (elem instanceof ViewCriteriaRow) {
                        items = ((ViewCriteriaRow)elem).getCriteriaItems();
                    }                   
            }
              break;
             }
          case 211:
             {
                // A null lookup result leaves vc null and therefore items null, which gives the
                // same empty collection as the type 11 branch.
                PDefViewObject pDefRow = PDefViewObject.findDefObject(structDefFullName);
                 ViewCriteria vc = null;
                if (pDefRow != null) {
                    vc = pDefRow.getViewCriteria(vcName);
                }
                grandParent = pDefRow;
                parent = vc;                   
                   if (vc != null) {
                       Object elem = vc.findElementByName(vcRowName);
                       if (elem instanceof ViewCriteriaRow) {
                           items = ((ViewCriteriaRow)elem).getCriteriaItems();
                       }                   
                   }
            break;
             }

              default:
                 break;
           }
     }
      // The user data is stored even when nothing resolved, because the fetch methods cast it
      // without checking for null.
      VCItemUserData userData =
          new VCItemUserData(parentDefType,
                          grandParent, parent,
                          parentFullName,
                          items);
        setUserDataForCollection(qc, userData);
    }

    /**
     * Returns true while the shared iterator still has items. A null or exhausted iterator marks
     * the fetch complete so the framework stops requesting rows.
     */
    protected boolean hasNextForCollection(Object qc) {
        VCItemUserData userData = (VCItemUserData)getUserDataForCollection(qc);
        Iterator iter = userData.mIter;
        boolean retVal = iter != null && iter.hasNext();
        if (!retVal) {
            setFetchCompleteForCollection(qc, true);
        }
        return retVal;
    }
    
    /**
     * Each call consumes one ViewCriteriaItem and fills attributes by position, so the order of
     * populate calls must match the view definition's attribute order. Positions 0 to 3 get the
     * parent def type, the parent full name, the constant 176 and the item name. Positions 4 and 5
     * are left unset, and position 6 gets the conjunction as text.
     */
    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
        VCItemUserData userData = (VCItemUserData)getUserDataForCollection(qc);
        Iterator currInfo = userData.mIter;
        ViewRowImpl vRow = null;
        if (currInfo != null && currInfo.hasNext()) {
            ViewCriteriaItem vci = (ViewCriteriaItem)currInfo.next();
            int colIndex = 0;
            int attIndex;
            
            vRow = createNewRowForCollection(qc);
            attIndex = colIndex++;
            populateAttributeForRow(vRow,attIndex,new Integer(userData.mParentDefType));
            attIndex = colIndex++;
            populateAttributeForRow(vRow,attIndex,userData.mParentFullName);
            attIndex = colIndex++;
            populateAttributeForRow(vRow,attIndex,new Integer(176));
            attIndex = colIndex++;
              populateAttributeForRow(vRow,attIndex,vci.getName());
            attIndex = colIndex++;   // attribute not populated here
              ++colIndex;   // attribute not populated here
            attIndex = colIndex++;
            int conj = vci.getConjunction();
            populateAttributeForRow(vRow,attIndex,ViewCriteriaRow.getConjunctionString(conj));
            // The scan starts at position 7 and has no upper limit, so an attribute of kind 0, 1
            // or 5 must exist past that point. The remaining six values (operator, upper-columns
            // value, bind-var flag, removable flag, required string and value) then fill
            // consecutive positions from the one found.
            byte kind;
            // skip ahead to the next attribute of kind 0, 1 or 5
            while (((kind = getAttributeDef(colIndex).getAttributeKind()) != 0) &&
                   (kind !=      1) &&
                   (kind !=      5)) {
                ++colIndex;
               }
            attIndex = colIndex++;
              populateAttributeForRow(vRow,attIndex,vci.getOperator());
           attIndex = colIndex++;
              populateAttributeForRow(vRow,attIndex,new Integer(vci.getUpperColumnsValue()));
            attIndex = colIndex++;
            populateAttributeForRow(vRow,attIndex,new Boolean(vci.isBindVarValue()));
            attIndex = colIndex++;
              populateAttributeForRow(vRow,attIndex,new Boolean(vci.isRemovable()));
            attIndex = colIndex++;
              populateAttributeForRow(vRow,attIndex,vci.getRequiredString());
            attIndex = colIndex++;
              populateAttributeForRow(vRow,attIndex,vci.getValue());
        }
        else {
            // This branch is reached only when no item is left, and the method then returns null.
            setFetchCompleteForCollection(qc, true);
        }
        return vRow;
    }
}
