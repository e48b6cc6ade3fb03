package unnamed

import android.content.Context

class SignOutAction(
    val state: ReviewHeader,
    val context: Context,
    val onSignedOut: ReviewActions
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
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
