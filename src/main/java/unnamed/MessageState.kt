/*
 * Pairs an optional message with selected and own-message flags. withSelected returns a copy in
 * which only selected differs.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto

data class MessageState(
    val message: MessagesDto? = null, val selected: Boolean = false,
    val myMessage: Boolean = false
) {
    fun withSelected(selected: Boolean): MessageState = copy(selected = selected)
}
