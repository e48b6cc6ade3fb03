/*
 * Turns each listing-by-id Resource event into an update of GetListingsViewModel's ui state, as a
 * two-argument suspend lambda whose first argument is the event. create copies the lambda with the
 * event stored, invoke creates and runs that copy, and invokeSuspend maps Loading, Success and
 * Error to the loading flag and listing details.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ListingsState as ListingsUiState

class GetListingsFlowCollector(
    val viewModel: GetListingsViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create, before invokeSuspend reads it.
     */
    var event: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = GetListingsFlowCollector(viewModel, completion as Continuation<Any?>)
        collector.event = value
        return collector as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as GetListingsFlowCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure the coroutine was resumed with before any state is touched.
        result.getOrThrow()
        val event = event
        // Success stores data cast to ListingsResultDto2 and then calls setListingId; Error logs
        // the message; any other value leaves the state untouched.
        when (event) {
            is Resource.Success<*> -> {
                val listingsState = viewModel.uiState
                val newState = listingsState.value.copy(
                    isLoading = false,
                    listingDetails = event.data as ListingsResultDto2?
                )
                listingsState.updateState(null, newState)
                viewModel.setListingId("")
            }
            is Resource.Loading<*> -> {
                val listingsState = viewModel.uiState
                // Loading also clears earlier details, so none remain while isLoading is true.
                val newState = listingsState.value.copy(isLoading = true, listingDetails = null)
                listingsState.updateState(null, newState)
            }
            is Resource.Error<*> -> {
                AppLogger.instance.logError("get listing by id error: ${event.message}")
                val listingsState = viewModel.uiState
                val newState = listingsState.value.copy(isLoading = false, listingDetails = null)
                listingsState.updateState(null, newState)
            }
        }
        return Unit
    }
}
