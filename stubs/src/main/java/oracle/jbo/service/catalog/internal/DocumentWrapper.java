/* Stand-in of the host framework, written for this project: a service-catalog document store, one XML file per document. */
package oracle.jbo.service.catalog.internal;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.jbo.JboException;

/**
 * A document keyed by (application, name), holding service entries keyed by target namespace. Each document is one XML
 * file in the folder named by the system property jbo.svccatalog.dir (default: java.io.tmpdir/svccatalog); the file name
 * is the URL-encoded identifier "application/name" (a null part written as empty) plus ".xml". Changes reach the file
 * on saveChanges().
 */
public class DocumentWrapper {
    private static final String SUFFIX = ".xml";

    private final String application;
    private final String name;
    private final Map<String, DocumentEntryWrapper> services = new LinkedHashMap<>();

    private DocumentWrapper(String application, String name) {
        this.application = application;
        this.name = name;
    }

    /** The stored document, or null when there is none. */
    public static DocumentWrapper getServiceDocument(String app, String name) {
        Path file = fileOf(identifier(app, name));
        return Files.isRegularFile(file) ? load(file) : null;
    }

    /** A new, empty document; it is stored by saveChanges(). */
    public static DocumentWrapper newServiceDocument(String app, String name) {
        return new DocumentWrapper(app, name);
    }

    public static void deleteServiceDocument(DocumentWrapper d) {
        try {
            Files.deleteIfExists(fileOf(identifier(d.application, d.name)));
        } catch (IOException e) {
            throw new JboException(e);
        }
    }

    /** The stored document, or a new empty one when none is stored yet. */
    public static DocumentWrapper findServiceDocument(String app, String name) {
        DocumentWrapper d = getServiceDocument(app, name);
        return d != null ? d : newServiceDocument(app, name);
    }

    /** Resolves an identifier "application/name" as listed by Helper.getSvcCatalogDocumentNames. */
    public static DocumentWrapper findServiceDocument(String documentName) {
        String[] parts = splitIdentifier(documentName);
        return findServiceDocument(parts[0], parts[1]);
    }

    public void saveChanges() {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("serviceDocument");
            setAttr(root, "application", application);
            setAttr(root, "name", name);
            doc.appendChild(root);
            for (DocumentEntryWrapper e : services.values()) {
                Element svc = doc.createElement("service");
                setAttr(svc, "targetNamespace", e.getTargetNamespace());
                setAttr(svc, "lbo", e.getLBO());
                setAttr(svc, "lifecycle", e.getLifecycle());
                setAttr(svc, "xsdLocation", e.getXSDLocation());
                setAttr(svc, "wsdlAddress", e.getWSDLAddress());
                root.appendChild(svc);
            }
            Path file = fileOf(identifier(application, name));
            Files.createDirectories(file.getParent());
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(doc), new StreamResult(file.toFile()));
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public String getApplication() {
        return application;
    }

    public String getName() {
        return name;
    }

    public Collection<DocumentEntryWrapper> getServices() {
        return Collections.unmodifiableCollection(new ArrayList<>(services.values()));
    }

    public DocumentEntryWrapper getService(String targetNamespace) {
        return services.get(targetNamespace);
    }

    /** Adds an entry; an entry with the same target namespace is replaced in place. */
    public DocumentEntryWrapper addService(String targetNamespace, String lbo, String lifecycle, String xsdLocation,
            String wsdlAddress) {
        DocumentEntryWrapper e = new DocumentEntryWrapper(targetNamespace, lbo, lifecycle, xsdLocation, wsdlAddress);
        services.put(targetNamespace, e);
        return e;
    }

    public void removeService(DocumentEntryWrapper e) {
        services.remove(e.getTargetNamespace(), e);
    }

    /** Identifiers "application/name" of all stored documents, sorted. */
    static List<String> storedIdentifiers() {
        List<String> ids = new ArrayList<>();
        Path dir = folder();
        if (!Files.isDirectory(dir)) {
            return ids;
        }
        try (Stream<Path> files = Files.list(dir)) {
            files.map(p -> p.getFileName().toString()).filter(f -> f.endsWith(SUFFIX))
                .forEach(f -> ids.add(URLDecoder.decode(f.substring(0, f.length() - SUFFIX.length()), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new JboException(e);
        }
        Collections.sort(ids);
        return ids;
    }

    /** { application, name } of an identifier; an empty part gives null. */
    static String[] splitIdentifier(String id) {
        int slash = id.indexOf('/');
        String app = slash < 0 ? "" : id.substring(0, slash);
        String name = id.substring(slash + 1);
        return new String[] { app.isEmpty() ? null : app, name.isEmpty() ? null : name };
    }

    private static String identifier(String app, String name) {
        return (app == null ? "" : app) + "/" + (name == null ? "" : name);
    }

    private static Path folder() {
        String dir = System.getProperty("jbo.svccatalog.dir");
        return dir != null ? Paths.get(dir) : Paths.get(System.getProperty("java.io.tmpdir"), "svccatalog");
    }

    private static Path fileOf(String id) {
        return folder().resolve(URLEncoder.encode(id, StandardCharsets.UTF_8).replace("*", "%2A") + SUFFIX);
    }

    private static DocumentWrapper load(Path file) {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Element root = f.newDocumentBuilder().parse(file.toFile()).getDocumentElement();
            DocumentWrapper d = new DocumentWrapper(getAttr(root, "application"), getAttr(root, "name"));
            NodeList list = root.getElementsByTagName("service");
            for (int i = 0; i < list.getLength(); i++) {
                Element svc = (Element) list.item(i);
                d.addService(getAttr(svc, "targetNamespace"), getAttr(svc, "lbo"), getAttr(svc, "lifecycle"),
                    getAttr(svc, "xsdLocation"), getAttr(svc, "wsdlAddress"));
            }
            return d;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    private static void setAttr(Element el, String attr, String value) {
        if (value != null) {
            el.setAttribute(attr, value);
        }
    }

    private static String getAttr(Element el, String attr) {
        return el.hasAttribute(attr) ? el.getAttribute(attr) : null;
    }
}
