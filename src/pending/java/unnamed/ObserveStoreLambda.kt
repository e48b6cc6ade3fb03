package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ObserveStoreLambda(
    store: CollectScope,
    request: PagerLayoutState
) {
    // The collector receives each value observed from the store and applies it to the pager state.
    val collector = TimeOffsetCollector(request, null)
    CardComponents.observe(store, collector)
}
