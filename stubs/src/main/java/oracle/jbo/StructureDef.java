/* Stand-in of the host framework, written for this project: the attribute structure of a row. */
package oracle.jbo;

public interface StructureDef {
    AttributeDef lookupAttributeDef(String name);
    AttributeDef findAttributeDef(String name);
    AttributeDef getAttributeDef(int index);
    int getAttributeCount();
    String getFullName();
}
