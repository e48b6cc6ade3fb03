package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import androidx.compose.runtime.MutableState as StateHolder

/**
 * Does nothing while no user is loaded; the value is read once, at call time.
 */
suspend fun invokeIfUserLoggedIn(callback: DispatchLambda8, userState: StateHolder<UserDetails?>) {
    if (userState.value != null) {
        callback.invoke()
    }
}
