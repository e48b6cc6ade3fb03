package unnamed

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState as ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.MutableState as ParcelableSnapshotMutableState
import androidx.lifecycle.viewModelScope

import com.app.tripitacaandroidapplication.common.models.ReviewTripModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewStayViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.reviews.Reviews
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket.UpgradeTicket
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.Upgrade
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.UpgradeTicketTransactionRequest
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListedExperience

import kotlinx.coroutines.launch

/**
 * The kinds of [ReviewActionLambda] that wait: 4, a chat message's send (the waiting `ChatLambda.kt`,
 * whose class it invokes); 6 to 8, the stay review's steps and publish
 * (`ReviewUiState` with its overall rating, six numbered category ratings, six numbered comments,
 * review text and trip, which the build's StayReviewTripViewModel does not hold: its `stayReview` is a
 * StayReviewState with named ratings, and which numbered rating or comment is which is not shown;
 * kind 6's `submitReview(ReviewStayViewModel, Reviews)`, the build's takes
 * ReviewExperienceViewModel and ExperienceReview). Nothing in the tree builds these kinds (kind 6's
 * constructor, which nothing calls, moved with them). They wait here as the first commit wrote them,
 * and go back into [ReviewActionLambda] when those names are in.
 */
class ReviewActionLambdaPendingKinds(
    val priceToPayRiskOptionsBuilder: Any?,
    val dialoogOpener: Any?,
    val progressColor: Any?,
    val coverImage: Any?,
    val priceState: Int
) : () -> Unit {
    /**
     * This arranges the slots for branch 6: the trip model, the review model, the text state and
     * the review state.
     */
    constructor(model: StayReviewTripViewModel, textState: MutableState<String>, reviewViewModel: ReviewStayViewModel, state: ParcelableSnapshotMutableState<*>) :
        this(model, reviewViewModel, textState, state, 6)

    override fun invoke() {
        when (this.priceState) {
            4 -> {
                // isEmpty accepts whitespace-only messages, unlike the isBlank checks used
                // elsewhere.
                if ((this.priceToPayRiskOptionsBuilder as ChatItemsState).msgToSend.isEmpty()) {
                    AppUtils.showToast(this.dialoogOpener as Context, "Message cannot be blank")
                    return
                }
                // A null message dto skips sending silently, with no toast.
                val dto = this.progressColor as ChatResponseDto?
                if (dto != null) {
                    (this.coverImage as ChatLambda).invoke(dto)
                }
            }
            6 -> {
                val j = this.progressColor as MutableState<String>
                val value = j.value
                val model = this.priceToPayRiskOptionsBuilder as StayReviewTripViewModel
                val a = model.uiState
                // The typed text is copied into the view model's uiState before the review is
                // built, but the Reviews object reads its ratings and comments from the separate
                // state argument.
                a.value = (a.value as ReviewUiState).copy(reviewText = value)
                val state = this.coverImage as ParcelableSnapshotMutableState<*>
                val d = (state.value as ReviewUiState).overallRating
                val b = (state.value as ReviewUiState).firstCategoryRating
                val d2 = (state.value as ReviewUiState).secondCategoryRating
                val d3 = (state.value as ReviewUiState).thirdCategoryRating
                val d4 = (state.value as ReviewUiState).fourthCategoryRating
                val d5 = (state.value as ReviewUiState).fifthCategoryRating
                val d6 = (state.value as ReviewUiState).sixthCategoryRating
                val i = (state.value as ReviewUiState).secondComment
                val b2 = (state.value as ReviewUiState).firstComment
                val j2 = (state.value as ReviewUiState).thirdComment
                val k = (state.value as ReviewUiState).fourthComment
                val l = (state.value as ReviewUiState).fifthComment
                val m = (state.value as ReviewUiState).sixthComment
                val j3 = j.value
                val o: ReviewTripModel? = (state.value as ReviewUiState).trip
                val reviews = Reviews(
                    d,
                    b,
                    d2,
                    d3,
                    d4,
                    d5,
                    d6,
                    i,
                    b2,
                    j2,
                    k,
                    l,
                    m,
                    j3,
                    o?.hotel,
                    o?.user,
                    o?.tripId,
                    null,
                    null,
                    null
                )
                val model1 = this.dialoogOpener as ReviewStayViewModel
                model1.viewModelScope.launch {
                    submitReview(model1, reviews)
                }
            }
            7 -> {
                val j4 = this.progressColor as MutableState<String>
                val value2 = j4.value
                val model = this.priceToPayRiskOptionsBuilder as StayReviewTripViewModel
                val a = model.uiState
                // The two copies run one after another, so the fourth-comment write builds on the
                // third-comment update rather than replacing it.
                a.value = (a.value as ReviewUiState).copy(thirdComment = value2)
                val j5 = this.coverImage as MutableState<String>
                val value3 = j5.value
                a.value = (a.value as ReviewUiState).copy(fourthComment = value3)
                (this.dialoogOpener as ViewPagerActionLambda).invoke()
            }
            8 -> {
                val state = this.coverImage as ParcelableSnapshotMutableFloatState
                // The rating is truncated to Int, so any value below 1.0, such as 0.5, is treated
                // as empty.
                if (state.floatValue.toInt() == 0) {
                    AppUtils.showToast(this.priceToPayRiskOptionsBuilder as Context, "Rating cannot be empty")
                    return
                }
                val d11 = state.floatValue.toDouble()
                val a = (this.dialoogOpener as StayReviewTripViewModel).uiState
                a.value = (a.value as ReviewUiState).copy(overallRating = d11)
                (this.progressColor as ViewPagerActionLambda).invoke()
            }
        }
    }
}
