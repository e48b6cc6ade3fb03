package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel

// Emits the "messages" fetch on the socket and registers the receive listener
class LoadMessagesLambda(
    private val model: MessagingViewModel,
    private val chatId: String,
    private val userId: String,
) {
    suspend fun run() {
        // Loading is set before the request so the UI shows it while messages arrive.
        MessagingViewModel.setLoading(model, true)
        model.messagingConfig.emit("messages", chatId)
        // The listener is keyed by chatId, the same id sent with the fetch.
        model.messagingConfig.on(chatId, MessagingSocketCallback(model, userId, chatId))
    }
}
