package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel

/**
 * The stay review steps' submit buttons (written from their two call sites):
 * kind 1 (AppUtils2.ReviewContent, the ratings step) hands the six ratings to the view model, which
 * toasts the first one left at 0 and otherwise stores them, and then moves the flow on through `next`;
 * kind 21 (FontFamilyResolver2.comfortReviewSection) stores the comfort answer chosen and moves on.
 */
class SubmitReviewLambda private constructor(
    val context: Context?,
    val viewModel: StayReviewTripViewModel,
    val next: Any?,
    val ratings: List<MutableState<*>>,
    val kind: Int
) : () -> Unit {
    constructor(
        context: Context, viewModel: StayReviewTripViewModel, next: Any?,
        delivery: MutableState<*>, cleanliness: MutableState<*>, location: MutableState<*>,
        checkIn: MutableState<*>, communication: MutableState<*>, amenities: MutableState<*>, kind: Int
    ) : this(context, viewModel, next, listOf(delivery, cleanliness, location, checkIn, communication, amenities), kind)

    constructor(viewModel: StayReviewTripViewModel, selection: MutableState<*>, next: Any?, kind: Int) :
        this(null, viewModel, next, listOf(selection), kind)

    override fun invoke() {
        if (kind == 21) {
            viewModel.onComfortabilitySelected(ratings[0].value as String)
            moveOn()
            return
        }
        val values = ratings.map { (it.value as Number).toFloat().toDouble() }
        if (viewModel.submitRatings(context!!, values[0], values[1], values[2], values[3], values[4], values[5])) {
            moveOn()
        }
    }

    /** The step's "next": its controller leaves the step (navigateUp, as the steps' cancel does), a callback runs. */
    private fun moveOn() {
        when (next) {
            is NavHostController -> next.navigateUp()
            is Function0<*> -> next.invoke()
        }
    }
}
