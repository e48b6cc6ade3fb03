/*
 * Immutable day-trip snapshot: a loading flag, optional error and success messages, a trip list
 * and one optional trip.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse

data class DayTripState (
    val isLoading: Boolean,
    val errorMsg: String?,
    val successMsg: String?,
    val dayTrips: List<GetDayTripResponse>,
    val singleDayTrip: GetDayTripResponse?
)
