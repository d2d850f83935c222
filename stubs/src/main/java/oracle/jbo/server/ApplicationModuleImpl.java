/* Stand-in of the host framework, written for this project: an application module instance with its
   view object, view link and nested module instances, its properties and (at the root) its transaction. */
package oracle.jbo.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;

public class ApplicationModuleImpl implements ApplicationModule {
    private ApplicationModuleDefImpl mDef;
    private String mName;
    private ApplicationModuleImpl mParent;
    private DBTransactionImpl mTransaction;
    private final Map<String, ViewObjectImpl> mViewObjects = new LinkedHashMap<>();
    private final Map<String, ViewLinkImpl> mViewLinks = new LinkedHashMap<>();
    private final Map<String, ApplicationModuleImpl> mModules = new LinkedHashMap<>();
    private final Map<String, Object> mProperties = new HashMap<>();
    private int mGenerated;

    public ApplicationModuleImpl() {
    }

    /** What the host does to start a session: the root module of that definition, with a new transaction. */
    public static ApplicationModuleImpl createRootApplicationModule(String defFullName) {
        return instantiate(ApplicationModuleDefImpl.findDefObject(defFullName), null, null);
    }

    private static ApplicationModuleImpl instantiate(ApplicationModuleDefImpl def, String name,
                                                     ApplicationModuleImpl parent) {
        Class c = def.getComponentClass() != null ? def.getComponentClass() : ApplicationModuleImpl.class;
        ApplicationModuleImpl am = (ApplicationModuleImpl) ApplicationModuleDefImpl.newInstance(c);
        am.mDef = def;
        am.mName = name != null ? name : def.getName();
        am.mParent = parent;
        am.mTransaction = parent != null ? parent.mTransaction : new DBTransactionImpl(am);
        for (AMViewUsage u : def.getAMViewUsages()) {
            am.createViewObject(u.getName(), u.getDefName());
        }
        for (String[] u : def.mViewLinkUsages) {
            am.mViewLinks.put(u[0], new ViewLinkImpl(ViewLinkDefImpl.findDefObject(u[1]), u[0], am,
                                                     am.mViewObjects.get(u[2]), am.mViewObjects.get(u[3])));
        }
        for (String[] u : def.mAMUsages) {
            am.mModules.put(u[0], instantiate(ApplicationModuleDefImpl.findDefObject(u[1]), u[0], am));
        }
        return am;
    }

    public ApplicationModuleDefImpl getDefinitionObject() {
        return mDef;
    }

    public String getName() {
        return mName;
    }

    public String getFullName() {
        return mParent == null ? mName : mParent.getFullName() + "." + mName;
    }

    public ApplicationModuleImpl getParent() {
        return mParent;
    }

    public ApplicationModule getRootApplicationModule() {
        return mParent == null ? this : mParent.getRootApplicationModule();
    }

    public DBTransactionImpl getDBTransaction() {
        return mTransaction;
    }

    public ViewObject createViewObject(String instName, String voDefFullName) {
        String name = instName != null ? instName : "_vo" + (++mGenerated);
        if (mViewObjects.containsKey(name)) {
            // A duplicate instance name raises a plain JboException in this stub, where the
            // framework raises NameClashException, a subclass of JboException, so code that
            // catches NameClashException does not see it here.
            throw new JboException("View object instance " + name + " already exists in " + getFullName());
        }
        ViewObjectImpl vo = ViewObjectImpl.instantiate(ViewDefImpl.findDefObject(voDefFullName), name, this);
        mViewObjects.put(name, vo);
        vo.create();
        return vo;
    }

    /** By instance name, by a path through nested modules (Nested.Name) or by full name. */
    public ViewObject findViewObject(String name) {
        if (name.startsWith(getFullName() + ".")) {
            name = name.substring(getFullName().length() + 1);
        }
        int dot = name.indexOf('.');
        ApplicationModuleImpl am = dot < 0 ? null : mModules.get(name.substring(0, dot));
        return dot < 0 ? mViewObjects.get(name) : am == null ? null : am.findViewObject(name.substring(dot + 1));
    }

    public ViewLink findViewLink(String name) {
        return mViewLinks.get(name);
    }

    public ApplicationModule findApplicationModule(String name) {
        if (getFullName().equals(name)) {
            return this;
        }
        for (ApplicationModuleImpl am : mModules.values()) {
            ApplicationModule found = am.findApplicationModule(name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public ViewObject[] getViewObjects() {
        return mViewObjects.values().toArray(new ViewObject[0]);
    }

    public ViewLink[] getViewLinks() {
        return mViewLinks.values().toArray(new ViewLink[0]);
    }

    public ApplicationModuleImpl[] getApplicationModuleImpls() {
        return mModules.values().toArray(new ApplicationModuleImpl[0]);
    }

    public Object getProperty(String name) {
        return mProperties.get(name);
    }

    public void setProperty(String name, Object value) {
        mProperties.put(name, value);
    }
}
