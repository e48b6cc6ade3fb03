/*
 * Runs as a no-argument callback. It first validates the amount and phone number held in the form
 * state. Only if they pass does it build a phone-number settlement request for the current user
 * and hand it to the callback adapter. The form state is cast to AirtimeFormState on every read,
 * so any other value throws ClassCastException. The shared Boolean reference is set just before
 * the request is passed on, which lets the caller see that one was sent.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.payments.SettlementType
import com.app.tripitacaandroidapplication.network.domain.models.payments.TransactionReason
import com.app.tripitacaandroidapplication.network.domain.models.payments.UploadPrice
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.SettlementRecipient
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.SettlementRequestBodyInfo
import kotlin.jvm.internal.Ref

class SettlementRequestAction(
    private val context: Context,
    private val userDetails: UserDetails?,
    private val successFlag: Ref.BooleanRef,
    private val onSettlementRequest: ViewModelCallbackAdapter,
    private val phoneState: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        if (validateTransfer(
                context,
                (phoneState.value as AirtimeFormState).selfAmount,
                (phoneState.value as AirtimeFormState).self
            )
        ) {
            val phone = formatPhoneNumber((phoneState.value as AirtimeFormState).self)
            val recipient = SettlementRecipient(
                type = SettlementType.PHONE_NUMBER,
                identifier = phone,
                subIdentifier = null,
                name = null,
                save = false
            )
            // When the user details or the id are null, the request is still sent, with an empty
            // user field.
            val sellerId = userDetails?.get_id() ?: ""

            // The amount goes through Double before Int, so a decimal entry such as 150.75 is
            // truncated to 150.
            val settlementRequest = SettlementRequest(
                SettlementRequestBodyInfo(
                    remark = "payment to mobile number",
                    user = sellerId,
                    recipient = recipient,
                    reason = TransactionReason.SETTLEMENT,
                    amount = UploadPrice(
                        currency = "KES",
                        amount = (phoneState.value as AirtimeFormState).selfAmount.toDouble().toInt(),
                    ),
                )
            )
            // Set before the callback runs, so it is already true even if the callback throws.
            successFlag.element = true
            onSettlementRequest(settlementRequest)
        }
    }
}
