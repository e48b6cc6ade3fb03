/*
 * Counts how many nodes precede an anchored group within its nearest enclosing node, moving the
 * slot writer forward to that group and descending the applier into each node group it enters on
 * the way. The result goes into an IntHolder given as object argument 0, with the anchor as object
 * argument 1. The count restarts whenever a node group is entered, so it is relative to the
 * innermost node parent.
 */
package unnamed

class GroupApplier(intArgs: Int, objectArgs: Int, kind: Int) : ChangeOperation(intArgs, objectArgs, kind) {
    override fun apply(args: OperationArgs, applier: NodeApplier, slots: SlotTableWriter, context: OperationContext) {
        val intHolder: IntHolder = args.objectAt(0) as IntHolder
        val anchor: CompositionKey = args.objectAt(1) as CompositionKey

        val anchorGroup: Int = slots.anchorIndex(anchor)
        // The anchor must lie after the current group, since the writer only moves forward.
        PreconditionChecks.runtimeCheck(slots.currentGroup < anchorGroup)
        AppKit.advanceTo(slots, applier, anchorGroup)

        val current: Int = slots.currentGroup

        // Find the closest enclosing group that holds a node
        var parentIndex = slots.parent
        // parentIndex ends at -1 when no ancestor is a node, so counting then starts from group 0.
        while (parentIndex >= 0) {
            if (GroupInfo.isNode(slots.groups, slots.groupIndexToAddress(parentIndex))) break
            parentIndex = slots.parentOf(slots.groups, parentIndex)
        }

        var index: Int = parentIndex + 1
        var effectiveNodeIndexOut = 0

        // Count the nodes that come before the current group
        while (index < current) {
            // When current lies inside the group at index, that group is entered one step instead
            // of skipped; if it is a node, earlier siblings no longer count and the count restarts
            // at 0.
            if (slots.indexInGroup(current, index)) {
                if (GroupInfo.isNode(slots.groups, slots.groupIndexToAddress(index))) {

                    effectiveNodeIndexOut = 0
                }

                // Enter the group that contains the current group.
                index += 1
                continue
            }
            // A sibling node adds 1 and a plain group adds the nodes it holds before its whole
            // size is skipped; e.g. a plain group holding 2 nodes followed by one node adds 2 + 1
            // = 3.
            effectiveNodeIndexOut += if (GroupInfo.isNode(slots.groups, slots.groupIndexToAddress(index))) {
                1
            } else {
                GroupInfo.nodeCount(slots.groups, slots.groupIndexToAddress(index))
            }
            index += slots.groupSize(index)
        }

        // Walk to the anchored group, counting the nodes of the groups that are skipped
        while (slots.currentGroup < anchorGroup) {
            // The same rule holds while the writer moves: groups containing the anchor are
            // entered, with applier.down on node groups, and other groups are skipped with
            // skipGroup's returned node count added.
            if (slots.indexInGroup(anchorGroup, slots.currentGroup)) {
                if (slots.currentGroup < slots.currentGroupEnd && GroupInfo.isNode(slots.groups, slots.groupIndexToAddress(slots.currentGroup))) {
                    applier.down(slots.node(slots.currentGroup))
                    effectiveNodeIndexOut = 0
                }
                slots.startGroup()
                continue
            }
            effectiveNodeIndexOut += slots.skipGroup()
        }
        PreconditionChecks.runtimeCheck(slots.currentGroup == anchorGroup)

        // The count is stored only after the check that the writer stands exactly on the anchored
        // group.
        intHolder.element = effectiveNodeIndexOut

    }

    override fun nameOf(i: Int): String {
        return if (AppKit.intEquals(i, 0)) "effectiveNodeIndexOut"
        else if (AppKit.intEquals(i, 1)) "anchor"
        else super.nameOf(i)
    }

    companion object {

        /**
         * Declared with 0 int arguments and 2 object arguments, matching the two objectAt reads in
         * apply.
         */
        @JvmField
        val Instance = GroupApplier(0, 2, 1)
    }
}
