/* Stand-in of the host framework, written for this project: the moments at which an entity's trigger validators run. */
package oracle.jbo.server;

public enum TriggerType {
    BEFORE_INSERT, BEFORE_UPDATE, BEFORE_DELETE, BEFORE_COMMIT
}
