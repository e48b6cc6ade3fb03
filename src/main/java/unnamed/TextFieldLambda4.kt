/*
 * Renders a search input field when called with a composer, passing every stored setting unchanged
 * except flags2 and flags3, which go through mixBits first.
 */
package unnamed

class TextFieldLambda4(
    private val label: String,
    private val onValueChange: (String) -> Unit,
    private val modifier: Modifier,
    private val index: Int,
    private val shape: FontFamily,
    private val isSingleLine: Boolean,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val start: Float,
    private val end: Float,
    private val textStyleColor: Long,
    private val fontSize: Float,
    private val color1: Long,
    private val color2: Long,
    private val color3: Long,
    private val flags1: Int,
    private val flags2: Int,
    private val flags3: Int,
    private val flags4: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as Composer
        p2 as Number
        // flags2 gets bit 0 forced on before mixing and flags3 does not; flags1 and flags4 reach
        // the field raw.
        val x = TripCartComposables.mixBits(flags2 or 1)
        val x1 = TripCartComposables.mixBits(flags3)
        // The composer goes in after flags1, ahead of the two mixed values.
        CompositeSearchField.InputField(
            label, onValueChange, modifier, index, shape, isSingleLine, enabled, readOnly, start, end,
            textStyleColor, fontSize, color1, color2, color3, flags1, p1, x, x1, flags4,
        )
        return Unit
    }
}
