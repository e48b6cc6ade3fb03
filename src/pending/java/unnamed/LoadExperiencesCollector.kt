/*
 * Wraps the service's experienceFlow in ExperiencesFlow and collects it into
 * ExperiencesRefUpdater, which holds the shared experiencesRef.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import kotlin.jvm.internal.Ref

class LoadExperiencesCollector(
    val viewModel: GetExperiencesViewModel,
    val experiencesRef: Ref.ObjectRef<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if dataSource holds any other implementation.
        val dataStore = viewModel.dataStore
        // The data source is read through its concrete implementation
        val experiences = ExperiencesFlow(
            (dataStore.dataSource as ExperiencesDataSourceImpl).service.experienceFlow(), 2
        )
        experiences.collect(ExperiencesRefUpdater(experiencesRef))
    }
}
