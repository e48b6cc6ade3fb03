package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * The signed-in user as the screens read it, without a store of their own: refresh() reads the
 * user from the app's session store (the one UserSession that the app builds registers itself
 * here), and current holds what the last refresh read. Nobody is signed in (currentUser() null)
 * until a refresh finds a user.
 */
class SessionManager private constructor() {
    @Volatile
    var store: SharedPreferenceRepository? = null

    @Volatile
    var current: CurrentSession = CurrentSession(null)
        private set

    fun refresh() {
        current = CurrentSession(store?.getUserDetails())
    }

    /** The user that a refresh read, with the user's type (traveller, host ...). */
    class CurrentSession(private val user: UserDetails?) {
        fun currentUser(): SignedInUser? = user?.let { SignedInUser(it, it.type) }
    }

    class SignedInUser(val details: UserDetails, val userType: String?)

    companion object {
        private val manager = SessionManager()

        fun instance(): SessionManager = manager
    }
}
