/* Stand-in of the host framework, written for this project: resource bundle def backed by a message bundle class; its id is the class name. */
package oracle.jbo.common;

public class MessageBundleDef extends ResourceBundleDef {
    private final Object owner;
    private Class msgClass;

    public MessageBundleDef(Object owner) {
        this.owner = owner;
    }

    public void setMsgClass(Class msgClass) {
        this.msgClass = msgClass;
    }

    public String getResourceBundleId() {
        return msgClass == null ? null : msgClass.getName();
    }
}
