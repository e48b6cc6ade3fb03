/*
 * Captures the full argument set for the payment sheet content: layout and sheet state, callbacks,
 * the payment method, card and pay view models, and user details. It also holds payment mode and
 * type and the request bodies for partial, installment and upgrade payments. When invoked with a
 * Composer, it forwards everything unchanged to ScreenContent3.Content, followed by the composer
 * and four flag words.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.CardPaymentViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.event_installment.EventInstallment
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.UpgradeTicketTransactionRequest
import kotlin.jvm.internal.Lambda

/**
 * Arguments are passed positionally in this order, so swapping same-typed neighbours such as
 * onStart, onSuccess and onFailure would compile but misroute the callbacks.
 */
class PaymentSubmitLambda(
    val modifier: Modifier,
    val scope: SheetState,
    val onDismiss: () -> Unit,
    val fraction: Float,
    val card: CheckoutPaymentState,
    val paymentVm: PaymentMethodViewModel,
    val cardVm: CardPaymentViewModel,
    val payVm: PayViewModel,
    val onResult: (Any?) -> Unit,
    val userDetails: UserDetails,
    val onStart: () -> Unit,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit,
    val paymentMode: PaymentMode,
    val partialBody: CreatePartialTripBody,
    val installment: EventInstallment,
    val inventoryType: InventoryType,
    val paymentType: PaymentType,
    val paymentNavigator: PaymentNavigator,
    val upgradeRequest: UpgradeTicketTransactionRequest,
    val transactionBody: PartialTransactionBody,
    val flags: Int,
    val flags1: Int,
    val flags2: Int,
    val flags3: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The changed argument is not used; all flag values come from the captured fields.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Only the first flag word gets its lowest bit forced before mixing. flags1 and flags2 are
        // mixed as stored, and flags3 is passed through raw.
        val updatedFlags = ChangedFlags.mixBits(flags or 1)
        val updatedFlags1 = ChangedFlags.mixBits(flags1)
        val updatedFlags2 = ChangedFlags.mixBits(flags2)
        ScreenContent3.Content(
            modifier,
            scope,
            onDismiss,
            fraction,
            card,
            paymentVm,
            cardVm,
            payVm,
            onResult,
            userDetails,
            onStart,
            onSuccess,
            onFailure,
            paymentMode,
            partialBody,
            installment,
            inventoryType,
            paymentType,
            paymentNavigator,
            upgradeRequest,
            transactionBody,
            composer,
            updatedFlags,
            updatedFlags1,
            updatedFlags2,
            flags3,
        )
    }
}
