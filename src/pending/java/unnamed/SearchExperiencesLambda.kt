/*
 * Runs the view model's use case for query and mirrors its results into _experienceResults:
 * success publishes the data as a list, an error clears it, and loading leaves it unchanged.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import kotlinx.coroutines.flow.collectLatest

class SearchExperiencesLambda(
    val viewModel: SearchExperiencesViewModel,
    val query: String
) {
    suspend operator fun invoke() {
        viewModel.experienceByIdUseCase(query).collectLatest { result ->
            when (result) {
                is Resource.Success -> {
                    viewModel._experienceResults.value = result.data.toList()
                }

                is Resource.Error -> {
                    viewModel._experienceResults.value = emptyList()
                }

                is Resource.Loading -> {}
            }
        }
    }
}
