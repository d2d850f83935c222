/* Stand-in of the host framework, written for this project: a view link definition between view definitions. */
package oracle.jbo.server;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ViewLinkDefImpl extends AssociationDefBase {
    private String mBaseAssociationName;

    public ViewLinkDefImpl() {
    }

    public ViewLinkDefImpl(int defScope, String name) {
        setDefScope(defScope);
        setFullName(name);
    }

    public static ViewLinkDefImpl findDefObject(String fullName) {
        return MetaObjectManager.getSingleton().find(fullName, ViewLinkDefImpl.class, 12);
    }

    public static String[] getAllDefNames() {
        return MetaObjectManager.getSingleton().names(ViewLinkDefImpl.class);
    }

    public String getBaseAssociationName() {
        return mBaseAssociationName;
    }

    public void setBaseAssociationName(String name) {
        mBaseAssociationName = name;
    }

    public Object getDestinationOwner() {
        return getDestinationEnd().getOwner();
    }

    String xmlTag() {
        return "ViewLink";
    }

    void writeXml(Document d, Element e) {
        DefXml.put(e, this, "BaseAssociationName");
        super.writeXml(d, e);
    }
}
