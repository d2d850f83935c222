package oracle.jbo.syscat;

import oracle.jbo.rules.JboMethodValidator;
import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * Business Components from Tables custom Java content class for MethodValidator entity. 
 */
public class SysCatEOMethodValidatorImpl extends SysCatEOValidatorImpl {
    /**
     * Enum constants that represent all attributes of this entity.*/
    public enum AttributesEnum {
        SCMethodName {
            public Object get(SysCatEOMethodValidatorImpl obj) {
                return obj.getSCMethodName();
            }

            public void put(SysCatEOMethodValidatorImpl obj, Object value) {
                obj.setSCMethodName((String)value);
            }
        }
        ;

        
        public abstract Object get(SysCatEOMethodValidatorImpl object);

        public abstract void put(SysCatEOMethodValidatorImpl object, Object value);

        public int index()
        {
            return firstIndex() + ordinal();
        }

        public static final int firstIndex()
        {
            return firstIndex; 
        }

        public static int count()
        {
            return firstIndex() + staticValues().length;
        }

        public static final AttributesEnum[] staticValues()
        {
            if (vals == null) 
                vals = values();
            return vals;
        }

        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 
          EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEOValidator").getAttributeCount();
    }

    public static final int SCMETHODNAME = AttributesEnum.SCMethodName.index();

    /**
     * This is the default constructor.
     *
     */
    public SysCatEOMethodValidatorImpl() {
    }

    /**
     * Gets the attribute value for SCValidatorType using the alias name SCValidatorType.
     * @return Validator Type
     */
    public String getSCValidatorType() {
        return super.getSCValidatorType();
    }

    /**
     * Sets <code>value</code> as attribute value for SCValidatorType using the alias name SCValidatorType.
     * @param value value to set the SCValidatorType
     */
    public void setSCValidatorType(String value) {
        super.setSCValidatorType(value);
    }

    /**
     * Gets the attribute value for SCMethodName using the alias name SCMethodName.
     */
    public String getSCMethodName() {
        return (String)getAttributeInternal(SCMETHODNAME);
    }

    /**
     * Sets <code>value</code> as attribute value for SCMethodName using the alias name SCMethodName.
     * @param value value to set the SCMethodName
     */
    public void setSCMethodName(String value) {
        setAttributeInternal(SCMETHODNAME, value);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef)
                        throws Exception {
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count()))
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
            
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef)
                        throws Exception {
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count()))
        {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * This is the factory method to return the oracle.jbo.server.EntityDefImpl, which is static.
     *
     * @return the static oracle.jbo.server.EntityDefImpl.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOMethodValidator");
    }

/**
 * Copies the validation method name onto the runtime validator.
 */

protected void addValidatorProperties(JboValidatorHints val) { 
    JboMethodValidator sVal = (JboMethodValidator) val;
    sVal.setMethodName(getSCMethodName());
}

}
