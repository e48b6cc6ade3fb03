/*
 * Applies changes by running applyTo on the slot table with the given applier starting at 0, then
 * ends the table's current group. DEFAULT_NODE is a shared instance with kind 0, mask 0 and size
 * 3.
 */
package unnamed

import androidx.compose.runtime.Applier

class ComposeNodeApplier(kind: Int, mask: Int, size: Int) : NodeApplierBase(kind, mask, size) {
    override fun applyChanges(
        root: ChangeList,
        applier: Applier<*>,
        scope: SlotTable,
        rememberManager: RememberManager
    ) {
        applyTo(scope, applier as Applier<Any?>, 0)
        scope.endGroup()
    }

    companion object {
        @JvmField
        val DEFAULT_NODE: ComposeNodeApplier = ComposeNodeApplier(0, 0, 3)
    }
}
