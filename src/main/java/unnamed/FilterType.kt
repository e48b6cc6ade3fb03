package unnamed

/**
 * One kind of search filter as the filter sheet lists it: its title and icon (resource ids) and its
 * place in the list, 1 to 4 (price, rooms and beds, type of place, amenities). FilterType() is no
 * kind selected yet.
 */
data class FilterType(
    val title: Int = 0,
    val icon: Int = 0,
    val id: Int = 0
)
