/*
 * Counts outstanding presses from a stream of interaction events: Press adds one, Release and
 * Cancel each subtract one, and any other value leaves the count alone. After each event the view
 * model's hasPendingPayments flag is set to whether the count is at least one. The view model is
 * invalidated only when that flag actually changes.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class RefCountCollector(
        val `$count`: Ref.IntRef,
        val `$viewModel`: ConnectionViewModel
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val event = (value as Resource<*>?)
            if (event is PressInteraction.Press) {
                ++`$count`.element
    } else if (event is PressInteraction.Release) {
                --`$count`.element
    } else if (event is PressInteraction.Cancel) {
                --`$count`.element
    }
            val newIsConnected = `$count`.element >= 1
            if (`$viewModel`.hasPendingPayments != newIsConnected) {
                `$viewModel`.hasPendingPayments = newIsConnected
                ViewInvalidator.invalidate(`$viewModel`)
            }
        }
    }
