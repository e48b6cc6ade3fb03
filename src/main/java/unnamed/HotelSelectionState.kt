package unnamed

/**
 * A hotel booking in progress: the dates chosen, the price so far and the rooms in the cart; the
 * rooms picked with their rates and counts (bookHotelRoomsLambda books one rate key a unit), and
 * the room requests the booking sends as its `rooms`.
 */
data class HotelSelectionState(
    val startingDate: List<Any?>,
    val currentPrice: Double,
    val cartList: List<Any?>,
    val selectedRooms: List<RoomRateState> = emptyList(),
    val roomRequests: List<Any>? = null,
)
