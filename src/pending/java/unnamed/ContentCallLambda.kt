package unnamed

class ContentCallLambda(
    private val modifier: ov5,
    private val index: Int,
    private val callback: (Any?) -> Unit,
    private val items: List<Any?>,
    private val flag: Boolean,
    private val changed: Int,
    private val defaults: Int
) : (ak1, Int) -> Unit {

    /**
     * The received change mask is ignored; changed is OR-ed with 1 and passed through ty6.x before
     * the call.
     */
    override fun invoke(p1: ak1, p2: Int) {
        CartItemResponseKt.d(
            modifier,
            index,
            callback,
            items,
            flag,
            p1,
            ty6.x(changed or 1),
            defaults
        )
    }
}
