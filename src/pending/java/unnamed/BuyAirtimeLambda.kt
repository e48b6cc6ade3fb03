/*
 * Builds the click handler for an airtime purchase. The handler validates the amount and phone
 * number held in the UI state. Only when they pass does it build a BuyAirtimeRequestEvent, mark
 * the request as sent and pass the event to onSend.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.BuyAirtimeBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice
import kotlin.jvm.internal.Ref

private fun buyAirtimeClickHandler(
    context: Context,
    userDetails: UserDetails?,
    requestSent: Ref.BooleanRef,
    onSend: (BuyAirtimeRequestEvent) -> Unit,
    airtimeState: MutableState<BuyAirtimeUiState>
): () -> Unit = {
    if (validateContactInput(
            context = context,
            amount = airtimeState.value.amount,
            contact = airtimeState.value.phoneNumber
        )
    ) {
        // The formatted number becomes the recipient id, while the description keeps the number as
        // it was typed.
        val formattedNum = airtimeState.value.phoneNumber.formatPhoneNumber()
        // A null user gives an empty string for both the user id and the sender id.
        val buyAirtimeRequestEvent = BuyAirtimeRequestEvent(
            body = BuyAirtimeBody(
                amount = UploadPrice(
                    amount = airtimeState.value.amount.toInt(),
                    currency = "KES"
                ),
                description = "Buy Airtime for ${airtimeState.value.phoneNumber}",
                serviceProvider = "safaricom",
                type = "",
                userId = userDetails?._id ?: "",
                recipientId = formattedNum,
                senderId = userDetails?._id ?: ""

            )
        )
        // Set before onSend, so the flag is already true while the event is handled.
        requestSent.element = true

        // Call the onSend lambda with the buyAirtimeRequestEvent
        onSend.invoke(buyAirtimeRequestEvent)

    }
}
