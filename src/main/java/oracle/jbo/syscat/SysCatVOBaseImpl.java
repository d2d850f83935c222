package oracle.jbo.syscat;

import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowSetImpl;

public abstract class SysCatVOBaseImpl extends ViewObjectImpl {

    /** Looks up rows by key in the row set while it is still being fetched.
     *
     * @param rs
     * @param key
     * @param maxNumOfRows
     * @param skipWhere
     * @return the matching rows, or an empty array
     */
    @Override
    protected Row[] retrieveByKey(ViewRowSetImpl rs, Key key, int maxNumOfRows, boolean skipWhere) {
        if (!rs.isFetchComplete() && rs.getRowCount() > 0) {
            return rs.findByKey(key, maxNumOfRows, false);
        } else {
            return new Row[]{};
        }
    }

    public long getQueryHitCount(ViewRowSetImpl viewRowSet, Row[] masterRows) {
        if (!viewRowSet.isExecuted()) {
            viewRowSet.execute(false, false, masterRows);
        }
        return viewRowSet.getRowCount();
    }

    public long getCappedQueryHitCount(ViewRowSetImpl viewRowSet, Row[] masterRows, long oldCap, long cap) {
        return getQueryHitCount(viewRowSet, masterRows);
    }
    
    
    public boolean adjustERCWithChangedRows(){
      return false;
    }
    
}
