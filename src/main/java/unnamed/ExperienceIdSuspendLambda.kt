/*
 * Launches a FetchExperience job in the view model's scope for the experience held in the state,
 * passing an empty id when no details are loaded.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel

suspend fun experienceIdSuspend(
    model: GetExperiencesViewModel,
    uiState: ExperiencesState
) {
    val result = uiState.experiencesDetails
    CoroutineLauncher.launch(
        model.viewModelScope,
        null,
        null,
        FetchExperience(
            model,
            result?._id ?: "",
            null
        ),
        3
    )
}
