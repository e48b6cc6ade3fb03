package unnamed

/**
 * The user's recent searches as the trending locations view model holds them: whether they are
 * loading, whether the last load succeeded, its error message, and the searches themselves
 * (TrendingLocationsCollector writes them from each load's result).
 */
data class RecentSearchesState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val errorMessage: String? = null,
    val items: List<String>? = null,
)
