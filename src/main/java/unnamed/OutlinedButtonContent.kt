/*
 * Draws the label text inside a button row, in the stored color when enabled or in
 * AppColors.disabled otherwise.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import kotlin.jvm.internal.Lambda

internal class OutlinedButtonContent(
    private val label: String,
    private val enabled: Boolean,
    private val color: Long,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // When this mask test on changed passes and the composer allows skipping, nothing is
        // redrawn and the group is closed.
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Only the color argument depends on enabled; label and the other arguments pass
            // through unchanged.
            AppKit.StyledText(
                0, 0, 53,
                if (enabled) color else AppColors.disabled,
                composer,
                null, null, null, label
            )
        }
    }
}
