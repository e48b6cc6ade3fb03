/*
 * A composable lambda of two parameters that stores its arguments and, when run, forwards them
 * with the given composer to IconLabelledValue.content.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.font.FontWeight as TextWeight

class ContentWithStyleLambda(

    @JvmField val modifier: Modifier?,
    @JvmField val text: String,
    @JvmField val backgroundColor: Long,
    @JvmField val textStyle: TextWeight,
    @JvmField val contentColor: Long,
    @JvmField val borderColor: Long,
    @JvmField val maxLines: Int,
    @JvmField val letterSpacing: Long,
    @JvmField val fontScale: Float,
    @JvmField val lineHeight: Float,
    @JvmField val overflowMode: Int,
    @JvmField val changedFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from overflowMode with bit 0 set, so 4 becomes 5, passed through
        // updateChangedFlags; the changed argument is not read, and changedFlags goes in as the
        // last argument.
        val updatedFlags = IconLabelledValue.updateChangedFlags(overflowMode or 1)
        val spacing = letterSpacing
        val defaults = changedFlags
        IconLabelledValue.content(modifier, text, backgroundColor, textStyle, contentColor, borderColor, maxLines, spacing, fontScale, lineHeight, composer, updatedFlags, defaults)
    }
}
