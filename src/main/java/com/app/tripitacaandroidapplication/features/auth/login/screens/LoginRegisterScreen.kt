package com.app.tripitacaandroidapplication.features.auth.login.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.AuthBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.ContinueWithEmailBody
import unnamed.EmailChanged
import unnamed.NavGraphRouteConfigurator
import unnamed.NavScreenFrame
import unnamed.NavigationController
import unnamed.OtpChanged
import unnamed.R
import unnamed.ShowOTPFragment
import unnamed.VerifyClicked

/**
 * The nav graph's "Login_Screen" (isLogin true) and "Register_Screen" (false): one screen in two
 * modes. Log in sends a one-time code to the email (ShowOTPFragment), and the code typed is
 * verified (VerifyClicked); once the code is accepted the user goes home. Register sends the
 * names and email as a sign-up and goes on to "Validate_email_screen" to enter the code.
 */
@Composable
fun LoginRegisterScreen(
    loginViewModel: LoginViewModel,
    registerViewModel: RegisterViewModel,
    navController: NavigationController,
    isLogin: Boolean,
) {
    val uiState = loginViewModel.uiState.value
    val result by loginViewModel.resultState.collectAsState()
    val otpResult by loginViewModel.otpFormState.collectAsState()
    var firstName by rememberSaveable { mutableStateOf("") }
    var lastName by rememberSaveable { mutableStateOf("") }
    var codeSent by remember { mutableStateOf(false) }

    // A verified code carries the session (saved by the view model): home replaces the log-in
    // screens on the stack.
    LaunchedEffect(otpResult.data) {
        if (otpResult.data != null) {
            navController.navigate("Home_screen", NavGraphRouteConfigurator.NAV_POP_LOGIN_SCREENS)
        }
    }

    NavScreenFrame(stringResource(if (isLogin) R.string.nav_a_login else R.string.nav_a_register)) {
        if (!isLogin) {
            OutlinedTextField(firstName, { firstName = it }, label = { Text(stringResource(R.string.first_name)) })
            OutlinedTextField(lastName, { lastName = it }, label = { Text(stringResource(R.string.last_name)) })
        }
        OutlinedTextField(
            uiState.email,
            { loginViewModel.onEvent(EmailChanged(it)) },
            label = { Text(stringResource(R.string.email)) },
        )
        if (isLogin) {
            Button(onClick = {
                loginViewModel.onEvent(ShowOTPFragment)
                codeSent = true
            }) { Text(stringResource(R.string.nav_a_send_code)) }
            if (codeSent) {
                OutlinedTextField(
                    uiState.otpText,
                    { loginViewModel.onEvent(OtpChanged(it)) },
                    label = { Text(stringResource(R.string.verification_code)) },
                )
                Button(onClick = { loginViewModel.onEvent(VerifyClicked) }) { Text(stringResource(R.string.nav_a_verify)) }
            }
            TextButton(onClick = { navController.navigate("Register_Screen") }) { Text(stringResource(R.string.nav_a_register)) }
            TextButton(onClick = { navController.navigate("Forgot_password_screen") }) {
                Text(stringResource(R.string.nav_a_forgot_password))
            }
        } else {
            Button(onClick = {
                registerViewModel.updateEmail(uiState.email)
                loginViewModel.continueWithEmail(
                    ContinueWithEmailBody(AuthBodyInfo(firstName = firstName, lastName = lastName, email = uiState.email)),
                )
                navController.navigate("Validate_email_screen")
            }) { Text(stringResource(R.string.nav_a_register)) }
            TextButton(onClick = { navController.navigate("Login_Screen") }) { Text(stringResource(R.string.nav_a_login)) }
        }
        if (result.isLoading || otpResult.isLoading) Text(stringResource(R.string.nav_a_loading))
        (otpResult.errorMessage ?: result.errorMessage)?.let { Text(it) }
        result.successMessage?.let { Text(it) }
    }
}
