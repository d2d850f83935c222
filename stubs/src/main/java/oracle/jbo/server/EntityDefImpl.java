/* Stand-in of the host framework, written for this project: an entity definition — attributes,
   association accessors, validators, triggers, list bindings, view accessors and operations. */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import oracle.jbo.AttributeDef;
import oracle.jbo.Key;
import oracle.jbo.common.ResourceBundleOwner;
import oracle.jbo.rules.JboAbstractValidator;
import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.rules.JboValidatorInterface;
import oracle.jbo.rules.RulesBeanUtils;

/**
 * Holds an entity definition's attributes, accessors, validators, triggers and alternate keys, and
 * reads and writes them in the XML form of DefXml. A definition named by Extends copies its base's
 * attributes only while it has none of its own, and writes back only the attributes that follow
 * the base's.
 */
public class EntityDefImpl extends RowDef implements ResourceBundleOwner {
    private Class mCollClass;
    private String mSource;
    private String mSourceType;
    private String mAliasName;
    private boolean mUpdateChangedColumns = true;
    private int mBindingStyle;
    private int mBatchThreshold = 1;
    private AttributeDefImpl mChangeIndicator;
    private final List<JboValidatorHints> mValidators = new ArrayList<>();
    private final Map<TriggerType, List<JboValidatorInterface>> mTriggers = new LinkedHashMap<>();
    private final Map<String, List<String>> mAltKeys = new LinkedHashMap<>();

    public EntityDefImpl() {
    }

    public static EntityDefImpl findDefObject(String fullName) {
        return MetaObjectManager.getSingleton().find(fullName, EntityDefImpl.class, 21);
    }

    public static EntityDefImpl findDefObjectNoSub(String fullName) {
        return findDefObject(fullName);
    }

    public static String[] getAllDefNames() {
        return MetaObjectManager.getSingleton().names(EntityDefImpl.class);
    }

    public static EntityDefImpl createEntityDef(int defScope, String defClassName, String source, Object unused) {
        EntityDefImpl def = defClassName == null ? new EntityDefImpl()
            : (EntityDefImpl) ApplicationModuleDefImpl.newInstance(DefXml.loadClass(defClassName));
        def.setDefScope(defScope);
        def.setSource(source);
        return def;
    }

    /**
     * In this stub the lookup covers only the transaction's entity cache and gives null for a key
     * not cached there, unlike the framework, whose findByPrimaryKey queries the database when the
     * row is not cached.
     */
    public EntityImpl findByPrimaryKey(DBTransaction txn, Key key) {
        return ((DBTransactionImpl) txn).findEntity(this, key);
    }

    public Object findAttrDefIncludingPDef(String attrName) {
        AttributeDef a = lookupAttributeDef(attrName);
        return a != null || getPersDef() == null ? a : getPersDef().lookupAttributeDef(attrName);
    }

    public Object addAssocAccessor(String name, String assocName, Class javaType) {
        AssociationDefImpl a = new AssociationDefImpl();
        a.setName(name);
        a.setAssociationName(assocName);
        return add(a);
    }

    public AttributeDefImpl addAttribute(String name, String column, Class javaType, boolean pk, boolean discr,
                                         boolean persistent) {
        AttributeDefImpl a = new AttributeDefImpl();
        a.setName(name);
        a.setColumnName(column);
        a.setJavaType(javaType);
        a.setPrimaryKey(pk);
        a.setDiscrColumn(discr);
        a.setAttributeKind((byte) (persistent ? 0 : 1));
        return add(a);
    }

    public void setBaseDefObject(EntityDefImpl base) {
        setBaseDef(base);
        if (base != null && mAttrs.isEmpty()) {
            mAttrs.addAll(base.mAttrs);
        }
    }

    public Class getMessageBundleClass() { return mMessageBundleClass; }
    public Class getCollClass() { return mCollClass; }
    public void setCollClass(Class c) { mCollClass = c; }
    public String getSource() { return mSource; }
    public void setSource(String s) { mSource = s; }
    public String getSourceType() { return mSourceType; }
    public void setSourceType(String s) { mSourceType = s; }
    public String getAliasName() { return mAliasName; }
    public void setAliasName(String s) { mAliasName = s; }
    public boolean isUpdateChangedColumns() { return mUpdateChangedColumns; }
    public void setUpdateChangedColumns(boolean b) { mUpdateChangedColumns = b; }
    public int getBindingStyle() { return mBindingStyle; }
    public void setBindingStyle(int i) { mBindingStyle = i; }
    public int getBatchThreshold() { return mBatchThreshold; }
    public void setBatchThreshold(int i) { mBatchThreshold = i; }
    public AttributeDefImpl getChangeIndicatorColumn2() { return mChangeIndicator; }
    public void setChangeIndicatorColumn(AttributeDefImpl a) { mChangeIndicator = a; }
    public List getValidators() { return mValidators; }
    public void addValidator(JboValidatorHints v) { mValidators.add(v); }

    public JboValidatorInterface lookupValidator(String name) {
        for (JboValidatorHints v : mValidators) {
            if (name.equals(v.getName())) {
                return v;
            }
        }
        return null;
    }

    public List getTriggersOfType(TriggerType t) {
        return mTriggers.get(t);
    }

    public void addTrigger(TriggerType t, JboValidatorInterface v) {
        List<JboValidatorInterface> list = mTriggers.computeIfAbsent(t, k -> new ArrayList<>());
        if (v != null) {
            list.add(v);
        }
    }

    public void removeTrigger(TriggerType t, String validatorName) {
        if (validatorName == null) {
            mTriggers.remove(t);
        } else if (mTriggers.containsKey(t)) {
            mTriggers.get(t).removeIf(v -> validatorName.equals(((JboValidatorHints) v).getName()));
        }
    }


    /** The attribute names of the named alternate key (this definition's or its base's), in key order; null if none. */
    public List<String> getAltKeyAttributeNames(String name) {
        List<String> k = mAltKeys.get(name);
        return k != null || getBaseDefObject() == null ? k : ((EntityDefImpl) getBaseDefObject()).getAltKeyAttributeNames(name);
    }

    /** The definition to instantiate for a row whose discriminator has that value: a subtype or this one. */
    EntityDefImpl subtypeFor(Object discrValue) {
        for (String name : getSubtypes()) {
            EntityDefImpl sub = findDefObject(name);
            if (discrValue != null && discrValue.toString().equals(sub.getDiscrValue())) {
                return sub;
            }
        }
        return this;
    }

    String xmlTag() {
        return "Entity";
    }

    void readXml(Element e) {
        if (e.hasAttribute("Extends")) {
            setBaseDefObject(findDefObject(e.getAttribute("Extends")));
        }
        DefXml.apply(this, e, "Name", "Extends");
        for (Element a : DefXml.children(e, null)) {
            if (a.getTagName().equals("Attribute")) {
                add(readAttr(new AttributeDefImpl(), a));
            } else if (a.getTagName().equals("Accessor")) {
                addAssocAccessor(a.getAttribute("Name"), a.getAttribute("Association"), null);
            } else if (a.getTagName().equals("AltKey")) {
                mAltKeys.put(a.getAttribute("Name"), List.of(a.getAttribute("Attributes").trim().split("\\s+")));
            } else if (mOwned.read(a, getDefManager(), getDefScope())) {
                continue;
            } else if (a.getTagName().equals("Validator")) {
                addValidator(readValidator(a, null));
            } else if (a.getTagName().equals("Trigger")) {
                readTrigger(a, this::addTrigger);
            }
        }
    }

    /** Reads an attribute element; the default value after the Java type it is converted to. */
    static <A extends AttributeDefImpl> A readAttr(A attr, Element a) {
        DefXml.apply(attr, a, "DefaultValue");
        if (a.hasAttribute("DefaultValue")) {
            attr.setDefaultValue(a.getAttribute("DefaultValue"));
        }
        DefXml.readProperties(a, attr.getProperties());
        for (Element v : DefXml.children(a, "Validator")) {
            attr.addValidator(readValidator(v, attr.getName()));
        }
        return attr;
    }

    /** The validator properties set through initValidatorProperties, with their value types. */
    private static final Map<String, Class<?>> INIT_PROPS = Map.of(
        "ValidatingAttributeName", String.class, "OnAttributes", List.class, "Inverse", Boolean.class,
        "TransactionLevel", Boolean.class, "Severity", Integer.class, "MsgIds", List.class,
        "ExprValueSupplier", String.class, "Description", String.class);

    /** A validator of the kind ValidatorType names ("type:subtype" for a subtype), its common properties
        and MsgExpression children given to initValidatorProperties, its other XML attributes set through
        its setters. */
    static JboValidatorHints readValidator(Element v, String attrName) {
        String[] type = v.getAttribute("ValidatorType").split(":", 2);
        JboValidatorHints val = (JboValidatorHints) RulesBeanUtils.createValidator(type[0], type.length > 1 ? type[1] : null);
        List<String> skip = new ArrayList<>(INIT_PROPS.keySet());
        skip.add("ValidatorType");
        DefXml.apply(val, v, skip.toArray(new String[0]));
        Map<String, Object> props = new HashMap<>();
        INIT_PROPS.forEach((name, valueType) -> {
            if (v.hasAttribute(name)) {
                props.put(name, DefXml.convert(v.getAttribute(name), valueType));
            }
        });
        Map<String, String> exprs = new LinkedHashMap<>();
        for (Element x : DefXml.children(v, "MsgExpression")) {
            exprs.put(x.getAttribute("Name"), x.getAttribute("Value"));
        }
        if (!exprs.isEmpty()) {
            props.put("RegExpressions", exprs);
        }
        if (attrName != null) {
            props.put("ValidatingAttributeName", attrName);
        }
        val.initValidatorProperties(props);
        return val;
    }

    /** A Trigger element: the trigger declared (a null validator), then each of its validators added. */
    static void readTrigger(Element t, java.util.function.BiConsumer<TriggerType, JboValidatorHints> add) {
        TriggerType type = TriggerType.valueOf(t.getAttribute("TriggerType"));
        add.accept(type, null);
        for (Element v : DefXml.children(t, "Validator")) {
            add.accept(type, readValidator(v, null));
        }
    }

    /** A Validator element under e, in the form readValidator reads: the properties that differ from a
        new validator's. */
    static void writeValidator(Element e, Object validator) {
        JboAbstractValidator val = (JboAbstractValidator) validator;
        Element x = DefXml.child(e, "Validator");
        x.setAttribute("ValidatorType", val.getValidatorType());
        Map<String, Object> fresh = ((JboAbstractValidator) ApplicationModuleDefImpl.newInstance(val.getClass()))
            .getDefinitionProperties();
        val.getDefinitionProperties().forEach((name, value) -> {
            if (value instanceof Map) {
                ((Map<?, ?>) value).forEach((k, v) -> {
                    Element m = DefXml.child(x, "MsgExpression");
                    m.setAttribute("Name", String.valueOf(k));
                    m.setAttribute("Value", String.valueOf(v));
                });
            } else if (value != null && !value.equals(fresh.get(name))) {
                x.setAttribute(name, DefXml.text(value));
            }
        });
    }

    /** A Trigger element under e for each trigger type, with its validators. */
    static void writeTriggers(Element e, Map<TriggerType, ? extends List<?>> triggers) {
        triggers.forEach((type, validators) -> {
            Element t = DefXml.child(e, "Trigger");
            t.setAttribute("TriggerType", type.name());
            validators.forEach(v -> writeValidator(t, v));
        });
    }

    void writeXml(Document d, Element e) {
        EntityDefImpl base = (EntityDefImpl) getBaseDefObject();
        if (base != null) {
            e.setAttribute("Extends", base.getFullName());
        }
        DefXml.put(e, this, "RowClass", "CollClass", "MessageBundleClass", "Source", "SourceType", "AliasName",
                   "UpdateChangedColumns", "BindingStyle", "BatchThreshold", "DiscrValue");
        for (int i = base == null ? 0 : base.getAttributeCount(); i < mAttrs.size(); i++) {
            AttributeDefImpl a = mAttrs.get(i);
            Element x = d.createElement(a instanceof AssociationDefImpl ? "Accessor" : "Attribute");
            x.setAttribute("Name", a.getName());
            if (a instanceof AssociationDefImpl) {
                x.setAttribute("Association", ((AssociationDefImpl) a).getAssociationName());
            } else {
                writeAttr(x, a);
            }
            e.appendChild(x);
        }
        for (Map.Entry<String, List<String>> k : mAltKeys.entrySet()) {
            Element x = d.createElement("AltKey");
            x.setAttribute("Name", k.getKey());
            x.setAttribute("Attributes", String.join(" ", k.getValue()));
            e.appendChild(x);
        }
        mOwned.write(e);
        mValidators.forEach(v -> writeValidator(e, v));
        writeTriggers(e, mTriggers);
    }

    static void writeAttr(Element x, AttributeDefImpl a) {
        DefXml.put(x, a, "JavaType", "ColumnName", "PrimaryKey", "Mandatory", "DiscrColumn", "AttributeKind",
                   "Queriable", "UpdateableFlag", "DefaultValue", "SequenceName", "BackwardDependencies");
        DefXml.putProperties(x, a.getProperties());
        a.getValidators().forEach(v -> writeValidator(x, v));
    }
}
