/*
 * Creates LazyPagingItems for a flow inside composition, remembers them and starts two effects
 * that drive them. rememberScopedState keeps the items across recompositions until the flow
 * changes. It then remembers a ContextSwitchRunner block and a CoroutineRunner block, each keyed
 * on the coroutine context and the items, and launches each through Effects.launchEffect with the
 * items as key. defaultSpec holds a preset set of load states.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

private val errorState = LoadState.Error(notLoading = false)
/**
 * Refresh starts as Loading, while prepend and append share the single errorState instance.
 */
val defaultSpec =
    LoadStates(
        refresh = LoadState.Loading,
        prepend = errorState,
        append = errorState,
    )

fun rememberScopedState(id: Flow, composer: Composer): LazyPagingItems<Any> {
    val hk = composer as Composer
    hk.startGroup(388053246)
    val context = EmptyCoroutineContext
    hk.startGroup(1046463091)
    val idChanged = hk.changed(id)
    var remembered = hk.rememberedValue()
    val empty = SlotSentinel.EMPTY
    // A new LazyPagingItems is made on first composition or when id changes, and otherwise the
    // stored instance is returned.
    if (idChanged || remembered === empty) {
        remembered = LazyPagingItems<Any>(id)
        hk.updateRememberedValue(remembered)
    }
    val su = remembered as LazyPagingItems<Any>
    hk.end(false)
    hk.startGroup(1046463169)
    // The or operator evaluates both changedInstance calls, so neither comparison is skipped.
    val keysChanged = hk.changedInstance(context) or hk.changedInstance(su)
    var rememberedBlock = hk.rememberedValue()
    if (keysChanged || rememberedBlock === empty) {
        rememberedBlock = ContextSwitchRunner(context, su)
        hk.updateRememberedValue(rememberedBlock)
    }
    val function = rememberedBlock as Function2<*, *, *>
    hk.end(false)
    Effects.launchEffect(hk, su, function)
    hk.startGroup(1046463438)
    val keysChanged1 = hk.changedInstance(context) or hk.changedInstance(su)
    var rememberedBlock1 = hk.rememberedValue()
    if (keysChanged1 || rememberedBlock1 === empty) {
        rememberedBlock1 = CoroutineRunner(context, su)
        hk.updateRememberedValue(rememberedBlock1)
    }
    val function1 = rememberedBlock1 as Function2<*, *, *>
    hk.end(false)
    Effects.launchEffect(hk, su, function1)
    // Closes the outer group opened first, and each startGroup above pairs with exactly one
    // end(false).
    hk.end(false)
    return su
}
