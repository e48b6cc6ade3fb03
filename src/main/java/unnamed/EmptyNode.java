/*
 * Exposes one shared instance through INSTANCE and adds no members of its own.
 */
package unnamed;

public final class EmptyNode extends ComposeUiUtils2 {
    public static final EmptyNode INSTANCE = new EmptyNode();

}
