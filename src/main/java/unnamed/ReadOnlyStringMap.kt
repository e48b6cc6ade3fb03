package unnamed

import kotlin.jvm.internal.markers.KMappedMarker

/**
 * This only combines Map with the KMappedMarker type and adds no members.
 */
interface ReadOnlyStringMap<K, V> : Map<K, V>, KMappedMarker {
}
