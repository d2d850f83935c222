package oracle.jbo.syscat;

import oracle.jbo.RowIterator;
import oracle.jbo.common.JboStringUtil;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/*
 * Entity implementation for component property owners.  The full name is
 * derived from the parent full name and the name.
 */
public class SysCatEOCompPropertyOwnerImpl extends SysCatEOBaseImpl
{
    public static final int SCPARENTDEFTYPE = AttributesEnum.SCParentDefType.index();
    public static final int SCPARENTFULLNAME = AttributesEnum.SCParentFullName.index();
    public static final int SCDEFTYPE = AttributesEnum.SCDefType.index();
    public static final int SCNAME = AttributesEnum.SCName.index();
    public static final int SCFULLNAME = AttributesEnum.SCFullName.index();
    public static final int SCPROPERTIES = AttributesEnum.SCProperties.index();

    /**
     * This method is the getter for the SCParentDefType abstract attribute.
     * @return the SCParentDefType abstract attribute
     */
    public Integer getSCParentDefType() {
        return (Integer)getAttributeInternal(SCPARENTDEFTYPE);
    }

    /**
     * This method is the setter for the SCParentDefType abstract attribute.
     * @param value value to set the SCParentDefType abstract attribute
     */
    public void setSCParentDefType(Integer value) {
        setAttributeInternal(SCPARENTDEFTYPE, value);
    }

    /**
     * This method is the getter for the SCParentFullName abstract attribute.
     * @return the SCParentFullName abstract attribute
     */
    public String getSCParentFullName() {
        return (String)getAttributeInternal(SCPARENTFULLNAME);
    }

    /**
     * This method is the setter for the SCParentFullName abstract attribute.
     * @param value value to set the SCParentFullName abstract attribute
     */
    public void setSCParentFullName(String value) {
        setAttributeInternal(SCPARENTFULLNAME, value);
    }

    /**
     * This method is the getter for the SCDefType abstract attribute.
     * @return the SCDefType abstract attribute
     */
    public Integer getSCDefType() {
        return (Integer)getAttributeInternal(SCDEFTYPE);
    }

    /**
     * This method is the getter for the SCName abstract attribute.
     * @return the SCName abstract attribute
     */
    public String getSCName() {
        return (String)getAttributeInternal(SCNAME);
    }

    /**
     * This method is the setter for the SCName abstract attribute.
     * @param value value to set the SCName abstract attribute
     */
    public void setSCName(String value) {
        setAttributeInternal(SCNAME, value);
    }


    /**
     * This method is a factory method for returning the entity definition
     * that is associated with this entity implementing class.
     * @return the entity polymorphic definition object
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.jbo.syscat.SysCatEOCompPropertyOwner");
    }

    protected SysCatEOBaseHelper createHelper()
    {
        return null;
    }
    
    public String getSCFullName() {
        return JboStringUtil.concat(getSCParentFullName(), ".", getSCName()).toString();
    }    
    
    
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {
    if (index >= AttributesEnum.firstIndex() &&
        index < AttributesEnum.count()) {
      return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    return super.getAttrInvokeAccessor(index, attrDef);
  }
  
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    if (index >= AttributesEnum.firstIndex() &&
        index < AttributesEnum.count()) {
      AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
      return;
    }
    super.setAttrInvokeAccessor(index, value, attrDef);
  } 
    
    /**
     * Gets the 'SCProperties' attribute value for the instance.
     * @return the row iterator for attribute SCProperties
     */
    public RowIterator getSCProperties() {
        return (RowIterator)getAttributeInternal(SCPROPERTIES);
    }
    
    public enum AttributesEnum {
        SCParentDefType {
            public Object get(SysCatEOCompPropertyOwnerImpl obj) { return obj.getSCParentDefType(); }
            public void put(SysCatEOCompPropertyOwnerImpl obj, Object value) { obj.setSCParentDefType((Integer)value); }
        },
        SCParentFullName {
            public Object get(SysCatEOCompPropertyOwnerImpl obj) { return obj.getSCParentFullName(); }
            public void put(SysCatEOCompPropertyOwnerImpl obj, Object value) { obj.setSCParentFullName((String)value); }
        },
        SCDefType {
            public Object get(SysCatEOCompPropertyOwnerImpl obj) { return obj.getSCDefType(); }
            public void put(SysCatEOCompPropertyOwnerImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        },
        SCName {
            public Object get(SysCatEOCompPropertyOwnerImpl obj) { return obj.getSCName(); }
            public void put(SysCatEOCompPropertyOwnerImpl obj, Object value) { obj.setSCName((String)value); }
        },
        SCFullName {
            public Object get(SysCatEOCompPropertyOwnerImpl obj) { return obj.getSCFullName(); }
            public void put(SysCatEOCompPropertyOwnerImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        },
        SCProperties {
            public Object get(SysCatEOCompPropertyOwnerImpl obj) { return obj.getSCProperties(); }
            public void put(SysCatEOCompPropertyOwnerImpl obj, Object value) { obj.setAttributeInternal(index(), value); }
        };

        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        public abstract Object get(SysCatEOCompPropertyOwnerImpl object);

        public abstract void put(SysCatEOCompPropertyOwnerImpl object, Object value);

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
    
}
