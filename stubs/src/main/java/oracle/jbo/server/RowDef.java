/* Stand-in of the host framework, written for this project: the attribute structure shared by entity
   and view definitions (attributes in index order, the base definition's first). */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.AttributeDef;
import oracle.jbo.StructureDef;
import oracle.jbo.common.ListBindingDef;

public abstract class RowDef extends DefObject implements StructureDef, MetaObject {
    final List<AttributeDefImpl> mAttrs = new ArrayList<>();
    private Class mRowClass;
    /** The list bindings, view accessors and operations the definition owns. */
    final OwnedDefs mOwned = new OwnedDefs();
    private Object mPersDef;
    private String mDiscrValue;
    private List<String> mSubtypes = new ArrayList<>();

    public AttributeDef lookupAttributeDef(String name) {
        for (AttributeDefImpl a : mAttrs) {
            if (a.getName().equals(name)) {
                return a;
            }
        }
        return null;
    }

    public AttributeDef findAttributeDef(String name) {
        return lookupAttributeDef(name);
    }

    public AttributeDef getAttributeDef(int index) {
        return mAttrs.get(index);
    }

    public int getAttributeCount() {
        return mAttrs.size();
    }

    public AttributeDef[] getAttributeDefs() {
        return mAttrs.toArray(new AttributeDef[0]);
    }

    public AttributeDef[] getRawAttributeDefs(boolean all) {
        return getAttributeDefs();
    }

    public int getAttributeIndexOf(String name) {
        AttributeDef a = lookupAttributeDef(name);
        return a == null ? -1 : a.getIndex();
    }

    /** Adds an attribute at the next index. */
    <A extends AttributeDefImpl> A add(A attr) {
        attr.setIndex(mAttrs.size());
        attr.setDef(this);
        mAttrs.add(attr);
        return attr;
    }

    void removeAttr(String name) {
        mAttrs.remove(lookupAttributeDef(name));
        for (int i = 0; i < mAttrs.size(); i++) {
            mAttrs.get(i).setIndex(i);
        }
    }

    /** Indexes of the primary key attributes. */
    int[] keyIndexes() {
        return mAttrs.stream().filter(AttributeDefImpl::isPrimaryKey).mapToInt(AttributeDefImpl::getIndex).toArray();
    }

    public List getListBindingDefs() { return mOwned.mListBindings; }
    public ListBindingDef findListBindingDef(String name) { return mOwned.findListBindingDef(name); }
    public void addListBindingDef(ListBindingDef def) { mOwned.mListBindings.add(def); }
    public List getViewAccessorDefs() { return mOwned.mViewAccessors; }
    public ViewAccessorDef findViewAccessorDef(String name) { return mOwned.findViewAccessorDef(name); }
    public void addViewAccessorDef(ViewAccessorDef def) { mOwned.mViewAccessors.add(def); }
    public OperationDefinitionImpl lookupOperationDefinition(String id) { return mOwned.mOperations.getOperations().get(id); }
    public OperationDefinitionImpl lookupRowOperationDefinition(String id) { return mOwned.mRowOperations.getOperations().get(id); }
    public void addOperation(OperationDefinitionImpl op) { mOwned.mOperations.getOperations().put(op.getId(), op); }
    public void addRowOperation(OperationDefinitionImpl op) { mOwned.mRowOperations.getOperations().put(op.getId(), op); }
    public Object getDefManager() { return MetaObjectManager.getSingleton(); }

    public Class getRowClass() {
        return mRowClass;
    }

    public void setRowClass(Class rowClass) {
        mRowClass = rowClass;
    }

    public PDefRow getPersDef() {
        return (PDefRow) mPersDef;
    }

    void setPersDef(Object persDef) {
        mPersDef = persDef;
    }

    public String getDiscrValue() {
        return mDiscrValue;
    }

    public void setDiscrValue(String value) {
        mDiscrValue = value;
    }

    public List<String> getSubtypes() {
        return mSubtypes;
    }

    public void setSubtypes(List<String> subtypes) {
        mSubtypes = subtypes;
    }

    /** The discriminator attribute, or null. */
    AttributeDefImpl discrAttr() {
        return mAttrs.stream().filter(AttributeDefImpl::isDiscrColumn).findFirst().orElse(null);
    }
}
