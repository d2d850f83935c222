/* Stand-in of the host framework, written for this project: a definition that can be saved. */
package oracle.jbo.mom;

public interface PersistableDefObject {
    void setDirty(boolean dirty);
    Object getRawPropertyValue(String name);
}
