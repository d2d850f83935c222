/* Stand-in of the host framework, written for this project: a row set that can be searched by key. */
package oracle.jbo;

public interface RowSet extends RowIterator {
    Row[] findByKey(Key key, int maxRows);
    void executeQuery();
}
