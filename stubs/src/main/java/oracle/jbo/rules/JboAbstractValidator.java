/* Stand-in of the host framework, written for this project: base of the declarative validators, holding their common properties. */
package oracle.jbo.rules;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class JboAbstractValidator extends AbstractValidator implements JboValidatorHints {
    private final String type;
    /** Subtype given to RulesBeanUtils.createValidator, or null. */
    String subtype;
    private String name;
    private boolean forPersonalization;
    private String validatingAttributeName;
    private String[] triggeringAttributeNames;
    private boolean inverse;
    private boolean transactionLevel;
    private int severity;
    private List errorMsgIds;
    private Map errorMsgExpressions;
    private String exprValueSupplierType;
    private String description;

    protected JboAbstractValidator(String type) {
        this.type = type;
    }

    /** The validator's type string, with ":" + subtype appended when it was created with one. */
    public String getValidatorType() {
        return subtype == null ? type : type + ":" + subtype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Marks a validator made by a persdef for personalisation (set by the framework's PDefEntityObject.personalizeValidator). */
    public void setForPersonalization(boolean forPersonalization) {
        this.forPersonalization = forPersonalization;
    }

    public boolean isForPersonalization() {
        return forPersonalization;
    }

    public String getValidatingAttributeName() {
        return validatingAttributeName;
    }

    public String[] getTriggeringAttributeNames() {
        return triggeringAttributeNames;
    }

    public boolean getInverse() {
        return inverse;
    }

    public boolean isTransactionLevel() {
        return transactionLevel;
    }

    public int getSeverity() {
        return severity;
    }

    /** The first error message id, or null when there is none. */
    public String getErrorMsgId() {
        return errorMsgIds == null || errorMsgIds.isEmpty() || errorMsgIds.get(0) == null ? null : errorMsgIds.get(0).toString();
    }

    public List getErrorMsgIds() {
        return errorMsgIds;
    }

    public Map getErrorMsgExpressions() {
        return errorMsgExpressions;
    }

    public String getExprValueSupplierType() {
        return exprValueSupplierType;
    }

    public String getDescription() {
        return description;
    }

    public String getResourceBundleId() {
        return resourceBundleId;
    }

    /** The properties a definition file gives the validator, by the XML attribute names that set them
        (initValidatorProperties keys for the common ones); RegExpressions is a map. */
    public Map<String, Object> getDefinitionProperties() {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("Name", name);
        p.put("ResourceBundleId", resourceBundleId);
        p.put("ValidatingAttributeName", validatingAttributeName);
        p.put("OnAttributes", triggeringAttributeNames == null ? null : Arrays.asList(triggeringAttributeNames));
        p.put("Inverse", inverse);
        p.put("TransactionLevel", transactionLevel);
        p.put("Severity", severity);
        p.put("MsgIds", errorMsgIds);
        p.put("RegExpressions", errorMsgExpressions);
        p.put("ExprValueSupplier", exprValueSupplierType);
        p.put("Description", description);
        return p;
    }

    /** Sets each property whose key is present: a null value clears it (false / 0 for flags and severity). */
    public void initValidatorProperties(Map props) {
        if (props.containsKey("ValidatingAttributeName")) {
            validatingAttributeName = (String) props.get("ValidatingAttributeName");
        }
        if (props.containsKey("OnAttributes")) {
            List on = (List) props.get("OnAttributes");
            triggeringAttributeNames = null;
            if (on != null) {
                triggeringAttributeNames = new String[on.size()];
                for (int i = 0; i < on.size(); i++) {
                    triggeringAttributeNames[i] = on.get(i) == null ? null : on.get(i).toString();
                }
            }
        }
        if (props.containsKey("Inverse")) {
            inverse = Boolean.TRUE.equals(props.get("Inverse"));
        }
        if (props.containsKey("TransactionLevel")) {
            transactionLevel = Boolean.TRUE.equals(props.get("TransactionLevel"));
        }
        if (props.containsKey("Severity")) {
            Number sev = (Number) props.get("Severity");
            severity = sev == null ? 0 : sev.intValue();
        }
        if (props.containsKey("MsgIds")) {
            errorMsgIds = (List) props.get("MsgIds");
        }
        if (props.containsKey("RegExpressions")) {
            errorMsgExpressions = (Map) props.get("RegExpressions");
        }
        if (props.containsKey("ExprValueSupplier")) {
            exprValueSupplierType = (String) props.get("ExprValueSupplier");
        }
        if (props.containsKey("Description")) {
            description = (String) props.get("Description");
        }
    }
}
