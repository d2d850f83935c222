/* Stand-in of the host framework, written for this project: validator checking a value lies between a minimum and a maximum. */
package oracle.jbo.rules;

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
}
