/*
 * Holds filter options; count defaults to how many start selected.
 */
package unnamed

    data class EventFilterItemState(
        val filtersList: List<FilterItemNew> = FilterComposables.activityTypes,
        val count: Int = filtersList.count { it.selected }
    )
