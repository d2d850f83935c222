/*
 * Checks, against the model in src/test/resources/testmodel, that the catalog module lists entity
 * associations with their ends and end attributes, and view link definitions with their ends. Each
 * test picks a master row by key with selectMaster, then reads the detail view object that follows
 * that master. Both tests share one module created before any test runs. So each test selects its
 * own master instead of depending on what the other left current.
 */
package oracle.jbo.syscat;

import static oracle.jbo.syscat.BrowseDefsTest.column;
import static oracle.jbo.syscat.BrowseDefsTest.selectMaster;
import static oracle.jbo.syscat.EntityDefsTest.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.server.ApplicationModuleImpl;

/** Entity associations, view link definitions and their ends, on the model in src/test/resources/testmodel. */
class AssociationsTest {
    static SysCatAMDefsImpl am;

    @BeforeAll
    static void start() {
        am = (SysCatAMDefsImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.jbo.syscat.SysCatAMDefs");
    }

    @Test
    void listsAssociationsTheirEndsAndTheEndAttributes() {
        List<Row> assocs = rows(am.getEntityAssocs());
        assertTrue(column(assocs, "SCFullName").contains("testmodel.DeptEmpAssoc"));
        // The association is looked up by its full name as a one-part key. The clause is then read
        // from whatever row is current, so the selection has to happen first.
        selectMaster(am.getEntityAssocs(), "testmodel.DeptEmpAssoc");
        assertEquals("DEPT.DEPTNO = EMP.DEPTNO", am.getEntityAssocs().getCurrentRow().getAttribute("SCAssociationClause"));

        List<Row> ends = rows(am.getAssocEnds());
        assertEquals(List.of("Dept", "Emps"), column(ends, "SCName"));
        // The ends come in source-then-destination order. Dept is the source end with cardinality
        // 1 and cascade delete. Emps is the destination with cardinality -1 and an order-by on
        // EMPNO.
        assertEquals(List.of(true, false), column(ends, "SCIsSource"));
        assertEquals(List.of(1, -1), column(ends, "SCCardinality"));
        assertEquals(List.of(true, false), column(ends, "SCIsCascadeDelete"));
        assertEquals(List.of(25, 25), column(ends, "SCDefType"));
        assertEquals("EMPNO", ends.get(1).getAttribute("SCOrderByClause"));

        // End attributes are reached through an accessor attribute on the end row that returns a
        // row iterator. Each one is recorded as name@owner, so the owner entity is checked along
        // with the name.
        RowIterator attrs = (RowIterator) ends.get(1).getAttribute("SCAssocEndAttributes");
        List<Object> names = new ArrayList<>();
        while (attrs.hasNext()) {
            Row attr = attrs.next();
            names.add(attr.getAttribute("SCName") + "@" + attr.getAttribute("SCOwner"));
        }
        assertEquals(List.of("Deptno@testmodel.Emp"), names);
    }

    @Test
    void listsViewLinkDefinitionsAndTheirEnds() {
        // The returned list is discarded; the call is made before selectMaster looks the link up
        // by key.
        rows(am.getViewLinkDefs());
        selectMaster(am.getViewLinkDefs(), "testmodel.DeptEmpLink");
        Row link = am.getViewLinkDefs().getCurrentRow();
        assertEquals(":Bind_Deptno = EMP.DEPTNO", link.getAttribute("SCAssociationClause"));
        assertEquals("testmodel.DeptEmpAssoc", link.getAttribute("SCBaseAssociation"));
        List<Row> ends = rows(am.getViewLinkEnds());
        // Link ends are owned by view definitions, where the association ends above name entity
        // owners.
        assertEquals(List.of("testmodel.DeptView", "testmodel.EmpView"), column(ends, "SCOwner"));
        assertEquals(List.of(26, 26), column(ends, "SCDefType"));
    }
}
