/*
 * Captures render arguments in a (Composer, Int) function that passes them, with the given
 * Composer, to ComposableContent2.render.
 */
package unnamed

class ComposableInvoker(
    val modifier: Modifier,
    val value: Float,
    val startColors: ColorSchemeSpec,
    val endColors: ColorSchemeSpec,
    val startColor: Color,
    val endColor: Color,
    val fraction: Float,
    val enabled: Boolean,
    val selected: Boolean,
    val count: Int,
    val spacing: Float,
    val onChange: Function1<*, *>,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Ors 1 into the stored changed flags; the p2 argument is not used.
        ComposableContent2.render(modifier, value, startColors, endColors, startColor, endColor, fraction, enabled, selected, count, spacing, onChange, p1, changed or 1)
    }
}
