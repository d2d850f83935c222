/* Stand-in of the host framework, written for this project: one end of an association or view link:
   the owning row definition, the end attributes in key order, cardinality and flags. */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one end of an association as plain fields filled by setters; setAttributeNames keeps its
 * own copy of the list. The owner and its attribute definitions are looked up by name through the
 * MetaObjectManager singleton on each call, and getAttributeDefImpls returns them in stored name
 * order. getFullName gives the bare end name when the end has no association.
 */
public class AssociationEnd {
    private final AssociationDefBase mAssoc;
    private String mName;
    private String mOwnerName;
    private List<String> mAttributeNames = new ArrayList<>();
    private int mCardinality = 1;
    private boolean mSource;
    private byte mUpdateableFlag;
    private boolean mHasContainer;
    private boolean mCascadeDelete;
    private boolean mCascadeUpdate;
    private boolean mDeleteContainee;
    private boolean mLockTopContainer;
    private boolean mSuppressEvent;
    private boolean mUpdateHistoryColumn;
    private boolean mPartitionUsingWhereClause;
    private String mDBObjectName;
    private String mAliasName;
    private String mOrderByClause;

    AssociationEnd(AssociationDefBase assoc, boolean source) {
        mAssoc = assoc;
        mSource = source;
    }

    public AssociationEnd() {
        this(null, false);
    }

    AssociationDefBase getAssociationDef() { return mAssoc; }
    public String getName() { return mName; }
    public void setName(String name) { mName = name; }

    public String getFullName() {
        return mAssoc == null ? mName : mAssoc.getFullName() + "." + mName;
    }

    public String getOwnerName() { return mOwnerName; }
    public void setOwnerName(String name) { mOwnerName = name; }
    public List getAttributeNames() { return mAttributeNames; }
    public void setAttributeNames(List names) { mAttributeNames = new ArrayList<>(names); }

    /** The owning row definition (entity or view definition). */
    public RowDef getOwner() {
        return MetaObjectManager.getSingleton().find(mOwnerName, RowDef.class, 22);
    }

    public AttributeDefImpl[] getAttributeDefImpls() {
        RowDef owner = getOwner();
        AttributeDefImpl[] out = new AttributeDefImpl[mAttributeNames.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = (AttributeDefImpl) owner.lookupAttributeDef(mAttributeNames.get(i));
        }
        return out;
    }

    public int getCardinality() { return mCardinality; }
    public void setCardinality(int c) { mCardinality = c; }
    public boolean isSource() { return mSource; }
    public void setSource(boolean b) { mSource = b; }
    public int getUpdateableFlag() { return mUpdateableFlag; }
    public void setUpdateableFlag(byte flag) { mUpdateableFlag = flag; }
    public boolean hasContainer() { return mHasContainer; }
    public boolean getHasContainer() { return mHasContainer; }
    public void setHasContainer(boolean b) { mHasContainer = b; }
    public boolean isCascadeDelete() { return mCascadeDelete; }
    public void setCascadeDelete(boolean b) { mCascadeDelete = b; }
    public boolean isCascadeUpdate() { return mCascadeUpdate; }
    public void setCascadeUpdate(boolean b) { mCascadeUpdate = b; }
    public boolean isDeleteContainee() { return mDeleteContainee; }
    public void setDeleteContainee(boolean b) { mDeleteContainee = b; }
    public boolean isLockTopContainer() { return mLockTopContainer; }
    public void setLockTopContainer(boolean b) { mLockTopContainer = b; }
    public boolean isSuppressEvent() { return mSuppressEvent; }
    public void setSuppressEvent(boolean b) { mSuppressEvent = b; }
    public boolean isUpdateHistoryColumn() { return mUpdateHistoryColumn; }
    public void setUpdateHistoryColumn(boolean b) { mUpdateHistoryColumn = b; }
    public boolean isPartitionUsingWhereClause() { return mPartitionUsingWhereClause; }
    public void setPartitionUsingWhereClause(boolean b) { mPartitionUsingWhereClause = b; }
    public String getDBObjectName() { return mDBObjectName; }
    public void setDBObjectName(String s) { mDBObjectName = s; }
    public String getAliasName() { return mAliasName; }
    public void setAliasName(String s) { mAliasName = s; }
    public String getOrderByClause() { return mOrderByClause; }
    public void setOrderByClause(String s) { mOrderByClause = s; }
}
