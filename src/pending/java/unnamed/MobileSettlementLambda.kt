package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.booking_body.BookingAmount
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.SettlementRecipient
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.SettlementRequestBodyInfo
import kotlin.jvm.internal.Ref

class MobileSettlementLambda(
    private val context: Context,
    private val details: UserDetails?,
    private val settledFlag: Ref.BooleanRef,
    private val onSettle: ViewModelCallbackAdapter,
    private val formState: MutableStateHolder
) : () -> Unit {

    override fun invoke() {
        val currentFormState = this.formState.value as AirtimeFormState
        val amount = currentFormState.amount
        val phone = currentFormState.phone

        // Nothing is built or sent unless validation passes for this amount and phone.
        if (validateTransfer(this.context, amount, phone)) {
            val normalized = PaymentComposables2.normalizePhone(phone)

            val requestInfo = SettlementRequestBodyInfo(
                description = "payment to mobile number",
                sourcePartyIdentifier = details?._id ?: "",
                destination = SettlementRecipient(
                    recipientType = RecipientType.PHONE_NUMBER,
                    recipientIdentity = normalized,
                    recipientName = currentFormState.recipientName,
                    accountDelete = false
                ),
                requestType = SettlementType.SETTLEMENT,
                amount = BookingAmount(
                    amount = amount.toInt(),
                    currency = "KES"
                )
            )

            // The flag is set before the callback runs, so code reading it inside onSettle already
            // sees the settlement as started.
            this.settledFlag.element = true
            this.onSettle.invoke(SettlementRequest(bodyInfo = requestInfo))
        }
    }
}
