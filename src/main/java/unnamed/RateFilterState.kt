package unnamed

/**
 * Defaults to every rate and sort option with no business selected.
 */
data class RateFilterState(
    val rateFilters: List<SelectInput> = ReviewFilterOptions.rateFilters,
    val sortFilters: List<SelectInput> = ReviewFilterOptions.sortFilters,
    val business: String? = null
) {
    companion object {
        /** The default-arguments copy as the written-out callers call it: bit i of [mask] keeps field i. */
        fun copyWith(
            state: RateFilterState,
            rateFilters: List<SelectInput>?,
            sortFilters: List<SelectInput>?,
            business: String?,
            mask: Int
        ): RateFilterState = state.copy(
            rateFilters = if (mask and 1 != 0) state.rateFilters else rateFilters!!,
            sortFilters = if (mask and 2 != 0) state.sortFilters else sortFilters!!,
            business = if (mask and 4 != 0) state.business else business
        )
    }
}
