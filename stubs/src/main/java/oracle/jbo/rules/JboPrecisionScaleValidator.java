/* Stand-in of the host framework, written for this project: validator checking a number against its attribute's precision and scale. */
package oracle.jbo.rules;

public class JboPrecisionScaleValidator extends JboAbstractValidator {
    public JboPrecisionScaleValidator() {
        super("PrecisionScaleValidator");
    }
}
