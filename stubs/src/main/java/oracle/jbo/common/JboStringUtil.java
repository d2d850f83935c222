/* Stand-in of the host framework, written for this project: string concatenation helpers (a null part adds nothing). */
package oracle.jbo.common;

public class JboStringUtil {
    public static Object concat(String a, String b) {
        return new StringBuilder().append(part(a)).append(part(b)).toString();
    }

    public static Object concat(String a, String b, String c) {
        return new StringBuilder().append(part(a)).append(part(b)).append(part(c)).toString();
    }

    private static String part(String s) {
        return s == null ? "" : s;
    }
}
