/*
 * Collects the flow that flowWithContext builds on the background dispatcher around the
 * repository's fetchChatMediaBase64 call for one conversation and message; ChatMediaResultHandler
 * receives the results for the model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMediaViewModel

public suspend fun loadChatMedia(model: ChatMediaViewModel, conversationId: String, messageId: String)
{
    model
        .messagingRepository
        .let { repo ->
            FlowCollectors.collectWith(
                NetworkUtils.flowWithContext(DispatcherProvider.background) {
                    // The fetch runs only when flowWithContext invokes this block, not while
                    // loadChatMedia builds it.
                    repo.fetchChatMediaBase64(conversationId, messageId)
                },
                ChatMediaResultHandler(model, null)
            )
        }
}
