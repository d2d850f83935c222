/*
 * Tests that definitions committed through the catalog are saved to files that a separate JVM
 * loads whole. The test builds up Emp, a Manager persdef and an EmpView persdef with properties,
 * validators, triggers, criteria, sort criteria and operation parameters, and checks fragments of
 * the saved text. It then changes and removes rows through a second module. Last, it runs main in
 * a child process that loads the three definitions and saves each one again; unchanged file text
 * shows that loading kept everything.
 */
package oracle.jbo.syscat;

import static oracle.jbo.syscat.ChangeDefsTest.find;
import static oracle.jbo.syscat.ChangeDefsTest.newChild;
import static oracle.jbo.syscat.ChangeDefsTest.newRow;
import static oracle.jbo.syscat.EntityDefsTest.rows;
import static oracle.jbo.syscat.OwnedDefsTest.first;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.MetaObjectManager;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.PDefViewObject;

/** What one run saves, the next run loads whole. */
class SavedDefsTest {
    /**
     * Full names of the three definitions whose saved files are compared; main and the test use
     * them in the same order.
     */
    static final String[] SAVED = {"testmodel.Emp", "persdef.testmodel.Manager", "persdef.testmodel.EmpView"};

    /** The second run: loads the definitions and saves each one again, over the file it was loaded from. */
    public static void main(String[] args) {
        // Gets the meta object manager before any definition is looked up.
        MetaObjectManager.getSingleton();
        // Each definition is written and then saved over its own file, which the test reads back
        // once the process ends.
        EntityDefImpl.findDefObject(SAVED[0]).writeXMLContents();
        EntityDefImpl.findDefObject(SAVED[0]).saveXMLContents();
        PDefEntityObject.findDefObject(SAVED[1]).writeXMLContents();
        PDefEntityObject.findDefObject(SAVED[1]).saveXMLContents();
        PDefViewObject.findDefObject(SAVED[2]).writeXMLContents();
        PDefViewObject.findDefObject(SAVED[2]).saveXMLContents();
    }

    static String text(String fullName) throws Exception {
        // Reads the whole file that ChangeDefsTest.saved locates for that full name.
        return Files.readString(ChangeDefsTest.saved(fullName).toPath());
    }

    @Test
    void aSecondRunLoadsEverythingTheFirstRunSaved() throws Exception {
        SysCatAMDefsImpl am =
            (SysCatAMDefsImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.jbo.syscat.SysCatAMDefs");
        ChangeDefsTest.am = am;
        // ValidatorsTest's newValidator helper works on this field, so it is pointed at the same
        // module.
        ValidatorsTest.am = am;
        rows(am.getEntityDefs());
        newChild(find(am.getEntityDefs(), "testmodel.Emp"), "SCProperties").setAttribute("SCValue", "kept");
        Row eo = newRow(am.getPDefEntityObjects());
        eo.setAttribute("SCFullName", "persdef.testmodel.Manager");
        Row vo = newRow(am.getPDefViewObjects());
        vo.setAttribute("SCFullName", "persdef.testmodel.EmpView");
        // Commits the new persdefs before rows are added through their accessors.
        ChangeDefsTest.commit();
        ValidatorsTest.newValidator((RowSet) eo.getAttribute("SCPEOValidators"), "RangeValidator").setAttribute("SCMax", "9");
        Row trigger = newChild(eo, "SCPEOPDefTriggers");
        trigger.setAttribute("SCName", "BEFORE_UPDATE");
        CriteriaTest.defineCriteria((RowSet) vo.getAttribute("SCViewCriteria"));
        newChild(newChild(vo, "SCPVOOperations"), "SCParameters").setAttribute("SCName", "cap");
        ChangeDefsTest.commit();
        ValidatorsTest.newValidator((RowSet) trigger.getAttribute("SCPEOPDefTriggerValidators"), "MethodValidator")
            .setAttribute("SCMethodName", "check");
        RowSet sorts = (RowSet) ((Row) vo.getAttribute("SCSortCriteriaList")).getAttribute("SCSortCriteria");
        Row sort = sorts.createRow();
        sorts.insertRow(sort);
        sort.setAttribute("SCAttribute", "Ename");
        sort.setAttribute("SCAscending", Boolean.FALSE);
        ChangeDefsTest.commit();

        String[] first = {text(SAVED[0]), text(SAVED[1]), text(SAVED[2])};
        for (String part : List.of("<Property Name=", "BackwardDependencies=\"Empno\"", "MaxLength=\"20\"",
                                   "<Validator MethodName=\"validateEmp\" Name=\"CheckEmp\" ValidatorType=\"MethodValidator\"/>",
                                   "<Trigger TriggerType=\"BEFORE_COMMIT\">", "ListAttrNames=\"Deptno\"")) {
            // The file holds Emp's whole definition from the model, not only the new property, so
            // model attributes, validators and triggers appear in it as well.
            assertTrue(first[0].contains(part), part);
        }
        assertTrue(first[1].contains("Max=\"9\"") && first[1].contains("MethodName=\"check\""), first[1]);
        assertTrue(first[2].contains("<Item Attribute=\"Ename\" Operator=\"=\" Value=\"SMITH\"/>")
                   && first[2].contains("<SortCriteria AttributeName=\"Ename\" Descending=\"true\"/>"), first[2]);

        // Rows that a new module lists are saved again when changed or removed
        SysCatAMDefsImpl next =
            (SysCatAMDefsImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.jbo.syscat.SysCatAMDefs");
        // The new module lists the persdef through its own query; changes to that listed row are
        // saved too.
        Row listed = find(next.getPDefViewObjects(), SAVED[2]);
        first((Row) listed.getAttribute("SCSortCriteriaList"), "SCSortCriteria").setAttribute("SCAttribute", "Empno");
        next.getDBTransaction().commit();
        assertTrue(text(SAVED[2]).contains("<SortCriteria AttributeName=\"Empno\" Descending=\"true\"/>"));
        first(first(listed, "SCPVOOperations"), "SCParameters").setAttribute("SCType", "java.lang.Long");
        next.getDBTransaction().commit();
        assertTrue(text(SAVED[2]).contains("<Parameter Name=\"cap\" Type=\"java.lang.Long\"/>"));
        first(listed, "SCViewCriteria").remove();
        next.getDBTransaction().commit();
        first[2] = text(SAVED[2]);
        // After its only view criteria is removed, the saved file has no ViewCriteria element.
        assertTrue(!first[2].contains("<ViewCriteria"), first[2]);

        // Starts a new JVM with the same class path and session definition directory, running main
        // in an empty temporary working directory.
        Process second = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                                            System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
                                            "-Djbo.sessiondef.dir=" + System.getProperty("jbo.sessiondef.dir"),
                                            SavedDefsTest.class.getName())
            .directory(Files.createTempDirectory("second-run").toFile()).inheritIO().start();
        // Exit code 0 means main finished without an exception.
        assertEquals(0, second.waitFor());
        // The texts the child saved must equal what this JVM last saved, file for file.
        assertEquals(List.of(first), List.of(text(SAVED[0]), text(SAVED[1]), text(SAVED[2])));
        // Removes the two persdefs so later tests don't find them.
        eo.remove();
        vo.remove();
        ChangeDefsTest.commit();
    }
}
