/*
 * Saves a user's payment methods by building a flow on the background dispatcher from the view
 * model's use-case repository, then suspends while a result handler bound to the same view model
 * and user collects that flow.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.PaymentMethods

internal suspend fun savePaymentMethods(
    viewModel: PaymentMethodsViewModel,
    paymentMethods: PaymentMethods,
    userId: String
) {
    val useCase = viewModel.setUpPaymentMethodUseCase
    val updates = FlowBuilders.build(
        DispatcherProvider.background,
        SavePaymentMethodsFlowLambda(useCase.repository, userId, paymentMethods, null)
    )
    FlowAwaiter.collectFlow(
        updates,
        SavePaymentMethodsResultLambda(viewModel, userId, null)
    )
}
