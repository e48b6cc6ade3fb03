/*
 * Set type that is also a Collection and carries the KMappedMarker marker interface.
 */
package unnamed

import kotlin.jvm.internal.markers.KMappedMarker

public interface ReadOnlySet<out E> : Set<E>, Collection<E>, KMappedMarker
