package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

// Profile project code that no file holds, written from its callers.

/**
 * The wish-list toggle's result handler as WishListLoadLambda builds it (response, completion):
 * each result of the toggle goes to WishListErrorLogger, which logs a failure against the response.
 */
@Suppress("UNUSED_PARAMETER")
fun WishListErrorLogger(response: WishListResponse, completion: Continuation<*>?): suspend (PaymentEvent) -> Unit {
    val logger = WishListErrorLogger(response)
    return { event -> logger(event) }
}

/**
 * The request block of UserDetailsLoader's flow: a user's details from the back end
 * (GET /user/{userId}, getAllUserInfo) as a request flow's results (Loading, then the details or
 * the error).
 */
class FetchUserDetailsBlock(
    private val repository: GetAllUserInfoRepository,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(NetworkUtils.collectDeferred(DispatcherProvider.io) { repository.apiService.getAllUserInfo(userId) })
    }
}

/**
 * Collects the user-details request's results (UserDetailsLoader) into the view model's details
 * state: loading while it runs, then the details, or the request's error message.
 */
class UserDetailsStateCollector(
    private val viewModel: GetUserDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PaymentEvent) -> Unit {
    override suspend fun invoke(event: PaymentEvent) {
        val state = viewModel._userDetailsState
        state.value = when (event) {
            is LoadingEvent -> state.value.copy(isLoading = true)
            is AccountDeletedEvent -> CheckoutRouteState(false, event.data, null)
            is ErrorResult2 -> CheckoutRouteState(false, null, event.message)
        }
    }
}
