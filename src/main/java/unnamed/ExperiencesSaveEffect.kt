/*
 * Suspending effect that saves one experience: it reads the description text from its state and
 * passes it, with the id as a string, to PainterResources.saveExperiences.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto

class ExperiencesSaveEffect(val id: Int, val viewModel: CalculateTripPricesViewModel, val experience: ExperiencesResultDto, val selectionState: MutableState<Any?>, val position: Int, val descriptionState: MutableState<Any?>) {
    suspend fun run() {
        val experienceId = id.toString()
        // The cast throws if the state holds null or a non-String value.
        val description = descriptionState.value as String
        PainterResources.saveExperiences(viewModel, description, experience, selectionState, position, experienceId)
    }
}
