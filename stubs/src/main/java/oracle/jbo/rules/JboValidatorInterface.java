/* Stand-in of the host framework, written for this project: type of every validator (trigger-list elements, lookup results). */
package oracle.jbo.rules;

public interface JboValidatorInterface {
}
