/* Stand-in of the host framework, written for this project: splits dotted full names. */
package oracle.jbo.common;

public class JboNameUtil {
    /** Text after the last '.' ("a.b.C" gives "C"); the whole name when it has no '.'. */
    public static String getLastPartOfName(String name) {
        if (name == null) {
            return null;
        }
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /** Text before the last '.' ("a.b.C" gives "a.b"); null when the name has no '.'. */
    public static String getContainerPartOfName(String name) {
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : name.substring(0, dot);
    }
}
