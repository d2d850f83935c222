/*
 * Builds view criteria element rows in memory. executeQueryForCollection splits the master key's
 * full name into a structure definition and a criteria name, then finds that view criteria. It
 * stores an iterator over the criteria's elements as per-collection user data.
 * hasNextForCollection and createRowFromResultSet consume that iterator and build one row per
 * ViewCriteriaRow element. The key is read only when getAssocType reports the criteria-to-elements
 * association; otherwise the def type stays 0 and no rows result. Here the superclass query runs
 * before the user data is stored.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Iterator;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.NameValuePairs;
import oracle.jbo.NoDefException;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.RowFilter;
import oracle.jbo.server.RowFilterKey;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewRowImpl;

public class SysCatViewCritElementImpl extends SysCatVOBaseImpl {
   /**
    * Per-collection state: the grandparent is the structure definition, the parent is the view
    * criteria, and the iterator walks the criteria's elements.
    */
   class VCElemUserData {
        int mParentDefType;
        Object mGrandParent;
        Object mParent;
        String mParentFullName;
        Iterator mIter;

        VCElemUserData(int parentDefType, Object grandParent, Object parent, 
                       String parentFullName, Iterator iter) {
            mParentDefType = parentDefType;
            mGrandParent = grandParent;
            mParent = parent;
            mParentFullName = parentFullName;
            mIter = iter;
        }
    }

    /**
     * This is the default constructor.
     */
    public SysCatViewCritElementImpl() {
    }

    protected void create() {
        super.create();
    }

    protected void setDefaultAssocConsistent(boolean isEquiJoin) {
    }

    protected void executeQueryForCollection(Object qc, Object[] params, 
                                             int noUserParams) {
        super.executeQueryForCollection(qc, params, noUserParams);
        RowFilter rowFilter = ((QueryCollection)qc).getRowFilter();
        int parentDefType = 0;
        Object parent = null;
        Object grandParent = null;
        String parentFullName = null;
        String structDefFullName = null;
        String vcName = null;
        Iterator iter = null;

        if (rowFilter instanceof RowFilterKey) {
            Key key = ((RowFilterKey)rowFilter).getKey();
            // The association type of the current view link accessor decides whether the key is
            // used; only ASSOCTYP_VC_TO_VCELEMS is handled.
            int assocType = 
                SysCatViewCriteriaImpl.getAssocType(this, getViewLinkAccessorInfo());
            switch (assocType) {
            case SysCatViewCriteriaImpl.ASSOCTYP_VC_TO_VCELEMS:
                // the key's full name is "<structure def>.<view criteria>"
                if (key != null && !key.isNull()) {
                    // Key attribute 0 is the parent def type and attribute 1 is the full name that
                    // is split below.
                    parentDefType = ((Integer)key.getAttribute(0)).intValue();
                    parentFullName = (String)key.getAttribute(1);
                    structDefFullName = 
                            (JboNameUtil.getContainerPartOfName(parentFullName));
                    vcName = (JboNameUtil.getLastPartOfName(parentFullName));
                }
                break;

            default:
                break;
            }
            // With def type 0, or any value not listed, no branch runs and the iterator stays
            // null.
            switch (parentDefType) {
            case 11: // view definition
                {
                ViewDefImpl structDef;
                ViewCriteria vc = null;

                // A missing view definition is caught and leaves structDef null, so vc and the
                // iterator stay null and the collection is empty.
                try {
                    structDef = 
                            ViewDefImpl.findDefObject(structDefFullName);
                } catch (NoDefException ex) {
                    structDef = null;
                }
                if (structDef != null) {
                    vc = structDef.getViewCriteria(vcName);
                }
                grandParent = structDef;
                parent = vc;
                if (vc != null)
                    iter = vc.iterator();
                }
                break;
            case 211:
                {
                PDefViewObject pDefRow;   
                ViewCriteria vc = null;
                
                // This lookup has no catch; a null return is handled the same way as a missing
                // view definition above.
                pDefRow = 
                        PDefViewObject.findDefObject(structDefFullName);
                if (pDefRow != null) {
                    vc = pDefRow.getViewCriteria(vcName);
                }
                grandParent = pDefRow;
                parent = vc;
                if (vc != null)
                    iter = vc.iterator();
                }
                break;
            }
        }

        // The user data is attached after the superclass query has run; the two fetch methods read
        // it back by collection.
        VCElemUserData userData = 
            new VCElemUserData(parentDefType, grandParent, parent, parentFullName, 
                               iter);
        setUserDataForCollection(qc, userData);
    }

    protected boolean hasNextForCollection(Object qc) {
        VCElemUserData userData = 
            (VCElemUserData)getUserDataForCollection(qc);
        Iterator currInfo = userData.mIter;
        boolean retVal = (currInfo == null) ? false : currInfo.hasNext();
        // A null or exhausted iterator flags the collection as fully fetched.
        if (!retVal) {
            setFetchCompleteForCollection(qc, true);
        }
        return retVal;
    }

    protected ViewRowImpl createRowFromResultSet(Object qc, 
                                                 ResultSet resultSet) {
        VCElemUserData userData = 
            (VCElemUserData)getUserDataForCollection(qc);
        Iterator currInfo = userData.mIter;
        ViewRowImpl vRow = null;
        if (currInfo != null && currInfo.hasNext()) {
            Object vcElem = currInfo.next();            
            int colIndex = 0;
            // Only ViewCriteriaRow elements produce a row; any other element leaves vRow null for
            // this call.
            if (vcElem instanceof ViewCriteriaRow) {
                AttributeList attrs = new NameValuePairs();
                ViewCriteriaRow vcr = (ViewCriteriaRow)vcElem;
                // 175 is given as SCDefType when the row is created and is also written to column
                // 2 below.
                attrs.setAttribute("SCDefType", new Integer(175));
                vRow = createAndInitRowForCollection(qc, attrs);
                // Columns are filled by position: parent def type, parent full name, 175, element
                // name, two skipped columns, then the conjunction as text.
                populateAttributeForRow(vRow, colIndex++, new Integer(userData.mParentDefType));
                populateAttributeForRow(vRow, colIndex++, userData.mParentFullName);
                populateAttributeForRow(vRow, colIndex++, 
                                            175);
                populateAttributeForRow(vRow, colIndex++, vcr.getName());
                colIndex++; // column left unpopulated
                colIndex++; // column left unpopulated
                int conj = vcr.getConjunction();
                populateAttributeForRow(vRow, colIndex++, 
                                        ViewCriteriaRow.getConjunctionString(conj));
                // the upper-columns value goes after the declared attributes
                colIndex = getAttributeCount();
                // getAttributeCount returns the index just past the declared attributes. For
                // example, with 12 declared attributes this value goes to index 12.
                populateAttributeForRow(vRow, colIndex++, 
                                            new Integer(vcr.getUpperColumnsValue()));
                
            }
        }
        else {
            // Reached only when no elements remain; the collection is flagged complete and null is
            // returned.
            setFetchCompleteForCollection(qc, true);
        }
        return vRow;
    }
}
