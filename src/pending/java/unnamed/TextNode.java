/*
 * A tree node holding mutable text; accept dispatches to the visitor's visit overload for this
 * node.
 */
package unnamed;

public final class TextNode extends TreeNode {
    public String text;

    @Override
    public final void accept(NodeVisitor nodeVisitor) {
        nodeVisitor.visit(this);
    }
}
