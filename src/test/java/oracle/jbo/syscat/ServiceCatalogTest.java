/*
 * Tests the service catalog view objects of the SvcCatalogAM application module against service
 * documents written through DocumentWrapper. start() points jbo.svccatalog.dir at a fresh
 * temporary directory when the property is unset, then builds a per-run name prefix and the shared
 * module. Each test saves documents with document() and sets the criteria and bind values with
 * criteria(). It then reads service rows back through services() or service(). Edits go through
 * the document and entry view objects and are committed on the module's transaction.
 */
package oracle.jbo.syscat;

import static oracle.jbo.syscat.ChangeDefsTest.find;
import static oracle.jbo.syscat.ChangeDefsTest.newChild;
import static oracle.jbo.syscat.ChangeDefsTest.newRow;
import static oracle.jbo.syscat.EntityDefsTest.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.service.catalog.internal.DocumentWrapper;

/** The service catalog, on documents each test makes under application names of its own run. */
class ServiceCatalogTest {
    /**
     * Root application module used by every helper and test; it is set once in start() and shared
     * by all tests.
     */
    static SvcCatalogAMImpl am;
    /**
     * Prefix of every application name, different on each run, so documents left in a reused
     * catalog directory by earlier runs never match the application filters.
     */
    static String run;

    @BeforeAll
    static void start() throws IOException {
        // A directory given from outside is kept; otherwise it is set here, before the application
        // module is created below.
        if (System.getProperty("jbo.svccatalog.dir") == null) {
            System.setProperty("jbo.svccatalog.dir", Files.createTempDirectory("svccatalog").toString());
        }
        // For example, a nanoTime of 42 gives "run42-", so the application "a" of a test becomes
        // "run42-a".
        run = "run" + System.nanoTime() + "-";
        am = (SvcCatalogAMImpl) ApplicationModuleImpl.createRootApplicationModule("oracle.jbo.syscat.SvcCatalogAM");
    }

    static void document(String app, String name, String... namespaces) {
        DocumentWrapper d = DocumentWrapper.newServiceDocument(app, name);
        for (String ns : namespaces) {
            d.addService(ns, "lbo-" + ns, "active", ns + ".xsd", "http://host/" + ns);
        }
        // With no namespaces the document is still saved, only without entries.
        d.saveChanges();
    }

    /** "application/name/namespace" of each service row of those applications, in fetch order. */
    static List<String> services(String... apps) {
        List<String> out = new ArrayList<>();
        // Reads whatever the last criteria() call configured on the service view object.
        for (Row r : rows(am.getSvcCatalogService())) {
            // Rows of any other application, such as those of other tests or earlier runs, are
            // skipped.
            if (Arrays.asList(apps).contains(r.getAttribute("ApplicationName"))) {
                out.add(r.getAttribute("ApplicationName") + "/" + r.getAttribute("Name") + "/" + r.getAttribute("TargetNamespace"));
            }
        }
        return out;
    }

    /** The service row of that key, found after a new query; null if none. */
    static Row service(String app, String name, String namespace) {
        // Re-executes first, so services saved since the last fetch are seen.
        am.getSvcCatalogService().executeQuery();
        return find(am.getSvcCatalogService(), app, name, namespace);
    }

    static void criteria(String appName, String name, String... applied) {
        SvcCatalogServicePVOImpl svc = am.getSvcCatalogService();
        // An empty list of names becomes null, applying no criteria at all.
        svc.setApplyViewCriteriaNames(applied.length == 0 ? null : applied);
        svc.setAppNameBV(appName);
        svc.setNameBV(name);
    }

    @Test
    void listsFiltersAndFindsServices() {
        String a = run + "a", b = run + "b";
        document(a, "Orders", "urn:o1", "urn:o2");
        document(a, "Parts", "urn:p1");
        document(b, "Orders", "urn:x1");

        // With no criteria and no bind values, the expected order is a's Orders namespaces, then
        // a's Parts, then b's Orders.
        criteria(null, null);
        assertEquals(List.of(a + "/Orders/urn:o1", a + "/Orders/urn:o2", a + "/Parts/urn:p1", b + "/Orders/urn:x1"),
                     services(a, b));
        criteria(a, null, "ByApplication");
        // The count is not filtered by application here, so ByApplication alone must keep it to
        // a's three services: two for Orders and one for Parts.
        assertEquals(3, rows(am.getSvcCatalogService()).size());
        criteria(a, "Orders", "ByApplication", "ByName");
        assertEquals(List.of(a + "/Orders/urn:o1", a + "/Orders/urn:o2"), services(a, b));
        // ByName alone with a null application matches Orders in both applications, giving three
        // rows.
        criteria(null, "Orders", "ByName");
        assertEquals(List.of(a + "/Orders/urn:o1", a + "/Orders/urn:o2", b + "/Orders/urn:x1"), services(a, b));

        // Criteria are cleared, so service() below searches every service.
        criteria(null, null);
        Row p1 = service(a, "Parts", "urn:p1");
        assertEquals(Arrays.asList("lbo-urn:p1", "active", "urn:p1.xsd", "http://host/urn:p1"),
                     Arrays.asList(p1.getAttribute("LBO"), p1.getAttribute("Lifecycle"), p1.getAttribute("XSDLocation"),
                                   p1.getAttribute("WSDLAddress")));
        // A key whose namespace does not exist gives null.
        assertNull(service(a, "Parts", "urn:none"));
    }

    @Test
    void aDocumentWithoutEntriesDoesNotHideTheNextOnes() {
        String app = run + "empty";
        // Document A has no namespaces, so it has no service rows, yet B and C after it must still
        // be listed.
        document(app, "A");
        document(app, "B", "urn:b1");
        document(app, "C", "urn:c1");
        criteria(app, null, "ByApplication");
        assertEquals(List.of(app + "/B/urn:b1", app + "/C/urn:c1"), services(app));
    }

    @Test
    void createsAndDeletesADocumentAndChangesItsEntries() {
        String app = run + "edit";
        // An unnamed view object instance on the document definition, used to create, edit and
        // remove documents.
        ViewObject docs = am.createViewObject(null, "oracle.jbo.syscat.SvcCatalogDocumentVO");
        Row doc = newRow(docs);
        doc.setAttribute("ApplicationName", app);
        doc.setAttribute("Name", "Doc");
        commit();
        assertNotNull(find(docs, app, "Doc"));
        // The committed row must also be readable as a service document through DocumentWrapper.
        assertNotNull(DocumentWrapper.getServiceDocument(app, "Doc"));

        Row entry = newChild(doc, "SvcCatalogDocumentEntry");
        entry.setAttribute("TargetNamespace", "urn:e1");
        entry.setAttribute("LBO", "first");
        commit();
        criteria(app, null, "ByApplication");
        assertEquals(List.of(app + "/Doc/urn:e1"), services(app));

        // Re-queried before the entry is taken again, so the edit applies to a row fetched after
        // the commit.
        docs.executeQuery();
        entry = ((RowSet) find(docs, app, "Doc").getAttribute("SvcCatalogDocumentEntry")).first();
        entry.setAttribute("LBO", "second");
        commit();
        assertEquals("second", service(app, "Doc", "urn:e1").getAttribute("LBO"));

        docs.executeQuery();
        ((RowSet) find(docs, app, "Doc").getAttribute("SvcCatalogDocumentEntry")).first().remove();
        commit();
        // Removing the only entry leaves the document but no service rows for the application.
        assertEquals(List.of(), services(app));

        docs.executeQuery();
        find(docs, app, "Doc").remove();
        commit();
        // Re-queried after the removal, so find sees the state after the commit.
        docs.executeQuery();
        assertNull(find(docs, app, "Doc"));
        assertNull(DocumentWrapper.getServiceDocument(app, "Doc"));
    }

    /**
     * Every change in this class is made through am, so this commit covers rows from both the
     * document view object and its entry accessor.
     */
    static void commit() {
        am.getDBTransaction().commit();
    }
}
