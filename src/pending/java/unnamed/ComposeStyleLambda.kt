/*
 * Renders the payment flow with the stored modifier, the enabled and read-only flags and the two
 * content slots when invoked with a composer.
 */
package unnamed

class ComposeStyleLambda(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val start: ContentSlot,
    private val end: ContentSlot,
    private val flags: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as Composer
        p2 as Number
        // p2 is only cast and never used.
        val x = TripCartComposables.mixBits(flags or 1)
        val c = start
        val c1 = end
        val z = enabled
        val z1 = readOnly
        PaymentFlowLauncher.Render(modifier, z, z1, c, c1, p1, x)
        return Unit
    }
}
