/*
 * A selectable item that carries only an event id string.
 */
package unnamed

data class GetNearbyStays(val eventId: String): SelectableItem
