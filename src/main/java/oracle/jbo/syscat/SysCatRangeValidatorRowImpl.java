/*
 * Row class of the range-validator catalog view, which adds the SCMin and SCMax attributes after
 * those of the base validator view. The nested enum maps each added attribute to an index and to
 * its getter and setter. The generic accessor hooks route those indices through the enum and hand
 * all others to the superclass. addRowAttributes copies a range validator's minimum and maximum
 * into the row's next two columns.
 */
package oracle.jbo.syscat;

import java.util.List;
import java.util.Map;

import oracle.jbo.rules.JboAbstractValidator;
import oracle.jbo.rules.JboRangeValidator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewDefImpl;

public class SysCatRangeValidatorRowImpl extends SysCatValidatorRowImpl {
  /**
   * The index of each constant is the base index plus its declaration order. If firstIndex were
   * 20, SCMin would be 20, SCMax 21 and count() 22, so reordering the constants changes their
   * indices.
   */
  public enum AttributesEnum {
    SCMin {
        public Object get(SysCatRangeValidatorRowImpl obj) { return obj.getSCMin();  }
        public void put(SysCatRangeValidatorRowImpl obj, Object value) { obj.setSCMin(value); }
    }
    ,
    SCMax {
        public Object get(SysCatRangeValidatorRowImpl obj) { return obj.getSCMax();  }
        public void put(SysCatRangeValidatorRowImpl obj, Object value) { obj.setSCMax(value); }
    };

    public abstract Object get(SysCatRangeValidatorRowImpl object);
    public abstract void put(SysCatRangeValidatorRowImpl object, Object value);

    public int index() {
        return AttributesEnum.firstIndex() + ordinal();
    }

    public static final int firstIndex() {
        return firstIndex;
    }

    /**
     * count() is an exclusive upper bound on this enum's indices, not the number of constants.
     */
    public static int count() {
        return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
    }

    /**
     * The array from values() is cached so the accessor dispatch does not build a new copy of it
     * on every call.
     */
    public static final AttributesEnum[] staticValues() {
        if (vals == null) {
            vals = AttributesEnum.values();
        }
        return vals;
    }
    private static AttributesEnum[] vals = null;
    /**
     * The first index comes from getMaxAttrConst for the base validator view name, which places
     * these attributes right after the base view's attribute indices.
     */
    private static final int firstIndex =
        ViewDefImpl.getMaxAttrConst("oracle.jbo.syscat.SysCatValidator");
}

  /**
   * These constants are computed when the row class is initialized, by way of the enum's static
   * firstIndex.
   */
  public static final int SCMIN = AttributesEnum.SCMin.index();
  public static final int SCMAX = AttributesEnum.SCMax.index();

  public SysCatEOValidatorImpl getSysCatEOValidatorUsage() {
    // Entity 0 is cast to the range-validator entity class, although the declared return type is
    // the general validator entity.
    return (SysCatEORangeValidatorImpl) getEntity(0);
  }

  /**
   * This and the following overrides only delegate to the superclass, giving the base validator
   * attributes the same types on this row class.
   */
  public Integer getSCParentDefType() {
    return super.getSCParentDefType();
  }
          
  public void setSCParentDefType(Integer value){
    super.setSCParentDefType(value);
  }
  
  public String getSCParentFullName() {
    return super.getSCParentFullName();
  }
          
  public void setSCParentFullName(String value){
    super.setSCParentFullName(value);
  }
  
  public String getSCName() {
    return super.getSCName();
  }
          
  public void setSCName(String value){
    super.setSCName(value);
  }
  
  public String getSCValidatorType() {
    return super.getSCValidatorType();
  }
          
  public void setSCValidatorType(String value){
    super.setSCValidatorType(value);
  }
          
  public Boolean getSCIsForPersonalization(){
    return super.getSCIsForPersonalization();
  }
          
  public void setSCIsForPersonalization(Boolean value){
    super.setSCIsForPersonalization(value);
  }

  public String getSCValidatingAttributeName(){
    return super.getSCValidatingAttributeName();
  }
  
  public void setSCValidatingAttributeName(String value){
    super.setSCValidatingAttributeName(value);
  }
  
  public List getSCTriggeringAttributeNames(){
    return super.getSCTriggeringAttributeNames();
  }
          
  public void setSCTriggeringAttributeNames(List value){
    super.setSCTriggeringAttributeNames(value);
  }
  
  public Boolean getSCInverse(){
    return super.getSCInverse();
  }
          
  public void setSCInverse(Boolean value){
    super.setSCInverse(value);
  }
  
  public Boolean getSCTransactionLevel(){
    return super.getSCTransactionLevel();
  }
          
  public void setSCTransactionLevel(Boolean value){
    super.setSCTransactionLevel(value);
  }
  
  public Integer getSCSeverity(){
    return super.getSCSeverity();
  }
          
  public void setSCSeverity(Integer value){
    super.setSCSeverity(value);
  }
  
  public String getSCErrorMsgId(){
    return super.getSCErrorMsgId();
  }
          
  public void setSCErrorMsgId(String value){
    super.setSCErrorMsgId(value);
  }
  
  public List getSCErrorMsgIds(){
    return super.getSCErrorMsgIds();
  }
          
  public void setSCErrorMsgIds(List value){
    super.setSCErrorMsgIds(value);
  }
  
  public Map getSCErrorMsgExpressions(){
    return super.getSCErrorMsgExpressions();
  }
          
  public void setSCErrorMsgExpressions(Map value){
    super.setSCErrorMsgExpressions(value);
  }
  
  public String getSCExprValueSupplierType(){
    return super.getSCExprValueSupplierType();
  }
          
  public void setSCExprValueSupplierType(String value){
    super.setSCExprValueSupplierType(value);
  }
  
  public String getSCDescription(){
    return super.getSCDescription();
  }
          
  public void setSCDescription(String value){
    super.setSCDescription(value);
  }
  
  public String getSCResourceBundleId(){
    return super.getSCResourceBundleId();
  }
          
  public void setSCResourceBundleId(String value){
    super.setSCResourceBundleId(value);
  }
  

  public Object getSCMin() {
      // SCMin and SCMax are typed Object because the row stores whatever min and max values the
      // validator returns.
      return getAttributeInternal(SCMIN);
  }

  public void setSCMin(Object value) {
      setAttributeInternal(SCMIN, value);
  }

  public Object getSCMax() {
      return getAttributeInternal(SCMAX);
  }

  public void setSCMax(Object value) {
      setAttributeInternal(SCMAX, value);
  }

  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
    // Indices inside [firstIndex, count) go to the enum. For index firstIndex + 1 this calls
    // SCMax.get, which reads getAttributeInternal(SCMAX), and every other index falls through to
    // the base row.
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
        return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    return super.getAttrInvokeAccessor(index, attrDef);
  }

  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
        // This returns after the enum setter so the superclass never sees an index it does not
        // define.
        AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
        return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
  }

  /**
   * colIndex is the next free column after the base validator's columns. Min and max are written
   * in enum order, and the following index is returned, so a start of 10 writes columns 10 and 11
   * and returns 12.
   */
  protected int addRowAttributes(JboAbstractValidator val, int colIndex) {
    JboRangeValidator sVal = (JboRangeValidator) val;
    populateAttribute(colIndex++, sVal.getMin());
    populateAttribute(colIndex++, sVal.getMax());
    return colIndex;
  }

}
