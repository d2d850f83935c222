/* Stand-in of the host framework, written for this project: a row of attribute values. */
package oracle.jbo;

public interface Row {
    Object getAttribute(String name);
    Object getAttribute(int index);
    void setAttribute(String name, Object value);
    void setAttribute(int index, Object value);
    int getAttributeCount();
    StructureDef getStructureDef();
    Key getKey();
    void remove();
}
