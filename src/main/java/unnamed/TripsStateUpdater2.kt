/*
 * Applies a trips resource to the view model. On success it resets the refresh status and splits
 * the trip list into upcoming and pending trips by status. Loading only raises the loading flag.
 * An error resets the refresh status and logs the message, leaving the trips state unchanged.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItemResponse

class TripsStateUpdater2(private val model: TripsViewModel) {
    suspend fun update(event: Resource<*>) {
        val k = model.refreshState
        if (event is Resource.Success) {
            k.update(RefreshStatus.Default)
            val a = event.data as List<TripItemResponse>?
            val list1 = a?.filter { it.status == "ACTIVE" }
            // A trip with a null status goes into neither list. Null data makes both lists null.
            val list2 = a?.filter {
                it.status?.let { status ->
                    StringUtils.matches(status, "ACTIVE_PENDING_APPROVAL", true)
                } == true || it.status?.let { status ->
                    StringUtils.matches(status, "ACTIVE_PENDING_KYC", true)
                } == true
            }
            val value = model.tripsState.value
            val list3 = list1?.map { it.toTripItem() }
            val list = list2?.map { it.toTripItem() }
            // Both lists are replaced together with the loading flag in one copy, so observers
            // never see one list updated without the other.
            model.tripsState.value = value.copy(
                isLoading = false,
                upcomingTrips = list3,
                pendingTrips = list
            )
        } else if (event is Resource.Loading){
            model.tripsState.value = model.tripsState.value.copy(isLoading = true)
        } else if (event is Resource.Error){
            k.update(RefreshStatus.Default)
            AppLogger.instance.log("Error getting upcoming trips " + event.message)
        }
    }
}
