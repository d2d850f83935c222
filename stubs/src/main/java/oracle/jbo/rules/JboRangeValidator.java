/* Stand-in of the host framework, written for this project: validator checking a value lies between a minimum and a maximum. */
package oracle.jbo.rules;

import java.util.Map;

public class JboRangeValidator extends JboAbstractValidator {
    private Object min;
    private Object max;

    public JboRangeValidator() {
        super("RangeValidator");
    }

    public void setMin(Object min) {
        this.min = min;
    }

    public void setMax(Object max) {
        this.max = max;
    }

    public Object getMin() {
        return min;
    }

    public Object getMax() {
        return max;
    }

    public Map<String, Object> getDefinitionProperties() {
        Map<String, Object> p = super.getDefinitionProperties();
        p.put("Min", min);
        p.put("Max", max);
        return p;
    }
}
