package unnamed

class RefreshLambda(
    private val delta: Long,
) : suspend (RefreshState) -> Unit {
    override suspend fun invoke(state: RefreshState) {
        val helper = state.helper
        // Refreshes toward the helper's own current target by the captured delta.
        RefreshHelper.refresh(helper, helper.target, delta, 1)
    }

}
