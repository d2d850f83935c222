/* Stand-in of the host framework, written for this project: base of personalisation (persdef) definitions; names carry a "persdef." prefix. */
package oracle.jbo.mom;

import oracle.jbo.common.NamedObjectImpl;

public class PersDefBase extends NamedObjectImpl {
    private static final String PREFIX = "persdef.";

    private boolean editable;

    /** The base definition name behind a persdef name: a leading "persdef." removed; the same instance when there is none. */
    public static String getTrimmedFullName(String fullName) {
        if (fullName != null && fullName.startsWith(PREFIX)) {
            return fullName.substring(PREFIX.length());
        }
        return fullName;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
