/*
 * Collects the data store's user-data flow and feeds each value, cast to String?, to a
 * UserDetailsJsonCollector that writes into both shared Ref holders.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Ref

// Class: CollectDatastoreSuspend
class CollectDatastoreSuspend(val datastoreViewModel: LocalDatastoreViewModel,
    val firstResultRef:Ref.ObjectRef<String>,
    val secondResultRef:Ref.ObjectRef<UserDetails?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        val repo = datastoreViewModel.dataStore
        val flow = repo.getUserDataFlow()
        val collector = UserDetailsJsonCollector(
            firstResultRef,
            secondResultRef)
        // collect suspends until the flow completes or the scope is cancelled.
        flow.collect { collector.emit(it as String?) }


    }


}
