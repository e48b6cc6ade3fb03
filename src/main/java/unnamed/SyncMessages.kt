package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto

/**
 * The messages of an opened chat as they stand after each answer of the messaging socket
 * (MessagingSocketCallback), kept in the view model's state: the shown and the searched lists,
 * each message marked as the user's own by its sender.
 */
fun syncMessages(messages: ArrayList<MessagesDto>, userId: String, viewModel: MessagingViewModel, chatId: String) {
    MessagingViewModel.updateMessages(viewModel, messages, userId)
}
