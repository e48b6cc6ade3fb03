/*
 * Calls action with the holder's current value and the given handler scope, suspending for as long
 * as action does.
 */
package unnamed

class ActionCollectorLambda(
    val action: ActionHandler,
    val actionState: ActionStateHolder,
) {

    public suspend operator fun invoke(scope: HandlerScope) {
        action.invoke(actionState.value, scope)
    }
}
