/* Stand-in of the host framework, written for this project: a view object instance as clients see it. */
package oracle.jbo;

public interface ViewObject extends RowSet {
    void defineNamedWhereClauseParam(String name, Object defaultValue, int[] idx);
    void setNamedWhereClauseParam(String name, Object value);
    void setRowMatch(RowMatch rowMatch);
    ApplicationModule getApplicationModule();
    String getName();
    String getFullName();
    long getEstimatedRowCount();
    Row getCurrentRow();
    boolean setCurrentRow(Row row);
}
