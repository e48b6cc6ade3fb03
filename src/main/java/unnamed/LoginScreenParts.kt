package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.network.domain.models.LoginWithEmail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces of the first commit's log-in screen (LoginScreen, LoginScreenKt2.kt) that no file
// holds, written from its calls: its state, its form and the handlers its effects call.

/**
 * The log-in screen's state: whether a request runs, the continue-with-e-mail answer, the state of
 * that request (its error) and the e-mail typed.
 */
data class LoginUiState2(
    val isLoading: Boolean = false,
    val loginWithEmail: LoginWithEmail? = null,
    val stateFlow: FormState = FormState(),
    val email: String = "",
)

/** The log-in form: the e-mail, and Continue (a code is sent to it); both go to [onEvent]. */
@Composable
fun LoginContent(modifier: Modifier?, state: LoginUiState2, onEvent: (Any?) -> Unit) {
    Column((modifier ?: Modifier).fillMaxWidth().padding(appDimensions().spacing)) {
        OutlinedTextField(
            state.email,
            { onEvent(EmailChanged(it)) },
            label = { Text(stringResource(R.string.email)) },
            modifier = Modifier.fillMaxWidth(),
        )
        Button(onClick = { onEvent(ShowOTPFragment) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.continuew))
        }
    }
}

/** The answer's message is shown; an answer that logs in (a code was sent) leads on to [navigateToRegister]. */
fun handleLoginMessage(state: LoginUiState2, context: Context, navigateToRegister: NavigationRouteLambda) {
    val response = state.loginWithEmail ?: return
    response.message?.let { AppUtils.showToastOn(context, it) }
    if (response.loginStatus == true) navigateToRegister()
}

/** A verified code (its data, the session) goes home; a refused one shows its error. */
fun handleVerificationStatus(
    formFlow: State<FormState>,
    navigateToHome: NavigationRouteLambda,
    model1: LoginViewModel,
    context: Context,
) {
    val form = formFlow.value
    if (form.data != null) {
        navigateToHome()
    } else {
        form.errorMessage?.let { AppUtils.showToastOn(context, it) }
    }
}

/** The register view model's finish event: a log-in result that logs in goes home; its message shows. */
fun handleRegisterFinish(
    resultData: State<RegisterEvents>,
    context: Context,
    navigateToHome: NavigationRouteLambda,
    model: RegisterViewModel,
) {
    val result = resultData.value.finishEvent.loginResult as LoginWithEmail? ?: return
    result.message?.let { AppUtils.showToastOn(context, it) }
    model.clearEvents()
    if (result.loginStatus == true) navigateToHome()
}

/** The register view model's navigate event: its message shows, and the event is cleared. */
fun handleRegisterNavigate(resultData: State<RegisterEvents>, context: Context, model: RegisterViewModel) {
    val result = resultData.value.navigateEvent.loginResult as LoginWithEmail? ?: return
    result.message?.let { AppUtils.showToastOn(context, it) }
    model.clearEvents()
}

/** The continue-with-e-mail request's error, when it fails, is shown. */
fun handleLoginState(state: LoginUiState2, context: Context) {
    state.stateFlow.errorMessage?.let { AppUtils.showToastOn(context, it) }
}

/**
 * A finished Google sign-in: without an account (cancelled or failed) a toast says so; with one,
 * its ID token goes to the log-in view model (GoogleSignInLambda).
 */
fun handleGoogleSignInResult(
    result: ActivityResult,
    context: Context,
    model: RegisterViewModel,
    scope: CoroutineScope,
    model1: LoginViewModel,
) {
    val account = GoogleSignInStandIn.accountFrom(result)
    if (account == null) {
        AppUtils.showToastOn(context, "Google sign in failed")
    } else {
        scope.launch { GoogleSignInLambda(account, model1, context).invoke(this) }
    }
}

/** The register view model's one-shot events, as the log-in screen keys its effects on them. */
data class RegisterEvents(val finishEvent: QuotationState, val navigateEvent: QuotationState)

/** The register view model's finish and navigate events together (its finishState, navigate flow). */
val RegisterViewModel.uiState: State<RegisterEvents>
    @Composable get() {
        val finish = finishStateFlow.collectAsState()
        val navigate = navigateStateFlow.collectAsState()
        return remember(finish, navigate) { derivedStateOf { RegisterEvents(finish.value, navigate.value) } }
    }

/** The Google sign-in's intent (the sign-in stand-in's). */
fun RegisterViewModel.getGoogleSignInIntent(): Intent = GoogleSignInStandIn.signInIntent()
