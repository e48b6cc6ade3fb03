/*
 * Builds a settlement request from the user's id and the current pay-bill form state, then submits
 * it through the wallet view model on that view model's coroutine scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.payments.SettlementType
import com.app.tripitacaandroidapplication.network.domain.models.payments.TransactionReason
import com.app.tripitacaandroidapplication.network.domain.models.payments.UploadPrice
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.SettlementRecipient
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.SettlementRequestBodyInfo
import kotlinx.coroutines.launch

/**
 * kind 0 pays a till number; any other value pays a paybill number with an account. When
 * userDetails is null, or the amount is empty or not a whole number, nothing is sent.
 */
class SettlementRequestLambda(
        private val userDetails: UserDetails?,
        private val viewModel: WalletViewModel,
        private val walletState: MutableState<PayBillState>,
        private val kind: Int
) : () -> Unit {
    /**
     * Form values are read from walletState at call time, not at construction, so each click sends
     * whatever the form holds at that moment.
     */
    override operator fun invoke() {
        when (kind) {
            0 -> {
                userDetails?.let {
                    // The recipient name is sent as null when it is empty or missing, and the
                    // currency is always KES. The amount "150" becomes 150. For "12.5",
                    // toIntOrNull gives null, so the early return leaves invoke before launch and
                    // nothing is submitted.
                    val withdrawCashRequest = SettlementRequestBodyInfo(
                        remark = "Payment to " + walletState.value.tillNumber + " Till Number",
                        user = userDetails._id,
                        recipient = SettlementRecipient(
                            SettlementType.TILL_NUMBER,
                            walletState.value.tillNumber,
                            null,
                            walletState.value.recipientName?.ifEmpty { null },
                            walletState.value.isSave
                        ),
                        reason = TransactionReason.SETTLEMENT,
                        amount = UploadPrice(
                            amount = walletState.value.amount.toIntOrNull() ?: return,
                            currency = "KES"
                        )
                    )
                    // Submission runs asynchronously in the view model scope, so invoke returns
                    // before the request completes and does not see its result.
                    viewModel.viewModelScope.launch {
                        viewModel.submitSettlementRequest(withdrawCashRequest)
                    }
                }
            }
            else -> {
                userDetails?.let {
                    // Unlike the till branch, the remark names the account number, while the
                    // recipient carries both the paybill number and the account number.
                    val withdrawCashRequest = SettlementRequestBodyInfo(
                        remark = "Payment to " + walletState.value.accountNumber + " Account",
                        user = userDetails._id,
                        recipient = SettlementRecipient(
                            SettlementType.PAYBILL_NUMBER,
                            walletState.value.payBillNumber,
                            walletState.value.accountNumber,
                            walletState.value.recipientName?.ifEmpty { null },
                            walletState.value.isSave
                        ),
                        reason = TransactionReason.SETTLEMENT,
                        amount = UploadPrice(
                            amount = walletState.value.amount.toIntOrNull() ?: return,
                            currency = "KES"
                        )
                    )
                    // This launch is reached only when userDetails is present and the amount
                    // parsed; otherwise the branch has already been skipped or returned.
                    viewModel.viewModelScope.launch {
                        viewModel.submitSettlementRequest(withdrawCashRequest)
                    }
                }
            }
        }
    }
}
