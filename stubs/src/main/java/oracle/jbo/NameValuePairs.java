/* Stand-in of the host framework, written for this project: an ordered, mutable AttributeList. */
package oracle.jbo;

import java.util.LinkedHashMap;
import java.util.Map;

public class NameValuePairs implements AttributeList {
    private final Map<String, Object> mValues = new LinkedHashMap<>();

    public NameValuePairs() {
    }

    public Object getAttribute(String name) {
        return mValues.get(name);
    }

    public void setAttribute(String name, Object value) {
        mValues.put(name, value);
    }

    public String[] getAttributeNames() {
        return mValues.keySet().toArray(new String[0]);
    }

    public Object[] getAttributeValues() {
        return mValues.values().toArray();
    }
}
