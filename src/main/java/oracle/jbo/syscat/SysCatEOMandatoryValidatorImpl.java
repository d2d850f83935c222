package oracle.jbo.syscat;

import java.util.ArrayList;

import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.JboMandatoryAttributesValidator;

/**
 * Business Components from Tables custom Java content class for MandatoryValidator entity. 
 */
public class SysCatEOMandatoryValidatorImpl extends SysCatEOValidatorImpl {
    /**
     * Enum constants that represent all attributes of this entity.*/
    public enum AttributesEnum {
        SCIsAll {
            public Object get(SysCatEOMandatoryValidatorImpl obj) {
                return obj.getSCIsAll();
            }

            public void put(SysCatEOMandatoryValidatorImpl obj, Object value) {
                obj.setSCIsAll((Boolean)value);
            }
        }
        ,
        SCAttributeNames {
            public Object get(SysCatEOMandatoryValidatorImpl obj) {
                return obj.getSCAttributeNames();
            }

            public void put(SysCatEOMandatoryValidatorImpl obj, Object value) {
                obj.setSCAttributeNames((ArrayList)value);
            }
        }
        ;

        
        public abstract Object get(SysCatEOMandatoryValidatorImpl object);

        public abstract void put(SysCatEOMandatoryValidatorImpl object, Object value);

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

    public static final int SCISALL = AttributesEnum.SCIsAll.index();
    public static final int SCATTRIBUTENAMES = AttributesEnum.SCAttributeNames.index();

    /**
     * This is the default constructor.
     *
     */
    public SysCatEOMandatoryValidatorImpl() {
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
     * Gets the attribute value for SCIsAll using the alias name SCIsAll.
     */
    public Boolean getSCIsAll() {
        return (Boolean)getAttributeInternal(SCISALL);
    }

    /**
     * Sets <code>value</code> as attribute value for SCIsAll using the alias name SCIsAll.
     * @param value value to set the SCIsAll
     */
    public void setSCIsAll(Boolean value) {
        setAttributeInternal(SCISALL, value);
    }

    /**
     * Gets the attribute value for SCAttributeNames using the alias name SCAttributeNames.
     */
    public ArrayList getSCAttributeNames() {
        return (ArrayList)getAttributeInternal(SCATTRIBUTENAMES);
    }

    /**
     * Sets <code>value</code> as attribute value for SCAttributeNames using the alias name SCAttributeNames.
     * @param value value to set the SCAttributeNames
     */
    public void setSCAttributeNames(ArrayList value) {
        setAttributeInternal(SCATTRIBUTENAMES, value);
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
        return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOMandatoryValidator");
    }
/**
 * Copies the mandatory attribute names onto the runtime validator.
 */

protected void addValidatorProperties(JboValidatorHints val) { 
    JboMandatoryAttributesValidator sVal = (JboMandatoryAttributesValidator) val;
    ArrayList attrNames = getSCAttributeNames();
    sVal.setAttributeNames(attrNames);
}       
    
}
