/*
 * Builds a coroutine body that loads the user's affiliated events by id, doing nothing if the user
 * or id is null.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

fun LoadAffiliateForUserSuspendLambda(
    currentUser: UserDetails?,
    affiliateVm: AffiliateViewModel
): suspend CoroutineScope.() -> Unit = {
    currentUser?._id?.let { id ->
        affiliateVm.loadAffiliatedEvents(id)
    }
}
