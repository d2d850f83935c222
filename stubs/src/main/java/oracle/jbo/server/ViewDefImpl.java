/* Stand-in of the host framework, written for this project: a view definition — entity usages, view
   attributes (mirroring the first usage's entity when none are listed), bind variables, view criteria,
   list bindings, view accessors, operations and the plain query and SDO settings. */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import oracle.jbo.SortCriteria;
import oracle.jbo.ViewCriteria;
import oracle.jbo.common.ResourceBundleOwner;

public class ViewDefImpl extends RowDef implements ResourceBundleOwner {
    final List<EntityReference> mUsages = new ArrayList<>();
    final Map<String, Object> mVariables = new LinkedHashMap<>();
    private final ViewCriteriaManager mCriteriaManager = new ViewCriteriaManager();
    private ViewCriteria mReqdVC;
    private Class mComponentClass;
    private String mComponentInterfaceName;
    private String mClientProxyClassName;
    private boolean mFullSql;
    private int mBindingStyle;
    private int mMaxRowsPerNode;
    private int mMaxActiveNodes;
    private short mFetchSize = 1;
    private int mSelectClauseFlags;
    private int mFromClauseFlags;
    private int mWhereClauseFlags;
    private String mSelectClause;
    private String mFromClause;
    private String mWhereClause;
    private String mOrderByClause;
    private String mQuery;
    private String mQueryHint;
    private boolean mSdoGen;
    private boolean mSdoDirty;
    private String mSdoName;
    private String mSdoNameSpace;
    private boolean mCustomizable;
    private SortCriteria[] mDBSortCriteria;

    public ViewDefImpl() {
    }

    public static ViewDefImpl findDefObject(String fullName) {
        return MetaObjectManager.getSingleton().find(fullName, ViewDefImpl.class, 11);
    }

    public static String[] getAllDefNames() {
        return MetaObjectManager.getSingleton().names(ViewDefImpl.class);
    }

    public static int getMaxAttrConst(String viewDefFullName) {
        return findDefObject(viewDefFullName).getAttributeCount();
    }

    public static ViewDefImpl createViewDef(int defScope, String defClassName) {
        ViewDefImpl def = defClassName == null ? new ViewDefImpl()
            : (ViewDefImpl) ApplicationModuleDefImpl.newInstance(DefXml.loadClass(defClassName));
        def.setDefScope(defScope);
        return def;
    }

    public void setBaseDefObject(ViewDefImpl base) {
        setBaseDef(base);
        if (base != null && mAttrs.isEmpty()) {
            mAttrs.addAll(base.mAttrs);
            mUsages.addAll(base.mUsages);
            mVariables.putAll(base.mVariables);
            if (mComponentClass == null) {
                mComponentClass = (Class) base.getComponentClass();
            }
            if (getRowClass() == null) {
                setRowClass(base.getRowClass());
            }
        }
    }

    public Object getMessageBundleClass() { return mMessageBundleClass; }
    public Object getComponentClass() { return mComponentClass; }
    public void setComponentClass(Class c) { mComponentClass = c; }
    public String getComponentInterfaceName() { return mComponentInterfaceName; }
    public void setComponentInterfaceName(String s) { mComponentInterfaceName = s; }
    public String getClientProxyClassName() { return mClientProxyClassName; }
    public void setClientProxyClassName(String s) { mClientProxyClassName = s; }
    public boolean isFullSql() { return mFullSql; }
    public void setFullSql(boolean b) { mFullSql = b; }
    public int getBindingStyle() { return mBindingStyle; }
    public void setBindingStyle(int i) { mBindingStyle = i; }
    public int getMaxRowsPerNode() { return mMaxRowsPerNode; }
    public void setMaxRowsPerNode(int i) { mMaxRowsPerNode = i; }
    public int getMaxActiveNodes() { return mMaxActiveNodes; }
    public void setMaxActiveNodes(int i) { mMaxActiveNodes = i; }
    public short getFetchSize() { return mFetchSize; }
    public void setFetchSize(short s) { mFetchSize = s; }
    public int getSelectClauseFlags() { return mSelectClauseFlags; }
    public void setSelectClauseFlags(int i) { mSelectClauseFlags = i; }
    public int getFromClauseFlags() { return mFromClauseFlags; }
    public void setFromClauseFlags(int i) { mFromClauseFlags = i; }
    public int getWhereClauseFlags() { return mWhereClauseFlags; }
    public void setWhereClauseFlags(int i) { mWhereClauseFlags = i; }
    public String getSelectClause() { return mSelectClause; }
    public void setSelectClause(String s) { mSelectClause = s; }
    public String getFromClause() { return mFromClause; }
    public void setFromClause(String s) { mFromClause = s; }
    public String getWhereClause() { return mWhereClause; }
    public void setWhereClause(String s) { mWhereClause = s; }
    public String getOrderByClause() { return mOrderByClause; }
    public void setOrderByClause(String s) { mOrderByClause = s; }
    public String getQuery() { return mQuery; }
    public void setQuery(String s) { mQuery = s; }
    public String getQueryHint() { return mQueryHint; }
    public void setQueryHint(String s) { mQueryHint = s; }
    public boolean isSdoGen() { return mSdoGen; }
    public void setSdoGen(Boolean b) { mSdoGen = Boolean.TRUE.equals(b); }
    public boolean isSdoDirty() { return mSdoDirty; }
    public void setSdoDirty(boolean b) { mSdoDirty = b; }
    public String getSdoName() { return mSdoName; }
    public void setSdoName(String s) { mSdoName = s; }
    public String getSdoNameSpace() { return mSdoNameSpace; }
    public void setSdoNameSpace(String s) { mSdoNameSpace = s; }
    public boolean isServiceWarningsEnabled() { return false; }
    public boolean isCustomizable() { return mCustomizable; }
    public void setCustomizable(boolean b) { mCustomizable = b; }
    public SortCriteria[] getDBSortCriteria() { return mDBSortCriteria; }

    public EntityReference getEntityReference(String usageName) {
        return mUsages.stream().filter(u -> u.getName().equals(usageName)).findFirst().orElse(null);
    }

    public EntityReference getEntityUsage(String usageName) {
        return getEntityReference(usageName);
    }

    public EntityReference[] getEntityUsages() {
        return mUsages.toArray(new EntityReference[0]);
    }

    /**
     * In this stub, isReference, isReadOnly, assoc, assocEnd and sourceUsage are ignored, and the
     * usage keeps only its name and entity definition. In ADF they set whether the usage is a
     * reference or read-only, and which association links it to its source usage. A usage whose
     * name is already present, such as one copied from a base definition, is replaced in place, so
     * its index stays the same.
     */
    public void addEntityUsage(String name, String entityDefFullName, boolean isReference, boolean isReadOnly,
                               String assoc, String assocEnd, String sourceUsage) {
        EntityReference usage = new EntityReference(name, entityDefFullName);
        EntityReference inherited = getEntityReference(name);
        if (inherited != null) {
            mUsages.set(mUsages.indexOf(inherited), usage);
        } else {
            mUsages.add(usage);
        }
    }

    public void addAllEntityAttributes(String usageName) {
        for (AttributeDefImpl a : getEntityReference(usageName).getEntityDef().mAttrs) {
            addEntityAttribute(a.getName(), usageName, a.getName(), a.getAttributeKind() == 0);
        }
    }

    public Object addEntityAttribute(String name, String usage, String entityAttr, boolean persistent) {
        ViewAttributeDefImpl a = new ViewAttributeDefImpl();
        a.setName(name);
        a.setEntityUsage(usage);
        a.setEntityAttribute(entityAttr);
        add(a);
        mapToEntity(a);
        return a;
    }

    /** Takes type, key and kind from the mapped entity attribute. */
    private void mapToEntity(ViewAttributeDefImpl a) {
        AttributeDefImpl e = a.getEntityAttributeDef();
        if (e != null) {
            a.setJavaType(e.getJavaType());
            a.setPrimaryKey(e.isPrimaryKey());
            a.setAttributeKind(e.getAttributeKind());
            a.setDiscrColumn(e.isDiscrColumn());
            a.setColumnName(e.getColumnName());
        }
    }

    public Object addViewLinkAccessor(String name, String viewLinkName, Class javaType, boolean reverse) {
        AssociationDefImpl a = new AssociationDefImpl();
        a.setName(name);
        a.setAssociationName(viewLinkName);
        return add(a);
    }

    public Object addViewAttribute(String name, String column, Class javaType) {
        ViewAttributeDefImpl a = new ViewAttributeDefImpl();
        a.setName(name);
        a.setColumnName(column);
        a.setJavaType(javaType);
        return add(a);
    }

    public OperationDefinitionsImpl getOperationDefinitions() { return mOwned.mOperations; }
    public OperationDefinitionsImpl getRowOperationDefinitions() { return mOwned.mRowOperations; }

    public ViewCriteria createViewCriteria() {
        return new ViewCriteria();
    }

    public void setReqdVC(ViewCriteria vc) { mReqdVC = vc; }
    public ViewCriteria getReqdVC() { return mReqdVC; }
    public ViewCriteriaManager getViewCriteriaManager() { return mCriteriaManager; }
    public ViewCriteria getViewCriteria(String name) { return mCriteriaManager.getViewCriteria(name); }
    public ViewCriteria[] getAllViewCriterias() { return mCriteriaManager.getAllViewCriterias(); }

    String xmlTag() {
        return "ViewObject";
    }

    void readXml(Element e) {
        if (e.hasAttribute("Extends")) {
            setBaseDefObject(findDefObject(e.getAttribute("Extends")));
        }
        DefXml.apply(this, e, "Name", "Extends");
        for (Element u : DefXml.children(e, "EntityUsage")) {
            addEntityUsage(u.getAttribute("Name"), u.getAttribute("Entity"), false, false, null, null, null);
        }
        List<Element> attrs = DefXml.children(e, "ViewAttribute");
        if (attrs.isEmpty() && getBaseDefObject() == null && !mUsages.isEmpty()) {
            addAllEntityAttributes(mUsages.get(0).getName());
        }
        for (Element a : attrs) {
            ViewAttributeDefImpl attr = add(new ViewAttributeDefImpl());
            DefXml.apply(attr, a, "JavaType", "DefaultValue");
            mapToEntity(attr);
            EntityDefImpl.readAttr(attr, a);
        }
        for (Element a : DefXml.children(e, null)) {
            mOwned.read(a, getDefManager(), getDefScope());
        }
        for (Element a : DefXml.children(e, "ViewLinkAccessor")) {
            addViewLinkAccessor(a.getAttribute("Name"), a.getAttribute("ViewLink"), null, false);
        }
        for (Element v : DefXml.children(e, "Variable")) {
            mVariables.put(v.getAttribute("Name"), DefXml.attr(v, "DefaultValue"));
        }
        for (Element c : DefXml.children(e, "ViewCriteria")) {
            mCriteriaManager.read(c);
        }
    }

    void writeXml(Document d, Element e) {
        ViewDefImpl base = (ViewDefImpl) getBaseDefObject();
        if (base != null) {
            e.setAttribute("Extends", base.getFullName());
        }
        DefXml.put(e, this, "ComponentClass", "RowClass", "MessageBundleClass", "ComponentInterfaceName",
                   "ClientProxyClassName", "FullSql", "BindingStyle", "MaxRowsPerNode", "MaxActiveNodes", "FetchSize",
                   "SelectClauseFlags", "FromClauseFlags", "WhereClauseFlags", "SelectClause", "FromClause",
                   "WhereClause", "OrderByClause", "Query", "QueryHint", "SdoGen", "SdoName", "SdoNameSpace",
                   "Customizable");
        for (EntityReference u : mUsages) {
            Element x = d.createElement("EntityUsage");
            x.setAttribute("Name", u.getName());
            x.setAttribute("Entity", u.getEntityDef().getFullName());
            e.appendChild(x);
        }
        for (int i = base == null ? 0 : base.getAttributeCount(); i < mAttrs.size(); i++) {
            AttributeDefImpl a = mAttrs.get(i);
            Element x = d.createElement("ViewAttribute");
            x.setAttribute("Name", a.getName());
            if (a instanceof ViewAttributeDefImpl && ((ViewAttributeDefImpl) a).getEntityUsage() != null) {
                x.setAttribute("EntityUsage", ((ViewAttributeDefImpl) a).getEntityUsage());
                x.setAttribute("EntityAttribute", ((ViewAttributeDefImpl) a).getEntityAttribute());
                DefXml.putProperties(x, a.getProperties());
            } else {
                EntityDefImpl.writeAttr(x, a);
            }
            e.appendChild(x);
        }
        mOwned.write(e);
        for (Map.Entry<String, Object> v : mVariables.entrySet()) {
            Element x = d.createElement("Variable");
            x.setAttribute("Name", v.getKey());
            e.appendChild(x);
        }
        mCriteriaManager.write(e);
    }
}
