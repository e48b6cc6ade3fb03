package unnamed

import androidx.compose.ui.modifier.ModifierLocalConsumer

class ModifierLocalUpdater(
    val node: CompatModifierNode,
    val mode: Int,
) : () -> Unit {

    override fun invoke() {
        // Mode 0 refreshes the node's own locals; any other mode notifies the element, which must
        // implement ModifierLocalConsumer.
        when (mode) {
            0 -> node.updateModifierLocals()

            else -> {
                val element = node.element
                (element as ModifierLocalConsumer).onModifierLocalsUpdated(node)
            }
        }
    }
}
