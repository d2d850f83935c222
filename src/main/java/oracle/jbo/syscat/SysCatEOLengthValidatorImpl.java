package oracle.jbo.syscat;

import oracle.jbo.rules.JboLengthValidator;
import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOLengthValidatorImpl extends SysCatEOValidatorImpl {

    /**
     * AttributesEnum: enum for identifying attributes and accessors.
     */
    public enum AttributesEnum {
        SCOperType {
            public Object get(SysCatEOLengthValidatorImpl obj) {
                return obj.getSCOperType();
            }

            public void put(SysCatEOLengthValidatorImpl obj, Object value) {
                obj.setSCOperType((String)value);
            }
        }
        ,
        SCDataType {
            public Object get(SysCatEOLengthValidatorImpl obj) {
                return obj.getSCDataType();
            }

            public void put(SysCatEOLengthValidatorImpl obj, Object value) {
                obj.setSCDataType((String)value);
            }
        }
        ,
        SCRhsValue {
            public Object get(SysCatEOLengthValidatorImpl obj) {
                return obj.getSCRhsValue();
            }

            public void put(SysCatEOLengthValidatorImpl obj, Object value) {
                obj.setSCRhsValue((Integer)value);
            }
        }
        ,
        SCMinLength {
            public Object get(SysCatEOLengthValidatorImpl obj) {
                return obj.getSCMinLength();
            }

            public void put(SysCatEOLengthValidatorImpl obj, Object value) {
                obj.setSCMinLength((Integer)value);
            }
        }
        ,
        SCMaxLength {
            public Object get(SysCatEOLengthValidatorImpl obj) {
                return obj.getSCMaxLength();
            }

            public void put(SysCatEOLengthValidatorImpl obj, Object value) {
                obj.setSCMaxLength((Integer)value);
            }
        }
        ;
        private static AttributesEnum[] vals = null;
        // these attributes follow the ones inherited from the base validator entity
        private static final int firstIndex =
            EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEOValidator").getAttributeCount();

        public abstract Object get(SysCatEOLengthValidatorImpl object);

        public abstract void put(SysCatEOLengthValidatorImpl object, Object value);

        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    public static final int SCOPERTYPE = AttributesEnum.SCOperType.index();
    public static final int SCDATATYPE = AttributesEnum.SCDataType.index();
    public static final int SCRHSVALUE = AttributesEnum.SCRhsValue.index();
    public static final int SCMINLENGTH = AttributesEnum.SCMinLength.index();
    public static final int SCMAXLENGTH = AttributesEnum.SCMaxLength.index();

    /**
     * Access the scValidatorType attribute value.
     * @return the value of scValidatorType
     */
    public String getSCValidatorType() {
        return super.getSCValidatorType();
    }

    /**
     * Sets <code>value</code> as the attribute value for scValidatorType.
     * @param value value to set the scValidatorType
     */
    public void setSCValidatorType(String value) {
        super.setSCValidatorType(value);
    }

    /**
     * Access the scOperType attribute value.
     * @return the value of scOperType
     */
    public String getSCOperType() {
        return (String)getAttributeInternal(SCOPERTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for scOperType.
     * @param value value to set the scOperType
     */
    public void setSCOperType(String value) {
        setAttributeInternal(SCOPERTYPE, value);
    }

    /**
     * Access the scDataType attribute value.
     * @return the value of scDataType
     */
    public String getSCDataType() {
        return (String)getAttributeInternal(SCDATATYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for scDataType.
     * @param value value to set the scDataType
     */
    public void setSCDataType(String value) {
        setAttributeInternal(SCDATATYPE, value);
    }

    /**
     * Access the scRhsValue attribute value.
     * @return the value of scRhsValue
     */
    public Integer getSCRhsValue() {
        return (Integer)getAttributeInternal(SCRHSVALUE);
    }

    /**
     * Sets <code>value</code> as the attribute value for scRhsValue.
     * @param value value to set the scRhsValue
     */
    public void setSCRhsValue(Integer value) {
        setAttributeInternal(SCRHSVALUE, value);
    }

    /**
     * Access the scMinLength attribute value.
     * @return the value of scMinLength
     */
    public Integer getSCMinLength() {
        return (Integer)getAttributeInternal(SCMINLENGTH);
    }

    /**
     * Sets <code>value</code> as the attribute value for scMinLength.
     * @param value value to set the scMinLength
     */
    public void setSCMinLength(Integer value) {
        setAttributeInternal(SCMINLENGTH, value);
    }

    /**
     * Access the scMaxLength attribute value.
     * @return the value of scMaxLength
     */
    public Integer getSCMaxLength() {
        return (Integer)getAttributeInternal(SCMAXLENGTH);
    }

    /**
     * Sets <code>value</code> as the attribute value for scMaxLength.
     * @param value value to set the scMaxLength
     */
    public void setSCMaxLength(Integer value) {
        setAttributeInternal(SCMAXLENGTH, value);
    }


    /**
     * getAttrInvokeAccessor: dispatches attribute reads to the typed getters.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index -
                                                 AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: dispatches attribute writes to the typed setters.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index -
                                          AttributesEnum.firstIndex()].put(this,
                                                                           value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOLengthValidator");
    }

    protected void addValidatorProperties(JboValidatorHints val) {
        JboLengthValidator sVal = (JboLengthValidator) val;
        sVal.setOperType(JboLengthValidator.convertOperType(getSCOperType()));
        sVal.setDataType(JboLengthValidator.convertDataType(getSCDataType()));
        sVal.setRhsValue(getSCRhsValue());
        if(getSCMinLength() != null)
            sVal.setMinLength(getSCMinLength());
        if(getSCMaxLength() != null)
            sVal.setMaxLength(getSCMaxLength());
    }

}
