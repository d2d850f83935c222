/* Stand-in of the host framework, written for this project: definition of a custom operation (method) of a view or entity def. */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oracle.jbo.ExprEval;

public class OperationDefinitionImpl {
    private final List<OperationParamImpl> params = new ArrayList<>();
    private String id;
    private String methodName;
    private String methodType;
    private String access;
    private ExprEval.TrustMode trustMode;
    private String returnType;
    private String methodBody;
    private String category;
    private String insertText;
    private String helpText;
    private String example;

    public String getId() {
        return id;
    }

    /** "returnType methodName(type1 name1, type2 name2)"; the return type is left out when unset. */
    public String getSignature() {
        StringBuilder sb = new StringBuilder();
        if (returnType != null) {
            sb.append(returnType).append(' ');
        }
        sb.append(methodName).append('(');
        for (int i = 0; i < params.size(); i++) {
            OperationParamImpl p = params.get(i);
            sb.append(i > 0 ? ", " : "").append(p.getType()).append(' ').append(p.paramName());
        }
        return sb.append(')').toString();
    }

    public String getMethodName() {
        return methodName;
    }

    public String getMethodType() {
        return methodType;
    }

    public String getReturnType() {
        return returnType;
    }

    public String getMethodBody() {
        return methodBody;
    }

    /** The whole method: signature followed by the body in braces (signature only when there is no body). */
    public String getMethodText() {
        return methodBody == null ? getSignature() : getSignature() + " {\n" + methodBody + "\n}";
    }

    public String getCategory() {
        return category;
    }

    public String getInsertText() {
        return insertText;
    }

    public String getHelpText() {
        return helpText;
    }

    public String getExample() {
        return example;
    }

    public String getAccessStr() {
        return access;
    }

    public String getTrustModeStr() {
        return trustMode == null ? null : trustMode.toString();
    }

    /** Name by which expressions call the operation: the method name, else the id. */
    public String getExprIdentifier() {
        return methodName != null ? methodName : id;
    }

    /** True for a method written in Groovy (method type "groovy", case ignored). */
    public boolean isGroovy() {
        return "groovy".equalsIgnoreCase(methodType);
    }

    /** Parameter name to type, in the order the parameters were added. */
    public Map<String, String> getParameters() {
        Map<String, String> map = new LinkedHashMap<>();
        for (OperationParamImpl p : params) {
            map.put(p.paramName(), p.getType());
        }
        return map;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setMethodType(String methodType) {
        this.methodType = methodType;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public void setTrustMode(ExprEval.TrustMode trustMode) {
        this.trustMode = trustMode;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public void setMethodBody(String methodBody) {
        this.methodBody = methodBody;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setInsertText(String insertText) {
        this.insertText = insertText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public OperationParamImpl lookupParameter(String name) {
        for (OperationParamImpl p : params) {
            if (Objects.equals(p.paramName(), name)) {
                return p;
            }
        }
        return null;
    }

    /** Adds the parameter; one with the same name is replaced in place. */
    public void addParameter(OperationParamImpl param) {
        OperationParamImpl old = lookupParameter(param.paramName());
        if (old != null) {
            params.set(params.indexOf(old), param);
        } else {
            params.add(param);
        }
    }

    public void removeParameter(String name) {
        params.remove(lookupParameter(name));
    }
}
