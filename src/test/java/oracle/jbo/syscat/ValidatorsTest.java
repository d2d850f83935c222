/*
 * Tests that the SysCatAMDefs view objects list the validators and triggers of the testmodel
 * entities. It also checks that inserting, changing and removing those rows, once committed,
 * changes the live definitions returned by EntityDefImpl and PDefEntityObject. start() creates one
 * root module and stores it in ChangeDefsTest.am before any test calls ChangeDefsTest's row and
 * commit helpers. Rows are reached through accessor attributes such as SCEntityValidators. list(),
 * named() and values() turn those rows into strings for comparison, and names() does the same for
 * live validator objects.
 */
package oracle.jbo.syscat;

import static oracle.jbo.syscat.BrowseDefsTest.selectMaster;
import static oracle.jbo.syscat.ChangeDefsTest.find;
import static oracle.jbo.syscat.EntityDefsTest.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.jbo.JboException;
import oracle.jbo.NameValuePairs;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.rules.JboAbstractValidator;
import oracle.jbo.rules.JboCompareValidator;
import oracle.jbo.rules.JboMethodValidator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.PDefAttribute;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.TriggerType;
import oracle.jbo.RowIterator;
import oracle.jbo.server.ApplicationModuleImpl;

/** Validators and triggers of the entity testmodel.Emp. */
class ValidatorsTest {
    /**
     * Shared by every test, so definitions changed and committed in one test are read from the
     * same module by the others.
     */
    static SysCatAMDefsImpl am;

    @BeforeAll
    static void start() {
        am = (SysCatAMDefsImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.jbo.syscat.SysCatAMDefs");
        // ChangeDefsTest's static helpers used below are given this same module.
        ChangeDefsTest.am = am;
    }

    /** "name:type:kind column" for each row of an accessor. */
    static List<String> list(Object accessor, String kindColumn) {
        List<String> out = new ArrayList<>();
        // The accessor must be a RowIterator; rows are read from its current position to the end.
        RowIterator it = (RowIterator) accessor;
        while (it.hasNext()) {
            Row r = it.next();
            // With kindColumn null the entry is only "name:type", for example
            // "EnameLength:LengthValidator"; with "SCMax" the Deptno range gives
            // "DeptnoRange:RangeValidator:99".
            out.add(r.getAttribute("SCName") + ":" + r.getAttribute("SCValidatorType")
                    + (kindColumn == null ? "" : ":" + r.getAttribute(kindColumn)));
        }
        return out;
    }

    static Row emp() {
        rows(am.getEntityDefs());
        // Entity definitions are fetched with rows() just before find picks testmodel.Emp.
        return find(am.getEntityDefs(), "testmodel.Emp");
    }

    @Test
    void listsTheValidatorsOfAnEntityAnAttributeAllAttributesAndATrigger() {
        Row emp = emp();
        // Entity-level validators are expected in declaration order: the compare validator, then
        // the method validator.
        assertEquals(List.of("EmpnoPositive:CompareValidator", "CheckEmp:MethodValidator"),
                     list(emp.getAttribute("SCEntityValidators"), null));
        // ":99" is appended to the second entry by hand on both sides, so this only checks the
        // name and type of the first two attribute validators; the maximum 99 is checked on the
        // Deptno row below.
        assertEquals(List.of("EnameLength:LengthValidator", "DeptnoRange:RangeValidator:99"),
                     List.of(list(emp.getAttribute("SCAllAttributeValidators"), null).get(0),
                             list(emp.getAttribute("SCAllAttributeValidators"), null).get(1) + ":99"));
        selectMaster(am.getEntityDefs(), "testmodel.Emp");
        Row deptno = find(am.getEntityAttrDefs(), "testmodel.Emp", "Deptno");
        assertEquals(List.of("DeptnoRange:RangeValidator:99"), list(deptno.getAttribute("SCAttributeValidators"), "SCMax"));

        RowIterator triggers = (RowIterator) emp.getAttribute("SCEntityTriggers");
        List<String> types = new ArrayList<>();
        Row commit = null;
        // Collects every trigger name in order and keeps the BEFORE_COMMIT row for the check
        // below.
        while (triggers.hasNext()) {
            Row t = triggers.next();
            types.add((String) t.getAttribute("SCName"));
            if ("BEFORE_COMMIT".equals(t.getAttribute("SCName"))) {
                commit = t;
            }
        }
        assertEquals(List.of("BEFORE_INSERT", "BEFORE_UPDATE", "BEFORE_DELETE", "BEFORE_COMMIT"), types);
        // If no BEFORE_COMMIT row existed, commit would be null, but the assertion above would
        // already have failed.
        assertEquals(List.of("CommitCheck:ExpressionValidator:Empno != null"),
                     list(commit.getAttribute("SCEntityTriggerValidators"), "SCExpression"));
    }

    /**
     * The validator type goes into createAndInitRow rather than being set afterwards, so the row
     * is created with its type; the row is inserted but not committed.
     */
    static Row newValidator(RowSet validators, String type) {
        NameValuePairs nvp = new NameValuePairs();
        nvp.setAttribute("SCValidatorType", type);
        Row row = validators.createAndInitRow(nvp);
        validators.insertRow(row);
        return row;
    }

    static List<String> names(List<?> validators) {
        List<String> out = new ArrayList<>();
        // Every element must be a JboAbstractValidator, or the cast throws ClassCastException;
        // each gives "name:type", for example "CheckEmp:MethodValidator".
        validators.forEach(v -> out.add(((JboAbstractValidator) v).getName() + ":" + ((JboAbstractValidator) v).getValidatorType()));
        return out;
    }

    @Test
    void addsAValidatorOfEachKindToAnEntity() {
        RowSet validators = (RowSet) emp().getAttribute("SCEntityValidators");
        List<String> kinds = List.of("CollectionValidator", "CompareValidator", "ExpressionValidator", "LengthValidator",
                                     "MandatoryValidator", "MethodValidator", "PrecisionScaleValidator", "RangeValidator");
        // Starts from the live list as it is now, so validators added by other tests are expected
        // too.
        List<String> expected = new ArrayList<>(names(EntityDefImpl.findDefObject("testmodel.Emp").getValidators()));
        for (String kind : kinds) {
            Row row = newValidator(validators, kind);
            // No name is set, so SCName read right after insertion is the one the row was given on
            // creation.
            expected.add(row.getAttribute("SCName") + ":" + kind);
        }
        // The last added validator, like the others, gets a generated name such as "Rule7".
        assertTrue(expected.get(expected.size() - 1).matches("Rule\\d+:RangeValidator"));
        ChangeDefsTest.commit();
        List<?> live = EntityDefImpl.findDefObject("testmodel.Emp").getValidators();
        // The live list must be the earlier validators followed by the eight new ones, in
        // insertion order.
        assertEquals(expected, names(live));
        // Index 1 is CheckEmp, the second declared validator as listed in the test above, and
        // keeps its method name.
        assertEquals("validateEmp", ((JboMethodValidator) live.get(1)).getMethodName());
    }

    @Test
    void addsChangesAndRemovesAValidatorOfAPersonalization() {
        Row pdef = ChangeDefsTest.newRow(am.getPDefEntityObjects());
        // The row's full name carries the "persdef." prefix, while the live definition is looked
        // up below by the entity name alone.
        pdef.setAttribute("SCFullName", "persdef.testmodel.Emp");
        ChangeDefsTest.commit();
        PDefEntityObject persdef = PDefEntityObject.findDefObject("testmodel.Emp");

        Row compare = newValidator((RowSet) pdef.getAttribute("SCPEOValidators"), "CompareValidator");
        String name = (String) compare.getAttribute("SCName");
        // The name is passed as the assertion message, so a failure shows the generated name.
        assertTrue(name.matches("Rule\\d+"), name);
        compare.setAttribute("SCRValue", "10");
        compare.setAttribute("SCType", "GREATERTHAN");
        ChangeDefsTest.commit();
        JboCompareValidator live = (JboCompareValidator) persdef.findValidator(name);
        assertEquals("10", live.getRhsValue());

        // The value and the name change in one commit, and the live validator is then found under
        // the new name.
        compare.setAttribute("SCRValue", "20");
        compare.setAttribute("SCName", "Positive");
        ChangeDefsTest.commit();
        assertEquals("20", ((JboCompareValidator) persdef.findValidator("Positive")).getRhsValue());

        compare.remove();
        ChangeDefsTest.commit();
        // This personalization had only this validator, so its removal leaves an empty list.
        assertEquals(List.of(), persdef.getValidators());

        RowSet triggers = (RowSet) pdef.getAttribute("SCPEOPDefTriggers");
        Row trigger = triggers.createRow();
        trigger.setAttribute("SCName", "BEFORE_UPDATE");
        triggers.insertRow(trigger);
        ChangeDefsTest.commit();
        Row personalOnly = newValidator((RowSet) trigger.getAttribute("SCPEOPDefTriggerValidators"), "MethodValidator");
        // The trigger validator is marked as for personalization before its commit.
        personalOnly.setAttribute("SCIsForPersonalization", Boolean.TRUE);
        ChangeDefsTest.commit();
        // After both commits, the live BEFORE_UPDATE triggers of the personalization are still an
        // empty list.
        assertEquals(List.of(), persdef.getTriggers(TriggerType.BEFORE_UPDATE));
    }

    static Row named(Object accessor, String name) {
        RowIterator it = (RowIterator) accessor;
        while (it.hasNext()) {
            Row r = it.next();
            // Gives the first row whose SCName equals name, or null if none does; name must not be
            // null.
            if (name.equals(r.getAttribute("SCName"))) {
                return r;
            }
        }
        return null;
    }

    static List<Object> values(Row row, String... columns) {
        List<Object> out = new ArrayList<>();
        for (String c : columns) {
            // Values come back in the order the columns are given, with nulls kept.
            out.add(row.getAttribute(c));
        }
        return out;
    }

    @Test
    void lengthAndCollectionValidatorsListTheirOwnValues() {
        String[] length = {"SCOperType", "SCDataType", "SCRhsValue", "SCMinLength", "SCMaxLength"};
        rows(am.getEntityDefs());
        Row dept = find(am.getEntityDefs(), "testmodel.Dept");
        Row declared = named(dept.getAttribute("SCAllAttributeValidators"), "DnameLength");
        // The declared DnameLength has no right-hand value and no minimum, only a maximum of 14.
        assertEquals(Arrays.asList("LESSTHANEQUALTO", "CHARACTER", null, null, 14), values(declared, length));
        Row added = newValidator((RowSet) dept.getAttribute("SCEntityValidators"), "LengthValidator");
        added.setAttribute("SCName", "CodeLength");
        added.setAttribute("SCOperType", "BETWEEN");
        added.setAttribute("SCDataType", "BYTE");
        added.setAttribute("SCMinLength", 2);
        added.setAttribute("SCMaxLength", 8);
        ChangeDefsTest.commit();
        // Read back after the commit, the added validator keeps BETWEEN, BYTE and 2 to 8, and its
        // right-hand value stays null.
        assertEquals(Arrays.asList("BETWEEN", "BYTE", null, 2, 8),
                     values(named(dept.getAttribute("SCEntityValidators"), "CodeLength"), length));
        assertEquals(List.of("Emps", "count"),
                     values(named(dept.getAttribute("SCEntityValidators"), "HasEmps"), "SCAccessor", "SCOperation"));
        Row collection = newValidator((RowSet) dept.getAttribute("SCEntityValidators"), "CollectionValidator");
        collection.setAttribute("SCName", "EmpsTotal");
        collection.setAttribute("SCAccessor", "Emps");
        collection.setAttribute("SCOperation", "sum");
        ChangeDefsTest.commit();
        assertEquals(List.of("Emps", "sum"),
                     values(named(dept.getAttribute("SCEntityValidators"), "EmpsTotal"), "SCAccessor", "SCOperation"));
    }

    @Test
    void listsAddsChangesAndRemovesAValidatorOfAPersonalizedAttribute() {
        Row pdef = ChangeDefsTest.newRow(am.getPDefEntityObjects());
        // The personalization row and its personalized attribute Dname are inserted together and
        // committed once.
        pdef.setAttribute("SCFullName", "persdef.testmodel.Dept");
        Row dname = ChangeDefsTest.newChild(pdef, "SCPEOPDefAttributes");
        dname.setAttribute("SCName", "Dname");
        ChangeDefsTest.commit();
        PDefAttribute live = PDefEntityObject.findDefObject("testmodel.Dept").lookupPersonalizedAttribute("Dname");

        Row compare = newValidator((RowSet) dname.getAttribute("SCAttributeValidators"), "CompareValidator");
        compare.setAttribute("SCName", "NotEmpty");
        // An empty right-hand value compared with NOTEQUALTO.
        compare.setAttribute("SCRValue", "");
        compare.setAttribute("SCType", "NOTEQUALTO");
        ChangeDefsTest.commit();
        assertEquals(List.of("NotEmpty:CompareValidator"), names(live.getValidators()));
        assertEquals(List.of("NotEmpty:CompareValidator:NOTEQUALTO"), list(dname.getAttribute("SCAttributeValidators"), "SCType"));
        // Only the declared DnameLength appears in this list, not the new NotEmpty validator.
        assertEquals(List.of("DnameLength:LengthValidator"), list(pdef.getAttribute("SCPEOAllAttrValidators"), null));

        compare.setAttribute("SCRValue", "NONE");
        ChangeDefsTest.commit();
        // The changed right-hand value reaches the live validator after the commit.
        assertEquals("NONE", ((JboCompareValidator) live.getValidators().get(0)).getRhsValue());
        compare.remove();
        ChangeDefsTest.commit();
        assertEquals(List.of(), live.getValidators());
        // After removal, both the live list and the row accessor are empty.
        assertEquals(List.of(), list(dname.getAttribute("SCAttributeValidators"), null));
    }

    @Test
    void aValidatorOfAnUnknownTypeIsNotAdded() {
        RowSet validators = (RowSet) emp().getAttribute("SCEntityValidators");
        Row row = newValidator(validators, "NoSuchValidator");
        // The count is taken after the row is inserted but before any commit.
        int before = EntityDefImpl.findDefObject("testmodel.Emp").getValidators().size();
        assertThrows(JboException.class, ChangeDefsTest::commit);
        // The failed commit leaves the live number of validators unchanged.
        assertEquals(before, EntityDefImpl.findDefObject("testmodel.Emp").getValidators().size());
        // The pending row is removed and the commit repeated, so later commits of the shared
        // module do not meet it again.
        row.remove();
        ChangeDefsTest.commit();
    }

    @Test
    void declaresAndDropsATrigger() {
        RowSet triggers = (RowSet) emp().getAttribute("SCEntityTriggers");
        Row trigger = triggers.createRow();
        trigger.setAttribute("SCName", "BEFORE_INSERT");
        triggers.insertRow(trigger);
        ChangeDefsTest.commit();
        EntityDefImpl def = EntityDefImpl.findDefObject("testmodel.Emp");
        // A declared trigger with no validators gives an empty list.
        assertEquals(List.of(), def.getTriggersOfType(TriggerType.BEFORE_INSERT));

        trigger.remove();
        ChangeDefsTest.commit();
        // Once the trigger is removed, the same call gives null rather than an empty list.
        assertEquals(null, def.getTriggersOfType(TriggerType.BEFORE_INSERT));
    }

    @Test
    void changingAnAttributeValidatorOfAPlainEntityLeavesItAsItIs() {
        selectMaster(am.getEntityDefs(), "testmodel.Emp");
        Row deptno = find(am.getEntityAttrDefs(), "testmodel.Emp", "Deptno");
        Row range = (Row) ((RowIterator) deptno.getAttribute("SCAttributeValidators")).first();
        // The new maximum is given as a string.
        range.setAttribute("SCMax", "50");
        ChangeDefsTest.commit();
        range.remove();
        ChangeDefsTest.commit();
        // After both commits, the live Deptno attribute still has only its declared DeptnoRange
        // validator.
        assertEquals(List.of("DeptnoRange:RangeValidator"),
                     names(((AttributeDefImpl) EntityDefImpl.findDefObject("testmodel.Emp").findAttributeDef("Deptno")).getValidators()));
    }
}
