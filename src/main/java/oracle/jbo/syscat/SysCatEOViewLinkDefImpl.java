package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

public class SysCatEOViewLinkDefImpl extends SysCatEODocPropertyOwnerImpl
{


    public Integer getSCDefType()
    {
        return super.getSCDefType() ;
    }


// begin simple attribute index relative to the previous superclass(es)
    public enum AttributesEnum {

        SCName() {
          public Object get(SysCatEOViewLinkDefImpl obj) {
            return obj.getSCName();
          }
          public void put(SysCatEOViewLinkDefImpl obj, Object value) {
            obj.setAttributeInternal(index(), value);
          }
        },

        SCBaseAssociation() {
          public Object get(SysCatEOViewLinkDefImpl obj) {
            return obj.getSCBaseAssociation();
          }
          public void put(SysCatEOViewLinkDefImpl obj, Object value) {
            obj.setSCBaseAssociation((String)value);
          }
        },

        SCAssociationClause() {
          public Object get(SysCatEOViewLinkDefImpl obj) {
            return obj.getSCAssociationClause();
          }
          public void put(SysCatEOViewLinkDefImpl obj, Object value) {
            obj.setSCAssociationClause((String)value);
          }
        },

        SCViewLinkEnds() {
          public Object get(SysCatEOViewLinkDefImpl obj) {
            return obj.getSCViewLinkEnds();
          }
          public void put(SysCatEOViewLinkDefImpl obj, Object value) {
            obj.setAttributeInternal(index(), value);
          }
        }
  ;

        public abstract Object get(SysCatEOViewLinkDefImpl object);
        public abstract void put(SysCatEOViewLinkDefImpl object, Object value);

        public int index() { return firstIndex() + ordinal(); }

        private static final int firstIndex = 
              EntityDefImpl.findDefObjectNoSub("oracle.jbo.syscat.SysCatEODocPropertyOwner").getAttributeCount();
        public static final int firstIndex() { return firstIndex; }

        private static AttributesEnum[] vals = null;
        public static int count() { return firstIndex() + staticValues().length;  }
        public static final AttributesEnum[] staticValues() {
          if (vals == null) {
            vals = AttributesEnum.values();
          }
          return vals;
        }
      }

      public static final int SCNAME = AttributesEnum.SCName.index();

      public static final int SCBASEASSOCIATION = AttributesEnum.SCBaseAssociation.index();

      public static final int SCASSOCIATIONCLAUSE = AttributesEnum.SCAssociationClause.index();

      public static final int SCVIEWLINKENDS = AttributesEnum.SCViewLinkEnds.index();
// end simple attribute index relative to the previous superclass(es)


    public String getSCFullName()
    {
        return super.getSCFullName();
    }


    public void setSCFullName(String value)
    {
        super.setSCFullName(value);
    }


    public static synchronized EntityDefImpl getDefinitionObject()
    {
        return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOViewLinkDef");
    }

    protected SysCatEOBaseHelper createHelper()
    {
        return new SysCatEOViewLinkDefHelper(this);
    }



    /**
     * Parses out just the name of the def from the (optionally) package-prefixed
     * full-name of the def.  This translates a full name of
     * my.test.package.MyViewLinkName to MyViewLinkName.
     */
    public String getSCName()
    {
        String fullName = getSCFullName();
        return (fullName != null) ? JboNameUtil.getLastPartOfName(fullName) : null;
    }


    /**
     * Returns the optional full name of the EntityAssociation that this
     * view link is based on.
     * @return base association object's full name.
     */
    public String getSCBaseAssociation()
    {
        return (String) getAttributeInternal(SCBASEASSOCIATION);
    }


    /**
     * Sets the optional full name of the EntityAssociation that this view link
     * is based on.
     * @param value
     */
    public void setSCBaseAssociation(String value)
    {
        setAttributeInternal(SCBASEASSOCIATION, value);
    }


    /**
     * Returns the custom association clause of the view link, if any.
     */
    public String getSCAssociationClause()
    {
        return (String) getAttributeInternal(SCASSOCIATIONCLAUSE);
    }


    /**
     * Sets a custom association clause.
     */
    public void setSCAssociationClause(String value)
    {
        setAttributeInternal(SCASSOCIATIONCLAUSE, value);
    }


    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
    {
      if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
        return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
      }
      return super.getAttrInvokeAccessor(index, attrDef);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
    {
      if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
        AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
        return;
      }
      super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * Returns the RowIterator over the view link end rows.
     */
    public RowIterator getSCViewLinkEnds()
    {
        return (RowIterator) getAttributeInternal(SCVIEWLINKENDS);
    }



}
