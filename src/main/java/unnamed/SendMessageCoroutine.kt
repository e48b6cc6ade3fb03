/*
 * Passes the body to the view model's create-chat use case and collects the resulting flow with a
 * ChatUpdateCollector built on the same model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.MessageCreateChatBody

class SendMessageCoroutine(private val model: ChatsViewModel, private val body: MessageCreateChatBody) {
    suspend fun run() {
        model.createANewChatUseCase(body).collect(ChatUpdateCollector(model))
    }
}
