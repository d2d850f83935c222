/* Stand-in of the host framework, written for this project: a persdef of a view definition, with its
   own query settings, attributes, view criteria and sort criteria (saved as ViewCriteria and SortCriteria
   elements). */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Element;

import oracle.jbo.SortCriteria;
import oracle.jbo.ViewCriteria;
import oracle.jbo.common.DBSortCriteriaImpl;

public class PDefViewObject extends PDefRow {
    private final ViewCriteriaManager mCriteriaManager = new ViewCriteriaManager();
    private ViewCriteria mReqdVC;
    private SortCriteria[] mDBSortCriteria;
    private int mSelectClauseFlags;
    private int mFromClauseFlags;
    private int mWhereClauseFlags;
    private String mSelectClause;
    private String mWhereClause;
    private String mOrderByClause;
    private String mQueryHint;

    public PDefViewObject() {
    }

    public static PDefViewObject findDefObject(String fullName) {
        return find(fullName, PDefViewObject.class);
    }

    public static String[] getAllDefNames() {
        return names(PDefViewObject.class);
    }

    public Object getStaticDef() { return staticDef(); }

    String[] xmlProperties() {
        return new String[] {"Name", "SelectClauseFlags", "FromClauseFlags", "WhereClauseFlags", "SelectClause",
                             "WhereClause", "OrderByClause", "QueryHint"};
    }
    void writeOwn(Element e) {
        mCriteriaManager.write(e);
        if (mDBSortCriteria != null) {
            for (SortCriteria sc : mDBSortCriteria) {
                DefXml.put(DefXml.child(e, "SortCriteria"), sc, "AttributeName", "Descending");
            }
        }
    }

    void readOwn(Element e) {
        if (e.getTagName().equals("ViewCriteria")) {
            mCriteriaManager.read(e);
        } else if (e.getTagName().equals("SortCriteria")) {
            DBSortCriteriaImpl sc = new DBSortCriteriaImpl();
            DefXml.apply(sc, e);
            List<SortCriteria> all = new ArrayList<>(mDBSortCriteria == null ? List.of() : Arrays.asList(mDBSortCriteria));
            all.add(sc);
            mDBSortCriteria = all.toArray(new SortCriteria[0]);
        }
    }

    public int getSelectClauseFlags() { return mSelectClauseFlags; }
    public void setSelectClauseFlags(int i) { mSelectClauseFlags = i; }
    public int getFromClauseFlags() { return mFromClauseFlags; }
    public void setFromClauseFlags(int i) { mFromClauseFlags = i; }
    public int getWhereClauseFlags() { return mWhereClauseFlags; }
    public void setWhereClauseFlags(int i) { mWhereClauseFlags = i; }
    public String getSelectClause() { return mSelectClause; }
    public void setSelectClause(String s) { mSelectClause = s; }
    public String getWhereClause() { return mWhereClause; }
    public void setWhereClause(String s) { mWhereClause = s; }
    public String getOrderByClause() { return mOrderByClause; }
    public void setOrderByClause(String s) { mOrderByClause = s; }
    public String getQueryHint() { return mQueryHint; }
    public void setQueryHint(String s) { mQueryHint = s; }
    public SortCriteria[] getDBSortCriteria() { return mDBSortCriteria; }
    public void setDBSortCriteria(SortCriteria[] sc) { mDBSortCriteria = sc; }
    public ViewCriteria createViewCriteria() { return new ViewCriteria(); }
    public void setReqdVC(ViewCriteria vc) { mReqdVC = vc; }
    public ViewCriteria getReqdVC() { return mReqdVC; }
    public ViewCriteriaManager getViewCriteriaManager() { return mCriteriaManager; }
    public ViewCriteria getViewCriteria(String name) { return mCriteriaManager.getViewCriteria(name); }
    public ViewCriteria[] getAllViewCriterias() { return mCriteriaManager.getAllViewCriterias(); }

    public Object addEntityAttribute(String name, String usage, String entityAttr, boolean persistent) {
        ViewAttributeDefImpl a = new ViewAttributeDefImpl();
        a.setName(name);
        a.setEntityUsage(usage);
        a.setEntityAttribute(entityAttr);
        return addAttr(a);
    }

    public Object addViewLinkAccessor(String name, String vlName, Class type) {
        // In this stub the view link name and the type are not used, so the accessor added here
        // names no view link; in the framework, a view link accessor is defined by the view link
        // it is given.
        ViewAttributeDefImpl a = new ViewAttributeDefImpl();
        a.setName(name);
        a.setAttributeKind((byte) 2);
        return addAttr(a);
    }

    public Object addViewAttribute(String name, String column, Class type) {
        ViewAttributeDefImpl a = new ViewAttributeDefImpl();
        a.setName(name);
        a.setColumnName(column);
        a.setJavaType(type);
        return addAttr(a);
    }
}
