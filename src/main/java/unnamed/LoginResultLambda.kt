/*
 * Reacts to a finished email login stored in a QuotationState. Once loading has stopped and a
 * result exists, a true status calls onLoggedIn and sets successState, any message is shown as a
 * toast, and a false status sets failureState.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.network.domain.models.LoginWithEmail
import kotlinx.coroutines.CoroutineScope

class LoginResultLambda(
    private val onLoggedIn: () -> Unit,
    private val context: Context,
    private val loginState: MutableState<Any?>,
    private val successState: MutableState<Any?>,
    private val failureState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    // Reads the current value of the state holder on every access.
    private val loginResult: LoginWithEmail?
        get() = (loginState.value as QuotationState).loginResult as LoginWithEmail?

    override suspend fun invoke(scope: CoroutineScope) {
        // Both casts throw ClassCastException if loginState holds anything other than a
        // QuotationState.
        val state = loginState.value as QuotationState
        if (!state.isLoading && (loginState.value as QuotationState).loginResult != null) {
            if (loginResult?.loginStatus == true) {
                onLoggedIn()
                successState.value = true
            }
            if (loginResult?.message != null) {
                AppUtils.showToastOn(context, loginResult?.message!!)
            }
            // A null loginStatus sets neither flag, so only the message toast can run.
            if (loginResult?.loginStatus == false) {
                failureState.value = true
            }
        }
    }
}
