/* Stand-in of the host framework, written for this project: a two-ended relation between row
   definitions (entity association or view link definition). */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class AssociationDefBase extends DefObject implements Association {
    private final List<AssociationEnd> mEnds = new ArrayList<>();
    private String mAssociationClause;

    AssociationDefBase() {
        mEnds.add(new AssociationEnd(this, true));
        mEnds.add(new AssociationEnd(this, false));
    }

    public AssociationEnd getSourceEnd() {
        return mEnds.get(0);
    }

    public AssociationEnd getDestinationEnd() {
        return mEnds.get(1);
    }

    public AssociationEnd findEndByName(String name) {
        for (AssociationEnd end : mEnds) {
            if (name.equals(end.getName())) {
                return end;
            }
        }
        return null;
    }

    public String getAssociationClause() {
        return mAssociationClause;
    }

    public void setAssociationClause(String clause) {
        mAssociationClause = clause;
    }

    void readXml(Element e) {
        DefXml.apply(this, e, "Name");
        List<Element> ends = DefXml.children(e, "AssociationEnd");
        for (int i = 0; i < ends.size(); i++) {
            DefXml.apply(mEnds.get(i), ends.get(i));
        }
    }

    void writeXml(Document d, Element e) {
        DefXml.put(e, this, "AssociationClause");
        for (AssociationEnd end : mEnds) {
            Element x = d.createElement("AssociationEnd");
            e.appendChild(x);
            DefXml.put(x, end, "Name", "OwnerName", "AttributeNames", "Cardinality", "UpdateableFlag", "HasContainer",
                       "CascadeDelete", "CascadeUpdate", "DeleteContainee", "LockTopContainer", "SuppressEvent",
                       "UpdateHistoryColumn", "PartitionUsingWhereClause", "DBObjectName", "AliasName", "OrderByClause");
        }
    }
}
