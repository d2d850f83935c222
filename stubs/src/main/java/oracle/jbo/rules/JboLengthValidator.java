/* Stand-in of the host framework, written for this project: validator checking a value's length in characters or bytes. */
package oracle.jbo.rules;

import java.util.Map;

public class JboLengthValidator extends JboAbstractValidator {
    private static final String[] OPERATORS = {
        "EQUALTO", "NOTEQUALTO", "LESSTHAN", "GREATERTHAN", "LESSTHANEQUALTO", "GREATERTHANEQUALTO", "BETWEEN"
    };
    private static final String[] DATA_TYPES = { "CHARACTER", "BYTE" };

    private int operType;
    private int dataType;
    private Integer rhsValue;
    private Integer minLength;
    private Integer maxLength;

    public JboLengthValidator() {
        super("LengthValidator");
    }

    /** Operator name (case ignored) to its code: EQUALTO 0 ... GREATERTHANEQUALTO 5, BETWEEN 6; -1 when unknown or null. */
    public static int convertOperType(String operator) {
        return indexOf(OPERATORS, operator);
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    /** Data type name (case ignored) to its code: CHARACTER 0, BYTE 1; -1 when unknown or null. */
    public static int convertDataType(String dataType) {
        return indexOf(DATA_TYPES, dataType);
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setRhsValue(Integer rhsValue) {
        this.rhsValue = rhsValue;
    }

    public void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    /** Name of the operator code (convertOperType reads it back); null for an unknown code. */
    public String getOperatorTypeString() {
        return nameOf(OPERATORS, operType);
    }

    /** Name of the data type code (convertDataType reads it back); null for an unknown code. */
    public String getDataTypeString() {
        return nameOf(DATA_TYPES, dataType);
    }

    public Integer getRhsValue() {
        return rhsValue;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    private static String nameOf(String[] names, int code) {
        return code >= 0 && code < names.length ? names[code] : null;
    }

    private static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equalsIgnoreCase(name)) {
                return i;
            }
        }
        return -1;
    }

    public Map<String, Object> getDefinitionProperties() {
        Map<String, Object> p = super.getDefinitionProperties();
        p.put("OperType", operType);
        p.put("DataType", dataType);
        p.put("RhsValue", rhsValue);
        p.put("MinLength", minLength);
        p.put("MaxLength", maxLength);
        return p;
    }
}
