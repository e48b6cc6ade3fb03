package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import kotlin.jvm.internal.Ref

/**
 * Collects data from the local datastore and stores each value in the given
 * [Ref.ObjectRef].
 */
class LocalDatastoreCollector(
    private val context: LocalDatastoreViewModel,
    private val defaultData: Ref.ObjectRef<Any?>
) : suspend CoroutineScope.() -> Unit {

    /**
     * Starts collecting the datastore flow; each emitted value is written to [defaultData].
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = context.repository
        // Reading the preferences assumes the repository's data source is a DatastoreDataSource;
        // any other type throws a ClassCastException.
        val source = (repository.dataSource as DatastoreDataSource).preferences.dataFlow()
        val flow: ValueFlow = MappedFlow(source, 3)
        // The collection suspends for as long as the flow emits, and each mapped value overwrites
        // the previous one in defaultData.
        flow.collect(RefCollector(defaultData))
    }
}
