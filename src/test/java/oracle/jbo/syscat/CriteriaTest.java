/*
 * Checks how the catalog exposes view criteria, the rows of each criteria and the items of each
 * row, plus the sort criteria of persdef views. It also checks criteria and sort criteria created
 * or edited through catalog rows. Tests go from a view definition or persdef row through accessor
 * attributes down to the detail rows, and compare them as colon-joined strings built by show.
 * Changes are committed through the module's transaction, then read both from the live definition
 * objects and from a second module created afterwards.
 */
package oracle.jbo.syscat;

import static oracle.jbo.syscat.ChangeDefsTest.find;
import static oracle.jbo.syscat.ChangeDefsTest.newRow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.jbo.NameValuePairs;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.SortCriteria;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaItem;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.common.DBSortCriteriaImpl;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.ViewDefImpl;

/** View criteria of testmodel.CritView, sort criteria of persdefs, criteria made through the catalog. */
class CriteriaTest {
    static SysCatAMDefsImpl am;

    @BeforeAll
    static void start() {
        am = (SysCatAMDefsImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.jbo.syscat.SysCatAMDefs");
    }

    static List<Row> all(Object accessor) {
        List<Row> out = new ArrayList<>();
        // Drains the iterator from its current position, so an iterator that was already advanced
        // yields only the rows left.
        RowIterator it = (RowIterator) accessor;
        while (it.hasNext()) {
            out.add(it.next());
        }
        return out;
    }

    /** "a:b:..." of those attributes, for each row. */
    static List<String> show(List<Row> rows, String... attrs) {
        List<String> out = new ArrayList<>();
        for (Row r : rows) {
            List<String> values = new ArrayList<>();
            for (String a : attrs) {
                // String.valueOf renders a null attribute as the text null, so a missing value
                // shows in the joined string instead of failing.
                values.add(String.valueOf(r.getAttribute(a)));
            }
            out.add(String.join(":", values));
        }
        return out;
    }

    static Row viewRow(String fullName) {
        // The framework lookup comes first and its result is discarded. It throws NoDefException
        // if the name resolves to nothing, before the catalog is searched by key.
        ViewDefImpl.findDefObject(fullName);
        return find(am.getViewDefs(), fullName);
    }

    /** The persdef of that view, made through the catalog (and committed) the first time. */
    static Row pdefRow(String viewFullName) {
        // Persdef rows are keyed by the view's full name with a persdef. prefix. Only when none
        // exists is one created, named and committed at once, so later calls reuse it.
        Row pdef = find(am.getPDefViewObjects(), "persdef." + viewFullName);
        if (pdef == null) {
            pdef = newRow(am.getPDefViewObjects());
            pdef.setAttribute("SCFullName", "persdef." + viewFullName);
            am.getDBTransaction().commit();
        }
        return pdef;
    }

    @Test
    void listsTheCriteriaOfAViewTheRowsOfACriteriaAndTheItemsOfARow() {
        List<Row> criteria = all(viewRow("testmodel.CritView").getAttribute("SCViewCriteria"));
        assertEquals(List.of("11:testmodel.CritView:173:ByDeptOrEmpno:false"),
                     show(criteria, "SCParentDefType", "SCParentFullName", "SCDefType", "SCName", "SCRequired"));
        List<Row> rows = all(criteria.get(0).getAttribute("SCViewCriteriaElement"));
        // Criteria row names join the view, the criteria and the row name with dots. The first row
        // joins its items with AND and the second with OR.
        assertEquals(List.of("testmodel.CritView.ByDeptOrEmpno.vcrow1:175:AND:0",
                             "testmodel.CritView.ByDeptOrEmpno.vcrow2:175:OR:0"),
                     show(rows, "SCFullName", "SCDefType", "SCConjunction", "SCUpperColumnsValue"));
        // Deptno takes its value from the bind variable DeptBV, so SCIsBindValValue is true.
        // Ename's STARTSWITH item uses the literal A.
        assertEquals(List.of("Deptno:176:=::DeptBV:true", "Ename:176:STARTSWITH:A:false"),
                     show(all(rows.get(0).getAttribute("SCViewCriteriaItem")),
                          "SCName", "SCDefType", "SCOperator", "SCValue", "SCIsBindValValue"));
        assertEquals(List.of("testmodel.CritView.ByDeptOrEmpno.vcrow2:Empno:>:100"),
                     show(all(rows.get(1).getAttribute("SCViewCriteriaItem")), "SCParentFullName", "SCName",
                          "SCOperator", "SCValue"));
        // CritView has no required criteria, so this accessor yields no rows.
        assertEquals(List.of(), all(viewRow("testmodel.CritView").getAttribute("SCRequiredViewCriteria")));
    }

    static SortCriteria sort(String attr, boolean descending) {
        // Builds a one-attribute sort criterion. The catalog shows the reverse of descending as
        // SCAscending, as the expected Deptno:false shows.
        DBSortCriteriaImpl sc = new DBSortCriteriaImpl();
        sc.setAttributeName(attr);
        sc.setDescending(descending);
        return sc;
    }

    @Test
    void listsTheSortCriteriaOfAPersdefViewInOrder() {
        Row pdef = pdefRow("testmodel.CritView");
        // Sort criteria are set directly on the live persdef, not through the catalog. The catalog
        // must then list them in the same order, with SCIndex 0, 1 and 2.
        PDefViewObject.findDefObject("testmodel.CritView")
            .setDBSortCriteria(new SortCriteria[] {sort("Deptno", true), sort("Empno", false), sort("Ename", false)});
        // The sort criteria list is a single row reached through an accessor on the persdef row;
        // its SCSortCriteria children are the individual criteria.
        Row list = (Row) pdef.getAttribute("SCSortCriteriaList");
        assertEquals(List.of("211:persdef.testmodel.CritView:178"),
                     show(List.of(list), "SCParentDefType", "SCParentFullName", "SCDefType"));
        assertEquals(List.of("Deptno:false:174:0", "Empno:true:174:1", "Ename:true:174:2"),
                     show(all(list.getAttribute("SCSortCriteria")), "SCAttribute", "SCAscending", "SCDefType", "SCIndex"));
    }

    /** Adds criteria ByName (conjunction OR) with one row holding Ename = 'SMITH' under that accessor. */
    static void defineCriteria(RowSet criteria) {
        Row vc = criteria.createRow();
        criteria.insertRow(vc);
        vc.setAttribute("SCName", "ByName");
        vc.setAttribute("SCConjunction", "OR");
        RowSet elements = (RowSet) vc.getAttribute("SCViewCriteriaElement");
        NameValuePairs nvp = new NameValuePairs();
        nvp.setAttribute("SCDefType", 175);
        // The element row is created with SCDefType already set through name-value pairs; its name
        // vcrow1 is set afterwards.
        Row row = elements.createAndInitRow(nvp);
        elements.insertRow(row);
        row.setAttribute("SCName", "vcrow1");
        Row item = ChangeDefsTest.newChild(row, "SCViewCriteriaItem");
        item.setAttribute("SCName", "Ename");
        item.setAttribute("SCOperator", "=");
        item.setAttribute("SCValue", "SMITH");
    }

    static String describe(ViewCriteria vc) {
        // Renders a criteria as name:conjunction, then each row's name, then each item as name,
        // operator and value run together. For example: ByName:OR vcrow1 Ename=SMITH.
        StringBuilder sb = new StringBuilder(vc.getName() + ":" + ViewCriteriaRow.getConjunctionString(vc.getConjunction()));
        for (Iterator<?> it = vc.iterator(); it.hasNext(); ) {
            ViewCriteriaRow row = (ViewCriteriaRow) it.next();
            sb.append(" ").append(row.getName());
            for (Object o : row.getCriteriaItems()) {
                ViewCriteriaItem item = (ViewCriteriaItem) o;
                sb.append(" ").append(item.getName()).append(item.getOperator()).append(item.getValue());
            }
        }
        return sb.toString();
    }

    static List<String> sorts(PDefViewObject pdef) {
        List<String> out = new ArrayList<>();
        for (SortCriteria sc : pdef.getDBSortCriteria()) {
            // Adds desc only for a descending criterion, so an ascending Ename prints bare.
            out.add(sc.getAttributeName() + (sc.isDescending() ? " desc" : ""));
        }
        return out;
    }

    @Test
    void definesCriteriaOnAViewAndAPersdefAndAddsAndReplacesSortCriteria() throws IOException {
        defineCriteria((RowSet) viewRow("testmodel.CritEditView").getAttribute("SCViewCriteria"));
        am.getDBTransaction().commit();
        assertEquals("ByName:OR vcrow1 Ename=SMITH",
                     describe(ViewDefImpl.findDefObject("testmodel.CritEditView").getViewCriteria("ByName")));
        // Besides the live definition, the saved XML of the view must hold the item as an Item
        // element with its attribute, operator and value.
        assertTrue(Files.readString(ChangeDefsTest.saved("testmodel.CritEditView").toPath())
                       .contains("<Item Attribute=\"Ename\" Operator=\"=\" Value=\"SMITH\"/>"));

        Row pdef = pdefRow("testmodel.CritEditView");
        // The same criteria is then defined on the view's persdef and read back from the live
        // persdef object.
        defineCriteria((RowSet) pdef.getAttribute("SCViewCriteria"));
        am.getDBTransaction().commit();
        PDefViewObject live = PDefViewObject.findDefObject("testmodel.CritEditView");
        assertEquals("ByName:OR vcrow1 Ename=SMITH", describe(live.getViewCriteria("ByName")));
        // The required criteria is given only a name; a later module lists it with SCRequired
        // true.
        ChangeDefsTest.newChild(pdef, "SCRequiredViewCriteria").setAttribute("SCName", "Must");
        am.getDBTransaction().commit();

        RowSet sortRows = (RowSet) ((Row) pdef.getAttribute("SCSortCriteriaList")).getAttribute("SCSortCriteria");
        for (String attr : new String[] {"Empno", "Ename"}) {
            Row sc = sortRows.createRow();
            sortRows.insertRow(sc);
            sc.setAttribute("SCAttribute", attr);
            // Empno goes in descending and Ename ascending, and the live persdef reports them in
            // insertion order as Empno desc, Ename.
            sc.setAttribute("SCAscending", "Ename".equals(attr));
        }
        am.getDBTransaction().commit();
        assertEquals(List.of("Empno desc", "Ename"), sorts(live));

        // A separately created module must see everything committed through the first one. Its own
        // edits must reach the same live persdef object read earlier.
        SysCatAMDefsImpl later =
            (SysCatAMDefsImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.jbo.syscat.SysCatAMDefs");
        Row listed = find(later.getPDefViewObjects(), "persdef.testmodel.CritEditView");
        List<Row> criteria = all(listed.getAttribute("SCViewCriteria"));
        // Criteria on a persdef get full names made of persdef., the view name and the criteria
        // name.
        assertEquals(List.of("211:persdef.testmodel.CritEditView.ByName:OR"),
                     show(criteria, "SCParentDefType", "SCFullName", "SCConjunction"));
        assertEquals(List.of("Must:true"), show(all(listed.getAttribute("SCRequiredViewCriteria")), "SCName", "SCRequired"));
        Row vcRow = all(criteria.get(0).getAttribute("SCViewCriteriaElement")).get(0);
        assertEquals(List.of("persdef.testmodel.CritEditView.ByName.vcrow1:Ename:=:SMITH"),
                     show(all(vcRow.getAttribute("SCViewCriteriaItem")), "SCParentFullName", "SCName", "SCOperator",
                          "SCValue"));
        Row second = all(((Row) listed.getAttribute("SCSortCriteriaList")).getAttribute("SCSortCriteria")).get(1);
        // Replacing the second sort row's attribute and setting the query hint, then committing
        // through the second module, changes the live persdef: Ename gives way to Deptno and the
        // hint becomes FIRST_ROWS.
        second.setAttribute("SCAttribute", "Deptno");
        listed.setAttribute("SCQueryHint", "FIRST_ROWS");
        later.getDBTransaction().commit();
        assertEquals(List.of("Empno desc", "Deptno"), sorts(live));
        assertEquals("FIRST_ROWS", live.getQueryHint());
    }
}
