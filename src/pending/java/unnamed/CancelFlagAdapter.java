/*
 * Adapts a NodeHandle to CancelSignal by reporting the attached flag of the node inside it. The
 * handle is cast to LayoutNode, so any other NodeHandle type throws.
 */
package unnamed;

public final class CancelFlagAdapter implements CancelSignal {
    public final NodeHandle source;

    public CancelFlagAdapter(NodeHandle source) {
        this.source = source;
    }

    @Override
    public final boolean isCanceled() {
        return ((LayoutNode) this.source).node.attached;
    }
}
