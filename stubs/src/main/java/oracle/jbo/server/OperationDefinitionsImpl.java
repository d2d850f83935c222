/* Stand-in of the host framework, written for this project: container of a def's operations, keyed by id in insertion order. */
package oracle.jbo.server;

import java.util.LinkedHashMap;
import java.util.Map;

public class OperationDefinitionsImpl {
    private final Map<String, OperationDefinitionImpl> operations = new LinkedHashMap<>();

    /** The live map of operations by id (the owning def adds and removes through it). */
    public Map<String, OperationDefinitionImpl> getOperations() {
        return operations;
    }
}
