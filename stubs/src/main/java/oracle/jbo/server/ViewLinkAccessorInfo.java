/* Stand-in of the host framework, written for this project: tells a view object which accessor it serves. */
package oracle.jbo.server;

public class ViewLinkAccessorInfo {
    private final AssociationDefImpl mAccessorDef;

    ViewLinkAccessorInfo(AssociationDefImpl accessorDef) {
        mAccessorDef = accessorDef;
    }

    public AssociationDefImpl getAccessorDef() {
        return mAccessorDef;
    }
}
