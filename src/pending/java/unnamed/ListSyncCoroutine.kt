/*
 * Receives elements from scope one by one and prefers the newest waiting element when there is
 * one. For each, it launches a job running StateUpdateLambda with that element, the animatable and
 * both list states, so a burst of elements leads to updates with the latest value.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ListSyncCoroutine(
    val scope: MappedState,
    val source: Animatable<Float, AnimationVector1D>,
    val itemsState: MutableState<List<SearchOption>>,
    val listState: MutableState<List<MessageBubble>>,
) {
    suspend fun run(launchScope: CoroutineScope) {
        for (scopeItem in scope) {
            // A newer element already waiting replaces the one just received.
            val latest = scope.pollLatest()
            // A FailedReceive or a null poll means nothing newer was waiting, so the element just
            // received is used.
            val item = (if (latest is FailedReceive) null else latest) ?: scopeItem
            CoroutineLauncher.launchJob(
                launchScope,
                null,
                null,
                StateUpdateLambda(item, source, itemsState, listState, null),
                3,
            )
        }
    }
}
