/* Stand-in of the host framework, written for this project: validator comparing a value with a right-hand side by an operator. */
package oracle.jbo.rules;

import java.util.Map;

public class JboCompareValidator extends JboAbstractValidator {
    private static final String[] OPERATORS = {
        "EQUALTO", "NOTEQUALTO", "LESSTHAN", "GREATERTHAN", "LESSTHANEQUALTO", "GREATERTHANEQUALTO"
    };

    private int type;
    private Object rhsValue;

    public JboCompareValidator() {
        super("CompareValidator");
    }

    /** Operator name (case ignored) to its code: EQUALTO 0 ... GREATERTHANEQUALTO 5; -1 when unknown or null. */
    public static int convertOperType(String operator) {
        for (int i = 0; i < OPERATORS.length; i++) {
            if (OPERATORS[i].equalsIgnoreCase(operator)) {
                return i;
            }
        }
        return -1;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRhsValue(Object rhsValue) {
        this.rhsValue = rhsValue;
    }

    public Object getRhsValue() {
        return rhsValue;
    }

    /** Name of the operator code (convertOperType reads it back); null for an unknown code. */
    public String getOperatorTypeString() {
        return type >= 0 && type < OPERATORS.length ? OPERATORS[type] : null;
    }

    public Map<String, Object> getDefinitionProperties() {
        Map<String, Object> p = super.getDefinitionProperties();
        p.put("Type", type);
        p.put("RhsValue", rhsValue);
        return p;
    }
}
