/*
 * Pairs a key with a pending deque and started and closed flags. Equality and hashing use only the
 * key, so holders with equal keys collapse to one entry in sets and maps.
 */
package unnamed;

public final class KeyedHolder {
    public final Object key;
    public java.util.ArrayDeque pending = new java.util.ArrayDeque(4);
    public boolean isClosed;
    public boolean isStarted;

    public KeyedHolder(Object key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs an exact class match, not a subclass; a null key makes equals and hashCode throw a
        // NullPointerException.
        return obj != null && KeyedHolder.class == obj.getClass() && this.key.equals(((KeyedHolder) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
