package unnamed

/**
* Coroutine body that moves [state] to the [target] index.
* 
* Nothing happens while the state reports ongoing activity, or when its current index
* already equals [target].
* 
* @property state The list state to update.
* @property target The index the state should move to.
*/
class SyncIndexCoroutine(
    val state: ou4,
    val target: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The index is only moved when the state reports no activity, so an ongoing move is never
        // interrupted.
        if (!state.i.a()) {
            val firstIndex = state.d.b.j()
            // Moving only on a mismatch keeps repeated runs with the same target from doing extra
            // work.
            if (firstIndex != target) {
                state.j(target)
            }
        }
    }
}
