/*
 * Passes the user's phone number to the callback, but only when the details exist and the number
 * is neither null nor empty.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlinx.coroutines.CoroutineScope

class PhoneNumberDispatcher(
    private val details: UserDetails?,
    private val callback: (String) -> Unit,
) {
    suspend operator fun CoroutineScope.invoke() {
        if (details?.phoneNumber.isNullOrEmpty().not()) {
            details.phoneNumber.let { callback(it) }
        }
    }
}
