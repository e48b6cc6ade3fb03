package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel

/**
 * Coroutine body that asks [viewModel] to load listing details.
 *
 * @property viewModel The [GetListingsViewModel] instance used to trigger the listing load operation.
 * @property location The first value passed to the load call.
 * @property checkIn The second value passed to the load call.
 */
class LoadListingsCoroutine(
    val viewModel: GetListingsViewModel,
    val location: String,
    val checkIn: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Arguments are passed in constructor order; swapping location and checkIn would silently load
     * the wrong listing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadListingDetails(location, checkIn)
    }

}
