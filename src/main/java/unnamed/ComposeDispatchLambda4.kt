/*
 * Draws a divider or separator with the stored modifier, width and shape, chosen by kind, each
 * time it is called with a composer.
 */
package unnamed

class ComposeDispatchLambda4(
    private val width: Float,
    private val flags: Int,
    private val kind: Int,
    private val shape: Long,
    private val modifier: Modifier,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as Composer
        p2 as Number
        // Bit 0 of flags is forced on before mixing.
        val x = TripCartComposables.mixBits(flags or 1)
        val l = shape
        when (kind) {
            0 -> DividerComposables.Divider(modifier, width, l, p1, x)
            else -> SeparatorComposables.Separator(modifier, width, l, p1, x)
        }
        return Unit
    }
}
