/*
 * Callback with two roles chosen by selector. Selector 0 stores an Offset into the target state.
 * Any other value configures semantics: it marks the node disabled when not enabled and sets its
 * action.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class StateUpdateAction2(
    private val enabled: Boolean,
    private val selector: Int,
    private val target: Any,
) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (this.selector) {
            0 -> {
                val packedValue: Long = (p0 as Offset).packedValue
                // When disabled, the offset is dropped and the state keeps its previous value.
                if (this.enabled) {
                    (this.target as MutableState<Any?>).setValue(Offset(packedValue))
                }
            }
            else -> {
                val receiver: SemanticsPropertyReceiver = p0 as SemanticsPropertyReceiver
                if (!this.enabled) {
                    LazyListDsl.disabled(receiver)
                }
                LazyListDsl.setAction(receiver, ErrorHandler(this.target as ActionOwner, 1))
            }
        }
    }
}
