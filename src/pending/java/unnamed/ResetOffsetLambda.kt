/*
 * Springs the list state's offset back to zero with stiffness 400 and a visibility threshold of
 * 0.5.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun ResetOffsetLambda(ctrlHost: LazyListState): suspend CoroutineScope.() -> Unit = {
    ctrlHost.offset.animateToValue(0.0f, springSpec(stiffness = 400.0f, visibilityThreshold = 0.5f), true)
}
