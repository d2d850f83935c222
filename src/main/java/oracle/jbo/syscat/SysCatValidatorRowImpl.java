package oracle.jbo.syscat;

import java.util.List;
import java.util.Map;

import oracle.jbo.rules.JboAbstractValidator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

public class SysCatValidatorRowImpl extends ViewRowImpl {
    public enum AttributesEnum {
        SCParentDefType {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCParentDefType();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCParentDefType((Integer)value);
            }
        },
        SCParentFullName {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCParentFullName();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCParentFullName((String)value);
            }
        },
        SCDefType {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCDefType();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCDefType((Integer)value);
            }
        },
        SCName {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCName();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCName((String)value);
            }
        },
        SCFullName {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCFullName();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCFullName((String)value);
            }
        },
        SCValidatorType {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCValidatorType();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCValidatorType((String)value);
            }
        },
        SCTriggerType {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCTriggerType();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCTriggerType((String)value);
            }
        },
        SCIsForPersonalization {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCIsForPersonalization();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCIsForPersonalization((Boolean)value);
            }
        },
        SCValidatingAttributeName {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCValidatingAttributeName();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCValidatingAttributeName((String)value);
            }
        },
        SCTriggeringAttributeNames {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCTriggeringAttributeNames();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCTriggeringAttributeNames((List)value);
            }
        },
        SCInverse {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCInverse();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCInverse((Boolean)value);
            }
        },
        SCTransactionLevel {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCTransactionLevel();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCTransactionLevel((Boolean)value);
            }
        },
        SCSeverity {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCSeverity();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCSeverity((Integer)value);
            }
        },
        SCErrorMsgId {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCErrorMsgId();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCErrorMsgId((String)value);
            }
        },
        SCErrorMsgIds {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCErrorMsgIds();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCErrorMsgIds((List)value);
            }
        },
        SCErrorMsgExpressions {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCErrorMsgExpressions();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCErrorMsgExpressions((Map)value);
            }
        },
        SCExprValueSupplierType {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCExprValueSupplierType();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCExprValueSupplierType((String)value);
            }
        },
        SCDescription {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCDescription();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCDescription((String)value);
            }
        },
        SCResourceBundleId {
            public Object get(SysCatValidatorRowImpl obj) {
                return obj.getSCResourceBundleId();
            }

            public void put(SysCatValidatorRowImpl obj, Object value) {
                obj.setSCResourceBundleId((String)value);
            }
        };
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        public abstract Object get(SysCatValidatorRowImpl obj);

        public abstract void put(SysCatValidatorRowImpl obj, Object value);

        public int index() {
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

    public static final int SCPARENTDEFTYPE = AttributesEnum.SCParentDefType.index();
    public static final int SCPARENTFULLNAME = AttributesEnum.SCParentFullName.index();
    public static final int SCDEFTYPE = AttributesEnum.SCDefType.index();
    public static final int SCNAME = AttributesEnum.SCName.index();
    public static final int SCFULLNAME = AttributesEnum.SCFullName.index();
    public static final int SCVALIDATORTYPE = AttributesEnum.SCValidatorType.index();
    public static final int SCTRIGGERTYPE = AttributesEnum.SCTriggerType.index();
    public static final int SCISFORPERSONALIZATION = AttributesEnum.SCIsForPersonalization.index();
    public static final int SCVALIDATINGATTRIBUTENAME = AttributesEnum.SCValidatingAttributeName.index();
    public static final int SCTRIGGERINGATTRIBUTENAMES = AttributesEnum.SCTriggeringAttributeNames.index();
    public static final int SCINVERSE = AttributesEnum.SCInverse.index();
    public static final int SCTRANSACTIONLEVEL = AttributesEnum.SCTransactionLevel.index();
    public static final int SCSEVERITY = AttributesEnum.SCSeverity.index();
    public static final int SCERRORMSGID = AttributesEnum.SCErrorMsgId.index();
    public static final int SCERRORMSGIDS = AttributesEnum.SCErrorMsgIds.index();
    public static final int SCERRORMSGEXPRESSIONS = AttributesEnum.SCErrorMsgExpressions.index();
    public static final int SCEXPRVALUESUPPLIERTYPE = AttributesEnum.SCExprValueSupplierType.index();
    public static final int SCDESCRIPTION = AttributesEnum.SCDescription.index();
    public static final int SCRESOURCEBUNDLEID = AttributesEnum.SCResourceBundleId.index();

    /**
     * This is the default constructor.
     */
    public SysCatValidatorRowImpl() {
    }

    /**
     * Gets SysCatEOValidator entity object.
     * @return the SysCatEOValidator
     */
    public SysCatEOValidatorImpl getSysCatEOValidatorUsage() {
        return (SysCatEOValidatorImpl)getEntity(0);
    }

    /**
     * Gets the attribute value for the attribute SCParentDefType.
     * @return the SCParentDefType
     */
    public Integer getSCParentDefType() {
        return (Integer)getAttributeInternal(SCPARENTDEFTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCParentDefType.
     * @param value value to set the SCParentDefType
     */
    public void setSCParentDefType(Integer value) {
        setAttributeInternal(SCPARENTDEFTYPE, value);
    }

    /**
     * Gets the attribute value for the attribute SCParentFullName.
     * @return the SCParentFullName
     */
    public String getSCParentFullName() {
        return (String)getAttributeInternal(SCPARENTFULLNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCParentFullName.
     * @param value value to set the SCParentFullName
     */
    public void setSCParentFullName(String value) {
        setAttributeInternal(SCPARENTFULLNAME, value);
    }

    /**
     * Gets the attribute value for the attribute SCDefType.
     * @return the SCDefType
     */
    public Integer getSCDefType() {
        return (Integer)getAttributeInternal(SCDEFTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCDefType.
     * @param value value to set the SCDefType
     */
    public void setSCDefType(Integer value) {
        setAttributeInternal(SCDEFTYPE, value);
    }

    /**
     * Gets the attribute value for the attribute SCName.
     * @return the SCName
     */
    public String getSCName() {
        return (String)getAttributeInternal(SCNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCName.
     * @param value value to set the  SCName
     */
    public void setSCName(String value) {
        setAttributeInternal(SCNAME, value);
    }

    /**
     * Gets the attribute value for the attribute SCFullName.
     * @return the SCFullName
     */
    public String getSCFullName() {
        return (String)getAttributeInternal(SCFULLNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCFullName.
     * @param value value to set the SCFullName
     */
    public void setSCFullName(String value) {
        setAttributeInternal(SCFULLNAME, value);
    }

    /**
     * Gets the attribute value for the attribute SCValidatorType.
     * @return the SCValidatorType
     */
    public String getSCValidatorType() {
        return (String)getAttributeInternal(SCVALIDATORTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCValidatorType.
     * @param value value to set the  SCValidatorType
     */
    public void setSCValidatorType(String value) {
        setAttributeInternal(SCVALIDATORTYPE, value);
    }

    /**
     * Gets the attribute value for the attribute SCTriggerType.
     * @return the SCTriggerType
     */
    public String getSCTriggerType() {
        return (String)getAttributeInternal(SCTRIGGERTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCTriggerType.
     * @param value value to set the  SCTriggerType
     */
    public void setSCTriggerType(String value) {
        setAttributeInternal(SCTRIGGERTYPE, value);
    }

    /**
     * Gets the attribute value for the attribute SCIsForPersonalization.
     * @return the SCIsForPersonalization
     */
    public Boolean getSCIsForPersonalization() {
        return (Boolean)getAttributeInternal(SCISFORPERSONALIZATION);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCIsForPersonalization.
     * @param value value to set the  SCIsForPersonalization
     */
    public void setSCIsForPersonalization(Boolean value) {
        setAttributeInternal(SCISFORPERSONALIZATION, value);
    }

    /**
     * Gets the attribute value for the attribute SCValidatingAttributeName.
     * @return the SCValidatingAttributeName
     */
    public String getSCValidatingAttributeName() {
        return (String)getAttributeInternal(SCVALIDATINGATTRIBUTENAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCValidatingAttributeName.
     * @param value value to set the SCValidatingAttributeName
     */
    public void setSCValidatingAttributeName(String value) {
        setAttributeInternal(SCVALIDATINGATTRIBUTENAME, value);
    }

    /**
     * Gets the attribute value for the attribute SCTriggeringAttributeNames.
     * @return the SCTriggeringAttributeNames
     */
    public List getSCTriggeringAttributeNames() {
        return (List)getAttributeInternal(SCTRIGGERINGATTRIBUTENAMES);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCTriggeringAttributeNames.
     * @param value value to set the SCTriggeringAttributeNames
     */
    public void setSCTriggeringAttributeNames(List value) {
        setAttributeInternal(SCTRIGGERINGATTRIBUTENAMES, value);
    }

    /**
     * Gets the attribute value for the attribute SCInverse.
     * @return the SCInverse
     */
    public Boolean getSCInverse() {
        return (Boolean)getAttributeInternal(SCINVERSE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCInverse.
     * @param value value to set the  SCInverse
     */
    public void setSCInverse(Boolean value) {
        setAttributeInternal(SCINVERSE, value);
    }

    /**
     * Gets the attribute value for the attribute SCTransactionLevel.
     * @return the SCTransactionLevel
     */
    public Boolean getSCTransactionLevel() {
        return (Boolean)getAttributeInternal(SCTRANSACTIONLEVEL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCTransactionLevel.
     * @param value value to set the SCTransactionLevel
     */
    public void setSCTransactionLevel(Boolean value) {
        setAttributeInternal(SCTRANSACTIONLEVEL, value);
    }

    /**
     * Gets the attribute value for the attribute SCSeverity.
     * @return the SCSeverity
     */
    public Integer getSCSeverity() {
        return (Integer)getAttributeInternal(SCSEVERITY);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCSeverity.
     * @param value value to set the  SCSeverity
     */
    public void setSCSeverity(Integer value) {
        setAttributeInternal(SCSEVERITY, value);
    }

    /**
     * Gets the attribute value for the attribute SCErrorMsgId.
     * @return the SCErrorMsgId
     */
    public String getSCErrorMsgId() {
        return (String)getAttributeInternal(SCERRORMSGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCErrorMsgId.
     * @param value value to set the  SCErrorMsgId
     */
    public void setSCErrorMsgId(String value) {
        setAttributeInternal(SCERRORMSGID, value);
    }

    /**
     * Gets the attribute value for the attribute SCErrorMsgIds.
     * @return the SCErrorMsgIds
     */
    public List getSCErrorMsgIds() {
        return (List)getAttributeInternal(SCERRORMSGIDS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCErrorMsgIds.
     * @param value value to set the  SCErrorMsgIds
     */
    public void setSCErrorMsgIds(List value) {
        setAttributeInternal(SCERRORMSGIDS, value);
    }

    /**
     * Gets the attribute value for the attribute SCErrorMsgExpressions.
     * @return the SCErrorMsgExpressions
     */
    public Map getSCErrorMsgExpressions() {
        return (Map)getAttributeInternal(SCERRORMSGEXPRESSIONS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCErrorMsgExpressions.
     * @param value value to set the SCErrorMsgExpressions
     */
    public void setSCErrorMsgExpressions(Map value) {
        setAttributeInternal(SCERRORMSGEXPRESSIONS, value);
    }

    /**
     * Gets the attribute value for the attribute SCExprValueSupplierType.
     * @return the SCExprValueSupplierType
     */
    public String getSCExprValueSupplierType() {
        return (String)getAttributeInternal(SCEXPRVALUESUPPLIERTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCExprValueSupplierType.
     * @param value value to set the SCExprValueSupplierType
     */
    public void setSCExprValueSupplierType(String value) {
        setAttributeInternal(SCEXPRVALUESUPPLIERTYPE, value);
    }

    /**
     * Gets the attribute value for the attribute SCDescription.
     * @return the SCDescription
     */
    public String getSCDescription() {
        return (String)getAttributeInternal(SCDESCRIPTION);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCDescription.
     * @param value value to set the SCDescription
     */
    public void setSCDescription(String value) {
        setAttributeInternal(SCDESCRIPTION, value);
    }

    /**
     * Gets the attribute value for the attribute SCResourceBundleId.
     * @return the SCResourceBundleId
     */
    public String getSCResourceBundleId() {
        return (String)getAttributeInternal(SCRESOURCEBUNDLEID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute SCResourceBundleId.
     * @param value value to set the SCResourceBundleId
     */
    public void setSCResourceBundleId(String value) {
        setAttributeInternal(SCRESOURCEBUNDLEID, value);
    }

    /**
     * Adds no attributes here; returns the given column index unchanged.
     */
    protected int addRowAttributes(JboAbstractValidator validator, int colIndex) {
        return colIndex;
    }

    @Override
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        if((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {    
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
            return super.getAttrInvokeAccessor(index, attrDef);
    }

    @Override
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        if((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {           
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
            super.setAttrInvokeAccessor(index, value, attrDef);
    }
}
