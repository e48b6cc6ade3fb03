package unnamed

import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtp

// Project code the waiting files call that no file holds, written from
// the callers.

/**
 * The experience types ExperienceBaseFilterState offers by default. The first commit holds no
 * list of them (as for SearchExperiencesStates.kt's experienceTypeOptions), so it starts empty.
 */
object ExperienceTypesData {
    val experienceTypes: List<ExperienceTypeItem> = emptyList()
}

/**
 * validateIdToken's request: the back end verifies the Google ID token ([token], with its "Bearer "
 * prefix) and answers with the signed-in user and their tokens, as a verified code does (VerifyOtp).
 */
class GoogleSignInFlowBlock(
    private val repository: SignInWithGoogleRepository,
    private val token: String,
    continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.apiService.signInWithGoogle(userToken = token).toVerifyOtp()
}

/**
 * validateIdToken's collector: each step of the Google sign-in request goes to the log-in form's
 * state (loading, the answer, the error), and an answer is saved as the session, as
 * LoginViewModel does with a verified code.
 */
class LoginResultCollector(
    private val viewModel: LoginViewModel,
    continuation: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(step: Any?) {
        viewModel._loginFormState.value = when (val result = step as Resource<*>) {
            is Resource.Loading<*> -> FormState(isLoading = true)
            is Resource.Success<*> -> FormState(isValid = true, data = result.data)
            is Resource.Error<*> -> FormState(errorMessage = result.message)
        }
        ((step as? Resource.Success<*>)?.data as? VerifyOtp)?.let { viewModel.saveLoginSession(it) }
    }
}
