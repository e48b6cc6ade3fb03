package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

// Names the trips files call that the build holds under other names or another arity.

/** A request made on the given dispatcher as a flow of its one answer (RetrofitExtensions.dispatchedFlow), in the named-argument form QuotationsLoader calls. */
fun <T> dispatchedFlow(dispatcher: CoroutineDispatcher, block: suspend () -> T): Flow<T> =
    RetrofitExtensions.dispatchedFlow(dispatcher, block)

/** FetchUserQuotations in the call form with the suspend lambda's completion (always null there). */
@Suppress("UNUSED_PARAMETER")
fun FetchUserQuotations(apiHolder: TourOperatorApiHolder, completion: Any?): FetchUserQuotations =
    FetchUserQuotations(apiHolder)
