/*
 * Maps the stages of a file-upload Resource onto the messaging view model's state flow. Loading
 * marks an upload as running, Error stops it and keeps the error message, and Success stops it and
 * clears the picked media and file type.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import com.app.tripitacaandroidapplication.network.domain.models.messaging.request.MessageFileTypes

class MessagingStateUpdater(private val model: MessagingViewModel) {
    suspend fun update(event: Resource<*>) {
        val stateFlow = model.state
        // Retry until the new state is stored without a concurrent change in between
        while (true) {
            val current = stateFlow.value
            val state = current
            val next = when (event) {
                is Resource.Loading -> {
                    // This runs again on every retry of the loop, so the message text can be
                    // cleared more than once for one event.
                    model.setMessageText("")
                    state.copy(
                        uploadingFiles = true
                    )
                }

                is Resource.Error -> state.copy(
                    uploadingFiles = false,
                    errorMessage = event.message
                )

                is Resource.Success -> state.copy(
                    uploadingFiles = false,
                    mediaUris = mutableListOf(),
                    fileTypeToSend = MessageFileTypes.NONE
                )
            }
            // compareAndSet fails if the state no longer equals the value read at the top of the
            // loop; the loop then builds next again from the fresh value.
            if (stateFlow.compareAndSet(current, next)) {
                break
            }
        }
    }
}
