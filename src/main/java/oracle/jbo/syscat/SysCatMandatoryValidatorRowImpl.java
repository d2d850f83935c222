package oracle.jbo.syscat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.jbo.rules.JboAbstractValidator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.JboMandatoryAttributesValidator;
import oracle.jbo.server.ViewDefImpl;

/*---------------------------------------------------------------
 * This is the Java class generated for the ViewRow
 * of the SysCat_MandatoryValidator view object.
 * CAUTION: *ALL* MANUAL MODIFICATIONS MAY BE LOST - Dont make
 * any changes to this file unless you know what you are doing.
 *
 * !WARNING: Do not remove any methods in this file; removal
 * of methods which hide superclass methods will cause incorrect
 * delegation to superclass implementations at runtime.
 *--------------------------------------------------------------
 */
public class SysCatMandatoryValidatorRowImpl extends SysCatValidatorRowImpl
{

    public enum AttributesEnum
    {
        SCIsAll
        {
            public Object get( SysCatMandatoryValidatorRowImpl obj )
            {
                return obj.getSCIsAll();
            }

            public void put( SysCatMandatoryValidatorRowImpl obj, Object value )
            {
                obj.setSCIsAll((Boolean)value);
            }
        },
        SCAttributeNames
        {
            public Object get( SysCatMandatoryValidatorRowImpl obj )
            {
                return obj.getSCAttributeNames();
            }

            public void put( SysCatMandatoryValidatorRowImpl obj, Object value )
            {
                obj.setSCAttributeNames((ArrayList)value);
            }
        };
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = ViewDefImpl.getMaxAttrConst( "oracle.jbo.syscat.SysCatValidator" );
        public abstract Object get( SysCatMandatoryValidatorRowImpl obj );
        public abstract void put( SysCatMandatoryValidatorRowImpl obj, Object value );
        public int index()
        {
            return firstIndex() + ordinal();
        }
        public static final int firstIndex() {
            return firstIndex;
        }
        public static int count() {
            return firstIndex() + staticValues().length;
        }
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    public static final int SCISALL = AttributesEnum.SCIsAll.index();
    public static final int SCATTRIBUTENAMES = AttributesEnum.SCAttributeNames.index();

    /**
     * This is the default constructor (do not remove).
     */
    public SysCatMandatoryValidatorRowImpl() {
    }

    /**
     * Gets the Entity object with index #0.
     */
    public SysCatEOValidatorImpl getSysCatEOValidatorUsage() {
        return (SysCatEOMandatoryValidatorImpl)getEntity(0);
    }

    /**
     * Gets the attribute value for SCParentDefType using the alias name SCParentDefType
     */
    public Integer getSCParentDefType() {
        return super.getSCParentDefType();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCParentDefType
     */
    public void setSCParentDefType(Integer value) {
        super.setSCParentDefType(value);
    }

    /**
     * Gets the attribute value for SCParentFullName using the alias name SCParentFullName
     */
    public String getSCParentFullName() {
        return super.getSCParentFullName();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCParentFullName
     */
    public void setSCParentFullName(String value) {
        super.setSCParentFullName(value);
    }

    /**
     * Gets the attribute value for SCName using the alias name SCName
     */
    public String getSCName() {
        return super.getSCName();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCName
     */
    public void setSCName(String value) {
        super.setSCName(value);
    }

    /**
     * Gets the attribute value for SCValidatorType using the alias name SCValidatorType
     */
    public String getSCValidatorType() {
        return super.getSCValidatorType();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCValidatorType
     */
    public void setSCValidatorType(String value) {
        super.setSCValidatorType(value);
    }

    /**
     * Gets the attribute value for SCIsForPersonalization using the alias name SCIsForPersonalization
     */
    public Boolean getSCIsForPersonalization() {
        return super.getSCIsForPersonalization();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCIsForPersonalization
     */
    public void setSCIsForPersonalization(Boolean value) {
        super.setSCIsForPersonalization(value);
    }

    /**
     * Gets the attribute value for SCValidatingAttributeName using the alias name SCValidatingAttributeName
     */
    public String getSCValidatingAttributeName() {
        return super.getSCValidatingAttributeName();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCValidatingAttributeName
     */
    public void setSCValidatingAttributeName(String value) {
        super.setSCValidatingAttributeName(value);
    }

    /**
     * Gets the attribute value for SCTriggeringAttributeNames using the alias name SCTriggeringAttributeNames
     */
    public List getSCTriggeringAttributeNames() {
        return super.getSCTriggeringAttributeNames();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCTriggeringAttributeNames
     */
    public void setSCTriggeringAttributeNames(List value) {
        super.setSCTriggeringAttributeNames(value);
    }

    /**
     * Gets the attribute value for SCInverse using the alias name SCInverse
     */
    public Boolean getSCInverse() {
        return super.getSCInverse();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCInverse
     */
    public void setSCInverse(Boolean value) {
        super.setSCInverse(value);
    }

    /**
     * Gets the attribute value for SCTransactionLevel using the alias name SCTransactionLevel
     */
    public Boolean getSCTransactionLevel() {
        return super.getSCTransactionLevel();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCTransactionLevel
     */
    public void setSCTransactionLevel(Boolean value) {
        super.setSCTransactionLevel(value);
    }

    /**
     * Gets the attribute value for SCSeverity using the alias name SCSeverity
     */
    public Integer getSCSeverity() {
        return super.getSCSeverity();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCSeverity
     */
    public void setSCSeverity(Integer value) {
        super.setSCSeverity(value);
    }

    /**
     * Gets the attribute value for SCErrorMsgId using the alias name SCErrorMsgId
     */
    public String getSCErrorMsgId() {
        return super.getSCErrorMsgId();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCErrorMsgId
     */
    public void setSCErrorMsgId(String value) {
        super.setSCErrorMsgId(value);
    }

    /**
     * Gets the attribute value for SCErrorMsgIds using the alias name SCErrorMsgIds
     */
    public List getSCErrorMsgIds() {
        return super.getSCErrorMsgIds();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCErrorMsgIds
     */
    public void setSCErrorMsgIds(List value) {
        super.setSCErrorMsgIds(value);
    }

    /**
     * Gets the attribute value for SCErrorMsgExpressions using the alias name SCErrorMsgExpressions
     */
    public Map getSCErrorMsgExpressions() {
        return super.getSCErrorMsgExpressions();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCErrorMsgExpressions
     */
    public void setSCErrorMsgExpressions(Map value) {
        super.setSCErrorMsgExpressions(value);
    }

    /**
     * Gets the attribute value for SCExprValueSupplierType using the alias name SCExprValueSupplierType
     */
    public String getSCExprValueSupplierType() {
        return super.getSCExprValueSupplierType();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCExprValueSupplierType
     */
    public void setSCExprValueSupplierType(String value) {
        super.setSCExprValueSupplierType(value);
    }

    /**
     * Gets the attribute value for SCDescription using the alias name SCDescription
     */
    public String getSCDescription() {
        return super.getSCDescription();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCDescription
     */
    public void setSCDescription(String value) {
        super.setSCDescription(value);
    }

    /**
     * Gets the attribute value for SCResourceBundleId using the alias name SCResourceBundleId
     */
    public String getSCResourceBundleId() {
        return super.getSCResourceBundleId();
    }

    /**
     * Sets <code>value</code> as the attribute value for SCResourceBundleId
     */
    public void setSCResourceBundleId(String value) {
        super.setSCResourceBundleId(value);
    }

    /**
     * Gets the attribute value for the calculated attribute SCIsAll
     */
    public Boolean getSCIsAll() {
        return (Boolean)getAttributeInternal(SCISALL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute SCIsAll
     */
    public void setSCIsAll(Boolean value) {
        setAttributeInternal(SCISALL, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SCAttributeNames
     */
    public ArrayList getSCAttributeNames() {
        return (ArrayList)getAttributeInternal(SCATTRIBUTENAMES);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute SCAttributeNames
     */
    public void setSCAttributeNames(ArrayList value) {
        setAttributeInternal(SCATTRIBUTENAMES, value);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
      if ((index >= AttributesEnum.firstIndex() && index < AttributesEnum.count())) {
        return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
      }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
      if ((index >= AttributesEnum.firstIndex() && index < AttributesEnum.count())) {
        AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
        return;
      }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
    protected int addRowAttributes(  JboAbstractValidator val, int colIndex) {
        JboMandatoryAttributesValidator sVal = (JboMandatoryAttributesValidator)val;
        populateAttribute(colIndex++, new Boolean(sVal.isAll()));
        populateAttribute(colIndex++, sVal.getAttributeNames());
        return colIndex;
    }
}
