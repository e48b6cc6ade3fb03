/*
 * Runs LoginScreen with a fixed set of captured callbacks, state, forms, colors and flag words. It
 * has the Composer-and-Int shape Compose uses to restart a composable. Every call passes the same
 * captured values, so only the Composer differs between runs.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Holds captured values for the Compose lambda
class CheckoutSubmitLambda(
    private val onBack: () -> Unit,
    private val onEmailChange: (String) -> Unit,
    private val onSubmit: () -> Unit,
    private val state: LoginState,
    private val form: FormState,
    private val isEnabled: Boolean,
    private val actionSource: SheetState,
    private val onForgot: () -> Unit,
    private val onOtpChange: (String) -> Unit,
    private val colors: ColorSpec,
    private val loginLambda: LoginLambda,
    private val otpForm: FormState,
    private val otpVisible: Boolean,
    private val dispatch: ReceiverDispatchFunction,
    private val phoneForm: FormState,
    private val changedFlags: Int,
    private val changedFlags1: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The changed argument is ignored, and the flag words come from the captured fields instead.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {

        // The first flag word gets its lowest bit set before updateChangedFlags, so 0 becomes 1
        // and 6 becomes 7. The second word goes through updateChangedFlags without that change.
        LoginScreen(
            onBack,
            onEmailChange,
            onSubmit,
            state,
            form,
            isEnabled,
            actionSource,
            onForgot,
            onOtpChange,
            colors,
            loginLambda,
            otpForm,
            otpVisible,
            dispatch,
            phoneForm,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1)
        )
    }
}
