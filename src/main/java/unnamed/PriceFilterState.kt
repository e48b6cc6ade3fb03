/*
 * Bundles minimum and maximum price text with two float range bounds.
 */
package unnamed

data class FilterItemsState(
    val minPrice: String,
    val maxPrice: String,
    val minRangePrice: Float,
    val maxRangePrice: Float
)
