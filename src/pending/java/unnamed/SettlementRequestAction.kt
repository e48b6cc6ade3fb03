package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.booking_body.BookingAmount
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.SettlementRecipient
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.SettlementRequestBodyInfo
import kotlin.jvm.internal.Ref

class SettlementRequestAction(
    private val context: Context,
    private val userDetails: UserDetails?,
    private val successFlag: Ref.BooleanRef,
    private val onSettlementRequest: ViewModelCallbackAdapter,
    private val phoneState: MutableStateHolder
) : () -> Unit {
    override fun invoke() {
        // Failed validation sends nothing and leaves successFlag untouched.
        if (validateTransfer(
                context,
                phoneState.value.amount,
                phoneState.value.phoneNumber
            )
        ) {
            val phone = formatPhoneNumber(phoneState.value.phoneNumber)
            val recipient = SettlementRecipient(
                type = RecipientType.PHONE_NUMBER,
                phoneNumber = phone,
                accountNumber = null,
                isDefault = false
            )
            // Without user details the seller id is blank, and the request is still built.
            val sellerId = userDetails?.get_id() ?: ""

            val settlementRequest = SettlementRequest(
                SettlementRequestBodyInfo(
                    description = "payment to mobile number",
                    sellerId = sellerId,
                    recipient = recipient,
                    type = SettlementType.SETTLEMENT,
                    amount = BookingAmount(
                        currency = "KES",
                        value = phoneState.value.amount.toDouble().toInt(),
                    ),
                )
            )
            // The flag is set before the callback runs, so it stays true even if the callback
            // throws.
            successFlag.element = true
            onSettlementRequest(settlementRequest)
        }
    }
}
