/*
 * Composable lambda that runs one of five screen composables, chosen by kind. It passes uiState as
 * the modifier and casts first and second to the types that screen expects. Each branch sets the
 * lowest changed bit before ChangedFlags.update and ignores the incoming changed value.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel

internal class ComposableSlot(
    private val changedBits: Int,
    private val kind: Int,
    private val uiState: Modifier,
    private val first: Any?,
    private val second: Any?
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The kind must match what first and second hold. A mismatch throws ClassCastException
        // when the slot is composed, not when it is created.
        when (kind) {
            0 -> {
                val flags = ChangedFlags.update(changedBits or 1)
                PaymentComposables.ContactUsContent(uiState, first as String, second as ContactUsUiState, composer, flags)
            }
            1 -> {
                val flags = ChangedFlags.update(changedBits or 1)
                AppScreensKt.OtpEntryStep(uiState, first as ListContentLambda, second as ReviewActionLambda, composer, flags)
            }
            2 -> {
                val flags = ChangedFlags.update(changedBits or 1)
                // This cast is unchecked for the lambda's parameter type. A function with another
                // parameter type passes here and fails only when StayCardContent calls it.
                val function = second as Function1<StayState, Unit>
                StayCards.StayCardContent(uiState, first as StayState, function, composer, flags)
            }
            3 -> {
                val flags = ChangedFlags.update(changedBits or 1)
                val model = second as PaymentMethodsViewModel
                PaymentComposables.PaymentMethodsContent(uiState, first as PaymentsState, model, composer, flags)
            }
            else -> {
                // Kind 4 and any other unlisted value land here.
                val flags = ChangedFlags.update(changedBits or 1)
                PaymentListComposables.PaymentsList(uiState, first as PaymentsState, second as List<*>, composer, flags)
            }
        }
    }
}
