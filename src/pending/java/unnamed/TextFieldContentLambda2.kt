/*
 * Calls textFieldContent with every captured argument and the given composer, so this object can
 * be used as a composable content block.
 */
package unnamed

class TextFieldContentLambda2(
    val modifier: Modifier,
    val text: String,
    val maxLines: Int,
    val onValueChange: Function1<*, *>,
    val onFocusChange: Function1<*, *>,
    val textSize: Long,
    val lineHeight: Float,
    val label: String,
    val supportingText: String,
    val onAction: Function1<*, *>,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unusedParam: Int) {
        // Sets bit 0 in the captured changed flags before mixing them; the int passed to invoke is
        // not used.
        val mixedChanged = TripCartComposables.mixBits(changedFlags or 1)
        ComposeComponents.textFieldContent(modifier, text, maxLines, onValueChange, onFocusChange, textSize, lineHeight, label, supportingText, onAction, composer, mixedChanged, defaultFlags)
    }
}
