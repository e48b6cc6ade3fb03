/*
 * Builds the content of an OTP resend button row. While resending is disabled it shows a countdown
 * with a prefix string; otherwise it shows a resend label in the theme's main color. Each branch
 * opens its own replace group with a different key, so switching branches replaces the other
 * branch's slots instead of reusing them.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import com.paystack.android.ui.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class OtpResendButtonContent(
    val changedFlags: Int,
    val countdownMillis: Long,
    val resendEnabled: Boolean
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    /**
     * index carries the changed flags for this call. It is masked with 0x51 and compared with 16,
     * and the group is skipped only if the composer also reports that it is skipping.
     */
    override fun invoke(scope: RowScope, composer: Composer, index: Int) {
        // Nothing changed since the last composition: skip this group
        if ((index and 0x51) == 16 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else if (!resendEnabled) {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(-981314641)
            // The flag expression shifts the countdown's bits down by three and keeps bits 1 to 3,
            // so 0b110000 becomes 0b110.
            FlagUtils.CountdownText(
                countdownMillis,
                AppKit.stringResource(composerImpl, R.string.pstk_otp_resend_countdown_prefix),
                0L,
                0L,
                composerImpl,
                // Passes on the changed bits of the countdown value
                changedFlags shr 3 and 0xe
            )
            // Every startReplaceGroup needs a matching endGroup in the same branch, or the
            // composer's group structure gets out of step.
            composerImpl.endGroup(false)
        } else {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(-981314457)
            AppKit.Text(
                AppKit.stringResource(composerImpl, R.string.pstk_resend_otp),
                null,
                (composerImpl.consume(ShapeKey.local) as ShapeHolder).colorSet().mainColor(),
                0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131066
            )
            // This closes the group opened for the resend label, which keeps both branches
            // balanced.
            composerImpl.endGroup(false)
        }
    }
}
