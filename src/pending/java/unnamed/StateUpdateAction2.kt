package unnamed

class StateUpdateAction2(
    private val enabled: Boolean,
    private val selector: Int,
    private val target: Any,
) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        // Selector 0 handles a packed density value; any other selector configures semantics with
        // an action.
        when (this.selector) {
            0 -> {
                val packedValue: Long = (p0 as DensityScale).packedValue
                if (this.enabled) {
                    (this.target as MutableState<Any?>).setValue(DensityScale(packedValue))
                }
            }
            else -> {
                val receiver: SemanticsReceiver = p0 as SemanticsReceiver
                // Disabled nodes are still given the action, only marked disabled.
                if (!this.enabled) {
                    LazyListDsl.disabled(receiver)
                }
                LazyListDsl.setAction(receiver, ErrorHandler(this.target as ActionOwner, 1))
            }
        }
    }
}
