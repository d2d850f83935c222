/* Stand-in of the host framework, written for this project: a validator that can be named and configured from a property map. */
package oracle.jbo.rules;

import java.util.Map;

public interface JboValidatorHints extends JboValidatorInterface {
    String getName();

    void setName(String name);

    void initValidatorProperties(Map props);
}
