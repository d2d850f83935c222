/* Stand-in of the host framework, written for this project: a list-of-values binding definition of a view or entity def. */
package oracle.jbo.common;

public class ListBindingDef {
    private final Object defManager;
    private final Object defScope;
    private String name;
    private String listVOName;
    private String listRSIName;
    private boolean staticList;
    private String[] attrNames;
    private String[] attrExpressions;
    private String[] derivedAttrNames;
    private String[] listAttrNames;
    private String[] listDisplayAttrNames;

    public ListBindingDef(Object defManager, Object defScope) {
        this.defManager = defManager;
        this.defScope = defScope;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setListVOName(String listVOName) {
        this.listVOName = listVOName;
    }

    public void setListRSIName(String listRSIName) {
        this.listRSIName = listRSIName;
    }

    public void setStaticList(boolean staticList) {
        this.staticList = staticList;
    }

    public void setAttrNames(String[] attrNames) {
        this.attrNames = attrNames;
    }

    public void setAttrExpressions(String[] attrExpressions) {
        this.attrExpressions = attrExpressions;
    }

    public void setDerivedAttrNames(String[] derivedAttrNames) {
        this.derivedAttrNames = derivedAttrNames;
    }

    public void setListAttrNames(String[] listAttrNames) {
        this.listAttrNames = listAttrNames;
    }

    public void setListDisplayAttrNames(String[] listDisplayAttrNames) {
        this.listDisplayAttrNames = listDisplayAttrNames;
    }

    public String getName() {
        return name;
    }

    public String getListVOName() {
        return listVOName;
    }

    public String getListRSIName() {
        return listRSIName;
    }

    public boolean isStaticList() {
        return staticList;
    }

    public String[] getAttrNames() {
        return attrNames;
    }

    public String[] getAttrExpressions() {
        return attrExpressions;
    }

    public String[] getDerivedAttrNames() {
        return derivedAttrNames;
    }

    public String[] getListAttrNames() {
        return listAttrNames;
    }

    public String[] getListDisplayAttrNames() {
        return listDisplayAttrNames;
    }
}
