/* Stand-in of the host framework, written for this project: a node of a parsed where clause. */
package oracle.jbo.expr;

/**
 * Node types: 1-9 literal constants (value in getVal), 20 identifier (attribute or bind variable name in getString),
 * 70 binary '=', 61 OR; other operators use other codes. Searches visit the node, then its left, then its right subtree.
 */
public class JIParserNode {
    private int nodeType;
    private String string;
    private Object val;
    private JIParserNode leftChild;
    private JIParserNode rightChild;

    public JIParserNode(int nodeType, String string, Object val, JIParserNode leftChild, JIParserNode rightChild) {
        this.nodeType = nodeType;
        this.string = string;
        this.val = val;
        this.leftChild = leftChild;
        this.rightChild = rightChild;
    }

    public int getNodeType() {
        return nodeType;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public Object getVal(Object context) {
        return val;
    }

    public void setVal(Object val) {
        this.val = val;
    }

    public JIParserNode getLeftChild() {
        return leftChild;
    }

    public void setLeftChild(JIParserNode leftChild) {
        this.leftChild = leftChild;
    }

    public JIParserNode getRightChild() {
        return rightChild;
    }

    public void setRightChild(JIParserNode rightChild) {
        this.rightChild = rightChild;
    }

    public JIParserNode locateNodeOfType(int[] types, Object context) {
        for (int t : types) {
            if (t == nodeType) {
                return this;
            }
        }
        JIParserNode found = leftChild == null ? null : leftChild.locateNodeOfType(types, context);
        if (found == null && rightChild != null) {
            found = rightChild.locateNodeOfType(types, context);
        }
        return found;
    }

    public JIParserNode locateNode(JIParserNodeLocator loc, Object context) {
        if (loc.nodeQualifies(this, null)) {
            return this;
        }
        JIParserNode found = leftChild == null ? null : leftChild.locateNode(loc, context);
        if (found == null && rightChild != null) {
            found = rightChild.locateNode(loc, context);
        }
        return found;
    }
}
