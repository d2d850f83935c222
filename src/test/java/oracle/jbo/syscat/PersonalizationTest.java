/*
 * Tests persdefs, the personalization definitions layered over base views and entities: creating
 * them through catalog rows, reading them back in listings and lookups, changing their clauses and
 * attributes, and removing them. A fresh root module is created before each test and shared with
 * ChangeDefsTest's helpers through its am field. The last test turns on the module property that
 * sends attributes added to customized views into the persdef instead of the base definition, and
 * checks that this holds in new modules too.
 */
package oracle.jbo.syscat;

import static oracle.jbo.syscat.ChangeDefsTest.find;
import static oracle.jbo.syscat.ChangeDefsTest.newChild;
import static oracle.jbo.syscat.ChangeDefsTest.newRow;
import static oracle.jbo.syscat.EntityDefsTest.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.PDefAttribute;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.PDefViewObject;

/** Personalization definitions (persdefs) of the test model. */
class PersonalizationTest {
    /**
     * Reassigned before each test and again by addToCustViewInANewModule, so it refers to the
     * module created last.
     */
    static SysCatAMDefsImpl am;

    @BeforeEach
    void start() {
        am = (SysCatAMDefsImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.jbo.syscat.SysCatAMDefs");
        ChangeDefsTest.am = am;
    }

    @Test
    void createsListsChangesAndRemovesPersdefs() {
        Row eo = newRow(am.getPDefEntityObjects());
        eo.setAttribute("SCFullName", "persdef.testmodel.Manager");
        Row vo = newRow(am.getPDefViewObjects());
        vo.setAttribute("SCFullName", "persdef.testmodel.EmpView");
        vo.setAttribute("SCWhereClause", "DEPTNO = 10");
        vo.setAttribute("SCQueryHint", "FIRST_ROWS");
        ChangeDefsTest.commit();
        // Looked up by the base view's name, without the persdef. prefix.
        PDefViewObject persdef = PDefViewObject.findDefObject("testmodel.EmpView");
        assertEquals("DEPTNO = 10", persdef.getWhereClause());
        assertNotNull(PDefEntityObject.findDefObject("persdef.testmodel.Manager"));

        // Re-runs the query so the listing holds the persdef just committed before find searches
        // it.
        rows(am.getPDefViewObjects());
        Row listed = find(am.getPDefViewObjects(), "persdef.testmodel.EmpView");
        assertEquals("DEPTNO = 10", listed.getAttribute("SCWhereClause"));
        assertEquals("FIRST_ROWS", listed.getAttribute("SCQueryHint"));
        ViewObject lookup = SysCatPDefEntityObjectImpl.findOrCreateSCPDefEO(am);
        // Binding the full name narrows the shared lookup view object to that one persdef.
        lookup.setNamedWhereClauseParam("BindSCFullName", "persdef.testmodel.Manager");
        assertEquals(1, rows(lookup).size());

        listed.setAttribute("SCOrderByClause", "EMPNO");
        ChangeDefsTest.commit();
        // A change made on the listed row, not on the row first created, also reaches the live
        // persdef on commit.
        assertEquals("EMPNO", persdef.getOrderByClause());

        Row dname = newChild(listed, "SCPVOPDefAttributes");
        dname.setAttribute("SCName", "Dname");
        dname.setAttribute("SCQueriable", Boolean.FALSE);
        dname.setAttribute("SCSelected", Boolean.TRUE);
        dname.setAttribute("SCMandatory", Boolean.TRUE);
        dname.setAttribute("SCDefaultValue", "SALES");
        ChangeDefsTest.commit();
        PDefAttribute attr = persdef.lookupPersonalizedAttribute("Dname");
        // Boolean flags on the catalog row become 0 or 1 on the live attribute: FALSE gives 0,
        // TRUE gives 1.
        assertEquals(0, attr.getQueriableValue());
        assertEquals(1, attr.getSelectedValue());
        assertEquals(1, attr.getMandatoryValue());
        assertEquals("SALES", attr.getDefaultValue());
        rows(am.getPDefViewObjects());
        // Making the persdef the current master row limits the detail attribute listing to that
        // persdef's attributes.
        BrowseDefsTest.selectMaster(am.getPDefViewObjects(), "persdef.testmodel.EmpView");
        assertEquals(java.util.List.of("Dname"), BrowseDefsTest.column(rows(am.getPDefAttributes()), "SCName"));
        rows(am.getPDefEntityObjects());
        BrowseDefsTest.selectMaster(am.getPDefEntityObjects(), "persdef.testmodel.Manager");
        // Manager's persdef lists four triggers, although this test added none.
        assertEquals(4, rows(am.getPDefTriggers()).size());

        // The rows are found again in the listing and removed; after the commit neither live
        // lookup finds a persdef.
        find(am.getPDefViewObjects(), "persdef.testmodel.EmpView").remove();
        find(am.getPDefEntityObjects(), "persdef.testmodel.Manager").remove();
        ChangeDefsTest.commit();
        assertNull(PDefViewObject.findDefObject("testmodel.EmpView"));
        assertNull(PDefEntityObject.findDefObject("testmodel.Manager"));
    }

    @Test
    void aPersdefViewCreatedWithAnOrderByUsesAndListsIt() {
        Row vo = newRow(am.getPDefViewObjects());
        vo.setAttribute("SCFullName", "persdef.testmodel.EmpView");
        vo.setAttribute("SCOrderByClause", "ENAME DESC");
        ChangeDefsTest.commit();
        assertEquals("ENAME DESC", PDefViewObject.findDefObject("testmodel.EmpView").getOrderByClause());
        rows(am.getPDefViewObjects());
        assertEquals("ENAME DESC", find(am.getPDefViewObjects(), "persdef.testmodel.EmpView").getAttribute("SCOrderByClause"));
        // Removes the persdef so later tests start without it.
        vo.remove();
        ChangeDefsTest.commit();
    }

    @Test
    void customizationsGoToThePersdefWhenTheModuleSaysSo() {
        // Set before the views are listed, so each listed row shows the flag as SCUsePDefForCust.
        am.setProperty(SysCatBase.SYSCAT_USE_PDEF_FOR_CUST, Boolean.TRUE);
        rows(am.getViewDefs());
        Row view = find(am.getViewDefs(), "testmodel.CustView");
        assertEquals(Boolean.TRUE, view.getAttribute("SCUsePDefForCust"));
        Row attr = newChild(view, "SCViewAttributes");
        attr.setAttribute("SCJavaType", "java.lang.String");
        String name = (String) attr.getAttribute("SCName");
        ChangeDefsTest.commit();
        PDefViewObject persdef = PDefViewObject.findDefObject("testmodel.CustView");
        assertNotNull(persdef.lookupAttributeDef(name));
        // The new attribute exists only on the persdef; the static ViewDefImpl it personalizes
        // does not have it.
        assertNull(((oracle.jbo.server.ViewDefImpl) persdef.getStaticDef()).lookupAttributeDef(name));

        addToCustViewInANewModule(Boolean.TRUE, "Note");
        assertNotNull(persdef.lookupAttributeDef("Note"));
        // The flag reaches the entity listing too: every row reports the Boolean.TRUE instance
        // itself.
        assertTrue(rows(am.getEntityDefs()).stream().allMatch(r -> r.getAttribute("SCUsePDefForCust") == Boolean.TRUE));

        addToCustViewInANewModule(new Boolean(true), "Memo"); // true, though not the Boolean.TRUE instance
        assertNotNull(persdef.lookupAttributeDef("Memo"));
        assertNull(((oracle.jbo.server.ViewDefImpl) persdef.getStaticDef()).lookupAttributeDef("Memo"));
        // CustView has no saved file, since its changes went into the persdef.
        assertFalse(ChangeDefsTest.saved("testmodel.CustView").exists());
    }

    /** Lists the views in a new root module with that SYSCAT_USE_PDEF_FOR_CUST, adds a String attribute to CustView, commits. */
    void addToCustViewInANewModule(Boolean usePDefForCust, String attrName) {
        // Replaces am with a new module, so the property set next applies only to that module.
        start();
        am.setProperty(SysCatBase.SYSCAT_USE_PDEF_FOR_CUST, usePDefForCust);
        rows(am.getViewDefs());
        Row attr = newChild(find(am.getViewDefs(), "testmodel.CustView"), "SCViewAttributes");
        attr.setAttribute("SCName", attrName);
        attr.setAttribute("SCJavaType", "java.lang.String");
        ChangeDefsTest.commit();
    }
}
