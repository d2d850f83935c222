/* Stand-in of the host framework, written for this project: a parameter (name and type) of a custom operation. */
package oracle.jbo.server;

public class OperationParamImpl {
    private String name;
    private String type;

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    String paramName() {
        return name;
    }
}
