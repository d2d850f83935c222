/* Stand-in of the host framework, written for this project: one sort criterion (attribute and direction). */
package oracle.jbo;

public interface SortCriteria {
    String getAttributeName();

    boolean isDescending();
}
