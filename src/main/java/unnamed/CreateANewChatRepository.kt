package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.MessageCreateChatBody
import kotlinx.coroutines.flow.Flow

/**
 * Reaches the back end (TripitacaApiService) for the create a new chat requests: a chat between the
 * body's two people as a request flow (Loading, then the chat created, mapped by [createChat2], or
 * the error), as the other repositories' requests run.
 */
class CreateANewChatRepository(val apiService: TripitacaApiService) {
    operator fun invoke(body: MessageCreateChatBody): Flow<Any?> =
        NetworkUtils.collectDeferred(DispatcherProvider.io) { createChat2(body) }
}
