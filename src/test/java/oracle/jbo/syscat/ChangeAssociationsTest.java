/*
 * Creates an entity association and a view link definition through the catalog's view objects,
 * fills in their two ends and commits. It then checks that the framework resolves the new
 * definitions with the owners, cardinalities and end attributes given. Next it removes each row,
 * commits again and checks the definition can no longer be found. The row, child, lookup, commit
 * and saved-file helpers come from ChangeDefsTest. ChangeDefsTest.commit works on the module held
 * in ChangeDefsTest.am, which start sets to this class's module.
 */
package oracle.jbo.syscat;

import static oracle.jbo.syscat.BrowseDefsTest.column;
import static oracle.jbo.syscat.BrowseDefsTest.selectMaster;
import static oracle.jbo.syscat.ChangeDefsTest.find;
import static oracle.jbo.syscat.ChangeDefsTest.newChild;
import static oracle.jbo.syscat.ChangeDefsTest.newRow;
import static oracle.jbo.syscat.ChangeDefsTest.saved;
import static oracle.jbo.syscat.EntityDefsTest.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.jbo.NoDefException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefBase;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.ViewLinkDefImpl;

/** Entity associations and view link definitions created with their ends, and removed. */
class ChangeAssociationsTest {
    static SysCatAMDefsImpl am;

    @BeforeAll
    static void start() {
        am = (SysCatAMDefsImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.jbo.syscat.SysCatAMDefs");
        // Without this, commit would act on whatever module ChangeDefsTest last stored, or on null
        // if that class has not run.
        ChangeDefsTest.am = am;
    }

    /** Fills the Source and Destination end rows the new row was created with. */
    static void fillEnds(Row assoc, String endsAccessor, String srcOwner, String dstOwner, int endType) {
        // A newly inserted association or link row already holds two end rows, Source then
        // Destination. first and next pick them up without creating any.
        RowIterator ends = (RowIterator) assoc.getAttribute(endsAccessor);
        Row src = ends.first();
        Row dst = ends.next();
        assertEquals("Source", src.getAttribute("SCName"));
        assertEquals("Destination", dst.getAttribute("SCName"));
        // Only the destination end's def type is checked against the expected end type.
        assertEquals(endType, dst.getAttribute("SCDefType"));
        src.setAttribute("SCOwner", srcOwner);
        src.setAttribute("SCCardinality", 1);
        // Each end gets one end attribute, Deptno, created as a child row. checkEnds later
        // compares the source end's attribute names against it.
        newChild(src, "SCAssocEndAttributes").setAttribute("SCName", "Deptno");
        dst.setAttribute("SCOwner", dstOwner);
        dst.setAttribute("SCCardinality", -1);
        newChild(dst, "SCAssocEndAttributes").setAttribute("SCName", "Deptno");
    }

    /**
     * Reads the committed definition back from the framework. The source end is checked for owner,
     * cardinality and attribute names; the destination end only for owner and cardinality.
     */
    static void checkEnds(AssociationDefBase def, String srcOwner, String dstOwner) {
        assertEquals(srcOwner, def.getSourceEnd().getOwnerName());
        assertEquals(1, def.getSourceEnd().getCardinality());
        assertEquals(List.of("Deptno"), def.getSourceEnd().getAttributeNames());
        assertEquals(dstOwner, def.getDestinationEnd().getOwnerName());
        assertEquals(-1, def.getDestinationEnd().getCardinality());
    }

    @Test
    void createsAndRemovesAnEntityAssociation() {
        ViewObject assocs = am.getEntityAssocs();
        Row assoc = newRow(assocs);
        String name = (String) assoc.getAttribute("SCFullName");
        // The new row gets a generated full name under sessiondef.mypackage. The failure message
        // shows the actual name when the prefix differs.
        assertTrue(name.startsWith("sessiondef.mypackage.MyEntityAssoc"), name);
        fillEnds(assoc, "SCAssocEnds", "testmodel.Dept", "testmodel.Emp", 25);
        ChangeDefsTest.commit();

        checkEnds(EntityAssociation.findDefObject(name), "testmodel.Dept", "testmodel.Emp");
        // After the commit the definition is also expected as an XML file at the path built by
        // saved.
        assertTrue(saved(name).isFile());
        rows(assocs);
        selectMaster(assocs, name);
        assertEquals(List.of("testmodel.Dept", "testmodel.Emp"), column(rows(am.getAssocEnds()), "SCOwner"));

        // Removing the catalog row and committing must unregister the definition and delete its
        // saved file.
        find(assocs, name).remove();
        ChangeDefsTest.commit();
        assertThrows(NoDefException.class, () -> EntityAssociation.findDefObject(name));
        assertFalse(saved(name).exists());
    }

    @Test
    void createsAndRemovesAViewLinkDefinition() {
        ViewObject links = am.getViewLinkDefs();
        Row link = newRow(links);
        String name = (String) link.getAttribute("SCFullName");
        // The link's association clause is set before its ends are filled, and the committed
        // definition must return the same text.
        link.setAttribute("SCAssociationClause", ":Bind_Deptno = DEPTNO");
        fillEnds(link, "SCViewLinkEnds", "testmodel.DeptView", "testmodel.EmpView", 26);
        ChangeDefsTest.commit();

        ViewLinkDefImpl def = ViewLinkDefImpl.findDefObject(name);
        checkEnds(def, "testmodel.DeptView", "testmodel.EmpView");
        assertEquals(":Bind_Deptno = DEPTNO", def.getAssociationClause());
        rows(links);
        selectMaster(links, name);
        List<Row> ends = rows(am.getViewLinkEnds());
        assertEquals(List.of(26, 26), column(ends, "SCDefType"));
        // The first link end carries the Deptno end attribute set through fillEnds.
        RowIterator attrs = (RowIterator) ends.get(0).getAttribute("SCAssocEndAttributes");
        assertEquals("Deptno", attrs.first().getAttribute("SCName"));

        find(links, name).remove();
        ChangeDefsTest.commit();
        // After removal only the framework lookup is checked for this definition; no saved-file
        // check is made.
        assertThrows(NoDefException.class, () -> ViewLinkDefImpl.findDefObject(name));
    }
}
