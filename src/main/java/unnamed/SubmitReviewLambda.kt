package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel

/**
 * The stay review steps' submit buttons (written from their two call sites):
 * kind 21 (FontFamilyResolver2.comfortReviewSection) stores the comfort answer chosen and moves on;
 * kind 1 (AppUtils2.ReviewContent, the ratings step) is the first commit's ReviewSubmitLambda kind 1,
 * built by the function below.
 */
class SubmitReviewLambda(
    val viewModel: StayReviewTripViewModel,
    val selection: MutableState<*>,
    val next: Any?,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.onComfortabilitySelected(selection.value as String)
        when (next) {
            is NavHostController -> next.navigateUp()
            is Function0<*> -> next.invoke()
        }
    }
}

/** The ratings step's submit under the name AppUtils2.ReviewContent calls: ReviewSubmitLambda (kind 1 checks the six ratings). */
fun SubmitReviewLambda(
    context: Context, viewModel: StayReviewTripViewModel, next: ViewPagerActionLambda,
    delivery: MutableState<*>, cleanliness: MutableState<*>, location: MutableState<*>,
    checkIn: MutableState<*>, communication: MutableState<*>, amenities: MutableState<*>, kind: Int
) = ReviewSubmitLambda(context, viewModel, next, delivery, cleanliness, location, checkIn, communication, amenities, kind)
