/* Stand-in of the host framework, written for this project: an in-memory row filter of
   "Attr = :Bind" and "Attr = 'literal'" terms joined by AND, compared as strings. */
package oracle.jbo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RowMatch {
    private final String mExpr;
    private final List<String[]> mTerms = new ArrayList<>();

    public RowMatch(String expr) {
        mExpr = expr;
        for (String term : expr.trim().split("(?i)\\s+AND\\s+")) {
            String[] parts = term.split("=", 2);
            if (parts.length != 2) {
                throw new JboException("Cannot parse row match term: " + term);
            }
            mTerms.add(new String[] {parts[0].trim(), parts[1].trim()});
        }
    }

    public String getWhereClause() {
        return mExpr;
    }

    /** True when every term holds for the row; bind values are looked up in binds. */
    public boolean matches(Row row, Map<String, Object> binds) {
        for (String[] term : mTerms) {
            String rhs = term[1];
            Object expected = rhs.startsWith(":") ? binds.get(rhs.substring(1))
                : rhs.startsWith("'") ? rhs.substring(1, rhs.length() - 1) : rhs;
            Object actual = row.getAttribute(term[0]);
            if (!Objects.equals(actual == null ? null : actual.toString(),
                                expected == null ? null : expected.toString())) {
                return false;
            }
        }
        return true;
    }
}
