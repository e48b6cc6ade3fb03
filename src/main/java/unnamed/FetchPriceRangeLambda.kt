/*
 * Suspend lambda of two arguments that asks the captured PriceRangeViewModel to fetch the price
 * range for "daytrip". invoke makes a fresh copy through create and runs its invokeSuspend at once
 * with a success result, so every call works on a new instance that holds the same view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PriceRangeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class FetchPriceRangeLambda(
    @JvmField val viewModel: PriceRangeViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FetchPriceRangeLambda(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as FetchPriceRangeLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure passed in is rethrown before any fetch starts; the body never suspends, so it
        // returns Unit directly.
        result.getOrThrow()
        viewModel.fetchPriceRange("daytrip")
        return Unit
    }
}
