/*
 * A suspendable callback for the complementary ticket request: it builds a flow from the view
 * model's use case repository and the captured request on DispatcherProvider.background, then
 * collects that flow with a result handler bound to the same view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.views.complementary_ticket.ComplementaryViewModel
import com.app.tripitacaandroidapplication.network.domain.models.complementary_ticket.ComplementaryTicketRequest

class ComplementaryTicketSuspendLambda(
    val model: ComplementaryViewModel,
    val request: ComplementaryTicketRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = model.complementaryTicketUseCase
        val repository = useCase.repository
        val flow = FlowBuilders.build(
            DispatcherProvider.background,
            ComplementaryTicketFlowLambda(repository, request, null)
        )
        FlowCollectors.collectWith(flow, ComplementaryTicketResultLambda(model, null))
    }
}
