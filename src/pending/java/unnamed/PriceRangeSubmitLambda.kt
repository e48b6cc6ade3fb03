package unnamed

/**
 * Submits the set price range unless both of its bounds are zero.
 */
internal fun PriceRangeSubmitLambda(
    baseState: FiltersBaseState,
    experienceState: ExperienceState
) {
    val priceRange = baseState.priceRange
    val minPrice = priceRange.minPrice
    // Zero on both bounds counts as unset; one non-zero bound still submits both.
    if (minPrice != 0L || priceRange.maxPrice != 0L) {
        // Submit the state's price range values
        experienceState.submitPriceRange(minPrice = minPrice, maxPrice = baseState.priceRange.maxPrice)
    }
}
