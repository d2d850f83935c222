/*
 * Declares string constants only, with no methods. Any class that implements this interface can
 * refer to the constants unqualified.
 */
package oracle.jbo.syscat;

public interface SysCatBase
{
    String SYSCAT_USE_PDEF_FOR_CUST = "_SysCatUsePDefForCust_";
    String SYSCAT_PDEFENTITYOBJECT_VO_NAME = "_SysCatPDefEntityObject_VO_";
    String SYSCAT_PDEFVIEWOBJECT_VO_NAME = "_SysCatPDefViewObject_VO_";
    String SYSCAT_VIEWDEF_VO_NAME = "_SysCatViewDef_VO_";
    String SYSCAT_ENTITYDEF_VO_NAME = "_SysCatEntityDef_VO_";

    String SYSCAT_BIND_SCFULLNAME = "BindSCFullName";
   
}
