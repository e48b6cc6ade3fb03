/*
 * Wraps the ID token as a "Bearer " credential and hands it, with the sign-in use case's
 * repository, to a flow block run on the background dispatcher. The results are collected into a
 * LoginResultCollector bound to the view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel

suspend fun validateIdToken(viewModel: LoginViewModel, idToken: String) {
    val useCase = viewModel.signInWithGoogleUseCase
    FlowCollectors.collectWith(
        NetworkUtils.collectDeferred(
            DispatcherProvider.backgroundDispatcher,
            GoogleSignInFlowBlock(useCase.repository, "Bearer $idToken", null)
        ),
        LoginResultCollector(viewModel, null)
    )
}
