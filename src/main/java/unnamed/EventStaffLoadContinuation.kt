/*
 * Runs the staff-events load for one event as a suspend lambda. The scope-taking invoke delegates
 * to the no-argument invoke, which gets a flow from the view model's use case and hands each
 * emission to an EventStaffCollector through collectLatest.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class EventStaffLoadContinuation(
    private val viewModel: ManageEventsViewModel,
    private val eventId: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ManageEventsViewModel, eventId: String, continuation: Continuation<*>?) : this(viewModel, eventId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val flow = viewModel.eventsOfStaffUseCase(eventId)
        flow.collectLatest(EventStaffCollector(viewModel))
    }
}
