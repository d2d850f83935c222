/* Stand-in of the host framework, written for this project: what every definition object shares —
   names, custom properties, resource bundle, registration in the definition registry and saving as XML. */
package oracle.jbo.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import oracle.jbo.JboException;
import oracle.jbo.common.MessageBundleDef;
import oracle.jbo.common.NamedObjectImpl;
import oracle.jbo.common.ResourceBundleDef;
import oracle.jbo.mom.DefinitionObject;
import oracle.jbo.mom.PersistableDefObject;

/**
 * Keeps a definition's custom properties, resource bundle, scope and dirty flag, and saves it as
 * XML text. writeXMLContents builds a root element from xmlTag, the name, the subclass's writeXml
 * and Property children, and keeps that text until saveXMLContents writes it to the file
 * MetaObjectManager.sessionFile gives for the full name. getName falls back to the part of the
 * full name after its last dot.
 */
public abstract class DefObject extends NamedObjectImpl implements DefinitionObject, PersistableDefObject {
    private final Map<String, Object> mProperties = new LinkedHashMap<>();
    private Object mBaseDef;
    private boolean mDirty;
    private int mDefScope;
    private String mXml;
    Class mMessageBundleClass;
    private ResourceBundleDef mResourceBundleDef;

    public String getName() {
        String name = super.getName();
        String full = getFullName();
        return name != null || full == null ? name : full.substring(full.lastIndexOf('.') + 1);
    }

    public Object getBaseDefObject() {
        return mBaseDef;
    }

    void setBaseDef(Object base) {
        mBaseDef = base;
    }

    /** Also gives the definition a resource bundle def of that class, unless it has one. */
    public void setMessageBundleClass(Class c) {
        mMessageBundleClass = c;
        if (mResourceBundleDef == null && c != null) {
            MessageBundleDef def = new MessageBundleDef(this);
            def.setMsgClass(c);
            mResourceBundleDef = def;
        }
    }

    public ResourceBundleDef getResourceBundleDef() {
        return mResourceBundleDef;
    }

    public void setResourceBundleDef(ResourceBundleDef def) {
        mResourceBundleDef = def;
    }

    public Map getProperties() {
        return mProperties;
    }

    public void setProperty(String name, Object value) {
        DefXml.setProperty(mProperties, name, value);
    }

    public void setPropertyExpression(String name, String expr) {
        setProperty(name, expr);
    }

    public Object getRawPropertyValue(String name) {
        return mProperties.get(name);
    }

    public void setDirty(boolean dirty) {
        mDirty = dirty;
    }

    public boolean isDirty() {
        return mDirty;
    }

    void setDefScope(int scope) {
        mDefScope = scope;
    }

    public int getDefScope() {
        return mDefScope;
    }

    public void registerSessionDefObject() {
        MetaObjectManager.getSingleton().register(getFullName(), this);
    }

    public void deregisterSessionObject() {
        MetaObjectManager.getSingleton().deregister(getFullName());
    }

    public void resolveDefObject() {
    }

    public void removeAndDelete() {
        deregisterSessionObject();
        File f = MetaObjectManager.sessionFile(getFullName());
        if (f.exists() && !f.delete()) {
            throw new JboException("Cannot delete " + f);
        }
    }

    public void writeXMLContents() {
        Document d = DefXml.newDocument();
        Element root = d.createElement(xmlTag());
        d.appendChild(root);
        root.setAttribute("Name", getName());
        writeXml(d, root);
        DefXml.putProperties(root, mProperties);
        mXml = DefXml.toText(d);
        mDirty = false;
    }

    public void saveXMLContents() {
        if (mXml == null) {
            writeXMLContents();
        }
        File f = MetaObjectManager.sessionFile(getFullName());
        try {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), mXml.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new JboException(e);
        }
        mXml = null;
    }

    /** Root element name of this kind of definition. */
    abstract String xmlTag();

    void read(Element e) {
        readXml(e);
        DefXml.readProperties(e, (Map) mProperties);
    }

    /** Reads what the element holds beyond the name. */
    abstract void readXml(Element e);

    /** Writes what readXml reads back. */
    abstract void writeXml(Document d, Element e);

    public String toString() {
        return getClass().getSimpleName() + "[" + getFullName() + "]";
    }
}
