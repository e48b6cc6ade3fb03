/*
 * Immutable wrapper around one ProviderEntry set at construction.
 */
package unnamed;

public final class ProviderHolder {
    public final ProviderEntry provider;

    public ProviderHolder(ProviderEntry provider) {
        this.provider = provider;
    }
}
