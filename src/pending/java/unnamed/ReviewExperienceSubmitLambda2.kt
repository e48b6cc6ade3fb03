/*
 * Acts on a finished review submission when the result carries a message. It shows the message as
 * a toast, relaunches the most-recent-trip fetch in the view model's scope, sends an analytics
 * event with the user id, then calls onSuccess. A null message does nothing.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.GetMostRecentTripViewModel
import org.json.JSONObject

suspend fun reviewExperienceSubmitLambda2(
    submitState: MutableState<*>,
    context: Context,
    tripViewModel: GetMostRecentTripViewModel,
    onSuccess: () -> Unit,
    reviewState: MutableState<*>,
) {
    val message = (submitState.value as ReviewSubmitResult).message
    if (message != null) {
        AppUtils.showToast(context, message)
        val tripDto = (reviewState.value as ExperienceState).tripDto
        // A missing trip or id becomes the text "null".
        val tripId = tripDto?.tripId.toString()
        CoroutineLauncher.launch(
                tripViewModel.viewModelScope,
                null,
                null,
                FetchMostRecentTripLambda(tripViewModel, tripId, null),
                3,
            )

        val properties = JSONObject()
        val review = (reviewState.value as ExperienceState).tripDto
        properties.put("UserId", review?.user.toString())
        AppUtils.trackWithProperties(
            context,
            "Android Review Experience",
            properties
        )
        onSuccess()
    }
}
