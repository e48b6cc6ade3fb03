package unnamed

class UserDetailsCheckLambda(
    val action: TripsActionsFunction0,
    val userState: MutableState<Any?>,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // The action runs only once a user value is present; when it is null nothing happens.
        if (userState.value != null) {
            action.invoke()
        }
    }
}
