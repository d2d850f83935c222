/* Stand-in of the host framework, written for this project: any definition object. */
package oracle.jbo.mom;

public interface DefinitionObject {
    String getFullName();
}
