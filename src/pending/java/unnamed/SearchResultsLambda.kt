/*
 * A suspend block that takes one Resource event and folds it into the view model's
 * experiencesResponseState. create stores the event on the new instance, and invoke builds that
 * instance and runs it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.NewExperiencesResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SearchResultsLambda(
    @JvmField val viewModel: SearchExperiencesViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var event: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SearchResultsLambda(viewModel, completion as Continuation<Any?>)
        lambda.event = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Resource?, p2 as Continuation<*>) as SearchResultsLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val current = event as Resource?
        val emitter = viewModel.experiencesResponseState
        // Compare-and-set loop: the next state is rebuilt from the freshly read value on each try,
        // so a concurrent write is never overwritten.
        do {
            val prev = emitter.value
            val state = prev as NewExperiencesState
            // Success clears loading and stores the results, using an empty list when the response
            // or its results are null.
            val next: NewExperiencesState = if (current is Resource.Success) {
                val response = current.data as NewExperiencesResponse?
                val results = response?.results ?: emptyList()
                NewExperiencesState.copyWith(state, false, results, null, 22)
            } else if (current is Resource.Loading) {
                // Loading turns the loading flag on.
                NewExperiencesState.copyWith(state, true, null, null, 30)
            } else {
                // A null event or any other Resource subtype throws
                // NoWhenBranchMatchedException.
                if (current !is Resource.Error) {
                    throw NoWhenBranchMatchedException()
                }
                // Error clears loading and keeps the error's message.
                state.copy(isLoading = false, errorMsg = current.message)
            }
        } while (!emitter.compareAndSet(prev, next))
        return Unit
    }

}
