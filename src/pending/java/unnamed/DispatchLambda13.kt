/*
 * One no-argument function object serves many unrelated callbacks: kind picks a branch and target
 * is cast to the type that branch needs. Kinds 0 to 28 each have their own branch, and every other
 * value falls through to the popup-layout check at the end. Many branches just invoke a callback
 * and return Unit, while others compute and return a value such as an offset, a count, a
 * descriptor or a grouped map. A target that does not match its kind fails with a
 * ClassCastException when invoke runs, not when the object is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import kotlin.jvm.internal.Lambda

class DispatchLambda13(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as ValueProvider).invoke()
            1 -> (target as ValueFactory).invoke()
            // Yields a Float offset only when currentValue is above thresholdValue and either the
            // mode is not 1 or enabled is true; otherwise it yields null. For example, current 7,
            // threshold 3 and mode 0 give offsetDelta() + 7.
            2 -> {
                val scrollState = target as LazyListState
                val current = scrollState.currentValue.intValue()
                val threshold = scrollState.thresholdValue.intValue()
                var offset: Float? = null
                if (current > threshold && ((scrollState.info.value as ScrollInfo).mode != 1 || scrollState.enabled.value as Boolean)) {
                    val latest = scrollState.currentValue.intValue()
                    offset = (scrollState.offsetDelta() + latest).toFloat()
                }
                offset
            }
            3 -> {
                (target as () -> Unit).invoke()
                Unit
            }
            4 -> {
                (target as MessagingViewModel).searchUsers("")
                Unit
            }
            5 -> ((target as MutableState<*>).value as ChatItemsState).messages.size
            6 -> {
                (target as HandledCallback).invoke()
                true
            }
            7 -> NodeHolder.nodeOf(target as NodeHolder).lookup(NodeKeys.key)
            // Flushes pending invalidations. scheduled is cleared first, then two parallel list
            // pairs are walked by index, each node paired with the state at the same index, and
            // only attached nodes are collected into one set.
            8 -> {
                val manager = target as InvalidationManager
                var i = 0
                manager.scheduled = false
                val set = HashSet<InvalidatableNode>()
                val layoutNodes = manager.layoutNodes
                val layoutCount = layoutNodes.size
                val layoutStates = manager.layoutNodeStates
                // The do-while body runs before its test, so this guard keeps an empty list from
                // reading index 0.
                if (layoutCount > 0) {
                    val items = layoutNodes.content
                    var index = 0
                    do {
                        val item = items[index] as LayoutNodeItem
                        val state = layoutStates.content[index] as NodeState
                        val head = item.nodeChain.head
                        if (head.isAttached) {
                            InvalidationManager.invalidate(head, state, set)
                        }
                    } while (++index < layoutCount)
                }
                // Both lists of a pair are cleared together after the pass, so nodes and states
                // stay aligned for the next batch.
                layoutNodes.clear()
                layoutStates.clear()
                val nodes = manager.nodes
                val nodeCount = nodes.size
                val nodeStates = manager.nodeStates
                if (nodeCount > 0) {
                    val items = nodes.content
                    do {
                        val node = items[i] as InvalidatableNode
                        val state = nodeStates.content[i] as NodeState
                        if (node.isAttached) {
                            InvalidationManager.invalidate(node, state, set)
                        }
                    } while (++i < nodeCount)
                }
                nodes.clear()
                nodeStates.clear()
                // Because the set is a HashSet, a node reached from both passes gets onInvalidated
                // only once.
                for (node in set) {
                    node.onInvalidated()
                }
                Unit
            }
            9 -> {
                (target as EventCallback).invoke()
                Unit
            }
            // Returns the picked entry only when it is a TypedLoadEntry of type REFRESH; a null
            // entry, another entry class or another type gives null.
            10 -> {
                val entry = CollectionHelpers.pickItem(
                    (((target as PagingStateHolder).holder.value as LoadStateStore).states as LoadStateSnapshot).entries()
                ) as LoadEntry?
                var refresh: TypedLoadEntry? = null
                if (entry != null && entry is TypedLoadEntry) {
                    val refreshKind = LoadKind.REFRESH
                    if (entry.type == refreshKind) {
                        refresh = entry
                    }
                }
                refresh
            }
            11 -> (target as MutableState).current
            12 -> (target as ComputedNode).compute()
            13 -> {
                (target as ClickCallback).invoke()
                Unit
            }
            14 -> {
                val parent = (target as LayoutLayer).parentLayer
                // A layer with no parent is left alone.
                parent?.invalidateLayer()
                Unit
            }
            15 -> {
                (target as ChangeCallback).invoke()
                Unit
            }
            // Builds an object-kind descriptor named kotlin.Unit with no element descriptors,
            // passing the serializer to a BuilderAction.
            16 -> Descriptors.build(
                "kotlin.Unit",
                StructureKinds.objectKind,
                arrayOf<Descriptor>(),
                BuilderAction(target as ObjectSerializerBase, 23)
            )
            17 -> {
                (target as SelectionCallback).invoke()
                Unit
            }
            18 -> {
                (target as JobHandle).cancel(null)
                Unit
            }
            19 -> {
                val info = target as ItemInfo
                // Only SizedItemInfo carries a size, so every other ItemInfo returns null.
                val sized: SizedItemInfo? = if (info is SizedItemInfo) info else null
                if (sized != null) sized.sizeState.value as Int? else null
            }
            20 -> {
                val events = (target as EventSource).events
                val unit = Unit
                events.post(unit)
                unit
            }
            21 -> {
                (target as DismissCallback).invoke()
                Unit
            }
            22 -> {
                (target as ConfirmCallback).invoke()
                Unit
            }
            // Groups items by key into a KeyedMap. The key is a CompositeKey of key and extra when
            // extra is non-null, and the plain key otherwise. A first item is stored alone, a
            // second item with the same key turns the entry into a two-element list, and later
            // ones are appended. For example, a(k1), b(k1) and c(k2) give k1 → [a, b] and k2 → c.
            23 -> {
                val source = target as ItemGroupSource
                val size = source.items.size
                val map = KeyedMap(size)
                val items = source.items
                val count = items.size
                for (i in 0 until count) {
                    val item = items[i] as KeyedItem
                    var value: Any? = item
                    val extra = item.extra
                    val key = item.key
                    val mapKey: Any = if (extra != null) CompositeKey(key, item.extra) else key
                    val index = map.findInsertIndex(mapKey)
                    val absent = index < 0
                    val existing: Any? = if (absent) null else map.values[index]
                    if (existing != null) {
                        // several items share the key: collect them in a list
                        if (existing is MutableList<*>) {
                            val list = existing as MutableList<Any?>
                            list.add(value)
                            value = list
                        } else {
                            value = MutableLists.of(existing, value)
                        }
                    }
                    if (absent) {
                        // A negative index means the key is absent, and its inverse is the slot to
                        // write, so -3 gives slot 2.
                        val slot = index.inv()
                        map.keys[slot] = mapKey
                        map.values[slot] = value
                    } else {
                        map.values[index] = value
                    }
                }
                KeyedMapView(map)
            }
            24 -> {
                // A null item is ignored, and Unit is still returned.
                val item = target as TripItem?
                if (item != null) {
                    CartActions.onItemSelected.invoke(item)
                }
                Unit
            }
            25 -> {
                val viewModel = target as ResetPinViewModel
                // The OTP is cleared before the state update. The loop then re-reads resetPinState
                // and retries compareAndSet until no other write has slipped in between.
                viewModel.updateOtp("", false)
                do {
                    val pinState = viewModel.resetPinState
                    val value = pinState.value
                } while (!pinState.compareAndSet(
                        value,
                        ResetPinUiState.copyWith(value as ResetPinUiState, null, null, null, null, false, null, false, false, null, false, 2015)
                    )
                )
                Unit
            }
            26 -> {
                (target as CompletionCallback).invoke()
                Unit
            }
            27 -> {
                (target as PinViewModel).setPinStep(PinState.CURRENT)
                Unit
            }
            28 -> {
                // Builds an open polymorphic descriptor with no element descriptors and wraps it,
                // together with the serializer's baseClass, in a ContextAwareDescriptor.
                val serializer = target as PolymorphicSerializerImpl
                val descriptor = Descriptors.build(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKinds.openKind,
                    arrayOf<Descriptor>(),
                    ConfigureAction(serializer, 4)
                )
                val baseClass = serializer.baseClass
                ContextAwareDescriptor(descriptor, baseClass)
            }
            else -> {
                // True only when the layout has a parent that is attached and the popup content
                // size is non-null.
                val layout = target as PopupWindowLayout
                val parent = PopupWindowLayout.parentLayoutOf(layout)
                (if (parent == null || !parent.isAttached()) null else parent) != null &&
                    layout.getPopupContentSize_bOM6tXw() != null
            }
        }
    }

}
