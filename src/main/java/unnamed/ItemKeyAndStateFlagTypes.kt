package unnamed

/**
 * Project types that no file holds, written from the files that name them: only the shape those
 * files show (a supertype, a parameter's type), no invented work.
 */

/**
 * The supertype of the stateless singleton [EmptyNode] (EmptyNode.java extends it and calls its
 * no-argument constructor); no file shows members of its own.
 */
abstract class ComposeUiUtils2

/** The type of [ItemKey2]'s `parent` (ItemKey2.kt only stores it and compares it in equals). */
interface ParentItem

/** The type of [ItemKey2]'s `type` (ItemKey2.kt only stores it and compares it in equals). */
interface ItemType

/** The supertype of the data class [ItemKey2] (ItemKey2.kt calls its no-argument constructor). */
abstract class BaseItemKey

/** The type of [AnimationStateHolder2]'s constructor value `animation`, which it takes and does not keep. */
interface ItemAnimation

/**
 * What StateFlowCollector's else kind writes into (`(target as FloatStateOwner).floatState.floatValue
 * = value as Float`): an owner of a float snapshot state. CollectFlowContinuation2 hands it over as its
 * target with id 16.
 */
interface FloatStateOwner {
    val floatState: androidx.compose.runtime.MutableFloatState
}

/**
 * What BooleanStateSetter's case 3 reads its count from: the state's value as a holder of a list
 * of items (`(state.value as ItemListHolder).items.size`).
 */
interface ItemListHolder {
    val items: List<*>
}

/**
 * The setters of a Boolean held in a snapshot state that BooleanStateSetter's cases 13 to 15 and 25
 * call (`StateFlags.writeFlag(state, true)`) where its other cases assign `state.value` themselves;
 * the waiting LazyStateFactory calls a third, `setBoolean(state, false)`, the same way. Each writes
 * the flag it is given into the state. StateUpdaters.setFlag and ComposeAmenitiesRenderer.setBoolean,
 * the same setter under the spellings of StateUpdateLambda's kinds, hand on to [writeFlag].
 */
object StateFlags {
    @JvmStatic fun writeFlag(state: androidx.compose.runtime.MutableState<Any?>, flag: Boolean?) {
        state.value = flag
    }

    @JvmStatic fun writeOtherFlag(state: androidx.compose.runtime.MutableState<Any?>, flag: Boolean) = writeFlag(state, flag)
}
