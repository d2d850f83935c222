/* Stand-in of the host framework, written for this project: a personalised attribute of a persdef. */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.ExprEval;
import oracle.jbo.mom.PersistableDefObject;
import oracle.jbo.rules.JboValidatorHints;

public class PDefAttribute implements PersistableDefObject {
    private final String mName;
    private final PDefRow mRow;
    private int mQueriable = -1;
    private int mSelected = -1;
    private int mMandatory = -1;
    private int mUpdateableFlag = -1;
    private Object mDefaultValue;
    private String mTransientExpression;
    private ExprEval.Privilege mTransientPrivilege;
    private ExprEval.TrustMode mTransientTrustMode;
    private String mRecalcExpression;
    private ExprEval.Privilege mRecalcPrivilege;
    private ExprEval.TrustMode mRecalcTrustMode;
    private List mBackwardDependencies;
    private final Map<String, Object> mProperties = new LinkedHashMap<>();
    private final List<JboValidatorHints> mValidators = new ArrayList<>();
    private boolean mEditable;
    private boolean mDirty;

    PDefAttribute(String name, PDefRow row) {
        mName = name;
        mRow = row;
    }

    public String getName() { return mName; }
    public PDefRow getPDefRow() { return mRow; }
    public int getQueriableValue() { return mQueriable; }
    public void setQueriableValue(int v) { mQueriable = v; }
    public void setSelectedValue(int v) { mSelected = v; }
    public void setMandatoryValue(int v) { mMandatory = v; }
    public void setQueriable(boolean b) { mQueriable = b ? 1 : 0; }
    public int getSelectedValue() { return mSelected; }
    public void setSelected(boolean b) { mSelected = b ? 1 : 0; }
    public int getMandatoryValue() { return mMandatory; }
    public void setMandatory(boolean b) { mMandatory = b ? 1 : 0; }
    public int getUpdateableFlag() { return mUpdateableFlag; }
    public void setUpdateableFlag(byte flag) { mUpdateableFlag = flag; }
    public Object getDefaultValue() { return mDefaultValue; }
    public void setDefaultValue(Object value) { mDefaultValue = value; }
    public String getTransientExpression() { return mTransientExpression; }
    public void setTransientExpression(String s) { mTransientExpression = s; }
    public void setTransientExpressionPrivilege(ExprEval.Privilege p) { mTransientPrivilege = p; }
    public void setTransientExpressionTrustMode(ExprEval.TrustMode m) { mTransientTrustMode = m; }
    public void setRecalcExpression(String s) { mRecalcExpression = s; }
    public void setRecalcExpressionPrivilege(ExprEval.Privilege p) { mRecalcPrivilege = p; }
    public void setRecalcExpressionTrustMode(ExprEval.TrustMode m) { mRecalcTrustMode = m; }
    public List getBackwardDependencies() { return mBackwardDependencies; }
    public void setBackwardDependencies(ArrayList deps) { mBackwardDependencies = deps; }
    public Map getProperties() { return mProperties; }

    public void setProperty(String name, Object value) {
        DefXml.setProperty(mProperties, name, value);
    }

    public void setPropertyExpression(String name, String expr) { setProperty(name, expr); }
    public Object getRawPropertyValue(String name) { return mProperties.get(name); }
    public void setEditable(boolean b) { mEditable = b; }
    public void setDirty(boolean b) { mDirty = b; }
    public List getValidators() { return mValidators; }

    public JboValidatorHints lookupValidator(String name) {
        return mValidators.stream().filter(v -> name.equals(v.getName())).findFirst().orElse(null);
    }

    public void addValidator(JboValidatorHints v) { mValidators.add(v); }
    public void removeValidator(JboValidatorHints v) { mValidators.remove(v); }
}
