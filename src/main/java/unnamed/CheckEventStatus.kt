/*
 * Selectable item that identifies an event only by its ID.
 */
package unnamed

data class CheckEventStatus(
    val eventId: String
) : SelectableItem
