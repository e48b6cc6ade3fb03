/*
 * Suspending callable that deletes all chats through the view model's use case and repository.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel

class ClearChatsCoroutine(
    private val viewModel: ChatsViewModel
) {

    suspend operator fun invoke(): Unit {
        val chatsUseCase = viewModel.chatsUseCase
        chatsUseCase.useCase.repository.deleteAllChats()
    }

}
