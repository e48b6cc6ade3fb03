package unnamed

import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import kotlinx.coroutines.flow.FlowCollector

/**
 * Where [SendMessageCoroutine] hands the results of creating a chat: the chats view model's
 * uiState, in the fields that [DateSelectedCallback]'s kind 22 clears once the chat opens. Loading
 * raises isLoading; the chat created becomes the state's chat; an error lowers isLoading and keeps
 * the message.
 */
class ChatUpdateCollector(private val model: ChatsViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as Resource<*>
        val state = model.uiState.value
        model.uiState.value = when (result) {
            is Resource.Loading -> state.copy(isLoading = true, errorMessage = null)
            is Resource.Success -> state.copy(isLoading = false, chat = result.data as ChatResponseDto?)
            is Resource.Error -> state.copy(isLoading = false, errorMessage = result.message)
        }
    }
}
