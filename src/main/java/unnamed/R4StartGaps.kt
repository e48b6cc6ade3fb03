package unnamed

// Round 4, start list: project code the waiting files call that no file holds, written from
// the callers.

/**
 * The experience types ExperienceBaseFilterState offers by default. The first commit holds no
 * list of them (as for SearchExperiencesStates.kt's experienceTypeOptions), so it starts empty.
 */
object ExperienceTypesData {
    val experienceTypes: List<ExperienceTypeItem> = emptyList()
}
