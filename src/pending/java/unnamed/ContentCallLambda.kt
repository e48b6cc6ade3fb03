package unnamed

class ContentCallLambda(
    private val modifier: Modifier,
    private val index: Int,
    private val callback: (Any?) -> Unit,
    private val items: List<Any?>,
    private val flag: Boolean,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * The received change mask is ignored; changed is OR-ed with 1 and passed through updateChangedFlags before
     * the call.
     */
    override fun invoke(p1: Composer, p2: Int) {
        CartItemResponseKt.d(
            modifier,
            index,
            callback,
            items,
            flag,
            p1,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
