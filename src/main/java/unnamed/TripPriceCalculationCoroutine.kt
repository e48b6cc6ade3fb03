/*
 * Suspend block that starts a trip price calculation on the given view model when it runs in a
 * coroutine. It passes the currently selected package, the user id, and the room and adult counts
 * from the guests view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse

 class TripPriceCalculationCoroutine(  @JvmField val model: CalculateTripPricesViewModel,
                                       @JvmField val packageState: PackagesState,
                                       @JvmField val userDetails: UserDetails?,
                                       @JvmField val guestsViewModel: GuestsViewModel)
    : suspend (CoroutineScope) -> Unit  {
    override suspend fun invoke(scope: CoroutineScope) {
        val singlePackage: GetPackageResponse? = packageState.singlePackage
        // A null user or a null id becomes an empty id. The package and counts are read when the
        // block runs, not when it is built.
        ComposableLambdaFactory.calculateTripPrices(model, singlePackage, userDetails?._id?:"", guestsViewModel.roomCount.value, guestsViewModel.adultCount.value, null)
    }
}
