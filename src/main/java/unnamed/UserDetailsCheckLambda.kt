/*
 * Suspending block that runs action only while userState holds a non-null value.
 */
package unnamed

class UserDetailsCheckLambda(
    val action: TripsActionsFunction0,
    val userState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (userState.value != null) {
            action.invoke()
        }
    }
}
