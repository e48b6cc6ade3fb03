package unnamed

class ResultEmitterSuspendLambda(
    val callback: (Any?) -> Unit,
    val state: MutableStateHolder,
) {

    /**
     * Invokes the callback only when the state holds a non-null value.
     */
    public suspend operator fun invoke(scope: LaunchScope) {
        state.value?.let { callback.invoke(it) }
    }
}
