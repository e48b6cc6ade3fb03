/*
 * Continues Google sign-in once an account is available: a present ID token starts
 * AuthorizeRegisterCoroutine, while a null token only shows a "Google Sign In Failed" toast on the
 * given context.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

class GoogleSignInContinuation(
    private val account: GoogleSignInAccount,
    private val viewModel: RegisterViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val idToken = account.idToken
        if (idToken != null) {
            // Launched in viewModelScope, not in the scope this method receives.
            CoroutineLauncher.launch(
                viewModel.viewModelScope, null, null,
                AuthorizeRegisterCoroutine(viewModel, idToken), 3
            )
        } else {
            AppUtils.showToastOn(context, "Google Sign In Failed")
        }
    }
}
