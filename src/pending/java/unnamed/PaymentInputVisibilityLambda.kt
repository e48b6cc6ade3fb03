/*
 * Renders one of two labeled input fields inside an animated-visibility block. Kind 0 shows the
 * till-number field and any other kind shows the mobile-number field. Each call reads the current
 * text from the shared state and builds a PaymentInputActionLambda that carries the same model,
 * selected-channel state, state and matching kind. Edits are routed to the model's till or mobile
 * change handler. The constructor passes 3 to Lambda, matching the three-argument invoke.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel

import kotlin.jvm.internal.Lambda

/**
 * Content of the animated till-number (kind 0) or mobile-number input.
 */
class PaymentInputVisibilityLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 picks the till-number field; every other value, including negative ones, picks the
     * mobile-number field.
     */
    val kind: Int
    /**
     * Supplies the change handler passed to the field and is forwarded to the action lambda.
     */
    val model: PaymentMethodsViewModel
    /**
     * Not read here; it is only forwarded to PaymentInputActionLambda.
     */
    val selectedChannelState: MutableState<Any?>
    /**
     * Its value must be a PaymentsState, since both branches cast it to read the current
     * text.
     */
    val state: MutableState<*>

    constructor(
        model: PaymentMethodsViewModel,
        selectedChannelState: MutableState<Any?>,
        state: MutableState<*>,
        kind: Int,
    ) : super(3) {
        this.kind = kind
        this.model = model
        this.selectedChannelState = selectedChannelState
        this.state = state
    }

    /**
     * The scope is cast to AnimatedVisibilityScope only as a type check; changed is converted but unused.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // Both branches repeat the same casts, so a wrong scope, composer or changed type throws
        // before anything is drawn.
        when (this.kind) {
            0 -> {
                scope as AnimatedVisibilityScope
                val composeContext = composer as Composer
                (changed as Number).toInt()
                val model = this.model
                val state = this.state
                // The trailing 0 is a literal changed value for the field, not the incoming
                // changed argument.
                PaymentInputs.labeledInputField(
                    null,
                    StringResources.add_till,
                    StringResources.enter_till,
                    StringResources.enter_till,
                    PaymentInputActionLambda(model, selectedChannelState, state, 0),
                    (state.value as PaymentsState).tillNumber,
                    model::onTillNumberChange,
                    composeContext,
                    0
                )
                // Unit is returned because the Function3 signature requires a non-null result.
                return (Unit)
            }

            else -> {
                scope as AnimatedVisibilityScope
                val composeContext = composer as Composer
                (changed as Number).toInt()
                val model = this.model
                val state = this.state
                // Same layout as the till branch, but with number strings, the mobileNumber text
                // and kind 1 for the action lambda.
                PaymentInputs.labeledInputField(
                    null,
                    StringResources.add_number,
                    StringResources.enter_mobile_number,
                    StringResources.enter_mobile_number,
                    PaymentInputActionLambda(model, selectedChannelState, state, 1),
                    (state.value as PaymentsState).mobileNumber,
                    model::onMobileNumberChange,
                    composeContext,
                    0
                )
                return (Unit)
            }
        }
    }
}
