/*
 * Acts only when the fetch state carries a message: it toasts the message, then sends an "Android
 * Review Listing" event with the reviewed trip's user, refetches the most recent trip and calls
 * onLoadingChange. A null message does nothing.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.GetMostRecentTripViewModel
import org.json.JSONObject

suspend fun fetchRecentTripEffect(
    fetchRecentTripState: MutableState<FetchRecentTripState>,
    context: Context,
    getMostRecentTripViewModel: GetMostRecentTripViewModel,
    onLoadingChange: () -> Unit,
    viewModel: MutableState<ReviewTripState>,
) {
    val message = fetchRecentTripState.value.message
    if (message != null) {
        AppUtils.showToast(context, message)
        val reviewJson = JSONObject().apply {
            // When tripToReview is null, toString on the null value yields "null", and the same
            // applies to tripId below.
            put("UserId", viewModel.value.tripToReview?.user.toString())
        }
        ViewModelScopes.trackWithProperties(context, "Android Review Listing", reviewJson)
        val tripId = viewModel.value.tripToReview?.tripId.toString()
        getMostRecentTripViewModel.fetchMostRecentTrip(tripId)

        onLoadingChange()

    }
}
