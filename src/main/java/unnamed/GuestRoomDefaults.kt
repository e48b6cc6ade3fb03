package unnamed

/**
 * The guest and room counters that the search filters start from (all at zero).
 */
object GuestRoomDefaults {
    val states: List<GuestRoomState> = listOf(
        GuestRoomState("Adults", "Ages 12 or above"),
        GuestRoomState("Children", "Ages 2-11"),
        GuestRoomState("Infants", "Under 2"),
        GuestRoomState("Rooms")
    )
    val guestRoomStates: List<GuestRoomState> get() = states
    val rooms: List<GuestRoomState> get() = states
    val DEFAULT: List<GuestRoomState> get() = states
}
