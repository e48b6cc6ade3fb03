/*
 * Moves focus among FocusTarget nodes. getFocusResult opens a focus transaction, asks
 * computeFocusExit for an outcome code, and calls tryMoveFocus only when that outcome maps to 0.
 * The compute methods walk down the focused chain and up to the nearest focus-target ancestors,
 * consulting onExit or onEnter callbacks. They return 1 when nothing intervenes, 2 on cancel or a
 * state ordinal of 2, and 3 or 4 after a redirected request. tryMoveFocus and requestChildFocus
 * then change states: ancestors become ActiveParent, the old child is cleared through
 * deactivateFocus and the target is activated.
 */
package unnamed

// Members of the StringUtils2 object (StringUtils2.kt) that are compose-ui's focus internals the
// shrinker merged into the grab bag: the focus transactions and traversal over FocusTargetNode
// (enter/exit callbacks, requestFocus of a child, deactivation, layer invalidation of an attached
// node), which reach internal members (focus state, focus properties, transactions, coordinators)
// that source cannot reach. No public call does the same, and nothing in the app calls them (the
// only caller, of getFocusResult, is compose-ui's focus-search lambda FilterLambda.kt, a library
// copy that nothing constructs), so they stay out (README, "Left out").
object StringUtils2LibraryInternals {
    /**
     * Registers FocusTargetCallback(node, 0) through NodeObservation.observeReads before any state
     * change. Only states with ordinal 1 or 3 become Active, so a node at ordinal 0 or 2 keeps its
     * state.
     */
    @JvmStatic
    fun activateFocusNode(node: FocusTarget) {
        NodeObservation.observeReads(node, FocusTargetCallback(node, 0))
        val ordinal = node.currentFocusState().ordinal
        if (ordinal == 1 || ordinal == 3) {
            node.updateFocusState(FocusNodeState.Active)
        }
    }

    /**
     * Invalidates the layer of the coordinator fetched with NodeUtils.requireCoordinator(node, 1)
     * and does nothing for a node that is not attached. The cast to UiNode throws
     * ClassCastException for any other DelegatableUiNode.
     */
    @JvmStatic
    fun invalidateIfAttached(node: DelegatableUiNode) {
        if ((node as UiNode).node.isAttached) {
            NodeUtils.requireCoordinator(node, 1).invalidateLayer()
        }
    }

    /**
     * Returns the outcome of leaving the focused subtree below node. Ordinals 0 and 3 give 1 and
     * ordinal 2 gives 2. Ordinal 1 recurses into the active child first, so the deepest focused
     * node answers before its ancestors.
     */
    @JvmStatic
    fun computeEnterFocus(node: FocusTarget, direction: Int): Int {
        val ordinal = node.currentFocusState().ordinal
        var result = 1
        if (ordinal != 0) {
            if (ordinal == 1) {
                val focusedChild = AppSupport.findActiveFocusChild(node)
                    ?: throw IllegalArgumentException("ActiveParent with no focused child")
                var childResult = computeEnterFocus(focusedChild, direction)
                // A child result of 1 or 0 lets this node weigh in through onExit, while 2, 3 and
                // 4 pass straight up. For example, a child result of 1 becomes 0, onExit returns
                // DEFAULT, and this level returns its starting 1.
                if (childResult == 1) {
                    childResult = 0
                }
                if (childResult == 0) {
                    // exitInProgress guards against re-entry: a nested call made while onExit runs
                    // skips the callback and returns 1.
                    if (!node.exitInProgress) {
                        node.exitInProgress = true
                        try {
                            // onExit is called with the direction wrapped in FocusDirectionValue,
                            // and its result is cast to FocusRequestToken. CANCEL and DEFAULT are
                            // matched by identity.
                            val request = (node.fetchFocusProperties().onExit as Function1<Any?, Any?>)
                                .invoke(FocusDirectionValue(direction)) as FocusRequestToken
                            if (request === FocusRequestToken.CANCEL) {
                                return 2
                            }
                            if (request !== FocusRequestToken.DEFAULT) {
                                // Any other token is a redirect:
                                // findFocusTarget(FocusCallbacks.REQUEST) returning true gives 3,
                                // and false gives 4.
                                result = if (request.findFocusTarget(FocusCallbacks.REQUEST)) 3 else 4
                            }
                        } finally {
                            // Reset in finally, so an exception from onExit does not leave the
                            // guard set and silence later exits.
                            node.exitInProgress = false
                        }
                    }
                    return result
                }
                return childResult
            }
            if (ordinal == 2) {
                return 2
            }
            if (ordinal != 3) {
                throw NoWhenBranchMatchedException()
            }
            return result
        }
        return result
    }

    /**
     * Follows the same contract as the onExit step of computeEnterFocus, but for node's onEnter
     * under the enterInProgress guard. DEFAULT or a re-entrant call gives 1, CANCEL gives 2, and a
     * redirect gives 3 or 4.
     */
    @JvmStatic
    fun computeEnterFocusSelf(node: FocusTarget, direction: Int): Int {
        if (!node.enterInProgress) {
            node.enterInProgress = true
            try {
                val request = (node.fetchFocusProperties().onEnter as Function1<Any?, Any?>)
                    .invoke(FocusDirectionValue(direction)) as FocusRequestToken
                if (request !== FocusRequestToken.DEFAULT) {
                    if (request === FocusRequestToken.CANCEL) {
                        return 2
                    }
                    return if (request.findFocusTarget(FocusCallbacks.REQUEST)) 3 else 4
                }
            } finally {
                node.enterInProgress = false
            }
        }
        return 1
    }

    /**
     * Returns the outcome of focus leaving node upward. Ordinal 0 gives 1, ordinal 2 gives 2, and
     * ordinal 1 hands over to computeEnterFocus on the active child. Ordinal 3 climbs to the
     * nearest focus-target ancestor and decides from that ancestor's state.
     */
    @JvmStatic
    fun computeFocusExit(node: FocusTarget, direction: Int): Int {
        val ordinal = node.currentFocusState().ordinal
        if (ordinal != 0) {
            if (ordinal == 1) {
                val focusedChild = AppSupport.findActiveFocusChild(node)
                    ?: throw IllegalArgumentException("ActiveParent with no focused child")
                return computeEnterFocus(focusedChild, direction)
            }
            var result = 2
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw NoWhenBranchMatchedException()
                }
                val root = node.node
                // The ancestor walk requires an attached node and throws IllegalStateException
                // otherwise.
                if (!root.isAttached) {
                    throw IllegalStateException("visitAncestors called on an unattached node")
                }
                // Walks up the tree to the nearest focus target ancestor
                var current: UiNode? = root.parent
                var layoutNode: LayoutTreeNode? = NodeUtils.requireLayoutNode(node)
                var found: UiNode? = null
                // The outer loop runs over layout nodes from node's own layout upward, and the
                // inner loop runs over one layout's modifier nodes through parent links. A layout
                // whose head lacks 0x400 in aggregateChildKindSet is skipped whole. The first
                // FocusTarget found, delegates included, ends both loops.
                search@ while (layoutNode != null) {
                    if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                        while (current != null) {
                            if ((current.kindSet and 0x400) != 0) {
                                var candidate: UiNode? = current
                                var stack: NodeVector? = null
                                while (candidate != null) {
                                    if (candidate is FocusTarget) {
                                        found = candidate
                                        break@search
                                    }
                                    // A DelegatingNode is opened: its delegate chain is scanned
                                    // through child links for nodes with 0x400 set.
                                    if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                        var delegate: UiNode? = candidate.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                // With one match, the search steps straight into
                                                // that delegate. From the second match on, the
                                                // pending candidate and every further match are
                                                // pushed onto a NodeVector created with room for 16,
                                                // and candidates are then taken back through
                                                // NodeUtils.popOrNull.
                                                if (++count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeVector(arrayOfNulls<UiNode>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // A count of 1 means candidate already holds the single
                                        // delegate, so the loop restarts on it without popping.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // popOrNull receives a null stack when nothing was pushed. A
                                    // null result ends this node's search, and the walk moves on
                                    // to current.parent.
                                    candidate = NodeUtils.popOrNull(stack)
                                }
                            }
                            current = current.parent
                        }
                    }
                    layoutNode = layoutNode.parentLayoutNode()
                    // The next layout is entered at its tail, so the walk keeps moving upward. A
                    // null nodes list leaves current null and skips that layout.
                    current = if (layoutNode != null) layoutNode.nodes?.tail else null
                }
                // With no focus-target ancestor, the exit ends with 1.
                val parent = found as FocusTarget? ?: return 1
                val parentOrdinal = parent.currentFocusState().ordinal
                // The parent's ordinal decides the result. Ordinal 0 asks the parent's onEnter,
                // and ordinal 1 calls computeFocusExit(parent), which descends into the parent's
                // active child. Ordinal 2 keeps result 2. Ordinal 3 recurses upward, and a 1 or 0
                // from above then asks the parent's onEnter.
                if (parentOrdinal != 0) {
                    if (parentOrdinal != 1) {
                        if (parentOrdinal != 2) {
                            if (parentOrdinal != 3) {
                                throw NoWhenBranchMatchedException()
                            }
                            result = computeFocusExit(parent, direction)
                            if (result == 1) {
                                result = 0
                            }
                            if (result == 0) {
                                result = computeEnterFocusSelf(parent, direction)
                            }
                        }
                    } else {
                        result = computeFocusExit(parent, direction)
                    }
                } else {
                    result = computeEnterFocusSelf(parent, direction)
                }
                return result
            }
        }
        return 1
    }

    /**
     * Gives focus to node itself. Ordinals 0 and 2 leave state alone and report true. Ordinal 1
     * first deactivates the active child with skip false and refresh true, then activates node.
     * Ordinal 3 asks the nearest focus-target ancestor to accept node as its child.
     */
    @JvmStatic
    fun tryMoveFocus(node: FocusTarget): Boolean {
        val ordinal = node.currentFocusState().ordinal
        var result = true
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw NoWhenBranchMatchedException()
                    }
                    val root = node.node
                    if (!root.isAttached) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    // Walks up the tree to the nearest focus target ancestor
                    var current: UiNode? = root.parent
                    var layoutNode: LayoutTreeNode? = NodeUtils.requireLayoutNode(node)
                    var found: UiNode? = null
                    // Same ancestor search as in computeFocusExit, starting from node.
                    search@ while (layoutNode != null) {
                        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                            while (current != null) {
                                if ((current.kindSet and 0x400) != 0) {
                                    var candidate: UiNode? = current
                                    var stack: NodeVector? = null
                                    while (candidate != null) {
                                        if (candidate is FocusTarget) {
                                            found = candidate
                                            break@search
                                        }
                                        if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                            var delegate: UiNode? = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = NodeVector(arrayOfNulls<UiNode>(16))
                                                        }
                                                        if (candidate != null) {
                                                            stack.add(candidate)
                                                            candidate = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        candidate = NodeUtils.popOrNull(stack)
                                    }
                                }
                                current = current.parent
                            }
                        }
                        layoutNode = layoutNode.parentLayoutNode()
                        current = if (layoutNode != null) layoutNode.nodes?.tail else null
                    }
                    val parent = found as FocusTarget?
                    if (parent != null) {
                        // The parent's state is captured first, so FocusEvents.refresh runs for
                        // the parent only when requestChildFocus both succeeded and changed that
                        // state.
                        val previousState = parent.currentFocusState()
                        result = requestChildFocus(parent, node)
                        if (result && previousState != parent.currentFocusState()) {
                            FocusEvents.refresh(parent)
                        }
                    } else if ((((NodeUtils.requireOwner(node) as ComposeHostView).getFocusOwner()
                                as androidx.compose.ui.focus.b).a.invoke(null, null) as Boolean)
                    ) {
                        // With no focus-target ancestor, node is activated only when invoking a on
                        // the focus owner with two nulls yields true; otherwise the move fails.
                        activateFocusNode(node)
                    } else {
                        result = false
                    }
                }
            } else {
                val focusedChild = AppSupport.findActiveFocusChild(node)
                // A missing active child counts as already deactivated.
                if (if (focusedChild != null) deactivateFocus(focusedChild, false, true) else true) {
                    activateFocusNode(node)
                } else {
                    result = false
                }
            }
        }
        // Refresh runs for node after every success, including the ordinal 0 and 2 cases that
        // changed nothing.
        if (result) {
            FocusEvents.refresh(node)
        }
        return result
    }

    /**
     * Direction 7 is passed through unchanged, and a null outcome from getFocusResult reads as
     * false.
     */
    @JvmStatic
    fun isFocusAllowed(node: FocusTarget): Boolean {
        return getFocusResult(node, 7) ?: false
    }

    /**
     * Runs computeFocusExit inside a focus transaction. It returns true when the outcome maps to
     * 2, null when it maps to 1 or 3, and tryMoveFocus's answer when it maps to 0.
     */
    @JvmStatic
    fun getFocusResult(node: FocusTarget, direction: Int): Boolean? {
        val transactions = AppKit.requireFocusTransactions(node)
        val cancelAction = FocusTargetCallback(node, 1)
        val result: Boolean?
        try {
            // An unfinished earlier transaction is cancelled before this one is marked ongoing, so
            // this one starts with no other transaction open.
            if (transactions.ongoing) {
                FocusTransactions.cancel(transactions)
            }
            transactions.ongoing = true
            (transactions.cancellationListeners as NodeVector).add(cancelAction)
            // ComposeHelpers.ordinalOf turns the integer code from computeFocusExit into the
            // outcome ordinal compared below.
            val outcome = ComposeHelpers.ordinalOf(computeFocusExit(node, direction))
            if (outcome != 0) {
                if (outcome != 1) {
                    if (outcome == 2) {
                        return true
                    }
                    if (outcome != 3) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                result = null
            } else {
                result = tryMoveFocus(node)
            }
        } finally {
            // Commit runs in finally, so the transaction closes on the early return of true and on
            // any exception.
            FocusTransactions.commit(transactions)
        }
        return result
    }

    /**
     * Makes requestChild focused beneath node. node must be requestChild's nearest focus-target
     * ancestor, or IllegalStateException is thrown. By node's ordinal: 0 activates the child and
     * makes node ActiveParent, 1 swaps the active child, and 2 refuses with false. Ordinal 3 first
     * has node's own parent accept node, recursively up the tree.
     */
    @JvmStatic
    fun requestChildFocus(node: FocusTarget, requestChild: FocusTarget): Boolean {
        val root = requestChild.node
        if (!root.isAttached) {
            throw IllegalStateException("visitAncestors called on an unattached node")
        }
        // Walks up the tree to the nearest focus target ancestor
        var current: UiNode? = root.parent
        var layoutNode: LayoutTreeNode? = NodeUtils.requireLayoutNode(requestChild)
        var found: UiNode? = null
        search@ while (layoutNode != null) {
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x400) != 0) {
                        var candidate: UiNode? = current
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is FocusTarget) {
                                found = candidate
                                break@search
                            }
                            if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                var delegate: UiNode? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<UiNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeUtils.popOrNull(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parentLayoutNode()
            current = if (layoutNode != null) layoutNode.nodes?.tail else null
        }
        // The comparison uses equals, and a null found, meaning no ancestor, also fails this
        // check.
        if (found != node) {
            throw IllegalStateException("Non child node cannot request focus.")
        }
        val ordinal = node.currentFocusState().ordinal
        val activeParent = FocusNodeState.ActiveParent
        var result = false
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw NoWhenBranchMatchedException()
                    }
                    val nodeRoot = node.node
                    if (!nodeRoot.isAttached) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    var ancestor: UiNode? = nodeRoot.parent
                    var ancestorLayout: LayoutTreeNode? = NodeUtils.requireLayoutNode(node)
                    var foundParent: UiNode? = null
                    parentSearch@ while (ancestorLayout != null) {
                        if ((ancestorLayout.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                            while (ancestor != null) {
                                if ((ancestor.kindSet and 0x400) != 0) {
                                    var candidate: UiNode? = ancestor
                                    var stack: NodeVector? = null
                                    while (candidate != null) {
                                        if (candidate is FocusTarget) {
                                            foundParent = candidate
                                            break@parentSearch
                                        }
                                        if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                            var delegate: UiNode? = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = NodeVector(arrayOfNulls<UiNode>(16))
                                                        }
                                                        if (candidate != null) {
                                                            stack.add(candidate)
                                                            candidate = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        candidate = NodeUtils.popOrNull(stack)
                                    }
                                }
                                ancestor = ancestor.parent
                            }
                        }
                        ancestorLayout = ancestorLayout.parentLayoutNode()
                        ancestor = if (ancestorLayout != null) ancestorLayout.nodes?.tail else null
                    }
                    val parent = foundParent as FocusTarget?
                    if (parent == null && (((NodeUtils.requireOwner(node) as ComposeHostView).getFocusOwner()
                                as androidx.compose.ui.focus.b).a.invoke(null, null) as Boolean)
                    ) {
                        // At the top of the tree, the same focus-owner check as in tryMoveFocus
                        // decides whether node can become ActiveParent directly.
                        activateFocusNode(requestChild)
                        node.updateFocusState(activeParent)
                        return true
                    }
                    // The recursion climbs: the parent accepts node first, which changes node's
                    // state, and only then does node take requestChild. node must end as
                    // ActiveParent or IllegalStateException is thrown, and the parent is refreshed
                    // on success.
                    if (parent != null && requestChildFocus(parent, node)) {
                        result = requestChildFocus(node, requestChild)
                        if (node.currentFocusState() != activeParent) {
                            throw IllegalStateException("Deactivated node is focused")
                        }
                        if (result) {
                            FocusEvents.refresh(parent)
                        }
                        return result
                    }
                    return result
                }
                return result
            }
            // Ordinal 1 requires an active child. If deactivating it with skip false and refresh
            // true fails, node keeps that child and false is returned.
            if (AppSupport.findActiveFocusChild(node) == null) {
                throw IllegalArgumentException("ActiveParent with no focused child")
            }
            val focusedChild = AppSupport.findActiveFocusChild(node)
            if (if (focusedChild != null) !deactivateFocus(focusedChild, false, true) else false) {
                return result
            }
            activateFocusNode(requestChild)
        } else {
            activateFocusNode(requestChild)
            node.updateFocusState(activeParent)
        }
        return true
    }

    /**
     * Clears focus from node, clearing its active chain first for ordinal 1, and returns whether
     * that succeeded. skip decides whether a node at ordinal 2 may be cleared.
     * isCausedByNonExistentFocusedItem decides whether FocusEvents.refresh runs after each change.
     */
    @JvmStatic
    fun deactivateFocus(node: FocusTarget, skip: Boolean, isCausedByNonExistentFocusedItem: Boolean): Boolean {
        val ordinal = node.currentFocusState().ordinal
        val inactive = FocusNodeState.Inactive
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Ordinal 2 is cleared only when skip is true, and the result is skip itself.
                // tryMoveFocus and requestChildFocus pass false, so through them such a node
                // blocks the change.
                if (ordinal == 2) {
                    if (skip) {
                        node.updateFocusState(inactive)
                        if (isCausedByNonExistentFocusedItem) {
                            FocusEvents.refresh(node)
                            return skip
                        }
                    }
                    return skip
                }
                // Ordinal 3 is left untouched and reports true.
                if (ordinal != 3) {
                    throw NoWhenBranchMatchedException()
                }
            } else {
                val focusedChild = AppSupport.findActiveFocusChild(node)
                // Children go first: if the active child refuses, node keeps its state and false
                // travels up. For example, node at ordinal 1 over a child at ordinal 2, with skip
                // false, returns false and changes nothing.
                if (if (focusedChild != null) !deactivateFocus(focusedChild, skip, isCausedByNonExistentFocusedItem) else false) {
                    return false
                }
                node.updateFocusState(inactive)
                if (isCausedByNonExistentFocusedItem) {
                    FocusEvents.refresh(node)
                }
            }
        } else {
            // In this method, ordinal 0 always ends Inactive.
            node.updateFocusState(inactive)
            if (isCausedByNonExistentFocusedItem) {
                FocusEvents.refresh(node)
            }
        }
        return true
    }
}
