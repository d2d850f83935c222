/* Stand-in of the host framework, written for this project: creates validators from their type strings. */
package oracle.jbo.rules;

import java.util.function.Supplier;

import oracle.jbo.JboException;
import oracle.jbo.server.JboMandatoryAttributesValidator;

public class RulesBeanUtils {
    private static final Supplier<?>[] FACTORIES = {
        JboCollectionValidator::new, JboCompareValidator::new, JboExpressionValidator::new,
        JboLengthValidator::new, JboMethodValidator::new, JboPrecisionScaleValidator::new,
        JboRangeValidator::new, JboMandatoryAttributesValidator::new
    };

    /** A new validator whose getValidatorType() is type (case ignored), with ":" + subtype when subtype is non-null. */
    public static Object createValidator(String type, String subtype) {
        for (Supplier<?> factory : FACTORIES) {
            JboAbstractValidator val = (JboAbstractValidator) factory.get();
            if (val.getValidatorType().equalsIgnoreCase(type)) {
                val.subtype = subtype;
                return val;
            }
        }
        throw new JboException("Unknown validator type: " + type);
    }
}
