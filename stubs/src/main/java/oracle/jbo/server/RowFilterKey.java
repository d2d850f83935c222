/* Stand-in of the host framework, written for this project: a row filter made of a master row's key values. */
package oracle.jbo.server;

import oracle.jbo.Key;

public class RowFilterKey extends RowFilter {
    private final Key mKey;

    RowFilterKey(Key key) {
        super(key.getKeyValues());
        mKey = key;
    }

    public Key getKey() {
        return mKey;
    }
}
