package unnamed

/**
 * This only combines Map with the ImmutableMarker type and adds no members.
 */
interface ReadOnlyStringMap<K, V> : Map<K, V>, ImmutableMarker {
}
