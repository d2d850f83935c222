/* Stand-in of the host framework, written for this project: the named view criteria of a view definition
   or a persdef view object, read from and written to their ViewCriteria elements. */
package oracle.jbo.server;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaItem;
import oracle.jbo.ViewCriteriaRow;

public class ViewCriteriaManager {
    private final Map<String, ViewCriteria> mCriteria = new LinkedHashMap<>();

    public void putViewCriteria(String name, ViewCriteria vc) {
        mCriteria.put(name, vc);
    }

    public void removeViewCriteria(String name) {
        mCriteria.remove(name);
    }

    public ViewCriteria getViewCriteria(String name) {
        return mCriteria.get(name);
    }

    public ViewCriteria[] getAllViewCriterias() {
        return mCriteria.values().toArray(new ViewCriteria[0]);
    }

    /** A ViewCriteria element: its Row elements, each with Item elements (items directly under the
        criteria make one row of their own). */
    void read(Element c) {
        ViewCriteria vc = new ViewCriteria();
        vc.setName(c.getAttribute("Name"));
        if (c.hasAttribute("Conjunction")) {
            vc.setConjunction(ViewCriteriaRow.getConjunctionValue(c.getAttribute("Conjunction")));
        }
        List<Element> rows = DefXml.children(c, "Row");
        if (!DefXml.children(c, "Item").isEmpty()) {
            rows.add(0, c);
        }
        for (Element r : rows) {
            ViewCriteriaRow row = vc.createViewCriteriaRow();
            if (r != c && r.hasAttribute("Conjunction")) {
                row.setConjunction(ViewCriteriaRow.getConjunctionValue(r.getAttribute("Conjunction")));
            }
            for (Element i : DefXml.children(r, "Item")) {
                ViewCriteriaItem item = row.ensureCriteriaItem(i.getAttribute("Attribute"));
                item.setOperator(DefXml.attr(i, "Operator"));
                item.setValue(DefXml.attr(i, "Value"));
            }
            vc.add(row);
        }
        putViewCriteria(vc.getName(), vc);
    }

    /** A ViewCriteria element under e for each criteria, in the form read reads. */
    void write(Element e) {
        for (ViewCriteria vc : getAllViewCriterias()) {
            Element c = DefXml.child(e, "ViewCriteria");
            c.setAttribute("Name", vc.getName());
            c.setAttribute("Conjunction", ViewCriteriaRow.getConjunctionString(vc.getConjunction()));
            for (Iterator<?> it = vc.iterator(); it.hasNext(); ) {
                ViewCriteriaRow row = (ViewCriteriaRow) it.next();
                Element r = DefXml.child(c, "Row");
                r.setAttribute("Conjunction", ViewCriteriaRow.getConjunctionString(row.getConjunction()));
                for (Object o : row.getCriteriaItems()) {
                    ViewCriteriaItem item = (ViewCriteriaItem) o;
                    Element i = DefXml.child(r, "Item");
                    i.setAttribute("Attribute", item.getName());
                    if (item.getOperator() != null) {
                        i.setAttribute("Operator", item.getOperator());
                    }
                    if (item.getValue() != null) {
                        i.setAttribute("Value", String.valueOf(item.getValue()));
                    }
                }
            }
        }
    }
}
