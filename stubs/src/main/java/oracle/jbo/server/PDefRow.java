/* Stand-in of the host framework, written for this project: a personalisation (persdef) definition of
   an entity or view definition: the attributes it adds or personalises, its properties, and its own
   registry (by name with or without the "persdef." prefix). */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import oracle.jbo.AttributeDef;
import oracle.jbo.common.ListBindingDef;
import oracle.jbo.common.NamedObjectImpl;
import oracle.jbo.mom.PersDefBase;
import oracle.jbo.mom.PersistableDefObject;

public class PDefRow extends PersDefBase implements PersistableDefObject {
    static final Map<String, PDefRow> sRegistry = new LinkedHashMap<>();
    final List<AttributeDefImpl> mAddedAttrs = new ArrayList<>();
    private final Map<String, PDefAttribute> mPersonalized = new LinkedHashMap<>();
    private final Map<String, Object> mProperties = new LinkedHashMap<>();
    final OwnedDefs mOwned = new OwnedDefs();
    private static final String PREFIX = "persdef.";
    private boolean mEditable;
    private boolean mDirty;
    private String mXml;

    static String key(String fullName) {
        return getTrimmedFullName(fullName);
    }

    static <T extends PDefRow> T find(String fullName, Class<T> kind) {
        PDefRow row = fullName == null ? null : sRegistry.get(key(fullName));
        return kind.isInstance(row) ? kind.cast(row) : null;
    }

    static String[] names(Class<? extends PDefRow> kind) {
        return sRegistry.values().stream().filter(kind::isInstance).map(PDefRow::getFullName).toArray(String[]::new);
    }

    /** The static definition this persdef applies to. */
    RowDef staticDef() {
        return MetaObjectManager.getSingleton().find(key(getFullName()), RowDef.class, 21);
    }

    public boolean isEditable() { return mEditable; }

    public void setEditable(boolean editable) {
        super.setEditable(editable);
        mEditable = editable;
    }

    public void setDirty(boolean dirty) { mDirty = dirty; }
    public boolean isDirty() { return mDirty; }
    public NamedObjectImpl getParent() { return staticDef(); }
    public Map getProperties() { return mProperties; }

    public void setProperty(String name, Object value) {
        DefXml.setProperty(mProperties, name, value);
    }

    public void setPropertyExpression(String name, String expr) { setProperty(name, expr); }
    public Object getRawPropertyValue(String name) { return mProperties.get(name); }

    public AttributeDef lookupAttributeDef(String name) {
        for (AttributeDefImpl a : mAddedAttrs) {
            if (a.getName().equals(name)) {
                return a;
            }
        }
        return staticDef().lookupAttributeDef(name);
    }

    public AttributeDef findAttributeDef(String name) {
        return lookupAttributeDef(name);
    }

    public AttributeDef[] getAttributeDefs2() {
        List<AttributeDef> all = new ArrayList<>(java.util.Arrays.asList(staticDef().getAttributeDefs()));
        all.addAll(mAddedAttrs);
        return all.toArray(new AttributeDef[0]);
    }

    <A extends AttributeDefImpl> A addAttr(A attr) {
        attr.setParent(this);
        attr.setIndex(staticDef().getAttributeCount() + mAddedAttrs.size());
        mAddedAttrs.add(attr);
        return attr;
    }

    public void removeAttribute(String name) {
        mAddedAttrs.removeIf(a -> a.getName().equals(name));
    }

    public PDefAttribute personalizeAttribute(String attrName) {
        return mPersonalized.computeIfAbsent(attrName, n -> new PDefAttribute(n, this));
    }

    public PDefAttribute lookupPersonalizedAttribute(String attrName) {
        return mPersonalized.get(attrName);
    }

    public ArrayList getPersonalizedAttributes() {
        return new ArrayList<>(mPersonalized.values());
    }

    public ListBindingDef findListBindingDef(String name) { return mOwned.findListBindingDef(name); }
    public void addListBindingDef(ListBindingDef def) { mOwned.mListBindings.add(def); }
    public void removeListBindingDef(String name) { mOwned.removeListBindingDef(name); }
    public List getListBindingDefs() { return mOwned.mListBindings; }
    public ViewAccessorDef findViewAccessorDef(String name) { return mOwned.findViewAccessorDef(name); }
    public void addViewAccessorDef(ViewAccessorDef def) { mOwned.mViewAccessors.add(def); }
    public void removeViewAccessorDef(String name) { mOwned.removeViewAccessorDef(name); }
    public List getViewAccessorDefs() { return mOwned.mViewAccessors; }
    public Object getDefManager() { return MetaObjectManager.getSingleton(); }
    public int getDefScope() { return 1; }
    public OperationDefinitionsImpl getOperationDefinitions() { return mOwned.mOperations; }
    public OperationDefinitionsImpl getRowOperationDefinitions() { return mOwned.mRowOperations; }
    public OperationDefinitionImpl lookupOperationDefinition(String id) { return mOwned.mOperations.getOperations().get(id); }
    public OperationDefinitionImpl lookupRowOperationDefinition(String id) { return mOwned.mRowOperations.getOperations().get(id); }
    public OperationDefinitionImpl findOperationDefinition(String id) { return lookupOperationDefinition(id); }
    public OperationDefinitionImpl findRowOperationDefinition(String id) { return lookupRowOperationDefinition(id); }
    public void addOperation(OperationDefinitionImpl op) { mOwned.mOperations.getOperations().put(op.getId(), op); }
    public void addRowOperation(OperationDefinitionImpl op) { mOwned.mRowOperations.getOperations().put(op.getId(), op); }
    public void removeOperation(String id) { mOwned.mOperations.getOperations().remove(id); }
    public void removeRowOperation(String id) { mOwned.mRowOperations.getOperations().remove(id); }

    public void registerSessionDefObject() {
        sRegistry.put(key(getFullName()), this);
        RowDef def = staticDef();
        def.setPersDef(this);
    }

    public void deregisterSessionObject() {
        if (sRegistry.remove(key(getFullName())) != null) {
            staticDef().setPersDef(null);
        }
    }

    public void removeAndDelete() {
        deregisterSessionObject();
        MetaObjectManager.sessionFile(PREFIX + key(getFullName())).delete();
    }

    public void resolveDefObject() {
    }

    /** Saved as persdef/<full name path>.xml in the session-definition folder. */
    public void writeXMLContents() {
        org.w3c.dom.Document d = DefXml.newDocument();
        Element e = d.createElement(getClass().getSimpleName());
        d.appendChild(e);
        DefXml.put(e, this, xmlProperties());
        for (AttributeDefImpl a : mAddedAttrs) {
            Element x = d.createElement("Attribute");
            x.setAttribute("Name", a.getName());
            EntityDefImpl.writeAttr(x, a);
            e.appendChild(x);
        }
        for (PDefAttribute a : mPersonalized.values()) {
            Element x = d.createElement("PersonalizedAttribute");
            x.setAttribute("Name", a.getName());
            DefXml.put(x, a, "QueriableValue", "SelectedValue", "MandatoryValue", "UpdateableFlag", "DefaultValue",
                       "BackwardDependencies");
            a.getValidators().forEach(v -> EntityDefImpl.writeValidator(x, v));
            e.appendChild(x);
        }
        mOwned.write(e);
        writeOwn(e);
        DefXml.putProperties(e, mProperties);
        mXml = DefXml.toText(d);
        mDirty = false;
    }

    public void saveXMLContents() {
        if (mXml == null) {
            writeXMLContents();
        }
        java.io.File f = MetaObjectManager.sessionFile(PREFIX + key(getFullName()));
        f.getParentFile().mkdirs();
        try {
            java.nio.file.Files.writeString(f.toPath(), mXml);
        } catch (java.io.IOException ex) {
            throw new oracle.jbo.JboException(ex);
        }
        mXml = null;
    }

    /** Writes what only this kind of persdef holds. */
    void writeOwn(Element e) {
    }

    /** Reads an element that only this kind of persdef holds. */
    void readOwn(Element e) {
    }

    /** The plain properties saved with this persdef. */
    String[] xmlProperties() {
        return new String[] {"Name"};
    }

    /** A saved persdef (root element PDefViewObject or PDefEntityObject), read and registered. */
    static void load(String fullName, Element e) {
        PDefRow row = e.getTagName().equals("PDefViewObject") ? new PDefViewObject() : new PDefEntityObject();
        row.setFullName(key(fullName));
        DefXml.apply(row, e);
        for (Element a : DefXml.children(e, null)) {
            if (a.getTagName().equals("Attribute")) {
                row.addAttr(EntityDefImpl.readAttr(new AttributeDefImpl(), a));
            } else if (a.getTagName().equals("PersonalizedAttribute")) {
                PDefAttribute attr = row.personalizeAttribute(a.getAttribute("Name"));
                DefXml.apply(attr, a, "Name");
                for (Element v : DefXml.children(a, "Validator")) {
                    attr.addValidator(EntityDefImpl.readValidator(v, null));
                }
            } else if (!row.mOwned.read(a, row.getDefManager(), row.getDefScope())) {
                row.readOwn(a);
            }
        }
        DefXml.readProperties(e, (Map) row.mProperties);
        row.registerSessionDefObject();
    }
}
