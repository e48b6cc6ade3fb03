package unnamed

/**
 * The variant of [SwitchableAction2] that needs an event no file holds: 0 sends `ResetEvent` after the
 * action. Nothing in the tree makes this variant. It waits here as the first commit wrote it and goes back
 * into [SwitchableAction2] when that event is in.
 */
class SwitchableAction2PendingKinds(
    private val variant: Int,
    private val action: () -> Unit,
    private val callback: (Any?) -> Unit,
) : () -> Unit {

    override operator fun invoke() = when (variant) {
        0 -> {
            action()
            callback(ResetEvent)
        }

        else -> {}
    }

}
