package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

// Names the trips files call that the build holds under other names or shapes.

/** The trips view model's refresh-time mode (countdownTimer's state), as the pending-trips collector names it. */
typealias TimerMode = RefreshStatus

/** Marks the trips view model's refresh time (UiEventSink.update), as TripsStateUpdater calls it. */
fun UiEventSink.stopTimer(mode: TimerMode) = update(mode)

/** TripsState.copy with the loading flag under the name TripsStateUpdater gives it (`loading`, the state's isLoading). */
fun TripsState.copy(loading: Boolean, trips: List<TripItem?>? = this.trips): TripsState =
    copy(isLoading = loading, trips = trips)

/**
 * The shrunk holder of composables that ScreenContentLambda2 names `ChatContentKt`; its members
 * are composables the build holds under other names.
 */
object ChatContentKt {
    /**
     * The guests picker under its title (UiExtras.guestSelector, the name the first commit's guests
     * screen calls it by), as its restart block (ScreenContentLambda2) calls it: the same modifier,
     * expanded state, guests view model, title, flag, four colours, composer and change/default
     * masks. The restart block holds the padding as a Float where the guests screen passes an Int
     * (which guestSelector does not use).
     */
    @JvmStatic
    fun guestsPanel(
        modifier: Modifier?, expanded: MutableState<Any?>, guests: GuestsViewModel, padding: Float, titleRes: Int,
        flag: Boolean, c1: Long, c2: Long, c3: Long, c4: Long, composer: Composer?, changed: Int, defaults: Int,
    ) = UiExtras.guestSelector(modifier, expanded, guests, padding.toInt(), titleRes, flag, c1, c2, c3, c4, composer!!, changed, defaults)
}
