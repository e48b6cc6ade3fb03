/*
 * Collects the notification settings flow from the view model's repository until that flow
 * completes. Each item is passed through FilterFlow and then given to a UserDetailsEmitter that
 * holds the two refs shared with the caller.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.notifications_settings.NotificationSettingsViewModel
import kotlin.jvm.internal.Ref

internal class NotificationSettingsCollector(
    private val viewModel: NotificationSettingsViewModel,
    private val resultRef: Ref.ObjectRef<Any?>,
    private val stateRef: Ref.ObjectRef<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.datastoreRepository
        // Throws ClassCastException if the repository is not an ApiRepositoryImpl.
        val id = (repository as ApiRepositoryImpl).context.settingsFlow()
        val wf = FilterFlow(id, 11)
        val dc = UserDetailsEmitter(resultRef, stateRef)
        // Suspends this coroutine for as long as the flow keeps emitting.
        wf.collect(dc)
    }
}
