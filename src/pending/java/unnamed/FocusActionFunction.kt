/*
 * Acts as a bound function reference whose invoke runs one of many receiver-specific actions
 * chosen by kind, casting the stored receiver to the type that action needs. Most kinds either
 * launch a coroutine in a view model's scope or update view-model state, often with compareAndSet
 * retry loops that reread the current value until the write lands. Kind 5 returns a
 * content-capture wrapper or null, and kind 7 returns whatever handleFocusRequest returns; the
 * other kinds return Unit. Kind 18 applies pending focus changes. It resolves queued properties
 * nodes to focus targets, settles queued event listeners, then refreshes and dispatches to the
 * collected targets, clearing each set in that order.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.Modifier
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.paystack.android.core.api.models.AccessCodeData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The constructor parameters are forwarded to FunctionReferenceImpl in a different order from how
 * they are declared here. kind is kept separately and is the only value invoke switches on; a
 * receiver of the wrong type fails with ClassCastException in the matching branch.
 */
class FocusActionFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function0<Any?> {
    /**
     * The result is typed Any? because kind 5 can return a ContentCaptureWrapper or null and kind
     * 7 passes through handleFocusRequest's result; all other branches yield Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val viewModel = receiver as LaunchedWorkViewModel
            // Starts LaunchedWorkBlock in the view model's scope and returns at once without
            // waiting for it.
            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, LaunchedWorkBlock(viewModel, null), 3)
            Unit
        }
        1 -> {
            val viewModel = receiver as EventsViewModel
            viewModel.resetDateFilter()
            Unit
        }
        2 -> {
            val viewModel = receiver as SearchPackagesViewModel
            // Adds one night by copying the current filter state. This goes through updateState
            // rather than a compareAndSet loop, so there is no retry here.
            viewModel
                ._searchFiltersState
                .updateState(null, (viewModel._searchFiltersState.value as PackagesFiltersBaseState).copy(nights = (viewModel._searchFiltersState.value as PackagesFiltersBaseState).nights + 1))
            Unit
        }
        3 -> {
            val viewModel = receiver as SearchPackagesViewModel
            // Decrements only while nights is positive, so this path stops at zero: 1 becomes 0,
            // and 0 stays 0.
            if ((viewModel._searchFiltersState.value as PackagesFiltersBaseState).nights > 0) {
                viewModel
                    ._searchFiltersState
                    .updateState(null, (viewModel._searchFiltersState.value as PackagesFiltersBaseState).copy(nights = (viewModel._searchFiltersState.value as PackagesFiltersBaseState).nights - 1))
            }
            Unit
        }
        4 -> {
            val viewModel = receiver as SearchPackagesViewModel
            val filters = viewModel._searchFiltersState
            // Rebuilds the guest-room list with the flag cleared on every room, then stores the
            // copy as the new filter state. The original PackageItemModel objects are passed to
            // withFlag rather than edited here.
            val rooms = (filters.value as PackagesFiltersBaseState).guestRoomStates as Iterable<PackageItemModel>
            // Initial capacity comes from sizeOrDefault, with 10 as the fallback.
            val resetRooms = ArrayList<PackageItemModel>(CollectionUtils.sizeOrDefault(rooms, 10))
            for (room in rooms) {
                resetRooms.add(PackageItemModel.withFlag(room, false))
            }
            val copiedRooms = CollectionConversions.toArrayList(resetRooms)
            filters.updateState(null, (filters.value as PackagesFiltersBaseState).copy(guestRoomStates = copiedRooms))
            Unit
        }
        5 -> {
            val view = receiver as View
            val sdk = Build.VERSION.SDK_INT
            // On API 30 and above, content-capture importance 1 is set on the view before any
            // session is looked up.
            if (sdk >= 30) {
                ContentCaptureEnabler.setImportance(view, 1)
            }
            // Below API 29 the branch returns null. On 29 and above it returns a wrapper around
            // the view's session, or null when sessionOf yields no session.
            if (sdk >= 29) {
                val session: ContentCaptureSession? = ContentCaptureSessionFactory.sessionOf(view)
                session?.let {
                    ContentCaptureWrapper(it, view)
                }
            } else {
                null
            }
        }
        6 -> {
            val holder = receiver as ComposeHostView
            // Focus is cleared only when the view or one of its descendants holds it, so an
            // unfocused view is left untouched.
            if (holder.isFocused || holder.hasFocus()) holder.clearFocus()
            Unit
        }
        7 -> (receiver as ComposeHostView).handleFocusRequest()
        8 -> {
            val viewModel = receiver as TransactionAccessViewModel2
            // Starts FocusOwnerUpdateBlock in the view model's scope without waiting for it.
            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, FocusOwnerUpdateBlock(viewModel, null), 3)
            Unit
        }
        9 -> {
            val viewModel = receiver as TransactionAccessViewModel2
            // The new flag is the negation of showTestCards read from uiState.source. It is
            // computed once before the loop, so every retry writes the same value: true becomes
            // false and false becomes true.
            val enabled = !((viewModel.uiState.source as StateCell).value as TransactionAccessState).showTestCards
            // Rereads mutableUiState until compareAndSet succeeds, keeping every other field of
            // the current state.
            do {
                val state = viewModel.mutableUiState
                val current = state.value
            } while (!state.compareAndSet(current, (current as TransactionAccessState).copy(showTestCards = enabled)))
            Unit
        }
        10 -> {
            val uiState = (receiver as TransactionViewModel).uiState
            do {
                val current = uiState.value
            } while (!uiState.compareAndSet(current, EmptyCartUpdate))
            Unit
        }
        11 -> {
            val viewModel = receiver as CardExpiryViewModel
            // Starts LoadingTimeoutCoroutine in the view model's scope without waiting for it.
            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, LoadingTimeoutCoroutine(viewModel, null), 3)
            Unit
        }
        12 -> {
            val eventsState = (receiver as CartViewModel).eventsState
            // Adds one adult, retrying until compareAndSet accepts the copied state.
            do {
                val current = eventsState.value
            } while (!eventsState.compareAndSet(current, (current as CartState).copy(adults = (eventsState.value as CartState).adults + 1)))
            Unit
        }
        13 -> {
            val viewModel = receiver as CartViewModel
            val eventsState = viewModel.eventsState
            // The zero check runs once before the loop, so a count of 0 is left as it is and 1
            // becomes 0.
            if ((eventsState.value as CartState).adults != 0) {
                do {
                    val current = eventsState.value
                } while (!eventsState.compareAndSet(current, (current as CartState).copy(adults = (eventsState.value as CartState).adults - 1)))
            }
            Unit
        }
        14 -> {
            val eventsState = (receiver as CartViewModel).eventsState
            // Adds one child, with the same compareAndSet retry as the adult counter.
            do {
                val current = eventsState.value
            } while (!eventsState.compareAndSet(current, (current as CartState).copy(children = (eventsState.value as CartState).children + 1)))
            Unit
        }
        15 -> {
            val viewModel = receiver as CartViewModel
            val eventsState = viewModel.eventsState
            // Children are decremented only from a nonzero count, checked once before the retry
            // loop.
            if ((eventsState.value as CartState).children != 0) {
                do {
                    val current = eventsState.value
                } while (!eventsState.compareAndSet(current, (current as CartState).copy(children = (eventsState.value as CartState).children - 1)))
            }
            Unit
        }
        16 -> {
            val eventsState = (receiver as CartViewModel).eventsState
            // Adds one infant, with the same compareAndSet retry as the other counters.
            do {
                val current = eventsState.value
            } while (!eventsState.compareAndSet(current, (current as CartState).copy(infants = (eventsState.value as CartState).infants + 1)))
            Unit
        }
        17 -> {
            val viewModel = receiver as CartViewModel
            val eventsState = viewModel.eventsState
            // Infants are decremented only from a nonzero count, checked once before the retry
            // loop.
            if ((eventsState.value as CartState).infants != 0) {
                do {
                    val current = eventsState.value
                } while (!eventsState.compareAndSet(current, (current as CartState).copy(infants = (eventsState.value as CartState).infants - 1)))
            }
            Unit
        }
        18 -> {
            // Applies the manager's pending focus work in three passes. Properties nodes are
            // resolved to the focus targets on or below them. Event listeners then either get an
            // event now or hand their target to the third pass. Finally each collected target is
            // refreshed, and an event is dispatched to it if needed. Each set is cleared after its
            // pass, onChangesApplied runs, and then all three sets must be empty.
            val manager = receiver as FocusTransactionManager
            val propertiesNodes = manager.focusPropertiesNodes
            val propertiesElements = propertiesNodes.elements
            val propertiesMetadata = propertiesNodes.metadata
            // The index of the last metadata group to scan. An empty metadata array of size 1
            // gives -1, so the whole scan is skipped.
            val propertiesLast = propertiesMetadata.size - 2
            val targets = manager.focusTargetNodes
            // Walks the used slots of the hash set: a metadata byte below 0x80 marks a filled slot.
            // Kind bit 0x400 marks focus target nodes.
            if (propertiesLast >= 0) {
                var group = 0
                while (true) {
                    var slots = propertiesMetadata[group]
                    // Skips a whole 8-slot group when its metadata word shows no slot in use;
                    // otherwise each slot is tested individually below.
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        // Every group before the last scans 8 slots and the last group scans 7.
                        // For example, with propertiesLast 2, groups 0 and 1 give count 8, and
                        // group 2 gives (0).inv() ushr 31 = 1, so count is 7.
                        val count = 8 - ((group - propertiesLast).inv() ushr 31)
                        for (index in 0 until count) {
                            if ((slots and 0xffL) < 128L) {
                                // The element for slot index of group group sits at group * 8 +
                                // index in the elements array.
                                val entry = (propertiesElements[(group shl 3) + index] as FocusPropertiesHolder) as Modifier.Node
                                val self = entry.node
                                // Detached properties nodes are skipped entirely. For attached
                                // ones, the node itself and its delegates are searched first, then
                                // its descendants.
                                if (self.isAttached) {
                                    var current: Modifier.Node? = self
                                    var stack: GrowableVector? = null
                                    while (current != null) {
                                        // A FocusTargetItem is collected directly. For a
                                        // delegating node, only delegates carrying the 0x400 kind
                                        // bit are followed.
                                        if (current is FocusTargetItem) {
                                            targets.add(current)
                                        } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                            var delegate = current.firstDelegate
                                            var matched = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    // With exactly one matching delegate the walk moves
                                                    // straight to it. A second match moves the pending
                                                    // node and each further match onto the stack so that
                                                    // all of them are visited later.
                                                    if (++matched == 1) {
                                                        current = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = GrowableVector(arrayOfNulls<Modifier.Node>(16))
                                                        }
                                                        if (current != null) {
                                                            stack.add(current)
                                                            current = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            // A single match continues the walk with that
                                            // delegate; zero or several matches fall through and
                                            // pop the next node to visit.
                                            if (matched == 1) {
                                                continue
                                            }
                                        }
                                        // A null stack or an empty one ends the walk over this
                                        // node and its delegates.
                                        current = NodeTraversal.popOrNull(stack)
                                    }
                                    val root = entry.node
                                    if (!root.isAttached) {
                                        throw IllegalStateException("visitChildren called on an unattached node")
                                    }
                                    // The descendant walk is an explicit stack of branches,
                                    // processed last in, first out.
                                    val branches = GrowableVector(arrayOfNulls<Modifier.Node>(16))
                                    val firstChild = root.child
                                    // With no direct child, NodeTraversal.addChildren seeds the
                                    // stack from the root instead of a single child.
                                    if (firstChild == null) {
                                        NodeTraversal.addChildren(branches, root)
                                    } else {
                                        branches.add(firstChild)
                                    }
                                    while (branches.isNotEmpty()) {
                                        var branch: Modifier.Node? = branches.removeAt(branches.size - 1) as Modifier.Node
                                        // A branch whose aggregated child kinds lack the
                                        // focus-target bit is not scanned along its own child
                                        // chain; only addChildren is called on it before moving
                                        // on.
                                        if ((branch.aggregateChildKindSet and 0x400) == 0) {
                                            NodeTraversal.addChildren(branches, branch)
                                            continue
                                        }
                                        // Follows the child chain until the first node carrying
                                        // the focus-target bit. That node and its delegates are
                                        // handled as above, and the break stops the chain there,
                                        // so deeper nodes in the same chain are not visited.
                                        while (branch != null) {
                                            if ((branch.kindSet and 0x400) != 0) {
                                                var nested: GrowableVector? = null
                                                while (branch != null) {
                                                    if (branch is FocusTargetItem) {
                                                        targets.add(branch)
                                                    } else if ((branch.kindSet and 0x400) != 0 && branch is DelegatingNode) {
                                                        var delegate = branch.firstDelegate
                                                        var matched = 0
                                                        while (delegate != null) {
                                                            if ((delegate.kindSet and 0x400) != 0) {
                                                                if (++matched == 1) {
                                                                    branch = delegate
                                                                } else {
                                                                    if (nested == null) {
                                                                        nested = GrowableVector(arrayOfNulls<Modifier.Node>(16))
                                                                    }
                                                                    if (branch != null) {
                                                                        nested.add(branch)
                                                                        branch = null
                                                                    }
                                                                    nested.add(delegate)
                                                                }
                                                            }
                                                            delegate = delegate.child
                                                        }
                                                        if (matched == 1) {
                                                            continue
                                                        }
                                                    }
                                                    branch = NodeTraversal.popOrNull(nested)
                                                }
                                                break
                                            }
                                            branch = branch.child
                                        }
                                    }
                                }
                            }
                            // Shifts the next slot's metadata byte into the low 8 bits for the
                            // check above.
                            slots = slots shr 8
                        }
                        // A group that scanned fewer than 8 slots is the last one, so the loop
                        // ends there.
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == propertiesLast) {
                        break
                    }
                    group++
                }
            }
            // Clears the properties set once every entry has been resolved; the final check below
            // expects it to stay empty.
            propertiesNodes.clear()
            val eventNodes = manager.focusEventNodes
            val eventElements = eventNodes.elements
            val eventMetadata = eventNodes.metadata
            val eventLast = eventMetadata.size - 2
            val eventTargets = manager.targetsWithEvents
            if (eventLast >= 0) {
                var group = 0
                while (true) {
                    var slots = eventMetadata[group]
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        val count = 8 - ((group - eventLast).inv() ushr 31)
                        for (index in 0 until count) {
                            if ((slots and 0xffL) < 128L) {
                                // Each queued listener is also the Modifier.Node that is walked. A
                                // detached listener gets an Inactive event straight away and is
                                // not searched.
                                val listener = eventElements[(group shl 3) + index] as FocusEventListenerNode
                                val entry = listener as Modifier.Node
                                val self = entry.node
                                val attached = self.isAttached
                                val inactive = FocusStatus.Inactive
                                if (!attached) {
                                    listener.onFocusEvent(inactive)
                                } else {
                                    // hasMultipleTargets becomes true once a second target is
                                    // found. needsEvent is cleared as soon as any found target is
                                    // already in targets, because the third pass will dispatch to
                                    // that target.
                                    var hasMultipleTargets = false
                                    var needsEvent = true
                                    var lastTarget: FocusTargetItem? = null
                                    var stack: GrowableVector? = null
                                    var current: Modifier.Node? = self
                                    while (current != null) {
                                        if (current is FocusTargetItem) {
                                            val target = current
                                            if (lastTarget != null) {
                                                hasMultipleTargets = true
                                            }
                                            // The target goes into eventTargets so that the third
                                            // pass dispatches to it even when its focus state does
                                            // not change.
                                            if (targets.contains(target)) {
                                                eventTargets.add(target)
                                                needsEvent = false
                                            }
                                            lastTarget = target
                                        } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                            var delegate = current.firstDelegate
                                            var matched = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++matched == 1) {
                                                        current = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = GrowableVector(arrayOfNulls<Modifier.Node>(16))
                                                        }
                                                        if (current != null) {
                                                            stack.add(current)
                                                            current = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (matched == 1) {
                                                continue
                                            }
                                        }
                                        current = NodeTraversal.popOrNull(stack)
                                    }
                                    // The descendant search below mirrors the one in the
                                    // properties pass, but records targets for this listener
                                    // instead of adding them to targets.
                                    val root = entry.node
                                    if (!root.isAttached) {
                                        throw IllegalStateException("visitChildren called on an unattached node")
                                    }
                                    val branches = GrowableVector(arrayOfNulls<Modifier.Node>(16))
                                    val firstChild = root.child
                                    if (firstChild == null) {
                                        NodeTraversal.addChildren(branches, root)
                                    } else {
                                        branches.add(firstChild)
                                    }
                                    while (branches.isNotEmpty()) {
                                        var branch: Modifier.Node? = branches.removeAt(branches.size - 1) as Modifier.Node
                                        if ((branch.aggregateChildKindSet and 0x400) == 0) {
                                            NodeTraversal.addChildren(branches, branch)
                                        } else {
                                            while (branch != null) {
                                                if ((branch.kindSet and 0x400) != 0) {
                                                    var nested: GrowableVector? = null
                                                    while (branch != null) {
                                                        if (branch is FocusTargetItem) {
                                                            val target = branch
                                                            if (lastTarget != null) {
                                                                hasMultipleTargets = true
                                                            }
                                                            if (targets.contains(target)) {
                                                                eventTargets.add(target)
                                                                needsEvent = false
                                                            }
                                                            lastTarget = target
                                                        } else if ((branch.kindSet and 0x400) != 0 && branch is DelegatingNode) {
                                                            var delegate = branch.firstDelegate
                                                            var matched = 0
                                                            while (delegate != null) {
                                                                if ((delegate.kindSet and 0x400) != 0) {
                                                                    if (++matched == 1) {
                                                                        branch = delegate
                                                                    } else {
                                                                        if (nested == null) {
                                                                            nested = GrowableVector(arrayOfNulls<Modifier.Node>(16))
                                                                        }
                                                                        if (branch != null) {
                                                                            nested.add(branch)
                                                                            branch = null
                                                                        }
                                                                        nested.add(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.child
                                                            }
                                                            if (matched == 1) {
                                                                continue
                                                            }
                                                        }
                                                        branch = NodeTraversal.popOrNull(nested)
                                                    }
                                                    break
                                                }
                                                branch = branch.child
                                            }
                                        }
                                    }
                                    // Only listeners with no already-queued target get an event
                                    // here. Several targets produce a combined state, a single
                                    // target gives that target's current state, and no target at
                                    // all gives Inactive.
                                    if (needsEvent) {
                                        listener.onFocusEvent(
                                            if (hasMultipleTargets) FocusEventUtils.combinedFocusState(listener)
                                            else if (lastTarget != null) lastTarget.currentFocusState()
                                            else inactive
                                        )
                                    }
                                }
                            }
                            slots = slots shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == eventLast) {
                        break
                    }
                    group++
                }
            }
            // Clears the event set after every listener has been handled.
            eventNodes.clear()
            // Third pass: each attached collected target has its state refreshed. Events are
            // dispatched when the state changed, for example from Inactive to Active, or when a
            // listener deferred to it through eventTargets. Detached targets are skipped.
            val targetElements = targets.elements
            val targetMetadata = targets.metadata
            val targetLast = targetMetadata.size - 2
            if (targetLast >= 0) {
                var group = 0
                while (true) {
                    var slots = targetMetadata[group]
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        val count = 8 - ((group - targetLast).inv() ushr 31)
                        for (index in 0 until count) {
                            if ((slots and 0xffL) < 128L) {
                                val target = targetElements[(group shl 3) + index] as FocusTargetItem
                                if (target.isAttached) {
                                    val previous = target.currentFocusState()
                                    target.refreshFocusState()
                                    if (previous != target.currentFocusState() || eventTargets.contains(target)) {
                                        FocusEventUtils.dispatchFocusEvents(target)
                                    }
                                }
                            }
                            slots = slots shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == targetLast) {
                        break
                    }
                    group++
                }
            }
            // Both target sets are cleared before the callback, so each set starts empty for the
            // next round.
            targets.clear()
            eventTargets.clear()
            manager.onChangesApplied.invoke()
            // All three sets were cleared above, so these checks fail only if nodes were added
            // after the clears, for example during onChangesApplied.
            if (!propertiesNodes.isEmpty()) {
                Failures.throwIllegalState("Unprocessed FocusProperties nodes")
            }
            if (!eventNodes.isEmpty()) {
                Failures.throwIllegalState("Unprocessed FocusEvent nodes")
            }
            if (!targets.isEmpty()) {
                Failures.throwIllegalState("Unprocessed FocusTarget nodes")
            }
            Unit
        }
        19 -> {
            // c is invoked only when f reports an Inactive focus state; otherwise nothing happens.
            val owner = receiver as androidx.compose.ui.focus.b
            if (owner.f.currentFocusState() == FocusStatus.Inactive) {
                owner.c.invoke()
            }
            Unit
        }
        // Calls invalidate on the receiver and returns Unit.
        20 -> {
            (receiver as CursorRowMapper).invalidate()
            Unit
        }
        21 -> {
            val viewModel = receiver as PaystackPaymentViewModel
            // Resets the payment screen state to EmptyFormState through updateState, without a
            // retry loop.
            viewModel.uiState.updateState(null, EmptyFormState)
            Unit
        }
        22 -> {
            val viewModel = receiver as PaystackPaymentViewModel
            viewModel.pollStatus()
            Unit
        }
        23 -> {
            val viewModel = receiver as PaystackPaymentViewModel
            viewModel.resetForm()
            Unit
        }
        24 -> {
            val viewModel = receiver as PaystackPaymentViewModel
            // canPay is set to false before RetryingSyncLambda starts on countdownDispatcher, so
            // the flag is already off while that coroutine runs.
            viewModel.canPay.updateState(null, false)
            CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.countdownDispatcher, null, RetryingSyncLambda(viewModel, null), 2)
            Unit
        }
        25 -> {
            val viewModel = receiver as PaystackPaymentViewModel
            // isVisible is set to false before TimedCollectLambda starts on countdownDispatcher.
            viewModel.isVisible.updateState(null, false)
            CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.countdownDispatcher, null, TimedCollectLambda(viewModel, null), 2)
            Unit
        }
        26 -> {
            val viewModel = receiver as PaystackPaymentViewModel
            val accessCode: AccessCodeData = viewModel.accessCodeData
            // Builds the offline-details state from the access code's formatted values plus the
            // current phone number and reference; both are cast to String when read.
            viewModel.uiState.updateState(null, ShowOfflineDetailsWithAmount(AccessCodeParser.format(accessCode.T, accessCode.V), viewModel.phoneNumber.value as String, viewModel.reference.value as String))
            Unit
        }
        27 -> {
            val viewModel = receiver as PaystackPaymentViewModel
            val formState = viewModel.formState
            // Marks the form as processing before validating, retrying until compareAndSet
            // succeeds.
            do {
                val current = formState.value
            } while (!formState.compareAndSet(current, (current as PhoneFormState).copy(isProcessing = true)))
            val state = formState.value as PhoneFormState
            // The number must fully match the regex of the option chosen by findMatchingOption;
            // otherwise processing is cleared and formattedPhoneNumber keeps its previous value.
            if (state.findMatchingOption().regexPattern.toRegex().matches(state.phoneNumber)) {
                // Everything before the last 9 characters is treated as the prefix and replaced
                // with +254 when it differs. For example, 0712345678 gives prefix 0 and becomes
                // +254712345678, 254712345678 gives 254 and the same result, and 712345678 gives
                // an empty prefix, so +254 is inserted at the front.
                val prefix = (formState.value as PhoneFormState).phoneNumber.take((formState.value as PhoneFormState).phoneNumber.length - 9)
                val formattedNumber = if (prefix != "+254") {
                    (formState.value as PhoneFormState).phoneNumber.replaceRange(0..prefix.length - 1, "+254")
                } else {
                    (formState.value as PhoneFormState).phoneNumber
                }
                // Only a 13-character result is stored as formattedPhoneNumber. Any other length
                // just clears processing and leaves the earlier value in place.
                if (formattedNumber.length == 13) {
                    do {
                        val current = formState.value
                    } while (!formState.compareAndSet(current, (current as PhoneFormState).copy(formattedPhoneNumber = formattedNumber, isProcessing = false)))
                } else {
                    do {
                        val current = formState.value
                    } while (!formState.compareAndSet(current, (current as PhoneFormState).copy(isProcessing = false)))
                }
            } else {
                do {
                    val current = formState.value
                } while (!formState.compareAndSet(current, (current as PhoneFormState).copy(isProcessing = false)))
            }
            // The prompt is hidden first. Then whatever formattedPhoneNumber holds is submitted
            // with the provider; that is the previous value when validation or the length check
            // did not update it.
            viewModel.isPromptShown.updateState(null, false)
            viewModel.submitPhoneNumber((formState.value as PhoneFormState).formattedPhoneNumber, viewModel.provider)
            Unit
        }
        28 -> {
            val viewModel = receiver as PaystackPaymentViewModel
            // Kind 28 and every kind not matched above end the same way, calling onMpesaOffline on
            // the payment view model.
            viewModel.onMpesaOffline()
            Unit
        }
        else -> {
            val viewModel = receiver as PaystackPaymentViewModel
            viewModel.onMpesaOffline()
            Unit
        }
    }
}
