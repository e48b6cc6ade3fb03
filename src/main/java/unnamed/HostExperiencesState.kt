/*
 * Holds the host's experience list, which may be null though it defaults to empty, and a loading
 * flag.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResponseJson

data class HostExperiencesState(
    val experiences: List<ExperiencesResponseJson>? = emptyList(),
    val isLoading: Boolean = false,
)
