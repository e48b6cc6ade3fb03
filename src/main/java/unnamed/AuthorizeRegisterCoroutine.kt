/*
 * Runs Google sign-in for registration: signInFlow sends the ID token with a "Bearer " prefix
 * through the view model's use-case repository on the IO dispatcher. signInCollector then delivers
 * each result back to the view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel

class AuthorizeRegisterCoroutine(
    private val viewModel: RegisterViewModel,
    private val idToken: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = viewModel
        val token = "Bearer " + idToken
        val useCase = model.signInWithGoogleUseCase
        val repository = useCase.repository
        val deferred = collectDeferred(
            DispatcherProvider.IO,
            signInFlow(repository, token)
        )
        deferred.collect(signInCollector(model))
    }
}
