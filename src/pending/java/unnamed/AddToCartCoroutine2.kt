package unnamed

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo

suspend fun CartViewModel.addToCartCoroutine2(
    cartId: String,
    cartInfo: AddToCartBodyInfo,
    testTag: String
) {
    val apiService = editCartItemUseCase.apiService
    // The request runs on DispatcherProvider.background using the apiService from editCartItemUseCase.
    // Each result goes to AddToCartCollector with testTag.
    FlowTerminals.collectEach(
        FlowSources.flowIn(
            DispatcherProvider.background,
            AddToCartRequestBlock(apiService, cartId, cartInfo, null)
        ),
        AddToCartCollector(this, testTag, null)
    )
}
