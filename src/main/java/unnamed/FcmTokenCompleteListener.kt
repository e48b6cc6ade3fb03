/*
 * Handles the result of a string task by syncing a new token: if the task succeeded and its result
 * differs from localFcmToken, the stored user details are read from localDatastoreViewModel,
 * passed with the new token to syncUserDetails, and the update is logged. Each kind value leads to
 * this same behaviour.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class FcmTokenCompleteListener(
    val localFcmToken: String,
    val localDatastoreViewModel: LocalDatastoreViewModel,
    val updateUserProfileViewModel: UpdateUserProfileViewModel,
    val kind: Int
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        when (kind) {
            0 -> {
                if (task.isSuccessful && task.isSuccessful && task.result != localFcmToken) {
                    val userDetails = localDatastoreViewModel.getUserDetails()
                    val result = task.result
                    updateUserProfileViewModel.syncUserDetails(userDetails, result)
                    AppLogger.instance.log("FCM_TOKEN updated")
                }
            }

            else -> {
                if (task.isSuccessful && task.isSuccessful) {
                    // A token equal to the local one needs no sync, so nothing further runs.
                    if (task.result == localFcmToken) return

                    val userDetails = localDatastoreViewModel.getUserDetails()
                    val result = task.result
                    updateUserProfileViewModel.syncUserDetails(userDetails, result)
                    AppLogger.instance.log("FCM_TOKEN updated")
                }
            }
        }
    }
}
