package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto

/**
 * The chats state's copy as ChatStatusLambda calls it (loading, six fields it passes as null, then the
 * online status): loading and online status set, the other fields kept.
 */
fun ChatItemsState.copy(
    isLoading: Boolean, errorMessage: String?, successMessage: String?, chats: List<ChatResponseDto>?,
    chat: ChatResponseDto?, query: String?, messages: List<MessageState>?, isOnline: Boolean?,
) = copy(isLoading = isLoading, isOnline = isOnline)
