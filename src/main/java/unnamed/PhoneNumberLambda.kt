/*
 * Passes the user's phone number to onResult, and does nothing when the state or the number is
 * null.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

fun reportPhoneNumber(
    state: UserDetails?,
    onResult: (String) -> Unit
) {
    state?.phoneNumber?.let(onResult)
}
