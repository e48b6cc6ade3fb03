/*
 * Builds a coroutine body that marks the user authenticated once login data has loaded, and shows
 * any returned message as a toast.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.network.domain.models.LoginWithEmail

fun loginStatusLambda(
    context: Context,
    loginState: MutableState<FormState>,
    isAuthenticated: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (!loginState.value.isLoading && loginState.value.data != null) {
        // Assumes data holds a LoginWithEmail; any other type makes this cast throw.
        val loginStatus = (loginState.value.data as LoginWithEmail).loginStatus
        // Authenticated when loginStatus is true, or when it is false or null but
        // registrationStatus is true.
        if (loginStatus != true) {
            if ((loginState.value.data as LoginWithEmail).registrationStatus == true) {
                isAuthenticated.value = true
            }
        } else {
            isAuthenticated.value = true
        }
    }
    if ((loginState.value.data as LoginWithEmail?)?.message != null) {
        val message = (loginState.value.data as LoginWithEmail?)?.message
        AppUtils.showToast(context, message!!)
    }
}
