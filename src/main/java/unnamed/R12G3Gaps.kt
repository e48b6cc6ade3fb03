package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse

// Names that switch classes of the first commit read under another spelling, joined to the build's:
// Java-style getters of the response models' `_id` (as NetworkAliases.kt does for the other models).

/** The day trip's id under its Java getter name (SwitchLambda2's day-trip key). */
fun GetDayTripResponse.get_id(): String? = _id

/** The event's id under its Java getter name (SwitchLambda2's event key). */
fun GetEventsResponse.get_id(): String? = _id
