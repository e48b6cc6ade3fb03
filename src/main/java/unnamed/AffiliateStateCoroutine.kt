package unnamed

import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel

class AffiliateStateCoroutine(
    val viewModel: AffiliateViewModel,
) : suspend (ContactUsEvent) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        model: ContactUsEvent,
    ) {
        val affiliatedEvents = viewModel._affiliatedEventsState
        // Retries until the new state is stored without a concurrent change in between.
        do {
            val currentState: AffiliateState = affiliatedEvents.value
            // The new state is rebuilt from the latest value on every attempt, so a concurrent
            // change is kept when retrying.
            val newState: AffiliateState = when (model) {
                is LoadingEvent -> currentState.copy(true, false, null, null)
                is ErrorResult2 -> currentState.copy(false, false, model.message, null)
                is AccountDeletedEvent -> currentState.copy(false, true, null, model.data as List<Nothing>?)
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!affiliatedEvents.compareAndSet(currentState, newState))
    }
}
