/*
 * Packs twelve unrelated callbacks into one Function1 class. The three captured values are cast
 * according to variant, and p1 is the argument the caller passes. Some branches build lazy list or
 * grid contents. Others react to a click by updating a view model, navigating and logging an
 * analytics event. One branch registers a state holder under a unique key. Casts happen only when
 * invoked, so a variant paired with the wrong captured values fails with a ClassCastException at
 * that point.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.navigation.NavController
import androidx.paging.LoadState
import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import kotlin.jvm.internal.Lambda

// Shared body for several traveller screen callbacks; [variant] selects which one runs.
class TravellerScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Passes the three callbacks on as first, second and third in the same order and fixes variant
     * to 1, which builds the event-category list.
     */
    constructor(onFirst: Function0<*>, onSecond: Function0<*>, onThird: Function0<*>) :
        this(onFirst, onSecond, onThird, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val registry = first as StateHolderRegistry
                val key = second
                // Duplicate keys are rejected before anything changes, so a failed registration
                // leaves savedStates and holders as they were.
                if (registry.holders.containsKey(key)) {
                    val message = ("Key " + key + " was used multiple times ").toString()
                    throw IllegalArgumentException(message)
                }
                // Any saved state for the key is dropped before the entry is registered; the
                // returned EntryDisposer receives the entry, the registry and the key.
                registry.savedStates.remove(key)
                val entry = third as RegistryEntry
                registry.holders.put(key, entry)
                return EntryDisposer(entry, registry, key)
            }
            1 -> {
                val scope = p1 as LazyListScope2
                val eventCategories = EventCategoryDefaults.eventCategories
                val size = eventCategories.size
                val key = ListIndexLambda(eventCategories, 11)
                val contentType = ListIndexLambda(eventCategories, 12)
                val onSecond = second as Function0<*>
                val onThird = third as Function0<*>
                val onFirst = first as Function0<*>
                val content = LazyItemRenderer2(eventCategories, onFirst, onSecond, onThird)
                // Adds one item per event category, with key and content type derived from each
                // index. All three callbacks are handed to every item's renderer.
                scope.items(size, key, contentType, ComposableBlock(true, -1091073711, content))
                return Unit
            }
            2 -> {
                val scope = p1 as LazyListScope2
                val items = first as PagedItems
                val loadStates = items.loadStates()
                // The three checks below are independent. A finished refresh with items shows the
                // paged items. A refresh in progress shows ten placeholder items. A finished
                // refresh with zero items shows the empty-state content built from the offers view
                // model.
                if (loadStates?.refresh is LoadState.NotLoading && items.itemCount() > 0) {
                    val count = items.itemCount()
                    val keyLambda = androidx.paging.compose.PagingItemKey(ResultMapper.keyMapper, items)
                    val contentType = ContentTypeLambda(4, null, items)
                    val onPackageClick = second as ItemClickAction
                    val content = PagingItemContent(19, items, onPackageClick)
                    scope.items(count, keyLambda, contentType, ComposableBlock(true, 1592564944, content))
                }
                if (items.loadStates().refresh is LoadState.Loading) {
                    LazyListScope2.itemsWithDefaults(scope, 10, ResultMapper.numberToInt, OfferLoadingContent.placeholder, 4)
                }
                if (items.loadStates().refresh is LoadState.NotLoading && items.itemCount() == 0) {
                    val model = third as GetSpecialOffersViewModel
                    val content = ViewModelContent(model, 20)
                    LazyListScope2.itemWithDefaults(scope, ComposableBlock(true, -443527707, content))
                }
                return Unit
            }
            3 -> {
                val scope = p1 as LazyListScope2
                val entries = (first as LoadResult).data as List<*>
                val size = entries.size
                val key = ListIndexLambda(entries, 16)
                val contentType = ListIndexLambda(entries, 17)
                val contentLambda = second as ContentLambda4
                val routeHandler = third as NavRouteHandler
                val content = ItemBinder(entries, contentLambda, routeHandler, 20)
                // Adds one item per entry of the result's data list, each bound to the captured
                // content lambda and route handler.
                scope.items(size, key, contentType, ComposableBlock(true, -632812321, content))
                return Unit
            }
            4 -> {
                val response = p1 as GetPackageResponse
                (first as SearchPackagesViewModel).setPackageDetails(response)
                // The package is set in the view model before navigation, and the analytics event
                // is logged last.
                NavController.navigateTo(second as NavController, "Package_details_screen", null, 6)
                AnalyticsLogger.logEvent(third as Context, "Android View_Package", null)
                return Unit
            }
            5 -> {
                val offer = p1 as SpecialOffersResultDto
                // Here navigation comes first, the offer is selected afterwards, and the view
                // event is logged last.
                NavController.navigateTo(first as NavController, "Special_offer_details_screen", null, 6)
                (second as GetSpecialOffersViewModel).selectOffer(offer)
                AnalyticsLogger.logEvent(third as Context, "Android View_Offer", null)
                return Unit
            }
            6 -> {
                val images = p1 as List<String>
                val model = ListingImagesModel(images)
                (first as EventsViewModel).updateVisibility(false)
                // Visibility is turned off and navigation happens before the images are handed to
                // the shared view model.
                NavController.navigateTo(second as NavController, "All_Images_screen", null, 6)
                (third as SharedNavigationViewModel).setListingImages(model)
                return Unit
            }
            7 -> {
                val type = p1 as String
                (first as EventsViewModel).updateVisibility(false)
                val details = second as UserDetails?
                val navigator = third as NavController
                // A non-null UserDetails routes to Home_screen and a null one to Login_Screen.
                // Both routes get options built from type.
                if (details != null) {
                    navigator.navigate("Home_screen", RouteOptionsLambda(type, 20))
                } else {
                    navigator.navigate("Login_Screen", RouteOptionsLambda(type, 21))
                }
                return Unit
            }
            8 -> {
                val index = (p1 as Number).toInt()
                (second as MutableState<Any?>).value = index
                val model = first as TripsViewModel
                // The selected index is kept in the state, the trip list mode is reset to Default,
                // and the index is persisted. For example, choosing tab 2 stores 2 under
                // scrollable_trip_tab_row_position. SharedPreferences.apply writes the value
                // asynchronously.
                model.listModeState.update(TripListMode.Default)
                ((third as LazyValue).value as SharedPreferences).edit()
                    .putInt("scrollable_trip_tab_row_position", index).apply()
                return Unit
            }
            9 -> {
                val event = p1 as CallbackEvent
                // Each event type goes to its own captured callback; a null callback or an
                // IgnoredEvent does nothing.
                when (event) {
                    is PrimaryEvent -> (first as Function1<Any?, Any?>?)?.invoke(event)
                    is SecondaryEvent -> (second as Function1<Any?, Any?>?)?.invoke(event)
                    is TertiaryEvent -> (third as Function1<Any?, Any?>?)?.invoke(event)
                    is IgnoredEvent -> Unit
                }
                return Unit
            }
            10 -> {
                val scope = p1 as LazyGridBuilder
                val list = first as List<*>?
                if (list != null) {
                    val size = list.size
                    val handler = third as SelectionHandler
                    val state = second as MutableState<Any?>
                    val content = ItemBinder(list, state, handler, 21)
                    LazyGridBuilder.itemsWithDefaults(scope, size, null, ComposableBlock(true, -178715287, content), 14)
                }
                return Unit
            }
            else -> {
                val enabled = p1 as Boolean
                (first as MutableState<Any?>).value = enabled
                (second as MutableState<Any?>).value = enabled
                // The same flag goes into both states and into the payments UI state, which is
                // rebuilt from its current value with enabled passed to copyDefault.
                val state = (third as PaymentMethodsViewModel).uiState
                state.value = PaymentsState.copyDefault(state.value as PaymentsState, null, null, false, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, enabled, 67108863)
                return Unit
            }
        }
    }
}
