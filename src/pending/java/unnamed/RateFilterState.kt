package unnamed

/**
 * Defaults to every rate and sort option with no business selected.
 */
data class RateFilterState(
    val rateFilters: List<SelectInput> = ReviewFilterOptions.rateFilters,
    val sortFilters: List<SelectInput> = ReviewFilterOptions.sortFilters,
    val business: String? = null
)
