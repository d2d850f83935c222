/*
 * Application module exposing the system catalog view object and view link instances through typed
 * getters. Each getter looks its instance up by name and casts it to the expected implementation
 * class.
 */
package oracle.jbo.syscat;

import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewLinkImpl;

public class SysCatAMDefsImpl extends ApplicationModuleImpl
{
  public SysCatAMDefsImpl()
  {
  }

  /**
   * The string must match the instance name in this module's definition. The cast fails with
   * ClassCastException if the instance uses another implementation class.
   */
  public SysCatEntityDefImpl getEntityDefs() 
  {
    return (SysCatEntityDefImpl) findViewObject("EntityDefs");
  }

  /**
   * The same SysCatAttributeDefImpl class backs both this instance and ViewAttrDefs; only the
   * instance name tells them apart.
   */
  public SysCatAttributeDefImpl getEntityAttrDefs()
  {
    return (SysCatAttributeDefImpl) findViewObject("EntityAttrDefs");
  }

  public SysCatViewDefImpl getViewDefs()
  {
    return (SysCatViewDefImpl) findViewObject("ViewDefs");
  }

  public SysCatEditableViewDefImpl getEditableViewDefs()
  {
    return (SysCatEditableViewDefImpl) findViewObject("EditableViewDefs");
  }

  public SysCatEntityUsageImpl getEntityUsages()
  {
    return (SysCatEntityUsageImpl) findViewObject("EntityUsages");
  }

  public SysCatAttributeDefImpl getViewAttrDefs()
  {
    return (SysCatAttributeDefImpl) findViewObject("ViewAttrDefs");
  }

  public SysCatApplicationModuleDefImpl getApplicationModuleDefs()
  {
    return (SysCatApplicationModuleDefImpl) findViewObject("ApplicationModuleDefs");
  }

  public SysCatViewUsageImpl getViewUsages()
  {
    return (SysCatViewUsageImpl) findViewObject("ViewUsages");
  }

  public SysCatEntityAssocImpl getEntityAssocs()
  {
    return (SysCatEntityAssocImpl) findViewObject("EntityAssocs");
  }

  public SysCatAssocEndImpl getAssocEnds()
  {
    return (SysCatAssocEndImpl) findViewObject("AssocEnds");
  }

  public SysCatViewLinkDefImpl getViewLinkDefs()
  {
    return (SysCatViewLinkDefImpl) findViewObject("ViewLinkDefs");
  }

  /**
   * View link ends reuse SysCatAssocEndImpl, the class behind the AssocEnds instance.
   */
  public SysCatAssocEndImpl getViewLinkEnds()
  {
    return (SysCatAssocEndImpl) findViewObject("ViewLinkEnds");
  }

  public SysCatPDefEntityObjectImpl getPDefEntityObjects()
  {
    return (SysCatPDefEntityObjectImpl) findViewObject("PDefEntityObjects");
  }

  public SysCatPDefViewObjectImpl getPDefViewObjects()
  {
    return (SysCatPDefViewObjectImpl) findViewObject("PDefViewObjects");
  }

  public SysCatPDefAttributeImpl getPDefAttributes()
  {
    return (SysCatPDefAttributeImpl) findViewObject("PDefAttributes");
  }

  public SysCatTriggerImpl getPDefTriggers()
  {
    return (SysCatTriggerImpl) findViewObject("PDefTriggers");
  }

  /**
   * The view link getters follow the same name-lookup rule, with ViewLinkImpl as the cast type.
   */
  public ViewLinkImpl getEntityDefToEntityAttrDefs()
  {
    return (ViewLinkImpl) findViewLink("EntityDefToEntityAttrDefs");
  }
  
  public ViewLinkImpl getViewDefToEntityUsages()
  {
    return (ViewLinkImpl) findViewLink("ViewDefToEntityUsages");
  }
  
  public ViewLinkImpl getViewDefToViewAttrDefs()
  {
    return (ViewLinkImpl) findViewLink("ViewDefToViewAttrDefs");
  }
}
