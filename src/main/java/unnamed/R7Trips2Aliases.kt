package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

// Names the second trips list's files call that the build holds under other names or shapes.

/** The trips view model's refresh-time mode (countdownTimer's state), as the pending-trips collector names it. */
typealias TimerMode = ComposeDataHolder

/** Marks the trips view model's refresh time (UiEventSink.update), as TripsStateUpdater calls it. */
fun UiEventSink.stopTimer(mode: TimerMode) = update(mode)

/** TripsState.copy with the loading flag under the name TripsStateUpdater gives it (`loading`, the state's isLoading). */
fun TripsState.copy(loading: Boolean, trips: List<TripItem?>? = this.trips): TripsState =
    copy(isLoading = loading, trips = trips)
