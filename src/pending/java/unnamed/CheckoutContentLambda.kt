/*
 * Builds a two-argument Compose content callback that renders one of four screens, chosen by kind,
 * from sixteen stored values. The constructors only store values. Each invoke casts its first
 * argument to a Composer and casts every stored slot to the type the chosen screen expects. It
 * then passes the Composer and two flag words along. The same slot holds unrelated things under
 * different kinds, so the constructor that built the object decides how each slot is read. A slot
 * that is null or of another type makes its cast throw when invoke runs.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import java.io.Serializable
import kotlin.jvm.internal.Lambda

/**
 * Lambda de dois argumentos que repassa os valores guardados para a tela escolhida por [kind].
 */
class CheckoutContentLambda private constructor(
    @JvmField val host: Any?,
    @JvmField val routeState: Any?,
    @JvmField val detailsState: Any?,
    @JvmField val userDetails: Serializable?,
    @JvmField val stateB: Lambda<*>?,
    @JvmField val stateC: Lambda<*>?,
    @JvmField val stateD: Lambda<*>?,
    @JvmField val guestsViewModel: Any?,
    @JvmField val tripPricesViewModel: Any?,
    @JvmField val partialBookingViewModel: Any?,
    @JvmField val cartViewModel: Any?,
    @JvmField val orderViewModel: Any?,
    @JvmField val payNowViewModel: Any?,
    @JvmField val flagsA: Int,
    @JvmField val flagsB: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes kind from the caller, so it can build kind 0, kind 1 or the fall-through case. The
     * caller must put values that fit that branch's casts into each slot. For kind 0, for example,
     * detailsState must hold a DayTripState and userDetails a UserDetails.
     */
    constructor(host: Modifier?, routeState: Any?, detailsState: Any?, userDetails: Serializable?, stateB: Lambda<*>?, stateC: Lambda<*>?, stateD: Lambda<*>?, guestsViewModel: Any?, tripPricesViewModel: Any?, partialBookingViewModel: Any?, cartViewModel: Any?, orderViewModel: Any?, payNowViewModel: Any?, flagsA: Int, flagsB: Int, kind: Int) : this(host as Any?, routeState, detailsState, userDetails, stateB, stateC, stateD, guestsViewModel, tripPricesViewModel, partialBookingViewModel, cartViewModel, orderViewModel, payNowViewModel, flagsA, flagsB, kind)
    /**
     * Always builds kind 2. Its parameter order is the argument order searchTabs receives. The
     * delegation moves guestsViewModel from second place to the eighth slot and puts the action
     * callback in tripPricesViewModel and the final action in payNowViewModel.
     */
    constructor(locationViewModel: LocationViewModel?, guestsViewModel: GuestsViewModel?, recommendedState: RecommendedLocationState?, firstLocation: LocationState?, secondLocation: LocationState?, thirdLocation: LocationState?, fourthLocation: LocationState?, fifthLocation: LocationState?, actionCallback: ActionCallback2?, firstSearchCallback: SearchListingsCallback?, secondSearchCallback: SearchListingsCallback?, thirdSearchCallback: SearchListingsCallback?, action: Function0<*>?, flagsA: Int, flagsB: Int) : this(locationViewModel, recommendedState, firstLocation, secondLocation, thirdLocation, fourthLocation, fifthLocation, guestsViewModel, actionCallback, firstSearchCallback, secondSearchCallback, thirdSearchCallback, action, flagsA, flagsB, 2)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be a Composer. Any other value, null included, throws before any
        // branch runs.
        val composer = p1 as Composer
        when (kind) {
            0 -> {
                (p2 as Number).toInt()
                // The second argument is cast to Number and converted, which throws for anything
                // else, but its value never reaches the screen call. flagsA gets its lowest bit
                // set before mixBits, so 6 becomes 7, while flagsB goes to mixBits unchanged.
                val i1 = flagsA or 1
                val i2 = flagsB
                val packagesState = payNowViewModel as PayNowViewModel
                val packagesViewModel = host as Modifier
                // Here routeState and the three state slots are read as NavigationClickHandler.
                // The fall-through branch reads the same slots as PackageClickHandler.
                val navigationHandler = routeState as NavigationClickHandler
                val onBack = stateB as NavigationClickHandler
                val onSelectDates = stateC as NavigationClickHandler
                val onSelectGuests = stateD as NavigationClickHandler
                val guestsViewModel = this.guestsViewModel as GuestsViewModel
                val tripPricesViewModel = this.tripPricesViewModel as CalculateTripPricesViewModel
                val partialBookingViewModel = this.partialBookingViewModel as PartialBookingViewModel
                val cartViewModel = this.cartViewModel as CartViewModel
                val orderViewModel = this.orderViewModel as CreateOrderAndTransactionViewModel
                FlowAwaiter.PackageSelectionScreen(packagesViewModel, navigationHandler, detailsState as DayTripState, userDetails as UserDetails, onBack, onSelectDates, onSelectGuests, guestsViewModel, tripPricesViewModel, partialBookingViewModel, cartViewModel, orderViewModel, packagesState, composer, TripCartComposables.mixBits(i1), TripCartComposables.mixBits(i2))
            }
            1 -> {
                (p2 as Number).toInt()
                val i1 = flagsA or 1
                val i2 = flagsB
                // Every slot is cast to a type unrelated to its field name. detailsState becomes a
                // no-argument function, userDetails a ReceiverDispatchFunction, and the view-model
                // slots become a DayTripResponseHandler and HostNavigationHandlers. A kind 1
                // object must be built with those values in those positions.
                CheckoutScreens.CheckoutScreen(host as Modifier, routeState as CheckoutRouteState, detailsState as () -> Unit, userDetails as ReceiverDispatchFunction, stateB as ListingNavigationLambda, stateC as PaymentTripState, stateD as PackageDetailsClickHandler, guestsViewModel as DayTripResponseHandler, tripPricesViewModel as HostNavigationHandler, partialBookingViewModel as HostNavigationHandler, cartViewModel as HostNavigationHandler, orderViewModel as HostNavigationHandler, payNowViewModel as HostNavigationHandler, composer, TripCartComposables.mixBits(i1), TripCartComposables.mixBits(i2))
            }
            // The five LocationState values come from detailsState, userDetails and the three
            // state slots, in that order.
            2 -> {
                (p2 as Number).toInt()
                val i1 = flagsA or 1
                val i2 = flagsB
                val firstLocation = detailsState as LocationState
                val secondLocation = userDetails as LocationState
                Spacers.searchTabs(host as LocationViewModel, guestsViewModel as GuestsViewModel, routeState as RecommendedLocationState, firstLocation, secondLocation, stateB as LocationState, stateC as LocationState, stateD as LocationState, tripPricesViewModel as ActionCallback2, partialBookingViewModel as SearchListingsCallback, cartViewModel as SearchListingsCallback, orderViewModel as SearchListingsCallback, payNowViewModel as Function0<Unit>, composer, TripCartComposables.mixBits(i1), TripCartComposables.mixBits(i2))
            }
            else -> {
                (p2 as Number).toInt()
                // Any kind other than 0, 1 or 2, such as 3 or a negative value, lands here. It
                // mirrors kind 0 but reads detailsState as a PackageTripState.
                val i1 = flagsA or 1
                val i2 = flagsB
                val packagesState = payNowViewModel as PayNowViewModel
                val packagesViewModel = host as Modifier
                val navigationHandler = routeState as PackageClickHandler
                val onBack = stateB as PackageClickHandler
                val onSelectDates = stateC as PackageClickHandler
                val onSelectGuests = stateD as PackageClickHandler
                val orderViewModel = this.orderViewModel as CreateOrderAndTransactionViewModel
                PackageCheckoutScreens.PackageCheckoutScreen(packagesViewModel, navigationHandler, detailsState as PackageTripState, userDetails as UserDetails, onBack, onSelectDates, onSelectGuests, guestsViewModel as GuestsViewModel, tripPricesViewModel as CalculateTripPricesViewModel, partialBookingViewModel as PartialBookingViewModel, cartViewModel as CartViewModel, orderViewModel, packagesState, composer, TripCartComposables.mixBits(i1), TripCartComposables.mixBits(i2))
            }
        }
        // No screen call's result is kept, so every kind returns Unit.
        return Unit
    }
}
