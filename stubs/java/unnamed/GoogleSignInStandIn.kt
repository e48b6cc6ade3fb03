// Stand-in for Google sign-in (Play services' GoogleSignIn client and its result): the served library
// is in the build, but a sign-in needs Play services on the device and a web client id registered
// with Google (the first commit's GoogleSignInHelper names none), neither of which exists here. The
// log-in screen's Google button starts this stand-in's sign-in intent, and the result that comes back
// is read here: it answers as a user who cancelled (no account) unless a test's own call sets one;
// a sign-out (SignOutAction's) forgets it.
// Nothing reaches Google.
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

object GoogleSignInStandIn {
    /** The action of the sign-in intent. */
    const val ACTION_SIGN_IN = "unnamed.action.GOOGLE_SIGN_IN"

    /** The account a sign-in returns; null (the user cancelled) unless a test sets one. */
    @JvmStatic
    var account: GoogleSignInAccount? = null

    /** The sign-in screen's intent, as the client's signInIntent is. */
    @JvmStatic
    fun signInIntent(): Intent = Intent(ACTION_SIGN_IN)

    /** The account of a finished sign-in: the one set, when the sign-in was not cancelled; else null. */
    @JvmStatic
    fun accountFrom(result: ActivityResult): GoogleSignInAccount? =
        if (result.resultCode == Activity.RESULT_OK) account else null

    /** The client's sign-out: the signed-in account is forgotten. */
    @JvmStatic
    fun signOut() {
        account = null
    }
}
