/* Stand-in of the host framework, written for this project: a definition that owns a resource bundle def. */
package oracle.jbo.common;

public interface ResourceBundleOwner {
    ResourceBundleDef getResourceBundleDef();

    void setResourceBundleDef(ResourceBundleDef def);
}
