/* Stand-in of the host framework, written for this project: an association or view link as its accessors see it. */
package oracle.jbo.server;

public interface Association {
    String getName();
    String getFullName();
}
