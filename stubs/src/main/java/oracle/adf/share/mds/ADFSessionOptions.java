/* Stand-in of the host framework, written for this project: session options holding the merge-conflict resolver a host sets. */
package oracle.adf.share.mds;

public class ADFSessionOptions {
    private Object mergeConflictResolver;

    public Object getMergeConflictResolver() {
        return mergeConflictResolver;
    }

    public void setMergeConflictResolver(Object resolver) {
        this.mergeConflictResolver = resolver;
    }
}
