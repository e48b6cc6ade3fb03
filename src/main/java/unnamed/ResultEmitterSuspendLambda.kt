/*
 * Hands the state's current value to callback and does nothing while that value is null; the scope
 * is not used.
 */
package unnamed

class ResultEmitterSuspendLambda(
    val callback: (Any?) -> Unit,
    val state: MutableState<Any?>,
) {

    public suspend operator fun invoke(scope: CoroutineScope) {
        state.value?.let { callback.invoke(it) }
    }
}
