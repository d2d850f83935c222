package oracle.jbo.syscat;

import oracle.jbo.expr.JIParserNode;
import oracle.jbo.expr.JIParserNodeLocator;

class PartitionClauseLocator implements JIParserNodeLocator 
{
  PartitionClauseLocator(String[] attrNames) 
  {
    mAttrNames = attrNames;
  }

  public boolean nodeQualifies(JIParserNode node, JIParserNode[] nodeArray) 
  {
    if( node.getNodeType() == 70 )
    {
      JIParserNode childNode = node.getLeftChild();
      JIParserNode theOtherChildNode = node.getRightChild();
      //1st iteration checks the left child against the names,
      //2nd iteration checks the right child against the names
      for(int k=0;k<=1;k++)
      { 
        //the other operand must be an identifier or a node type below 10
        if( childNode != null && theOtherChildNode != null &&
            childNode.getNodeType() == 20 && 
            java.util.Arrays.asList(mAttrNames).contains(childNode.getString()) &&
            (theOtherChildNode.getNodeType()==20 || theOtherChildNode.getNodeType()<10))
        {  return true; }
        else
        {//prepare for 2nd iteration and/or to return back
          childNode = node.getRightChild();
          theOtherChildNode = node.getLeftChild();
        }
      } 
    }
    return false;
  } 
  
  String[] mAttrNames;
}
