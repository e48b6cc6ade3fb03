/*
 * One zero-argument callback class whose variant decides what to do with the stored event object.
 * Most variants cast the event to the type that variant expects and invoke it. Others toggle a
 * flag, launch work, or bump a counter. A wrong pairing of variant and event type throws
 * ClassCastException at invoke time. Variant 0 returns true, and every other branch returns Unit.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class EventsViewModelCallback(
    @JvmField val event : Any?,
    @JvmField val variant : Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke() : Any {
        when (variant) {
            0 -> {
                val node = event as CallbackNode
                // Clears the node's pending callback first, then invalidates semantics,
                // measurement and draw for that same node.
                node.pendingCallback = null
                SemanticsCalls.invalidateSemantics(node)
                UiRuntime.invalidateMeasurement(node)
                UiCalls.invalidateDraw(node)
                return true
            }
            1 -> {
                (event as PaymentActionLambda).invoke()
                return Unit
            }
            2 -> {
                val toggle = event as ToggleState
                // Passes the negation of the current flag: checked true calls onToggle(false). The
                // toggle's own checked field is not changed here.
                toggle.onToggle.invoke(!toggle.checked)
                return Unit
            }
            3 -> {
                (event as ButtonActionLambda).invoke()
                return Unit
            }
            4 -> {
                (event as MultiActionLambda).invoke()
                return Unit
            }
            5 -> {
                (event as ItemActionLambda).invoke()
                return Unit
            }
            6 -> {
                (event as ReviewActions).invoke()
                return Unit
            }
            7 -> {
                val model = event as EventsViewModel
                // Starts EventsLaunchBlock on the model's viewModelScope and returns at once
                // without waiting for it.
                UiRuntime.launch(model.viewModelScope, null, null, EventsLaunchBlock(model, null), 3)
                return Unit
            }
            8 -> {
                val holder = event as CounterHolder
                // Example: with expected 2 and count 2, the count becomes 3. With count 3 nothing
                // changes, so repeated calls with the same expectation add at most one.
                val expected : Int = holder.expectedCount
                val state : MutableIntState = holder.countState
                // Only advances when the counter still holds the expected value
                if (expected == state.intValue) {
                    state.intValue = state.intValue + 1
                }
                return Unit
            }
            9 -> {
                (event as () -> Unit).invoke()
                return Unit
            }
            // Variants 4, 10 and 11 all run the event as a MultiActionLambda.
            10 -> {
                (event as MultiActionLambda).invoke()
                return Unit
            }
            11 -> {
                (event as MultiActionLambda).invoke()
                return Unit
            }
            else -> {
                (event as UiActionLambda).invoke()
                // Any variant outside 0 to 11, negatives included, ends up here.
                return Unit
            }
        }
    }
}
