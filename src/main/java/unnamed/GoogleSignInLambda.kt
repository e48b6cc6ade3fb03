/*
 * Coroutine body run after Google sign-in: with a non-null ID token it passes the token to the
 * login view model's checkEmailExists, otherwise it shows a Google Sign In Failed toast.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

class GoogleSignInLambda(
    private val account: GoogleSignInAccount,
    private val loginViewModel: LoginViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {

        val fullName = account.displayName
        val idToken = account.idToken

        if (idToken != null) {
            loginViewModel.checkEmailExists(idToken)
        } else {
            AppUtils.showToast(context, "Google Sign In Failed")
        }
    }
}
