/*
 * Suspend block that collects the view model's user data flow and hands each emission to a
 * UserDataCollector built from the two shared object references.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

internal class CollectEventsLambda(private val viewModel: EventsViewModel, private val firstRef: Ref.ObjectRef<*>, private val secondRef: Ref.ObjectRef<*>, private val completion: Continuation<*>? = null): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // collect suspends until the flow completes, so this block keeps running while the flow
        // keeps emitting.
        viewModel.dataStore.getUserDataFlow().collect(UserDataCollector(firstRef, secondRef))
    }
}
