/* Stand-in of the host framework, written for this project: an attribute definition as clients see it. */
package oracle.jbo;

public interface AttributeDef {
    int getIndex();
    byte getAttributeKind();
    byte getUpdateableFlag();
    String getName();
}
