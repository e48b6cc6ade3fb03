package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import kotlinx.coroutines.flow.update

// Stores the chat response in the messaging UI state
class ChatResponseApplier(
    private val dto: ChatResponseDto,
    private val model: MessagingViewModel,
) {
    suspend fun run() {
        // update applies the copy atomically, so a concurrent state change between read and write
        // is retried rather than lost.
        model.state.update { it.copy(selectedChat = dto) }
    }
}
