/* Stand-in of the host framework, written for this project: the rows an association accessor leads
   to, as entity rows. They come from the accessor's view object (matching the accessing row's end
   values) or, when the entity gives no view object, from the transaction's cached rows. */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.NameValuePairs;
import oracle.jbo.Row;
import oracle.jbo.RowSet;

class EntityRowSet implements RowSet {
    private final EntityImpl mOwner;
    private final AssociationDefImpl mAccessor;
    private final EntityDefImpl mOtherDef;
    private final Object[] mValues;
    private final ViewObjectImpl mVO;
    private ViewRowSetImpl mRowSet;
    private final List<EntityImpl> mRows = new ArrayList<>();
    private boolean mExecuted;
    private int mPos = -1;

    EntityRowSet(EntityImpl owner, AssociationDefImpl accessor, EntityDefImpl otherDef, Object[] values,
                 ViewObjectImpl vo) {
        mOwner = owner;
        mAccessor = accessor;
        mOtherDef = otherDef;
        mValues = values;
        mVO = vo;
    }

    /** Fetches the rows; until then the set only holds the rows inserted into it, and new ones stay. */
    public void executeQuery() {
        mExecuted = true;
        List<EntityImpl> inserted = new ArrayList<>(mRows);
        mRows.clear();
        mPos = -1;
        List<String> myAttrs = mAccessor.getMyEnd().getAttributeNames();
        List<String> otherAttrs = mAccessor.getOtherEnd().getAttributeNames();
        if (mVO == null) {
            mRows.addAll(mOwner.txn().findEntities(mOtherDef, otherAttrs, mValues));
            inserted.removeIf(e -> e.getPostState() != EntityImpl.STATUS_NEW || mRows.contains(e));
            mRows.addAll(0, inserted);
            return;
        }
        for (int i = 0; i < myAttrs.size(); i++) {
            mVO.defineNamedWhereClauseParam("Bind_" + myAttrs.get(i), null, null);
            mVO.setNamedWhereClauseParam("Bind_" + myAttrs.get(i), mValues[i]);
        }
        mRowSet = new ViewRowSetImpl(mVO, new RowFilterKey(new Key(mValues)), myAttrs, otherAttrs);
        mRowSet.execute(false, false, null);
        for (ViewRowImpl r : mRowSet.rows()) {
            mRows.add(r.getEntity(0));
        }
        inserted.removeIf(e -> e.getPostState() != EntityImpl.STATUS_NEW || mRows.contains(e));
        mRows.addAll(0, inserted);
    }

    /** The set is fetched again when next used. */
    void refetch() {
        mExecuted = false;
        mPos = -1;
    }

    private List<EntityImpl> live() {
        if (!mExecuted) {
            executeQuery();
        }
        mRows.removeIf(e -> !e.isAlive());
        return mRows;
    }

    public boolean hasNext() {
        return mPos + 1 < live().size();
    }

    public Row next() {
        if (!hasNext()) {
            mPos = live().size();
            return null;
        }
        return mRows.get(++mPos);
    }

    public Row first() {
        mPos = live().isEmpty() ? -1 : 0;
        return mPos < 0 ? null : mRows.get(0);
    }

    public void reset() {
        mPos = -1;
    }

    public int getRowCount() {
        return live().size();
    }

    public Row[] findByKey(Key key, int maxRows) {
        return live().stream().filter(e -> key.equals(e.getKey()))
            .limit(maxRows < 0 ? Long.MAX_VALUE : maxRows).toArray(Row[]::new);
    }

    public Row createRow() {
        return createAndInitRow(new NameValuePairs());
    }

    /** A new row of the other end holding those values, its end attributes taken from the accessing row. */
    public Row createAndInitRow(AttributeList nvp) {
        List<String> otherAttrs = mAccessor.getOtherEnd().getAttributeNames();
        for (int i = 0; i < otherAttrs.size(); i++) {
            nvp.setAttribute(otherAttrs.get(i), mValues[i]);
        }
        if (mVO == null) {
            return mOwner.txn().newEntity(mOtherDef, nvp);
        }
        return mVO.createInstance(mRowSet, nvp).getEntity(0);
    }

    /** Inserts before the current row and makes the new row current. */
    public void insertRow(Row row) {
        EntityImpl e = row instanceof ViewRowImpl ? ((ViewRowImpl) row).getEntity(0) : (EntityImpl) row;
        int at = Math.max(mPos, 0);
        mRows.add(Math.min(at, mRows.size()), e);
        mPos = Math.min(at, mRows.size() - 1);
    }
}
