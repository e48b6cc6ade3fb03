/*
 * Coroutine body that copies a loaded user's details into the edit-profile view model so the form
 * opens filled in. invoke builds a fresh instance through create and runs invokeSuspend once; it
 * never suspends and returns Unit. When details is null nothing is changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.net.Uri
import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class ProfileFillLambda(
    private val details: UserDetails?,
    private val viewModel: EditProfileViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProfileFillLambda(details, viewModel, completion as Continuation<Any?>)

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Any?>
    ): Any? = (create(p1, p2) as ProfileFillLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        val user = details
        if (user != null) {
            val model = viewModel
            // Missing text fields are written as empty strings, so the form gets no nulls for
            // them.
            model.updateFirstName(user.firstName ?: "")
            model.updateLastName(user.lastName ?: "")
            model.updatePhoneNumber(user.phoneNumber ?: "")
            model.updateEmail(user.email ?: "")
            model.updateGender(user.gender ?: "")
            model.updateBio(user.bio ?: "")
            model.updateGender(user.gender ?: "")
            val interests = user.interests ?: emptyList()
            var next: EditProfileState
            var current: Any?
            do {
                val flow = model.editProfileState
                current = flow.value
                next = current.copy(interests = interests.toList())
            } while (!flow.compareAndSet(
                    current,
                    next
                )
            )
            // Photo URLs are parsed into Uris; a missing URL is passed on as null.
            model.updateCoverPhoto(user.coverPictureURL?.let { Uri.parse(it) })
            model.updateProfilePhoto(user.profilePictureURL?.let { Uri.parse(it) })
        }
        return Unit
    }
}
