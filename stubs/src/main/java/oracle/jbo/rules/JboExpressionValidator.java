/* Stand-in of the host framework, written for this project: validator evaluating an expression. */
package oracle.jbo.rules;

import java.util.Map;

import oracle.jbo.ExprEval;

public class JboExpressionValidator extends JboAbstractValidator {
    private String expression;
    private ExprEval.Privilege expressionPrivilege = ExprEval.Privilege.NONE;
    private Boolean expressionHasReturn;
    private ExprEval.TrustMode expressionTrustMode = ExprEval.TrustMode.TRUSTED;

    public JboExpressionValidator() {
        super("ExpressionValidator");
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public void setExpressionPrivilege(ExprEval.Privilege privilege) {
        this.expressionPrivilege = privilege;
    }

    public void setExpressionHasReturn(Boolean hasReturn) {
        this.expressionHasReturn = hasReturn;
    }

    public void setExpressionTrustMode(ExprEval.TrustMode trustMode) {
        this.expressionTrustMode = trustMode;
    }

    public String getExpression() {
        return expression;
    }

    public ExprEval.Privilege getExpressionPrivilege() {
        return expressionPrivilege;
    }

    public Boolean getExpressionHasReturn() {
        return expressionHasReturn;
    }

    public ExprEval.TrustMode getExpressionTrustMode() {
        return expressionTrustMode;
    }

    public Map<String, Object> getDefinitionProperties() {
        Map<String, Object> p = super.getDefinitionProperties();
        p.put("Expression", expression);
        p.put("ExpressionPrivilege", expressionPrivilege);
        p.put("ExpressionHasReturn", expressionHasReturn);
        p.put("ExpressionTrustMode", expressionTrustMode);
        return p;
    }
}
