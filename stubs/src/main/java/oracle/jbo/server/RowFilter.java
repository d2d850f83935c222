/* Stand-in of the host framework, written for this project: the values a detail row set is filtered by. */
package oracle.jbo.server;

public class RowFilter {
    private final Object[] mValues;

    RowFilter(Object[] values) {
        mValues = values;
    }

    public Object[] getParamValues() {
        return mValues.clone();
    }
}
