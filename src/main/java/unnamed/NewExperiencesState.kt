/*
 * One snapshot of experience loading: a busy flag, optional messages, the fetched list and an
 * optional single experience.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse

data class NewExperiencesState(
    val isLoading: Boolean,
    val successMsg: String?,
    val errorMsg: String?,
    val experiences: List<GetExperiencesResponse>,
    val singleExperiences: GetExperiencesResponse?
)
