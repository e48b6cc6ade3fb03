package unnamed

/**
 * Forwards a new amount and its callback to the holder's updater.
 */
class AmountUpdateLambda(
    private val holder: InteractionIndicationNode,
    private val amount: Float,
    private val callback: ActionCallback3
) : suspend (LaunchScope) -> Unit {

    override suspend operator fun invoke(scope: LaunchScope) {
        // The cast throws unless the holder's updater is an AmountUpdater.
        val notifier = holder.updater as AmountUpdater
        notifier.updateTo(amount, callback)
    }
}
