package unnamed

class FlagGatedInvokeLambda(
    val action: () -> Unit,
    val flag: MutableState<Boolean>,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // The flag is read once per invocation, so the action runs only if it is true at that
        // moment.
        if (flag.value) action.invoke()
    }
}
