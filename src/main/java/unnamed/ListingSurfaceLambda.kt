/*
 * Calls StyledText again with every captured argument and the given composer when it is invoked.
 * The stored changed words and defaults are passed along, so the call repeats the arguments of the
 * earlier one.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight
import unnamed.AppKit.StyledText
import unnamed.updateChangedFlags as normalizeChangedFlags

/**
 * Re-invokes [StyledText] with the captured arguments when its composition restarts.
 */
class ListingSurfaceLambda(
    val modifier: Modifier,
    val titleText: String,
    val color: Long,
    val fontSize: Long,
    val fontFamily: FontFamily,
    val maxLines: Int,
    val minLines: Int,
    val fontWeight: FontWeight,
    val textStyle: TextStyle,
    val textAlign: Int,
    val letterSpacing: Float,
    val lineHeight: Long,
    val alpha: Float,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(composer: Any?, changedArg: Any?) {
        (changedArg as Number).toInt()
        // Sets the lowest bit of the first changed word before normalizing it, so 6 becomes 7; the
        // second word is normalized unchanged.
        val changedFlags = normalizeChangedFlags(changed or 1)
        val changedFlags1 = normalizeChangedFlags(changed1)
        StyledText(
            modifier,
            titleText,
            color,
            fontSize,
            fontFamily,
            maxLines,
            minLines,
            fontWeight,
            textStyle,
            textAlign,
            letterSpacing,
            lineHeight,
            alpha,
            composer as Composer,
            changedFlags,
            changedFlags1,
            defaults,
        )
    }
}
