package unnamed

/**
 * Every field has a default, so an empty constructor call yields a usable state. Dates, nights and
 * prices start at zero, and the guest list leaves out the entry titled "Rooms".
 * The meal plan and travel date options are in no file: those lists start empty.
 */
data class PackagesFiltersBaseState(
    val recentSearchStates: List<RecentSearchState> = arrayListOf(),

    val trendingLocationStates: List<TrendingLocationState> = arrayListOf(),

    val packageTypeFilters: List<FilterItemNew> = stayTypes,
    val location: LocationSearchInfo = LocationSearchInfo(),


    /* Date & Night */
    val checkInDate: Long = 0L,
    val checkOutDate: Long = 0L,
    val nights: Int = 0,


    val packageFilters: List<PackageFilter> = defaultFilterOptions,

    val mealPlan: List<String> = emptyList(),


    val guestRoomStates: List<Any> = GuestRoomDefaults.rooms.filter { it.title != "Rooms" }.toList(),
    val travelDate: List<String> = emptyList(),

    /* Price Range */
    val minPrice: Float = 0f,
    val maxPrice: Float = 0f,
    val priceRange: ClosedFloatingPointRange<Float> = FloatRange(0f, 0f),

    )
