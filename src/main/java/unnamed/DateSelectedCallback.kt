/*
 * Dispatches one-argument UI callbacks by the integer kind fixed at construction: listing taps
 * that forward to a handler and record analytics, a listings row that navigates to a details
 * route, chat creation and opening, and two text callbacks. The constructor's first and second
 * carry the kind's captured objects. invoke casts them, and the argument, to the types that kind
 * expects, so a mismatched construction fails with a ClassCastException only when the callback
 * fires. Every path, including an unknown kind, returns Unit.
 */
package unnamed

import android.content.ClipDescription
import android.content.Context
import android.view.View
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.fake.FakeViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.HotelsResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.event.EventResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventStaff
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.MessageCreateChatBody
import kotlin.jvm.internal.Lambda

/**
 * One lambda class serves many unrelated callbacks; kind picks the branch, and first and second
 * carry the captured values whose types depend on kind, so each cast below must match the
 * constructor call that created this instance. (The other kinds wait in the pending
 * DateSelectedCallbackPendingKinds.kt.)
 */
class DateSelectedCallback(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each branch's own value is discarded, so the trailing return Unit is the only result, and a
     * kind other than 0, 16, 21, 22, 27 or 28 does nothing.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val listing = p1 as ListingsResultDto
                (first as ListingClickHandler).invoke(listing)
                // The handler runs before tracking, and a null tracker skips only the analytics
                // event, not the forwarded click.
                val tracker = AppUtils.getAnalyticsTracker(second as Context)
                if (tracker != null) {
                    tracker.track("Android View Listing details")
                }
                Unit
            }

            16 -> {
                val listingsResult = p1 as ListingsResult
                // The route appends the listing id; for example, an _id of abc gives
                // Listing_details_screen/abc.
                val route = StringUtils.concat("Listing_details_screen/", listingsResult._id)
                NavController.navigateTo(first as NavController, route, null, 6)
                AppUtils.trackEvent(second as Context, "Android View Listings", null)
                Unit
            }

            21 -> {
                val hostId = p1 as String
                // A null user yields an empty id, and the chat body is still built and sent with
                // the host id.
                val details = first as UserDetails?
                val id = details?._id ?: ""
                val messageCreateChatBody = MessageCreateChatBody(id, hostId)
                val viewModel = second as ChatsViewModel
                // The request is launched in the view model's own scope rather than one tied to
                // the calling screen.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope, null, null,
                    CreateChatTask(viewModel, messageCreateChatBody, null), 3
                )
                Unit
            }

            22 -> {
                val chatRoom = p1 as ChatResponseDto
                val viewModel = first as ChatsViewModel
                // The chat is stored before navigating, so the messages screen opens with this
                // room already held by the view model.
                viewModel.updateChatResponse(chatRoom)
                val options = MessagesRouteBuilder.INSTANCE
                (second as NavController).navigate("Messages_screen", options)
                val uiState = viewModel.uiState.value
                // Copies the current state with loading off and both messages cleared, keeping
                // every other field as it was.
                viewModel.uiState.value = uiState.copy(isLoading = false, errorMessage = null, successMessage = null)
                Unit
            }

            27 -> {
                p1 as String
                // The text held in second's state, not the argument, is what reaches the handler.
                val value = (second as MutableState<Any?>).value as String
                (first as TextInputCallback).invoke(value)
                Unit
            }

            28 -> {
                p1 as String
                val instagram = first as () -> Any?
                val linkedin = second as () -> Any?
                instagram()
                // Both captured actions run on every invocation, instagram first.
                linkedin()
                Unit
            }
        }
        return Unit
    }
}
