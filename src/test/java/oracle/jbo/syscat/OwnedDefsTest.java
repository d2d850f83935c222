/*
 * Tests how the catalog lists, adds, changes and removes definitions owned by other definitions:
 * list bindings, view accessors, operations with their parameters, and resource bundles of views,
 * entities, application modules and persdefs. One root module is created before all tests and
 * handed to ChangeDefsTest, whose newRow, newChild, find and commit helpers act on that module.
 * Accessor attributes of a catalog row return row iterators, which names reads one column at a
 * time. Each change is checked both in catalog rows and in the live definition objects, which pick
 * up every committed change.
 */
package oracle.jbo.syscat;

import static oracle.jbo.syscat.ChangeDefsTest.find;
import static oracle.jbo.syscat.ChangeDefsTest.newChild;
import static oracle.jbo.syscat.EntityDefsTest.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.jbo.NameValuePairs;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.OperationDefinitionImpl;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.ViewDefImpl;

/** List bindings, view accessors, operations and resource bundles. */
class OwnedDefsTest {
    /**
     * Also stored in ChangeDefsTest.am by start, because the helpers borrowed from that class work
     * on whatever module that field holds.
     */
    static SysCatAMDefsImpl am;

    @BeforeAll
    static void start() {
        am = (SysCatAMDefsImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.jbo.syscat.SysCatAMDefs");
        ChangeDefsTest.am = am;
    }

    /**
     * Resetting first rewinds an iterator that an earlier call may already have walked, so
     * repeated calls on the same accessor return the full list again.
     */
    static List<Object> names(Object accessor, String attr) {
        List<Object> out = new ArrayList<>();
        RowIterator it = (RowIterator) accessor;
        it.reset();
        while (it.hasNext()) {
            out.add(it.next().getAttribute(attr));
        }
        return out;
    }

    static Row def(ViewObject vo, String name) {
        // Runs the query before searching, so find sees freshly fetched rows, including
        // definitions committed since the last query.
        rows(vo);
        return find(vo, name);
    }

    @Test
    void listsListBindingsAndViewAccessorsOfAViewAndAnEntity() {
        Row view = def(am.getViewDefs(), "testmodel.EmpView");
        // Only the first binding's name is checked, so EmpView may carry other bindings as well.
        assertEquals("LOV_Deptno", names(view.getAttribute("SCViewListBindings"), "SCName").get(0));
        assertEquals("Depts", names(view.getAttribute("SCViewListBindings"), "SCListVOName").get(0));
        assertEquals(List.of("testmodel.DeptView"), names(view.getAttribute("SCViewViewAccessors"), "SCViewDefFullName"));
        Row entity = def(am.getEntityDefs(), "testmodel.Dept");
        assertEquals(List.of("LOV_Dname"), names(entity.getAttribute("SCEntityListBindings"), "SCName"));
        assertEquals(List.of("DeptNames"), names(entity.getAttribute("SCEntityViewAccessors"), "SCName"));
    }

    /** The catalog row of a new persdef of testmodel.DeptView, committed. */
    static Row persdefOfDeptView() {
        // The persdef's full name is the base view's name with a persdef. prefix; its live object
        // is later looked up by the base name testmodel.DeptView.
        Row pdef = ChangeDefsTest.newRow(am.getPDefViewObjects());
        pdef.setAttribute("SCFullName", "persdef.testmodel.DeptView");
        // Committed before returning, so a caller can look up the live persdef right away.
        ChangeDefsTest.commit();
        return pdef;
    }

    @Test
    void listsOperationsRowOperationsAndParameters() {
        Row view = def(am.getViewDefs(), "testmodel.EmpView");
        // Operations apply to the view as a whole and row operations to each row; EmpView has one
        // of each, raiseAll and transfer.
        assertEquals(List.of("raiseAll"), names(view.getAttribute("SCViewOperations"), "SCId"));
        assertEquals(List.of("transfer"), names(view.getAttribute("SCViewRowOperations"), "SCId"));
        assertEquals(List.of("boolean"), names(view.getAttribute("SCViewRowOperations"), "SCReturnType"));
        // first takes the accessor's first row, here the only operation, and its parameter rows
        // are read through a nested accessor.
        assertEquals(List.of("pct"), names(first(view, "SCViewOperations").getAttribute("SCParameters"), "SCName"));
        assertEquals(List.of("deptno", "note"), names(first(view, "SCViewRowOperations").getAttribute("SCParameters"), "SCName"));
    }

    static Row first(Row owner, String accessor) {
        // The accessor attribute holds a row iterator; first moves to its first row and returns
        // it.
        return ((RowIterator) owner.getAttribute(accessor)).first();
    }

    @Test
    void listsTheListBindingsAndViewAccessorsAddedToAPersdefEntity() {
        Row pdef = ChangeDefsTest.newRow(am.getPDefEntityObjects());
        pdef.setAttribute("SCFullName", "persdef.testmodel.Manager");
        // The new persdef is committed on its own, and a second commit then saves the two children
        // added under it.
        ChangeDefsTest.commit();
        newChild(pdef, "SCPEOListBindings").setAttribute("SCListVOName", "Bosses");
        newChild(pdef, "SCPEOViewAccessors").setAttribute("SCViewDefFullName", "testmodel.EmpView");
        ChangeDefsTest.commit();
        assertEquals(List.of("Bosses"), names(pdef.getAttribute("SCPEOListBindings"), "SCListVOName"));
        assertEquals(List.of("testmodel.EmpView"), names(pdef.getAttribute("SCPEOViewAccessors"), "SCViewDefFullName"));
        // Removing the persdef and committing takes Manager's persdef out again, so later tests on
        // the shared module don't see it.
        pdef.remove();
        ChangeDefsTest.commit();
    }

    @Test
    void showsTheResourceBundleOfADefinition() {
        Row bundle = (Row) def(am.getEntityDefs(), "testmodel.Dept").getAttribute("SCResBundle");
        assertEquals("testmodel.DeptMsgBundle", bundle.getAttribute("SCResourceBundleId"));
        // Emp has no resource bundle, so the accessor yields null rather than a row.
        assertNull(def(am.getEntityDefs(), "testmodel.Emp").getAttribute("SCResBundle"));
        Row module = (Row) def(am.getApplicationModuleDefs(), "testmodel.EmpModule").getAttribute("SCResBundle");
        // The module reports the same bundle id as Dept.
        assertEquals("testmodel.DeptMsgBundle", module.getAttribute("SCResourceBundleId"));
    }

    @Test
    void addsListBindingsViewAccessorsOperationsAndParametersAndRemovesThem() {
        Row view = def(am.getViewDefs(), "testmodel.EmpView");
        Row added = newChild(view, "SCViewListBindings");
        // A new list binding gets a default name made of a prefix and a number, here ListBinding1.
        assertEquals("ListBinding1", added.getAttribute("SCName"));
        added.setAttribute("SCListVOName", "Depts");
        ChangeDefsTest.commit();
        // The commit reaches the live definition: EmpView's ViewDefImpl now finds the binding
        // under its default name.
        assertEquals("Depts", ViewDefImpl.findDefObject("testmodel.EmpView").findListBindingDef("ListBinding1").getListVOName());

        Row pdef = persdefOfDeptView();
        PDefViewObject persdef = PDefViewObject.findDefObject("testmodel.DeptView");
        Row lb = newChild(pdef, "SCPVOListBindings");
        lb.setAttribute("SCListVOName", "Emps");
        Row va = newChild(pdef, "SCPVOViewAccessors");
        // Like list bindings, view accessors get a numbered default name.
        assertEquals("ViewAccessor1", va.getAttribute("SCName"));
        va.setAttribute("SCViewDefFullName", "testmodel.EmpView");
        // base is a view-level operation and op below is a row-level one; each receives one
        // parameter.
        Row base = newChild(pdef, "SCPVOOperations");
        base.setAttribute("SCMethodName", "reset");
        newChild(base, "SCParameters").setAttribute("SCName", "hard");
        Row op = newChild(pdef, "SCPVORowOperations");
        // The id is read right after creation and is the key later used to look up the live row
        // operation definition.
        String id = (String) op.getAttribute("SCId");
        op.setAttribute("SCMethodName", "promote");
        op.setAttribute("SCReturnType", "void");
        Row param = newChild(op, "SCParameters");
        param.setAttribute("SCName", "level");
        ChangeDefsTest.commit();
        assertEquals(List.of("hard"), names(base.getAttribute("SCParameters"), "SCName"));
        // Only the type is set after the first commit, so this commit changes an existing
        // parameter rather than creating one.
        param.setAttribute("SCType", "java.lang.Integer");
        ChangeDefsTest.commit();
        assertEquals("java.lang.Integer", persdef.lookupRowOperationDefinition(id).lookupParameter("level").getType());
        assertEquals("Emps", persdef.findListBindingDef("ListBinding1").getListVOName());
        assertEquals("testmodel.EmpView", persdef.findViewAccessorDef("ViewAccessor1").getViewDefFullName());
        // Kept so later steps can check that changes committed after this point are applied to
        // this same object, not only to one looked up afresh.
        OperationDefinitionImpl live = persdef.lookupRowOperationDefinition(id);
        assertEquals("promote", live.getMethodName());
        assertEquals(List.of("level"), names(op.getAttribute("SCParameters"), "SCName"));

        op.setAttribute("SCReturnType", "int");
        param.setAttribute("SCType", "java.lang.Long");
        ChangeDefsTest.commit();
        // The return type and the parameter type change in place on the object fetched before the
        // commit.
        assertEquals("int", live.getReturnType());
        assertEquals("java.lang.Long", live.lookupParameter("level").getType());

        param.remove();
        ChangeDefsTest.commit();
        assertNull(live.lookupParameter("level"));
        // Removes the operation from the live persdef directly, outside the catalog; committing a
        // change to its catalog row afterwards must not bring it back.
        persdef.removeRowOperation(id);
        op.setAttribute("SCReturnType", "long");
        ChangeDefsTest.commit();
        assertNull(persdef.lookupRowOperationDefinition(id));
        // Removing every remaining child and committing empties the persdef, so each lookup by
        // default name or id then finds nothing.
        op.remove();
        base.remove();
        lb.remove();
        va.remove();
        ChangeDefsTest.commit();
        assertNull(persdef.lookupRowOperationDefinition(id));
        assertNull(persdef.findListBindingDef("ListBinding1"));
        assertNull(persdef.findViewAccessorDef("ViewAccessor1"));

        def(am.getEntityDefs(), "testmodel.Dept");
        ViewObject ops = am.createViewObject(null, "oracle.jbo.syscat.SysCatOperationDef");
        NameValuePairs nvp = new NameValuePairs();
        // Setting parent type 21 and the entity's full name when the row is created places the
        // operation under testmodel.Dept.
        nvp.setAttribute("SCParentDefType", 21);
        nvp.setAttribute("SCParentFullName", "testmodel.Dept");
        Row entityOp = ops.createAndInitRow(nvp);
        ops.insertRow(entityOp);
        entityOp.setAttribute("SCMethodName", "close");
        ChangeDefsTest.commit();
        // The live entity definition finds the new operation under the id the catalog row reports.
        assertEquals("close", EntityDefImpl.findDefObject("testmodel.Dept")
                                  .lookupOperationDefinition((String) entityOp.getAttribute("SCId")).getMethodName());
    }

    @Test
    void createsAResourceBundleEntry() {
        ViewObject bundles = am.createViewObject(null, "oracle.jbo.syscat.SysCatResourceBundleDef");
        Row row = bundles.createRow();
        bundles.insertRow(row);
        // A new bundle row gets a default id; this first one ends in 1.
        assertEquals("sessiondef.mypackage.common.MyResourceBundle1", row.getAttribute("SCResourceBundleId"));
        // Parent types 21, 11 and 1 attach the three bundles to an entity, a view and an
        // application module.
        row.setAttribute("SCParentDefType", 21);
        row.setAttribute("SCParentFullName", "testmodel.Manager");
        Row forView = bundles.createRow();
        bundles.insertRow(forView);
        forView.setAttribute("SCResourceBundleId", "testmodel.ViewStrings");
        forView.setAttribute("SCParentDefType", 11);
        forView.setAttribute("SCParentFullName", "testmodel.DeptView");
        Row forModule = bundles.createRow();
        bundles.insertRow(forModule);
        forModule.setAttribute("SCResourceBundleId", "testmodel.ModuleStrings");
        forModule.setAttribute("SCParentDefType", 1);
        forModule.setAttribute("SCParentFullName", "testmodel.TreeRoot");
        ChangeDefsTest.commit();
        // With no id set, the default id is kept as the bundle's id on the live entity definition.
        assertEquals("sessiondef.mypackage.common.MyResourceBundle1",
                     EntityDefImpl.findDefObject("testmodel.Manager").getResourceBundleDef().getResourceBundleId());
        Row listed = (Row) def(am.getEntityDefs(), "testmodel.Manager").getAttribute("SCResBundle");
        assertEquals("sessiondef.mypackage.common.MyResourceBundle1", listed.getAttribute("SCResourceBundleId"));
        assertEquals("testmodel.ViewStrings",
                     ((Row) def(am.getViewDefs(), "testmodel.DeptView").getAttribute("SCResBundle")).getAttribute("SCResourceBundleId"));
        assertEquals("testmodel.ModuleStrings",
                     ((Row) def(am.getApplicationModuleDefs(), "testmodel.TreeRoot").getAttribute("SCResBundle")).getAttribute("SCResourceBundleId"));
    }
}
