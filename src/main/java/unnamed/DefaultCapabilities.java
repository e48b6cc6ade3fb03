/*
 * Base class whose two checks return false unless a subclass overrides them.
 */
package unnamed;

public abstract class DefaultCapabilities {
    public boolean isSupported() {
        return false;
    }

    public boolean supportsAll(int[] values) {
        return false;
    }
}
