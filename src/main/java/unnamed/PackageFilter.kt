package unnamed

/**
 * One entry of the package filter list (AccommodationTypes): its title, whether it is on, its group
 * (0 to 4) and its icon (groups 0 and 1 only). selected is a var: clearFilters switches it off in place.
 */
data class PackageFilter(val title: String, var selected: Boolean, val group: Int, val icon: Int?)
