/*
 * Runs a plain action as a suspending block, ignoring the scope it is given.
 */
package unnamed

internal class ActionSuspendLambda(val action: () -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        action.invoke()
    }
}
