/*
 * Suspending callable that, once the profile state holds an OTP verification success message,
 * reloads the user's details, shows that message as a toast and sets both the success and close
 * flags to true.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class ProfileActionCoroutine(
    private val profileState: MutableState<*>,
    private val model: GetUserDetailsViewModel,
    private val userId: String,
    private val context: Context,
    private val successState: MutableState<Any?>,
    private val closeState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (profileState.value as EditProfileState2).otpVerifySuccessMsg?.let {
            model.loadUserDetails(userId)
            AppUtils.showToast(context, it)
            successState.value = true
            closeState.value = true
        }
    }
}
