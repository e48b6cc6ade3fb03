/*
 * Defers a cart-item callback until invoked; both kind branches pass the stored item unchanged.
 */
package unnamed

class InvokeWithItemLambda(
    private val callback: (CartItem) -> Unit,
    private val item: CartItem,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> callback(item)
            else -> callback(item)
        }
    }
}
