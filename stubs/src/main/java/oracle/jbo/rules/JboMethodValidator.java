/* Stand-in of the host framework, written for this project: validator calling a named method of the row. */
package oracle.jbo.rules;

import java.util.Map;

public class JboMethodValidator extends JboAbstractValidator {
    private String methodName;

    public JboMethodValidator() {
        super("MethodValidator");
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    public Map<String, Object> getDefinitionProperties() {
        Map<String, Object> p = super.getDefinitionProperties();
        p.put("MethodName", methodName);
        return p;
    }
}
