/*
 * Builds the login screen: a scrollable column with the login form and a Google sign-in button,
 * plus a loading indicator while login or OTP work runs. Launchers for Google and Facebook sign-in
 * are registered first. Keyed LaunchedEffects then react to the register view model, the login
 * view model and the given login state by showing toasts, sending the FCM token or navigating. The
 * clearRegisterError extension resets the register error so a message is not shown twice.
 */
package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.credentials.CredentialManager
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import kotlinx.coroutines.launch

@Composable
fun LoginContent(
    modifier: Modifier = Modifier,
    viewModel: RegisterViewModel,
    loginViewModel: LoginViewModel,
    loginState: LoginUiState,
    fcmTokenState: FCMTokenState,
    onNavigateToForgetPassword: () -> Unit,
    onNavigateToWelcome: () -> Unit,
    hideFeatures_onNavigateToMainNav: () -> Unit,
    onNavigateToRegister: (openOtpDialog: Boolean) -> Unit
) {
    val uiState by viewModel.uiState
    val scrollState = rememberScrollState()
    val context = LocalContext.current.applicationContext
    lazy { CredentialManager.create(context) }
    val scope = rememberCoroutineScope()

    val loginManager = LoginManager.getInstance()
    // remember keeps one CallbackManager across recompositions, so the Facebook contract stays
    // bound to the same instance.
    val callbackManager = remember { CallbackManager.Factory.create() }
    // The Facebook result callback does nothing here, and the launcher is only passed on to
    // GoogleSignInButton.
    val facebookLauncher = rememberLauncherForActivityResult(
        loginManager.createLogInActivityResultContract(callbackManager, null)
    ) { }

    val otpFormState by loginViewModel.otpFormState.collectAsState()

    // A non-null account starts Google login, and a null account only clears any register error.
    val googleLauncher = rememberLauncherForActivityResult(GetSignInWithGoogleOption()) { account ->
        // Handle sign-in result (account != null means success)
        if (account != null) {
            // The result callback is not a coroutine, so the login runs in the remembered scope,
            // which Compose cancels when this composable leaves composition.
            scope.launch {
                loginViewModel.logInWithGoogle(context, account)
            }
        } else {
            viewModel.clearRegisterError()
        }
    }

    // Reruns whenever loginStatus changes, and each non-null status sends the FCM token once.
    LaunchedEffect(loginState.loginStatus) {
        if (loginState.loginStatus != null) {
            fcmTokenState.sendToken(context)
        }
    }
    // The error is shown once and cleared at once, so the key goes back to null and a later
    // identical message fires the effect again.
    LaunchedEffect(uiState.errorMessage) {
        uiState.errorMessage?.let { message ->
            context.toastShort(message)
            viewModel.clearRegisterError()
        }
    }
    val showMessage: (String) -> Unit = { message -> context.toastShort(message) }
    // These effects are keyed on the OTP error and sent flag alone, so other changes in the form
    // state neither show the error again nor repeat the navigation.
    LaunchedEffect(otpFormState.errorMessage) {
        otpFormState.errorMessage?.let(showMessage)
    }
    LaunchedEffect(otpFormState.isOtpSent) {
        if (otpFormState.isOtpSent) {
            onNavigateToRegister(true)
        }
    }
    // Any auth result is shown as text and opens registration without the OTP dialog, while a sent
    // OTP opens it with the dialog.
    LaunchedEffect(uiState.authResult) {
        uiState.authResult?.let { result ->
            showMessage(result.toString())
            onNavigateToRegister(false)
        }
    }
    val loginWithEmail = loginState.loginWithEmail
    // Keyed on the response message only, so a new response with the same message does not
    // navigate again. A tripper of "1" goes to welcome, and anything else goes to main navigation.
    LaunchedEffect(loginWithEmail?.message) {
        val response = loginState.loginWithEmail ?: return@LaunchedEffect
        if (response.tripper == "1") {
            onNavigateToWelcome()
        } else {
            hideFeatures_onNavigateToMainNav()
        }
    }

    // The column takes 80 percent of the available height and scrolls when its content is taller.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(0.8f)
            .verticalScroll(scrollState)
            .background(MaterialTheme.colorScheme.background),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        LoginForm(loginState = loginState, fcmTokenState = fcmTokenState)

        GoogleSignInButton(
            onClick = {
                if (uiState.errorMessage != null) {
                    viewModel.clearRegisterError()
                } else {
                    viewModel.onLaunchingGoogleSignIn.value = true
                    googleLauncher.launch(Unit)
                }

            }, launcher = facebookLauncher
        )

        Spacer(modifier = Modifier.height(appDimensions().spacing))
    }
    // Drawn after the column, so the indicator shows while either the login request or the OTP
    // request is loading.
    if (loginState.isLoading || otpFormState.isLoading) {
        LoadingIndicator()
    }
}


/**
 * Replaces the state with a copy whose errorMessage is null and keeps every other field.
 */
fun RegisterViewModel.clearRegisterError() {
    uiState.value = uiState.value.copy(
        errorMessage = null
    )
}
