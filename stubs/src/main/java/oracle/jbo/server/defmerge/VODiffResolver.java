/* Stand-in of the host framework, written for this project: the merge-conflict resolver of one transaction (major/minor ids). */
package oracle.jbo.server.defmerge;

import oracle.jbo.mom.DiffResolver;

public class VODiffResolver extends DiffResolver {
    private final String transMajor;
    private final String transMinor;

    public VODiffResolver(String transMajor, String transMinor) {
        this.transMajor = transMajor;
        this.transMinor = transMinor;
    }

    public String getTransMajor() {
        return transMajor;
    }

    public String getTransMinor() {
        return transMinor;
    }
}
