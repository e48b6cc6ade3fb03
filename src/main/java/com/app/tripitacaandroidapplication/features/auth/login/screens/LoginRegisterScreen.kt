package com.app.tripitacaandroidapplication.features.auth.login.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.network.domain.models.LoginWithEmail
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.AuthBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.ContinueWithEmailBody
import unnamed.ActionSwitchLambda
import unnamed.EmailChanged
import unnamed.FormState
import unnamed.LoginEvent
import unnamed.LoginScreen
import unnamed.LoginUiState2
import unnamed.NavScreenFrame
import unnamed.NavigationRouteLambda
import unnamed.R

/**
 * The nav graph's "Login_Screen" (isLogin true) and "Register_Screen" (false). Log in is the first
 * commit's screen (unnamed.LoginScreen): the e-mail's Continue asks for a one-time code, an answer
 * that logs in goes on to "Validate_email_screen" to enter it (NavigationRouteLambda kind 23), a
 * verified code goes home (kind 24); Google sign-in is on it. Below it, the links to register and
 * to forgot password (the first commit's screen holds none). Register checks the names, e-mail and
 * phone (ActionSwitchLambda kind 14), sends them as a sign-up and, once the back end has taken it,
 * goes on to "Validate_email_screen" to enter the code; a refused sign-up shows its error.
 */
@Composable
fun LoginRegisterScreen(
    loginViewModel: LoginViewModel,
    registerViewModel: RegisterViewModel,
    navController: NavController,
    isLogin: Boolean,
) {
    val uiState = loginViewModel.uiState.value
    val result by loginViewModel.resultState.collectAsState()
    if (isLogin) {
        // The continue request's answer is handled once: it is cleared when the screen leaves, so
        // coming back from the code screen does not lead there again.
        DisposableEffect(loginViewModel) { onDispose { loginViewModel._resultState.value = FormState() } }
        Column(Modifier.fillMaxSize()) {
            LoginScreen(
                Modifier.weight(1f),
                registerViewModel,
                loginViewModel,
                { loginViewModel.onEvent(it as LoginEvent) },
                NavigationRouteLambda(navController, 23),
                NavigationRouteLambda(navController, 24),
                LoginUiState2(uiState.isLoading || result.isLoading, result.data as? LoginWithEmail, result, uiState.email),
            )
            TextButton(onClick = { navController.navigate("Register_Screen") }) { Text(stringResource(R.string.nav_a_register)) }
            TextButton(onClick = { navController.navigate("Forgot_password_screen") }) {
                Text(stringResource(R.string.nav_a_forgot_password))
            }
        }
        return
    }
    val context = LocalContext.current
    // The sign-up's answer opens the code screen; one that the back end refuses stays here with its error.
    var submitted by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(submitted, result) {
        if (submitted && result.isValid) {
            submitted = false
            navController.navigate("Validate_email_screen")
        }
    }

    NavScreenFrame(stringResource(R.string.nav_a_register)) {
        OutlinedTextField(
            uiState.firstName,
            { loginViewModel.uiState.value = loginViewModel.uiState.value.copy(firstName = it) },
            label = { Text(stringResource(R.string.first_name)) },
        )
        OutlinedTextField(
            uiState.lastName,
            { loginViewModel.uiState.value = loginViewModel.uiState.value.copy(lastName = it) },
            label = { Text(stringResource(R.string.last_name)) },
        )
        OutlinedTextField(
            uiState.email,
            { loginViewModel.onEvent(EmailChanged(it)) },
            label = { Text(stringResource(R.string.email)) },
        )
        OutlinedTextField(
            uiState.phoneNumber,
            { loginViewModel.uiState.value = loginViewModel.uiState.value.copy(phoneNumber = it) },
            label = { Text(stringResource(R.string.phone_number)) },
        )
        // The first commit's register check (ActionSwitchLambda kind 14): each failure is a toast, and
        // only a complete form with a valid e-mail is sent.
        Button(onClick = {
            ActionSwitchLambda(uiState, context, { _: Any? ->
                registerViewModel.updateEmail(uiState.email)
                submitted = true
                loginViewModel.continueWithEmail(
                    ContinueWithEmailBody(
                        AuthBodyInfo(uiState.firstName, uiState.lastName, uiState.email, uiState.phoneNumber),
                    ),
                )
            }, 14).invoke()
        }) { Text(stringResource(R.string.nav_a_register)) }
        TextButton(onClick = { navController.navigate("Login_Screen") }) { Text(stringResource(R.string.nav_a_login)) }
        if (result.isLoading) Text(stringResource(R.string.nav_a_loading))
        result.errorMessage?.let { Text(it) }
        result.successMessage?.let { Text(it) }
    }
}
