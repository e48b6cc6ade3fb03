/*
 * Adapts the composer callback into a selectField call, forwarding the captured arguments with a
 * mixed change mask.
 */
package unnamed

class SelectFieldLambda(
    val modifier: Modifier,
    val options: List<*>,
    val selected: String?,
    val onSelect: Function1<*, *>,
    val width: Float,
    val color: Long,
    val changed: Int,
    val defaults: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        // The lowest bit of changed is set before mixing, whatever value the caller passed.
        val flags = TripCartComposables.mixBits(changed or 1)
        FlowAwaiter.selectField(modifier, options, selected, onSelect, width, color, composer, flags, defaults)
    }
}
