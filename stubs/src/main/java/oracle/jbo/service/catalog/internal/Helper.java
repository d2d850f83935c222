/* Stand-in of the host framework, written for this project: lists the identifiers of stored service-catalog documents. */
package oracle.jbo.service.catalog.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Helper {
    /** Identifiers "application/name" of the stored documents matching the non-null arguments, sorted. */
    public static List<String> getSvcCatalogDocumentNames(String appName, String docName) {
        List<String> result = new ArrayList<>();
        for (String id : DocumentWrapper.storedIdentifiers()) {
            String[] parts = DocumentWrapper.splitIdentifier(id);
            if ((appName == null || Objects.equals(appName, parts[0])) && (docName == null || Objects.equals(docName, parts[1]))) {
                result.add(id);
            }
        }
        return result;
    }
}
