/* Stand-in of the host framework, written for this project: iteration over a set of rows. */
package oracle.jbo;

public interface RowIterator {
    boolean hasNext();
    Row next();
    Row first();
    void reset();
    int getRowCount();
    Row createRow();
    Row createAndInitRow(AttributeList nvp);
    void insertRow(Row row);
}
