/*
 * A syntax-tree node holding a link's destination and title. accept calls the visitor's overload
 * for this node, and toStringAttributes prints both fields, with a null field shown as null.
 */
package unnamed;

public final class LinkNode extends SyntaxNode {
    public final String destination;
    public final String title;

    public LinkNode(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public final String toStringAttributes() {
        return "destination=" + this.destination + ", title=" + this.title;
    }
}
