/*
 * Recomposition lambda that ignores the incoming changed value and calls one of two composables
 * with the stored modifier, state and content. Mode 0 goes to CameraBindings.bind and any other
 * mode to LayoutUtils.layout, both with the stored flags' low bit forced on before updateFlags.
 */
package unnamed

// Re-invokes a bound composable with updated flags; mode selects which one.
class ModifiedContentLambda(
    val modifier: Modifier,
    val state: BindingState,
    val content: Function2<Composer, Int, Unit>,
    val flags: Int,
    val mode: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                val brush = ChangedFlags.updateFlags(flags or 1)
                CameraBindings.bind(modifier, state, content, composer, brush)
            }
            else -> {
                val brush = ChangedFlags.updateFlags(flags or 1)
                LayoutUtils.layout(
                    modifier,
                    state,
                    content,
                    composer,
                    brush,
                )
            }
        }
    }
}
