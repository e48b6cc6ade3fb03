/*
 * Holds every argument of one TextRenderer.render call and replays it when invoked as a (Composer,
 * Int) function. The incoming p2 is not used. Instead, the stored changed flags with bit 0 set and
 * the stored default flags both go through ChangedFlags.updateChangedFlags.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class ContentInvokeLambda(
    val config: AnnotatedString,
    val modifier: Modifier,
    val fontSize: Long,
    val fontStyle: Long,
    val fontSynthesis: TextUnitValue,
    val fontWeight: FontWeight,
    val fontFamily: FontFamily,
    val color: Long,
    val textAlign: Shape,
    val textDecoration: TextAlignUtil,
    val textAlignUtil: Long,
    val textDecorationUtil: Int,
    val isSelectable: Boolean,
    val softWrap: Int,
    val maxLines: Int,
    val style: Map<*, *>,
    val variant: (Any?) -> Unit,
    val style4: TextStyle,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Arguments are forwarded by position, not by matching names: fontStyle feeds lineHeight,
        // fontSynthesis feeds style, softWrap feeds maxLines, maxLines feeds targetPreference, and
        // so on down the list.
        TextRenderer.render(
            text = config,
            modifier = modifier,
            fontSize = fontSize,
            lineHeight = fontStyle,
            style = fontSynthesis,
            letterSpacing = fontWeight,
            fontFamily = fontFamily,
            textColor = color,
            color = textAlign,
            textDecorationUtil = textDecoration,
            textAlignUtil = textAlignUtil,
            precision = textDecorationUtil,
            overrideLineBreak = isSelectable,
            maxLines = softWrap,
            targetPreference = maxLines,
            leadingIcon = style,
            onTextLayout = variant,
            trailingIcon = style4,
            p1 = p1,
            p2 = ChangedFlags.updateChangedFlags(changedFlags or 1),
            p3 = ChangedFlags.updateChangedFlags(defaultFlags)
        )
    }
}
