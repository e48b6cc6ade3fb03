/*
 * Turns rating states from a review screen into review data held by a view model, and what each
 * constructor slot holds depends on kind. On the experience path the float states are copied into
 * the experience view model's state, an ExperienceReview is built from them plus the
 * ExperienceState inside amenitiesState, and SubmitReviewSuspend is launched in the review view
 * model's scope. On the stay path the target is a Context and every state holds a Number. The
 * first zero rating stops with a toast; otherwise six ratings are written into the stay review and
 * ratingState, a ViewPagerActionLambda, is invoked.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ExperienceReviewViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewExperienceViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.app.tripitacaandroidapplication.network.domain.models.reviews.ExperienceReview
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

// kind 0 stores the experience ratings and submits the review;
// any other kind validates the stay ratings, stores them and runs the follow-up action.
class ReviewSubmitLambda(
   val target: Any?,
   val viewModel: ViewModel,
   val ratingState: Any?,
   val deliveryState: MutableState<*>,
   val cleanlinessState: MutableState<*>,
   val locationState: MutableState<*>,
   val checkInState: MutableState<*>,
   val communicationState: MutableState<*>,
   val amenitiesState: MutableState<*>,
   val kind: Int
) : Lambda<Unit>(0), () -> Unit {
   override fun invoke() {
      when (this.kind) {
         0 -> {
            val experienceReview = (this.target as ExperienceReviewViewModel).experienceReview
            val current = experienceReview.value
            // copy is called positionally, so each slider value lands in whichever parameter sits
            // at that position, and reordering arguments would silently move ratings between
            // fields; overallRating, desc, locationAccuracy, recommend and tripDto keep their
            // current values.
            experienceReview.value = current.copy(
               current.overallRating,
               current.desc,
               (this.ratingState as MutableFloatState).floatValue.toDouble(),
               (this.deliveryState as MutableFloatState).floatValue.toDouble(),
               (this.cleanlinessState as MutableFloatState).floatValue.toDouble(),
               (this.locationState as MutableFloatState).floatValue.toDouble(),
               current.locationAccuracy,
               (this.checkInState as MutableFloatState).floatValue.toDouble(),
               (this.communicationState as MutableFloatState).floatValue.toDouble(),
               current.recommend,
               current.tripDto
            )
            val model = this.viewModel as ReviewExperienceViewModel
            // Also positional, mixing slider floats with ExperienceState fields; if tripDto is
            // null, experience, tripId and user are passed as null rather than failing.
            val review = ExperienceReview(
               this.ratingState.floatValue.toDouble(),
               this.cleanlinessState.floatValue.toDouble(),
               this.checkInState.floatValue.toDouble(),
               (this.amenitiesState.value as ExperienceState).tripDto?.experience,
               (this.amenitiesState.value as ExperienceState).locationAccuracy,
               (this.amenitiesState.value as ExperienceState).desc,
               (this.amenitiesState.value as ExperienceState).overallRating,
               (this.amenitiesState.value as ExperienceState).recommend,
               this.locationState.floatValue.toDouble(),
               this.deliveryState.floatValue.toDouble(),
               (this.amenitiesState.value as ExperienceState).tripDto?.tripId,
               (this.amenitiesState.value as ExperienceState).tripDto?.user,
               this.communicationState.floatValue.toDouble()
            )
            // Submission runs asynchronously in viewModelScope, so invoke returns before it
            // finishes and the work is cancelled if the view model is cleared.
            model.viewModelScope.launch(block = SubmitReviewSuspend(model, review, null))
         }
         else -> {
            val context = target as Context
            // toFloat().toInt() truncates, so a rating of 0.5 still counts as zero and shows this
            // toast; the checks run in this order, so only the first unrated category is reported.
            if ((deliveryState.value as Number).toFloat().toInt() == 0) {
               AppUtils.showToast(context, "Rate delivery offer promises")
            } else if ((this.cleanlinessState.value as Number).toFloat().toInt() == 0) {
               AppUtils.showToast(context, "Rate cleanliness")
            } else if ((this.locationState.value as Number).toFloat().toInt() == 0) {
               AppUtils.showToast(context, "Rate Location")
            } else if ((this.checkInState.value as Number).toFloat().toInt() == 0) {
               AppUtils.showToast(context, "Rate check in")
            } else if ((this.communicationState.value as Number).toFloat().toInt() == 0) {
               AppUtils.showToast(context, "Rate Host communication")
            } else if ((this.amenitiesState.value as Number).toFloat().toInt() == 0) {
               AppUtils.showToast(context, "Rate the Amenities provided")
            } else {
               val model = this.viewModel as StayReviewTripViewModel
               // Each copy re-reads stayReview.value, so the rating stored by the previous step is
               // kept; the six writes replace the value one after another.
               model.stayReview.value = model.stayReview.value.copy(
                  deliveryRating = (deliveryState.value as Number).toFloat().toDouble()
               )
               model.stayReview.value = model.stayReview.value.copy(
                  cleanlinessRating = (cleanlinessState.value as Number).toFloat().toDouble()
               )
               model.stayReview.value = model.stayReview.value.copy(
                  locationRating = (locationState.value as Number).toFloat().toDouble()
               )
               model.stayReview.value = model.stayReview.value.copy(
                  checkInRating = (checkInState.value as Number).toFloat().toDouble()
               )
               model.stayReview.value = model.stayReview.value.copy(
                  communicationRating = (communicationState.value as Number).toFloat().toDouble()
               )
               // The follow-up action runs only after all six ratings have passed the zero checks
               // and been stored.
               model.stayReview.value = model.stayReview.value.copy(
                  amenitiesRating = (amenitiesState.value as Number).toFloat().toDouble()
               )
               (this.ratingState as ViewPagerActionLambda).invoke()
            }
         }
      }
   }
}
