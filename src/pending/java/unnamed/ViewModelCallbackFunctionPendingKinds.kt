package unnamed

import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

/**
 * The kinds of [ViewModelCallbackFunction] that wait: 0, `AcceptOfferViewModel.acceptState.value`
 * (the build's view model delegates `acceptState` by `mutableStateOf`, so it has no `value`); 7, 8
 * and 9 set the street address, zip code and city of the Paystack UI SDK's card address-form view
 * model (`AccountDetailsViewModel.formState`; the waiting `unnamed/AccountDetailsViewModel.kt` is that
 * library's copy, library not in the build: com.paystack.android:paystack-ui); 14, `WishListEventTask`
 * (no file holds it); 21, 22, 25 and 26 pass `List<TrendingLocationState>` / `List<RecentSearchState>`
 * where DayTripViewModel's setTrendingLocations / setRecentSearches take `List<TrendingLocationResponse>`
 * / `List<RecentSearchesResult>`. They wait here as the first commit wrote them.
 */
public final class ViewModelCallbackFunctionPendingKinds(
    arity: Int,
    callback: Any?,
    clazz: Class<*>?,
    functionName: String,
    descriptor: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, callback, clazz, functionName, descriptor, flags), Function1<Any?, Any?> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val view = receiver as AcceptOfferViewModel
                view.acceptState.value = view.acceptState.value.copy(declineReason = value as String)
            }
            7 -> {
                val view = receiver as AccountDetailsViewModel
                view.formState.update { it.copy(streetAddress = value as String) }
            }
            8 -> {
                val view = receiver as AccountDetailsViewModel
                view.formState.update { it.copy(zipCode = value as String) }
            }
            9 -> {
                val view = receiver as AccountDetailsViewModel
                view.formState.update { it.copy(city = value as String) }
            }
            14 -> {
                val wishList = value as WishListResponse
                val eventsViewModel = receiver as EventsViewModel
                // The wish-list work runs in the events view model's scope, so it stops when that
                // scope is cancelled; the 3 is passed through to the launcher unchanged.
                CoroutineLauncher.launch(
                    eventsViewModel.viewModelScope,
                    null,
                    null,
                    WishListEventTask(eventsViewModel, wishList, null),
                    3)
            }
            21 -> (receiver as DayTripViewModel).setTrendingLocations(value as List<TrendingLocationState>)
            22 -> (receiver as DayTripViewModel).setRecentSearches(value as List<RecentSearchState>)
            25 -> (receiver as DayTripViewModel).setRecentSearches(value as List<RecentSearchState>)
            26 -> (receiver as DayTripViewModel).setTrendingLocations(value as List<TrendingLocationState>)
            else -> Unit
        }
    }
}
