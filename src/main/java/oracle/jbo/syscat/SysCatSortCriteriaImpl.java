package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Iterator;

import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.SortCriteria;
import oracle.jbo.StructureDef;
import oracle.jbo.ViewLink;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.server.Association;
import oracle.jbo.server.AssociationDefImpl;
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

public class SysCatSortCriteriaImpl extends SysCatVOBaseImpl 
{
  static final int ASSOCTYP_SLC_TO_SC            = 0;

  @Override
  protected void create()
  {
    super.create();
  }
  
  /**
   * Helper class to carry certain data across invocations of the VO protocol
   * methods.  For example, this can be constructed in the
   * executeQueryForCollection method and stored in the QueryCollection.
   */
  class SCUserData
  {
    int        mParentDefType;
    StructureDef mStructDef;
    PDefRow        mPDefRow;
    String     mStructDefFullName;
    Iterator   mIter;
    int        mIndex;

    SCUserData(int parentDefType,
               StructureDef structDef,
               PDefRow pDefRow,
               String structDefFullName,
               Iterator iter)
    {
      mParentDefType = parentDefType;
      mStructDef = structDef;
      mPDefRow = pDefRow;
      mStructDefFullName = structDefFullName;
      mIter = iter;
    }
  }
  
  // overrides the method in SysCatVOBaseImpl
  protected void setDefaultAssocConsistent(boolean isEquiJoin)
  { 
  }

	static int getAssocType(ViewObjectImpl voi, ViewLinkAccessorInfo vlAccInfo)
	{
		String assocName = null;
		int    assocType = -1;

    if (vlAccInfo != null)
    {
      AssociationDefImpl def = vlAccInfo.getAccessorDef();
      Association assoc = def.getEntityAssociation();
      assocName = assoc.getName();
    }
    else 
    {
      // without an accessor, use the first view link of the view object
      ViewLink[] lnks = voi.getViewLinks();
      if (lnks !=null && lnks.length > 0)
        assocName = ((ViewLinkImpl)lnks[0]).getDef().getName();
    }

	if( assocName == null) {
		Diagnostic.ASSERT(false, "Cannot determine the SysCat VC's parent type: no vl");
	} 
	else {
		if ( "SortCriteriaListToSortCriteriaLink".equals(assocName) ||
				 "SortCriteriaListToSortCriteriaAssoc".equals(assocName))
		{
			assocType = ASSOCTYP_SLC_TO_SC;
		}
		else {
			Diagnostic.ASSERT(false, "Cannot determine the SysCat VC's parent type: unrecognized vl name " + assocName);
		}
	}
		return assocType;
	}
    
  /**
   * Overrides the method of SysCatVOBaseImpl to construct a UserData and set
   * it in the QueryCollection.  This user data is available in the
   * subsequent protocol methods hasNextForCollection and
   * createRowFromResultSet and holds the parent structure definition and
   * an iterator over its sort criteria.
   */
  @Override
  protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams)
  {
    super.executeQueryForCollection(qc, params, noUserParams);
    
    SortCriteria[] scs = null;

    RowFilter rowFilter = ((QueryCollection)qc).getRowFilter();

    int parentDefType = 0;
    ViewDefImpl viewDef = null;
    PDefRow       pDefRow = null;
    String structDefFullName = null;
    if (rowFilter instanceof RowFilterKey)
    { 
      Key fkey = ((RowFilterKey)rowFilter).getKey();

      int assocType = getAssocType(this, getViewLinkAccessorInfo());

      // In the following cases, find structDefFullName appropriately.
      switch(assocType)
      {
        case ASSOCTYP_SLC_TO_SC:
          if (fkey != null && !fkey.isNull())
          {
            parentDefType = ((Integer)fkey.getAttribute(0)).intValue();
            structDefFullName = (String)fkey.getAttribute(1);
          }
          break;
      }
    }

    switch(parentDefType)
    {
    case 11:
      try 
      { 
        viewDef = ViewDefImpl.findDefObject(structDefFullName);
      }
      catch (NoDefException ende)
      {
        viewDef = null;
      }
      if (viewDef != null)
      {
        scs = viewDef.getDBSortCriteria();
      }
      break;
    case 211:
      pDefRow = PDefViewObject.findDefObject(structDefFullName);
      if (pDefRow != null)
      {
        scs = ((PDefViewObject)pDefRow).getDBSortCriteria();
      }
      break;
    }

    SCUserData userData = new SCUserData(parentDefType, viewDef, pDefRow,structDefFullName,
                                          (scs != null ?
                                          Arrays.asList(scs).iterator() :
                                          null));
    setUserDataForCollection(qc, userData);
    return;
  }

  /**
   * Overrides the method of SysCatVOBaseImpl to return whether rows
   * remain to be created for this iteration.  The sort criteria iterator
   * of the UserData created in executeQueryForCollection is consulted.
   */
  protected boolean hasNextForCollection(Object qc)
  {
    Iterator currInfo = ((SCUserData)getUserDataForCollection(qc)).mIter;
    boolean retVal = false;

    if (currInfo != null)
    {
      retVal = currInfo.hasNext();
    }

    if (!retVal)
      setFetchCompleteForCollection(qc, true);
    return (retVal);
  }

  /**
   * Overrides the method of SysCatVOBaseImpl to create a row for the
   * next sort criteria of the query collection and populate its
   * attributes.
   */
  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet)
  {
    ViewRowImpl vRow = null;

    SCUserData userData = (SCUserData)getUserDataForCollection(qc);
    Iterator currInfo = userData.mIter;

    if(currInfo != null) {
      if (currInfo.hasNext()) {
        SortCriteria sc = (SortCriteria)currInfo.next();
        int colIndex = 0;

        // create a new row for the collection
        vRow = createNewRowForCollection(qc);
        // record the attributes in the row.

        populateAttributeForRow(vRow, colIndex++, new Integer(userData.mParentDefType));

        populateAttributeForRow(vRow, colIndex++, userData.mStructDefFullName);

        colIndex++; colIndex++; // skipped columns
        
        populateAttributeForRow(vRow, colIndex++, sc.getAttributeName());
        populateAttributeForRow(vRow, colIndex++, !sc.isDescending());
        populateAttributeForRow(vRow, colIndex++,   174 );
        populateAttributeForRow(vRow, colIndex++, userData.mIndex++);
        ((SysCatEOSortCriteriaImpl)vRow.getEntity(0)).initParentRow();
      } else {
        setFetchCompleteForCollection(qc, true); //  no more rows
      }
    }
    else {
      setFetchCompleteForCollection(qc, true); //  no more rows
		}
    return (vRow);
  }
}
