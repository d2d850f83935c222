/*
 * Entity row for an attribute reference, with five indexed attributes: parent def type, parent
 * full name, name, owner, and the owning SysCatEOAssocEndImpl row. The nested enum maps indexes 0
 * to 4 to the typed getters and setters. The invoke-accessor overrides dispatch through the enum
 * before deferring to the superclass. createHelper pairs the row with SysCatEOAttributeRefHelper,
 * whose parent row is the owning end returned by getSCAssocEndAttrBelongsTo.
 */
package oracle.jbo.syscat;

import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOAttributeRefImpl extends SysCatEOBaseImpl
{
  /**
   * Every constant here has a setter, so each put goes through it with a cast to the setter's
   * type. Reordering constants changes the index constants at the bottom of the class.
   */
  public enum AttributesEnum
  {
    SCParentDefType{
      public Object get(SysCatEOAttributeRefImpl obj){return obj.getSCParentDefType();}
      public void put(SysCatEOAttributeRefImpl obj, Object value){obj.setSCParentDefType((Integer)value);}
    }
    ,
    SCParentFullName{
      public Object get(SysCatEOAttributeRefImpl obj){return obj.getSCParentFullName();}
      public void put(SysCatEOAttributeRefImpl obj, Object value){obj.setSCParentFullName((String)value);}
    }
    ,
    SCName{
      public Object get(SysCatEOAttributeRefImpl obj){return obj.getSCName();}
      public void put(SysCatEOAttributeRefImpl obj, Object value){obj.setSCName((String)value);}
    }
    ,
    SCOwner{
      public Object get(SysCatEOAttributeRefImpl obj){return obj.getSCOwner();}
      public void put(SysCatEOAttributeRefImpl obj, Object value){obj.setSCOwner((String)value);}
    }
    ,
    SCAssocEndAttrBelongsTo{
      public Object get(SysCatEOAttributeRefImpl obj){return obj.getSCAssocEndAttrBelongsTo();}
      public void put(SysCatEOAttributeRefImpl obj, Object value){obj.setSCAssocEndAttrBelongsTo((SysCatEOAssocEndImpl)value);}
    };

    public abstract Object get(SysCatEOAttributeRefImpl object);
    public abstract void put(SysCatEOAttributeRefImpl object, Object value);

    public int index()
    {
      // firstIndex is 0, so SCParentDefType is 0 and SCAssocEndAttrBelongsTo is 4.
      return AttributesEnum.firstIndex() + ordinal(); 
    }

    public static final int firstIndex()
    {
      return firstIndex; 
    }

    public static int count()
    {
      // Gives 0 + 5 = 5, the exclusive upper bound for the range checks.
      return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length; 
    }

    public final static AttributesEnum[] staticValues()
    {
      // The values() result is cached on first use; the shared array must not be modified.
      if (vals == null)
      {
        vals = AttributesEnum.values();
      }
      return vals;
    }

    private static AttributesEnum[] vals = null;
    private static final int firstIndex = 0;
  }

  public Integer getSCParentDefType()
  {
    return (Integer)getAttributeInternal(SCPARENTDEFTYPE);
  }

  public void setSCParentDefType(Integer value)
  {
    setAttributeInternal(SCPARENTDEFTYPE, value);
  }

  public String getSCParentFullName()
  {
    return (String)getAttributeInternal(SCPARENTFULLNAME);
  }

  public void setSCParentFullName(String value)
  {
    setAttributeInternal(SCPARENTFULLNAME, value);
  }

  public String getSCName()
  {
    return (String)getAttributeInternal(SCNAME);
  }

  public void setSCName(String value)
  {
    setAttributeInternal(SCNAME, value);
  }

  public String getSCOwner()
  {
    return (String)getAttributeInternal(SCOWNER);
  }

  public void setSCOwner(String value)
  {
    setAttributeInternal(SCOWNER, value);
  }

  /**@param index    index of the attribute
   * @param attrDef  the definition object of the attribute
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Indexes 0 to 4 dispatch through the enum. For example, 4 selects SCAssocEndAttrBelongsTo and
    // returns getSCAssocEndAttrBelongsTo(). Index 5 and above go to the superclass.
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count()))
    {
      return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    return super.getAttrInvokeAccessor(index, attrDef);
  }

  /**@param index    index of the attribute
   * @param value    value of the attribute to be set
   * @param attrDef  the definition object of the attribute
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // A matching index is handled by put alone; the return stops the superclass from also setting
    // it.
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count()))
    {
      AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);

      return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
  }

  /**
   * Returns the owning association end row; the helper uses it as its parent row.
   */
  public SysCatEOAssocEndImpl getSCAssocEndAttrBelongsTo()
  {
    return (SysCatEOAssocEndImpl)getAttributeInternal(SCASSOCENDATTRBELONGSTO);
  }

  public void setSCAssocEndAttrBelongsTo(SysCatEOAssocEndImpl value)
  {
    setAttributeInternal(SCASSOCENDATTRBELONGSTO, value);
  }

  /**@return  the definition object for this instance class. 
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOAttributeRef");
  }

    /**
     * Creates a Helper Object for this base EO Object
     * @return an object implementing the SysCatEOBaseHelper object
     */
    protected SysCatEOBaseHelper createHelper()
    {
        // Each call builds a new helper bound to this row.
        return new SysCatEOAttributeRefHelper(this);
    }

  /**
   * These constants are taken from the enum ordinals at class initialization.
   */
  public static final int SCPARENTDEFTYPE = AttributesEnum.SCParentDefType.index();
  public static final int SCPARENTFULLNAME = AttributesEnum.SCParentFullName.index();
  public static final int SCNAME = AttributesEnum.SCName.index();
  public static final int SCOWNER = AttributesEnum.SCOwner.index();
  public static final int SCASSOCENDATTRBELONGSTO = AttributesEnum.SCAssocEndAttrBelongsTo.index();
}
