package unnamed

import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.TrendingLocationsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtp
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpUserDetails
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Project code that the start and listings files call and no file holds, written from their
// callers and wired to the view models' and use cases' existing logic.

/**
 * TrendingSearchCoroutine's request block: the trending locations for [query], read through the
 * trending locations repository (TrendingLocationsLoader's load), as a flow block of the request
 * flow (FlowFactory.create).
 */
fun TrendingLocationsLoader(
    repository: TrendingLocationsRepository,
    query: String,
    continuation: Any?,
): suspend () -> Any? = { TrendingLocationsLoader(repository, query).load() }

/**
 * TrendingSearchCoroutine's collector: each step of the trending locations request goes to the
 * view model's trending locations state through its TrendingLocationsStateUpdater.
 */
class TrendingLocationsResultCollector(
    private val viewModel: TrendingLocationsViewModel,
    continuation: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(step: Any?) {
        TrendingLocationsStateUpdater(viewModel).update(step as Resource<*>)
    }
}

/**
 * LoginVerifyOtpLambda's collector of the code check: each form state goes to the log-in view
 * model's OTP form state, and a result that carries the verified user is saved as the session, as
 * LoginViewModel's VerifyClicked does.
 */
class VerifyOtpCollector(
    private val viewModel: LoginViewModel,
    continuation: Any?,
) : suspend (FormState) -> Unit {
    override suspend fun invoke(result: FormState) {
        viewModel._otpFormState.value = result
        result.data?.let { data -> viewModel.saveLoginSession(data as VerifyOtp) }
    }
}

/**
 * VerifyOtpCoroutine's collector of the phone-number code check: the profile's state follows it
 * (loading while it runs; the number verified and the answer's message when the code is right;
 * the error's message when it is not), in the profile state's OTP fields that ProfileUpdateCollector
 * fills for the code request.
 */
class OtpVerificationCollector(private val model: UpdateUserProfileViewModel) : suspend (FormState) -> Unit {
    override suspend fun invoke(result: FormState) {
        val state = model.profileState
        state.value = when {
            result.isLoading -> state.value.copy(isLoading = true)
            result.errorMessage != null -> state.value.copy(
                isLoading = false,
                isPhoneNumberVerified = false,
                otpVerifyErrorMsg = result.errorMessage,
            )
            else -> state.value.copy(
                isLoading = false,
                isPhoneNumberVerified = result.isValid,
                otpVerifySuccessMsg = result.successMessage,
                otpVerifyErrorMsg = null,
            )
        }
    }
}

/**
 * The register form's state: both of RegisterViewModel's holders (the Compose state and the flow
 * that uiStateFlow shows) change together, as updateEmail changes them.
 */
fun RegisterViewModel.updateRegisterState(transform: (RegisterState2) -> RegisterState2) {
    _uiState.value = transform(_uiState.value)
    mutableUiState.update(transform)
}

/**
 * A verified user kept as the session of the register view model: the user's details in the
 * preferences store and in the encrypted store, and the tokens where the answer has them, as
 * LoginViewModel's saveLoginSession keeps a verified log-in. Answers the details it kept.
 */
suspend fun RegisterViewModel.saveRegisterSession(verifyOtp: VerifyOtp): UserDetails {
    val userDetails = with(VerifyOtpUserDetails) { verifyOtp.user.toUserDetails() }
    dataStore.saveUserDetails(userDetails)
    encryptedSharedPreferenceRepository.saveUserDetails(userDetails)
    verifyOtp.tokens?.let { encryptedSharedPreferenceRepository.saveUserTokens(it) }
    return userDetails
}

/** AuthorizeRegisterCoroutine's request: the Google sign-in of ExperienceTypesAndGoogleSignInParts.kt's GoogleSignInFlowBlock. */
fun signInFlow(repository: SignInWithGoogleRepository, token: String): suspend () -> Any? =
    GoogleSignInFlowBlock(repository, token, null)

/**
 * AuthorizeRegisterCoroutine's collector: each step of the Google sign-in request goes to the
 * register form's state (loading, the signed-in user, the error's message); the signed-in user is
 * kept as the session.
 */
fun signInCollector(model: RegisterViewModel): FlowCollector<Any?> = FlowCollector { step ->
    when (step as Resource<*>) {
        is Resource.Loading<*> -> model.updateRegisterState { it.copy(isLoading = true, errorMessage = null) }
        is Resource.Success<*> -> {
            val userDetails = model.saveRegisterSession(step.data as VerifyOtp)
            model.updateRegisterState { it.copy(isLoading = false, errorMessage = null, userDetails = userDetails) }
        }
        is Resource.Error<*> -> model.updateRegisterState { it.copy(isLoading = false, errorMessage = step.message) }
    }
}

/**
 * VerifyOtpCoroutine2's handler of the e-mail code check: the register form's state follows it
 * (loading; the code valid and the verified user, kept as the session; the error's message).
 */
suspend fun RegisterViewModel.onVerifyOtpResult(result: FormState) {
    val verified = result.data as? VerifyOtp
    when {
        result.isLoading -> updateRegisterState { it.copy(isLoading = true, errorMessage = null) }
        result.errorMessage != null ->
            updateRegisterState { it.copy(isLoading = false, otpValid = false, errorMessage = result.errorMessage) }
        verified != null -> {
            val userDetails = saveRegisterSession(verified)
            updateRegisterState {
                it.copy(isLoading = false, otpValid = true, errorMessage = null, successMessage = result.successMessage, userDetails = userDetails)
            }
        }
    }
}

/**
 * The Places lookup's failure listener (AutocompletePredictionsLambda's, kind 26 of the waiting
 * EventCallback): the stack trace, and for every kind but 25 the error's message and cause to the
 * app's log.
 */
class PlacesFailureListener(private val id: Int) : com.google.android.gms.tasks.OnFailureListener {
    override fun onFailure(exc: Exception) {
        exc.printStackTrace()
        if (id != 25) {
            AppLogger.instance.log("Google places error:: message: " + exc.message + " -> causse :" + exc.cause)
        }
    }
}

/**
 * ContinueWithEmailLambda's request, which ContinueWithEmailUseCase sends too: the user's e-mail
 * told to the back end (continue_with_email), answered with the login and registration status and
 * the back end's message.
 */
class ContinueWithEmailRequest(
    private val repository: ContinueWithEmailRepository,
    private val body: com.app.tripitacaandroidapplication.network.domain.models.requestbody.ContinueWithEmailBody,
    continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.apiService.continueWithEmail(body).let {
        com.app.tripitacaandroidapplication.network.domain.models.LoginWithEmail(it.loginStatus, it.registrationStatus, it.message)
    }
}

/**
 * ContinueWithEmailLambda's collector: each step of the continue-with-email request goes to the
 * register form's state (loading; the back end's message; the error's message).
 */
class ContinueWithEmailCollector(
    private val model: RegisterViewModel,
    continuation: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (val step = value as Resource<*>) {
            is Resource.Loading<*> -> model.updateRegisterState { it.copy(isLoading = true, errorMessage = null) }
            is Resource.Success<*> -> {
                val answer = step.data as com.app.tripitacaandroidapplication.network.domain.models.LoginWithEmail?
                model.updateRegisterState { it.copy(isLoading = false, errorMessage = null, successMessage = answer?.message) }
            }
            is Resource.Error<*> -> model.updateRegisterState { it.copy(isLoading = false, errorMessage = step.message) }
        }
    }
}

/**
 * Collects the flow into the collector from a state-machine coroutine that hands its own
 * continuation (ContinueWithEmailLambda's invokeSuspend): the collection's outcome, or
 * COROUTINE_SUSPENDED, after which the continuation is resumed when the collection ends.
 */
fun FlowCollectors.collect(
    flow: kotlinx.coroutines.flow.Flow<Any?>,
    collector: FlowCollector<Any?>,
    continuation: kotlin.coroutines.Continuation<*>,
): Any? {
    val collection: suspend () -> Any? = { flow.collect(collector) }
    @Suppress("UNCHECKED_CAST")
    return collection.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}
