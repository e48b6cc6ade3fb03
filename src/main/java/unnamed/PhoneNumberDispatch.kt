/*
 * Passes the user's phone number to onPhoneClick only when the details and the number are non-null
 * and non-empty.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

internal suspend fun phoneNumberDispatch(
    userDetails: UserDetails?,
    onPhoneClick: (String) -> Unit
) {
    if (!userDetails?.phoneNumber.isNullOrEmpty()) {
        onPhoneClick.invoke(userDetails.phoneNumber)
    }
}
