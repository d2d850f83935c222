/* Stand-in of the host framework, written for this project: the source (a view def) from which SDOTypeBuilder builds an SDO schema. */
package oracle.jbo.service.helper;

import org.eclipse.persistence.sdo.helper.SDOHelperContext;

import oracle.jbo.server.ViewDefImpl;

public class PDefSDOViewBuilderSrcImpl {
    private final ViewDefImpl viewDef;
    private final SDOHelperContext context;

    public PDefSDOViewBuilderSrcImpl(ViewDefImpl viewDef, SDOHelperContext context) {
        this.viewDef = viewDef;
        this.context = context;
    }

    ViewDefImpl viewDef() {
        return viewDef;
    }
}
