/* Stand-in of the host framework, written for this project: a named view criteria, an ordered list of criteria rows. */
package oracle.jbo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ViewCriteria {
    private final List<Object> elements = new ArrayList<>();
    private String name;
    private int conjunction;
    private int criteriaMode;
    private boolean appliedIfJoinSatisfied;
    private int rowsCreated;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setConjunction(int conjunction) {
        this.conjunction = conjunction;
    }

    public int getConjunction() {
        return conjunction;
    }

    public void setCriteriaMode(int criteriaMode) {
        this.criteriaMode = criteriaMode;
    }

    public int getCriteriaMode() {
        return criteriaMode;
    }

    public void setAppliedIfJoinSatisfied(boolean applied) {
        this.appliedIfJoinSatisfied = applied;
    }

    public boolean isAppliedIfJoinSatisfied() {
        return appliedIfJoinSatisfied;
    }

    /** A new row named "vcrow" + n (n = rows created so far + 1, skipping names in use); not yet added. */
    public ViewCriteriaRow createViewCriteriaRow() {
        String rowName;
        do {
            rowName = "vcrow" + (++rowsCreated);
        } while (findElementByName(rowName) != null);
        return new ViewCriteriaRow(rowName);
    }

    public void add(ViewCriteriaRow row) {
        elements.add(row);
    }

    public Iterator iterator() {
        return Collections.unmodifiableList(elements).iterator();
    }

    public Object findElementByName(String elemName) {
        for (Object elem : elements) {
            if (elem instanceof ViewCriteriaRow && ((ViewCriteriaRow) elem).getName().equals(elemName)) {
                return elem;
            }
        }
        return null;
    }
}
