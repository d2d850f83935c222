/* Stand-in of the host framework, written for this project: a view link instance joining a master view
   object to a detail one in an application module. */
package oracle.jbo.server;

import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;

public class ViewLinkImpl implements ViewLink {
    private final ViewLinkDefImpl mDef;
    private final String mName;
    private final ApplicationModuleImpl mParent;
    private final ViewObjectImpl mSource;
    private final ViewObjectImpl mDestination;

    ViewLinkImpl(ViewLinkDefImpl def, String name, ApplicationModuleImpl parent, ViewObjectImpl source,
                 ViewObjectImpl destination) {
        mDef = def;
        mName = name;
        mParent = parent;
        mSource = source;
        mDestination = destination;
        source.addViewLink(this);
        destination.addViewLink(this);
    }

    public ViewLinkDefImpl getDef() { return mDef; }
    public String getDefName() { return mDef.getName(); }
    public String getDefFullName() { return mDef.getFullName(); }
    public String getName() { return mName; }
    public String getFullName() { return mParent.getFullName() + "." + mName; }
    public ViewObject getSource() { return mSource; }
    public ViewObject getDestination() { return mDestination; }
    public ApplicationModuleImpl getParent() { return mParent; }
}
