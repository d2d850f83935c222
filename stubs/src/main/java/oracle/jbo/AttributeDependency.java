/* Stand-in of the host framework, written for this project: a backward dependency of an attribute on another attribute. */
package oracle.jbo;

public class AttributeDependency {
    public enum Type { notify }

    private final String name;
    private final Type type;

    public AttributeDependency(String name, Type type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    /** The attribute name, as a definition file lists the dependency. */
    public String toString() {
        return name;
    }
}
