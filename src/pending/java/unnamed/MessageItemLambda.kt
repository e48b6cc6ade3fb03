/*
 * Composable lambda that renders one message by forwarding its stored fields to
 * MessageItemComposables.messageItem. It skips the call when the changed flags show no change and
 * the composer allows skipping.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto

class MessageItemLambda(
    val arg0: String,
    val arg1: Long,
    val arg2: (Any?) -> Unit,
    val arg3: Long,
    val arg4: ListingTarget,
    val arg5: (Any?) -> Unit,
    val arg6: (Any?) -> Unit,
    val arg7: MessagesDto,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // The null first argument, the fixed 1000 and 0L, and both flag constants are the same
            // on every call; only the stored fields and the composer vary.
            MessageItemComposables.messageItem(
                null,
                1000,
                arg0,
                arg1,
                0L,
                arg2,
                arg3,
                arg4,
                arg5,
                arg6,
                arg7,
                p1,
                16777264,
                8
            )
        }
    }
}
