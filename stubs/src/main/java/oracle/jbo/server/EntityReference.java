/* Stand-in of the host framework, written for this project: an entity usage of a view definition. */
package oracle.jbo.server;

public class EntityReference {
    private final String mName;
    private final String mEntityDefName;
    private int mJoinType;

    EntityReference(String name, String entityDefName) {
        mName = name;
        mEntityDefName = entityDefName;
    }

    public String getName() {
        return mName;
    }

    public EntityDefImpl getEntityDef() {
        return EntityDefImpl.findDefObject(mEntityDefName);
    }

    public void setJoinType(int joinType) {
        mJoinType = joinType;
    }

    public int getJoinType() {
        return mJoinType;
    }
}
