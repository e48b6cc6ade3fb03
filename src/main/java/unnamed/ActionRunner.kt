package unnamed

class ActionRunner(val action: () -> Unit, val variant: Int) : () -> Unit {
    override fun invoke() {
        action()
        // Variant 24 and any variant outside 0..24 also report completion.
        if (variant !in 0..23) {
            SharedCallbacks.onActionDone.invoke(true)
        }
    }
}
