package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.trending_locations.TrendingLocation

/**
 * Filter choices for package search; hackCount is kept as given.
 */
data class PackageFilterState(
    val travelDate: List<String>,
    val location: TrendingLocation?,
    val price: ClosedFloatingPointRange<Float>?,
    val mealPlan: List<String>,
    val boardingType: List<String>,
    val hackCount: Int,
    val startDate: Long?,
    val endDate: Long?
) {
    companion object {
        /**
         * Default starts with empty date, meal and boarding lists (their options are in no file), no
         * location, no price, no dates, and a zero count.
         */
        val DEFAULT = PackageFilterState(
            travelDate = emptyList(),
            location = null,
            price = null,
            mealPlan = emptyList(),
            boardingType = emptyList(),
            hackCount = 0,
            startDate = null,
            endDate = null
        )
    }
}
