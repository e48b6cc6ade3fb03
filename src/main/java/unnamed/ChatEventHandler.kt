package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.chat.new_messaging.SharedMessagingViewModel
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto

/**
 * Stores the selected chat or video url in the view model and navigates to the matching screen,
 * depending on [kind].
 */
internal class ChatEventHandler(
    private val viewModel: SharedMessagingViewModel,
    private val navigator: NavController,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        // Any kind other than 0 or 1 behaves exactly like 1.
        when (kind) {
            0 -> {
                // The cast throws if value is not a ChatResponseDto, and navigation is then
                // skipped.
                viewModel.sharedItem.value = value as ChatResponseDto
                navigator.navigate("new_chat_screen")
            }

            1 -> {
                // The url is stored before navigating, so the player screen can read it.
                viewModel.pendingItem.value = value as String
                navigator.navigate("video_player_screen")
            }

            else -> {
                viewModel.pendingItem.value = value as String
                navigator.navigate("video_player_screen")
            }
        }
    }
}
