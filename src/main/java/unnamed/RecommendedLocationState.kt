package unnamed

/**
 * UI state for the location search screen; both lists may be empty while isLoading is true.
 */
data class RecommendedLocationState(
    val isLoading: Boolean,
    val recentSearches: List<ResponseRecentSearches>,
    val recommendedLocations: List<RecommendedLocation>
)
