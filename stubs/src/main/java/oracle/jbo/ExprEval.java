/* Stand-in of the host framework, written for this project: holder of the expression privilege and trust-mode enums. */
package oracle.jbo;

public interface ExprEval {
    enum Privilege { NONE, READ, WRITE, EXECUTE }

    enum TrustMode { TRUSTED, UNTRUSTED }
}
