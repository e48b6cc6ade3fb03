/*
 * Holds a fixed key and value as a Map.Entry that is compared by content.
 */
package unnamed

class ImmutableMapEntry(
    override val key: Any?,
    override val value: Any?
) : Map.Entry<Any?, Any?> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality holds only against another ImmutableMapEntry, so any other Map.Entry type is
        // unequal even with the same key and value.
        if (other !is ImmutableMapEntry) return false
        return key == other.key && value == other.value
    }

    override fun hashCode(): Int = (key?.hashCode() ?: 0) * 31 + (value?.hashCode() ?: 0)

    override fun toString(): String = "MapEntry(key=$key, value=$value)"
}
