/*
 * Composable login screen that sets up Facebook and Google sign-in launchers, reacts to the login
 * and register view models through keyed effects, and lays out a scrollable form with a loading
 * overlay. Google sign-in results go to handleGoogleSignInResult together with both view models
 * and a coroutine scope tied to this composition. Each LaunchedEffect restarts only when its key
 * changes. A handler therefore runs once for each new message, form value or event, and not on
 * every recomposition.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

@Composable
fun LoginScreen(
    modifier: Modifier,
    model: RegisterViewModel,
    model1: LoginViewModel,
    onEvent: (Any?) -> Unit,
    navigateToRegister: NavigationRouteLambda,
    navigateToHome: NavigationRouteLambda,
    state: LoginUiState2
) {

    // The application context is not tied to the hosting activity's lifetime, and every handler
    // below receives it.
    val context = LocalContext.current.applicationContext
    // remember keeps a single CallbackManager across recompositions, and the Facebook login
    // contract below is built from it.
    val callbackManager = remember { CallbackManager.Factory.create() }

    // Facebook Login Launcher
    val loginManager: LoginManager = LoginManager.getInstance()
    val scope = rememberCoroutineScope()
    // This launcher is only passed to GoogleSignInButton as its launcher parameter.
    val callback = rememberLauncherForActivityResult(
        contract = loginManager.createLogInActivityResultContract(callbackManager, null),
        onResult = { },
    )

    // Launches the intent returned by getGoogleSignInIntent and forwards the activity result to
    // handleGoogleSignInResult.
    val loginLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            handleGoogleSignInResult(result, context, model, scope, model1)
        }
    )

    // Reading formFlow.value in composition subscribes the screen to otpFormFlow, so each new
    // value recomposes the screen and restarts the effect keyed on it.
    val formFlow = model1.otpFormFlow.collectAsState()
    val scrollState = rememberScrollState()
    val resultData = model.uiState

    // Handle login result UI
    LaunchedEffect(key1 = state.loginWithEmail?.message) {
        // Keyed on the email login message, so a repeated identical message does not run the
        // handler again.
        handleLoginMessage(state, context, navigateToRegister)
    }

    // Handle login state flow
    LaunchedEffect(key1 = formFlow.value) {
        handleVerificationStatus(formFlow, navigateToHome, model1, context)
    }

    // finishEvent and navigateEvent have separate effects, so each event restarts only its own
    // handler.
    LaunchedEffect(key1 = resultData.value.finishEvent) {
        handleRegisterFinish(resultData, context, navigateToHome, model)
    }

    LaunchedEffect(key1 = resultData.value.navigateEvent) {
        handleRegisterNavigate(resultData, context, model)
    }

    LaunchedEffect(key1 = state.stateFlow) {
        handleLoginState(state, context)
    }

    Box(
        modifier = modifier,
    ) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
            LoginContent(
                null,
                state,
                onEvent,
            )

            GoogleSignInButton(
                onClick = { loginLauncher.launch(model.getGoogleSignInIntent()) },
                launcher = callback,
            )

            Spacer(modifier = Modifier.height(appDimensions().spacerHeight))
        }

        // Show loading indicator
        if (state.isLoading || formFlow.value.isLoading) {
            // Shown when either the login state or the OTP form reports loading. It is declared
            // after the Column, so the Box draws it on top.
            LoadingIndicator()
        }
    }
}
