/*
 * Validates the amount and phone number from a shared airtime form, builds a purchase request for
 * them, marks the shared flag as sent and passes the request to the confirm callback. Each read
 * casts the holder's value to AirtimeFormState, so any other value there throws.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.BuyAirtimeBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice
import kotlin.jvm.internal.Ref
import unnamed.StringUtils as StringHelpers
import unnamed.validateTransfer as validateContactInput

class BuyAirtimeAction(
    private val context: Context,
    private val userDetails: UserDetails?,
    private val sentFlag: Ref.BooleanRef,
    private val onConfirm: (BuyAirtimeRequestEvent) -> Unit,
    private val stateHolder: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        val amount = (stateHolder.value as AirtimeFormState).amount
        val phone = (stateHolder.value as AirtimeFormState).phoneNumber
        // A failed check returns before the flag or the callback is touched, so nothing is sent.
        if (!validateContactInput(context, amount, phone)) return

        val data = BuyAirtimeBody(
            (stateHolder.value as AirtimeFormState).phoneNumber.normalizePhoneNumber(),
            userDetails?._id ?: "",
            "",
            UploadPrice((stateHolder.value as AirtimeFormState).amount.toInt(), "KES"),
            "safaricom",
            userDetails?._id ?: "",
            StringHelpers.concat("Buy Airtime for ", (stateHolder.value as AirtimeFormState).phoneNumber)
        )
        // Set before onConfirm runs, so the callback already sees the request as sent.
        sentFlag.element = true
        val event = BuyAirtimeRequestEvent(data)
        onConfirm(event)
    }
}
