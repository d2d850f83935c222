/* Stand-in of the host framework, written for this project: an association accessor attribute; it
   leads from the end of its own row definition to the other end. */
package oracle.jbo.server;

public class AssociationDefImpl extends AttributeDefImpl {
    private String mAssociationName;

    public AssociationDefImpl() {
        setAttributeKind((byte) 2);
        setJavaType(Object.class);
    }

    public String getAssociationName() {
        return mAssociationName;
    }

    public void setAssociationName(String name) {
        mAssociationName = name;
    }

    public AssociationDefBase getAssociation() {
        return MetaObjectManager.getSingleton().find(mAssociationName, AssociationDefBase.class, 22);
    }

    public Association getEntityAssociation() {
        return getAssociation();
    }

    /** The end this accessor leads to: the end named like the accessor, else the end owned by another definition. */
    public AssociationEnd getOtherEnd() {
        AssociationDefBase assoc = getAssociation();
        AssociationEnd named = assoc.findEndByName(getName());
        if (named != null) {
            return named;
        }
        return getDef().getFullName().equals(assoc.getSourceEnd().getOwnerName())
            ? assoc.getDestinationEnd() : assoc.getSourceEnd();
    }

    /** The end of this accessor's own row definition. */
    public AssociationEnd getMyEnd() {
        AssociationDefBase assoc = getAssociation();
        return getOtherEnd() == assoc.getSourceEnd() ? assoc.getDestinationEnd() : assoc.getSourceEnd();
    }

    public String getOtherEndName() {
        return getOtherEnd().getName();
    }
}
