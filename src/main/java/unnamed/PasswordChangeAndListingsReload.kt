package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.ResetPasswordInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Project code that no file holds, written from its callers: the password change's request block,
 * the listings' reload.
 */

/**
 * The password change's flow body (ResetPasswordCollector builds its flow from it): loading, then
 * the user details the back end answers to the change (ResetPasswordCoroutine's call, sent with the
 * Authorization header value [token]), or the error's message.
 */
class ResetPasswordRequestBlock(
    private val repository: ResetPasswordRepository,
    private val token: String,
    private val info: ResetPasswordInfo,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<Resource<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Any?>>) {
        collector.emitRequest { ResetPasswordCoroutine(repository, token, info).invoke() }
    }
}

/**
 * The listings' source of a GetListingsViewModel as LoadListingsLambda loads it again (after a sign
 * out): load() builds the listings' paged flow anew from the current search (refreshListings).
 */
class ListingsReload(private val model: GetListingsViewModel) {
    fun load() = model.refreshListings()
}

/** The listings' source that LoadListingsLambda loads: the view model's refreshListings. */
val GetListingsViewModel.listingsSource: ListingsReload get() = ListingsReload(this)
