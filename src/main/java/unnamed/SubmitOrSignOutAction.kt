/*
 * Validates a review form, then writes it into the view model and calls the submit callback. A
 * rating or description check that fails shows a toast and stops before any state changes.
 * Otherwise the chosen option becomes a recommend score, the accuracy answer becomes a YES/NO tag,
 * and the review value is replaced in one copy before onSubmit runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ExperienceReviewViewModel
import java.util.Locale
import androidx.compose.runtime.MutableFloatState

class SubmitOrSignOutAction(
    private val context: Context,
    private val valueState: MutableState<String>,
    private val options: List<String>,
    private val model: ExperienceReviewViewModel,
    private val accuracyState: MutableState<String>,
    private val onSubmit: ViewPagerActionLambda,
    private val ratingState: MutableFloatState,
    private val descriptionState: MutableState<ExperienceState>
) : Function0<Unit> {
    override fun invoke() {
        // Truncated to an int only for this check, so a rating of 0.5 counts as empty and is
        // rejected.
        val rating = ratingState.floatValue.toInt()
        if (rating == 0) {
            AppUtils.showToast(context, "Rating cannot be empty")
            return
        }
        if (descriptionState.value.desc.isEmpty()) {
            AppUtils.showToast(context, "Describe your overall experience")
            return
        }
        // Matched by position: a value equal to options[2] gives 3, and anything matching none of
        // the first four gives 5. The options list needs at least four entries.
        val recommend = when (valueState.value) {
            options[0] -> 1
            options[1] -> 2
            options[2] -> 3
            options[3] -> 4
            else -> 5
        }
        // The stored rating keeps the fraction, so 3.5 stays 3.5 even though the check above used
        // 3.
        val c = ratingState.floatValue.toDouble()
        // Both sides are lowercased first, so "yes", "Yes" and "YES" all give the same result.
        val tag = if (StringUtils.matches(
                accuracyState.value.lowercase(Locale.ROOT),
                "Yes".lowercase(Locale.ROOT),
                false
            )
        )
            "YES"
        else
            "NO"
        val review = model.experienceReview
        review.value = review.value.copy(overallRating = c, locationAccuracy = tag, recommend = recommend)
        onSubmit.invoke()
    }
}
