package unnamed

/**
 * Every field has a default, so an empty constructor call yields a usable state. Dates, nights and
 * prices start at zero, and the guest list leaves out the entry titled "Rooms".
 */
data class PackagesFiltersBaseState(
    val recentSearchStates: List<String> = arrayListOf(),

    val trendingLocationStates: List<String> = arrayListOf(),

    val packageTypeFilters: List<String> = FilterComposables.stayTypes,
    val location: LocationSearchInfo = LocationSearchInfo(),


    /* Date & Night */
    val checkInDate: Long = 0L,
    val checkOutDate: Long = 0L,
    val nights: Int = 0,


    val packageFilters: List<String> = DefaultPackageFilters.filters,

    val mealPlan: List<String> = DefaultSortOption.sortOptions,


    val guestRoomStates: List<Any> = DefaultGuestRooms.rooms.filter { it.title != "Rooms" }.toList(),
    val travelDate: List<String> = DefaultLocation.location,

    /* Price Range */
    val minPrice: Float = 0f,
    val maxPrice: Float = 0f,
    val priceRange: ClosedFloatingPointRange<Float> = FloatRange(0f, 0f),

    )
