package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.requestbody.MessageCreateChatBody
import kotlinx.coroutines.flow.Flow

/**
 * The create a new chat use case over its repository: `useCase(body)` (as [SendMessageCoroutine]
 * calls it) is the repository's request flow for that body.
 */
class CreateANewChatUseCase(val repository: CreateANewChatRepository) {
    operator fun invoke(body: MessageCreateChatBody): Flow<Any?> = repository(body)
}
