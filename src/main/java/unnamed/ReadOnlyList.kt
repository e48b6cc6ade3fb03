package unnamed

/**
 * Marker interface: a List subtype, covariant in E, that adds no members.
 */
interface ReadOnlyList<out E> : List<E>
