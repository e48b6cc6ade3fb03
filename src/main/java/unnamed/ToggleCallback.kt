package unnamed

/**
 * Reports the next step for the state's inventory type: 0 for the first type, 2 for any other.
 */
class ToggleCallback( val callback: (nextStep: Int) -> Unit, val state: CheckoutPaymentState, val variant: Int) : () -> Unit {
    override fun invoke() {
        // This depends on enum declaration order. Reordering the inventory types changes the
        // reported step.
        callback(if (state.inventoryType.ordinal != 0) 2 else 0)
    }
}
