/* Stand-in of the host framework, written for this project: an entity row — attribute storage with
   change flags and original values, post state, association accessors, and the callbacks the
   transaction drives when it posts and commits. */
package oracle.jbo.server;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.StructureDef;
import oracle.jbo.TooManyObjectsException;

public class EntityImpl implements Row {
    public static final int DML_INSERT = 1;
    public static final int DML_UPDATE = 2;
    public static final int DML_DELETE = 3;
    public static final byte STATUS_INITIALIZED = -1;
    public static final byte STATUS_NEW = 0;
    public static final byte STATUS_UNMODIFIED = 1;
    public static final byte STATUS_MODIFIED = 2;
    public static final byte STATUS_DELETED = 3;
    public static final byte STATUS_DEAD = 4;

    private EntityDefImpl mDef;
    private DBTransactionImpl mTxn;
    private Object[] mValues;
    private Object[] mOriginals;
    private final BitSet mChanged = new BitSet();
    private byte mPostState;
    private final Map<Integer, Object> mAccessorSets = new HashMap<>();
    private final Map<Integer, ViewObjectImpl> mAccessorVOs = new HashMap<>();
    private static int sAccessorVOs;

    public EntityImpl() {
    }

    /** A blank row of that definition in that transaction, in that post state; no hook is called. */
    static EntityImpl instantiate(EntityDefImpl def, DBTransactionImpl txn, byte state) {
        Class c = def.getRowClass() != null ? def.getRowClass() : EntityImpl.class;
        EntityImpl e = (EntityImpl) ApplicationModuleDefImpl.newInstance(c);
        e.mDef = def;
        e.mTxn = txn;
        e.mValues = new Object[def.getAttributeCount()];
        e.mOriginals = new Object[def.getAttributeCount()];
        e.mPostState = state;
        return e;
    }

    /** Applies the defaults (a subtype's discriminator value among them), then the given values. */
    protected void create(AttributeList nvp) {
        for (AttributeDefImpl a : mDef.mAttrs) {
            if (a.getDefaultValue() != null && mValues[a.getIndex()] == null) {
                mValues[a.getIndex()] = a.getDefaultValue();
            }
        }
        AttributeDefImpl discr = mDef.discrAttr();
        if (discr != null && mDef.getDiscrValue() != null && mValues[discr.getIndex()] == null) {
            mValues[discr.getIndex()] = DefXml.convert(mDef.getDiscrValue(), discr.getJavaType());
        }
        if (nvp != null) {
            String[] names = nvp.getAttributeNames();
            Object[] values = nvp.getAttributeValues();
            for (int i = 0; i < names.length; i++) {
                AttributeDefImpl a = (AttributeDefImpl) mDef.lookupAttributeDef(names[i]);
                if (a != null && !(a instanceof AssociationDefImpl)) {
                    setAttributeInternal(a.getIndex(), values[i]);
                }
            }
        }
    }

    protected EntityDefImpl getEntityDef() {
        return mDef;
    }

    public StructureDef getStructureDef() {
        return mDef;
    }

    public DBTransaction getDBTransaction() {
        return mTxn;
    }

    public byte getPostState() {
        return mPostState;
    }

    public int getAttributeCount() {
        return mValues.length;
    }

    boolean isOfDef(EntityDefImpl def) {
        for (Object d = mDef; d != null; d = ((EntityDefImpl) d).getBaseDefObject()) {
            if (d == def) {
                return true;
            }
        }
        return false;
    }

    boolean isAlive() {
        return mPostState != STATUS_DELETED && mPostState != STATUS_DEAD;
    }

    public Key getKey() {
        return new Key(valuesAt(mDef.keyIndexes()));
    }

    private Object[] valuesAt(int[] indexes) {
        Object[] out = new Object[indexes.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = mValues[indexes[i]];
        }
        return out;
    }

    /** The values of the named attributes, read through getAttribute so computed getters apply. */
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

    int indexOf(String name) {
        AttributeDefImpl a = (AttributeDefImpl) mDef.lookupAttributeDef(name);
        if (a == null) {
            throw new JboException("No attribute " + name + " in " + mDef.getFullName());
        }
        return a.getIndex();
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

    /** version 1: the value before the change not yet posted. */
    public Object getAttribute(int index, byte version) {
        return version == 1 && mChanged.get(index) ? mOriginals[index] : getAttribute(index);
    }

    public void setAttribute(String name, Object value) {
        setAttribute(indexOf(name), value);
    }

    public void setAttribute(int index, Object value) {
        if (!isAttributeUpdateable(index)) {
            throw new JboException("Attribute " + attr(index).getName() + " is not updateable");
        }
        try {
            setAttrInvokeAccessor(index, value, attr(index));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    /**
     * Only the post state decides here, unlike the framework's EntityImpl, which also refuses
     * attributes whose definition marks them as not updateable.
     */
    public boolean isAttributeUpdateable(int index) {
        return mPostState != STATUS_DELETED && mPostState != STATUS_DEAD;
    }

    /** The class's own public getter of the attribute, if it declares one; else the stored value. */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Unlike the framework's base method, which returns the stored value and leaves getter
        // dispatch to overrides in generated row classes, this stub looks up a public get method
        // by reflection on each call.
        Method m = accessor("get" + attrDef.getName(), 0);
        return m != null ? invoke(m) : getAttributeInternal(index);
    }

    /** The class's own public setter of the attribute, if it declares one; else the plain store. */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        // As with the getter, the framework's base method stores the value directly and leaves
        // setter dispatch to generated subclasses, while this stub finds a public set method by
        // reflection.
        Method m = accessor("set" + attrDef.getName(), 1);
        if (m != null) {
            invoke(m, value);
        } else {
            setAttributeInternal(index, value);
        }
    }

    private Method accessor(String name, int params) {
        for (Method m : getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == params
                && m.getDeclaringClass() != EntityImpl.class && EntityImpl.class.isAssignableFrom(m.getDeclaringClass())) {
                return m;
            }
        }
        return null;
    }

    private Object invoke(Method m, Object... args) throws Exception {
        try {
            return m.invoke(this, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    protected Object getAttributeInternal(int index) {
        AttributeDefImpl a = attr(index);
        return a instanceof AssociationDefImpl ? resolveAccessor((AssociationDefImpl) a) : mValues[index];
    }

    protected void setAttributeInternal(int index, Object value) {
        AttributeDefImpl a = attr(index);
        if (a instanceof AssociationDefImpl) {
            AssociationDefImpl acc = (AssociationDefImpl) a;
            List<String> mine = acc.getMyEnd().getAttributeNames();
            Object[] masterValues = ((EntityImpl) value).valuesOf(acc.getOtherEnd().getAttributeNames());
            for (int i = 0; i < mine.size(); i++) {
                setAttributeInternal(indexOf(mine.get(i)), masterValues[i]);
            }
            return;
        }
        if (a.isPrimaryKey() && mPostState == STATUS_NEW) {
            Object[] key = valuesAt(mDef.keyIndexes());
            int[] keyIndexes = mDef.keyIndexes();
            for (int i = 0; i < keyIndexes.length; i++) {
                if (keyIndexes[i] == index) {
                    key[i] = value;
                }
            }
            EntityImpl other = mTxn.findEntity(rootDef(), new Key(key));
            if (other != null && other != this && !new Key(key).isNull()) {
                throw new TooManyObjectsException("Another " + mDef.getName() + " row has key " + new Key(key));
            }
        }
        if (!mChanged.get(index)) {
            mOriginals[index] = mValues[index];
            mChanged.set(index);
        }
        mValues[index] = value;
        if (mPostState == STATUS_UNMODIFIED) {
            mPostState = STATUS_MODIFIED;
            mTxn.enlist(this);
        }
        setInvalid();
    }

    EntityDefImpl rootDef() {
        EntityDefImpl d = mDef;
        while (d.getBaseDefObject() != null) {
            d = (EntityDefImpl) d.getBaseDefObject();
        }
        return d;
    }

    /** Takes the stored values of a fetched twin for the attributes not changed here. */
    void refresh(EntityImpl fetched) {
        for (int i = 0; i < mValues.length; i++) {
            if (!mChanged.get(i) && !(attr(i) instanceof AssociationDefImpl)) {
                mValues[i] = fetched.mValues[i];
            }
        }
    }

    protected void populateAttribute(int index, Object value) {
        mValues[index] = value;
    }

    protected void populateAttributeAsChanged(int index, Object value) {
        populateAttribute(index, value);
        mChanged.set(index);
    }

    protected boolean isAttributeChanged(int index) {
        return mChanged.get(index);
    }

    public boolean isAttributeChanged(String name) {
        return isAttributeChanged(indexOf(name));
    }

    protected void setInvalid() {
        mTxn.invalidated(this);
    }

    public void remove() {
        if (mPostState == STATUS_NEW) {
            mPostState = STATUS_DEAD;
            mTxn.forget(this);
        } else {
            mPostState = STATUS_DELETED;
            mTxn.enlist(this);
        }
    }

    /** The operation the next post runs for this row, 0 for none. */
    int dmlOperation() {
        switch (mPostState) {
        case STATUS_NEW:
            return DML_INSERT;
        case STATUS_MODIFIED:
            return DML_UPDATE;
        case STATUS_DELETED:
            return DML_DELETE;
        default:
            return 0;
        }
    }

    /** After a successful post: the changes are the row's stored state now. */
    void posted() {
        mPostState = mPostState == STATUS_DELETED ? STATUS_DEAD : STATUS_UNMODIFIED;
        mChanged.clear();
    }

    /**
     * Empty in this stub, whereas the framework's version runs before doDML and fills history
     * attributes such as change indicators.
     */
    protected void prepareForDML(int operation, TransactionEvent e) {
    }

    /** Rows of entities without a table are kept where they are: the post only settles their state. */
    protected void doDML(int operation, TransactionEvent e) {
    }

    public void setPostedToDB(boolean posted) {
    }

    public void beforeCommit(TransactionEvent e) {
    }

    public void afterCommit(TransactionEvent e) {
    }

    protected void handlePostChangesError() {
    }

    protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl assocDef, String voName,
                                                         EntityAssociation eoAssoc) {
        return null;
    }

    /** An association accessor: to-many gives the same live row set each time (fetched again, new rows
        kept, positioned before its first row), to-one the cached master of those key values or else (and
        always for a detail of this row) the first row the accessor's view object finds. */
    private Object resolveAccessor(AssociationDefImpl acc) {
        AssociationEnd other = acc.getOtherEnd();
        boolean many = other.getCardinality() == -1;
        EntityRowSet cached = (EntityRowSet) mAccessorSets.get(acc.getIndex());
        if (cached != null) {
            cached.refetch();
            return cached;
        }
        Object[] values = valuesOf(acc.getMyEnd().getAttributeNames());
        EntityDefImpl otherDef = (EntityDefImpl) other.getOwner();
        if (!many && !acc.getMyEnd().hasContainer()) {
            List<EntityImpl> found = mTxn.findEntities(otherDef, other.getAttributeNames(), values);
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        ViewObjectImpl vo = mAccessorVOs.get(acc.getIndex());
        if (vo == null) {
            AssociationDefBase assoc = acc.getAssociation();
            vo = createAssociationAccessorVO(acc, "_accessor_" + (++sAccessorVOs),
                                             assoc instanceof EntityAssociation ? (EntityAssociation) assoc : null);
            if (vo != null) {
                vo.setViewLinkAccessorInfo(new ViewLinkAccessorInfo(acc));
                mAccessorVOs.put(acc.getIndex(), vo);
            }
        }
        EntityRowSet set = new EntityRowSet(this, acc, otherDef, values, vo);
        if (!many) {
            return set.first();
        }
        mAccessorSets.put(acc.getIndex(), set);
        return set;
    }

    DBTransactionImpl txn() {
        return mTxn;
    }

    public String toString() {
        return mDef.getName() + getKey();
    }
}
