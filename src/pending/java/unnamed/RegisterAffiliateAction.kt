/*
 * Wraps a RegisterAffiliateCall on the use case's remote source and the body into a flow built
 * with DispatcherProvider.background, then collects it with an AffiliateStateUpdateCoroutine built
 * from the model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel
import com.app.tripitacaandroidapplication.network.domain.models.register_affiliate.RegisterAffiliateRequestBody

suspend fun RegisterAffiliateAction(
     model: AffiliateViewModel,
     body: RegisterAffiliateRequestBody,
) {
    val useCase = model.registerAffiliateUseCase
    val remoteSource = useCase.remoteSource
    val flow = FlowSources.fromCall(DispatcherProvider.background, RegisterAffiliateCall(remoteSource, body, null))
    FlowCollectors.collectWith(flow, AffiliateStateUpdateCoroutine(model, null))
}
