package unnamed

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.AnonymousPayRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.SubmitAnonymousPayLambda(this_: PayNowViewModel, request: AnonymousPayRequest) {
    // Reaches the repository through the view model's use case rather than calling the use case
    // itself.
    val useCase = this_.anonymousPayUseCase
    val repository = useCase.repository
    // The request runs on the I/O dispatcher; each result is handed back to the view model.
    contextFlow(DispatcherProvider.io) { repository.payAnonymously(request) }
        .collectLatest { this_.handlePaymentResult(it) }
}
