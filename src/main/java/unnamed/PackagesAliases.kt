package unnamed

import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel

// Names SearchPackagesScreen.Content calls, joined to what the build holds.

/** The pull-to-refresh state's defaults (RefreshStates.remember's label). */
val RefreshDefaults.DEFAULT_PROVIDER: (Long) -> String get() = initial
/** animateDpAsState as compiled: DpAnimations.animate. */
fun DpAnimations.animateDpAsState(target: Any, spec: Any?, label: String, composer: Composer, changed: Int, defaults: Int) =
    animate(target, spec, label, composer, changed, defaults)
/** collectAsStateWithLifecycle as compiled (FlowKit's), the changed flags dropped. */
@Suppress("UNUSED_PARAMETER")
fun <T> FlowKit.collectAsStateWithLifecycle(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer, changed: Int) =
    collectAsStateWithLifecycle(flow, composer)
/** The pull-to-refresh box (pullRefreshBox) under the package search's name. */
fun SnapshotStateFactory.refreshContainer(modifier: androidx.compose.ui.Modifier, state: UiEventSink, onRefresh: Function0<*>, content: Any, composer: Composer, changed: Int) =
    pullRefreshBox(modifier, state, onRefresh, content, composer, changed)
/** The search state the screen reads: the view model's search filters. */
val SearchPackagesViewModel.searchState get() = searchFilters
/** The filters the filter bar shows: the package filters. */
val PackagesFiltersBaseState.filters get() = packageFilters
/** paging-compose's collectAsLazyPagingItems (Paging.collectItems) under the screen's name. */
object PagingItemsCollector {
    @JvmStatic fun collect(flow: kotlinx.coroutines.flow.Flow<out androidx.paging.PagingData<*>>, composer: Composer) = Paging.collectItems(flow, composer)
}
/** The paged list's state, remembered (rememberLazyListState with its first visible item). */
object ListScrollStates {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun remember(firstVisibleItemIndex: Int, composer: Composer, changed: Int): androidx.compose.foundation.lazy.LazyListState {
        val remembered = composer.rememberedValue()
        if (remembered !== Composer.Empty) return remembered as androidx.compose.foundation.lazy.LazyListState
        return androidx.compose.foundation.lazy.LazyListState(firstVisibleItemIndex, 0).also { composer.updateRememberedValue(it) }
    }
}
/** The pull's end (RefreshEffect) under the package search's name. */
fun RefreshStateEffect(items: LazyPagingItems<Any>, refreshState: UiEventSink, completion: Any?) = RefreshEffect(items, refreshState, completion)
/** StateToggleLambda's boolean writes on its MutableState<Any?> (SnapshotStateFactory.setBoolean, ComposeHelpers.setBooleanState, SnapshotStateFactory.putBoolean). */
@JvmName("setBooleanOfAny")
fun SnapshotStateFactory.setBoolean(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) { state.value = value }
@JvmName("setBooleanStateOfAny")
fun ComposeHelpers.setBooleanState(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) { state.value = value }
fun SnapshotStateFactory.putBoolean(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) { state.value = value }
