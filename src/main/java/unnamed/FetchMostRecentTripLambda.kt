package unnamed

import com.app.tripitacaandroidapplication.features.reviews.viewmodels.GetMostRecentTripViewModel

// Passes the key to the view model's datastore; the result is discarded
class FetchMostRecentTripLambda(
    private val viewModel: GetMostRecentTripViewModel,
    private val key: String,
) {
    suspend fun run() {
        // Only the read is triggered; whatever it returns is ignored.
        viewModel.datastore.getBooleanValue(key)
    }
}
