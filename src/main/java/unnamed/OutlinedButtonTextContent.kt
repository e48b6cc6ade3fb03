/*
 * Renders the content of a button row: a circular progress indicator of size 20 when
 * showPlaceholder is set, otherwise the text in the app theme's body style. Compose calls invoke
 * with the row scope, the composer and the change flags. Each branch opens and closes its own
 * replace group, so the two layouts stay separate in the composition.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import kotlin.jvm.internal.Lambda

class OutlinedButtonTextContent(
    @JvmField val changedFlags: Int,
    @JvmField val text: String,
    @JvmField val showPlaceholder: Boolean,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as RowScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When the masked change bits equal 16 and the composer allows skipping, the earlier
        // output is kept and nothing is emitted again.
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else if (showPlaceholder) {
            val composerImpl = composer
            composerImpl.startReplaceGroup(702134297)
            val modifier = Modifier.INSTANCE
            composerImpl.consume(ThemeLocals.LocalSpacing)
            ProgressIndicators.circularProgress(0.0f, SizeModifiers.size(20, modifier), 0L, composerImpl, 0, 6)
            composerImpl.end(false)
        } else {
            val composerImpl = composer
            composerImpl.startReplaceGroup(702134416)
            val style = composerImpl.consume(AppThemeLocals.LocalAppTheme).typography.body
            // Only bits 1 to 3 of the captured flags (mask 0xe) are forwarded as the change flags
            // for the text argument.
            AppKit.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, changedFlags and 0xe, 0, 65534)
            composerImpl.end(false)
        }
        return Unit
    }
}
