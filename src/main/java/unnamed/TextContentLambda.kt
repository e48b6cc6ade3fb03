/*
 * Recomposition callback that redraws PaddedText with the captured text, modifier, line limit and
 * paddings, forcing the low bit of the stored change flags and ignoring the changed argument.
 */
package unnamed

class TextContentLambda (
    val text: String?, val modifier: Modifier?, val maxLines: Int,
    val horizontalPadding: Float, val verticalPadding: Float,
    val startPadding: Float, val endPadding: Float, val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val changedValue = changedFlags or 1
        PaddedText(
            text, modifier, maxLines, horizontalPadding, verticalPadding, startPadding, endPadding,
            composer, mixBits(changedValue)
        )
    }
}
