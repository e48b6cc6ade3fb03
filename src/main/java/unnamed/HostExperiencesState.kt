package unnamed

data class HostExperiencesState(
    val experiences: List<HostExperience>? = emptyList(),
    val isLoading: Boolean = false,
)
