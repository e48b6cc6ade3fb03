package unnamed

/**
 * Immutable state for tags and available types.
 */
data class TagsState(
    val tags: List<String>,
    val experienceTypes: List<String>
)
