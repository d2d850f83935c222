package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;


public class SysCatEOViewCriteriaImpl extends SysCatEOViewCriteriaElementImpl
{
  /**
   * Attribute indices for the SysCatEOViewCriteria entity object.
   * Use the getters and setters of the entity class to access the attributes.
   */
  public static enum AttributesEnum {
    SCMode { public Object get(SysCatEOViewCriteriaImpl obj) { return obj.getSCMode(); } public void put(SysCatEOViewCriteriaImpl obj, Object value) { obj.setSCMode((Integer)value); } },
    SCAppliedIfJoinSatisfied { public Object get(SysCatEOViewCriteriaImpl obj) { return obj.getSCAppliedIfJoinSatisfied(); } public void put(SysCatEOViewCriteriaImpl obj, Object value) { obj.setSCAppliedIfJoinSatisfied((Boolean)value); } },
    SCRequired { public Object get(SysCatEOViewCriteriaImpl obj) { return obj.getSCRequired(); } public void put(SysCatEOViewCriteriaImpl obj, Object value) { obj.setAttributeInternal(index(), value); } },
    SCVCBelongsToViewDef { public Object get(SysCatEOViewCriteriaImpl obj) { return obj.getSCVCBelongsToViewDef(); } public void put(SysCatEOViewCriteriaImpl obj, Object value) { obj.setSCVCBelongsToViewDef((SysCatEOViewDefImpl)value); } },
    SCRequiredVCBelongsToViewDef { public Object get(SysCatEOViewCriteriaImpl obj) { return obj.getSCRequiredVCBelongsToViewDef(); } public void put(SysCatEOViewCriteriaImpl obj, Object value) { obj.setSCRequiredVCBelongsToViewDef((SysCatEOViewDefImpl)value); } },
    SCVCBelongsToPDefVO { public Object get(SysCatEOViewCriteriaImpl obj) { return obj.getSCVCBelongsToPDefVO(); } public void put(SysCatEOViewCriteriaImpl obj, Object value) { obj.setSCVCBelongsToPDefVO((SysCatEOPDefViewObjectImpl)value); } },
    SCRequiredVCBelongsToPDefVO { public Object get(SysCatEOViewCriteriaImpl obj) { return obj.getSCRequiredVCBelongsToPDefVO(); } public void put(SysCatEOViewCriteriaImpl obj, Object value) { obj.setSCRequiredVCBelongsToPDefVO((SysCatEOPDefViewObjectImpl)value); } },
    SCViewCriteriaElement { public Object get(SysCatEOViewCriteriaImpl obj) { return obj.getSCViewCriteriaElement(); } public void put(SysCatEOViewCriteriaImpl obj, Object value) { obj.setAttributeInternal(index(), value); } };
    public abstract Object get(SysCatEOViewCriteriaImpl object);
    public abstract void put(SysCatEOViewCriteriaImpl object, Object value);
    public int index() { return AttributesEnum.firstIndex() + ordinal(); }
    public static final int firstIndex() { return firstIndex; }
    public static int count() { return firstIndex() + staticValues().length;}
    public static final AttributesEnum[] staticValues() {if (vals == null) {vals = AttributesEnum.values();}return vals;}
    private static AttributesEnum[] vals = null;    
    private static final int firstIndex =
      EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEOViewCriteriaElement").getAttributeCount();
  }
  public static final int SCMODE = AttributesEnum.SCMode.index();
  public static final int SCAPPLIEDIFJOINSATISFIED = AttributesEnum.SCAppliedIfJoinSatisfied.index();
  public static final int SCREQUIRED = AttributesEnum.SCRequired.index();
  public static final int SCVCBELONGSTOVIEWDEF = AttributesEnum.SCVCBelongsToViewDef.index();
  public static final int SCREQUIREDVCBELONGSTOVIEWDEF = AttributesEnum.SCRequiredVCBelongsToViewDef.index();
  public static final int SCVCBELONGSTOPDEFVO = AttributesEnum.SCVCBelongsToPDefVO.index();
  public static final int SCREQUIREDVCBELONGSTOPDEFVO = AttributesEnum.SCRequiredVCBelongsToPDefVO.index();
  public static final int SCVIEWCRITERIAELEMENT = AttributesEnum.SCViewCriteriaElement.index();

  /**
   * This is the default constructor
   */
  public SysCatEOViewCriteriaImpl()
  {
  }


    /**
     * Returns the EntityDefImpl object for this entity class.
     * @return the EntityDefImpl for this class.
     */
    public static synchronized EntityDefImpl getDefinitionObject()
    {
        return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOViewCriteria");
    }


  /**
   * Creates the Helper subtype for this entity implementation class.
   */
  protected SysCatEOBaseHelper createHelper()
  {
   return new SysCatEOViewCriteriaHelper(this);
  }

  /**
   * Gets the attribute value for the SCDefType attribute
   * @return the SCDefType
   */
    public Integer getSCDefType() {
      return super.getSCDefType();
  }

  /**
   * Gets the attribute value for the SCMode attribute
   * @return the SCMode
   */
    public Integer getSCMode() {
        return (Integer)getAttributeInternal(SCMODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the SCMode attribute
   * @param value value to set the SCMode
   */
    public void setSCMode(Integer value) {
        setAttributeInternal(SCMODE, value);
  }

  /**
   * Gets the attribute value for the SCAppliedIfJoinSatisfied attribute
   * @return the SCAppliedIfJoinSatisfied
   */
    public Boolean getSCAppliedIfJoinSatisfied() {
        return (Boolean)getAttributeInternal(SCAPPLIEDIFJOINSATISFIED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the SCAppliedIfJoinSatisfied attribute
   * @param value value to set the SCAppliedIfJoinSatisfied
   */
    public void setSCAppliedIfJoinSatisfied(Boolean value) {
        setAttributeInternal(SCAPPLIEDIFJOINSATISFIED, value);
  }

  /**
   * Gets the attribute value for the SCRequired attribute
   * @return the SCRequired
   */
    public Boolean getSCRequired() {
        return (Boolean)getAttributeInternal(SCREQUIRED);
  }

    /**
     * @param index index of the attribute to get.
     * @return the attribute value
     * @throws Exception
     * @see oracle.jbo.server.EntityDefImpl
     */
    @Override
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
  }

    /**
     * Method for settting the attribute value in the record corresponding to the AttributeDef.
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @throws Exception
     * @see oracle.jbo.server.EntityDefImpl
     */
    @Override
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
  }

  /**
   * Gets the Entity object SCVCBelongsToViewDef for the current entity object.
   * @return the SCVCBelongsToViewDef
   */
    public SysCatEOViewDefImpl getSCVCBelongsToViewDef() {
        return (SysCatEOViewDefImpl)getAttributeInternal(SCVCBELONGSTOVIEWDEF);
  }

  /**
   * Sets the master-detail link SCVCBelongsToViewDef between this object and SysCatEOViewCriteriaImpl.
   */
    public void setSCVCBelongsToViewDef(SysCatEOViewDefImpl value) {
        setAttributeInternal(SCVCBELONGSTOVIEWDEF, value);
  }

  /**
   * Gets the Entity object SCRequiredVCBelongsToViewDef for the current entity object.
   * @return the SCRequiredVCBelongsToViewDef
   */
    public SysCatEOViewDefImpl getSCRequiredVCBelongsToViewDef() {
        return (SysCatEOViewDefImpl)getAttributeInternal(SCREQUIREDVCBELONGSTOVIEWDEF);
  }

  /**
   * Sets the master-detail link SCRequiredVCBelongsToViewDef between this object and SysCatEOViewCriteriaImpl.
   */
    public void setSCRequiredVCBelongsToViewDef(SysCatEOViewDefImpl value) {
        setAttributeInternal(SCREQUIREDVCBELONGSTOVIEWDEF, value);
  }

  /**
   * Gets the Entity object SCVCBelongsToPDefVO for the current entity object.
   * @return the SCVCBelongsToPDefVO
   */
    public SysCatEOPDefViewObjectImpl getSCVCBelongsToPDefVO() {
        return (SysCatEOPDefViewObjectImpl)getAttributeInternal(SCVCBELONGSTOPDEFVO);
  }

  /**
   * Sets the master-detail link SCVCBelongsToPDefVO between this object and SysCatEOViewCriteriaImpl.
   */
    public void setSCVCBelongsToPDefVO(SysCatEOPDefViewObjectImpl value) {
        setAttributeInternal(SCVCBELONGSTOPDEFVO, value);
  }

  /**
   * Gets the Entity object SCRequiredVCBelongsToPDefVO for the current entity object.
   * @return the SCRequiredVCBelongsToPDefVO
   */
    public SysCatEOPDefViewObjectImpl getSCRequiredVCBelongsToPDefVO() {
        return (SysCatEOPDefViewObjectImpl)getAttributeInternal(SCREQUIREDVCBELONGSTOPDEFVO);
  }

  /**
   * Sets the master-detail link SCRequiredVCBelongsToPDefVO between this object and SysCatEOViewCriteriaImpl.
   */
    public void setSCRequiredVCBelongsToPDefVO(SysCatEOPDefViewObjectImpl value) {
        setAttributeInternal(SCREQUIREDVCBELONGSTOPDEFVO, value);
  }

  /**
   * Gets the entity objects SCViewCriteriaElement for the current entity object.
   * @return the SCViewCriteriaElement
     */
    public RowIterator getSCViewCriteriaElement() {
        return (RowIterator)getAttributeInternal(SCVIEWCRITERIAELEMENT);
  }



}
