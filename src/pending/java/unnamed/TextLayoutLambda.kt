/*
 * A restartable composable block that calls BusinessScreens.renderText again with the captured
 * arguments and the supplied composer. The p1 argument is ignored, and the stored masks are
 * rebuilt on every call.
 */
package unnamed

import androidx.compose.ui.text.input.VisualTransformation

class TextLayoutLambda(
    private val modifier: Modifier,
    private val textStyle : TextStyle,
    private val textChars : CharArray,
    private val text : String,
    private val softWrap : Boolean,
    private val overflow : Int,
    private val textDirection: TextDirectionSpec,
    private val placeholders : List<*>?,
    private val ellipsis : Boolean,
    private val fontFamilyResolver : VisualTransformation,
    private val layoutCallback : LayoutCallback?,
    private val colorProvider : InteractionSource,
    private val layoutDirection: LayoutDirection,
    private val changed: Int,
    private val changedDefault: Int
) : Function2<Composer?, kotlin.Int, kotlin.Unit> {
    override operator fun invoke(
        composer: Composer?,
        p1: kotlin.Int
    ) {
        // Bit 0 is forced on in changed before both masks go through ChangedFlags.update: a
        // changed value of 4 is passed in as 5.
        BusinessScreens.renderText(modifier, textStyle, textChars, text, softWrap, overflow, textDirection, placeholders, ellipsis, fontFamilyResolver, layoutCallback, colorProvider, layoutDirection, composer, ChangedFlags.update(changed or 1), ChangedFlags.update(changedDefault))
    }
}
