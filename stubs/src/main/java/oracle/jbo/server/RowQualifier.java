/* Stand-in of the host framework, written for this project: a view object's where clause parsed into a
   JIParserNode tree (terms `a = b` joined by AND and OR, with parentheses; operands are names, :bind
   variables, quoted strings and numbers), with the values of its bind variables. */
package oracle.jbo.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jbo.JboException;
import oracle.jbo.expr.JIParserNode;

public class RowQualifier {
    static final int STRING = 1, NUMBER = 2, IDENTIFIER = 20, AND = 60, OR = 61, EQUALS = 70;
    private static final Pattern TOKEN =
        Pattern.compile("\\s*('(?:[^']|'')*'|\\d+(?:\\.\\d+)?|:?[A-Za-z_][\\w.$#]*|[=()])");

    private final ViewObjectImpl mVO;
    private final List<String> mTokens = new ArrayList<>();
    private int mPos;
    private final JIParserNode mExpr;

    public RowQualifier(ViewObjectImpl vo) {
        mVO = vo;
        String where = vo.getWhereClause();
        if (where == null || where.isBlank()) {
            mExpr = null;
            return;
        }
        Matcher m = TOKEN.matcher(where);
        int end = 0;
        while (m.find() && m.start() == end) {
            mTokens.add(m.group(1));
            end = m.end();
        }
        if (!where.substring(end).isBlank()) {
            throw new JboException("Cannot parse where clause at: " + where.substring(end));
        }
        mExpr = or();
        if (mPos < mTokens.size()) {
            throw new JboException("Cannot parse where clause at: " + mTokens.get(mPos));
        }
    }

    /** Root of the parse tree; null when there is no where clause. */
    public JIParserNode getParsedExpr() {
        return mExpr;
    }

    /** The view object's value of the bind variable name (with or without its leading colon). */
    public Object getBindValue(QueryCollection qc, String name) {
        return mVO.ensureVariableManager().getVariableValue(name.startsWith(":") ? name.substring(1) : name);
    }

    private JIParserNode or() {
        JIParserNode node = and();
        while (accept("OR")) {
            node = new JIParserNode(OR, "OR", null, node, and());
        }
        return node;
    }

    private JIParserNode and() {
        JIParserNode node = term();
        while (accept("AND")) {
            node = new JIParserNode(AND, "AND", null, node, term());
        }
        return node;
    }

    private JIParserNode term() {
        if (accept("(")) {
            JIParserNode node = or();
            expect(")");
            return node;
        }
        JIParserNode left = operand();
        expect("=");
        return new JIParserNode(EQUALS, "=", null, left, operand());
    }

    private JIParserNode operand() {
        String t = next();
        if (t.startsWith("'")) {
            return new JIParserNode(STRING, t, t.substring(1, t.length() - 1).replace("''", "'"), null, null);
        }
        if (Character.isDigit(t.charAt(0))) {
            return new JIParserNode(NUMBER, t, new BigDecimal(t), null, null);
        }
        if (t.equals("(") || t.equals(")") || t.equals("=")) {
            throw new JboException("Cannot parse where clause at: " + t);
        }
        return new JIParserNode(IDENTIFIER, t, null, null, null);
    }

    private boolean accept(String token) {
        if (mPos < mTokens.size() && mTokens.get(mPos).equalsIgnoreCase(token)) {
            mPos++;
            return true;
        }
        return false;
    }

    private void expect(String token) {
        if (!accept(token)) {
            throw new JboException("Cannot parse where clause: " + token + " expected");
        }
    }

    private String next() {
        if (mPos >= mTokens.size()) {
            throw new JboException("Cannot parse where clause: unexpected end");
        }
        return mTokens.get(mPos++);
    }
}
