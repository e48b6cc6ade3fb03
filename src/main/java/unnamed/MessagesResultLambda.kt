/*
 * Callback that stores a received MessagesDto, which may be null, in dtoState and sets pending to
 * true. Mode 0 also sets flag to true, and any other mode sets it to false.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto

// Small lambda class for handling MessagesDto callback
class MessagesResultLambda(
    val flag: MutableState<Boolean>,
    val dtoState: MutableState<MessagesDto?>,
    val pending: MutableState<Boolean>,
    val mode: Int
) : (MessagesDto?) -> Unit {
    override fun invoke(messagesDto: MessagesDto?) {
        // Only flag differs between the branches.
        if (mode == 0) {
            flag.value = true
            dtoState.value = messagesDto
            pending.value = true
        } else {
            flag.value = false
            dtoState.value = messagesDto
            pending.value = true
        }
    }
}
