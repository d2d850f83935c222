/*
 * Entity row for an association or view-link end, exposing 23 indexed attributes through typed
 * getters and setters that read and write the inherited attribute store by index. The nested enum
 * ties each index to its accessor pair. getAttrInvokeAccessor and setAttrInvokeAccessor use the
 * enum to turn an index-based access into a call on the matching getter or setter, and defer to
 * the superclass for any other index. The static index constants at the bottom are computed from
 * the enum, so its declaration order fixes every index. The full name is derived from two other
 * attributes rather than read from storage, and createHelper binds a SysCatEOAssocEndHelper to the
 * row.
 */
package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.common.JboStringUtil;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOAssocEndImpl extends SysCatEOBaseImpl
{
  /**
   * Each constant's index is firstIndex plus its ordinal. get and put forward to the typed
   * accessor, and put casts the value to that accessor's type: a value of the wrong type raises
   * ClassCastException, while null passes the cast. Adding, removing or reordering constants
   * shifts the index of every later attribute and of the matching constants at the bottom of the
   * class.
   */
  public enum AttributesEnum
  {
    SCParentDefType{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCParentDefType();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCParentDefType((Integer)value);}
    }
    ,
    SCParentFullName{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCParentFullName();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCParentFullName((String)value);}
    }
    ,
    SCName{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCName();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCName((String)value);}
    }
    ,
    /**
     * get returns the derived full name, not the stored slot. There is no setter to call, so put
     * writes the slot directly, and a value written here does not change what getSCFullName
     * returns.
     */
    SCFullName{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCFullName();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setAttributeInternal( index(),value);}
    }
    ,
    SCOwner{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCOwner();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCOwner((String)value);}
    }
    ,
    SCCardinality{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCCardinality();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCCardinality((Integer)value);}
    }
    ,
    SCIsSource{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCIsSource();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCIsSource((Boolean)value);}
    }
    ,
    SCUpdateableFlag{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCUpdateableFlag();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCUpdateableFlag((Integer)value);}
    }
    ,
    SCHasContainer{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCHasContainer();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCHasContainer((Boolean)value);}
    }
    ,
    SCIsCascadeDelete{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCIsCascadeDelete();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCIsCascadeDelete((Boolean)value);}
    }
    ,
    SCIsCascadeUpdate{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCIsCascadeUpdate();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCIsCascadeUpdate((Boolean)value);}
    }
    ,
    SCIsDeleteContainee{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCIsDeleteContainee();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCIsDeleteContainee((Boolean)value);}
    }
    ,
    SCIsLockTopContainer{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCIsLockTopContainer();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCIsLockTopContainer((Boolean)value);}
    }
    ,
    SCIsSuppressEvent{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCIsSuppressEvent();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCIsSuppressEvent((Boolean)value);}
    }
    ,
    SCIsUpdateHistoryColumn{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCIsUpdateHistoryColumn();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCIsUpdateHistoryColumn((Boolean)value);}
    }
    ,
    SCIsPartitionUsingWhereClause{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCIsPartitionUsingWhereClause();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCIsPartitionUsingWhereClause((Boolean)value);}
    }
    ,
    SCIntersectTable{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCIntersectTable();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCIntersectTable((String)value);}
    }
    ,
    SCAliasName{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCAliasName();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCAliasName((String)value);}
    }
    ,
    /**
     * No public setSCDefType exists, so put writes the slot by index directly.
     */
    SCDefType{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCDefType();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setAttributeInternal( index(),value);}
    }
    ,
    SCOrderByClause{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCOrderByClause();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCOrderByClause((String)value);}
    }
    ,
    SCAssocEndBelongsTo{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCAssocEndBelongsTo();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCAssocEndBelongsTo((SysCatEOEntityAssocImpl)value);}
    }
    ,
    SCViewLinkEndBelongsTo{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCViewLinkEndBelongsTo();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setSCViewLinkEndBelongsTo((SysCatEOViewLinkDefImpl)value);}
    }
    ,
    /**
     * The attribute holds a RowIterator and has no setter, so put stores the raw value by index.
     */
    SCAssocEndAttributes{
      public Object get(SysCatEOAssocEndImpl obj){return obj.getSCAssocEndAttributes();}
      public void put(SysCatEOAssocEndImpl obj, Object value){obj.setAttributeInternal( index(),value);}
    };

    public abstract Object get(SysCatEOAssocEndImpl object);
    public abstract void put(SysCatEOAssocEndImpl object, Object value);

    public int index()
    {
      // With firstIndex 0 the index equals the ordinal: SCParentDefType is 0, SCFullName is 3 and
      // SCAssocEndAttributes is 22.
      return AttributesEnum.firstIndex() + ordinal(); 
    }

    public static final int firstIndex()
    {
      return firstIndex; 
    }

    public static int count()
    {
      // Gives one past the last index: 0 + 23 constants = 23, which is the exclusive upper bound
      // used by the accessor range checks.
      return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length; 
    }

    /**
     * values() builds a fresh array on every call, so the result is cached on first use. All
     * callers share that cached array and must not modify it.
     */
    public final static AttributesEnum[] staticValues()
    {
      if (vals == null)
      {
        vals = AttributesEnum.values();
      }
      return vals;
    }

    private static AttributesEnum[] vals = null;
    private static final int firstIndex = 0;
  }

  /**
   * Each getter casts the stored slot to its declared type, so a slot holding another type raises
   * ClassCastException.
   */
  public Integer getSCParentDefType()
  {
    return (Integer)getAttributeInternal(SCPARENTDEFTYPE);
  }

  /**
   * Each setter stores the value into the slot whose index is the matching enum constant's index.
   */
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

  /**@return  the definition object for this instance class. 
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // Looks up the shared entity definition by its fully qualified name. The method is static and
    // synchronized, so concurrent callers serialize on the class.
    return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOAssocEnd");
  }

    /**
     * Creates a Helper Object for this base EO Object
     * @return an object implementing the SysCatEOBaseHelper object
     */
    protected SysCatEOBaseHelper createHelper()
    {
        // Each call builds a new helper bound to this row.
        return new SysCatEOAssocEndHelper(this);
    }

  public String getSCFullName()
  {
    // Joins the parent's full name and this end's name with a dot, so parent "pkg.A" and name
    // "End1" give "pkg.A.End1". The SCFullName slot itself is never read here.
    return JboStringUtil.concat(getSCParentFullName(), ".", getSCName()).toString();
  }

  public String getSCOwner()
  {
    return (String)getAttributeInternal(SCOWNER);
  }

  public void setSCOwner(String value)
  {
    setAttributeInternal(SCOWNER, value);
  }

  public Integer getSCCardinality()
  {
    return (Integer)getAttributeInternal(SCCARDINALITY);
  }

  public void setSCCardinality(Integer value)
  {
    setAttributeInternal(SCCARDINALITY, value);
  }

  public Boolean getSCIsSource()
  {
    return (Boolean)getAttributeInternal(SCISSOURCE);
  }

  public void setSCIsSource(Boolean value)
  {
    setAttributeInternal(SCISSOURCE, value);
  }

  public Integer getSCUpdateableFlag()
  {
    return (Integer)getAttributeInternal(SCUPDATEABLEFLAG);
  }

  public void setSCUpdateableFlag(Integer value)
  {
    setAttributeInternal(SCUPDATEABLEFLAG, value);
  }

  public Boolean getSCHasContainer()
  {
    return (Boolean)getAttributeInternal(SCHASCONTAINER);
  }

  public void setSCHasContainer(Boolean value)
  {
    setAttributeInternal(SCHASCONTAINER, value);
  }

  public Boolean getSCIsCascadeDelete()
  {
    return (Boolean)getAttributeInternal(SCISCASCADEDELETE);
  }

  public void setSCIsCascadeDelete(Boolean value)
  {
    setAttributeInternal(SCISCASCADEDELETE, value);
  }

  public Boolean getSCIsCascadeUpdate()
  {
    return (Boolean)getAttributeInternal(SCISCASCADEUPDATE);
  }

  public void setSCIsCascadeUpdate(Boolean value)
  {
    setAttributeInternal(SCISCASCADEUPDATE, value);
  }

  public Boolean getSCIsDeleteContainee()
  {
    return (Boolean)getAttributeInternal(SCISDELETECONTAINEE);
  }

  public void setSCIsDeleteContainee(Boolean value)
  {
    setAttributeInternal(SCISDELETECONTAINEE, value);
  }

  public Boolean getSCIsLockTopContainer()
  {
    return (Boolean)getAttributeInternal(SCISLOCKTOPCONTAINER);
  }

  public void setSCIsLockTopContainer(Boolean value)
  {
    setAttributeInternal(SCISLOCKTOPCONTAINER, value);
  }

  public Boolean getSCIsSuppressEvent()
  {
    return (Boolean)getAttributeInternal(SCISSUPPRESSEVENT);
  }

  public void setSCIsSuppressEvent(Boolean value)
  {
    setAttributeInternal(SCISSUPPRESSEVENT, value);
  }

  public Boolean getSCIsUpdateHistoryColumn()
  {
    return (Boolean)getAttributeInternal(SCISUPDATEHISTORYCOLUMN);
  }

  public void setSCIsUpdateHistoryColumn(Boolean value)
  {
    setAttributeInternal(SCISUPDATEHISTORYCOLUMN, value);
  }

  public Boolean getSCIsPartitionUsingWhereClause()
  {
    return (Boolean)getAttributeInternal(SCISPARTITIONUSINGWHERECLAUSE);
  }

  public void setSCIsPartitionUsingWhereClause(Boolean value)
  {
    setAttributeInternal(SCISPARTITIONUSINGWHERECLAUSE, value);
  }

  public String getSCIntersectTable()
  {
    return (String)getAttributeInternal(SCINTERSECTTABLE);
  }

  public void setSCIntersectTable(String value)
  {
    setAttributeInternal(SCINTERSECTTABLE, value);
  }

  public String getSCAliasName()
  {
    return (String)getAttributeInternal(SCALIASNAME);
  }

  public void setSCAliasName(String value)
  {
    setAttributeInternal(SCALIASNAME, value);
  }

  /**
   * There is no matching setter. Within this class, only the enum's put writes this slot.
   */
  public Integer getSCDefType()
  {
    return (Integer)getAttributeInternal(SCDEFTYPE);
  }

  public String getSCOrderByClause()
  {
    return (String)getAttributeInternal(SCORDERBYCLAUSE);
  }

  public void setSCOrderByClause(String value)
  {
    setAttributeInternal(SCORDERBYCLAUSE, value);
  }

  /**@param index    index of the attribute
   * @param attrDef  the definition object of the attribute
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // The accepted range is [firstIndex, count), that is 0 to 22. For example, index 5 selects
    // staticValues()[5], which is SCCardinality, and returns getSCCardinality(). Any index outside
    // the range goes to the superclass.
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
    // Uses the same range test as the getter. A matching index calls the constant's put, and the
    // early return keeps the superclass from handling the same index a second time.
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count()))
    {
      AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);

      return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
  }

  /**
   * Holds the owning association row, cast on read; a slot of another type fails the cast.
   */
  public SysCatEOEntityAssocImpl getSCAssocEndBelongsTo()
  {
    return (SysCatEOEntityAssocImpl)getAttributeInternal(SCASSOCENDBELONGSTO);
  }

  public void setSCAssocEndBelongsTo(SysCatEOEntityAssocImpl value)
  {
    setAttributeInternal(SCASSOCENDBELONGSTO, value);
  }

  /**
   * Holds the owning view-link row, cast the same way as the association owner above.
   */
  public SysCatEOViewLinkDefImpl getSCViewLinkEndBelongsTo()
  {
    return (SysCatEOViewLinkDefImpl)getAttributeInternal(SCVIEWLINKENDBELONGSTO);
  }

  public void setSCViewLinkEndBelongsTo(SysCatEOViewLinkDefImpl value)
  {
    setAttributeInternal(SCVIEWLINKENDBELONGSTO, value);
  }

  /**
   * Returns this attribute's rows as a RowIterator. It has no setter.
   */
  public RowIterator getSCAssocEndAttributes()
  {
    return (RowIterator)getAttributeInternal(SCASSOCENDATTRIBUTES);
  }

  /**
   * These constants are evaluated from the enum when the class initializes, so SCPARENTDEFTYPE is
   * 0 and SCASSOCENDATTRIBUTES is 22. Any code using raw numbers must match this order.
   */
  public static final int SCPARENTDEFTYPE = AttributesEnum.SCParentDefType.index();
  public static final int SCPARENTFULLNAME = AttributesEnum.SCParentFullName.index();
  public static final int SCNAME = AttributesEnum.SCName.index();
  public static final int SCFULLNAME = AttributesEnum.SCFullName.index();
  public static final int SCOWNER = AttributesEnum.SCOwner.index();
  public static final int SCCARDINALITY = AttributesEnum.SCCardinality.index();
  public static final int SCISSOURCE = AttributesEnum.SCIsSource.index();
  public static final int SCUPDATEABLEFLAG = AttributesEnum.SCUpdateableFlag.index();
  public static final int SCHASCONTAINER = AttributesEnum.SCHasContainer.index();
  public static final int SCISCASCADEDELETE = AttributesEnum.SCIsCascadeDelete.index();
  public static final int SCISCASCADEUPDATE = AttributesEnum.SCIsCascadeUpdate.index();
  public static final int SCISDELETECONTAINEE = AttributesEnum.SCIsDeleteContainee.index();
  public static final int SCISLOCKTOPCONTAINER = AttributesEnum.SCIsLockTopContainer.index();
  public static final int SCISSUPPRESSEVENT = AttributesEnum.SCIsSuppressEvent.index();
  public static final int SCISUPDATEHISTORYCOLUMN = AttributesEnum.SCIsUpdateHistoryColumn.index();
  public static final int SCISPARTITIONUSINGWHERECLAUSE = AttributesEnum.SCIsPartitionUsingWhereClause.index();
  public static final int SCINTERSECTTABLE = AttributesEnum.SCIntersectTable.index();
  public static final int SCALIASNAME = AttributesEnum.SCAliasName.index();
  public static final int SCDEFTYPE = AttributesEnum.SCDefType.index();
  public static final int SCORDERBYCLAUSE = AttributesEnum.SCOrderByClause.index();
  public static final int SCASSOCENDBELONGSTO = AttributesEnum.SCAssocEndBelongsTo.index();
  public static final int SCVIEWLINKENDBELONGSTO = AttributesEnum.SCViewLinkEndBelongsTo.index();
  public static final int SCASSOCENDATTRIBUTES = AttributesEnum.SCAssocEndAttributes.index();
}
