/*
 * Handles one resource event: a success replaces the sub-experience in the view model's search
 * state, an error is logged, and all other events are ignored.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperienceAccTransport

// Stores a loaded sub-experience in the experiences state and logs errors
class SubExperienceCollector(
    private val viewModel: GetExperiencesViewModel,
) {
    suspend fun run(event: Resource<*>) {
        when (event) {
            is Resource.Success -> {
                val state = viewModel.searchState
                // Copies the current state so that only subExperience changes; a success payload
                // of any other type throws ClassCastException.
                state.value = state.value.copy(
                    subExperience = event.data as SubExperienceAccTransport,
                )
            }
            is Resource.Loading -> {}
            is Resource.Error -> {
                AppLogger.instance.log("Error getting experience sub-experience ${event.message}")
            }

            else -> {}
        }
    }
}
