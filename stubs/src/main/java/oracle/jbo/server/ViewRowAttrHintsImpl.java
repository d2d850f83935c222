/* Stand-in of the host framework, written for this project: UI hints of one attribute of one view row (subclassable). */
package oracle.jbo.server;

import oracle.jbo.common.StringManager;

public class ViewRowAttrHintsImpl {
    private final AttributeDefImpl attrDef;
    private final ViewRowImpl row;

    public ViewRowAttrHintsImpl(AttributeDefImpl attrDef, ViewRowImpl row) {
        this.attrDef = attrDef;
        this.row = row;
    }

    /** Text <Attr>_LABEL of the message bundle of the attribute's definition (its entity's when mapped); else its name. */
    public String getLabel() {
        String label = hint("LABEL");
        return label != null ? label : attrDef.getName();
    }

    /** Text <Attr>_DISPLAYWIDTH of that bundle, or null. */
    public String getDisplayWidth() {
        return hint("DISPLAYWIDTH");
    }

    private String hint(String kind) {
        AttributeDefImpl a = attrDef instanceof ViewAttributeDefImpl
            && ((ViewAttributeDefImpl) attrDef).getEntityAttributeDef() != null
            ? ((ViewAttributeDefImpl) attrDef).getEntityAttributeDef() : attrDef;
        Object bundle = a.getDef() instanceof EntityDefImpl ? ((EntityDefImpl) a.getDef()).getMessageBundleClass()
            : a.getDef() instanceof ViewDefImpl ? ((ViewDefImpl) a.getDef()).getMessageBundleClass() : null;
        return bundle == null ? null : StringManager.getString(((Class) bundle).getName(), a.getName() + "_" + kind, null, null);
    }
}
