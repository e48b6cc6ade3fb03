/*
 * When invoked, it wraps the held UserDetails in PrefillUserDetails and hands it to the callback.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class UserDetailsInvocation(
    val callback: ViewModelMethodReference2,
    val details: UserDetails
) {

    operator fun invoke() {

        val prefill = PrefillUserDetails(
            details
        )

        callback(prefill)
    }
}
