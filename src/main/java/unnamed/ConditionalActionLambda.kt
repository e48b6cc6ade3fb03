/*
 * Runs the action only when the state's value is true.
 */
package unnamed

fun ConditionalActionLambda(
    action: () -> Unit,
    isIntentMatchAvailable: MutableState<Any?>,
) {
    if (isIntentMatchAvailable.value as Boolean) {
        action()
    }
}
