/*
 * Restarts one of two profile composables with the same two view models and a changed-flags value,
 * when invoked as a callback taking a Composer and an Int.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel

/**
 * All fields are fixed at construction, so every invoke makes the same call and only the Composer
 * differs.
 */
class ProfileActionLambda (
    private val localDatastoreViewModel: LocalDatastoreViewModel,
    private val updateProfileViewModel: UpdateUserProfileViewModel,
    private val `$changed`: Int,
    private val variant: Int
) : Function2<Composer?, Int, Unit> {

    // variant picks which of the two profile composables is restarted.
    override operator fun invoke(p1: Composer?, p2: Int) {
        // Variant 0 restarts profileContent and any other value restarts profileForm.
        when (variant) {
            0 -> {
                // The lowest bit is set before updateChanged, so a stored value of 4 is passed in
                // as 5.
                UserProfileScreens.profileContent(
                    localDatastoreViewModel,
                    updateProfileViewModel,
                    p1,
                    ChangedFlags.updateChanged(`$changed` or 1)
                );
            }

            else -> {
                UserProfileForms.profileForm(
                    localDatastoreViewModel,
                    updateProfileViewModel,
                    p1,
                    ChangedFlags.updateChanged(`$changed` or 1)
                );
            }
        }
    }

}
