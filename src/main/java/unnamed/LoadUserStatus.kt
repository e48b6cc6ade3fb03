package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel

/**
 * The online status of the user of an opened chat (UpdateOnlineStatus starts it beside the
 * messages' load): listens on the messaging socket for the user's status event, "status" and the
 * user's id as the chats' ChatStatusLambda names it, with the status listener of SocketEventListener
 * (kind 1: a UserOnlineStatus into the view model's isOnline).
 */
fun LoadUserStatus(messagingViewModel: MessagingViewModel, userId: String) {
    messagingViewModel.messagingConfig.on("status$userId", SocketEventListener(messagingViewModel, 1))
}
