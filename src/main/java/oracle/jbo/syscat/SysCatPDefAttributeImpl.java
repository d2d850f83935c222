package oracle.jbo.syscat;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.ViewLink;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.Association;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.PDefAttribute;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.PDefRow;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.RowFilter;
import oracle.jbo.server.RowFilterKey;
import oracle.jbo.server.ViewLinkAccessorInfo;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * VO for getting information on a pdef object's PDefAttribute's
 * this VO is a shell that can represent one or more PDefAttributes for
 * pdef viewobjects, entity objects, or all pdef attributes for all entity objects
 */
public class SysCatPDefAttributeImpl extends SysCatVOBaseImpl
{
  public SysCatPDefAttributeImpl()
  {
  }

  class AttrUserData
  {
    int mAssocType = -1;
    int mParentDefType;
    PDefRow mPDefRow;
    String mStructDefFullName;
    Iterator mIter;

    AttrUserData(int assocType, int parentDefType, PDefRow pDefRow,
                 String structDefFullName, Iterator iter) 
    {
      mAssocType = assocType;
      mParentDefType = parentDefType;
      mPDefRow = pDefRow;
      mStructDefFullName = structDefFullName;
      mIter = iter;
    }
  }

  protected void create()
  {
    super.create();
  }

  protected void setDefaultAssocConsistent(boolean isEquiJoin)
  {
    // this view object is here at the notification of the parent who executed the query
  }

  /**
   * Gets the association type of this View Object:
   *  For VO referencing parent's P-Def VO, assoc type 10; P-Def EO, assoc type 11
   *  For VO referencing parent's P-Def Attribute VO-Validator, assoc type 82
   *  Otherwise -1
   */
  static int getAssocType(ViewObjectImpl vo, ViewLinkAccessorInfo vlAccInfo)
  {
    // determine assoc type based on either viewaccessor or viewlink name
    String assocName = null;
    String endName = null;    // not currently used
    int assocType = -1;

    if (vlAccInfo != null)
    {
      // from viewaccessor
      AssociationDefImpl accDef = vlAccInfo.getAccessorDef();
      Association assoc = accDef.getEntityAssociation();
      assocName = assoc.getName();
      endName = accDef.getOtherEndName();       
    }
    else
    {
      // from viewlink
      ViewLink[] vls = vo.getViewLinks();
      if (vls != null && vls.length > 0)
      {
        assocName = ((ViewLinkImpl)vls[0]).getDef().getName();
      }
    }

    if (assocName == null)
    {
      Diagnostic.ASSERT(false, "Cannot determine the SysCat pdef attr's assoc type: " +  
                               "no vl/assoc");
    }
    else if ("PDefVOToPDefAttrLink".equals(assocName) ||
             "PDefVOToPDefAttrAssoc".equals(assocName))
    {
        assocType = 10;
    }
    else if ("PDefEOToPDefAttrLink".equals(assocName) ||
             "PDefEOToPDefAttrAssoc".equals(assocName))
    {
        assocType = 11;
    }
    else if ("PDefAttributeToValidatorLink".equals(assocName) ||
             "PDefAttributeToValidatorAssoc".equals(assocName))
    {
        assocType = 82;
    }
    else
    {
      Diagnostic.ASSERT(false, "Cannot determine the SysCat pdef attr's assoc type: " +  
                               "unrecognized vl/assoc name " + assocName);
    }
    return assocType;
  }

  protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams)
  {
    ArrayList pAttrs = null;

    // get assoc type for this entity instance, also ensuring this is a pdef
    // attribute VO linked from a pdef VO/EO via entity usages
    // also determine parent pdef type (fixed if via entity usage on pdef vo/eo
    // or synced with pdef attr vo type if via pdef attr vo-validator)

    RowFilter rowFilter = ((QueryCollection)qc).getRowFilter();
    int parentDefType = 0;
    int orgParentDefType = 0;
    PDefRow pDefRow = null;
    String structDefFullName = null;
    String attrName = null;

    int assocType = getAssocType(this, getViewLinkAccessorInfo());

    if (rowFilter instanceof RowFilterKey)
    {
      Key ky = ((RowFilterKey)rowFilter).getKey();
      switch (assocType)
      {
        case 10:
        case 11:
        case 82:
          if (ky != null && !ky.isNull())
          {
            parentDefType = ((Integer)ky.getAttribute(0)).intValue();
            structDefFullName = (String)ky.getAttribute(1);
          }
          break;
        default:
          break;
      }

      // find the pdef object for this structDefName
      if (structDefFullName != null)
      {
        try
        {
          switch (parentDefType)
          {
            case 211:
              pDefRow = PDefViewObject.findDefObject(structDefFullName);
              break;
            case 221:
              pDefRow = PDefEntityObject.findDefObject(structDefFullName);
              break;
            case 231:
              // get VO name and attr validator index to derive pdef eo name and attr name
              String baseStructDef = JboNameUtil.getContainerPartOfName(structDefFullName);
              pDefRow = PDefEntityObject.findDefObject(baseStructDef);
              attrName = JboNameUtil.getLastPartOfName(structDefFullName);
              // set semantics from here on out as pdef eo attr 
              structDefFullName = baseStructDef;
              parentDefType = 221;
              break;
            default:
              break;
          }
        }
        catch (NoDefException ndex)
        {
          // do nothing and allow return of empty vo set
        }
      }
      if (pDefRow!=null) 
      {
        // specific def name means this is for a specific attribute or all attrs
        if (attrName!=null) 
        {
          PDefAttribute pAttr = pDefRow.lookupPersonalizedAttribute(attrName);
          if (pAttr != null)
          {
            pAttrs = new ArrayList(2);
            pAttrs.add(pAttr);
          }
        } 
        else 
        {
          pAttrs = pDefRow.getPersonalizedAttributes();
        }
      }
    }
    if (pAttrs==null) 
    {
      pAttrs = new ArrayList(2);
    }
    AttrUserData userData = new AttrUserData(assocType, parentDefType, pDefRow,
                                             structDefFullName, pAttrs.iterator());
    setUserDataForCollection(qc, userData);
    super.executeQueryForCollection(qc, params, noUserParams);
  }

  protected boolean hasNextForCollection(Object qc)
  {
    Iterator currInfo = ((AttrUserData)getUserDataForCollection(qc)).mIter;
    boolean retVal = currInfo.hasNext();
    if (!retVal)
    {
      setFetchCompleteForCollection(qc, true);
    }
    return retVal;
  }

  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet)
  {
    AttrUserData userData = (AttrUserData)getUserDataForCollection(qc);
    Iterator currInfo = userData.mIter;
    ViewRowImpl vRow = null;

    if (currInfo.hasNext())
    {
      PDefAttribute pAttr = (PDefAttribute)currInfo.next();
      int colIndex = 0;
      vRow = createNewRowForCollection(qc);
      populateAttributeForRow(vRow, colIndex++, new Integer(userData.mParentDefType));
      populateAttributeForRow(vRow, colIndex++, userData.mStructDefFullName);
      populateAttributeForRow(vRow, colIndex++, new Integer(231));
      populateAttributeForRow(vRow, colIndex++, pAttr.getName());
      colIndex++;    // num attr output arg
      colIndex++;    // parent
      populateAttributeForRow(vRow, colIndex++, intToBoolean(pAttr.getQueriableValue()));
      populateAttributeForRow(vRow, colIndex++, new Integer(pAttr.getUpdateableFlag()));
      populateAttributeForRow(vRow, colIndex++, intToBoolean(pAttr.getSelectedValue()));
      populateAttributeForRow(vRow, colIndex++, pAttr.getDefaultValue()==null?null:pAttr.getDefaultValue().toString());
      populateAttributeForRow(vRow, colIndex++, intToBoolean(pAttr.getMandatoryValue()));
      populateAttributeForRow(vRow, colIndex++, pAttr.getTransientExpression());
      ((SysCatEOPDefAttributeImpl)vRow.getEntity(0)).initParentRow();
    }
    else
    {
      setFetchCompleteForCollection(qc, true);
    }
    return vRow;
  }

  private Boolean intToBoolean(int i)
  {
    switch (i)
    {
      case -1:
        return null;
      case 0:
        return Boolean.FALSE;
      default:
        return Boolean.TRUE;
    }
  }
 
}
