package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.messaging.request.SendMessageFileBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The coroutine that SendChatMessageLambda launches in the view model's scope when media is
 * attached (no file holds it; its caller builds it from the view model, the sender's id and the
 * chat): the first commit's `sendMessageFiles` (SendMessageFilesLambda.kt) for that sender and chat.
 */
class SendMessageFilesLambda(
    val viewModel: MessagingViewModel,
    val senderId: String,
    val chatDto: ChatResponseDto,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendMessageFiles(senderId, chatDto)
    }
}

/** The view model's file message body (its companion's) as `sendMessageFiles` calls it on the view model. */
internal suspend fun MessagingViewModel.buildFileMessageBody(
    chatSession: ChatMessageState,
    userId: String,
    chatResponse: ChatResponseDto?,
): SendMessageFileBody? = MessagingViewModel.buildFileMessageBody(this, chatSession, userId, chatResponse)

/** The messaging repository's service (SendMessageFileAction's `repository.apiService`): its TripitacaApiService. */
val MessagingDependencies.apiService: TripitacaApiService get() = tripitacaApiService

/**
 * The message with files sent (written from `sendMessageFiles`, which collects it: no file holds
 * it): SendMessageFileAction's multipart request, as Loading, then Success, or the failure's message.
 */
fun MessagingDependencies.sendMessageFile(body: SendMessageFileBody): Flow<Resource<Unit>> {
    @Suppress("UNCHECKED_CAST")
    return NetworkUtils.collectDeferred(DispatcherProvider.io) {
        SendMessageFileAction(this, body).invoke()
    } as Flow<Resource<Unit>>
}
