package unnamed

import androidx.paging.Pager
import com.paystack.android.ui.R

/**
 * The kinds of [ActionFunctionReference] whose view models are not in the build: 0 to 4, the Paystack
 * payment's start, reset and status poll (`PaystackPaymentViewModel`, pending, whose `loadingState` and
 * `isOfflinePayment` no file holds); 5 and 6 (`CallbackHolder.trigger`); 7 and 8, the OTP view model's
 * loads (`PassengerLoadCoroutine`, `PassengerRefreshCoroutine`); 9 to 11, a `visibleState` set on a
 * `FlowBuilder2` (the build's name for paging's `Pager`, which has none); 12 (`ScheduleLoadCoroutine`); and
 * 13, the checkout's submit (`CheckoutViewModel`, `CheckoutState2`, `CheckoutSubmitCoroutine`). Nothing in
 * the tree makes these kinds. They wait here as the first commit wrote them and go back into
 * [ActionFunctionReference] when those are in.
 */
class ActionFunctionReferencePendingKinds(
    private val kind: Int,
    private val receiver: Any
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = receiver as PaystackPaymentViewModel
                // Loading and the offline flag are set before startPayment, so the UI already
                // shows loading with the online mode when the request begins.
                viewModel.loadingState.value = LoadingState2(null)
                viewModel.isOfflinePayment.value = false
                viewModel.startPayment(viewModel.formState.value.formattedPhoneNumber, viewModel.providerKey)
            }
            1 -> {
                val viewModel = receiver as PaystackPaymentViewModel
                viewModel.resetForm()
            }
            2 -> {
                val viewModel = receiver as PaystackPaymentViewModel
                viewModel.pollStatus()
            }
            3 -> {
                val viewModel = receiver as PaystackPaymentViewModel
                viewModel.resetForm()
            }
            4 -> {
                val viewModel = receiver as PaystackPaymentViewModel
                // The offline retry shows a retry message while loading and passes no phone
                // number, only the fixed provider key.
                viewModel.loadingState.value = LoadingState2(viewModel.resources.getString(R.string.pstk_mpesa_offline_retry_payment_text))
                viewModel.isOfflinePayment.value = true
                viewModel.startPayment(null, "MPESA_OFF")
            }
            5 -> {
                val viewModel = receiver as CallbackHolder
                viewModel.trigger()
            }
            6 -> {
                val viewModel = receiver as CallbackHolder
                viewModel.trigger()
            }
            7 -> {
                val viewModel = receiver as OtpViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, PassengerLoadCoroutine(viewModel, null), 3)
            }
            8 -> {
                val viewModel = receiver as OtpViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, PassengerRefreshCoroutine(viewModel, null), 3)
            }
            9 -> {
                val viewModel = receiver as Pager
                viewModel.visibleState.set(true)
            }
            10 -> {
                val viewModel = receiver as Pager
                viewModel.visibleState.set(false)
            }
            11 -> {
                val viewModel = receiver as Pager
                viewModel.visibleState.set(false)
            }
            12 -> {
                val viewModel = receiver as PhoneAuthViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ScheduleLoadCoroutine(viewModel, null), 3)
            }
            13 -> {
                val viewModel = receiver as CheckoutViewModel
                val uiState = viewModel.uiState
                // retry until the loading flag is set without a concurrent update in between
                do {
                    val prev = uiState.value
                    val error = (prev as CheckoutState2).error
                } while (!uiState.compareAndSet(prev, CheckoutState2(isLoading = true, error = error)))
                // The submit coroutine starts only after the loading state has been published.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, CheckoutSubmitCoroutine(viewModel, null), 3)
            }
        }
    }
}
