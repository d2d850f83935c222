/* Stand-in of the host framework, written for this project: a row key, compared value by value. */
package oracle.jbo;

import java.util.Arrays;

import oracle.jbo.domain.NullValue;

public class Key {
    private final Object[] mValues;

    public Key(Object[] values) {
        mValues = values == null ? new Object[0] : values.clone();
    }

    public Object getAttribute(int index) {
        return mValues[index];
    }

    public int getAttributeCount() {
        return mValues.length;
    }

    public Object[] getKeyValues() {
        return mValues.clone();
    }

    public boolean isNull() {
        for (Object v : mValues) {
            if (v != null && !(v instanceof NullValue)) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object o) {
        return o instanceof Key && Arrays.equals(normal(mValues), normal(((Key) o).mValues));
    }

    public int hashCode() {
        return Arrays.hashCode(normal(mValues));
    }

    private static Object[] normal(Object[] values) {
        Object[] out = values.clone();
        for (int i = 0; i < out.length; i++) {
            if (out[i] instanceof NullValue) {
                out[i] = null;
            }
        }
        return out;
    }

    public String toString() {
        return Arrays.toString(mValues);
    }
}
