package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.PaymentMethods
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.RecipientResponse
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.WalletBalance
import com.app.tripitacaandroidapplication.network.domain.models.transactions.Transaction
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.HostWithdrawalsResponse
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.WithdrawResponse

/**
 * Holds all wallet screen state. Every field has a default, so PaymentsState() is a valid empty
 * starting state. Text inputs default to "" and results and messages to null. The methods and
 * banks lists and their elements are nullable, so readers must null-check both. The transactions,
 * withdrawals and recipients lists are never null. The payment method form also keeps the card
 * number, the account holder and a note, and the card's and bank's other fields that adding a
 * payment method blanks (UiActionLambda's else branch).
 */
data class PaymentsState(
    val balance: WalletBalance? = null,
    val methods: List<PaymentMethods?>? = arrayListOf(),
    val isLoading: Boolean = false,
    val preferredMethod: PaymentMethods? = null,
    val deletedSuccess: String? = null,
    val defaultSuccess: String? = null,
    val successMsg: String? = null,
    val errorMsg: String? = null,
    val walletId: String = "",
    val paybillNumber: String = "",
    val paybillAccountNumber: String = "",
    val tillNumber: String = "",
    val mobileNumber: String = "",
    val bankAccountName: String = "",
    val bankAccountNumber: String = "",
    val banks: List<com.app.tripitacaandroidapplication.network.domain.models.payment_methods.PaymentBanks?>? = arrayListOf(),
    val transactions: List<Transaction> = arrayListOf(),
    val hostWithdrawals: List<HostWithdrawalsResponse> = arrayListOf(),
    val withdrawalAmount: String = "",
    val withdrawalError: String? = null,
    val withdrawalSuccess: String? = null,
    val withdrawDetails: WithdrawResponse? = null,
    val recipientName: String = "",
    val sendMoney: Any? = null,
    val settlementType: String = "",
    val recipients: List<RecipientResponse> = arrayListOf(),
    val saveRecipient: Boolean =  false,
    val cardNumber: String = "",
    val accountHolder: String = "",
    val note: String? = null,
    val expiryDate: String = "",
    val cvv: String = "",
    val transitNumber: String = "",
    val institutionNumber: String = "",
    val transitAccountNumber: String = "",
    val nameOnCard: String = "",
)
