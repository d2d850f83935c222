/* Stand-in of the host framework, written for this project: validator applying an operation over an accessor's rows. */
package oracle.jbo.rules;

import java.util.Map;

public class JboCollectionValidator extends JboAbstractValidator {
    private String accessorName;
    private String operationStr;

    public JboCollectionValidator() {
        super("CollectionValidator");
    }

    public String getAccessorName() {
        return accessorName;
    }

    public void setAccessorName(String accessorName) {
        this.accessorName = accessorName;
    }

    public String getOperationStr() {
        return operationStr;
    }

    public void setOperationStr(String operationStr) {
        this.operationStr = operationStr;
    }

    public Map<String, Object> getDefinitionProperties() {
        Map<String, Object> p = super.getDefinitionProperties();
        p.put("AccessorName", accessorName);
        p.put("OperationStr", operationStr);
        return p;
    }
}
