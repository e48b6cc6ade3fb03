package unnamed

/**
 * The events screen's location and date search: the recent searches and trending locations to
 * pick from (one of them selected), the date presets with a last "Pick a date" entry (a picked
 * range is added after it), the picked range (0 when none) and the chosen location.
 */
data class EventSearchState(
    val recentSearchStates: MutableList<RecentSearchState> = mutableListOf(),
    val trendingLocationState: MutableList<TrendingLocationState> = mutableListOf(),
    val eventDates: List<EventDateFilter> = DEFAULT_EVENT_DATES,
    val startDate: Long = 0L,
    val endDate: Long = 0L,
    val locationSearchInfo: LocationSearchInfo? = null
) {
    companion object {
        /** The date presets the events search knows (EventsSearchLambda.kt's labels), none selected. */
        val DEFAULT_EVENT_DATES: List<EventDateFilter> =
            listOf("Today", "Tomorrow", "This Weekend", "This Week", "This Month", "Next Week", "Next Month", "Pick a date")
                .map { EventDateFilter(it, false) }
    }
}
