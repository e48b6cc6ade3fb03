/*
 * Coroutine body run for each new UserDetails value: it updates the cover-photo upload state with
 * the user and then submits the profile with the current edit state. create stores the value in
 * details, so invokeSuspend depends on invoke going through create first. It never suspends and
 * returns Unit.
 */
@file:Suppress("EXPOSED_SUPER_CLASS", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class UserDetailsUpdate(private val viewModel: EditProfileViewModel, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion),
    Function2<UserDetails, Continuation<Any?>, Any?> {
    private var details: Any? = null
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val update = UserDetailsUpdate(viewModel, completion as Continuation<Any?>)
        update.details = value
        return update
    }

    override fun invoke(
        p1: UserDetails,
        p2: Continuation<Any?>
    ): Any? = (create(p1, p2) as UserDetailsUpdate).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        val user = details as UserDetails
        val model = viewModel
        val flow = model.coverPhotoUploadState
        var current: Any?
        do {
            current = flow.value
        } while (!flow.compareAndSet(
                current,
                FormState.copyWith(current, false, true, null, user, null, 16)
            )
        )
        val value1 = model.editProfileState.value
        // The edit state object is changed in place before being submitted.
        value1.coverPicture = (user.coverPictureURL)
        Unit
        model.submitProfile(user, value1)
        return Unit
    }
}
