/*
 * Exposes a system-catalog row for compare validators. It adds two attributes after those
 * inherited from the generic validator row: a right-hand comparison value and an operator type.
 * The inherited getters and setters only delegate to the superclass, while the two new attributes
 * are read and written by index through getAttributeInternal and setAttributeInternal. The nested
 * AttributesEnum numbers the new attributes from the highest attribute index of the
 * SysCatValidator view definition onward, and the generic accessor dispatch sends indexes in that
 * range to the enum. When a row is built, addRowAttributes fills the two extra columns from a
 * JboCompareValidator.
 */
package oracle.jbo.syscat;

import java.util.List;
import java.util.Map;

import oracle.jbo.rules.JboAbstractValidator;
import oracle.jbo.rules.JboCompareValidator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewDefImpl;

public class SysCatCompareValidatorRowImpl extends SysCatValidatorRowImpl
{

  /**
   *This is the default constructor (do not remove)
   */
  public SysCatCompareValidatorRowImpl() {
  }
  
  public SysCatEOValidatorImpl getSysCatEOValidatorUsage()
  {
    // Casts the first entity usage to the compare-validator entity type, so a row whose entity 0
    // is of another type throws ClassCastException here.
    return (SysCatEOCompareValidatorImpl) getEntity(0);
  }

  public java.lang.Integer getSCParentDefType() {
    return super.getSCParentDefType();
  }

  public void setSCParentDefType(java.lang.Integer value) {
    super.setSCParentDefType(value);
  }

  public java.lang.String getSCParentFullName() {
    return super.getSCParentFullName();
  }

  public void setSCParentFullName(java.lang.String value) {
    super.setSCParentFullName(value);
  }

  public java.lang.String getSCName() {
    return super.getSCName();
  }

  public void setSCName(java.lang.String value) {
    super.setSCName(value);
  }

  public java.lang.String getSCValidatorType() {
    return super.getSCValidatorType();
  }

  public void setSCValidatorType(java.lang.String value) {
    super.setSCValidatorType(value);
  }

  public java.lang.Boolean getSCIsForPersonalization() {
    return super.getSCIsForPersonalization();
  }

  public void setSCIsForPersonalization(java.lang.Boolean value) {
    super.setSCIsForPersonalization(value);
  }

  public java.lang.String getSCValidatingAttributeName() {
    return super.getSCValidatingAttributeName();
  }

  public void setSCValidatingAttributeName(java.lang.String value) {
    super.setSCValidatingAttributeName(value);
  }

  public java.util.List getSCTriggeringAttributeNames() {
    return super.getSCTriggeringAttributeNames();
  }

  public void setSCTriggeringAttributeNames(java.util.List value) {
    super.setSCTriggeringAttributeNames(value);
  }

  public java.lang.Boolean getSCInverse() {
    return super.getSCInverse();
  }

  public void setSCInverse(java.lang.Boolean value) {
    super.setSCInverse(value);
  }

  public java.lang.Boolean getSCTransactionLevel() {
    return super.getSCTransactionLevel();
  }

  public void setSCTransactionLevel(java.lang.Boolean value) {
    super.setSCTransactionLevel(value);
  }

  public java.lang.Integer getSCSeverity() {
    return super.getSCSeverity();
  }

  public void setSCSeverity(java.lang.Integer value) {
    super.setSCSeverity(value);
  }

  public java.lang.String getSCErrorMsgId() {
    return super.getSCErrorMsgId();
  }

  public void setSCErrorMsgId(java.lang.String value) {
    super.setSCErrorMsgId(value);
  }

  public java.util.List getSCErrorMsgIds() {
    return super.getSCErrorMsgIds();
  }

  public void setSCErrorMsgIds(java.util.List value) {
    super.setSCErrorMsgIds(value);
  }

  public java.util.Map getSCErrorMsgExpressions() {
    return super.getSCErrorMsgExpressions();
  }

  public void setSCErrorMsgExpressions(java.util.Map value) {
    super.setSCErrorMsgExpressions(value);
  }

  public java.lang.String getSCExprValueSupplierType() {
    return super.getSCExprValueSupplierType();
  }

  public void setSCExprValueSupplierType(java.lang.String value) {
    super.setSCExprValueSupplierType(value);
  }

  public java.lang.String getSCDescription() {
    return super.getSCDescription();
  }

  public void setSCDescription(java.lang.String value) {
    super.setSCDescription(value);
  }

  public java.lang.String getSCResourceBundleId() {
    return super.getSCResourceBundleId();
  }

  public void setSCResourceBundleId(java.lang.String value) {
    super.setSCResourceBundleId(value);
  }

  /**
   * Returned as a plain Object with no cast, unlike SCType, so the right-hand value keeps whatever
   * type was stored.
   */
  public java.lang.Object getSCRValue() {
    return getAttributeInternal(SCRVALUE);
  }

  public void setSCRValue(java.lang.Object value) {
    setAttributeInternal(SCRVALUE, value);
  }

  public java.lang.String getSCType() {
    return (java.lang.String)getAttributeInternal(SCTYPE);
  }

  public void setSCType(java.lang.String value) {
    setAttributeInternal(SCTYPE, value);
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
      // Only indexes owned by AttributesEnum are handled here; all others, including every
      // inherited attribute, go to the superclass. For example, if firstIndex is 20, index 20 maps
      // to staticValues()[0] (SCRValue), 21 maps to SCType, and count() is 22, so 22 and above
      // fall through.
      if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
          return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
      }
      return super.getAttrInvokeAccessor(index, attrDef);
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
      if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
          // The return after put keeps the superclass from also handling an index that this class
          // owns.
          AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
          return;
      }
      super.setAttrInvokeAccessor(index, value, attrDef);
  }
  
  /**
   * Constant order fixes the attribute indexes, because index() is firstIndex plus ordinal.
   * Reordering the constants would swap SCRVALUE and SCTYPE and the columns that addRowAttributes
   * fills.
   */
  public enum AttributesEnum {
    SCRValue
    {
        public Object get(SysCatCompareValidatorRowImpl obj)
        {
            return obj.getSCRValue();
        }

        public void put(SysCatCompareValidatorRowImpl obj,Object value)
        {
            obj.setSCRValue(value);
        }
    },
    SCType
    {
        public Object get(SysCatCompareValidatorRowImpl obj)
        {
            return obj.getSCType();
        }

        public void put(SysCatCompareValidatorRowImpl obj,Object value)
        {
            // A value that is not a String throws ClassCastException here.
            obj.setSCType((java.lang.String) value);
        }
    };
    ;
    public abstract Object get(SysCatCompareValidatorRowImpl object);

    public abstract void put(SysCatCompareValidatorRowImpl object, Object value);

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
        // Returns one past the last owned index, not the number of constants; the accessor range
        // checks depend on this.
        return firstIndex() + staticValues().length;
    }

    public static final AttributesEnum[] staticValues()
    {
        // Caches the array on first use, since values() returns a fresh copy on every call.
        if (vals == null)
        {
            vals = AttributesEnum.values();
        }
        return vals;
    }

    private static AttributesEnum[] vals = null;
    /**
     * Starting at the parent definition's maximum attribute constant places these attributes
     * directly after the inherited validator attributes.
     */
    private static final int firstIndex = ViewDefImpl.getMaxAttrConst("oracle.jbo.syscat.SysCatValidator");
};

/**
 * Computed through the enum when the class initializes; these are the indexes used by the SCRValue
 * and SCType getters and setters.
 */
public static final int SCRVALUE = AttributesEnum.SCRValue.index();
public static final int SCTYPE = AttributesEnum.SCType.index();

  @Override
  protected int addRowAttributes(JboAbstractValidator val, int colIndex) 
  {
    //will only be invoked for a compare validator
    JboCompareValidator sVal = (JboCompareValidator)val;
    // Fills the columns in enum order, right-hand value then operator string, and returns the next
    // free column index. Passing any validator that is not a JboCompareValidator throws
    // ClassCastException at the cast above.
    populateAttribute(colIndex++, sVal.getRhsValue());
    populateAttribute(colIndex++, sVal.getOperatorTypeString());
    
    return colIndex;
  }
}
