package unnamed

/**
 * Filter choices for package search; hackCount is kept as given.
 */
data class PackageFilterState(
    val travelDate: List<String>,
    val location: SelectedLocation?,
    val price: DefaultDateRange,
    val mealPlan: List<String>,
    val boardingType: List<String>,
    val hackCount: Int,
    val startDate: Long?,
    val endDate: Long?
) {
    companion object {
        /**
         * Default starts with every listed option in the date, meal and boarding lists, no
         * location, no dates, and a zero count.
         */
        val DEFAULT = PackageFilterState(
            travelDate = TravelDateDefaults.options,
            location = null,
            price = DefaultDateRange(),
            mealPlan = MealPlanDefaults.options,
            boardingType = BoardingTypeDefaults.options,
            hackCount = 0,
            startDate = null,
            endDate = null
        )
    }
}
