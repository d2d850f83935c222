/* Stand-in of the host framework, written for this project: named attribute values. */
package oracle.jbo;

public interface AttributeList {
    Object getAttribute(String name);
    void setAttribute(String name, Object value);
    String[] getAttributeNames();
    Object[] getAttributeValues();
}
