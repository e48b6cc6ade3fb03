package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The payments screen's load of the host's withdrawals (its "Withdrawals" tab), which
 * loadPaymentData launches in the view model's scope beside the wallet balance, the payment
 * methods and the trips. As the waiting PaymentMethodsLoadCoroutine tells it: the withdrawals are
 * fetched on the background dispatcher through FetchHostWithdrawalsLambda, over the view model's
 * GetHostWithdrawalsUseCase repository, and each result goes to HostWithdrawalsCollector, which
 * adds them to the balance and the state's withdrawals list.
 */
class PaymentMethodsLoader(
    val viewModel: PaymentMethodsViewModel,
    val userId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PaymentMethodsLoadCoroutine(viewModel, userId).run()
    }
}

/**
 * The block WishListRefreshLambda launches in the wish list view model's scope for the signed-in
 * user: that user's wish list loaded into the view model (loadWishListFor), as the build's
 * WishListRefreshCoroutine launches it.
 */
fun WishListLoadLambda(viewModel: WishListViewModel, userId: String): suspend CoroutineScope.() -> Unit =
    { loadWishListFor(viewModel, userId) }
