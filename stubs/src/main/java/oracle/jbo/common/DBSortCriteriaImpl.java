/* Stand-in of the host framework, written for this project: a sort criterion (attribute name, descending flag). */
package oracle.jbo.common;

import oracle.jbo.SortCriteria;

public class DBSortCriteriaImpl implements SortCriteria {
    private String attributeName;
    private boolean descending;

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setDescending(boolean descending) {
        this.descending = descending;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public boolean isDescending() {
        return descending;
    }
}
