/* Stand-in of the host framework, written for this project: a view object instance declared by an application module definition. */
package oracle.jbo.server;

public class AMViewUsage {
    private final String mName;
    private final String mDefName;

    AMViewUsage(String name, String defName) {
        mName = name;
        mDefName = defName;
    }

    public String getName() {
        return mName;
    }

    public String getDefName() {
        return mDefName;
    }
}
