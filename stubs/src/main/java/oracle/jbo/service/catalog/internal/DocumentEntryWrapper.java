/* Stand-in of the host framework, written for this project: one service entry of a service-catalog document, keyed by target namespace. */
package oracle.jbo.service.catalog.internal;

public class DocumentEntryWrapper {
    private final String targetNamespace;
    private String lbo;
    private String lifecycle;
    private String xsdLocation;
    private String wsdlAddress;

    DocumentEntryWrapper(String targetNamespace, String lbo, String lifecycle, String xsdLocation, String wsdlAddress) {
        this.targetNamespace = targetNamespace;
        this.lbo = lbo;
        this.lifecycle = lifecycle;
        this.xsdLocation = xsdLocation;
        this.wsdlAddress = wsdlAddress;
    }

    public String getTargetNamespace() {
        return targetNamespace;
    }

    public String getLBO() {
        return lbo;
    }

    public String getLifecycle() {
        return lifecycle;
    }

    public String getXSDLocation() {
        return xsdLocation;
    }

    public String getWSDLAddress() {
        return wsdlAddress;
    }

    public void setLBO(String lbo) {
        this.lbo = lbo;
    }

    public void setLifecycle(String lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void setXSDLocation(String xsdLocation) {
        this.xsdLocation = xsdLocation;
    }

    public void setWSDLAddress(String wsdlAddress) {
        this.wsdlAddress = wsdlAddress;
    }
}
