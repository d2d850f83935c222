/* Stand-in of the host framework, written for this project: base of all validators, holding their resource bundle def and message bundle id. */
package oracle.jbo.rules;

import oracle.jbo.common.ResourceBundleDef;

public abstract class AbstractValidator {
    ResourceBundleDef resourceBundleDef;
    String resourceBundleId;

    public void setResourceBundleDef(ResourceBundleDef def) {
        this.resourceBundleDef = def;
    }

    public void setResourceBundleId(String id) {
        this.resourceBundleId = id;
    }
}
