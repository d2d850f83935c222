/* Stand-in of the host framework, written for this project: definition of a view accessor (a view object a def reaches by name). */
package oracle.jbo.server;

public class ViewAccessorDef {
    private String name;
    private String viewDefFullName;
    private String amUsageName;
    private String viewInstanceName;
    private String orderBy;
    private boolean sharedInstance;
    private boolean rowLevelBinds;

    public String getName() {
        return name;
    }

    public String getViewDefFullName() {
        return viewDefFullName;
    }

    public String getAMUsageName() {
        return amUsageName;
    }

    public String getViewInstanceName() {
        return viewInstanceName;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public boolean isSharedInstance() {
        return sharedInstance;
    }

    public boolean getRowLevelBinds() {
        return rowLevelBinds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setViewDefFullName(String viewDefFullName) {
        this.viewDefFullName = viewDefFullName;
    }

    public void setAMUsageName(String amUsageName) {
        this.amUsageName = amUsageName;
    }

    public void setViewInstanceName(String viewInstanceName) {
        this.viewInstanceName = viewInstanceName;
    }

    public void setSharedInstance(boolean sharedInstance) {
        this.sharedInstance = sharedInstance;
    }

    public void setRowLevelBinds(boolean rowLevelBinds) {
        this.rowLevelBinds = rowLevelBinds;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}
