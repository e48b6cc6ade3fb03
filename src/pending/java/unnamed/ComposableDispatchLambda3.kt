/*
 * Picks one of three composables by kind: 0 renders ContentRendererAlt, 1 shows the payment
 * deadline dialog, and any other value shows VerifiedStep.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
public fun ComposableDispatchLambda3(kind: Int, owner: Modifier, block: Function1<Any, Unit>, flags: Int) {
    when (kind) {
        0 -> {
            // Each branch sets the low bit of flags before mixing.
            val x = TripCartComposables.mixBits(flags or 1)
            ContentRendererAlt.render(owner, block, x)
        }
        1 -> {
            val x = TripCartComposables.mixBits(flags or 1)
            AppHelpers.paymentDeadlineDialog(owner, block, x)
        }
        else -> {
            val x = TripCartComposables.mixBits(flags or 1)
            VerifiedStep(owner, block, x)
        }
    }
}
