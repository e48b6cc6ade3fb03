package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.listings.Rate

// Pieces that waiting files call and no file holds, written from their calls.

/**
 * A room picked in the stay's room and guest selection: how many of it are picked and the room it
 * refers to. AllotmentChangeCallback passes it on only when the quantity differs from the room
 * rate's allotment.
 */
interface RoomSelection {
    val quantity: Int?
    val room: SelectedRoom?
}

/** The room a [RoomSelection] refers to, with the one rate chosen for it (the listing's `Rate`). */
interface SelectedRoom {
    val rate: Rate?
}
