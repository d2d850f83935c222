/* Stand-in of the host framework, written for this project: marker object for a null value (e.g. inside a Key). */
package oracle.jbo.domain;

public class NullValue {
}
