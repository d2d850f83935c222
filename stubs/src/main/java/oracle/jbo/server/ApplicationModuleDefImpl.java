/* Stand-in of the host framework, written for this project: an application module definition with its
   view object, view link and nested module usages. */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import oracle.jbo.JboException;
import oracle.jbo.common.ResourceBundleOwner;

public class ApplicationModuleDefImpl extends DefObject implements ResourceBundleOwner {
    private final List<AMViewUsage> mViewUsages = new ArrayList<>();
    final List<String[]> mViewLinkUsages = new ArrayList<>();
    final List<String[]> mAMUsages = new ArrayList<>();
    private final Map<String, OperationDefinitionImpl> mOperations = new LinkedHashMap<>();
    private Class mComponentClass;
    private String mComponentInterfaceName;
    private String mClientProxyClassName;
    private boolean mClearCacheOnCommit;
    private boolean mClearCacheOnRollback = true;
    private boolean mRequeryOnCommit = true;
    private boolean mLoadComponentsLazily;

    public ApplicationModuleDefImpl() {
    }

    public static ApplicationModuleDefImpl findDefObject(String fullName) {
        return MetaObjectManager.getSingleton().find(fullName, ApplicationModuleDefImpl.class, 1);
    }

    public static String[] getAllDefNames() {
        return MetaObjectManager.getSingleton().names(ApplicationModuleDefImpl.class);
    }

    public static ApplicationModuleDefImpl createApplicationModuleDef(int defScope, String defClassName) {
        ApplicationModuleDefImpl def = defClassName == null ? new ApplicationModuleDefImpl()
            : (ApplicationModuleDefImpl) newInstance(DefXml.loadClass(defClassName));
        def.setDefScope(defScope);
        return def;
    }

    static Object newInstance(Class c) {
        try {
            return c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }

    public void setBaseDefObject(ApplicationModuleDefImpl base) { setBaseDef(base); }
    public Class getMessageBundleClass() { return mMessageBundleClass; }
    public Class getComponentClass() { return mComponentClass; }
    public void setComponentClass(Class c) { mComponentClass = c; }
    public String getComponentInterfaceName() { return mComponentInterfaceName; }
    public void setComponentInterfaceName(String s) { mComponentInterfaceName = s; }
    public String getClientProxyClassName() { return mClientProxyClassName; }
    public void setClientProxyClassName(String s) { mClientProxyClassName = s; }
    public boolean isClearCacheOnCommit() { return mClearCacheOnCommit; }
    public void setClearCacheOnCommit(boolean b) { mClearCacheOnCommit = b; }
    public boolean isClearCacheOnRollback() { return mClearCacheOnRollback; }
    public void setClearCacheOnRollback(boolean b) { mClearCacheOnRollback = b; }
    public boolean isRequeryOnCommit() { return mRequeryOnCommit; }
    public void setRequeryOnCommit(boolean b) { mRequeryOnCommit = b; }
    public boolean isLoadComponentsLazily() { return mLoadComponentsLazily; }
    public void setLoadComponentsLazily(boolean b) { mLoadComponentsLazily = b; }

    public Object createViewObject(String usageName, String voDefFullName) {
        AMViewUsage usage = new AMViewUsage(usageName, voDefFullName);
        mViewUsages.add(usage);
        return usage;
    }

    public AMViewUsage[] getAMViewUsages() {
        return mViewUsages.toArray(new AMViewUsage[0]);
    }

    public OperationDefinitionImpl lookupOperationDefinition(String id) {
        return mOperations.get(id);
    }

    String xmlTag() {
        return "AppModule";
    }

    void readXml(Element e) {
        DefXml.apply(this, e, "Name", "Extends");
        if (e.hasAttribute("Extends")) {
            setBaseDefObject(findDefObject(e.getAttribute("Extends")));
        }
        for (Element u : DefXml.children(e, "ViewUsage")) {
            createViewObject(u.getAttribute("Name"), u.getAttribute("DefName"));
        }
        for (Element u : DefXml.children(e, "ViewLinkUsage")) {
            mViewLinkUsages.add(new String[] {u.getAttribute("Name"), u.getAttribute("DefName"),
                                              u.getAttribute("Source"), u.getAttribute("Destination")});
        }
        for (Element u : DefXml.children(e, "AppModuleUsage")) {
            mAMUsages.add(new String[] {u.getAttribute("Name"), u.getAttribute("DefName")});
        }
    }

    void writeXml(Document d, Element e) {
        if (getBaseDefObject() != null) {
            e.setAttribute("Extends", ((DefObject) getBaseDefObject()).getFullName());
        }
        DefXml.put(e, this, "MessageBundleClass", "ComponentClass", "ComponentInterfaceName", "ClientProxyClassName",
                   "ClearCacheOnCommit", "ClearCacheOnRollback", "RequeryOnCommit", "LoadComponentsLazily");
        for (AMViewUsage u : mViewUsages) {
            Element x = d.createElement("ViewUsage");
            x.setAttribute("Name", u.getName());
            x.setAttribute("DefName", u.getDefName());
            e.appendChild(x);
        }
        for (String[] u : mViewLinkUsages) {
            Element x = d.createElement("ViewLinkUsage");
            x.setAttribute("Name", u[0]);
            x.setAttribute("DefName", u[1]);
            x.setAttribute("Source", u[2]);
            x.setAttribute("Destination", u[3]);
            e.appendChild(x);
        }
        for (String[] u : mAMUsages) {
            Element x = d.createElement("AppModuleUsage");
            x.setAttribute("Name", u[0]);
            x.setAttribute("DefName", u[1]);
            e.appendChild(x);
        }
    }
}
