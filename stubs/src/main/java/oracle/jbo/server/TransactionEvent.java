/* Stand-in of the host framework, written for this project: passed to the entity post and commit callbacks. */
package oracle.jbo.server;

public class TransactionEvent {
    TransactionEvent() {
    }
}
