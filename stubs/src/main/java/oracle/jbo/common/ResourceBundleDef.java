/* Stand-in of the host framework, written for this project: a definition's resource bundle, known by its id. */
package oracle.jbo.common;

public abstract class ResourceBundleDef {
    public abstract String getResourceBundleId();
}
