package oracle.jbo.syscat;

import oracle.jbo.ExprEval;
import oracle.jbo.rules.JboExpressionValidator;
import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOExpressionValidatorImpl extends SysCatEOValidatorImpl {

  /**
   * AttributesEnum: enum for identifying attributes and accessors.
   */
  public enum AttributesEnum {
    SCExpression {
      public Object get(SysCatEOExpressionValidatorImpl obj) {
        return obj.getSCExpression();
      }

      public void put(SysCatEOExpressionValidatorImpl obj, Object value) {
        obj.setSCExpression((String)value);
      }
    }
    ,
    SCExpressionPrivilege {
      public Object get(SysCatEOExpressionValidatorImpl obj) {
        return obj.getSCExpressionPrivilege();
      }

      public void put(SysCatEOExpressionValidatorImpl obj, Object value) {
        obj.setSCExpressionPrivilege((String)value);
      }
    }
    ,
    SCExpressionHasReturn {
      public Object get(SysCatEOExpressionValidatorImpl obj) {
        return obj.getSCExpressionHasReturn();
      }

      public void put(SysCatEOExpressionValidatorImpl obj, Object value) {
        obj.setSCExpressionHasReturn((Boolean)value);
      }
    }
    ,
    SCExpressionTrustMode {
      public Object get(SysCatEOExpressionValidatorImpl obj) {
        return obj.getSCExpressionTrustMode();
      }

      public void put(SysCatEOExpressionValidatorImpl obj, Object value) {
        obj.setSCExpressionTrustMode((String)value);
      }
    }
    ;
    private static AttributesEnum[] vals = null;
    // these attributes follow the ones inherited from the base validator entity
    private static final int firstIndex =
      EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEOValidator").getAttributeCount();

    public abstract Object get(SysCatEOExpressionValidatorImpl object);

    public abstract void put(SysCatEOExpressionValidatorImpl object, Object value);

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

  public static final int SCEXPRESSION = AttributesEnum.SCExpression.index();
  public static final int SCEXPRESSIONPRIVILEGE = AttributesEnum.SCExpressionPrivilege.index();
  public static final int SCEXPRESSIONHASRETURN = AttributesEnum.SCExpressionHasReturn.index();
  public static final int SCEXPRESSIONTRUSTMODE = AttributesEnum.SCExpressionTrustMode.index();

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
   * Access the scExpression attribute value.
   * @return the value of scExpression
   */
  public String getSCExpression() {
    return (String)getAttributeInternal(SCEXPRESSION);
  }

  /**
   * Sets <code>value</code> as the attribute value for scExpression.
   * @param value value to set the scExpression
   */
  public void setSCExpression(String value) {
    setAttributeInternal(SCEXPRESSION, value);
  }

  /**
   * Access the scExpressionPrivilege attribute value.
   * @return the value of scExpressionPrivilege
   */
  public String getSCExpressionPrivilege() {
    return (String)getAttributeInternal(SCEXPRESSIONPRIVILEGE);
  }

  /**
   * Sets <code>value</code> as the attribute value for scExpressionPrivilege.
   * @param value value to set the scExpressionPrivilege
   */
  public void setSCExpressionPrivilege(String value) {
    setAttributeInternal(SCEXPRESSIONPRIVILEGE, value);
  }

  /**
   * Access the scExpressionHasReturn attribute value.
   * @return the value of scExpressionHasReturn
   */
  public Boolean getSCExpressionHasReturn() {
    return (Boolean)getAttributeInternal(SCEXPRESSIONHASRETURN);
  }

  /**
   * Sets <code>value</code> as the attribute value for scExpressionHasReturn.
   * @param value value to set the scExpressionHasReturn
   */
  public void setSCExpressionHasReturn(Boolean value) {
    setAttributeInternal(SCEXPRESSIONHASRETURN, value);
  }

  /**
   * Access the scExpressionTrustMode attribute value.
   * @return the value of scExpressionTrustMode
   */
  public String getSCExpressionTrustMode() {
    return (String)getAttributeInternal(SCEXPRESSIONTRUSTMODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for scExpressionTrustMode.
   * @param value value to set the scExpressionTrustMode
   */
  public void setSCExpressionTrustMode(String value) {
    setAttributeInternal(SCEXPRESSIONTRUSTMODE, value);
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
      return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOExpressionValidator");
  }
  
  protected void addValidatorProperties(JboValidatorHints val) {
    JboExpressionValidator sVal = (JboExpressionValidator) val;
    String expr = getSCExpression();
    sVal.setExpression(expr);
    expr = getSCExpressionPrivilege();
    if(expr != null) {
        sVal.setExpressionPrivilege(ExprEval.Privilege.valueOf(expr));
    }
    Boolean hasReturn = getSCExpressionHasReturn();
    if(hasReturn != null) {
        sVal.setExpressionHasReturn(hasReturn);
    }
    String trustMode = getSCExpressionTrustMode();
    if(trustMode != null) {
        sVal.setExpressionTrustMode(ExprEval.TrustMode.valueOf(trustMode));
    }
  }
  
}
