/*
 * Exercises the DiffResolverEdit view object of the catalog module, whose rows describe merge
 * conflicts. conflict inserts one row per conflict with a major and minor value, a definition
 * name, a conflict element, a description code and an optional parent row id. The tests check
 * lookup of a conflict by definition and element, spreading a branch resolution down to child
 * rows, and which hints class serves the DiffInfo attribute. A merge conflict resolver is put on
 * the current session options before the tests and cleared after them.
 */
package oracle.jbo.syscat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.adf.share.ADFContext;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowAttrHintsImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.defmerge.VODiffResolver;

/** Conflict rows of the root module's DiffResolverEdit, looked up, resolved down a branch and hinted. */
class DiffResolverTest {
    static SysCatAMDefsImpl am;
    /**
     * Cast to the catalog's own class to reach findRowForConflict and the hints-manager setting.
     */
    static SysCatDiffResolverImpl vo;

    @BeforeAll
    static void start() {
        am = (SysCatAMDefsImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.jbo.syscat.SysCatAMDefs");
        vo = (SysCatDiffResolverImpl) am.findViewObject("DiffResolverEdit");
        // The resolver gets the same major and minor values, T1 and 7, as the rows expected to be
        // found; the T2 row made later is not found.
        ADFContext.getCurrent().getCurrentADFSessionOptions().setMergeConflictResolver(new VODiffResolver("T1", "7"));
    }

    @AfterAll
    static void stop() {
        ADFContext.getCurrent().getCurrentADFSessionOptions().setMergeConflictResolver(null);
    }

    /**
     * Every row gets minor value 7 and def type ViewObject. parentId holds another row's RId, or
     * null for a top-level conflict.
     */
    static SysCatDiffResolverRowImpl conflict(String major, String def, String elem, Integer desc, Long parentId) {
        SysCatDiffResolverRowImpl row = (SysCatDiffResolverRowImpl) vo.createRow();
        vo.insertRow(row);
        row.setTransMajor(major);
        row.setTransMinor("7");
        row.setDefName(def);
        row.setDefType("ViewObject");
        row.setConflictElem(elem);
        row.setConflictDesc(desc);
        row.setParentId(parentId);
        return row;
    }

    @Test
    void findsTheRowOfAConflict() {
        SysCatDiffResolverRowImpl value = conflict("T1", "testmodel.EmpView", "value__Sal", 3, null);
        // Object flags are set as numbers and read back as booleans: 1 reads as TRUE and 0 as
        // FALSE, as the asserts below show.
        value.setIsToMergeObjectNum(1);
        SysCatDiffResolverRowImpl object = conflict("T1", "testmodel.EmpView", "Emp", 2, null);
        object.setIsEditObjectNum(0);
        conflict("T2", "testmodel.EmpView", "Job", 2, null);
        am.getDBTransaction().commit();

        // Looking up the bare element Sal finds the row stored as value__Sal. Its trimmed element
        // drops the value__ part, and its short def name drops the package.
        SysCatDiffResolverRowImpl found = (SysCatDiffResolverRowImpl) vo.findRowForConflict("testmodel.EmpView", "ViewObject", "Sal");
        assertEquals(value.getRId(), found.getRId());
        assertEquals("Sal", found.getConflictElemTrimmed());
        assertEquals("EmpView", found.getDefNameShort());
        // Description code 3 must render as this text.
        assertEquals("Definition changed in the sandbox and deleted in the mainline", found.getConflictDescAsString());
        assertEquals(Boolean.TRUE, found.getIsEditObject());
        assertEquals(Boolean.TRUE, found.getIsToMergeObject());
        assertEquals(Boolean.FALSE, found.getIsOldObject());

        found = (SysCatDiffResolverRowImpl) vo.findRowForConflict("testmodel.EmpView", "ViewObject", "value__Sal");
        assertEquals(value.getRId(), found.getRId());
        found = (SysCatDiffResolverRowImpl) vo.findRowForConflict("testmodel.EmpView", "ViewObject", "Emp");
        assertEquals(object.getRId(), found.getRId());
        assertEquals("Emp", found.getConflictElemTrimmed());
        assertEquals(Boolean.FALSE, found.getIsEditObject());
        // A miss returns null: Job exists only under major T2, and Nothing has no row at all.
        assertNull(vo.findRowForConflict("testmodel.EmpView", "ViewObject", "Job"));
        assertNull(vo.findRowForConflict("testmodel.EmpView", "ViewObject", "Nothing"));
    }

    @Test
    void setsTheBranchResolutionDownTheChildren() {
        SysCatDiffResolverRowImpl root = conflict("T1", "testmodel.DeptView", "DeptView", 2, null);
        // Each child holds its parent's RId, read after the parent was inserted, so parents are
        // created first.
        SysCatDiffResolverRowImpl child = conflict("T1", "testmodel.DeptView", "Dname", 6, root.getRId());
        SysCatDiffResolverRowImpl leaf = conflict("T1", "testmodel.DeptView", "value__Dname", 6, child.getRId());
        SysCatDiffResolverRowImpl other = conflict("T1", "testmodel.DeptView", "Loc", 6, null);
        // The child's parent row is the parent's resolver object, not the row itself.
        assertSame(root.getResolver(), child.getParentRow());

        // A branch resolution set on the root reaches the child and the grandchild, setting both
        // their branch and plain resolutions. The unlinked Loc row keeps a null resolution.
        root.setBranchResolution(2);
        for (SysCatDiffResolverRowImpl r : new SysCatDiffResolverRowImpl[] {root, child, leaf}) {
            assertEquals(2, r.getBranchResolution());
            assertEquals(2, r.getResolution());
        }
        assertNull(other.getResolution());
        // Changing the child's own resolution afterwards leaves its branch resolution at the value
        // inherited from the root.
        child.setResolution(1);
        assertEquals(2, child.getBranchResolution());
        // The root's children iterator yields only the direct child's resolver; the grandchild is
        // not among them.
        RowIterator children = root.getChildrenRows();
        assertSame(child.getResolver(), children.next());
        assertFalse(children.hasNext());
    }

    @Test
    void takesTheDiffInfoHintsFromTheConfiguredClass() {
        SysCatDiffResolverRowImpl row = conflict("T1", "testmodel.Dept", "Dname", 11, null);
        // With no class configured, DiffInfo uses the default hints class and EditValue carries
        // the label Sandbox Value.
        assertEquals(ViewRowAttrHintsImpl.class, row.getAttributeHints("DiffInfo").getClass());
        assertEquals("Sandbox Value", row.getAttributeHints("EditValue").getLabel());

        // Only DiffInfo switches to the configured class. A row created after the change gets a
        // DiffInfoHints for it, while EditValue keeps the default class.
        vo.setConfResolveAttrHintsMgr(DiffInfoHints.class.getName());
        row = conflict("T1", "testmodel.Dept", "Loc", 11, null);
        assertTrue(row.getAttributeHints("DiffInfo") instanceof DiffInfoHints);
        assertEquals(ViewRowAttrHintsImpl.class, row.getAttributeHints("EditValue").getClass());

        vo.setConfResolveAttrHintsMgr("testmodel.NoSuchHints");
        // A name with no matching class makes the hints request throw JboException. The setting is
        // cleared afterwards so that later rows are back on the default.
        SysCatDiffResolverRowImpl bad = conflict("T1", "testmodel.Dept", "Deptno", 11, null);
        assertThrows(JboException.class, () -> bad.getAttributeHints("DiffInfo"));
        vo.setConfResolveAttrHintsMgr(null);
    }
}

/** A custom hints manager for DiffInfo. */
class DiffInfoHints extends ViewRowAttrHintsImpl {
    public DiffInfoHints(AttributeDefImpl attrDef, ViewRowImpl row) {
        super(attrDef, row);
    }

    public String getLabel() {
        return "Diff";
    }
}
