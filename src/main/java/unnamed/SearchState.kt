package unnamed

/**
 * Defaults describe an idle state with an empty query.
 */
data class SearchState(
    val query: String = "",
    val isSearching: Boolean = false
)
