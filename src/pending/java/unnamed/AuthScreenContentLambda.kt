/*
 * A three-argument callback (back stack entry, composer, int) renders one of two auth screens
 * built from the same login and register view models, and mode picks which. Mode 0 renders
 * LoginContent with lambdas that navigate to SignUp, ForgotPassword and Onboarding. Any other mode
 * renders LoginScreen, and both of its lambdas reset the root route to Onboarding. Each call reads
 * loginViewModel.uiState once, so the screen gets the state current at that call.
 */
package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel

class AuthScreenContentLambda(
    val loginViewModel: LoginViewModel,
    val registerViewModel: RegisterViewModel,
    val navController: NavController,
    val mode: Int
) : (Any?, Any?, Any?) -> Any?
{
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any?
    {
        when (mode)
        {
            0 ->
            {
                // Arguments arrive untyped, so a caller passing anything but a NavBackStackEntry, composer
                // and number fails here with a ClassCastException.
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer?
                (p3 as Number).toInt()

                // uiState.value must be a LoginUiState; any other value makes the cast throw.
                val loginState = loginViewModel.uiState.value as LoginUiState
                // The navigation lambdas capture navController and call it only when the screen
                // invokes them, not while this branch runs.
                LoginContent(
                    null,
                    registerViewModel,
                    loginViewModel,
                    loginState,
                    loginViewModel::onEvent,
                    { navController.safeNavigate(SignUp) },
                    { navController.safeNavigate(ForgotPassword) },
                    { navController.safeNavigate(Onboarding) },
                    ViewModelNavigationLambda(4, loginViewModel, navController),
                    composer,
                    4672
                )
                return Unit
            }

            else ->
            {
                // The argument casts are the same as in mode 0, so the same types are required.
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer?
                (p3 as Number).toInt()

                // The bound reference targets this loginViewModel instance, so register events go
                // to the login view model, not to registerViewModel.
                val onRegisterEvent = loginViewModel::onRegisterEvent
                val loginState = loginViewModel.uiState.value as LoginUiState
                // Unlike mode 0, both lambdas use safeNavigateResettingRootRoute with Onboarding,
                // and the state is passed after them.
                LoginScreen(
                    null,
                    registerViewModel,
                    loginViewModel,
                    onRegisterEvent,
                    { navController.safeNavigateResettingRootRoute(Onboarding) },
                    { navController.safeNavigateResettingRootRoute(Onboarding) },
                    loginState,
                    composer,
                    2097728
                )
                return Unit
            }
        }
    }
}
