/*
 * When invoked, reads the current load state from the paging items and sends DisplayMode.Default
 * to the event sink only if that state is an error.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

class SuspendCheckLambda(private val itemsProvider: LazyPagingItems<Any>, private val eventSink: UiEventSink) {
    suspend operator fun invoke(){
        itemsProvider.loadStates().current.let {
            if(it is LoadState.Error){
                eventSink.update(DisplayMode.Default)
            }
        }
    }
}
