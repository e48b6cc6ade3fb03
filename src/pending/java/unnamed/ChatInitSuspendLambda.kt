/*
 * Loads a chat's messages for chatId and userId on the background dispatcher. The resulting flow
 * is collected by a lambda built with the same view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMainViewModel
import kotlinx.coroutines.CoroutineScope

final class ChatInitSuspendLambda(
    val viewModel: ChatMainViewModel,
    val chatId: String,
    val userId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = NetworkUtils.flowWithContext(
            DispatcherProvider.background,
            FetchUserMessagesLambda(viewModel.messagingRepository, chatId, userId, null))
        // Suspends while the flow is collected, so invoke returns only when collection ends.
        FlowCollectors.collectWith(flow, ChatMainUpdateSuspendLambda(viewModel, null))
    }
}
