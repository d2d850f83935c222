/* Stand-in of the host framework, written for this project: an attribute of a view definition,
   possibly mapped to an attribute of one of its entity usages. */
package oracle.jbo.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

public class ViewAttributeDefImpl extends AttributeDefImpl {
    private String mEntityUsage;
    private String mEntityAttribute;
    private String mAliasName;
    private boolean mReverseAccessor;
    private Boolean mSDOHidden;
    private QName mXSDTypeName;
    private final Map<String, String> mXSDAttrs = new LinkedHashMap<>();

    public ViewAttributeDefImpl() {
    }

    public ViewDefImpl getViewDef() {
        return (ViewDefImpl) getDef();
    }

    public void setEntityUsage(String usage) { mEntityUsage = usage; }
    public String getEntityUsage() { return mEntityUsage; }
    public void setEntityAttribute(String attr) { mEntityAttribute = attr; }
    public String getEntityAttribute() { return mEntityAttribute; }

    public EntityReference getEntityReference() {
        return mEntityUsage == null ? null : getViewDef().getEntityUsage(mEntityUsage);
    }

    /** Index of the entity usage this attribute maps to, or -1. */
    int getEntityUsageIndex() {
        return mEntityUsage == null ? -1 : getViewDef().mUsages.indexOf(getEntityReference());
    }

    public AttributeDefImpl getEntityAttributeDef() {
        EntityReference ref = getEntityReference();
        return ref == null ? null : (AttributeDefImpl) ref.getEntityDef().lookupAttributeDef(mEntityAttribute);
    }

    public String getAliasName() { return mAliasName; }
    public void setAliasName(String alias) { mAliasName = alias; }
    public boolean isReverseAccessor() { return mReverseAccessor; }
    void setReverseAccessor(boolean b) { mReverseAccessor = b; }
    public Boolean isSDOHidden() { return mSDOHidden; }
    public void setSDOHidden(Boolean b) { mSDOHidden = b; }
    public Object getXSDTypeName() { return mXSDTypeName; }
    public void setXSDTypeName(QName name) { mXSDTypeName = name; }
    public Set<String> getXSDAttrNames() { return mXSDAttrs.keySet(); }
    public String getXSDViewAttrName(String xsdAttrName) { return mXSDAttrs.get(xsdAttrName); }
    public void addXSDAttribute(String xsdAttrName, String viewAttrName) { mXSDAttrs.put(xsdAttrName, viewAttrName); }
}
