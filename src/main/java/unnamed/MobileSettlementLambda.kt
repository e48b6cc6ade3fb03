/*
 * Turns the current airtime form into a mobile-number settlement request when invoked as a
 * no-argument callback. It reads amount, phone and name from the form state, validates them,
 * normalizes the phone and wraps them in a request body with a fixed remark, reason and currency.
 * Only then does it mark the shared flag and hand the request to the callback.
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

class MobileSettlementLambda(
    private val context: Context,
    private val details: UserDetails?,
    private val settledFlag: Ref.BooleanRef,
    private val onSettle: ViewModelCallbackAdapter,
    private val formState: MutableState<Any?>
) : () -> Unit {

    override fun invoke() {
        // The unchecked cast throws if the form state holds anything other than an
        // AirtimeFormState, null included.
        val currentFormState = this.formState.value as AirtimeFormState
        val amount = currentFormState.amount
        val phone = currentFormState.phone

        // Nothing is built or sent unless validation passes for this amount and phone, and the
        // amount is a whole number.
        if (validateTransfer(this.context, amount, phone)) {
            val normalized = formatPhoneNumber(phone)

            // A non-integer amount such as "150.5" makes toIntOrNull return null, which returns
            // from invoke, so the flag stays unset and the callback never runs.
            val requestInfo = SettlementRequestBodyInfo(
                remark = "payment to mobile number",
                user = details?._id ?: "",
                recipient = SettlementRecipient(
                    type = SettlementType.PHONE_NUMBER,
                    identifier = normalized,
                    name = currentFormState.name,
                    save = false
                ),
                reason = TransactionReason.SETTLEMENT,
                amount = UploadPrice(
                    amount = amount.toIntOrNull() ?: return,
                    currency = "KES"
                )
            )

            // Set before the callback, so the flag already reads true while onSettle runs.
            this.settledFlag.element = true
            this.onSettle.invoke(SettlementRequest(info = requestInfo))
        }
    }
}
