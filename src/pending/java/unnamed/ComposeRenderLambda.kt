/*
 * Holds every argument for LabelledValue and, when invoked with a composer, passes them all on in
 * one call with bit 1 forced on in the flags.
 */
package unnamed

class ComposeRenderLambda(
    private val modifier: Modifier,
    private val text: String,
    private val color: Long,
    private val style: Brush,
    private val letterSpacing: Long,
    private val lineHeight: Long,
    private val width: Float,
    private val height: Float,
    private val shape: ColorPaletteHolder,
    private val flags: Int,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is ignored, and the changedFlags given at construction is passed on
     * unchanged in its place.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is set in the flags before they are passed on to LabelledValue.
        val updatedFlags = mixBits(flags or 1)
        LabelledValue(modifier, text, color, style, letterSpacing, lineHeight, width, height, shape, composer, updatedFlags, changedFlags)
    }
}
