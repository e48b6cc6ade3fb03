/*
 * Wraps the login view model's clearSubmitState call as a no-argument function.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel

class LoginActionLambda(val viewModel: LoginViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.clearSubmitState()
    }
}
