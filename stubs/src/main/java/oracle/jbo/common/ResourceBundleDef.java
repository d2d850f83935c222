/* Stand-in of the host framework, written for this project: a definition's resource bundle, known by its id. */
package oracle.jbo.common;

public class ResourceBundleDef {
    private String resourceBundleId;

    public String getResourceBundleId() {
        return resourceBundleId;
    }

    public void setResourceBundleId(String id) {
        this.resourceBundleId = id;
    }
}
