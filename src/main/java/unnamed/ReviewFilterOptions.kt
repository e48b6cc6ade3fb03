package unnamed

/**
 * The business reviews screen's filters, none selected: the star ratings 5 to 1 and the sort orders,
 * with the values the reviews API takes (getBusinessReviews' rating and sort, an Int each; sort by
 * creation date, -1 newest first, 1 oldest first).
 */
object ReviewFilterOptions {
    val rateFilters: List<SelectInput> = listOf(
        RateFilter(5, false, "5 stars", AppColors.highlight),
        RateFilter(4, false, "4 stars", AppColors.ratingFour),
        RateFilter(3, false, "3 stars", AppColors.ratingThree),
        RateFilter(2, false, "2 stars", AppColors.ratingTwo),
        RateFilter(1, false, "1 star", AppColors.ratingOne)
    )

    val sortFilters: List<SelectInput> = listOf(
        SortFilter("Newest", key = -1),
        SortFilter("Oldest", key = 1)
    )
}
