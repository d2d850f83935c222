/* Stand-in of the host framework, written for this project: validator requiring values for the named attributes (all mandatory ones when none are named). */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.jbo.rules.JboAbstractValidator;

public class JboMandatoryAttributesValidator extends JboAbstractValidator {
    private ArrayList attributeNames;

    public JboMandatoryAttributesValidator() {
        super("MandatoryValidator");
    }

    public void setAttributeNames(List names) {
        this.attributeNames = names == null || names instanceof ArrayList ? (ArrayList) names : new ArrayList(names);
    }

    public ArrayList getAttributeNames() {
        return attributeNames;
    }

    /** True when no attribute names are given: the validator then covers every mandatory attribute. */
    public boolean isAll() {
        return attributeNames == null || attributeNames.isEmpty();
    }

    public Map<String, Object> getDefinitionProperties() {
        Map<String, Object> p = super.getDefinitionProperties();
        p.put("AttributeNames", attributeNames);
        return p;
    }
}
