/*
 * Holds an experiences screen's state: a loading flag plus the experience details and
 * sub-experience, either of which may be null.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperienceAccTransport

data class ExperiencesState(
    val isLoading: Boolean,
    val experiencesDetails: ExperiencesResultDto?,
    val subExperience: SubExperienceAccTransport?,
)
