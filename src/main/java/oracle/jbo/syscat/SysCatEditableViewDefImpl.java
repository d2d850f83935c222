/*
 * Lists as view definition names the customizable view object names reported by the
 * MetaObjectManager singleton, copied into a new list in the set's iteration order.
 */
package oracle.jbo.syscat;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import oracle.jbo.server.MetaObjectManager;

/**
 * View object population and 'refresh' logic for the
 * SysCatEditableViewDefImpl business component.
 * SysCatEditableViewDefImpl returns the right subset of its super class's views metadata
 * definitions.
 */
public class SysCatEditableViewDefImpl extends SysCatViewDefImpl 
{
  protected List<String> getViewDefNames()
  {
    Set<String> set = 
    MetaObjectManager.getSingleton().getCustomizeableViewObjectNames();
    ArrayList<String> list = new ArrayList<String>();
    list.addAll(set);
    return list;
  }
}
