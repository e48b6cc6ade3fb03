/*
 * Applies each Resource emission to the view model's recent-searches state. invoke builds a new
 * instance through create, which stores the emission, and then runs invokeSuspend on that
 * instance, so each call works on its own emission. Loading only raises the loading flag, Success
 * stores the items and clears the error, and Error stores the message and clears the items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.TrendingLocationsViewModel
import unnamed.RecentSearchesState as FormState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class TrendingLocationsCollector(private val viewModel: TrendingLocationsViewModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create and read back by invokeSuspend; it stays null on an instance made
     * directly by the constructor.
     */
    private var emission: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = TrendingLocationsCollector(viewModel, completion as Continuation<Any?>)
        collector.emission = value
        return collector
    }

    override fun invoke(description: Any?, gms: Any?): Any? {
        var completion = gms
        // The argument must be a Resource; any other type fails the cast before the state is
        // touched.
        return (create(description as Resource<*>, completion as Continuation<Any?>) as TrendingLocationsCollector).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here, before the state is read or changed.
        result.getOrThrow()
        val status = emission as Resource<*>
        // Retries until the new state is applied atomically.
        do {
            val stateFlow = viewModel.recentSearchesState
            // compareAndSet compares against this exact snapshot, so a concurrent write makes it
            // fail and the next state is rebuilt from the newer value.
            val current = stateFlow.value
            val state = current
            // Loading keeps the previous items and error message as they were; Success casts the
            // items to List<String> without checking.
            val next = when (status) {
                is Resource.Loading -> state.copy(isLoading = true)
                is Resource.Success -> state.copy(isLoading = false, isSuccess = true, errorMessage = null, items = status.items as List<String>)
                is Resource.Error -> state.copy(isLoading = false, isSuccess = false, errorMessage = status.message, items = null)
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!stateFlow.compareAndSet(current, next))
        return Unit
    }
}
