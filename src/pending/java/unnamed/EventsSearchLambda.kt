/*
 * Turns events-screen search input into a listings request flow and emits that flow's values into
 * the calling collector. Case0 loads suggestions when no filter, location, price, custom date or
 * preset date is chosen. Otherwise buildSearch maps the state into SearchListingsInfo, taking
 * dates from the timestamps or from a preset label. Case1 and case2 take prebuilt info, and case3
 * fetches feeds, all through viewModel.featureHandler.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingLocation
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private val DATE_LABELS = listOf("Today", "Tomorrow", "This Weekend", "This Week", "This Month", "Next Week", "Next Month")

/**
 * The cast throws ClassCastException if the repository is not a UserSession, and a missing user
 * gives a null id.
 */
private fun userIdOf(viewModel: EventsViewModel) =
    (viewModel.encryptedSharedPreferenceRepository as UserSession).getUserDetails()?._id

private fun dateRangeText(dates: List<EventDateFilter>, fromStart: Boolean): String? {
    val selected = dates.filter { it.selected }.map { it.title }
    // For example, a selection of ["Today"] passes this check, and its range is then looked up by
    // the first selected title.
    if (selected.none { it in DATE_LABELS }) return null
    val range = getDateRangeFor(selected.firstOrNull().orEmpty()) ?: return null
    val (start, end) = range
    return if (fromStart) start else end
}

private fun buildSearch(input: EventSearchState, viewModel: EventsViewModel): Flow<NetworkState2<RetrieveAllListingsResponses>?> {
    val filters = input.filtersList.filter { it.selected }.map { it.filterName }.ifEmpty { null }
    val coords = if (input.location.longitude.isEmpty()) null
    else SearchListingLocation(longitude = input.location.longitude, latitude = input.location.latitude, radius = input.location.radius)
    // A price of 0f means unset, and toInt truncates, so 12.9f is sent as 12.
    val minPrice = if (input.minPrice != 0f) input.minPrice.toInt() else null
    val maxPrice = if (input.maxPrice != 0f) input.maxPrice.toInt() else null
    val startDate = if (input.checkInDate != 0L) AppUtils.formatShortDate(input.checkInDate) else dateRangeText(input.eventDates, true)
    // the check-in date decides for both ends of the range
    val endDate = if (input.checkInDate != 0L) AppUtils.formatShortDate(input.checkOutDate) else dateRangeText(input.eventDates, false)
    val searchInfo = SearchListingsInfo(
        filters = filters,
        coordinates = coords,
        minPrice = minPrice,
        maxPrice = maxPrice,
        startDate = startDate,
        endDate = endDate
    )
    return viewModel.featureHandler.searchListings(searchInfo, userIdOf(viewModel))
}

internal suspend fun FlowCollector<NetworkState2<RetrieveAllListingsResponses>?>.eventsSearchCase0(
    input: EventSearchState,
    viewModel: EventsViewModel
) {
    val filters: List<EventFilter> = input.filtersList
    val noFilter = filters.none { it.selected }
    val noLocation = input.location.longitude.isEmpty()
    val eventDates = input.eventDates
    val noCustomDate = input.checkInDate == 0L && input.checkOutDate == 0L
    val noPrice = input.minPrice == 0f && input.maxPrice == 0f
    val flow = if (noFilter && noCustomDate && noPrice && noLocation) {
        val dateTitles = eventDates.map { it.title }
        // lastIndexOf gives -1 when no "Pick a date" entry exists.
        val dates = x71.R0(eventDates, dateTitles.lastIndexOf("Pick a date"))
        val noDate = dates.none { it.selected }
        if (noDate) viewModel.featureHandler.loadSuggestions(userIdOf(viewModel))
        else buildSearch(input, viewModel)
    } else buildSearch(input, viewModel)
    // The call suspends until the chosen flow completes, forwarding each of its emissions.
    emitAll(flow)
}

internal suspend fun FlowCollector<NetworkState2<RetrieveAllListingsResponses>?>.eventsSearchCase1(
    pair: Pair<SearchListingsInfo, ListingsData>,
    viewModel: EventsViewModel
) {
    val listingsData = pair.second
    val listingsInfo = pair.first
    val filters = listingsData.filters.filter { it.selected }.map { it.filterName }
    // The filters selected in listingsData replace those in the info, and an empty selection is
    // sent as null rather than an empty list.
    val updatedInfo = listingsInfo.copy(filters = filters.ifEmpty { null })
    val empty = SearchListingsInfo.isEmpty(updatedInfo)
    val flow = if (empty) {
        viewModel.featureHandler.loadSuggestions(userIdOf(viewModel))
    } else viewModel.featureHandler.searchListings(updatedInfo, userIdOf(viewModel))
    emitAll(flow)
}

internal suspend fun FlowCollector<NetworkState2<RetrieveAllListingsResponses>?>.eventsSearchCase2(
    pair: Pair<String?, SearchListingsInfo>,
    viewModel: EventsViewModel
) {
    // A null user id becomes an empty string here, while the other cases pass the nullable id from
    // userIdOf.
    val userId = pair.first ?: ""
    val info = pair.second
    emitAll(viewModel.featureHandler.searchListings(info, userId))
}

internal suspend fun FlowCollector<Any?>.eventsSearchCase3(
    userId: String,
    viewModel: EventsViewModel
) {
    emitAll(viewModel.featureHandler.fetchFeeds(userId))
}
