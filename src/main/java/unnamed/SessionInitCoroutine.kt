/*
 * Pushes a token and optional user details into several view models at session start, and
 * publishes the special-offers listings flow through a Compose state. The chats, phone-dialog and
 * cart steps run only when a user id exists. The AccessCodeParser instance is given a URL and
 * connected in every case.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import io.socket.client.Socket

class SessionInitCoroutine(
    private val listingsViewModel: GetListingsViewModel,
    private val token: String,
    private val details: UserDetails?,
    private val viewModel: GetSpecialOffersViewModel,
    private val chatsViewModel: ChatsViewModel,
    private val chatSdk: Socket,
    private val cartViewModel: CartViewModel,
    private val availableOffersScreen: MutableState<Any?>,
    private val showPhoneNumberDialog: MutableState<Boolean>
) {
    fun run() {
        val userId = details?._id
        // Each write is skipped when the value already matches, so observers see no change. When
        // details is null, locationInput is set to null.
        if (listingsViewModel.searchTextState.value != token) {
            listingsViewModel.searchTextState.value = token
        }
        if (listingsViewModel.locationInput.value != userId) {
            listingsViewModel.locationInput.value = userId
        }
        viewModel.updateTokens(token, details?._id)
        availableOffersScreen.value = viewModel.listingsFlow

        if (details?._id != null) {
            val currentUserId = details._id
            val userDetails = details
            chatsViewModel.uiState.value = chatsViewModel.uiState.value.copy(isLoading = true)

            val roomNames = "chats"
            val listener = SocketEventListener(chatsViewModel, 0)
            // The listener is attached before the emit, so a response on the same chats event
            // reaches it.
            chatSdk.on(roomNames, listener)
            chatSdk.emit(roomNames, currentUserId)

            // Check phone number
            val phoneNumber = userDetails.phoneNumber
            // A null isPhoneNumberVerified does not show the dialog; only an explicit false, or a
            // null or blank number, does.
            if (phoneNumber.isNullOrBlank() || userDetails.isPhoneNumberVerified == false) {
                showPhoneNumberDialog.value = true
            }

            cartViewModel.fetchCart(userDetails._id)
        }

        AccessCodeParser.instance.setUrl("https://messaging.chat-backend.example")
        AccessCodeParser.instance.connect()
    }
}
