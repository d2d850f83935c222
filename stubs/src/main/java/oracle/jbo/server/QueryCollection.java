/* Stand-in of the host framework, written for this project: the fetched rows of one row set execution,
   with its row filter, per-collection user data and fetch-complete flag. */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QueryCollection {
    final ViewRowSetImpl mRowSet;
    final List<ViewRowImpl> mRows = new ArrayList<>();
    RowFilter mRowFilter;
    Object mUserData;
    boolean mFetchComplete;
    Iterator<EntityImpl> mEntityRows;

    QueryCollection(ViewRowSetImpl rowSet) {
        mRowSet = rowSet;
    }

    public RowFilter getRowFilter() {
        return mRowFilter;
    }
}
