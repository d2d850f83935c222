/* Stand-in of the host framework, written for this project: loads a custom class by name and checks its expected base. */
package oracle.jbo.common;

import oracle.jbo.JboException;

public class JBOClass {
    /** The class (not initialised) named className, which must be assignable to expectedBase; JboException otherwise. */
    public static Class findCustomClass(String className, Class expectedBase) {
        Class cls = load(className);
        if (expectedBase != null && !expectedBase.isAssignableFrom(cls)) {
            throw new JboException("Class " + className + " does not extend " + expectedBase.getName());
        }
        return cls;
    }

    private static Class load(String className) {
        ClassLoader ctx = Thread.currentThread().getContextClassLoader();
        try {
            if (ctx != null) {
                return Class.forName(className, false, ctx);
            }
        } catch (ClassNotFoundException e) {
            // fall back to the framework's own loader
        }
        try {
            return Class.forName(className, false, JBOClass.class.getClassLoader());
        } catch (ClassNotFoundException | RuntimeException e) {
            throw new JboException(e);
        }
    }
}
