/* Stand-in of the host framework, written for this project: the named view criteria of a view definition. */
package oracle.jbo.server;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbo.ViewCriteria;

public class ViewCriteriaManager {
    private final Map<String, ViewCriteria> mCriteria = new LinkedHashMap<>();

    public void putViewCriteria(String name, ViewCriteria vc) {
        mCriteria.put(name, vc);
    }

    public void removeViewCriteria(String name) {
        mCriteria.remove(name);
    }

    public ViewCriteria getViewCriteria(String name) {
        return mCriteria.get(name);
    }

    public ViewCriteria[] getAllViewCriterias() {
        return mCriteria.values().toArray(new ViewCriteria[0]);
    }
}
