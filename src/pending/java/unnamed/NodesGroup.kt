/*
 * Change operation whose applyChanges reads an array from argument slot 0 of writer and passes
 * each element, in array order, to the applier's down; nameOf labels that slot "nodes".
 */
package unnamed

import androidx.compose.runtime.Applier

/**
 * Operation that hands each of its stored nodes to the applier.
 */
class NodesGroup(
    skeletonId: Int,
    groupId: Int,
    removeIndex: Int
) : ChangeOperation(skeletonId, groupId, removeIndex) {

    companion object {
        val DEFAULT = NodesGroup(0, 1, 1)
    }

    override fun applyChanges(
        writer: OperationArgs,
        applier: Applier<*>,
        slots: SlotTable,
        rememberManager: RememberManager
    ) {
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        // The cast fails if slot 0 holds anything other than an Array.
        val removed = writer.getNode(0) as Array<Any?>
        removed.forEach { nodeApplier.down(it) }
    }

    override fun nameOf(i: Int): String =
        if (hasBit(i, 0)) "nodes" else super.nameOf(i)
}
