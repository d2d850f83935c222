/* Stand-in of the host framework, written for this project: one row of a view criteria, holding one item per attribute. */
package oracle.jbo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewCriteriaRow {
    private static final String[] CONJUNCTIONS = { "AND", "OR", "AND NOT", "OR NOT" };

    private final String name;
    private final List<ViewCriteriaItem> items = new ArrayList<>();
    private int conjunction;
    private int upperColumnsValue;

    ViewCriteriaRow(String name) {
        this.name = name;
    }

    /** Conjunction name (case and spacing ignored) to its code: AND 0, OR 1, AND NOT 2, OR NOT 3. */
    public static int getConjunctionValue(String conjunction) {
        String norm = conjunction == null ? "" : conjunction.trim().replaceAll("\\s+", " ").toUpperCase();
        for (int i = 0; i < CONJUNCTIONS.length; i++) {
            if (CONJUNCTIONS[i].equals(norm)) {
                return i;
            }
        }
        throw new JboException("Unknown view criteria conjunction: " + conjunction);
    }

    /** Code to conjunction name; null for an unknown code. */
    public static String getConjunctionString(int code) {
        return code >= 0 && code < CONJUNCTIONS.length ? CONJUNCTIONS[code] : null;
    }

    public void setConjunction(int conjunction) {
        this.conjunction = conjunction;
    }

    public int getConjunction() {
        return conjunction;
    }

    public ViewCriteriaItem ensureCriteriaItem(String attrName) {
        for (ViewCriteriaItem item : items) {
            if (item.getName().equals(attrName)) {
                return item;
            }
        }
        ViewCriteriaItem item = new ViewCriteriaItem(attrName);
        items.add(item);
        return item;
    }

    public String getName() {
        return name;
    }

    public int getUpperColumnsValue() {
        return upperColumnsValue;
    }

    public List getCriteriaItems() {
        return Collections.unmodifiableList(items);
    }
}
