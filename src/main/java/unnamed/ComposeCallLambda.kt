/*
 * Wraps one showLetterAvatar call as a (Composer, Int) function, holding its seven arguments and
 * forwarding the stored changedFlags with bit 1 set through updateChangedFlags.
 */
package unnamed

import androidx.compose.runtime.Composer
import unnamed.OtpCellColors as ContentCallback

class ComposeCallLambda(
    private val charArg: Char,
    private val boolArg: Boolean,
    private val paramsArg: Shape,
    private val longArg: Long,
    private val modifierArg: Modifier?,
    private val charArg2: Char,
    private val stateArg: ContentCallback?,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument passed in is never read; only the captured changedFlags reach the call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ComposeHelpers.showLetterAvatar(
            charArg,
            boolArg,
            paramsArg,
            longArg,
            modifierArg,
            charArg2,
            stateArg,
            composer,
            ChangedFlags.updateChangedFlags(changedFlags or 1)
        )
    }
}
