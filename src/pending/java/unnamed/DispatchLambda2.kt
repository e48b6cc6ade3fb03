/*
 * Turns one stored target and a kind number into a no-argument action: invoke casts the target to
 * the type that kind expects and either calls it and returns Unit, or returns a computed value
 * such as a renderer, a state, an SQLite helper, an input service or a focus result. A kind paired
 * with the wrong target type fails at the cast. Several kinds share a body (3, 13 and 14; 4 and 5;
 * 17 and 27), and any kind outside 0 to 28 sends TextSpecValue to a ValueSink.
 */
package unnamed

import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.trips.HostBookingsTripItem

/**
 * target may be null only for kinds 11 and 12, which skip their action then; every other kind
 * casts it to a non-null type and fails on null.
 */
class DispatchLambda2(
    val target: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> DrawableResourceRenderer(target as RenderSource, 1)
            // Kind 1 runs the scheduler and always reports true.
            1 -> {
                (target as DeferredCallbackScheduler)()
                true
            }
            // Resolves the panel's swipe state against the standard anchor and returns that
            // result.
            2 -> SlidePanelState.swipeStateOf(target as SlidePanelState).resolve(PanelAnchor.standard)
            3 -> {
                (target as FallbackCallbackWrapper)()
                Unit
            }
            4 -> {
                (target as ClickAction)()
                Unit
            }
            5 -> {
                (target as ClickAction)()
                Unit
            }
            6 -> {
                (target as StartExpressionLambda3)()
                Unit
            }
            7 -> {
                (target as Proxy)()
                Unit
            }
            // Finds the first FocusableNode reachable from the host's node, then asks it to take
            // focus directly if its properties allow, or otherwise runs a focus search with
            // direction code 7 and the shared enter handler; returns false when no such node
            // exists.
            8 -> {
                val host: UiNode = target as FocusHostNode
                // current walks the node and its delegate chain; pending collects delegates when a
                // node has more than one carrying the 0x400 bit, so the others are visited after
                // the current branch.
                var current: UiNode? = host.node
                var pending: NodeVector? = null
                var match: FocusableNode? = null
                // Looks at the node and its delegates first; without one, walks the attached children depth-first.
                search@ while (true) {
                    val node = current
                    if (node == null) {
                        val root = host.node
                        // The child walk needs an attached root; an unattached one throws instead
                        // of returning false.
                        if (!root.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // The stack starts with the root's direct child, or with the children
                        // NodeTraversal adds when it has none.
                        val stack = NodeVector(arrayOfNulls<UiNode>(16))
                        val firstChild = root.child
                        if (firstChild == null) {
                            NodeTraversal.addChildren(stack, root)
                        } else {
                            stack.add(firstChild)
                        }
                        while (stack.isNotEmpty()) {
                            var child: UiNode? = stack.removeAt(stack.size - 1) as UiNode
                            // A subtree whose aggregate kind set lacks the 0x400 bit holds no
                            // candidate, so its chain is skipped and only its children are queued.
                            if ((child.aggregateChildKindSet and 0x400) == 0) {
                                NodeTraversal.addChildren(stack, child)
                                continue
                            }
                            // Walks down the child chain to the first node carrying the 0x400 bit,
                            // then expands its delegates the same way as the top-level loop; the
                            // first FocusableNode found ends the whole search.
                            while (child != null) {
                                if ((child.kindSet and 0x400) != 0) {
                                    var branches: NodeVector? = null
                                    while (child != null) {
                                        if (child is FocusableNode) {
                                            match = child
                                            break@search
                                        }
                                        if ((child.kindSet and 0x400) != 0 && child is DelegatingNode) {
                                            var delegate = child.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        child = delegate
                                                    } else {
                                                        if (branches == null) {
                                                            branches = NodeVector(arrayOfNulls<UiNode>(16))
                                                        }
                                                        if (child != null) {
                                                            branches.add(child)
                                                            child = null
                                                        }
                                                        branches.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        child = NodeTraversal.pop(branches)
                                    }
                                    // A marked chain that yields no match ends here, and the next
                                    // stacked subtree is tried.
                                    break
                                }
                                child = child.child
                            }
                        }
                        // Only reached when the stack empties without a match, so match stays
                        // null.
                        break@search
                    }
                    // A non-focusable node with exactly one marked delegate continues with that
                    // delegate; with several, all go to pending and the next is popped; with none,
                    // pending is popped, and a null pop falls through to the subtree walk. For
                    // delegates A (marked), B (unmarked), C (marked): count reaches 2 at C, so A
                    // and C are stacked and current becomes null before the pop.
                    if (node !is FocusableNode) {
                        if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                            var delegate = node.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (pending == null) {
                                            pending = NodeVector(arrayOfNulls<UiNode>(16))
                                        }
                                        if (current != null) {
                                            pending.add(current)
                                            current = null
                                        }
                                        pending.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue@search
                            }
                        }
                        current = NodeTraversal.pop(pending)
                        continue@search
                    }
                    match = node
                    break@search
                }
                val found = match
                // Finding no focusable node yields false rather than a focus request.
                if (found == null) {
                    false
                } else if (found.properties().canFocus) {
                    FocusRequestUtils.request(found)
                } else {
                    FocusSearchUtils.search(found, 7, SharedLambdas.focusEnterHandler)
                }
            }
            // Builds a new SQLiteOpenHelper from the holder's application, name and callback,
            // passing a RefHolder whose value is cleared to null, and applies the holder's
            // write-ahead logging setting before returning the helper.
            9 -> {
                val holder = target as SqliteHelperHolder
                val ref = RefHolder(14)
                ref.value = null
                val helper: SQLiteOpenHelper =
                    AppSqliteOpenHelper(holder.application, holder.name, ref, holder.callback)
                helper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled)
                helper
            }
            10 -> (target as ExperienceLocalSource).database.experiencesDao().getAllLocalExperiences()
            11 -> {
                // Kinds 11 and 12 do nothing on a null target; kind 12 also needs a non-null _id
                // before notifying.
                val item = target as HostBookingsTripItem?
                if (item != null) {
                    TripActions.onBookingSelected(item)
                }
                Unit
            }
            12 -> {
                val details = target as UserDetails?
                if (details != null) {
                    val id = details._id
                    if (id != null) {
                        SharedLambdas.onUserSelected(id)
                    }
                }
                Unit
            }
            13 -> {
                (target as FallbackCallbackWrapper)()
                Unit
            }
            14 -> {
                (target as FallbackCallbackWrapper)()
                Unit
            }
            15 -> {
                (target as ActionChainScope)()
                Unit
            }
            16 -> {
                (target as PayNowViewModel).cancelTimer()
                Unit
            }
            17 -> {
                (target as DismissAction)()
                Unit
            }
            18 -> ScopeContexts.lookup((target as CoroutineScope).scopeContext())
            // Kinds 19 and 20 fetch the InputMethodManager from the context of the holder's view;
            // the cast fails if the service lookup returns null.
            19 -> ((target as ViewInputHost).view as View).context.getSystemService("input_method") as InputMethodManager
            20 -> ((target as TextInputHost).view as View).context.getSystemService("input_method") as InputMethodManager
            21 -> {
                // Requests child relayout on the measure pass and, when a lookahead pass exists,
                // on that pass too.
                val layoutState = (target as LayoutTreeNode).layoutState()
                layoutState.measurePass.childrenRelayoutRequested = true
                val lookahead = layoutState.lookaheadPass
                if (lookahead != null) {
                    lookahead.childrenRelayoutRequested = true
                }
                Unit
            }
            22 -> {
                // Places a node's children in four passes over freshly read children() lists:
                // reset each child's place order and placement, clear alignment usage, place, then
                // compare orders and record alignment usage.
                val measurePass = target as MeasurePass
                val layoutState = measurePass.layoutState
                layoutState.nextChildPlaceOrder = 0
                // Remember the previous place order of every child before placing them again.
                val resetChildren = layoutState.layoutNode.children()
                val resetCount = resetChildren.size
                // previousPlaceOrder keeps the old order for the comparison after placement;
                // Int.MAX_VALUE marks a child as not yet placed in this pass.
                if (resetCount > 0) {
                    val items = resetChildren.content
                    var index = 0
                    do {
                        val childPass = (items[index] as LayoutTreeNode).measurePass()
                        childPass.previousPlaceOrder = childPass.placeOrder
                        childPass.placeOrder = Int.MAX_VALUE
                        childPass.isPlaced = false
                        if (childPass.usageState == 2) {
                            childPass.usageState = 3
                        }
                    } while (++index < resetCount)
                }
                val stateAfterReset = measurePass.layoutState
                val flagChildren = stateAfterReset.layoutNode.children()
                val flagCount = flagChildren.size
                // usedByParent starts false before placement and is copied into
                // previousUsedByParent afterwards, so the copy holds only what this placement set.
                if (flagCount > 0) {
                    val items = flagChildren.content
                    var index = 0
                    do {
                        (items[index] as LayoutTreeNode).layoutState().measurePass.alignmentFlags.usedByParent = false
                    } while (++index < flagCount)
                }
                // Places the children through the inner coordinator's measure result; the loops
                // below read the orders and flags this call changed.
                measurePass.innerCoordinator().measureResult().placeChildren()
                val parent = stateAfterReset.layoutNode
                // Children whose place order changed invalidate the parent's drawing order.
                val placedChildren = parent.children()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val items = placedChildren.content
                    var index = 0
                    do {
                        val child = items[index] as LayoutTreeNode
                        // Any order change, including a child not placed this time, invalidates
                        // the parent's child order and layer. A child placed 2nd before and 3rd
                        // now triggers both; one still at Int.MAX_VALUE is also marked not placed
                        // with its subtree.
                        if (child.measurePass().previousPlaceOrder != child.placeOrder()) {
                            parent.invalidateChildOrder()
                            parent.invalidateLayer()
                            if (child.placeOrder() == Int.MAX_VALUE) {
                                child.measurePass().markSubtreeNotPlaced()
                            }
                        }
                    } while (++index < placedCount)
                }
                val finalChildren = parent.children()
                val finalCount = finalChildren.size
                if (finalCount > 0) {
                    val items = finalChildren.content
                    var index = 0
                    do {
                        val flags = (items[index] as LayoutTreeNode).layoutState().measurePass.alignmentFlags
                        flags.previousUsedByParent = flags.usedByParent
                    } while (++index < finalCount)
                }
                Unit
            }
            23 -> {
                val layoutState = target as NodeLayoutState
                // Re-measures the outer coordinator with the last constraints stored on the layout
                // state.
                layoutState.outerCoordinator().measure(layoutState.lastConstraints)
                Unit
            }
            24 -> {
                val snapInfo = target as ListSnapInfo
                // The last visible item whose offset has not passed its snap offset.
                var current: Any? = null
                // Each qualifying item overwrites current, so the last one in visible order wins,
                // and null is returned when none qualifies. With offsets 0, 40 and 120 and a snap
                // offset of 50 for each item, the item at 40 is returned.
                for (element in (snapInfo.listState.layoutInfo().visibleItems as Iterable<*>).asSequence().map(SnapItemMapper)) {
                    val item = element as SnapItemInfo
                    if ((item.layoutItem as ListItemLayout).offset <= (snapInfo.snapOffsetForItem(snapInfo, item) as Number).toInt()) {
                        current = element
                    }
                }
                current as SnapItemInfo?
            }
            25 -> BoundedState(target as StateSource, DefaultPolicy)
            // Creates a BaseInputConnection on the holder's view with fullEditor set to false.
            26 -> BaseInputConnection((target as ConnectionViewHolder).view, false)
            27 -> {
                (target as DismissAction)()
                Unit
            }
            28 -> {
                (target as ContentCallback)()
                Unit
            }
            else -> {
                (target as ValueSink)(TextSpecValue)
                Unit
            }
        }
}
