/*
 * Suspending callable that collects the datastore preferences flow, wrapped in TransformedFlow
 * with 8, into a FlagCollector sharing the boolean reference.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import kotlin.jvm.internal.Ref

class LocalDatastoreCollector2(
    private val viewModel: LocalDatastoreViewModel,
    private val flag: Ref.BooleanRef,
) {

    suspend operator fun invoke(): Unit {
        // The cast throws ClassCastException if the data source is any other implementation.
        val source = viewModel.dataStore.dataSource as ApiRepositoryImpl
        TransformedFlow(source.preferences.data, 8).collect(FlagCollector(flag))
    }

}
