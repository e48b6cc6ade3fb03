/*
 * Runs the callback only when the user state currently holds non-null details.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

suspend fun invokeIfUserLoggedIn(callback: DispatchLambda8, userState: MutableState<UserDetails?>) {
    if (userState.value != null) {
        callback.invoke()
    }
}
