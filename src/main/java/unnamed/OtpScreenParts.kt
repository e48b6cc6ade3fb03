package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.composeuisuite.ohteepee.OhTeePeeConfigurations
import com.composeuisuite.ohteepee.OhTeePeeDefaults
import com.composeuisuite.ohteepee.OhTeePeeInput

// The pieces the e-mail code screen (OtpScreen.kt) calls that no file holds, written from its calls:
// its effects and click lambdas over the log-in events, the code input's cell configurations and
// the input itself, and the click modifier in the form the compiled code calls it.

@Suppress("UNCHECKED_CAST")
private fun send(eventHandler: Function1<*, *>?, event: LoginEvent) {
    (eventHandler as ((LoginEvent) -> Unit)?)?.invoke(event)
}

/** The verified effect: the message shown, the submit state cleared, then on (the navigator). */
@Suppress("UNUSED_PARAMETER")
fun otpVerifiedEffect(state: MessageState3, context: Context, eventHandler: Function1<*, *>?, navigator: Function0<*>?, completion: Any?): Function2<Any?, Any?, Any?> = effect {
    val message = state.successMessage ?: return@effect
    AppUtils.showToast(context, message)
    send(eventHandler, ClearSubmit)
    navigator?.invoke()
}

/** The error effect: the message shown and the submit state cleared, so a next try shows its own. */
@Suppress("UNUSED_PARAMETER")
fun otpErrorEffect(state: MessageState3, context: Context, eventHandler: Function1<*, *>?, completion: Any?): Function2<Any?, Any?, Any?> = effect {
    val message = state.errorMessage ?: return@effect
    AppUtils.showToast(context, message)
    send(eventHandler, ClearSubmit)
}

/** The screen's clicks: kind 8 back (the submit state cleared), kind 9 continue (the code verified). */
fun otpScreenClick(kind: Int, first: Any?, eventHandler: Function1<*, *>?): () -> Unit = {
    when (kind) {
        8 -> {
            send(eventHandler, ClearSubmit)
            (first as Function0<*>?)?.invoke()
        }
        9 -> send(eventHandler, VerifyClicked)
        else -> throw IllegalArgumentException("no click has kind $kind")
    }
}

/** The code input's change (kind 23): whether every cell is filled, and the code to the view model. */
@Suppress("UNCHECKED_CAST")
fun otpCodeChange(kind: Int, eventHandler: Function1<*, *>?, complete: MutableState<*>): (Any?, Any?) -> Unit = { code, filled ->
    (complete as MutableState<Any?>).value = filled
    send(eventHandler, OtpChanged(code as String))
}

/** Resend (kind 29): a new code asked for the same e-mail. */
@Suppress("UNUSED_PARAMETER")
fun resendCodeClick(eventHandler: Function1<*, *>?, kind: Int): () -> Unit = { send(eventHandler, ShowOTPFragment) }

private fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> Color(value.toULong())
    else -> Color.Unspecified
}

/** The code input's cell configuration (shape, background, border, border width in dp, text style). */
@Suppress("UNUSED_PARAMETER")
fun codeCellConfiguration(shape: Shape, background: Any?, border: Any?, borderWidth: Number, textStyle: TextStyle, composer: Composer, changed: Int): OhTeePeeCellConfiguration =
    OhTeePeeDefaults.cellConfiguration(shape, colorOf(background), colorOf(border), Dp(borderWidth.toFloat()), textStyle)

/** A cell configuration's compiled copy; the callers set the border colour and width (mask bits 2 and 3 clear). */
fun withCellBorder(config: OhTeePeeCellConfiguration, borderColor: Any?, borderWidth: Float, mask: Int): OhTeePeeCellConfiguration =
    config.copy(
        borderColor = if (mask and 4 != 0) config.borderColor else colorOf(borderColor),
        borderWidth = if (mask and 8 != 0) config.borderWidth else Dp(borderWidth),
    )

/** The code input's configurations (empty cell, active cell, cell modifier). */
@Suppress("UNUSED_PARAMETER")
fun codeInputConfigurations(empty: OhTeePeeCellConfiguration, active: OhTeePeeCellConfiguration, cellModifier: Modifier, composer: Composer): OhTeePeeConfigurations =
    OhTeePeeDefaults.inputConfiguration(empty, active, cellModifier)

private class CodeInputArgs(val value: String, val onValueChange: Function2<*, *, *>, val configurations: OhTeePeeConfigurations, val modifier: Modifier)
@Suppress("UNCHECKED_CAST")
private val CodeInputContent: @androidx.compose.runtime.Composable (CodeInputArgs) -> Unit = { a ->
    OhTeePeeInput(a.value, a.onValueChange as (String, Boolean) -> Unit, a.configurations, a.modifier)
}

/** The code input (value, change, configurations, modifier; the rest left at the input's own). */
@Suppress("UNUSED_PARAMETER")
fun codeInput(value: String, onValueChange: Function2<*, *, *>, configurations: OhTeePeeConfigurations, modifier: Modifier?,
        p4: Boolean, p5: Int, p6: Boolean, p7: Boolean, p8: Any?, p9: Any?, composer: Composer, changed: Int) =
    ComposeAccess.invokeComposable(CodeInputContent, CodeInputArgs(value, onValueChange, configurations, modifier ?: Modifier), composer)


