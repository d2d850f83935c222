/* Stand-in of the host framework, written for this project: an application module as clients see it. */
package oracle.jbo;

public interface ApplicationModule {
    ViewObject createViewObject(String instName, String voDefFullName);
    ApplicationModule findApplicationModule(String name);
    ViewObject findViewObject(String name);
    Object getProperty(String name);
    String getFullName();
}
