/*
 * Immutable snapshot of per-room states, a count, stay dates and location.
 */
package unnamed

data class QuestsRoomState(
    val states: List<GuestRoomState>,
    val count: Int,
    val checkInDate: Long,
    val checkOutDate: Long,
    val location: LocationSearchInfo
)
