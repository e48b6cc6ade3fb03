/*
 * Folds each Resource result into the view model's shared affiliated-events state, rebuilding it
 * from the current value and storing it with a compare-and-set retry loop so a concurrent update
 * is not lost.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel

class AffiliateStateCoroutine(
    val viewModel: AffiliateViewModel,
) : suspend (Resource<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        model: Resource<*>,
    ) {
        val affiliatedEvents = viewModel._affiliatedEventsState
        // Retries until the new state is stored without a concurrent change in between.
        do {
            val currentState: AffiliatedEventsState = affiliatedEvents.value
            // Each branch sets the first four copy arguments: Loading sets the first flag, Success
            // sets the second flag and the data, and Error carries only the message; any other
            // Resource subtype throws.
            val newState: AffiliatedEventsState = when (model) {
                is Resource.Loading -> currentState.copy(true, false, null, null)
                is Resource.Error -> currentState.copy(false, false, model.message, null)
                is Resource.Success -> currentState.copy(false, true, null, model.data as List<Nothing>?)
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!affiliatedEvents.compareAndSet(currentState, newState))
    }
}
