/* Stand-in of the host framework, written for this project: base of the framework's list resource bundles. */
package oracle.jbo.common;

import java.util.ListResourceBundle;

public abstract class JboResourceBundle extends ListResourceBundle {
}
