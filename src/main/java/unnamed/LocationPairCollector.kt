/*
 * Passes the place and coordinates held in a shared state to a callback once a location is set,
 * then clears the selected place in the view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.google.android.gms.maps.model.LatLng

class LocationPairCollector(
    private val onPair: (Any?, LatLng) -> Unit,
    private val locationViewModel: LocationViewModel,
    private val locationFlow: MutableState<Pair<Any?, LatLng>>,
) {
    fun collect() {
        // Both coordinates must be nonzero; if either equals 0.0, neither the callback nor the
        // reset runs.
        if (locationFlow.value.second.latitude != 0.0 && locationFlow.value.second.longitude != 0.0) {
            onPair(locationFlow.value.first, locationFlow.value.second)
            locationViewModel.resetSelectedPlace()
        }
    }
}
