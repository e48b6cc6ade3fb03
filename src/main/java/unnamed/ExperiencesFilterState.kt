/*
 * Holds the experiences filter: an optional location, the selected categories and a count.
 */
package unnamed

data class ExperiencesFilterState(
    val location: LocationSearchInfo?,
    val experienceTypes: List<ExperienceCategory>,
    val hackCount: Int,
)
