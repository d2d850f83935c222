/*
 * Tests the catalog view objects that list the view object instances, view link instances and
 * attributes of a running module tree, rebuilt from testmodel.TreeRoot before each test. Each
 * catalog view object is itself created inside the root module, so it shows up among the instances
 * it lists. Tests narrow the results with plain where clauses, with a named bind parameter and
 * with terms written value-first. They compare one column of the resulting rows, using helpers
 * imported from other test classes.
 */
package oracle.jbo.syscat;

import static oracle.jbo.syscat.BrowseDefsTest.column;
import static oracle.jbo.syscat.EntityDefsTest.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewObjectImpl;

/** View object instances, view link instances and attributes of the module tree testmodel.TreeRoot
    (TreeRoot nests Branch, which nests Leaf1 and Leaf2, two modules without view links). */
class ModuleTreeTest {
    /**
     * Replaced before every test, so view objects created by one test never appear in another
     * test's listing.
     */
    ApplicationModuleImpl root;

    @BeforeEach
    void start() {
        root = ApplicationModuleImpl.createRootApplicationModule("testmodel.TreeRoot");
    }

    ViewObjectImpl catalog(String name) {
        // A null instance name lets the module assign one; where a listing must include this view
        // object, the test reads its name back with getFullName.
        return (ViewObjectImpl) root.createViewObject(null, "oracle.jbo.syscat." + name);
    }

    @Test
    void listsViewObjectsOfTheTreeOrOfOneModule() {
        ViewObjectImpl vo = catalog("SysCatViewObject");
        // The expected order walks the tree depth first: a module's own instances, including the
        // catalog view object just created in the root, come before those of its nested modules.
        assertEquals(List.of("TreeRoot.Depts", "TreeRoot.Emps", vo.getFullName(), "TreeRoot.Branch.Depts",
                             "TreeRoot.Branch.Emps", "TreeRoot.Branch.Leaf1.Emps", "TreeRoot.Branch.Leaf2.Emps"),
                     column(rows(vo), "FullName"));
        vo.setWhereClause("ParentFullName = 'TreeRoot.Branch'");
        assertEquals(List.of("TreeRoot.Branch.Depts", "TreeRoot.Branch.Emps"), column(rows(vo), "FullName"));
        // The parameter is defined before a value is bound and before the where clause refers to
        // it by name.
        vo.defineNamedWhereClauseParam("Module", null, null);
        vo.setNamedWhereClauseParam("Module", "TreeRoot.Branch.Leaf2");
        vo.setWhereClause("ParentFullName = :Module");
        assertEquals(List.of("testmodel.EmpView"), column(rows(vo), "DefFullName"));
        // Leaf2 holds exactly one instance, so both columns come back as one-element lists.
        assertEquals(List.of("TreeRoot.Branch.Leaf2"), column(rows(vo), "ParentFullName"));
    }

    @Test
    void listsViewLinksOfTheTreeOrOfOneModule() {
        ViewObjectImpl vl = catalog("SysCatViewLink");
        assertEquals(List.of("TreeRoot.DeptEmps", "TreeRoot.Branch.DeptEmps"), column(rows(vl), "FullName"));
        vl.setWhereClause("ParentFullName = 'TreeRoot.Branch'");
        assertEquals(List.of("TreeRoot.Branch.DeptEmps"), column(rows(vl), "FullName"));
        assertEquals(List.of("TreeRoot.Branch.Depts"), column(rows(vl), "SourceFullName"));
        vl.setWhereClause("ParentFullName = 'TreeRoot.Branch.Leaf1'");
        // Leaf1 has no view links, so the filtered query returns no rows at all.
        assertEquals(List.of(), rows(vl));
    }

    @Test
    void listsAttributesOfAllViewObjectsOrOfOne() {
        ViewObjectImpl attrs = catalog("SysCatAttribute");
        // A sorted set ignores how many attributes each owner has and the order they come in,
        // checking only which view objects own attributes.
        Set<Object> owners = new TreeSet<>(column(rows(attrs), "ViewObjectFullName"));
        assertEquals(new TreeSet<>(List.of("TreeRoot.Depts", "TreeRoot.Emps", attrs.getFullName(),
                                           "TreeRoot.Branch.Depts", "TreeRoot.Branch.Emps",
                                           "TreeRoot.Branch.Leaf1.Emps", "TreeRoot.Branch.Leaf2.Emps")), owners);
        attrs.setWhereClause("ViewObjectFullName = 'TreeRoot.Branch.Emps'");
        assertEquals(List.of("Empno", "Deptno", "Dname"), column(rows(attrs), "Name"));
        // Index is each attribute's zero-based position in its view object, in the same order as
        // the names.
        assertEquals(List.of(0, 1, 2), column(rows(attrs), "Index"));
    }

    @Test
    void aTermWrittenValueFirstListsTheSameRows() {
        String[][] cases = {{"SysCatViewObject", "ParentFullName", "TreeRoot.Branch", "FullName"},
                            {"SysCatViewLink", "ParentFullName", "TreeRoot.Branch", "FullName"},
                            {"SysCatAttribute", "ViewObjectFullName", "TreeRoot.Branch.Emps", "Name"}};
        for (String[] c : cases) {
            ViewObjectImpl vo = catalog(c[0]);
            vo.setWhereClause(c[1] + " = '" + c[2] + "'");
            List<Object> attrFirst = column(rows(vo), c[3]);
            // The same filter with the literal on the left must select the same rows in the same
            // order; the emptiness check keeps the test from passing on two empty lists.
            vo.setWhereClause("'" + c[2] + "' = " + c[1]);
            assertEquals(attrFirst, column(rows(vo), c[3]), c[0]);
            assertEquals(false, attrFirst.isEmpty(), c[0]);
        }
    }
}
