package unnamed

/**
 * The package filter options and how many of them are selected.
 */
data class PackageResultsState(val filters: List<PackageFilter>, val selectedCount: Int)
