/*
 * Checks the catalog's listings of view definitions, module definitions with their view usages,
 * entity and view attributes, and the entity usages of a view, all on the test model. It also
 * supplies two helpers that the other catalog tests import. column projects one attribute out of a
 * row list. selectMaster makes a keyed row current on a master view object, so that its detail
 * view objects show that master's children. One module instance is created before any test runs
 * and shared by all of them.
 */
package oracle.jbo.syscat;

import static oracle.jbo.syscat.EntityDefsTest.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewDefImpl;

/** View, module, attribute and entity usage definitions, on the model in src/test/resources/testmodel. */
class BrowseDefsTest {
    static SysCatAMDefsImpl am;

    @BeforeAll
    static void start() {
        am = (SysCatAMDefsImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.jbo.syscat.SysCatAMDefs");
    }

    static List<Object> column(List<Row> rows, String attr) {
        // Keeps the rows' order and keeps nulls. Any list compared against it has to match
        // position by position.
        return rows.stream().map(r -> r.getAttribute(attr)).collect(Collectors.toList());
    }

    /** Makes the row of that key the master's current row. */
    static void selectMaster(ViewObject master, Object... key) {
        // Asks for at most one row. The assertion fails the caller when the key matches nothing,
        // so a later detail read never runs against a master row left over from before.
        Row[] found = master.findByKey(new Key(key), 1);
        assertEquals(1, found.length);
        master.setCurrentRow(found[0]);
    }

    @Test
    void listsViewDefinitions() {
        List<Row> rows = rows(am.getViewDefs());
        // The catalog must list exactly the names the framework reports for all view definitions,
        // in the same order.
        assertEquals(List.of(ViewDefImpl.getAllDefNames()), column(rows, "SCFullName"));
        Row emp = am.getViewDefs().findByKey(new Key(new Object[] {"testmodel.EmpView"}), 1)[0];
        assertEquals(11, emp.getAttribute("SCDefType"));
        assertEquals("EmpView", emp.getAttribute("SCName"));
        // Fetch size comes back as a Short, so the expected value is cast; a plain int 10 would
        // not be equal to it.
        assertEquals((short) 10, emp.getAttribute("SCFetchSize"));
        assertEquals(Boolean.FALSE, emp.getAttribute("SCHasPDef"));
        // The estimate must agree with the number of rows actually read.
        assertEquals((long) rows.size(), am.getViewDefs().getEstimatedRowCount());
        ViewObject lookup = SysCatViewDefImpl.findOrCreateSCViewDef(am);
        // This lookup view object is narrowed by the BindSCFullName parameter, so only EmpView
        // comes back.
        lookup.setNamedWhereClauseParam("BindSCFullName", "testmodel.EmpView");
        assertEquals(List.of("EmpView"), column(rows(lookup), "SCName"));
    }

    @Test
    void listsCustomizableViewDefinitionsOnly() {
        assertEquals(List.of("testmodel.EmpView"), column(rows(am.getEditableViewDefs()), "SCFullName"));
    }

    @Test
    void listsModulesAndTheirViewUsages() {
        List<Row> modules = rows(am.getApplicationModuleDefs());
        // containsAll is used instead of equality. The catalog's own module definition is listed
        // next to the test model's modules, and the assertion does not rule out other entries.
        assertTrue(column(modules, "SCFullName").containsAll(List.of("testmodel.EmpModule", "oracle.jbo.syscat.SysCatAMDefs")));
        selectMaster(am.getApplicationModuleDefs(), "testmodel.EmpModule");
        List<Row> usages = rows(am.getViewUsages());
        assertEquals(List.of("Emps"), column(usages, "SCName"));
        assertEquals(List.of("testmodel.EmpView"), column(usages, "SCViewDefFullName"));
    }

    @Test
    void listsTheAttributesOfAnEntityAndOfAView() {
        selectMaster(am.getEntityDefs(), "testmodel.Dept");
        List<Row> attrs = rows(am.getEntityAttrDefs());
        assertEquals(List.of("Deptno", "Dname", "Emps"), column(attrs, "SCName"));
        // Only the first two Java types are compared. The third attribute, Emps, is the one
        // carrying the DeptEmpAssoc association.
        assertEquals(List.of(Integer.class.getName(), String.class.getName()), column(attrs, "SCJavaType").subList(0, 2));
        assertEquals(List.of(true, false, false), column(attrs, "SCPrimaryKey"));
        assertEquals("testmodel.DeptEmpAssoc", attrs.get(2).getAttribute("SCAssociation"));
        assertEquals("DEPTNO", attrs.get(0).getAttribute("SCColumnName"));

        selectMaster(am.getViewDefs(), "testmodel.EmpView");
        List<Row> viewAttrs = rows(am.getViewAttrDefs());
        assertEquals(List.of("Empno", "Deptno", "Dname"), column(viewAttrs, "SCName"));
        assertEquals(List.of("Dept", "Dname"), List.of(viewAttrs.get(2).getAttribute("SCEntityUsageName"),
                                                       viewAttrs.get(2).getAttribute("SCEntityAttrName")));
        // Dname in EmpView comes from the Dept entity usage. Its base attribute row leads back to
        // the Dname attribute of testmodel.Dept.
        Row base = (Row) viewAttrs.get(2).getAttribute("SCBaseAttribute");
        assertNotNull(base);
        assertEquals("testmodel.Dept", base.getAttribute("SCParentFullName"));
        assertEquals("Dname", base.getAttribute("SCName"));
    }

    @Test
    void listsTheEntityUsagesOfAView() {
        selectMaster(am.getViewDefs(), "testmodel.EmpView");
        List<Row> usages = rows(am.getEntityUsages());
        assertEquals(List.of("Emp", "Dept"), column(usages, "SCName"));
        assertEquals(List.of("testmodel.Emp", "testmodel.Dept"), column(usages, "SCEntityDefFullName"));
    }

    @Test
    void aMasterNamingNoDefinitionHasNoDetails() {
        // The definition is registered only long enough to be listed and selected as master.
        // Deregistering it afterwards leaves a current master row whose name resolves to no
        // definition. Both detail lists must then come back empty.
        ViewDefImpl gone = ViewDefImpl.createViewDef(1, null);
        gone.setFullName("testmodel.Gone");
        gone.registerSessionDefObject();
        rows(am.getViewDefs());
        selectMaster(am.getViewDefs(), "testmodel.Gone");
        gone.deregisterSessionObject();
        assertEquals(0, rows(am.getViewAttrDefs()).size());
        assertEquals(0, rows(am.getEntityUsages()).size());
    }
}
