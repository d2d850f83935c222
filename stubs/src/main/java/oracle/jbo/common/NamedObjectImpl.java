/* Stand-in of the host framework, written for this project: base of named framework objects (short and full name). */
package oracle.jbo.common;

public class NamedObjectImpl {
    private String name;
    private String fullName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
