/* Stand-in of the host framework, written for this project: a row set of a view object. Executing it
   runs the view object's programmatic fetch (executeQueryForCollection, then createRowFromResultSet and
   hasNextForCollection until the fetch is complete), keeps the rows that belong to its master
   (qualifiesRowFilter) and that its row match accepts. */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.NameValuePairs;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;

public class ViewRowSetImpl implements RowSet {
    private final ViewObjectImpl mVO;
    private final QueryCollection mQC = new QueryCollection(this);
    private final RowFilterKey mFixedFilter;
    private List<String> mSrcAttrs;
    private List<String> mDstAttrs;
    private boolean mExecuted;
    private int mPos = -1;

    ViewRowSetImpl(ViewObjectImpl vo) {
        this(vo, null, null, null);
    }

    ViewRowSetImpl(ViewObjectImpl vo, RowFilterKey filter, List<String> srcAttrs, List<String> dstAttrs) {
        mVO = vo;
        mFixedFilter = filter;
        mSrcAttrs = srcAttrs;
        mDstAttrs = dstAttrs;
    }

    public ViewObject getViewObject() {
        return mVO;
    }

    public QueryCollection getQueryCollection() {
        return mQC;
    }

    public boolean isExecuted() {
        return mExecuted;
    }

    void setExecuted(boolean executed) {
        mExecuted = executed;
    }

    public boolean isFetchComplete() {
        return mQC.mFetchComplete;
    }

    public void executeQuery() {
        execute(false, false, null);
    }

    public void execute(boolean b1, boolean b2, Row[] masterRows) {
        RowFilterKey filter = mFixedFilter;
        List<String> src = mSrcAttrs;
        List<String> dst = mDstAttrs;
        ViewLinkImpl link = mFixedFilter == null && mVO.isDefaultRowSet(this) ? mVO.masterLink() : null;
        if (link != null) {
            src = mSrcAttrs = link.getDef().getSourceEnd().getAttributeNames();
            dst = mDstAttrs = link.getDef().getDestinationEnd().getAttributeNames();
            Row master = ((ViewObjectImpl) link.getSource()).getCurrentRow();
            if (master != null) {
                Object[] values = new Object[src.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = master.getAttribute(src.get(i));
                }
                filter = new RowFilterKey(new Key(values));
            }
        }
        Object[] params = new Object[filter == null ? 0 : src.size()];
        for (int i = 0; i < params.length; i++) {
            params[i] = new Object[] {"Bind_" + src.get(i), filter.getKey().getAttribute(i)};
        }
        mQC.mRows.clear();
        mQC.mFetchComplete = false;
        mQC.mRowFilter = filter;
        mVO.executeQueryForCollection(mQC, params, params.length);
        // This stub fetches every row as soon as the row set executes, whereas the framework
        // fetches rows only as they are needed.
        while (!mQC.mFetchComplete) {
            ViewRowImpl row = mVO.createRowFromResultSet(mQC, null);
            if (row != null) {
                mQC.mRows.add(row);
            }
            if (mQC.mFetchComplete || !mVO.hasNextForCollection(mQC)) {
                break;
            }
        }
        mQC.mFetchComplete = true;
        List<ViewRowImpl> kept = new ArrayList<>();
        for (ViewRowImpl row : mQC.mRows) {
            if ((filter == null || mVO.qualifiesRowFilter(mQC, row.valuesOf(dst), 0)) && mVO.rowMatches(row)) {
                kept.add(row);
            }
        }
        mQC.mRows.retainAll(kept);
        kept.forEach(ViewRowImpl::entityCacheAdd);
        mExecuted = true;
        mPos = -1;
    }

    List<ViewRowImpl> rows() {
        if (!mExecuted) {
            executeQuery();
        }
        return mQC.mRows;
    }

    public int getRowCount() {
        return rows().size();
    }

    public Row[] findByKey(Key key, int maxRows) {
        return findByKey(key, maxRows, true);
    }

    /** Searches the fetched rows; on a miss, with retrieve set, asks the view object's retrieveByKey. */
    public Row[] findByKey(Key key, int maxNumOfRows, boolean retrieve) {
        Row[] found = rows().stream().filter(r -> key.equals(r.getKey()))
            .limit(maxNumOfRows < 0 ? Long.MAX_VALUE : maxNumOfRows).toArray(Row[]::new);
        return found.length > 0 || !retrieve ? found : mVO.retrieveByKey(this, key, maxNumOfRows, false);
    }

    public boolean hasNext() {
        return mPos + 1 < rows().size();
    }

    public Row next() {
        if (!hasNext()) {
            mPos = rows().size();
            return null;
        }
        mPos++;
        mVO.currentRowChanged(this);
        return mQC.mRows.get(mPos);
    }

    public Row first() {
        mPos = rows().isEmpty() ? -1 : 0;
        mVO.currentRowChanged(this);
        return getCurrentRow();
    }

    public void reset() {
        mPos = -1;
        mVO.currentRowChanged(this);
    }

    public Row getCurrentRow() {
        return mPos >= 0 && mPos < rows().size() ? mQC.mRows.get(mPos) : null;
    }

    public boolean setCurrentRow(Row row) {
        int at = rows().indexOf(row);
        if (at >= 0) {
            mPos = at;
        } else {
            rows().add(Math.max(mPos, 0), (ViewRowImpl) row);
            mPos = Math.max(mPos, 0);
        }
        mVO.currentRowChanged(this);
        return true;
    }

    public Row createRow() {
        return createAndInitRow(new NameValuePairs());
    }

    /** A new row holding those values (a discriminator among them picks the subtype); in a detail
        row set its end attributes come from the master. */
    public Row createAndInitRow(AttributeList nvp) {
        RowFilter filter = mQC.mRowFilter;
        if (filter instanceof RowFilterKey && mDstAttrs != null) {
            Object[] values = filter.getParamValues();
            for (int i = 0; i < values.length; i++) {
                nvp.setAttribute(mDstAttrs.get(i), values[i]);
            }
        }
        return mVO.createInstance(this, nvp);
    }

    /** Inserts before the current row and makes the new row current. */
    public void insertRow(Row row) {
        int at = Math.min(Math.max(mPos, 0), rows().size());
        mQC.mRows.add(at, (ViewRowImpl) row);
        mPos = at;
        mVO.currentRowChanged(this);
    }

    void removeRow(ViewRowImpl row) {
        int at = mQC.mRows.indexOf(row);
        if (at >= 0) {
            mQC.mRows.remove(at);
            if (mPos >= at) {
                mPos--;
            }
        }
    }
}
