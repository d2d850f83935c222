/* Stand-in of the host framework, written for this project: a view link instance as clients see it. */
package oracle.jbo;

public interface ViewLink {
    String getName();
}
