/*
 * Drives a paging remote mediator through a shared state store. Initialization may record an
 * initial refresh in the store. Each load request first goes through the store, and a job is
 * launched in the given scope only when the store reports the request applied. REFRESH gets a
 * RefreshLoadJob and every other load type a BoundaryLoadJob.
 */
package unnamed

import androidx.paging.LoadType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RemoteMediatorController<K : Any, V : Any>(
    private val scope: CoroutineScope,
    private val remoteMediator: MediatorSource<K, V>,
) {
    val stateStore: CanvasSaveState = CanvasSaveState(7)
    private val refreshGate = NetworkHolder(false)

    /**
     * Runs [MediatorSource.initialize] and, when it asks for an initial
     * refresh, records that in the state store.
     */
    suspend fun initializeRemoteMediator(): InitializeAction =
        remoteMediator.initialize()
            .also {
                if (it == InitializeAction.LAUNCH_INITIAL_REFRESH) {
                    stateStore.use(StateActions.initialRefresh)
                }
            }
    fun launchLoad(
        stateStore: CanvasSaveState,
        loadType: LoadType,
        pagingState: PagingSnapshot<K, V>,
    ) {
        // The store's result is cast to Boolean. False means no job is launched for this request.
        val wasApplied = stateStore.use(LoadStateLambda(24, loadType, pagingState)) as Boolean
        if (wasApplied) {
            when (loadType) {
                LoadType.REFRESH -> scope.launch(block = RefreshLoadJob(this, null))
                else -> scope.launch(block = BoundaryLoadJob(this, null))
            }
        }
    }

    /**
     * load always passes this controller's own stateStore, whereas launchLoad accepts any store.
     */
    fun load(loadType: LoadType, pagingState: PagingSnapshot<K, V>) {
        launchLoad(stateStore, loadType, pagingState)
    }
}
