package unnamed

import android.content.Context

class SignOutAction(
    val state: ReviewHeader,
    val context: Context,
    // The lambda the settings screen is handed (ScreenLambda's kind 13 builds it as
    // `ReviewActions(datastoreModel, navController, 0)`), a Function0.
    val onSignedOut: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The toast, the Google sign-out and the callback all run only when the state holds a
        // message; with a null message, nothing happens.
        state.message?.let { error ->
            context.showToast(error)

            // google sign out
            createGoogleSignInClient(context).signOut()

            onSignedOut.invoke()
        }
    }
}
