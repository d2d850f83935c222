package testmodel;

import java.util.ListResourceBundle;

/** The message bundle the test model's Dept entity names. */
public class DeptMsgBundle extends ListResourceBundle {
    protected Object[][] getContents() {
        return new Object[][] {{"Dname_LABEL", "Department"}};
    }
}
