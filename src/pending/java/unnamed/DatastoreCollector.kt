/*
 * Collects the view model's datastore data through a DatastoreKeyFilter built with 9, passing each
 * value to a DatastoreSink that holds the shared result reference.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import kotlin.jvm.internal.Ref

class DatastoreCollector(
    private val viewModel: LocalDatastoreViewModel,
    private val result: Ref.ObjectRef<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cursor = DatastoreKeyFilter((viewModel.dataStore.dataSource as DatastoreSource).store.data, 9)
        val sink = DatastoreSink(result)
        cursor.collect(sink)
    }
}
