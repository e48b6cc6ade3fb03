package unnamed

/**
 * Forwards a new amount and its callback to the holder's updater.
 */
class AmountUpdateLambda(
    private val holder: InteractionIndicationNode,
    private val amount: Float,
    private val callback: ActionCallback3
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws unless the holder's updater is an AmountUpdater.
        val notifier = holder.updater as AmountUpdater
        notifier.updateTo(amount, callback)
    }
}
