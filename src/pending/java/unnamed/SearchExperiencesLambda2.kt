/*
 * Starts an experiences search for the query in the view model's scope unless a single experience
 * is already present.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel

fun SearchExperiencesLambda2(
    model: SearchExperiencesViewModel,
    query: String,
    state: MutableState<NewExperiencesState>
) {
    // When singleExperiences is non-null, the function returns early and launches no search.
    if ((state.value as NewExperiencesState).singleExperiences != null) {
        return
    }
    val block = SearchExperiencesLambda(model, query)
    CoroutineLauncher.launch(
        model.viewModelScope,
        block = block,
    )
}
