/* Stand-in of the host framework, written for this project: value helpers (null-safe equality; NullValue counts as null). */
package oracle.jbo.domain;

public class TypeFactory {
    public static boolean checkEquals(Object a, Object b) {
        Object x = a instanceof NullValue ? null : a;
        Object y = b instanceof NullValue ? null : b;
        return x == null ? y == null : x.equals(y);
    }
}
