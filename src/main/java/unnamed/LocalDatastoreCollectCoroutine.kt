/*
 * Reads the data flow of the view model's data store, wraps it in FlowMapper, and hands each
 * emitted value to a DatastoreValueCollector built around resultRef.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LocalDatastoreCollectCoroutine(
    val viewModel: LocalDatastoreViewModel,
    val resultRef: Ref.ObjectRef<Any>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = this.viewModel
        val dataStore = viewModel.dataStore
        val store = dataStore.dataSource.store
        val flow = store.data
        val transformedFlow = FlowMapper(flow, 2)
        val collector = DatastoreValueCollector(this.resultRef)
        // Suspends until the mapped flow completes or this coroutine is cancelled.
        transformedFlow.collect(collector)
    }
}
