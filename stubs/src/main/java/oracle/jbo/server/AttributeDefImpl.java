/* Stand-in of the host framework, written for this project: an attribute of an entity or view
   definition, holding what its XML or its setters gave it. */
package oracle.jbo.server;

import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeDependency;
import oracle.jbo.ExprEval;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.common.NamedObjectImpl;
import oracle.jbo.mom.PersistableDefObject;
import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.rules.JboValidatorInterface;

/**
 * Keeps an attribute definition as plain fields filled by setters, with a few derived values.
 * setJavaType resets the SQL type from the class: NUMERIC for Integer, Short and Long, BIT for
 * Boolean, VARCHAR for String and JAVA_OBJECT otherwise. A later setJavaType therefore overwrites
 * an explicit setSQLType. setDefaultValue converts a string through DefXml only when the Java type
 * is already set to something other than String or Object, so it must follow setJavaType.
 * setSequenceName defines the named sequence starting at 1. getParent falls back to the owning row
 * definition. lookupValidator returns the first validator with a matching name, in the order
 * validators were added.
 */
public class AttributeDefImpl implements AttributeDef, PersistableDefObject {
    private String mName;
    private int mIndex;
    private RowDef mDef;
    private NamedObjectImpl mParent;
    private byte mKind;
    private Class mJavaType = String.class;
    private Class mElemType;
    private String mColumnName;
    private int mSQLType = Types.VARCHAR;
    private int mPrecision;
    private int mScale = -127;
    private byte mUpdateableFlag = 2;
    private byte mHistoryKind;
    private boolean mQueriable = true;
    private boolean mPrimaryKey;
    private boolean mMandatory;
    private boolean mDiscrColumn;
    private boolean mRetrievedOnInsert;
    private boolean mRetrievedOnUpdate;
    private Object mDefaultValue;
    private String mSequenceName;
    private String mTransientExpression;
    private String mRecalcExpression;
    private ExprEval.Privilege mTransientPrivilege;
    private ExprEval.Privilege mRecalcPrivilege;
    private ExprEval.TrustMode mTransientTrustMode;
    private ExprEval.TrustMode mRecalcTrustMode;
    private String mLOVName;
    private String mLOVFinder;
    private String mTypeValueMapPropertySet;
    private final Map<String, Object> mProperties = new LinkedHashMap<>();
    private List mBackwardDependencies;
    private final List<JboValidatorHints> mValidators = new ArrayList<>();
    private boolean mDirty;
    private boolean mEditable;

    public AttributeDefImpl() {
    }

    public String getName() { return mName; }
    public void setName(String name) { mName = name; }
    public int getIndex() { return mIndex; }
    void setIndex(int index) { mIndex = index; }
    public RowDef getDef() { return mDef; }
    void setDef(RowDef def) { mDef = def; }
    public NamedObjectImpl getParent() { return mParent != null ? mParent : mDef; }
    void setParent(NamedObjectImpl parent) { mParent = parent; }
    public byte getAttributeKind() { return mKind; }
    public void setAttributeKind(byte kind) { mKind = kind; }
    public Class getJavaType() { return mJavaType; }

    public void setJavaType(Class type) {
        mJavaType = type;
        mSQLType = sqlTypeOf(type);
    }

    public Class getElemType() { return mElemType; }
    public void setElemType(Class type) { mElemType = type; }
    public String getColumnName() { return mColumnName; }
    public void setColumnName(String name) { mColumnName = name; }
    public String getColumnNameForQuery() { return mColumnName; }
    public int getSQLType() { return mSQLType; }
    public void setSQLType(int type) { mSQLType = type; }

    public static String getSQLTypeIdToString(int id) {
        return java.sql.JDBCType.valueOf(id).getName();
    }

    public static int getSQLTypeStringToId(String name) {
        return JboTypeMap.sqlTypeToSQLTypeId(name);
    }

    static int sqlTypeOf(Class type) {
        if (type == Integer.class || type == Short.class || type == Long.class) {
            return Types.NUMERIC;
        }
        if (type == Boolean.class) {
            return Types.BIT;
        }
        return type == String.class ? Types.VARCHAR : Types.JAVA_OBJECT;
    }

    public int getPrecision() { return mPrecision; }
    public int getScale() { return mScale; }

    public void setPrecisionScale(int precision, int scale) {
        mPrecision = precision;
        mScale = scale;
    }

    public byte getUpdateableFlag() { return mUpdateableFlag; }
    public void setUpdateableFlag(byte flag) { mUpdateableFlag = flag; }
    public int getAttrLoad() { return 0; }
    public byte getHistoryKind() { return mHistoryKind; }
    public void setHistoryKind(byte kind) { mHistoryKind = kind; }
    public boolean isQueriable() { return mQueriable; }
    public void setQueriable(boolean b) { mQueriable = b; }
    public boolean isPrimaryKey() { return mPrimaryKey; }
    public void setPrimaryKey(boolean b) { mPrimaryKey = b; }
    public boolean isMandatory() { return mMandatory; }
    public void setMandatory(boolean b) { mMandatory = b; }
    public boolean isDiscrColumn() { return mDiscrColumn; }
    public void setDiscrColumn(boolean b) { mDiscrColumn = b; }
    public boolean isRetrievedOnInsert() { return mRetrievedOnInsert; }
    public void setRetrievedOnInsert(boolean b) { mRetrievedOnInsert = b; }
    public boolean isRetrievedOnUpdate() { return mRetrievedOnUpdate; }
    public void setRetrievedOnUpdate(boolean b) { mRetrievedOnUpdate = b; }
    public boolean isObjectTableRef() { return false; }
    public boolean isObjectTableOID() { return false; }
    public Object getDefaultValue() { return mDefaultValue; }

    public void setDefaultValue(Object value) {
        mDefaultValue = value instanceof String && mJavaType != String.class && mJavaType != Object.class
            ? DefXml.convert((String) value, mJavaType) : value;
    }

    public String getSequenceName() { return mSequenceName; }

    /** Names the database sequence the attribute's values are drawn from; it is defined (from 1) as the definition loads. */
    public void setSequenceName(String name) {
        mSequenceName = name;
        if (name != null) {
            SequenceImpl.define(name, 1);
        }
    }

    public String getTransientExpression() { return mTransientExpression; }
    public void setTransientExpression(String s) { mTransientExpression = s; }
    public String getRecalcExpression() { return mRecalcExpression; }
    public void setRecalcExpression(String s) { mRecalcExpression = s; }
    public Object getTransientExpressionPrivilege() { return mTransientPrivilege; }
    public void setTransientExpressionPrivilege(ExprEval.Privilege p) { mTransientPrivilege = p; }
    public Object getRecalcExpressionPrivilege() { return mRecalcPrivilege; }
    public void setRecalcExpressionPrivilege(ExprEval.Privilege p) { mRecalcPrivilege = p; }
    public Object getTransientExpressionTrustMode() { return mTransientTrustMode; }
    public void setTransientExpressionTrustMode(ExprEval.TrustMode m) { mTransientTrustMode = m; }
    public Object getRecalcExpressionTrustMode() { return mRecalcTrustMode; }
    public void setRecalcExpressionTrustMode(ExprEval.TrustMode m) { mRecalcTrustMode = m; }
    public String getLOVName() { return mLOVName; }
    public void setLOVName(String s) { mLOVName = s; }
    public String getLOVFinder() { return mLOVFinder; }
    public void setLOVFinder(String s) { mLOVFinder = s; }
    public String getTypeValueMapPropertySet() { return mTypeValueMapPropertySet; }
    public void setTypeValueMapPropertySet(String s) { mTypeValueMapPropertySet = s; }
    public Map getProperties() { return mProperties; }

    public void setProperty(String name, Object value) {
        DefXml.setProperty(mProperties, name, value);
    }

    public void setPropertyExpression(String name, String expr) { setProperty(name, expr); }
    public Object getRawPropertyValue(String name) { return mProperties.get(name); }
    public List getBackwardDependencies() { return mBackwardDependencies; }
    public void setBackwardDependencies(ArrayList deps) { mBackwardDependencies = deps; }

    public static Object createAttributeDependencyImpl(String attrName, AttributeDependency.Type type) {
        return new AttributeDependency(attrName, type);
    }

    public void setDirty(boolean dirty) { mDirty = dirty; }
    public boolean isDirty() { return mDirty; }
    public void setEditable(boolean editable) { mEditable = editable; }
    public List getValidators() { return mValidators; }

    public JboValidatorInterface lookupValidator(String name) {
        for (JboValidatorHints v : mValidators) {
            if (name.equals(v.getName())) {
                return v;
            }
        }
        return null;
    }

    public void addValidator(JboValidatorHints v) { mValidators.add(v); }
    public void removeValidator(JboValidatorHints v) { mValidators.remove(v); }

    public String toString() {
        return mName;
    }
}
