/*
 * Holds the state for the traveller events screens: the events list and search, the chosen event
 * and its details, ticket lines and totals, discount fields, guest and baby counts, and the
 * location and date filters. Each private-style `_` flow is the writable source, and a read-only
 * `asStateFlow` view of it is exposed next to it. Property initializers and the `init` blocks run
 * in source order. They start collectors in `viewModelScope` on the search flows, then read the
 * stored user and load that user's events. UI actions come in through `handleEvent` or the direct
 * setters, which replace state with `update`/`copy`. The ticket methods instead change list
 * entries in place and then publish a new total.
 */
package com.app.tripitacaandroidapplication.features.traveller.events.viewmodels

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchesResult
import com.app.tripitacaandroidapplication.network.domain.models.trending_locations.TrendingLocationResponse

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.CalculateTripPricesUseCase
import unnamed.InitialStateFlows
import unnamed.CheckEventStatus
import unnamed.CheckEventTripStatusUseCase
import unnamed.CheckoutLambda
import unnamed.CollectEventsLambda
import unnamed.ContactUsUiState
import unnamed.CreateTripUseCase
import unnamed.DecrementBabyCount
import unnamed.DecrementGuestCount
import unnamed.EventByIdFetchLambda
import unnamed.EventDateFilter
import unnamed.EventDetailFetchLambda
import unnamed.EventListingsState
import unnamed.EventSearchState
import unnamed.EventState
import unnamed.EventsSearchCoroutine
import unnamed.EventsSearchLambda
import unnamed.FilterFlow
import unnamed.GetEventBookableDatesUseCase
import unnamed.GetEventByIdUseCase
import unnamed.GetNearbyStays
import unnamed.HideDatesSheet
import unnamed.IncrementBabyCount
import unnamed.IncrementGuestCount
import unnamed.LazyItemData
import unnamed.ListingsEvent
import unnamed.ListingsRepository
import unnamed.LocationSearchInfo
import unnamed.OtherEvent
import unnamed.PageRange
import unnamed.PreferencesRepository
import unnamed.SearchEventsUseCase
import unnamed.SelectableItem
import unnamed.SharedPreferenceRepository
import unnamed.TicketEvent
import unnamed.TicketsState
import unnamed.TrendingLocationState
import unnamed.WishListEvent
import unnamed.WishListUpdateLambda
import unnamed.WishListUseCase
import unnamed.wishListListingsRequest
import androidx.lifecycle.ViewModel
import unnamed.GetEventDetailsUseCase
import unnamed.GetEventsUseCase
import unnamed.SessionRepository
import unnamed.RecentSearchState

/**
 * `searchEventsUseCase`, `createTrip` and `checkEventTripStatusUseCase` are plain constructor
 * parameters, not properties. Only the initializers below can reach them, and nothing in this
 * class keeps them.
 */
class EventsViewModel(
    searchEventsUseCase: SearchEventsUseCase,
    val wishListUseCase: WishListUseCase,
    val dataStore: PreferencesRepository,
    createTrip: CreateTripUseCase,
    checkEventTripStatusUseCase: CheckEventTripStatusUseCase,
    val getEventByIdUseCase: GetEventByIdUseCase,
    val calculateTripPricesUseCase2: CalculateTripPricesUseCase,
    val getEventBookableDatesUseCase: GetEventBookableDatesUseCase,
    val featureHandler: ListingsRepository?,
    val getAllEventsUseCase: SearchEventsUseCase,
    val getAttendeesForEventUseCase: GetEventsUseCase,
    val encryptedSharedPreferenceRepository: SharedPreferenceRepository,
    val getEventNearbyStaysUseCase: GetEventDetailsUseCase,
    val eventRepository: SessionRepository
) : ViewModel() {

    /**
     * The screen-wide state: date sheet, selected dates, guest and child counts as strings, the
     * single event, bookable dates and exclusions, selected ticket, and listing caching state.
     */
    val _uiState = MutableStateFlow(EventState())
    val uiState = _uiState.asStateFlow()

    /**
     * Ticket lines for the current event plus their running total. The add, remove and quantity
     * methods edit its `statesList` entries in place.
     */
    val _ticketsState = MutableStateFlow(TicketsState())
    val ticketsState = _ticketsState.asStateFlow()

    // The location picked for the attendee details (EventsScreenActions) and the events search
    val _selectedLocationFlow = MutableStateFlow("")
    val selectedLocation = _selectedLocationFlow.asStateFlow()

    val _ticketState = InitialStateFlows.createFlow()
    val ticketState = _ticketState.asStateFlow()

    val _subTotal = MutableStateFlow(0.0)
    val subTotal = _subTotal.asStateFlow()

    val _discountCode = MutableStateFlow("")
    val discountCode = _discountCode.asStateFlow()

    val _hasDiscountApplied = MutableStateFlow(false)
    val hasDiscountApplied = _hasDiscountApplied.asStateFlow()

    val _discountMessage = MutableStateFlow<String?>(null)
    val discountMessage = _discountMessage.asStateFlow()

    val _ticketQuantityError = InitialStateFlows.createFlow()
    val ticketQuantityError = _ticketQuantityError.asStateFlow()

    val _eventDetailsState = InitialStateFlows.createFlow()
    val eventDetailsState = _eventDetailsState.asStateFlow()

    val _nearbyStaysState = InitialStateFlows.createFlow()
    val nearbyStaysState = _nearbyStaysState.asStateFlow()

    val _isEnabled = MutableStateFlow(false)
    val isEnabled = _isEnabled.asStateFlow()

    val _trendingEventLocationsState = InitialStateFlows.createFlow()
    val trendingEventLocationsState = _trendingEventLocationsState.asStateFlow()

    val _eventLocationSearchState = MutableStateFlow(EventSearchState())
    val eventLocationSearchState = _eventLocationSearchState.asStateFlow()

    /**
     * Starts as null. Both the second and third collectors in the first `init` observe it, so any
     * value put here fires both.
     */
    val _eventsListState = MutableStateFlow<List<GetEventsResponse>?>(null)

    /**
     * Replaced wholesale by a `ListingsEvent` in `handleEvent`, which then reloads events. The
     * first two collectors in `init` also combine it with other flows.
     */
    val _eventSearchParamsState = MutableStateFlow(
        SearchListingsInfo(null, null, null, null, null, null, null, null, null, null)
    )

    // Reacts to every distinct change of the location search state
    val locationSearchJob: Job = FilterFlow(_eventLocationSearchState, 0)
        .distinctUntilChanged()
        .onEach(EventsSearchLambda(null, this, 0))
        .launchIn(viewModelScope)

    init {
        // No other code holds this local flow, so it keeps its initial value. The combine below
        // therefore re-emits only when `_eventSearchParamsState` changes.
        val eventListingsState = MutableStateFlow(EventListingsState())

        // `PageRange(3, 1, null)` sits in `combine`'s transform position. As StateFlows, both
        // sources emit at once, so the combined flow fires on start without waiting for a change.
        FilterFlow(combine(_eventSearchParamsState, eventListingsState, PageRange(3, 1, null)), 0)
            .distinctUntilChanged()
            .onEach(EventsSearchLambda(null, this, 1))
            .launchIn(viewModelScope)

        // Same pattern as above, but pairing the loaded events list with the search parameters and
        // using its own transform and action.
        FilterFlow(combine(_eventsListState, _eventSearchParamsState, PageRange(3, 2, null)), 0)
            .distinctUntilChanged()
            .onEach(EventsSearchLambda(null, this, 2))
            .launchIn(viewModelScope)

        // `distinctUntilChanged` drops consecutive equal values, so the action does not run again
        // for a repeated list.
        FilterFlow(_eventsListState, 0)
            .distinctUntilChanged()
            .onEach(EventsSearchLambda(null, this, 3))
            .launchIn(viewModelScope)
    }

    /**
     * Compose state kept apart from `_uiState`. The increment and decrement branches of
     * `handleEvent` copy it into `adultsNumber` as text. It starts at 1.
     */
    val guestCount = mutableIntStateOf(1)

    /**
     * Mirrors `guestCount` for `childrenNumber`, starting at 0.
     */
    val babyCount = mutableIntStateOf(0)

    val currentUserId = mutableStateOf("")

    init {
        // `Ref.ObjectRef` boxes a value so the lambda object below can read and replace it. The id
        // box starts as "", and the details box is left with a null element.
        val userIdRef = Ref.ObjectRef<String>()
        userIdRef.element = ""
        val userDetailsRef = Ref.ObjectRef<UserDetails?>()

        // The coroutine fills in the stored user as it changes
        viewModelScope.launch(block = CollectEventsLambda(this, userIdRef, userDetailsRef, null))

        // The stored user is read before the id is set, so a signed-in user's id selects whose events load.
        viewModelScope.launch {
            // `first()` suspends until the preferences repository emits once. A missing user or id
            // becomes "".
            currentUserId.value = dataStore.getData().first()?._id ?: ""
            // `ifEmpty { null }` turns "" into null, so a signed-out session asks for events with
            // no user id.
            getAllEvents(currentUserId.value.ifEmpty { null })
        }
    }

    /**
     * No writable reference to this flow is kept, so it always holds a default `ContactUsUiState`.
     */
    val contactUsUiState = MutableStateFlow(ContactUsUiState()).asStateFlow()

    // An event's attendees as the event-id callback loads them (EventFetchCoroutine into collectEvent)
    val _pendingRequestsFlow = InitialStateFlows.createFlow()

    /**
     * `checkInDate` is accepted here but is not handed to `CheckoutLambda`. The lambda gets the
     * tickets, checkout date, user id, discount code and this view model.
     */
    fun initiateEventCheckOut(
        ticketsState: TicketsState,
        checkInDate: String,
        checkOutDate: String?,
        userId: String,
        discountCode: String?
    ) {
        AppLogger.print("Discount Code: $discountCode")
        viewModelScope.launch(block = CheckoutLambda(ticketsState, checkOutDate, userId, discountCode, this, null))
    }

    /**
     * Swaps in a fresh default search state. If it differs from the current one,
     * `locationSearchJob` sees it as a new value. Any exception is only printed.
     */
    fun resetEventSearchData() {
        try {
            _eventLocationSearchState.value = EventSearchState()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call launches a separate coroutine. Earlier loads are not tracked or cancelled, so
     * overlapping calls run side by side.
     */
    fun getAllEvents(userId: String?) {
        viewModelScope.launch(block = EventsSearchCoroutine(this, userId, null))
    }

    fun getNearbyStaysNearEvent(eventId: String) {
        AppLogger.log("Nearby Stays: $eventId")
        viewModelScope.launch(block = EventDetailFetchLambda(this, eventId, null))
    }

    /**
     * The ticket must already be in `statesList`, because `indexOfFirst` gives -1 otherwise and
     * the index lookup throws. Example: price 25.0, quantity 1 → 2, so the line subtotal is 50.0.
     * With another line at 30.0 and `subTotal` 0.0, the total becomes 80.0.
     */
    fun addTicketToEvent(subTotal: Double, ticketState: LazyItemData) {
        if (_ticketsState.value.statesList.isNotEmpty()) {
            val ticketIndex = _ticketsState.value.statesList.indexOfFirst { it.ticket == ticketState.ticket }
            // The entry is changed in place. The same list object then goes into `copy`, so the
            // new `total` is what marks the state as changed.
            _ticketsState.value.statesList[ticketIndex].quantity++
            _ticketsState.value.statesList[ticketIndex].subTotal = _ticketsState.value.statesList[ticketIndex].quantity *
                    (ticketState.ticket?.price?.amount ?: 0.0)
            var newSubTotal = 0.0
            // The total is summed over every line, not just the changed one, so it stays
            // consistent with in-place edits to other lines.
            _ticketsState.value.statesList.forEach {
                newSubTotal += it.subTotal
            }
            _ticketsState.update {
                it.copy(total = newSubTotal + subTotal, statesList = _ticketsState.value.statesList)
            }
        }
    }

    /**
     * Example: "3" at a price of 12.5 gives a line subtotal of 37.5. "abc" or "" sets the quantity
     * to 0 and the line to 0.0. The same lookup precondition as `addTicketToEvent` applies.
     */
    fun updateTicketQuantity(subTotal: Double, value: String, ticketState: LazyItemData) {
        if (_ticketsState.value.statesList.isNotEmpty()) {
            val ticketIndex = _ticketsState.value.statesList.indexOfFirst { it.ticket == ticketState.ticket }
            // A cleared field or one that is not a plain integer counts as no tickets.
            _ticketsState.value.statesList[ticketIndex].quantity = value.toIntOrNull() ?: 0
            var newSubTotal: Double
            _ticketsState.value.statesList[ticketIndex].subTotal = _ticketsState.value.statesList[ticketIndex].quantity *
                    (ticketState.ticket?.price?.amount ?: 0.0)
            newSubTotal = 0.0
            _ticketsState.value.statesList.forEach {
                newSubTotal += it.subTotal
            }
            _ticketsState.update {
                it.copy(
                    total =  newSubTotal + subTotal,
                    statesList = _ticketsState.value.statesList
                )
            }
        }
    }

    /**
     * Dispatches UI events. Any type not listed falls to the empty `else` and is ignored.
     */
    fun handleEvent(event: SelectableItem) {
        when (event) {
            is WishListEvent -> {
                val wishListRequest = event.wishListListingsRequest
                viewModelScope.launch(block = WishListUpdateLambda(this, wishListRequest, null))
            }

            is ListingsEvent -> {
                // The new parameters also reach the search collectors started in `init`, besides
                // the explicit reload that follows.
                _eventSearchParamsState.value = event.searchData
                getAllEvents(currentUserId.value.ifEmpty { null })
            }

            // Closing the sheet also clears both dates, so reopening starts with no range chosen.
            HideDatesSheet -> {
                _uiState.update {
                    it.copy(showDatesSheet = false, startDate = null, endDate = null)
                }
            }

            is CheckEventStatus -> {
                // The event fetch and the nearby-stays fetch run as separate coroutines, with no
                // ordering between them.
                viewModelScope.launch(block = EventByIdFetchLambda(this, event.eventId, null))
                getNearbyStaysNearEvent(event.eventId)
            }

            IncrementGuestCount -> {
                guestCount.intValue++
                _uiState.update {
                    it.copy(adultsNumber = guestCount.intValue.toString())
                }
            }

            DecrementGuestCount -> {
                // `return` leaves `handleEvent` entirely, so at 0 no state is touched. The count
                // can go from its initial 1 down to 0 but never below.
                if (guestCount.intValue == 0) return
                guestCount.intValue--
                _uiState.update {
                    it.copy(adultsNumber = guestCount.intValue.toString())
                }
            }

            IncrementBabyCount -> {
                babyCount.intValue++
                _uiState.update {
                    it.copy(childrenNumber = babyCount.intValue.toString())
                }
            }

            DecrementBabyCount -> {
                // The same floor of 0 applies to the baby count.
                if (babyCount.intValue == 0) return
                babyCount.intValue--
                _uiState.update {
                    it.copy(childrenNumber = babyCount.intValue.toString())
                }
            }

            is OtherEvent -> {
                _uiState.update {
                    it.copy(listingCachingState = event.listingIdState)
                }
            }

            is TicketEvent -> {
                AppLogger.log("Ticket: ${_ticketsState.value.statesList}")
                // One more ticket on its line; addTicketToEvent rebuilds the line subTotal and the
                // total.
                addTicketToEvent(0.0, event.ticketState)
            }

            is GetNearbyStays -> {
                getNearbyStaysNearEvent(event.eventId)
            }

            else -> {}
        }
    }

    /**
     * Replaces the recent searches with a new list in which every entry is unselected, so any
     * earlier selection is lost.
     */
    fun advancedSearchByEvent(recentSearches: List<RecentSearchesResult>) {
        _eventLocationSearchState.update {
            it.copy(
                recentSearchStates = recentSearches.map { result -> RecentSearchState(result, false) }
                    .toMutableList()
            )
        }
    }

    /**
     * Builds one unselected `TrendingLocationState` per response, keeping only its `location`.
     */
    fun getTrendingLocations(trendingLocations: List<TrendingLocationResponse>) {
        _eventLocationSearchState.update {
            it.copy(
                trendingLocationState = trendingLocations.map {
                    trendingLocation -> TrendingLocationState(trendingLocation.location, false)
                }.toMutableList()
            )
        }
    }

    /**
     * `eventDates` must not be empty, because `last()` throws on an empty list. `resetDateFilter`
     * runs first, so the list read here is already unselected and only the entry added below ends
     * up selected.
     */
    fun updateDateFilter(dates: Pair<Long?, Long?>) {
        resetDateFilter()

        val eventDates = _eventLocationSearchState.value.eventDates

        // A previously picked range sits last and is replaced; the "Pick a date" entry stays
        val newDatesList = if (eventDates.last().title != "Pick a date") {
            eventDates.dropLast(1)
        } else {
            eventDates
        }.toMutableList()

        val startDate = dates.first
        val endDate = dates.second

        // Formatting: "Start - End"
        val formattedStart = startDate?.let { AppUtils.formatDate(it) }
        val formattedEnd = endDate?.let { AppUtils.formatDate(it) }

        newDatesList.add(
            EventDateFilter(
                title = formattedStart + " - " + formattedEnd,
                selected = true
            )
        )

        // Missing dates are stored as 0L.
        _eventLocationSearchState.value = _eventLocationSearchState.value.copy(
            startDate = startDate ?: 0L,
            endDate = endDate ?: 0L,
            eventDates = newDatesList
        )
    }

    /**
     * Matching uses `==`, so every entry equal to `recentSearch` becomes selected. All trending
     * locations are unselected so only one list shows a choice.
     */
    fun selectRecentSearch(recentSearch: RecentSearchState) {
        val recentSearchStates = _eventLocationSearchState.value.recentSearchStates.map { item ->
            if (item == recentSearch) {
                item.copy(selected = true)
            } else {
                item.copy(selected = false)
            }
        }.toMutableList()
        val trendingLocationStates = _eventLocationSearchState.value.trendingLocationState.map {
            trendingLocation -> trendingLocation.copy(selected = false)
        }.toMutableList()
        // This first write emits a state with trending cleared but the old recent selection. The
        // write below then adds the new recent selection and location.
        _eventLocationSearchState.value = _eventLocationSearchState.value.copy(
            trendingLocationState = trendingLocationStates
        )

        val state = _eventLocationSearchState.value
        val recentSearchListing = recentSearch.recentSearchResult
        val name = recentSearchListing?.search?.location?.name ?: ""
        // A missing or short `range` falls back to 0.0 for each missing position.
        val first = recentSearchListing?.search?.location?.range?.getOrNull(0) ?: 0.0
        val second = recentSearchListing?.search?.location?.range?.getOrNull(1) ?: 0.0
        _eventLocationSearchState.value = state.copy(
            recentSearchStates = recentSearchStates,
            locationSearchInfo = LocationSearchInfo(range = listOf(first, second), name = name)
        )
    }

    /**
     * The mirror of `selectRecentSearch`: the matching trending entries become selected and every
     * recent search is unselected.
     */
    fun selectTrendingLocation(trendingLocation: TrendingLocationState) {
        val trendingLocationStates = _eventLocationSearchState.value.trendingLocationState.map { item ->
            if (item == trendingLocation) {
                item.copy(selected = true)
            } else {
                item.copy(selected = false)
            }
        }.toMutableList()
        val recentSearchStates = _eventLocationSearchState.value.recentSearchStates.map { recentSearch ->
            recentSearch.copy(selected = false)
        }.toMutableList()
        _eventLocationSearchState.value = _eventLocationSearchState.value.copy(
            recentSearchStates = recentSearchStates
        )

        val state = _eventLocationSearchState.value
        val location = trendingLocation.trendingLocation
        val name = location?.name ?: ""
        val lng = location?.lng ?: 0.0
        val lat = location?.lat ?: 0.0
        // The range is built as [lng, lat], longitude first.
        _eventLocationSearchState.value = state.copy(
            trendingLocationState = trendingLocationStates,
            locationSearchInfo = LocationSearchInfo(range = listOf(lng, lat), name = name)
        )
    }

    fun removeTicketFromEvent(subTotal: Double, ticketState: LazyItemData) {
        // The guard reads the quantity on the passed `ticketState`, not on the stored line.
        // Example: quantity 1 drops to 0 and its line subtotal to 0.0.
        if (ticketState.quantity < 1) return
        if (_ticketsState.value.statesList.isNotEmpty()) {
            val ticketIndex = _ticketsState.value.statesList.indexOfFirst { it.ticket == ticketState.ticket }
            _ticketsState.value.statesList[ticketIndex].quantity--

            _ticketsState.value.statesList[ticketIndex].subTotal = _ticketsState.value.statesList[ticketIndex].quantity *
                    (ticketState.ticket?.price?.amount ?: 0.0)

            var newSubTotal = 0.0
            _ticketsState.value.statesList.forEach {
                newSubTotal += it.subTotal
            }
            _ticketsState.update {
                it.copy(total = newSubTotal + subTotal, statesList = _ticketsState.value.statesList)
            }
        }
    }

    /**
     * Tickets whose status is "CLOSED" are dropped before the list is built. Every other entry
     * must be non-null, because each one is unwrapped with !!. The new lines count none, so the
     * total starts again at 0.
     */
    fun updateTicketsList(listingData: GetEventsResponse?, tickets: List<EventTicket?>) {
        AppLogger.log("Tickets on viewmodel: ${tickets.size}")
        _ticketsState.update { state ->
            state.copy(
                statesList = tickets.filter { it?.ticketStatus != "CLOSED" }.map {
                    LazyItemData(
                        ticket = it!!
                    )
                }.toMutableList(),
                event = listingData,
                total = 0.0
            )
        }
        AppLogger.log("TicketsState: ${_ticketsState.value.statesList}")
    }

    /**
     * Replaces the exclusion list wholesale. The entries are passed through untyped.
     */
    fun updateExclusionDates(dates: List<Any?>) {
        _uiState.update {
            it.copy(bookableDatesExclusions = dates)
        }
    }

    /**
     * Sets the one event the detail views read from `uiState`.
     */
    fun setListingsData(listingsData: GetEventsResponse?) {
        _uiState.update {
            it.copy(singleEvent = listingsData)
        }
    }

    /**
     * Replaces the bookable dates with the given strings as they are.
     */
    fun setBookableDates(dates: List<String>) {
        _uiState.update {
            it.copy(eventBookableDates = dates)
        }
    }

    /**
     * The lambda ignores the previous value and always writes `enabled`.
     */
    fun setEnabled(enabled: Boolean) {
        _isEnabled.update { enabled }
    }

    /**
     * A null ticket clears the current selection.
     */
    fun setSelectedTicket(ticket: EventTicket?) {
        _uiState.update {
            it.copy(selectedTicket = ticket)
        }
    }

    /**
     * Keeps every title and order and clears only `selected`. `updateDateFilter` relies on this
     * before it appends its own selected entry.
     */
    fun resetDateFilter() {
        val eventDates = _eventLocationSearchState.value.eventDates.map {
            dateFilter ->
            dateFilter.copy(selected = false)
        }.toMutableList()
        _eventLocationSearchState.value = _eventLocationSearchState.value.copy(eventDates = eventDates)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            // Built once when the class loads; the instance is not kept
            SearchListingsInfo(
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null
            )
        }
    }
}
