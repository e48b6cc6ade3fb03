/*
 * Collects the datastore context flow through a filtering wrapper and writes the values into a
 * shared boolean reference.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import kotlin.jvm.internal.Ref

class DatastoreFlagCollector(
    private val model: LocalDatastoreViewModel,
    private val flag: Ref.BooleanRef
) {
    suspend fun collect() {
        val f =
            FilterFlow<Boolean>(
                (model.dataStore.dataSource as ApiRepositoryImpl).context.flow(),
                10
            )
        FlowCollectors.collectWith(f, FlagUpdateCoroutine(flag, null))
    }
}
