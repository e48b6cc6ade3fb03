/*
 * Loads event-staff data for the query by building a flow on the background dispatcher from the
 * use case's repository, then collecting it into a ManageEventsStateUpdater bound to the view
 * model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel

class ManageEventsLoadCoroutine(val viewModel: ManageEventsViewModel,
    val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.eventStaffUseCase.repository
        val flow = FlowBuilders.build(DispatcherProvider.background, FetchEventStaffLambda(repository, query))
        FlowCollectors.collectWith(flow, ManageEventsStateUpdater(viewModel))
    }
}
