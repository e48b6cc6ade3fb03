/*
 * Keeps per-node pointer state for a hit-test tree and delivers pointer events to the pointer
 * input modifier nodes reachable through a filter's delegate chain. Each cycle starts with
 * updateHitResults, which records the coordinator, copies the tracked pointers' changes into local
 * coordinates, adjusts the event type and stores the event in previousResult.
 * dispatchInitialEventPass then runs the Initial pass on this node, recurses into the children,
 * and runs the Main pass here afterwards. dispatchFinalEventPass runs the Final pass here before
 * the children and then resets the per-cycle state through afterEventPass.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Hit-test node that holds a pointer input filter, its child nodes and the pointer ids routed to it.
 */
class PointerInputNode(
    val pointerInputFilter: Modifier.Node
) : BaseInputNode() {

    /**
     * Coordinator of the last pointer input modifier node found by the scan in updateHitResults.
     * It maps positions into local space and gives handlers the node size, and it is set back to
     * null at the end of dispatchFinalEventPass.
     */
    var nodeCoordinator: GraphicsLayerHost? = null
    /**
     * Event built by the latest updateHitResults call. Both dispatch passes deliver it and
     * afterEventPass reads it, so those calls need an updateHitResults call first.
     */
    var previousResult: PointerEvent? = null
    /**
     * Holds the isNestedChanged value from the previous afterEventPass, so that updateHitResults
     * can tell whether that flag changed since the last cycle.
     */
    var wasEmpty = false
    /**
     * Pointer ids this node tracks, starting empty with room for two ids; only hits whose id is
     * listed here are copied into hitResults.
     */
    val pointerIds = PointerIdArray(0).apply { ids = LongArray(2) }
    /**
     * Maps each pointer id to its change, translated into this node's coordinates. It is filled by
     * updateHitResults and cleared after the final pass, and it must be non-empty for either
     * dispatch method to deliver anything.
     */
    val hitResults = PointerHitList<PointerInputChange>(2)
    /**
     * Starts true. updateHitResults sets it from isInBounds and the out-of-bounds check, and
     * afterEventPass copies it into wasEmpty and then resets it to false.
     */
    var isNestedChanged = true
    /**
     * Set in afterEventPass to whether the last delivered event had type 5; it is read when a type
     * 4 event may be turned into type 3.
     */
    var isActive = true

    /**
     * Returns whether this node's event counts as changed. The result is true whenever the base
     * class reported a change, the filter is detached, no tracked hit remains, or the event type
     * is not 3; otherwise the new event is compared with previousResult.
     */
    override fun updateHitResults(
        hits: PointerHitList<PointerInputChange>,
        parentPosition: LayoutCoordinates,
        pointerEvent: PointerInputEvent2,
        isInBounds: Boolean
    ): Boolean {
        val changed = super.updateHitResults(hits, parentPosition, pointerEvent, isInBounds)

        val node = pointerInputFilter
        // A detached filter returns true early and leaves hitResults, pointerIds and
        // previousResult from the previous cycle untouched.
        if (!node.isAttached) {
            return true
        }

        // Scan the node and its delegates for pointer input nodes and remember their coordinator
        var contentNode: Modifier.Node? = node
        // A delegating node whose kind set has bit 0x10 is descended. With exactly one such
        // delegate the walk continues straight into it; with two or more, all of them, the first
        // included, go onto the aggregator stack, which is created lazily with room for 16 and
        // popped until pop gives null.
        var aggregator: MutableNodeVector<Modifier.Node>? = null
        while (contentNode != null) {
            if (contentNode is PointerInputModifierNode) {
                // Each pointer input node found overwrites the coordinator, so the last one
                // visited wins.
                nodeCoordinator = NodeChainUtils.requireCoordinator(contentNode, 16)
            } else if ((contentNode.kindSet and 0x10) != 0 && contentNode is DelegatingNode) {
                var child = contentNode.delegate
                var delegateCount = 0
                while (child != null) {
                    if ((child.kindSet and 0x10) != 0) {
                        delegateCount++
                        if (delegateCount == 1) {
                            contentNode = child
                        } else {
                            if (aggregator == null) {
                                aggregator = MutableNodeVector(arrayOfNulls<Modifier.Node>(16))
                            }

                            // If we have already got a valid previous delegated node, we now need to move to
                            // using our aggregator
                            if (contentNode != null) {
                                aggregator.add(contentNode)
                                contentNode = null
                            }
                            aggregator.add(child)
                        }
                    }
                    child = child.child
                }

                if (delegateCount == 1) {
                    // We have a single delegate to continue searching through.
                    continue
                }
            }
            // Reached after a pointer input node, a node that is not descended, or a delegating
            // node with zero or several matching delegates; the next pending node comes from the
            // aggregator.
            contentNode = NodeChainUtils.pop(aggregator)
        }

        // Keep copies of the hits for our pointer ids, translated into this node's coordinates
        val size = hits.size()
        for (index in 0 until size) {
            val mix = hits.keyAt(index)
            val hit = hits.valueAt(index) as PointerInputChange
            // Only pointers this node tracks are copied, and only when both the previous and the
            // current positions are specified; other hits leave hitResults untouched.
            if (pointerIds.contains(mix)) {
                val position = hit.previousPosition
                if (Offset.isSpecified(position)) {
                    val hitPointerPosition = hit.position
                    if (Offset.isSpecified(hitPointerPosition)) {
                        // Historical points with an unspecified position are dropped and the rest
                        // are translated like the main positions. nodeCoordinator must have been
                        // set by the scan above, or the !! throws.
                        val historical = hit.historical.orEmpty()
                            .mapNotNull {
                                if (Offset.isSpecified(it.position)) {
                                    val nextPosition =
                                        nodeCoordinator!!.localPositionOf(parentPosition, it.position)
                                    HistoricalPoint(it.uptime, nextPosition, it.originalPosition)
                                } else {
                                    null
                                }
                            }
                        val adjustedPosition =
                            nodeCoordinator!!.localPositionOf(parentPosition, position)
                        val adjustedPointerPosition =
                            nodeCoordinator!!.localPositionOf(parentPosition, hitPointerPosition)
                        // put replaces an earlier entry for the same id, and the copy keeps the
                        // consumed flag of the original hit.
                        hitResults.put(
                            mix, PointerInputChange(
                                hit.id, hit.uptime, adjustedPointerPosition, hit.pressed, hit.pressure,
                                hit.previousUptime, adjustedPosition, hit.previousPressed, hit.type, historical,
                                hit.scrollDelta, hit.originalPosition
                            ).apply {
                                this.consumed = hit.consumed
                            }
                        )
                    }
                }
            }
        }

        // With no tracked hit, this node stops tracking every pointer, drops its children and
        // reports a change.
        if (hitResults.size() == 0) {
            pointerIds.size = 0
            children.clear()
            return true
        }

        // Eliminate pointer ids that aren't in the hit list
        var pointerIndex = pointerIds.size - 1
        // The loop walks backwards so that removeAt does not shift ids not yet checked. An id
        // whose hit lacks a specified position stays, because only absence from hits removes it.
        while (pointerIndex >= 0) {
            val pointerId = pointerIds.ids[pointerIndex]
            if (hits.indexOfKey(pointerId) < 0) {
                pointerIds.removeAt(pointerIndex)
            }
            pointerIndex--
        }

        // Changes are listed in hitResults order, which also fixes the pairing used in the
        // position comparison below.
        val hitItems = ArrayList<PointerInputChange>(hitResults.size())
        for (index in 0 until hitResults.size()) {
            hitItems.add(hitResults.valueAt(index))
        }
        val hitResult = PointerEvent(hitItems, pointerEvent)
        // The first change whose id appears in the incoming event decides the in-bounds handling;
        // with none, the flag and the type stay as they are.
        val pointer = hitItems.find { pointerEvent.containsPointer(it.id) }

        if (pointer != null) {
            val didPointerInputConsumeTouch = pointer.pressed

            // Out of bounds clears the flag. Otherwise the flag is recomputed only while it is
            // false and the pointer is or was pressed, by checking the pointer against the
            // coordinator size, so while in bounds a true flag stays true until afterEventPass.
            if (!isInBounds) {
                isNestedChanged = false
            } else if (!isNestedChanged && (didPointerInputConsumeTouch || pointer.previousPressed)) {
                isNestedChanged = !FontFamilyResolver2.isOutOfBounds(
                    pointer, nodeCoordinator!!.size
                )
            }

            // Adjust the event type when the in-bounds state changed
            if (isNestedChanged != wasEmpty && (PointerEventTypes.isSame(hitResult.type, 3) ||
                    PointerEventTypes.isSame(hitResult.type, 4) || PointerEventTypes.isSame(hitResult.type, 5))
            ) {
                // Example: wasEmpty false and the flag now true with type 3 gives type 4; a change
                // from true to false gives type 5.
                hitResult.type = if (isNestedChanged) 4 else 5
            } else if (PointerEventTypes.isSame(hitResult.type, 4) && wasEmpty && !isActive) {
                // Reached with type 4 only when the flag equals wasEmpty. If wasEmpty is true and
                // the last delivered type was not 5, the event becomes type 3.
                hitResult.type = 3
            } else if (PointerEventTypes.isSame(hitResult.type, 5) && isNestedChanged && didPointerInputConsumeTouch) {
                // A type 5 event, again with the flag equal to wasEmpty, becomes type 3 when the
                // flag is true and the pointer is pressed.
                hitResult.type = 3
            }
        }

        // Without changes from the base class, a type 3 event only counts as a change
        // if the item count or some position differs from the previous result
        val hasChanges = if (!changed && PointerEventTypes.isSame(hitResult.type, 3)) {
            // No previous event counts as a change. Example: previous changes at (10,10) and
            // (20,20) against current ones at (10,10) and (20,25) give true at index 1, while
            // equal positions everywhere give false. Only positions are compared, not the pressed
            // state or consumption.
            previousResult?.let { previousResult ->
                val previousItems = previousResult.changes
                val publicItems = hitResult.changes
                if (previousItems.size != publicItems.size) {
                    true
                } else {
                    var valHasChanged = false
                    for (i in publicItems.indices) {
                        val previousItem = previousItems[i]
                        val publicItem = publicItems[i]
                        if (!Offset.areEqual(
                                previousItem.position,
                                publicItem.position
                            )
                        ) {
                            valHasChanged = true
                            break
                        }
                    }
                    valHasChanged
                }
            } ?: true
        } else {
            true
        }

        // Stored even when nothing changed, so the dispatch passes and afterEventPass always see
        // the latest event.
        previousResult = hitResult
        return hasChanges
    }

    /**
     * Closes a cycle by copying isNestedChanged into wasEmpty and dropping released pointers from
     * pointerIds. It then resets the flag and records whether the delivered type was 5. Without a
     * built event, only the base call runs.
     */
    override fun afterEventPass(pointerEvent: PointerInputEvent2) {
        super.afterEventPass(pointerEvent)

        val result = previousResult ?: return
        wasEmpty = isNestedChanged

        result.changes.forEach {
            val hasBeenConsumed = it.pressed
            // Read as: not pressed, and either missing from the incoming event or with
            // isNestedChanged false. Only the first matching id is removed. Example: released
            // pointer 7 that is still in the event while the flag is true stays tracked.
            if (!hasBeenConsumed && !pointerEvent.containsPointer(it.id) ||
                !hasBeenConsumed && !isNestedChanged
            ) {
                for (i in 0 until pointerIds.size) {
                    if (it.id == pointerIds.ids[i]) {
                        pointerIds.removeAt(i)
                        break
                    }
                }
            }
        }

        isNestedChanged = false
        isActive = PointerEventTypes.isSame(result.type, 5)
    }

    /**
     * Recurses into all children first, then calls quickLaunch on each pointer input node in this
     * filter's delegate chain, using the same walk as updateHitResults.
     */
    fun cleanUp() {
        val childCount = children.size
        // A do-while runs its body once before testing, so the size check keeps an empty child
        // list from being indexed.
        if (childCount > 0) {
            val content = children.content
            var index = 0
            do {
                (content[index] as PointerInputNode).cleanUp()
            } while (++index < childCount)
        }

        var contentNode: Modifier.Node? = pointerInputFilter
        var aggregator: MutableNodeVector<Modifier.Node>? = null
        while (contentNode != null) {
            if (contentNode is PointerInputModifierNode) {
                contentNode.quickLaunch()
            } else if ((contentNode.kindSet and 0x10) != 0 && contentNode is DelegatingNode) {
                var child = contentNode.delegate
                var delegateCount = 0
                while (child != null) {
                    if ((child.kindSet and 0x10) != 0) {
                        delegateCount++
                        if (delegateCount == 1) {
                            contentNode = child
                        } else {
                            if (aggregator == null) {
                                aggregator = MutableNodeVector(arrayOfNulls<Modifier.Node>(16))
                            }
                            if (contentNode != null) {
                                aggregator.add(contentNode)
                                contentNode = null
                            }
                            aggregator.add(child)
                        }
                    }
                    child = child.child
                }
                if (delegateCount == 1) {
                    continue
                }
            }
            contentNode = NodeChainUtils.pop(aggregator)
        }
    }

    /**
     * Sends previousResult in the Final pass to this node's handlers before its children. It then
     * always runs afterEventPass and clears hitResults and nodeCoordinator, even when nothing was
     * sent. Returns true only when this node had hits and an attached filter; the children's
     * results are ignored.
     */
    fun dispatchFinalEventPass(pointerEvent: PointerInputEvent2): Boolean {
        var dispatchedToAChild = false

        if (hitResults.size() != 0 && pointerInputFilter.isAttached) {
            // previousResult and nodeCoordinator are read with !!, so updateHitResults must have
            // run in this cycle.
            val currentResult = previousResult!!
            val modifierLocalReadScope = nodeCoordinator!!.size

            var contentNode: Modifier.Node? = pointerInputFilter
            var aggregator: MutableNodeVector<Modifier.Node>? = null
            while (contentNode != null) {
                if (contentNode is PointerInputModifierNode) {
                    contentNode.onPointerEvent(
                        currentResult, PointerEventPass.Final, modifierLocalReadScope
                    )
                } else if ((contentNode.kindSet and 0x10) != 0 && contentNode is DelegatingNode) {
                    var child = contentNode.delegate
                    var delegateCount = 0
                    while (child != null) {
                        if ((child.kindSet and 0x10) != 0) {
                            delegateCount++
                            if (delegateCount == 1) {
                                contentNode = child
                            } else {
                                if (aggregator == null) {
                                    aggregator = MutableNodeVector(arrayOfNulls<Modifier.Node>(16))
                                }
                                if (contentNode != null) {
                                    aggregator.add(contentNode)
                                    contentNode = null
                                }
                                aggregator.add(child)
                            }
                        }
                        child = child.child
                    }
                    if (delegateCount == 1) {
                        continue
                    }
                }
                contentNode = NodeChainUtils.pop(aggregator)
            }

            // isAttached is read again after the handlers ran, so the children get the pass only
            // if the filter is still attached.
            if (pointerInputFilter.isAttached) {
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        (content[index] as PointerInputNode).dispatchFinalEventPass(pointerEvent)
                    } while (++index < childCount)
                }
            }

            dispatchedToAChild = true
        }

        // Runs after the children were handled, so each child ends its cycle before this node
        // does.
        afterEventPass(pointerEvent)
        hitResults.clear()
        nodeCoordinator = null

        return dispatchedToAChild
    }

    /**
     * Runs the Initial pass on this node's handlers, then the whole dispatchInitialEventPass of
     * each child, then the Main pass here. Initial therefore reaches parents before children, and
     * Main reaches children before parents. Unlike the final pass, it leaves hitResults,
     * nodeCoordinator and previousResult in place for dispatchFinalEventPass.
     */
    fun dispatchInitialEventPass(
        pointerEvent: PointerInputEvent2,
        isInBounds: Boolean
    ): Boolean {
        var dispatchedToAChild = false

        if (hitResults.size() != 0 && pointerInputFilter.isAttached) {
            val currentResult = previousResult!!
            val modifierLocalReadScope = nodeCoordinator!!.size

            var contentNode: Modifier.Node? = pointerInputFilter
            var aggregator: MutableNodeVector<Modifier.Node>? = null
            while (contentNode != null) {
                if (contentNode is PointerInputModifierNode) {
                    contentNode.onPointerEvent(
                        currentResult, PointerEventPass.Initial, modifierLocalReadScope
                    )
                } else if ((contentNode.kindSet and 0x10) != 0 && contentNode is DelegatingNode) {
                    var child = contentNode.delegate
                    var delegateCount = 0
                    while (child != null) {
                        if ((child.kindSet and 0x10) != 0) {
                            delegateCount++
                            if (delegateCount == 1) {
                                contentNode = child
                            } else {
                                if (aggregator == null) {
                                    aggregator = MutableNodeVector(arrayOfNulls<Modifier.Node>(16))
                                }
                                if (contentNode != null) {
                                    aggregator.add(contentNode)
                                    contentNode = null
                                }
                                aggregator.add(child)
                            }
                        }
                        child = child.child
                    }
                    if (delegateCount == 1) {
                        continue
                    }
                }
                contentNode = NodeChainUtils.pop(aggregator)
            }

            if (pointerInputFilter.isAttached) {
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val childNode = content[index] as PointerInputNode
                        // Throws when nodeCoordinator is null at this point; its value is not used
                        // otherwise.
                        nodeCoordinator!!
                        childNode.dispatchInitialEventPass(pointerEvent, isInBounds)
                    } while (++index < childCount)
                }
            }

            // The main pass only runs while the filter is still attached
            if (pointerInputFilter.isAttached) {
                var mainNode: Modifier.Node? = pointerInputFilter
                var mainAggregator: MutableNodeVector<Modifier.Node>? = null
                while (mainNode != null) {
                    if (mainNode is PointerInputModifierNode) {
                        mainNode.onPointerEvent(
                            currentResult,
                            PointerEventPass.Main,
                            modifierLocalReadScope
                        )
                    } else if ((mainNode.kindSet and 0x10) != 0 && mainNode is DelegatingNode) {
                        var child = mainNode.delegate
                        var delegateCount = 0
                        while (child != null) {
                            if ((child.kindSet and 0x10) != 0) {
                                delegateCount++
                                if (delegateCount == 1) {
                                    mainNode = child
                                } else {
                                    if (mainAggregator == null) {
                                        mainAggregator = MutableNodeVector(arrayOfNulls<Modifier.Node>(16))
                                    }
                                    if (mainNode != null) {
                                        mainAggregator.add(mainNode)
                                        mainNode = null
                                    }
                                    mainAggregator.add(child)
                                }
                            }
                            child = child.child
                        }
                        if (delegateCount == 1) {
                            continue
                        }
                    }
                    mainNode = NodeChainUtils.pop(mainAggregator)
                }
            }

            dispatchedToAChild = true
        }

        return dispatchedToAChild
    }

    /**
     * Walks this node and every descendant. The children are visited whether this node dropped the
     * id, kept it or never tracked it.
     */
    fun removePointerId(
        pointerId: Long,
        rootNode: NodeList
    ) {
        if (pointerIds.contains(pointerId)) {
            // Remove the pointer id only if this node isn't among the given nodes.
            var nodeIndex = -1
            // Membership is checked with == against each entry of rootNode.content up to its size.
            for (index in 0 until rootNode.size) {
                if (this == rootNode.content[index]) {
                    nodeIndex = index
                    break
                }
            }
            if (nodeIndex < 0) {
                // Only the first matching entry is removed, and the id's hitResults entry goes as
                // well.
                for (index in 0 until pointerIds.size) {
                    if (pointerId == pointerIds.ids[index]) {
                        pointerIds.removeAt(index)
                        break
                    }
                }
                hitResults.remove(pointerId)
            }
        }
        val childCount = children.size
        if (childCount > 0) {
            val content = children.content
            var index = 0
            do {
                (content[index] as PointerInputNode).removePointerId(pointerId, rootNode)
            } while (++index < childCount)
        }
    }

    override fun toString(): String {
        return "Node(pointerInputFilter=$pointerInputFilter, children=$children, " +
                "pointerIds=$pointerIds)"
    }
}
