/* Stand-in of the host framework, written for this project: a persdef of an entity definition, with
   its own attributes, validators and triggers. */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import oracle.jbo.common.ResourceBundleDef;
import oracle.jbo.rules.AbstractValidator;
import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.rules.JboValidatorInterface;
import oracle.jbo.rules.RulesBeanUtils;

public class PDefEntityObject extends PDefRow {
    private final List<JboValidatorHints> mValidators = new ArrayList<>();
    private final Map<TriggerType, List<JboValidatorHints>> mTriggers = new LinkedHashMap<>();

    public PDefEntityObject() {
    }

    public static PDefEntityObject findDefObject(String fullName) {
        return find(fullName, PDefEntityObject.class);
    }

    public static String[] getAllDefNames() {
        return names(PDefEntityObject.class);
    }

    public Object addAssocAccessor(String name, String assocName, Class type) {
        AssociationDefImpl a = new AssociationDefImpl();
        a.setName(name);
        a.setAssociationName(assocName);
        return addAttr(a);
    }

    public AttributeDefImpl addAttribute(String name, String column, Class type, boolean persistent) {
        AttributeDefImpl a = new AttributeDefImpl();
        a.setName(name);
        a.setColumnName(column);
        a.setJavaType(type);
        a.setAttributeKind((byte) (persistent ? 0 : 1));
        return addAttr(a);
    }

    public List getValidators() { return mValidators; }
    public void addValidator(JboValidatorHints v) { mValidators.add(v); }

    public JboValidatorInterface lookupValidator(String name) {
        return findValidator(name);
    }

    public JboValidatorHints findValidator(String name) {
        return mValidators.stream().filter(v -> name.equals(v.getName())).findFirst().orElse(null);
    }

    public void removeValidator(String name) {
        mValidators.removeIf(v -> name.equals(v.getName()));
    }

    public Object personalizeValidator(String name, String type, String subtype) {
        JboValidatorHints v = (JboValidatorHints) RulesBeanUtils.createValidator(type, subtype);
        v.setName(name);
        return v;
    }

    public ResourceBundleDef getResourceBundleDef() {
        return ((EntityDefImpl) staticDef()).getResourceBundleDef();
    }

    void writeOwn(Element e) {
        mValidators.forEach(v -> EntityDefImpl.writeValidator(e, v));
        EntityDefImpl.writeTriggers(e, mTriggers);
    }

    void readOwn(Element e) {
        if (e.getTagName().equals("Validator")) {
            addValidator(EntityDefImpl.readValidator(e, null));
        } else if (e.getTagName().equals("Trigger")) {
            EntityDefImpl.readTrigger(e, this::addTrigger);
        }
    }

    public List getTriggers(TriggerType t) { return mTriggers.get(t); }

    public void addTrigger(TriggerType t, JboValidatorHints v) {
        List<JboValidatorHints> list = mTriggers.computeIfAbsent(t, k -> new ArrayList<>());
        if (v != null) {
            list.add(v);
        }
    }

    public JboValidatorHints lookupTrigger(TriggerType t, String name) {
        List<JboValidatorHints> list = mTriggers.get(t);
        return list == null ? null : list.stream().filter(v -> name.equals(v.getName())).findFirst().orElse(null);
    }

    public void removeTrigger(TriggerType t, String name) {
        if (name == null) {
            mTriggers.remove(t);
        } else if (mTriggers.containsKey(t)) {
            mTriggers.get(t).removeIf(v -> name.equals(v.getName()));
        }
    }
}
