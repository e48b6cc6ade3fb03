/*
 * Runs actionRunner once per invocation, only while the state holds exactly "Reply".
 */
package unnamed

class ReplyCollector(
    val actionRunner: ActionRunner,
    val stateFlow: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val state = stateFlow.value
        // The cast throws if the state is null or is not a String.
        if (state as String == "Reply") {
            actionRunner()
        }
    }
}
