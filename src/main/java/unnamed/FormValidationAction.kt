/*
 * Validates a payments form held in Compose state, in one of two modes fixed by which constructor
 * built the object, and runs when invoked as a no-argument function. The paybill mode checks the
 * form's text fields in a fixed order, shows a toast only for the first empty one, and on success
 * sets loading and records a tracking event. The amount mode checks the withdrawal amount and, if
 * it parses to a nonzero Int, sets submitting and clears loading. The paybill mode reads
 * submitting to decide whether the recipient name is required. Both modes expect formState to hold
 * a PaymentsState.
 */
package unnamed

import android.content.Context

class FormValidationAction : () -> Unit {
    // 0: paybill payment method validation, otherwise: withdrawal amount validation
    val variant: Int
    val context: Context
    val formState: MutableState<*>
    val submitting: MutableState<Any?>
    val loading: MutableState<Any?>

    /**
     * Argument order picks the mode: a Context in second position gives the paybill mode, and a
     * Context first (the next constructor) gives the amount mode.
     */
    constructor(
        submitting: MutableState<Any?>,
        context: Context,
        loading: MutableState<Any?>,
        formState: MutableState<*>
    ) {
        variant = 0
        this.submitting = submitting
        this.context = context
        this.loading = loading
        this.formState = formState
    }

    constructor(
        context: Context,
        formState: MutableState<*>,
        submitting: MutableState<Any?>,
        loading: MutableState<Any?>
    ) {
        variant = 1
        this.context = context
        this.formState = formState
        this.submitting = submitting
        this.loading = loading
    }

    override fun invoke() {
        when (variant) {
            // submitting must hold a Boolean, or the cast throws. True adds the recipient-name
            // check ahead of the two paybill checks.
            0 -> when (submitting.value as Boolean) {
                true -> when {
                    (formState.value as PaymentsState).recipientName.isEmpty() -> context.showToast(
                        "The recipient must be provided"
                    )
                    (formState.value as PaymentsState).paybillNumber.isEmpty() -> context.showToast(
                        "Provide paybill number"
                    )
                    (formState.value as PaymentsState).paybillAccountNumber.isEmpty() -> context.showToast(
                        "Provide paybill account number"
                    )
                    else -> {
                        // Set only after every checked field is non-empty, just before the
                        // tracking call.
                        loading.value = true
                        PaymentTracking.trackPaymentMethod(
                            context = context,
                            paymentMethodAddPurpose = "PAYBILL_NUMBER",
                            origin = "Android Add Payment Method"
                        )
                    }
                }

                false -> when {
                    (formState.value as PaymentsState).paybillNumber.isEmpty() -> context.showToast(
                        "Provide paybill number"
                    )
                    (formState.value as PaymentsState).paybillAccountNumber.isEmpty() -> context.showToast(
                        "Provide paybill account number"
                    )
                    else -> {
                        loading.value = true
                        PaymentTracking.trackPaymentMethod(
                            context = context,
                            paymentMethodAddPurpose = "PAYBILL_NUMBER",
                            origin = "Android Add Payment Method"
                        )
                    }
                }
            }

            else -> validateAmount()
        }
    }

    private fun validateAmount() =
        (formState.value as PaymentsState).withdrawalAmount.let { amount ->
            when {
                // Text such as "abc", "0" or the out-of-range "99999999999" falls back to 0 and
                // gets the toast. "250" or "-5" passes.
                amount.isNotEmpty() ->
                    if ((amount.toIntOrNull() ?: 0) == 0) {
                        context.showToast("Provide a different amount")
                    } else {
                        submitting.value = true
                        loading.value = false
                    }

                else -> {
                    context.showToast("The withdraw amount cannot be empty")
                }
            }
        }
}
