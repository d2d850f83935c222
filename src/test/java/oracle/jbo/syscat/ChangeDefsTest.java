/*
 * Drives definition changes through the catalog's view objects: create or edit a row, commit the
 * module's transaction, then read the result back from the framework's definition lookups and from
 * the catalog listings. The tests expect a commit to register definitions and write their XML
 * files under jbo.sessiondef.dir, and, for a view with SCSDOGen set, a schema file under
 * jbo.sdo.schema.dir. Removing the row and committing undoes them. The static helpers are shared
 * with ChangeAssociationsTest and CriteriaTest. commit acts on whichever module is in the static
 * field.
 */
package oracle.jbo.syscat;

import static oracle.jbo.syscat.EntityDefsTest.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AMViewUsage;
import oracle.jbo.server.ApplicationModuleDefImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ViewAttributeDefImpl;
import oracle.jbo.server.ViewDefImpl;

/** Definitions created, changed and removed through the catalog's entity objects. */
class ChangeDefsTest {
    /**
     * Set by start, but ChangeAssociationsTest also overwrites it, so commit uses the module
     * stored here last.
     */
    static SysCatAMDefsImpl am;

    @BeforeAll
    static void start() {
        am = (SysCatAMDefsImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.jbo.syscat.SysCatAMDefs");
    }

    static void commit() {
        am.getDBTransaction().commit();
    }

    static File saved(String fullName) {
        // Turns each dot of the full name into a directory separator and adds .xml. For example,
        // testmodel.EmpModule becomes testmodel/EmpModule.xml under the jbo.sessiondef.dir
        // directory. If that property is unset, the path is taken relative to the working
        // directory.
        return new File(System.getProperty("jbo.sessiondef.dir"), fullName.replace('.', '/') + ".xml");
    }

    @Test
    void createsAndRemovesAnEntityDefinition() {
        ViewObject entityDefs = am.getEntityDefs();
        Row row = entityDefs.createRow();
        entityDefs.insertRow(row);
        // The full name is read after insertion and is expected to be generated already, under
        // sessiondef.mypackage.
        String name = (String) row.getAttribute("SCFullName");
        assertTrue(name.startsWith("sessiondef.mypackage.MyEntityDef"), name);
        row.setAttribute("SCSource", "MY_TABLE");
        row.setAttribute("SCBaseDefObject", "testmodel.Dept");
        // A null SCUpdateChangedColumns must not stop the commit.
        row.setAttribute("SCUpdateChangedColumns", null);
        commit();

        EntityDefImpl def = EntityDefImpl.findDefObject(name);
        assertEquals("MY_TABLE", def.getSource());
        // The base definition is set in the row as a full name but comes back from the framework
        // as an entity definition object.
        assertEquals("testmodel.Dept", ((EntityDefImpl) def.getBaseDefObject()).getFullName());
        assertTrue(saved(name).isFile());
        // The same catalog view object returns the new definition by key, with the source set
        // before the commit.
        Row listed = entityDefs.findByKey(new Key(new Object[] {name}), 1)[0];
        assertEquals("MY_TABLE", listed.getAttribute("SCSource"));

        listed.remove();
        commit();
        assertThrows(NoDefException.class, () -> EntityDefImpl.findDefObject(name));
        assertTrue(!saved(name).exists());
        // After removal the key lookup returns an empty array rather than a row.
        assertEquals(0, entityDefs.findByKey(new Key(new Object[] {name}), 1).length);
    }

    static Row newRow(ViewObject vo) {
        Row row = vo.createRow();
        vo.insertRow(row);
        return row;
    }

    static Row newChild(Row parent, String accessor) {
        RowSet children = (RowSet) parent.getAttribute(accessor);
        Row row = children.createRow();
        children.insertRow(row);
        return row;
    }

    static Row find(ViewObject vo, Object... key) {
        Row[] rows = vo.findByKey(new Key(key), 1);
        // Returns null instead of failing when nothing matches, so callers can test for absence;
        // CriteriaTest.pdefRow does this.
        return rows.length == 0 ? null : rows[0];
    }

    @Test
    void createsAServiceViewWithItsSchemaAndRemovesBoth() {
        Row view = newRow(am.getViewDefs());
        String name = (String) view.getAttribute("SCFullName");
        assertTrue(name.startsWith("sessiondef.mypackage.MyViewDef"), name);
        // With SCSDOGen true, the commit is expected to write an .xsd schema for the view.
        // Removing the view must delete it again.
        view.setAttribute("SCSDOGen", Boolean.TRUE);
        view.setAttribute("SCWhereClause", "EMPNO > 0");
        Row usage = newChild(view, "SCEntityUsages");
        usage.setAttribute("SCEntityDefFullName", "testmodel.Emp");
        Row attr = newChild(view, "SCViewAttributes");
        // The view attribute names its entity usage by the name generated for the usage row, so
        // the usage row must be created first. The committed definition shows the generated names
        // EntityUsage1 and Attr1, and ENAME taken from the entity attribute's column.
        attr.setAttribute("SCEntityUsageName", usage.getAttribute("SCName"));
        attr.setAttribute("SCEntityAttrName", "Ename");
        commit();

        ViewDefImpl def = ViewDefImpl.findDefObject(name);
        assertEquals("EMPNO > 0", def.getWhereClause());
        assertEquals("EntityUsage1", def.getEntityUsages()[0].getName());
        ViewAttributeDefImpl ename = (ViewAttributeDefImpl) def.findAttributeDef("Attr1");
        assertEquals("Ename", ename.getEntityAttributeDef().getName());
        assertEquals("ENAME", ename.getColumnName());
        File xsd = new File(System.getProperty("jbo.sdo.schema.dir"), name.replace('.', '/') + ".xsd");
        assertTrue(xsd.isFile());
        assertEquals("EMPNO > 0", find(am.getViewDefs(), name).getAttribute("SCWhereClause"));

        find(am.getViewDefs(), name).remove();
        commit();
        assertThrows(NoDefException.class, () -> ViewDefImpl.findDefObject(name));
        assertTrue(!xsd.exists());
    }

    @Test
    void createsAModuleWithAViewUsage() {
        Row module = newRow(am.getApplicationModuleDefs());
        String name = (String) module.getAttribute("SCFullName");
        Row usage = newChild(module, "SCViewUsages");
        usage.setAttribute("SCName", "Emps");
        usage.setAttribute("SCViewDefFullName", "testmodel.EmpView");
        commit();

        AMViewUsage[] usages = ApplicationModuleDefImpl.findDefObject(name).getAMViewUsages();
        assertEquals("Emps testmodel.EmpView", usages[0].getName() + " " + usages[0].getDefName());
        assertTrue(saved(name).isFile());
    }

    @Test
    void addsAViewUsageToAnExistingModule() {
        // The list is read before find looks up the existing module by key.
        rows(am.getApplicationModuleDefs());
        Row usage = newChild(find(am.getApplicationModuleDefs(), "testmodel.EmpModule"), "SCViewUsages");
        usage.setAttribute("SCName", "MoreEmps");
        usage.setAttribute("SCViewDefFullName", "testmodel.EmpView");
        commit();
        AMViewUsage[] usages = ApplicationModuleDefImpl.findDefObject("testmodel.EmpModule").getAMViewUsages();
        // The new usage must come last among the module's usages, and committing must save the
        // changed module to its file.
        assertEquals("MoreEmps", usages[usages.length - 1].getName());
        assertTrue(saved("testmodel.EmpModule").isFile());
    }

    @Test
    void addsAttributesToAnEntity() {
        Row entity = newRow(am.getEntityDefs());
        String name = (String) entity.getAttribute("SCFullName");
        Row attr = newChild(entity, "SCEntityAttributes");
        // Attribute names are generated as children are added: Attr1, then Attr2. The second keeps
        // its defaults but still counts, giving two attributes.
        assertEquals("Attr1", attr.getAttribute("SCName"));
        attr.setAttribute("SCJavaType", "java.lang.Integer");
        attr.setAttribute("SCPrimaryKey", Boolean.TRUE);
        assertEquals("Attr2", newChild(entity, "SCEntityAttributes").getAttribute("SCName"));
        commit();

        EntityDefImpl def = EntityDefImpl.findDefObject(name);
        AttributeDefImpl attr1 = (AttributeDefImpl) def.findAttributeDef("Attr1");
        assertEquals(Integer.class, attr1.getJavaType());
        assertTrue(attr1.isPrimaryKey());
        assertEquals(2, def.getAttributeCount());
    }

    @Test
    void setsChangesAndRemovesAProperty() {
        Row entity = find(am.getEntityDefs(), "testmodel.Dept");
        Row prop = newChild(entity, "SCProperties");
        prop.setAttribute("SCValue", "red");
        commit();
        EntityDefImpl dept = EntityDefImpl.findDefObject("testmodel.Dept");
        // The property's generated name is read from the row and used as the key into the live
        // definition's property map.
        String propName = (String) prop.getAttribute("SCName");
        assertEquals("red", dept.getProperties().get(propName));

        // Editing the same row and committing again updates the definition object fetched earlier,
        // and the catalog listing shows the same value.
        prop.setAttribute("SCValue", "blue");
        commit();
        assertEquals("blue", dept.getProperties().get(propName));
        RowIterator listed = (RowIterator) find(am.getEntityDefs(), "testmodel.Dept").getAttribute("SCProperties");
        assertEquals("blue", listed.first().getAttribute("SCValue"));

        prop.remove();
        commit();
        // After removal and commit the map has no entry for that name.
        assertEquals(null, dept.getProperties().get(propName));

        BrowseDefsTest.selectMaster(am.getEntityDefs(), "testmodel.Dept");
        // Entity attribute rows are keyed by the entity's full name and the attribute name
        // together. They are found in the detail view of the entity just selected as master.
        Row dname = find(am.getEntityAttrDefs(), "testmodel.Dept", "Dname");
        newChild(dname, "SCProperties").setAttribute("SCValue", "label");
        commit();
        assertTrue(((AttributeDefImpl) dept.findAttributeDef("Dname")).getProperties().containsValue("label"));
    }

    @Test
    void aFailedPostLeavesNoDefinitionRegistered() {
        Row entity = newRow(am.getEntityDefs());
        String name = (String) entity.getAttribute("SCFullName");
        // A base definition name that resolves to nothing makes the commit throw NoDefException,
        // and the new definition must not be left registered. Removing the row lets a second
        // commit go through.
        entity.setAttribute("SCBaseDefObject", "testmodel.NoSuchEntity");
        assertThrows(NoDefException.class, ChangeDefsTest::commit);
        assertThrows(NoDefException.class, () -> EntityDefImpl.findDefObject(name));
        entity.remove();
        commit();
    }
}
