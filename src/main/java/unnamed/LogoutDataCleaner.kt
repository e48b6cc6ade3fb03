/*
 * Clears stored session data on logout. It casts the receiver's data store and preference
 * repository to concrete types, runs two fetch calls on the store, then removes the token and
 * user-detail preference entries.
 */
package unnamed

import androidx.core.content.edit
import com.app.tripitacaandroidapplication.network.data.receivers.LogoutBroadCastReceiver

class LogoutDataCleaner(private val receiver: LogoutBroadCastReceiver, private val clearData: Boolean) {
    suspend operator fun invoke() {
        val sessionManager = receiver.triplyDataStore as ApiRepositoryImpl
        sessionManager.fetchByFlag(clearData)
        sessionManager.fetchAll()
        val useCase = receiver.sharedPreferenceRepository as UserSession
        // The edit is committed synchronously, and each removal is also committed right after it
        // is made.
        useCase.preferences.edit(commit = true) {
            remove("tokens")
            commit()
            remove("user_details")
            commit()
        }
    }
}
