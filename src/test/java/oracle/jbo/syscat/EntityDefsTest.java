/*
 * Tests the system catalog's listing of entity definitions against the test model, both through
 * the printed output of the starter program and through view objects of one shared root catalog
 * module. The module is created once before all tests and held in a static field. The rows helper
 * re-runs a view object's query and drains it into a list; other test classes import it.
 * Assertions compare catalog rows with EntityDefImpl's own list of definition names, so the order
 * and count of catalog rows must match that list exactly.
 */
package oracle.jbo.syscat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.SysCatStart;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.EntityDefImpl;

/** The start and the entity definitions of the catalog, on the model in src/test/resources/testmodel. */
class EntityDefsTest {
    /**
     * Shared by every test in the class and created once in start, so catalog state changed by one
     * test stays visible to the next.
     */
    static SysCatAMDefsImpl am;

    @BeforeAll
    static void start() {
        am = (SysCatAMDefsImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.jbo.syscat.SysCatAMDefs");
    }

    /**
     * Runs the query again before iterating, so the rows reflect the current where clause and bind
     * values; a query with no matches gives an empty list.
     */
    static List<Row> rows(ViewObject vo) {
        List<Row> rows = new ArrayList<>();
        vo.executeQuery();
        while (vo.hasNext()) {
            rows.add(vo.next());
        }
        return rows;
    }

    @Test
    void startPrintsEveryEntityDefinition() {
        // Keeps the real stream so the finally block can restore it even if main throws; otherwise
        // later console output would still go into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf));
        try {
            SysCatStart.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String printed = buf.toString();
        // Each printed line holds the full name, the short name and the implementation class,
        // separated by tabs; the second check leaves the class open after the tab.
        assertTrue(printed.contains("testmodel.Dept\tDept\toracle.jbo.server.EntityDefImpl"), printed);
        assertTrue(printed.contains("oracle.jbo.syscat.SysCatEOEntityDef\tSysCatEOEntityDef\t"), printed);
    }

    @Test
    void listsEveryEntityDefinitionWithItsColumns() {
        List<Row> rows = rows(am.getEntityDefs());
        List<Object> names = new ArrayList<>();
        rows.forEach(r -> names.add(r.getAttribute("SCFullName")));
        // Comparing lists rather than sets requires the catalog to list definitions in the
        // registry's order, with none extra and none missing.
        assertEquals(Arrays.asList(EntityDefImpl.getAllDefNames()), names);
        Row emp = rows.get(names.indexOf("testmodel.Emp"));
        // 21 is the definition-type code the catalog reports for an entity definition; the
        // operation and bundle tests use the same value as SCParentDefType for entities.
        assertEquals(21, emp.getAttribute("SCDefType"));
        assertEquals("Emp", emp.getAttribute("SCName"));
        assertEquals(null, emp.getAttribute("SCBaseDefObject"));
        assertEquals("EMP", emp.getAttribute("SCSource"));
        assertEquals(Boolean.TRUE, emp.getAttribute("SCUpdateChangedColumns"));
        assertEquals(1, emp.getAttribute("SCBatchThreshold"));
        // Manager is based on Emp, so its base definition column holds Emp's full name, while Emp
        // itself has none.
        assertEquals("testmodel.Emp", rows.get(names.indexOf("testmodel.Manager")).getAttribute("SCBaseDefObject"));
        Row dept = rows.get(names.indexOf("testmodel.Dept"));
        assertEquals("D", dept.getAttribute("SCAliasName"));
        assertEquals(5, dept.getAttribute("SCBatchThreshold"));
    }

    @Test
    void sharedLookupFindsOneDefinitionByName() {
        ViewObject lookup = SysCatEntityDefImpl.findOrCreateSCViewDef(am);
        // Getting the same instance back shows that the lookup view object is created once per
        // module and then reused.
        assertSame(lookup, SysCatEntityDefImpl.findOrCreateSCViewDef(am));
        lookup.setNamedWhereClauseParam(SysCatBase.SYSCAT_BIND_SCFULLNAME, "testmodel.Dept");
        List<Row> rows = rows(lookup);
        assertEquals(1, rows.size());
        assertEquals("Dept", rows.get(0).getAttribute("SCName"));
        // Rebinding the parameter on the same view object and re-running it yields no rows for an
        // unknown name, not an error.
        lookup.setNamedWhereClauseParam(SysCatBase.SYSCAT_BIND_SCFULLNAME, "testmodel.NoSuchEntity");
        assertEquals(0, rows(lookup).size());
    }

    @Test
    void countsRowsAndFindsByKey() {
        ViewObject entityDefs = am.getEntityDefs();
        // The estimated count equals the number of registered names, so no rows beyond them are
        // counted.
        assertEquals(EntityDefImpl.getAllDefNames().length, entityDefs.getEstimatedRowCount());
        // The key has one part, the full name; the second argument caps the result at one row.
        Row[] found = entityDefs.findByKey(new Key(new Object[] {"testmodel.Emp"}), 1);
        assertEquals(1, found.length);
        assertEquals("Emp", found[0].getAttribute("SCName"));
        assertEquals(0, entityDefs.findByKey(new Key(new Object[] {"testmodel.NoSuchEntity"}), 1).length);
    }
}
