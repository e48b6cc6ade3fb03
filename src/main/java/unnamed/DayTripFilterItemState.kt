package unnamed

/**
 * selectedCount is stored as given and is not checked against the size of filtersList.
 */
data class DayTripFilterItemState(val filtersList: List<FilterItemNew>, val selectedCount: Int)
