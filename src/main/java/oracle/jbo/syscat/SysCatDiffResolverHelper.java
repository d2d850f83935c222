/*
 * Static lookups shared by the diff resolver view object and its rows. createRowAttrHintsMgr reads
 * a class name stored as a property on the root module's DiffResolverEdit view object and builds a
 * hints manager from it by reflection, or returns null so the row uses default hints.
 * findRowForConflict finds one resolution row by an alternate key built from the session's merge
 * conflict resolver.
 */
package oracle.jbo.syscat;

import java.lang.reflect.Constructor;

import oracle.adf.share.ADFContext;
import oracle.adf.share.mds.ADFSessionOptions;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.common.JBOClass;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowAttrHintsImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.defmerge.VODiffResolver;

/**
 * SysCatDiffResolverHelper.java: helper class for SysCatDiffResolverImpl
 */
public class SysCatDiffResolverHelper {
  public static ViewRowAttrHintsImpl createRowAttrHintsMgr(ViewObjectImpl vo, AttributeDefImpl attrDef, ViewRowImpl viewRow) {
    // The class name is always read from the DiffResolverEdit instance on the root application
    // module, not from vo, so setConfResolveAttrHintsMgr must have been called on that instance
    // for a custom manager to be used.
    ViewObjectImpl voRoot = (ViewObjectImpl) vo.getRootApplicationModule().findViewObject("DiffResolverEdit");
    String mgrClassName = (String) voRoot.getProperty(SysCatDiffResolverImpl.ATTR_HINTS_MGR_PROP_NAME);

    if (mgrClassName != null) {
      try {
        Class cls = JBOClass.findCustomClass(mgrClassName, ViewRowAttrHintsImpl.class);
        // The class must have a public constructor taking (AttributeDefImpl, ViewRowImpl); a
        // missing class, a missing constructor or a failing constructor is rethrown wrapped in a
        // JboException.
        Constructor<ViewRowAttrHintsImpl> cons = cls.getConstructor(AttributeDefImpl.class, ViewRowImpl.class);
        return cons.newInstance(attrDef, viewRow);
      } catch (Exception ex) {
        throw new JboException(ex);
      }
    }

    return null; // if no custom class is found, use the default
  }
  
  public static Row findRowForConflict(SysCatDiffResolverImpl vo, String defFullName, String defType, Object id) {
    // For id "Name", "value__Name" is tried first, and "Name" is looked up only if that finds
    // nothing, so a value-prefixed row takes precedence.
    Row row = findRowForConflictValue(vo, defFullName, defType, id);
    if (row == null) 
      row =  findRowForConflictObject(vo, defFullName, defType, id);
    return row;
  }
  
  static Row findRowForConflictObject(SysCatDiffResolverImpl vo, String defFullName, String defType, Object id) {
    return doFindRowForConflict(vo, defFullName, defType, id);
  }
  
  static Row findRowForConflictValue(SysCatDiffResolverImpl vo, String defFullName, String defType, Object id) {
    return doFindRowForConflict(vo, defFullName, defType, "value__" + id);
  }
  
  static Row doFindRowForConflict(SysCatDiffResolverImpl vo, String defFullName, String defType, Object id) {
    ADFSessionOptions sessOpts = ADFContext.getCurrent().getCurrentADFSessionOptions();
    VODiffResolver resolver = (VODiffResolver) sessOpts.getMergeConflictResolver();
    // Without a merge conflict resolver in the session the key cannot be built, so no row is
    // found.
    if (resolver == null)
      return null;
    
    Key ky = new Key(new Object[] { resolver.getTransMajor(), resolver.getTransMinor(),
                                    defFullName, defType, id});
    // Only one row is requested, and only the first is returned.
    RowIterator rsi = vo.findByAltKey("DefElemAltKey", ky, 1, true);
    if (rsi.hasNext()) {
      return rsi.next();
    }
    
    return null;
  }
}
