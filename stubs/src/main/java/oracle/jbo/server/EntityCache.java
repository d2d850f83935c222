/* Stand-in of the host framework, written for this project: base type of entity collection classes. */
package oracle.jbo.server;

public class EntityCache {
}
