/* Stand-in of the host framework, written for this project: a definition-merge conflict resolver collecting auxiliary data by kind and key. */
package oracle.jbo.mom;

import java.util.LinkedHashMap;
import java.util.Map;

public class DiffResolver {
    private final Map<String, DifferAuxData> auxData = new LinkedHashMap<>();

    /** The aux data entry of that kind and key, created on first use. */
    public DifferAuxData addAuxData(String kind, String key) {
        return auxData.computeIfAbsent(kind + "\u0000" + key, k -> new DifferAuxData());
    }
}
