package oracle.jbo.syscat;

import java.sql.ResultSet;

import oracle.jbo.Key;
import oracle.jbo.NoDefException;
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

public class SysCatSortCriteriaListImpl extends SysCatVOBaseImpl
{
  static final int ASSOCTYP_VIEWDEF_TO_SCLS    = 0;
  static final int ASSOCTYP_SCL_TO_SC          = 1;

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
  class SCLUserData
  {
    int        mParentDefType;
    StructureDef mStructDef;
    PDefRow        mPDefRow;
    String     mStructDefFullName;
    boolean isRowCreated  = false;

    SCLUserData(int parentDefType,
                StructureDef structDef,
                PDefRow posPDefRow,
                String structDefFullName)
    {
      mParentDefType = parentDefType;
      mStructDef = structDef;
      mPDefRow = posPDefRow;
      mStructDefFullName = structDefFullName;
    }
    public void setIsRowCreated(boolean isRowCreated) 
    {
        this.isRowCreated = isRowCreated;
    }
    public boolean isIsRowCreated() 
    {
        return isRowCreated;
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
    else {
      // without an accessor, use the first view link of the view object
      ViewLink[] lnks = voi.getViewLinks();
      if (lnks !=null && lnks.length > 0)
        assocName = ((ViewLinkImpl)lnks[0]).getDef().getName();
    }

	if( assocName == null) {
		Diagnostic.ASSERT(false, "Cannot determine the SysCat VC's parent type: no vl");
	}	else {
		if (   "PDefVOToSortCriteriaListLink".equals(assocName) ||
					 "PDefVOToSortCriteriaListAssoc".equals(assocName) ) {
			assocType = ASSOCTYP_VIEWDEF_TO_SCLS;
		}	else if ( "SortCriteriaListToSortCriteriaLink".equals(assocName) ||
									 "SortCriteriaListToSortCriteriaAssoc".equals(assocName))	{
			assocType = ASSOCTYP_SCL_TO_SC;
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
   * whether the row has been created.
   */
  @Override
  protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams)
  {
    super.executeQueryForCollection(qc, params, noUserParams);

    RowFilter rowFilter = ((QueryCollection)qc).getRowFilter();

    int parentDefType = 0;
    ViewDefImpl viewDef = null;
    PDefRow pDefRow = null;
    String structDefFullName = null;
    if (rowFilter instanceof RowFilterKey)
    { 
      Key fkey = ((RowFilterKey)rowFilter).getKey();

      int assocType = getAssocType(this, getViewLinkAccessorInfo());

      switch(assocType)
      {
        case ASSOCTYP_VIEWDEF_TO_SCLS:
        case ASSOCTYP_SCL_TO_SC:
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
      break;
    case 211:
      pDefRow = PDefViewObject.findDefObject(structDefFullName);
      break;
    }

    SCLUserData userData = new SCLUserData(parentDefType, viewDef,pDefRow,structDefFullName);
    setUserDataForCollection(qc, userData);
    return;
  }

  /**
   * Overrides the method of SysCatVOBaseImpl to create the single row of
   * the query collection and populate its attributes.
   */
  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet)
  {
    ViewRowImpl vRow = null;

    SCLUserData userData = (SCLUserData)getUserDataForCollection(qc);

    if(userData != null && !userData.isRowCreated) {

        int colIndex = 0;

        // create a new row for the collection
        vRow = createNewRowForCollection(qc);
        // record the attributes in the row.

        populateAttributeForRow(vRow, colIndex++, new Integer(userData.mParentDefType));

        populateAttributeForRow(vRow, colIndex++, userData.mStructDefFullName);

        colIndex++;
        
        populateAttributeForRow(vRow, colIndex++, 178);
        // initialize the parent row of the row's entity
        ((SysCatEOSortCriteriaListImpl)vRow.getEntity(0)).initParentRow();
        userData.setIsRowCreated(true);
    }
    else {
      setFetchCompleteForCollection(qc, true); //  no more rows
			}
    return (vRow);
  }
  
  /**
   * Overrides the method of SysCatVOBaseImpl.  Always returns false and
   * marks the fetch complete once the row has been created.
   */
  protected boolean hasNextForCollection(Object qc)
  {
    if(((SCLUserData)getUserDataForCollection(qc)).isIsRowCreated())
      setFetchCompleteForCollection(qc, true);
    return (false);
  }  
}
