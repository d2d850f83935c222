/* Stand-in of the host framework, written for this project: one criteria item (attribute, operator, value) of a view criteria row. */
package oracle.jbo;

public class ViewCriteriaItem {
    private final String name;
    private final boolean removable = false;
    private final String requiredString = "Optional";
    private String operator;
    private Object value;
    private int conjunction;
    private int upperColumnsValue;

    ViewCriteriaItem(String attrName) {
        this.name = attrName;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setConjunction(int conjunction) {
        this.conjunction = conjunction;
    }

    public void setUpperColumnsValue(int upperColumnsValue) {
        this.upperColumnsValue = upperColumnsValue;
    }

    public String getName() {
        return name;
    }

    public int getConjunction() {
        return conjunction;
    }

    public String getOperator() {
        return operator;
    }

    public int getUpperColumnsValue() {
        return upperColumnsValue;
    }

    /** True when the value names a bind variable (":name"). */
    public boolean isBindVarValue() {
        return value instanceof String && ((String) value).startsWith(":");
    }

    public boolean isRemovable() {
        return removable;
    }

    public String getRequiredString() {
        return requiredString;
    }

    public Object getValue() {
        return value;
    }
}
