/*
 * The start: does the host's part and no more. It creates the root application module of the system
 * catalog from its definition, executes the catalog's EntityDefs view object and prints each row's
 * full name, name and class; then it does the same for the service catalog module. The model it lists
 * beyond the catalog's own comes as XML on the classpath.
 */
package example;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ApplicationModuleImpl;

public class SysCatStart {
    public static void main(String[] args) {
        ApplicationModuleImpl am = ApplicationModuleImpl.createRootApplicationModule("oracle.jbo.syscat.SysCatAMDefs");
        ViewObject entityDefs = am.findViewObject("EntityDefs");
        entityDefs.executeQuery();
        while (entityDefs.hasNext()) {
            Row row = entityDefs.next();
            System.out.println(row.getAttribute("SCFullName") + "\t" + row.getAttribute("SCName") + "\t"
                               + row.getAttribute("SCClassName"));
        }
        ViewObject services = ApplicationModuleImpl.createRootApplicationModule("oracle.jbo.syscat.SvcCatalogAM")
            .findViewObject("SvcCatalogService");
        services.executeQuery();
        while (services.hasNext()) {
            Row row = services.next();
            System.out.println(row.getAttribute("ApplicationName") + "\t" + row.getAttribute("Name") + "\t"
                               + row.getAttribute("TargetNamespace"));
        }
    }
}
