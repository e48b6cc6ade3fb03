/*
 * Forwards get() to a Binding assigned later through the public delegate field, and throws
 * IllegalStateException while none is set.
 */
package unnamed;

public final class DelegateHolder implements Binding {
    public Binding delegate;

    @Override
    public final Object get() {
        Binding binding;
        if ((binding = this.delegate) == null) {
            throw new IllegalStateException();
        }
        return binding.get();
    }
}
