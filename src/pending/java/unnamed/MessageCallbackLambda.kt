/*
 * Casts tag to ActionHandler, calls handle(0), then passes the stored MessagesDto to arg1; a tag
 * that is not an ActionHandler throws before arg1 runs.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto

class MessageCallbackLambda(
    private val tag: ListingTarget,
    private val arg1: (MessagesDto) -> Unit,
    private val fn: MessagesDto,
    private val messageId: Int,
) : () -> Unit {
    override fun invoke() {
        // Every branch runs the same two calls, so messageId does not change the result.
        when (this.messageId) {
            0 -> {
                (this.tag as ActionHandler).handle(0)
                (this.arg1)(this.fn)
            }

            1 -> {
                (this.tag as ActionHandler).handle(0)
                (this.arg1)(this.fn)
            }

            else -> {
                (this.tag as ActionHandler).handle(0)
                (this.arg1)(this.fn)
            }
        }
    }
}
