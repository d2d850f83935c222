package oracle.jbo.syscat;

import java.util.List;
import java.util.Map;

import oracle.jbo.rules.JboAbstractValidator;
import oracle.jbo.rules.JboCollectionValidator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewDefImpl;

public class SysCatCollectionValidatorRowImpl extends SysCatValidatorRowImpl {
  public enum AttributesEnum
  {
    SCAccessor {
        public Object get(SysCatCollectionValidatorRowImpl obj) {   return obj.getSCAccessor();   }
        public void put(SysCatCollectionValidatorRowImpl obj, Object value) { obj.setSCAccessor((String)value); }
    }
    ,
    SCOperation {
        public Object get(SysCatCollectionValidatorRowImpl obj) {   return obj.getSCOperation();   }
        public void put(SysCatCollectionValidatorRowImpl obj, Object value) { obj.setSCOperation((String)value); }
    }
    ;
    private static SysCatCollectionValidatorRowImpl.AttributesEnum[] vals = null;
    private static final int firstIndex = ViewDefImpl.getMaxAttrConst("oracle.jbo.syscat.SysCatValidator");
        public abstract Object get(SysCatCollectionValidatorRowImpl object);
        public abstract void put(SysCatCollectionValidatorRowImpl object, Object value);
        public int index() { return firstIndex()+ ordinal();}
        public static final int firstIndex(){return firstIndex;}
        public static int count() { return firstIndex() + staticValues().length; }
        public static final  SysCatCollectionValidatorRowImpl.AttributesEnum[] staticValues() {if (vals == null) {vals = SysCatCollectionValidatorRowImpl.AttributesEnum.values();}return vals;}
      }
  public static final int SCACCESSOR = AttributesEnum.SCAccessor.index();
  public static final int SCOPERATION = AttributesEnum.SCOperation.index();
  /**
   * This is the default constructor (do not remove).
   */
  public SysCatCollectionValidatorRowImpl() {
  }
  
  /**
   * Gets the associated <code>SysCatEOCollectionValidatorImpl</code> entity object.
   */
  public SysCatEOValidatorImpl getSysCatEOValidatorUsage() {
    return (SysCatEOCollectionValidatorImpl)getEntity(0);
  }
  
  /**
   * Gets the attribute value for SCParentDefType using the alias name SCParentDefType.
   * @return the attribute value for SCParentDefType
   */
  public Integer getSCParentDefType() {
    return super.getSCParentDefType();
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCParentDefType using the alias name SCParentDefType.
   * @param value value to set the SCParentDefType
   */
  public void setSCParentDefType(Integer value) {
    super.setSCParentDefType(value);
  }
  
  /**
   * Gets the attribute value for SCParentFullName using the alias name SCParentFullName.
   * @return the attribute value for SCParentFullName
   */
  public String getSCParentFullName() {
    return super.getSCParentFullName();
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCParentFullName using the alias name SCParentFullName.
   * @param value value to set the SCParentFullName
   */
  public void setSCParentFullName(String value) {
    super.setSCParentFullName(value);
  }
  
  /**
   * Gets the attribute value for SCName using the alias name SCName.
   * @return the attribute value for SCName
   */
  public String getSCName() {
    return super.getSCName();
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCName using the alias name SCName.
   * @param value value to set the SCName
   */
  public void setSCName(String value) {
    super.setSCName(value);
  }
  
  /**
   * Gets the attribute value for SCValidatorType using the alias name SCValidatorType.
   * @return the attribute value for SCValidatorType
   */
  public String getSCValidatorType() {
    return super.getSCValidatorType();
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCValidatorType using the alias name SCValidatorType.
   * @param value value to set the SCValidatorType
   */
  public void setSCValidatorType(String value) {
    super.setSCValidatorType(value);
  }
  
  /**
   * Gets the attribute value for SCIsForPersonalization using the alias name SCIsForPersonalization.
   * @return the attribute value for SCIsForPersonalization
   */
  public Boolean getSCIsForPersonalization() {
    return super.getSCIsForPersonalization();
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCIsForPersonalization using the alias name SCIsForPersonalization.
   * @param value value to set the SCIsForPersonalization
   */
  public void setSCIsForPersonalization(Boolean value) {
    super.setSCIsForPersonalization(value);
  }
  
  /**
   * Gets the attribute value for SCValidatingAttributeName using the alias name SCValidatingAttributeName.
   * @return the attribute value for SCValidatingAttributeName
   */
  public String getSCValidatingAttributeName() {
    return super.getSCValidatingAttributeName();
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCValidatingAttributeName using the alias name SCValidatingAttributeName.
   * @param value value to set the SCValidatingAttributeName
   */
  public void setSCValidatingAttributeName(String value) {
    super.setSCValidatingAttributeName(value);
  }
  
  /**
   * Gets the attribute value for SCTriggeringAttributeNames using the alias name SCTriggeringAttributeNames.
   * @return the attribute value for SCTriggeringAttributeNames
   */
  public List getSCTriggeringAttributeNames() {
    return super.getSCTriggeringAttributeNames();
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCTriggeringAttributeNames using the alias name SCTriggeringAttributeNames.
   * @param value value to set the SCTriggeringAttributeNames
   */
  public void setSCTriggeringAttributeNames(List value) {
    super.setSCTriggeringAttributeNames(value);
  }
  
  /**
   * Gets the attribute value for SCInverse using the alias name SCInverse.
   * @return the attribute value for SCInverse
   */
  public Boolean getSCInverse() {
    return super.getSCInverse();
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCInverse using the alias name SCInverse.
   * @param value value to set the SCInverse
   */
  public void setSCInverse(Boolean value) {
    super.setSCInverse(value);
  }
  
  /**
   * Gets the attribute value for SCTransactionLevel using the alias name SCTransactionLevel.
   * @return the attribute value for SCTransactionLevel
   */
  public Boolean getSCTransactionLevel() {
    return super.getSCTransactionLevel();
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCTransactionLevel using the alias name SCTransactionLevel.
   * @param value value to set the SCTransactionLevel
   */
  public void setSCTransactionLevel(Boolean value) {
    super.setSCTransactionLevel(value);
  }
  
  /**
   * Gets the attribute value for SCSeverity using the alias name SCSeverity.
   * @return the attribute value for SCSeverity
   */
  public Integer getSCSeverity() {
    return super.getSCSeverity();
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCSeverity using the alias name SCSeverity.
   * @param value value to set the SCSeverity
   */
  public void setSCSeverity(Integer value) {
    super.setSCSeverity(value);
  }
  
  /**
   * Gets the attribute value for SCErrorMsgId using the alias name SCErrorMsgId.
   * @return the attribute value for SCErrorMsgId
   */
  public String getSCErrorMsgId() {
    return super.getSCErrorMsgId();
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCErrorMsgId using the alias name SCErrorMsgId.
   * @param value value to set the SCErrorMsgId
   */
  public void setSCErrorMsgId(String value) {
    super.setSCErrorMsgId(value);
  }
  
  /**
   * Gets the attribute value for SCErrorMsgIds using the alias name SCErrorMsgIds.
   * @return the attribute value for SCErrorMsgIds
   */
  public List getSCErrorMsgIds() {
    return super.getSCErrorMsgIds();
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCErrorMsgIds using the alias name SCErrorMsgIds.
   * @param value value to set the SCErrorMsgIds
   */
  public void setSCErrorMsgIds(List value) {
    super.setSCErrorMsgIds(value);
  }
  
  /**
   * Gets the attribute value for SCErrorMsgExpressions using the alias name SCErrorMsgExpressions.
   * @return the attribute value for SCErrorMsgExpressions
   */
  public Map getSCErrorMsgExpressions() {
    return super.getSCErrorMsgExpressions();
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCErrorMsgExpressions using the alias name SCErrorMsgExpressions.
   * @param value value to set the SCErrorMsgExpressions
   */
  public void setSCErrorMsgExpressions(Map value) {
    super.setSCErrorMsgExpressions(value);
  }
  
  /**
   * Gets the attribute value for SCExprValueSupplierType using the alias name SCExprValueSupplierType.
   * @return the attribute value for SCExprValueSupplierType
   */
  public String getSCExprValueSupplierType() {
    return super.getSCExprValueSupplierType();
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCExprValueSupplierType using the alias name SCExprValueSupplierType.
   * @param value value to set the SCExprValueSupplierType
   */
  public void setSCExprValueSupplierType(String value) {
    super.setSCExprValueSupplierType(value);
  }
  
  /**
   * Gets the attribute value for SCDescription using the alias name SCDescription.
   * @return the attribute value for SCDescription
   */
  public String getSCDescription() {
    return super.getSCDescription();
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCDescription using the alias name SCDescription.
   * @param value value to set the SCDescription
   */
  public void setSCDescription(String value) {
    super.setSCDescription(value);
  }
  
  /**
   * Gets the attribute value for SCResourceBundleId using the alias name SCResourceBundleId.
   * @return the attribute value for SCResourceBundleId
   */
  public String getSCResourceBundleId() {
    return super.getSCResourceBundleId();
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCResourceBundleId using the alias name SCResourceBundleId.
   * @param value value to set the SCResourceBundleId
   */
  public void setSCResourceBundleId(String value) {
    super.setSCResourceBundleId(value);
  }
  
  /**
   * Gets the attribute value for SCAccessor using the alias name SCAccessor.
   * @return the attribute value for SCAccessor
   */
  public String getSCAccessor() {
    return (String)getAttributeInternal(SCACCESSOR);
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCAccessor using the alias name SCAccessor.
   * @param value value to set the SCAccessor
   */
  public void setSCAccessor(String value) {
    setAttributeInternal(SCACCESSOR, value);
  }
  
  /**
   * Gets the attribute value for SCOperation using the alias name SCOperation.
   * @return the attribute value for SCOperation
   */
  public String getSCOperation() {
    return (String)getAttributeInternal(SCOPERATION);
  }
  
  /**
   * Sets <code>value</code> as the attribute value for SCOperation using the alias name SCOperation.
   * @param value value to set the SCOperation
   */
  public void setSCOperation(String value) {
    setAttributeInternal(SCOPERATION, value);
  }
  
  /**
   * getAttrInvokeAccessor: dispatches this class's attributes to their getters.
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception {
    if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count()) {
        return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    return super.getAttrInvokeAccessor(index, attrDef);
  }
  
  /**
   * setAttrInvokeAccessor: dispatches this class's attributes to their setters.
   */
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef) throws Exception {
    if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count()) {
        AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
        return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
  }
  /**
   * Adds attribute IDs need for storing Collection Validator specific attributes.
   * @param val
   */
  @Override
  protected int addRowAttributes (JboAbstractValidator val, int colIndex){
    JboCollectionValidator sVal = (JboCollectionValidator)val;
    populateAttribute(colIndex++, sVal.getAccessorName());
    populateAttribute(colIndex++, sVal.getOperationStr());
    return colIndex;
  }
}
