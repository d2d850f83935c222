/*
 * Backs a catalog row that describes a personalized attribute, choosing between a view-object
 * parent and an entity-object parent by the row's parent def type. The parent must be set by
 * create through initParentRow before getPDefAttribute, getPersAttributesRowSet or
 * personalizeAttribute read getParentRow. Association accessors get catalog view objects built by
 * association name. On insert or update, doDML copies the row's non-null settings onto the
 * personalized attribute. getPDefAttribute caches its lookup in mPDefAttribute until resetDef
 * clears it.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeDependency;
import oracle.jbo.AttributeList;
import oracle.jbo.ExprEval;
import oracle.jbo.NoDefException;
import oracle.jbo.RowSet;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.PDefAttribute;
import oracle.jbo.server.PDefRow;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;

class SysCatEOPDefAttributeHelper extends SysCatEOBaseHelper 
{
  /**
   * Cached result of getPDefAttribute; null means not looked up yet or cleared by resetDef, so the
   * next call looks it up again.
   */
  private PDefAttribute mPDefAttribute;
  SysCatEOPDefAttributeHelper(SysCatEOPDefAttributeImpl eo)
  {
    super(eo);
  }

  SysCatEOPDefAttributeImpl getBaseRowImpl()
  {
    return (SysCatEOPDefAttributeImpl)getBaseRow();  
  }
  
  protected void resetDef()
  {
    mPDefAttribute = null;  
  }
  /**
   * Looks the attribute up by SCName in the parent's personalization row, reached through the
   * parent's helper for parent type 211 or 221. For a null base row or any other type the field
   * stays null and null is returned; a null lookup result is retried on every call.
   */
  PDefAttribute getPDefAttribute()
  {
    if (mPDefAttribute == null)
    {
      SysCatEOPDefAttributeImpl baseRow = getBaseRowImpl();
      if (baseRow != null)
      {
        String attrName = baseRow.getSCName();
        switch(baseRow.getSCParentDefType())
        {
          case 211: // parent is a personalized view object definition
            PDefRow pDefVO = ((SysCatEOPDefViewObjectHelper)getParentRow().getHelper()).getPDefViewObject();
            mPDefAttribute = pDefVO.lookupPersonalizedAttribute(attrName);
            break;
          case 221: // parent is a personalized entity object definition
            PDefRow pDefEO = ((SysCatEOPDefEntityObjectHelper)getParentRow().getHelper()).getPDefEntityObject();
            mPDefAttribute = pDefEO.lookupPersonalizedAttribute(attrName);
            break;
        }
      }
    }
    return mPDefAttribute;  
  }

  /**
   * Maps each known association name to a catalog view object filtered by a row match on a bind
   * value from this row. Parent links match the parent's full name. Property links also filter on
   * SCPropType, so one SysCatProperty definition serves both composite properties and backward
   * dependencies. Any other name throws NoDefException.
   */
  protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef, String voName, EntityAssociation eoAssoc)
  {
    ApplicationModuleImpl am = (ApplicationModuleImpl)getBaseRowImpl().getDBTransaction().getRootApplicationModule();
    ViewObjectImpl vo = null;
    if (eoAssoc.getName().equals("PDefVOToPDefAttrAssoc"))
    {
        vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatPDefViewObject");
        vo.setRowMatch(new oracle.jbo.RowMatch("SCFullName = :Bind_SCParentFullName"));
    }
    else
    if (eoAssoc.getName().equals("PDefEOToPDefAttrAssoc"))
    {
        vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatPDefEntityObject");
        vo.setRowMatch(new oracle.jbo.RowMatch("SCFullName = :Bind_SCParentFullName"));
    }
    else
    if (eoAssoc.getName().equals("CompPropOwnerToPropAssoc"))
    {
        vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatProperty");
        vo.setRowMatch(new oracle.jbo.RowMatch("SCOwnerFullName = :Bind_SCFullName AND SCPropType = 'CompProp'"));
    }
    else
    if (eoAssoc.getName().equals("PDefAttributeToValidatorAssoc"))
    {
        vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatValidator");
        vo.setRowMatch(new oracle.jbo.RowMatch("SCParentFullName = :Bind_SCFullName"));
    }
    else
    if (eoAssoc.getName().equals("PDefAttrToBackDepAssoc"))
    {
        vo = (ViewObjectImpl)am.createViewObject(voName, "oracle.jbo.syscat.SysCatProperty");
        vo.setRowMatch(new oracle.jbo.RowMatch("SCOwnerFullName = :Bind_SCFullName AND SCPropType = 'PDefAttrBackDeps'"));
    }
    else
    throw new NoDefException(22, eoAssoc.getName());
    return vo;
  }

  /**
   * Uses the belongs-to accessor that matches the parent def type; for any other type no parent
   * row is set.
   */
  protected void initParentRow()
  {
    switch (getBaseRowImpl().getSCParentDefType())
    {
      case 211:
        setParentRow(getBaseRowImpl().getSCPVOPDefAttrBelongsTo());
        break;
      case 221:
        setParentRow(getBaseRowImpl().getSCPEOPDefAttrBelongsTo());
        break;
    }
  }
  
  /**
   * Casts the parent to the impl class for its type to reach its personalized attributes; returns
   * null for other types.
   */
  RowSet getPersAttributesRowSet()
  {
    switch (getBaseRowImpl().getSCParentDefType())
    {
      case 211:
        return (oracle.jbo.RowSet)((SysCatEOPDefViewObjectImpl)getParentRow()).getSCPVOPDefAttributes();
      case 221:
        return (oracle.jbo.RowSet)((SysCatEOPDefEntityObjectImpl)getParentRow()).getSCPEOPDefAttributes();
    }
    return null;
  }
  
  protected void create(AttributeList nvp)
  {
    // Only the parent link is set up here; the attribute list is not read.
    initParentRow();
  }
  protected void doDML(int operation, TransactionEvent e) 
  {
    // Insert and update both write through to the personalized definition; other operations do
    // nothing here.
    switch (operation) {
    case EntityImpl.DML_INSERT:
      personalizeAttribute();
      break;
    case EntityImpl.DML_UPDATE:
      personalizeAttribute();
      break;
    }
  }
  


  PDefAttribute personalizeAttribute()
  {
    PDefRow pRow = null;
    switch (getBaseRowImpl().getSCParentDefType())
    {
      case 211:
        pRow = ((SysCatEOPDefViewObjectHelper)getParentRow().getHelper()).getPDefViewObject();
        // The parent personalization row is made editable before the attribute is personalized on
        // it.
        pRow.setEditable(true);
        break;
      case 221:
        pRow = ((SysCatEOPDefEntityObjectHelper)getParentRow().getHelper()).getPDefEntityObject();
        pRow.setEditable(true);
        break;
    }
    PDefAttribute pAttr = null;
    String name = getBaseRowImpl().getSCName();
    // From here on, each setting is copied only when the row's value is non-null, so a null leaves
    // the personalized attribute's current value in place.
    pAttr = pRow.personalizeAttribute(name);
    Boolean b = getBaseRowImpl().getSCQueriable();
    if (b != null) pAttr.setQueriable((b).booleanValue());
    Integer updateableFlag = getBaseRowImpl().getSCUpdateableFlag();
    if (updateableFlag != null) pAttr.setUpdateableFlag((byte)updateableFlag.intValue());
    b = getBaseRowImpl().getSCSelected();
    if (b != null) pAttr.setSelected((b).booleanValue());

    Object defaultValue = getBaseRowImpl().getSCDefaultValue();
    if (defaultValue != null) pAttr.setDefaultValue(defaultValue);

    b = getBaseRowImpl().getSCMandatory();
    if (b != null) pAttr.setMandatory((b).booleanValue());

    String s = getBaseRowImpl().getSCTransientExpression();
    if (s != null) pAttr.setTransientExpression(s);

    s = getBaseRowImpl().getSCTransientExpressionPrivilege();
    // The stored string must match an enum constant name exactly, or valueOf throws
    // IllegalArgumentException.
    if (s != null) pAttr.setTransientExpressionPrivilege(ExprEval.Privilege.valueOf(s));

    s = getBaseRowImpl().getSCTransientExpressionTrustMode();
    if (s != null) pAttr.setTransientExpressionTrustMode(ExprEval.TrustMode.valueOf(s));


    s = getBaseRowImpl().getSCRecalcExpression();
    if (s != null) pAttr.setRecalcExpression(s);

    s = getBaseRowImpl().getSCRecalcExpressionPrivilege();
    if (s != null) pAttr.setRecalcExpressionPrivilege(ExprEval.Privilege.valueOf(s));

    s = getBaseRowImpl().getSCRecalcExpressionTrustMode();
    if (s != null) pAttr.setRecalcExpressionTrustMode(ExprEval.TrustMode.valueOf(s));


    SysCatPropertyImpl.getStringArrayValues(getBaseRowImpl().getSCPDefAttrBackDeps());
    // Backward dependencies are rebuilt from the property rows of the PDefAttrBackDeps
    // association.
    oracle.jbo.RowIterator depRSI = getBaseRowImpl().getSCPDefAttrBackDeps();
    if (depRSI != null && depRSI.hasNext())
    {
      oracle.jbo.Row propRow;
      java.util.ArrayList arr = new java.util.ArrayList();
      // Rows with a null SCVALUE are skipped. When SCExpression equals "notify" the row becomes a
      // notify dependency object; otherwise it is added as the plain name string, so the list can
      // hold both kinds.
      while ((propRow = depRSI.next()) != null)
      {
        String val = (String)propRow.getAttribute(SysCatEOPropertyImpl.SCVALUE);
        if (val != null)
        {
          String type = (String)propRow.getAttribute("SCExpression");
          if ((type != null) && type.equals(AttributeDependency.Type.notify.toString()))
             arr.add(AttributeDefImpl.createAttributeDependencyImpl(val, AttributeDependency.Type.notify));
          else
             arr.add(val);
        }
      }
      // Unlike the settings above, having no dependency rows clears the dependencies to null
      // rather than keeping the old ones.
      pAttr.setBackwardDependencies(arr);
    }
    else
      pAttr.setBackwardDependencies(null);
    return pAttr;
  }

}
