package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel

/**
 * Stores the message of a caught error in the profile state of [model].
 */
class ProfileErrorCoroutine(
    val model: UpdateUserProfileViewModel,
    val lambdaType: Int
) : suspend (SnapshotStateFactory, Throwable) -> Unit {
    override suspend fun invoke(collector: SnapshotStateFactory, error: Throwable) {
        // Both branches make the same update, so lambdaType does not change the result. The
        // collector is never read.
        when (lambdaType) {
            0 -> {
                // profileState must hold an EditProfileState2, or the cast throws ClassCastException.
                // The stored error text starts with "Error ".
                model.profileState.value = (model.profileState.value as EditProfileState2).copy(
                    profileVerified = false,
                    error = TextConcat.concatTwoStrings(
                        "Error ",
                        error.message
                    )
                )
            }

            else -> {
                model.profileState.value = (model.profileState.value as EditProfileState2).copy(
                    profileVerified = false,
                    error = TextConcat.concatTwoStrings(
                        "Error ",
                        error.message
                    )
                )
            }
        }
    }
}
