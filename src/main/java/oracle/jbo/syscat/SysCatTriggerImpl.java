/*
 * Lists trigger kinds as system-catalog rows: for a parent identified by the row filter key, it
 * yields one row per TriggerType constant, in enum order. executeQueryForCollection reads the
 * parent's def type and full name from the key and classifies the view link as a Def or PDef
 * parent. It stores these in an AttrUserData on the query collection. hasNextForCollection and
 * createRowFromResultSet then share that object's mCurIndex as a cursor over TriggerType.values(),
 * and each created row advances it by one until the fetch is marked complete.
 */
package oracle.jbo.syscat;

import java.sql.ResultSet;

import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.NameValuePairs;
import oracle.jbo.ViewLink;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.server.Association;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.RowFilter;
import oracle.jbo.server.RowFilterKey;
import oracle.jbo.server.TriggerType;
import oracle.jbo.server.ViewLinkAccessorInfo;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

public class SysCatTriggerImpl extends SysCatVOBaseImpl
{
  /**
   * Kind of parent the view link leads from, chosen by getAssocType from the association or view
   * link name.
   */
  enum SCTriggerParentType{Def, PDef};

  /**
   * Helper class to carry certain data across invocations of the VO protocol
   * methods.  For example, this can be constructed in the
   * executeQueryForCollection method and stored in the QueryCollection.
   */
  class AttrUserData
  {
    int mParentDefType;
    /**
     * Stays null here, because executeQueryForCollection never looks the parent definition up.
     */
    Object mParent;
    String mParentFullName;
    SCTriggerParentType mParentType;
    /**
     * Cursor into TriggerType.values(); it starts at 0 and only createRowFromResultSet advances
     * it.
     */
    int mCurIndex;

    AttrUserData(int parentDefType,
                         Object parentDef,
                         String parentFullName,
                         SCTriggerParentType parentType)
    {
      mParentDefType = parentDefType;
      mParent = parentDef;
      mParentFullName = parentFullName;
      mParentType = parentType;
    }
  }

  @Override
  protected void create()
  {
    super.create();
  }

  // overrides the method in SysCatVOBaseImpl
  protected void setDefaultAssocConsistent(boolean isEquiJoin)
  {
  }

  /**
   * Rows created through this path get SCDefType set to 162 before the base class builds them, the
   * same value createRowFromResultSet writes.
   */
  @Override
  public ViewRowImpl createInstance(ViewRowSetImpl viewRowSet,
                                    AttributeList attrValList)
  {
    attrValList.setAttribute("SCDefType", new Integer(162));
    return super.createInstance(viewRowSet, attrValList);
  }

  @Override
  protected ViewRowImpl createInstanceWithEntities(int[] eoIndices,
                                                   EntityImpl[] entities,
                                                   ViewRowSetImpl viewRowSet,
                                                   AttributeList attrValList)
  {
    attrValList.setAttribute("SCDefType", new Integer(162));
    return super.createInstanceWithEntities(eoIndices, entities, viewRowSet, attrValList);
  }
 
  /**
   * Uses the accessor's entity association name when an accessor is given, otherwise the name of
   * the first view link's definition. The Link and Assoc spellings of each name map to the same
   * type. Returns null after the assertion when no name is found or the name is not recognized.
   */
  static SCTriggerParentType getAssocType(ViewObjectImpl voi, ViewLinkAccessorInfo vlAccInfo)
	{
		String assocName = null;
    String endName = null;
		SCTriggerParentType   type = null;
    if (vlAccInfo != null)
    {
      AssociationDefImpl def = vlAccInfo.getAccessorDef();
      Association assoc = def.getEntityAssociation();
      assocName = assoc.getName();
      endName = def.getOtherEndName();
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
		if (   "EntityDefToTriggerLink".equals(assocName) || 
           "EntityDefToTriggerAssoc".equals(assocName) ) {
			type = SCTriggerParentType.Def;
		}	else if ( "PDefEOToTriggerLink".equals(assocName) || 
                "PDefEOToTriggerAssoc".equals(assocName)) {
				type = SCTriggerParentType.PDef;
		}	else if ( "PDefEOTriggerToValidatorLink".equals(assocName) || 
                "PDefEOTriggerToValidatorAssoc".equals(assocName)) {
				type = SCTriggerParentType.PDef;
    } else {
			Diagnostic.ASSERT(false, "Cannot determine the SysCat VC's parent type: unrecognized vl name " + assocName);
		}
	}
		return type;
	}

  @Override
  protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams)
  {
    super.executeQueryForCollection(qc, params, noUserParams);
    RowFilter rowFilter = ((QueryCollection)qc).getRowFilter();
    int parentDefType = 0;
    Object parentDefObj = null;
    String parentFullName = null;
    // Computed before the filter check, so the parent type is stored even when the key is absent
    // or null; in that case the def type stays 0 and the name stays null.
    SCTriggerParentType assocType     = getAssocType(this, this.getViewLinkAccessorInfo());
    
    if (rowFilter instanceof RowFilterKey)
    { 
      Key fkey = ((RowFilterKey)rowFilter).getKey();
      if (fkey != null && !fkey.isNull())
      {
        parentDefType = ((Integer)fkey.getAttribute(0)).intValue();
        parentFullName = (String)fkey.getAttribute(1);
      }
    }
    AttrUserData userData = new AttrUserData(parentDefType, 
                                parentDefObj,parentFullName, assocType);
    setUserDataForCollection(qc, userData);
    return;
  }

  protected boolean hasNextForCollection(Object qc)
  {
    // Get the current index of the returned items and check if we have a next elt.
    int currIndex = ((AttrUserData)getUserDataForCollection(qc)).mCurIndex;
    boolean retVal = false;
    // With N trigger types this returns true for indices 0 to N-1; at index N it marks the fetch
    // complete so no further row is requested.
    if (!(retVal = (currIndex < TriggerType.values().length)))
      setFetchCompleteForCollection(qc, true);
    return (retVal);
  }

  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet)
  {
    ViewRowImpl vRow = null;

    AttrUserData userData = (AttrUserData)getUserDataForCollection(qc);
    int curIndex = (userData != null)? userData.mCurIndex : 0;

    TriggerType currentType;
    TriggerType[] types = TriggerType.values();

    if (curIndex < types.length)
    {      
      currentType = types[curIndex];
      int colIndex = 0;
      // The cursor is advanced before the row is built, so if creation throws below, that trigger
      // type is skipped rather than retried on the next call.
      curIndex++;
      userData.mCurIndex = curIndex;
      
      String trgType = currentType.name();
      // Pass the def type and the trigger type name to
      //   createAndInitRowForCollection.
      NameValuePairs attrs = new NameValuePairs();
      // SCDefType and SCName are passed here so the row carries them from creation; a null row
      // means none could be made for this name.
      attrs.setAttribute("SCDefType", new Integer(162));
      attrs.setAttribute("SCName", trgType);
      vRow = createAndInitRowForCollection(qc, attrs);
      
      if (vRow == null)
        throw new JboException("Could not recognize trigger type: " + trgType);      

      populateAttributeForRow(vRow, colIndex++, new Integer((userData != null)? userData.mParentDefType: 221));
      populateAttributeForRow(vRow, colIndex++, userData.mParentFullName);
      
      populateAttributeForRow(vRow, colIndex++, new Integer(162));
      populateAttributeForRow(vRow, colIndex++, trgType);
      // Column order is def type, full name, 162, trigger type name, then SCName, which keeps the
      // value set through attrs.
      colIndex++; // SCName set above in attrs;
      
      // initialize the parent row of the row's entity
      ((SysCatEOTriggerImpl)vRow.getEntity(0)).initParentRow();
    }
    else
      setFetchCompleteForCollection(qc, true); //  no more rows

    return (vRow);
  }
}
