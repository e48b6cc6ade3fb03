package unnamed

import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.MessageCreateChatBody
import kotlinx.coroutines.CoroutineScope

/**
 * The block that [DateSelectedCallback]'s kind 21 launches in the chats view model's scope with the
 * user's and the host's ids: the first commit's [SendMessageCoroutine] for that body (the chat
 * created goes to its [ChatUpdateCollector]).
 */
@Suppress("UNUSED_PARAMETER")
fun CreateChatTask(viewModel: ChatsViewModel, body: MessageCreateChatBody, completion: Any?): suspend CoroutineScope.() -> Unit =
    { SendMessageCoroutine(viewModel, body).run() }
