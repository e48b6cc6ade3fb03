/*
 * Suspend function object that, when run in a coroutine, replaces the view model's search state
 * with a new ExperiencesState(false, null, null).
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import kotlinx.coroutines.CoroutineScope

class ResetExperiencesStateCoroutine(
    val viewModel: GetExperiencesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchState.value = ExperiencesState(false, null, null)
    }
}
