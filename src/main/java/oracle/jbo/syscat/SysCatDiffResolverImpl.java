/*
 * View object over diff resolver rows: it stores the custom attribute hints manager class name as
 * a view object property and delegates conflict row lookup to SysCatDiffResolverHelper, passing
 * itself as the view object to search.
 */
package oracle.jbo.syscat;

import oracle.jbo.Row;
import oracle.jbo.server.ViewObjectImpl;

/**
 * SysCatDiffResolverImpl.java: It is the view object to represent a diff resolver dataset.
 */
public class SysCatDiffResolverImpl extends ViewObjectImpl {
  // property naming the custom attribute hints manager class
  public static final String ATTR_HINTS_MGR_PROP_NAME="__AttrHintsMgr__";
  
  public void setConfResolveAttrHintsMgr(String attrHintsMgrClsName) {
    setProperty(ATTR_HINTS_MGR_PROP_NAME, attrHintsMgrClsName);
  }
  
  public Row findRowForConflict(String defFullName, String defType, Object id) {
    return SysCatDiffResolverHelper.findRowForConflict(this, defFullName, defType, id); 
  }
}
