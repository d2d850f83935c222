/* Stand-in of the host framework, written for this project: test applied to each node by JIParserNode.locateNode. */
package oracle.jbo.expr;

public interface JIParserNodeLocator {
    boolean nodeQualifies(JIParserNode node, JIParserNode[] nodeArray);
}
