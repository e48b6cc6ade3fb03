package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingLocation
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo

/*
 * Names that the first commit's experiences search pieces use for what the build holds under other
 * spellings: the search body's fields under the experiences search's names, a picked date in the
 * request's short form, the picked location's coordinates, and the experiences view model's
 * category filter state (SearchExperiencesViewModel.experiencesFilterState) as the search reads it.
 */

/**
 * The search body under the experiences search's field names: check-in and check-out dates
 * (`checkin`, `checkout`), the guest count (`guests`), the picked place (`location`), the price bounds
 * (`minPrice`, `maxPrice`) and the experience types; every other field unset.
 */
fun SearchListingsInfo(
    checkInDate: String?,
    checkoutDate: String?,
    headCount: Int?,
    mapLocation: SearchListingLocation?,
    priceFrom: Int?,
    priceTo: Int?,
    experienceType: List<String>?
): SearchListingsInfo = SearchListingsInfo(
    checkin = checkInDate,
    checkout = checkoutDate,
    guests = headCount,
    location = mapLocation,
    minPrice = priceFrom,
    maxPrice = priceTo,
    experienceType = experienceType
)

/** A picked date (epoch millis) in the request's short form (AppUtils.formatShortDate). */
fun Long.formatShortDate(): String = formatShortDate(this)

/** The picked location's coordinates as the search body's location takes them (SearchListingLocation.range). */
val LocationSearchInfo.lat: List<Double>
    get() = range.filterIsInstance<Double>()

/** The categories of the filter state (ExperienceCategoriesState.categories). */
val ExperienceCategoriesState.filtersList: List<ExperienceCategory>
    get() = categories

/** Whether a category is chosen (ExperienceCategory.isSelected). */
val ExperienceCategory.selected: Boolean
    get() = isSelected

/** A category's name as the search sends it (ExperienceCategory.name). */
val ExperienceCategory.filterName: String
    get() = name
