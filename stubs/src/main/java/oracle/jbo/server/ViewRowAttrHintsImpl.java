/* Stand-in of the host framework, written for this project: UI hints of one attribute of one view row (subclassable). */
package oracle.jbo.server;

public class ViewRowAttrHintsImpl {
    private final AttributeDefImpl attrDef;
    private final ViewRowImpl row;

    public ViewRowAttrHintsImpl(AttributeDefImpl attrDef, ViewRowImpl row) {
        this.attrDef = attrDef;
        this.row = row;
    }
}
