/* Stand-in of the host framework, written for this project: an association between entity definitions. */
package oracle.jbo.server;

public class EntityAssociation extends AssociationDefBase {
    public EntityAssociation() {
    }

    public EntityAssociation(int defScope, String name) {
        setDefScope(defScope);
        setFullName(name);
    }

    public static EntityAssociation findDefObject(String fullName) {
        return MetaObjectManager.getSingleton().find(fullName, EntityAssociation.class, 22);
    }

    public static String[] getAllDefNames() {
        return MetaObjectManager.getSingleton().names(EntityAssociation.class);
    }

    String xmlTag() {
        return "Association";
    }
}
