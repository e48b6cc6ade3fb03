/*
 * Collects the experience flow for the two ids through an ExperienceCollector bound to the model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel

internal suspend fun fetchExperiencesCollector(
    model: GetExperiencesViewModel,
    first: String,
    second: String
) {
    collectFlow(model.getExperienceByIdUseCase(first, second), ExperienceCollector(model, null))
}
