package unnamed

internal class ActionSuspendLambda(val action: () -> Unit) : suspend (SuspendScope) -> Unit {

    /**
     * The scope argument is ignored; only the pending action runs.
     */
    override suspend fun invoke(scope: SuspendScope) {
        action.invoke()
    }
}
