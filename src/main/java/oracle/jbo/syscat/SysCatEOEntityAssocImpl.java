/*
 * Row class for system-catalog entity associations, adding three attributes after those of
 * SysCatEODocPropertyOwner. AttributesEnum gives each added attribute an index after the base
 * attributes. getAttrInvokeAccessor and setAttrInvokeAccessor use that index to route reads and
 * writes in that range to the matching get or put, and pass other indexes to the superclass.
 * SCName is derived from the full name rather than read from its own slot. createHelper ties each
 * row to a SysCatEOEntityAssocHelper, which handles creation and definition upkeep.
 */
package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOEntityAssocImpl extends SysCatEODocPropertyOwnerImpl 
{
  /**
   * Constant order matters: index() is firstIndex plus ordinal, so reordering or inserting
   * constants shifts SCNAME, SCASSOCIATIONCLAUSE and SCASSOCENDS.
   */
  public static enum AttributesEnum {

    SCName
    {
      public Object get(SysCatEOEntityAssocImpl obj)
      {
        return obj.getSCName();
      }


     public void put(SysCatEOEntityAssocImpl obj, Object value)
      {
        obj.setAttributeInternal(index(), value);
      }

    },
    SCAssociationClause
    {
      public Object get(SysCatEOEntityAssocImpl obj)
      {
        return obj.getSCAssociationClause();
      }


     public void put(SysCatEOEntityAssocImpl obj, Object value)
      {
        obj.setSCAssociationClause((String) value);
      }

    },
    SCAssocEnds
    {
      public Object get(SysCatEOEntityAssocImpl obj)
      {
        return obj.getSCAssocEnds();
      }


     public void put(SysCatEOEntityAssocImpl obj, Object value)
      {
        obj.setAttributeInternal(index(), value);
      }

    };


   public abstract Object get(SysCatEOEntityAssocImpl obj);
   public abstract void put(SysCatEOEntityAssocImpl obj, Object value);
   private static AttributesEnum[] vals = null;
   /**
    * Attribute count of the SysCatEODocPropertyOwner definition, read once when the enum
    * initialises. With 10 base attributes, SCName gets 10, SCAssociationClause 11 and SCAssocEnds
    * 12, and count() returns 13.
    */
   private static final int firstIndex =
     EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEODocPropertyOwner").getAttributeCount();
   public int index() {
     return AttributesEnum.firstIndex() + ordinal();
   }

    public static final int firstIndex() {
      return firstIndex;
    }

    public static int count() {
      return firstIndex() + staticValues().length;
    }

    /**
     * Caches values() on first call so that accessor dispatch does not copy the array each time.
     */
    public static final AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }

  public static final int SCNAME = AttributesEnum.SCName.index();
  public static final int SCASSOCIATIONCLAUSE = AttributesEnum.SCAssociationClause.index();
  public static final int SCASSOCENDS = AttributesEnum.SCAssocEnds.index();

  /**
   * This is the default constructor (do not remove).
   */
  public SysCatEOEntityAssocImpl() {
  }

  public Integer getSCDefType() {
      return super.getSCDefType();
  }
  public String getSCFullName() {
      return super.getSCFullName();
  }
  public void setSCFullName(String value) {
      super.setSCFullName(value);
  }

/**
    @return the definition object for this instance class.
  */
  public static synchronized EntityDefImpl getDefinitionObject() {
    return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOEntityAssoc");
  }

  protected SysCatEOBaseHelper createHelper() {
      return new SysCatEOEntityAssocHelper(this);
  }
  


  /**
   * Gets the attribute value for SCName using the alias name SCName
   */
  public String getSCName() {
    // Returns the last part of the full name, or null when no full name is set. A value written
    // through AttributesEnum.SCName.put goes to the attribute slot, which this getter never reads.
    String fullName = getSCFullName();
    return fullName != null ? JboNameUtil.getLastPartOfName(fullName) : null;    
    
  }

  /**
   * Gets the attribute value for SCAssociationClause using the alias name SCAssociationClause
   */
  public String getSCAssociationClause() {
    return (String) getAttributeInternal(SCASSOCIATIONCLAUSE);
  }

  /**
   * Sets <code>value</code> as the attribute value for SCAssociationClause
   */
  public void setSCAssociationClause(String value) {
    setAttributeInternal(SCASSOCIATIONCLAUSE, value);
  }

  /**
   * Only indexes in the range from firstIndex up to count() are handled here, and subtracting
   * firstIndex gives the ordinal. For example, index 12 with firstIndex 10 selects SCAssocEnds.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
    if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count()) {
      return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }

    return super.getAttrInvokeAccessor(index, attrDef);
  }

  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
    if (index >= AttributesEnum.firstIndex() && index < AttributesEnum.count()) {
      AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
      return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
  }
   
  /**
   * Gets the association accessor <code>RowIterator</code> SCAssocEnds
   */
  public RowIterator getSCAssocEnds() {
    // The helper adds and reads SysCatEOAssocEndImpl rows through this iterator.
    return  (RowIterator) getAttributeInternal(SCASSOCENDS);
  }


}
