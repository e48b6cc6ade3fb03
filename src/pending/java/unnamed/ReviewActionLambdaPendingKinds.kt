package unnamed

import android.content.Context

import androidx.compose.runtime.MutableState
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
 * The kind of [ReviewActionLambda] that waits: 4, a chat message's send (the waiting `ChatLambda.kt`,
 * whose class it invokes). It waits here as the first commit wrote it, and goes back into
 * [ReviewActionLambda] when that class is in.
 */
class ReviewActionLambdaPendingKinds(
    val priceToPayRiskOptionsBuilder: Any?,
    val dialoogOpener: Any?,
    val progressColor: Any?,
    val coverImage: Any?,
    val priceState: Int
) : () -> Unit {
    override fun invoke() {
        when (this.priceState) {
            4 -> {
                // isBlank rejects whitespace-only messages, like the isBlank checks used
                // elsewhere.
                if ((this.priceToPayRiskOptionsBuilder as ChatItemsState).msgToSend.isBlank()) {
                    AppUtils.showToast(this.dialoogOpener as Context, "Message cannot be blank")
                    return
                }
                // A null message dto skips sending silently, with no toast.
                val dto = this.progressColor as ChatResponseDto?
                if (dto != null) {
                    (this.coverImage as ChatLambda).invoke(dto)
                }
            }
        }
    }
}
