package oracle.jbo.syscat.common;

import oracle.jbo.common.JboResourceBundle;

/**
 * Resource bundle for the diff resolver attributes.
 * Contains their display labels and display widths.
*/
public class SysCatEODiffResolverMsgBundle extends JboResourceBundle
{
  private static final Object[][] contents = new Object[][]
    { 
        { "EditValue_LABEL", "Sandbox Value" },
        { "EditValue_DISPLAYWIDTH", "80" },
        { "ToMergeValue_LABEL", "Mainline (Refresh) Value" },
        { "ToMergeValue_DISPLAYWIDTH", "80" },
        { "OldValue_LABEL", "Branchpoint Value" },
        { "OldValue_DISPLAYWIDTH", "80" },
        { "NewValue_LABEL", "New Value" },
        { "NewValue_DISPLAYWIDTH", "80" },
    };

  /**
     * This method returns Object[][]
     * @return Object[][]
     */
  public Object[][] getContents()
  {
    return contents;
  }
}
