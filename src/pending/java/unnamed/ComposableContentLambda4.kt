/*
 * Compose restart lambda that takes a Composer and an int and, depending on caseIndex, redraws
 * either the payment content or the payment sheet with the captured state and actions. The
 * incoming int is ignored. The captured flags are used instead, with bit 1 set before they pass
 * through SideEffectsStore.updateChangedFlags.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class ComposableContentLambda4(
    private val viewModel: MpesaNumberFormState,
    private val navigator: ReceiverDispatchFunction,
    private val primaryAction: FocusActionFunction,
    private val secondaryAction: FocusActionFunction,
    private val callback: Modifier?,
    private val flags: Int,
    private val caseIndex: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        when (caseIndex) {
            0 -> {
                CoroutineLauncher.launchPaymentContent(
                    viewModel, navigator, primaryAction, secondaryAction, callback, p1, SideEffectsStore.updateChangedFlags(flags or 1)
                )
            }
            else -> {
                CoroutineLauncher.launchPaymentSheet(
                    viewModel, navigator, primaryAction, secondaryAction, callback, p1, SideEffectsStore.updateChangedFlags(flags or 1)
                )
            }
        }
    }
}
