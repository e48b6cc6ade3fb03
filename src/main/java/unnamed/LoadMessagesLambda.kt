package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel

// Registers the receive listener, then emits the "messages" fetch on the socket (an answer before the listener was lost)
class LoadMessagesLambda(
    private val model: MessagingViewModel,
    private val chatId: String,
    private val userId: String,
) {
    suspend fun run() {
        // Loading is set before the request so the UI shows it while messages arrive.
        MessagingViewModel.setLoading(model, true)
        // The listener is keyed by chatId, the same id sent with the fetch.
        model.messagingConfig.on(chatId, MessagingSocketCallback(model, userId, chatId))
        model.messagingConfig.emit("messages", chatId)
    }
}
