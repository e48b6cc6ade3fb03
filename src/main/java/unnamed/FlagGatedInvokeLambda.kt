/*
 * Runs the stored action when invoked, but only if the flag currently holds true.
 */
package unnamed

class FlagGatedInvokeLambda(
    val action: () -> Unit,
    val flag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (flag.value) action.invoke()
    }
}
