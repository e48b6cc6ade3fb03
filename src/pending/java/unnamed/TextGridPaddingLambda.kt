/*
 * Builds a Modifier that bounds text height to between minLines and maxLines lines. It resolves
 * the style and typeface, measures one and then two lines of sample text, and takes the difference
 * as the height of each extra line. The pixel bounds are then converted to dp. Each step is
 * remembered against density, font resolver, style and layout direction, so measurement reruns
 * only when one of these changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

class TextGridPaddingLambda(
    val minLines: Int,
    val maxLines: Int,
    val textStyle: TextStyle,
) {
    @Composable
    operator fun invoke(
        modifier: Modifier,
    ): Modifier {
        TextLineLimits.validate(minLines, maxLines)
        // The default range of one line to unbounded needs no constraint, so measuring is skipped.
        if (minLines == 1 && maxLines == Int.MAX_VALUE) {
            return Modifier
        }
        val localDensity = LocalDensity.current
        val localFontFamilyResolver = LocalFontFamilyResolver.current
        val localLayoutDirection = LocalLayoutDirection.current
        val resolvedStyle = remember(textStyle, localLayoutDirection) {
            TextStyleDefaults.resolve(textStyle, localLayoutDirection)
        }
        // Its value is used as a key below, so the line heights are measured again whenever the
        // resolved typeface changes.
        val typeface = remember(localFontFamilyResolver, resolvedStyle) {
            localFontFamilyResolver.resolve(
                resolvedStyle.fontFamily,
                resolvedStyle.fontWeight ?: FontWeight.Normal,
                resolvedStyle.fontStyle ?: FontStyle.Normal,
                resolvedStyle.fontSynthesis ?: FontSynthesis.All
            )
        }
        // Height of a single line of sample text (lower 32 bits of the packed size)
        val firstLineHeight = remember(
            localDensity,
            localFontFamilyResolver,
            textStyle,
            localLayoutDirection,
            typeface.value
        ) {
            (ComposeTextMeasure.measureLineHeight(
                resolvedStyle,
                localDensity,
                localFontFamilyResolver,
                ComposeTextMeasure.sample,
                1
            ) and 0xffffffffL).toInt()
        }
        // Height of two lines of sample text
        val twoLinesHeight = remember(
            localDensity,
            localFontFamilyResolver,
            textStyle,
            localLayoutDirection,
            typeface.value
        ) {
            val sample = ComposeTextMeasure.sample
            (ComposeTextMeasure.measureLineHeight(
                resolvedStyle,
                localDensity,
                localFontFamilyResolver,
                sample + "\n" + sample,
                2
            ) and 0xffffffffL).toInt()
        }
        // For example, if one line measures 20 px and two lines measure 36 px, each extra line
        // adds 16 px.
        val lineHeight = twoLinesHeight - firstLineHeight
        // With those numbers, minLines 3 gives (3 - 1) * 16 + 20 = 52 px. A null bound means that
        // side is left unconstrained.
        val minHeight: Int? = if (minLines == 1) null else (minLines - 1) * lineHeight + firstLineHeight
        val maxHeight: Int? =
            if (maxLines == Int.MAX_VALUE) null else (maxLines - 1) * lineHeight + firstLineHeight
        // Pixel bounds are converted to dp values first, and null bounds are passed as Float.NaN.
        return SizeModifiers.i(
            Modifier,
            if (minHeight != null) with(localDensity) { minHeight.toDp() }.value else Float.NaN,
            if (maxHeight != null) with(localDensity) { maxHeight.toDp() }.value else Float.NaN
        )
    }
}
