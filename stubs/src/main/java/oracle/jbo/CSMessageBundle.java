/* Stand-in of the host framework, written for this project: message bundle with the texts of definition merge conflicts (keys "0" + (1500 + code)). */
package oracle.jbo;

import oracle.jbo.common.JboResourceBundle;

public class CSMessageBundle extends JboResourceBundle {
    private static final Object[][] CONTENTS = {
        { "01500", "No conflict" },
        { "01501", "Definition added in both the sandbox and the mainline" },
        { "01502", "Definition changed in both the sandbox and the mainline" },
        { "01503", "Definition changed in the sandbox and deleted in the mainline" },
        { "01504", "Definition deleted in the sandbox and changed in the mainline" },
        { "01505", "Element added in both the sandbox and the mainline" },
        { "01506", "Element changed in both the sandbox and the mainline" },
        { "01507", "Element changed in the sandbox and removed in the mainline" },
        { "01508", "Element removed in the sandbox and changed in the mainline" },
        { "01509", "Elements ordered differently in the sandbox and the mainline" },
        { "01510", "Attribute added in both the sandbox and the mainline" },
        { "01511", "Attribute value changed in both the sandbox and the mainline" },
        { "01512", "Attribute value changed in the sandbox and removed in the mainline" },
    };

    public Object[][] getContents() {
        return CONTENTS;
    }
}
