/* Stand-in of the host framework, written for this project: a row of a view object; attributes mapped
   to an entity usage are read and written through that entity row, the others are kept in the row. */
package oracle.jbo.server;

import java.util.List;

import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.StructureDef;
import oracle.jbo.ViewObject;

public class ViewRowImpl implements Row {
    private ViewObjectImpl mVO;
    private ViewDefImpl mDef;
    private EntityImpl[] mEntities;
    private Object[] mValues;
    private final java.util.Map<Integer, ViewObjectImpl> mAccessorVOs = new java.util.HashMap<>();
    private final java.util.Map<Integer, ViewRowAttrHintsImpl> mHints = new java.util.HashMap<>();

    public ViewRowImpl() {
    }

    void init(ViewObjectImpl vo, ViewDefImpl def, EntityImpl[] entities) {
        mVO = vo;
        mDef = def;
        mEntities = entities;
        mValues = new Object[def.getAttributeCount()];
    }

    public EntityImpl getEntity(int usageIndex) {
        return mEntities[usageIndex];
    }

    void setEntity(int usageIndex, EntityImpl e) {
        mEntities[usageIndex] = e;
    }

    public ViewObject getViewObject() {
        return mVO;
    }

    public StructureDef getStructureDef() {
        return mDef;
    }

    public int getAttributeCount() {
        return mDef.getAttributeCount();
    }

    public Key getKey() {
        int[] indexes = mDef.keyIndexes();
        Object[] values = new Object[indexes.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = getAttributeInternal(indexes[i]);
        }
        return new Key(values);
    }

    Object[] valuesOf(List<String> names) {
        Object[] out = new Object[names.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = getAttribute(names.get(i));
        }
        return out;
    }

    private AttributeDefImpl attr(int index) {
        return (AttributeDefImpl) mDef.getAttributeDef(index);
    }

    private int indexOf(String name) {
        int index = mDef.getAttributeIndexOf(name);
        if (index < 0) {
            // In this stub an unknown attribute name throws a plain JboException, whereas the
            // framework throws its NoDefException, a subclass of JboException.
            throw new JboException("No attribute " + name + " in " + mDef.getFullName());
        }
        return index;
    }

    public Object getAttribute(String name) {
        return getAttribute(indexOf(name));
    }

    public Object getAttribute(int index) {
        try {
            return getAttrInvokeAccessor(index, attr(index));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public void setAttribute(String name, Object value) {
        setAttribute(indexOf(name), value);
    }

    public void setAttribute(int index, Object value) {
        try {
            setAttrInvokeAccessor(index, value, attr(index));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    /** The entity row and its attribute index behind a view attribute, or null. */
    private Object[] mapping(int index) {
        AttributeDefImpl a = attr(index);
        if (a instanceof ViewAttributeDefImpl && ((ViewAttributeDefImpl) a).getEntityUsage() != null) {
            ViewAttributeDefImpl va = (ViewAttributeDefImpl) a;
            EntityImpl e = mEntities[va.getEntityUsageIndex()];
            return new Object[] {e, e.indexOf(va.getEntityAttribute())};
        }
        return null;
    }

    protected Object getAttributeInternal(int index) {
        if (attr(index) instanceof AssociationDefImpl) {
            return viewLinkRows((AssociationDefImpl) attr(index));
        }
        Object[] m = mapping(index);
        return m == null ? mValues[index] : ((EntityImpl) m[0]).getAttribute((Integer) m[1]);
    }

    /** A view link accessor: the detail rows of this row, from a view object of the other end's definition. */
    private ViewRowSetImpl viewLinkRows(AssociationDefImpl acc) {
        ViewObjectImpl vo = mAccessorVOs.get(acc.getIndex());
        if (vo == null) {
            vo = (ViewObjectImpl) mVO.getRootApplicationModule().createViewObject(null, acc.getOtherEnd().getOwnerName());
            vo.setViewLinkAccessorInfo(new ViewLinkAccessorInfo(acc));
            mAccessorVOs.put(acc.getIndex(), vo);
        }
        List<String> mine = acc.getMyEnd().getAttributeNames();
        ViewRowSetImpl rs = new ViewRowSetImpl(vo, new RowFilterKey(new Key(valuesOf(mine))), mine,
                                               acc.getOtherEnd().getAttributeNames());
        rs.executeQuery();
        return rs;
    }

    protected void setAttributeInternal(int index, Object value) {
        Object[] m = mapping(index);
        if (m == null) {
            mValues[index] = value;
        } else {
            ((EntityImpl) m[0]).setAttribute((Integer) m[1], value);
        }
    }

    protected void populateAttribute(int index, Object value) {
        Object[] m = mapping(index);
        if (m == null) {
            mValues[index] = value;
        } else {
            ((EntityImpl) m[0]).populateAttribute((Integer) m[1], value);
        }
    }

    public void remove() {
        mEntities[0].remove();
        mVO.removeRow(this);
    }

    /** Puts the row's entities into the entity cache; a cached entity with pending changes takes the place of its fetched twin. */
    public void entityCacheAdd() {
        for (int i = 0; i < mEntities.length; i++) {
            mEntities[i] = mEntities[i].txn().cacheAdd(mEntities[i]);
        }
    }

    /** The UI hints of the named attribute, made by createViewRowAttrHints when first needed. */
    public ViewRowAttrHintsImpl getAttributeHints(String name) {
        return mHints.computeIfAbsent(indexOf(name), i -> createViewRowAttrHints(attr(i)));
    }

    protected ViewRowAttrHintsImpl createViewRowAttrHints(AttributeDefImpl attrDef) {
        return new ViewRowAttrHintsImpl(attrDef, this);
    }

    public String toString() {
        return mDef.getName() + getKey();
    }
}
