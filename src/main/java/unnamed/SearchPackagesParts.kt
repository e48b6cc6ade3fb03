package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import com.google.android.gms.maps.model.LatLng

// The pieces SearchPackagesScreen.Content calls that no file of the first commit
// holds, written from its calls (their parameters, nothing more). The header, filter bar, sheets and
// empty-results view are handed no strings and no file holds what they drew: they draw nothing here.

/** The package search screen's window size (read by its header only). */
class ScreenSize

/** The filter sheet's travel dates (read by the filter sheet only). */
class TravelDatesState

/** The header's offsets: no file holds their values. */
object DpConstants {
    const val HIDDEN_HEADER_VALUE = 0.0f
    const val SHOWN_HEADER_VALUE = 0.0f
}

/** The home filters, handed on to the package search: their place and dates. */
fun FilterSyncEffect(viewModel: SearchPackagesViewModel, homeFiltersState: HomeFiltersState, completion: Any?) = effect {
    homeFiltersState.location?.let { location ->
        if (location.range.size >= 2) viewModel.setLocation(location.name, LatLng(location.range[1], location.range[0]))
    }
    if (homeFiltersState.checkInDate != null || homeFiltersState.checkOutDate != null) {
        viewModel.setDateRange(Pair(homeFiltersState.checkInDate, homeFiltersState.checkOutDate))
    }
}

/** The recommended locations load once. */
@Suppress("UNUSED_PARAMETER")
fun LocationsLoadEffect(datastore: LocalDatastoreViewModel, locationsViewModel: RecommendedLocationsViewModel, completion: Any?) = effect {
    locationsViewModel.loadRecommendedLocations()
}

/** The list's scroll, followed by the header (which draws nothing here): nothing to follow. */
@Suppress("UNUSED_PARAMETER")
fun ScrollTrackingEffect(listState: LazyListState, lastScrollIndex: MutableIntState, isScrolling: MutableState<Any?>, headerHidden: MutableState<Any?>, completion: Any?) = effect {}

/** A filter picked in the filter bar: it becomes the selected category and is toggled in the view model. */
@Suppress("UNUSED_PARAMETER")
fun BiCallbackLambda(kind: Int, viewModel: SearchPackagesViewModel, selectedCategory: MutableState<Any?>): Function2<Any?, Any?, Unit> = { filter, _ ->
    selectedCategory.value = filter
    if (filter is PackageFilter) viewModel.toggleFilter(filter)
}

/** The pull to refresh: the packages load again from their first page. */
@Suppress("UNUSED_PARAMETER")
fun RefreshLambda(items: LazyPagingItems<Any>, kind: Int): () -> Unit = { items.refresh() }

/** The empty results' action (kind 9): no file holds where it led. */
@Suppress("UNUSED_PARAMETER")
fun NavigateLambda(kind: Int, navManager: NavController?, searchContext: SearchListingsInfo): () -> Unit = {}

/** The filter sheet's apply: the sheet closes. */
@Suppress("UNUSED_PARAMETER")
fun ApplySearchLambda(viewModel: SearchPackagesViewModel, navManager: NavController?, searchContext: SearchListingsInfo, showFilterSheet: MutableState<Any?>, kind: Int): () -> Unit =
    { showFilterSheet.value = false }

/** The filter sheet's clear: the view model's filters clear. */
@Suppress("UNUSED_PARAMETER")
fun ViewModelActionLambda(viewModel: SearchPackagesViewModel, kind: Int): () -> Unit = { viewModel.clearFilters() }

/** The header above the filter bar (an AnimatedVisibility content). */
@Suppress("UNUSED_PARAMETER")
fun HeaderContentLambda(screenSize: ScreenSize?, searchState: androidx.compose.runtime.State<*>, showHeaderSheet: MutableState<Any?>, showFilterSheet: MutableState<Any?>, kind: Int):
    Function3<Any?, Composer, Int, Unit> = { _, _, _ -> }

/** The filter bar (its modifier, the filters, the pick, the offset, then the composer and flags). */
object FilterBar {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun content(vararg args: Any?) {}
}

/** The empty results (the search's action among their arguments, then the composer and flags). */
object EmptyResults {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun show(vararg args: Any?) {}
}

/** The header's search sheet: the view model's references, the search state, the user, then the composer and flags. */
object SearchSheets {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun show(vararg args: Any?) {}
}

/** The filter sheet: the travel dates, locations, search state and the view model's references, then the composer and flags. */
object FilterSheets {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun show(vararg args: Any?) {}
}

/** The paged packages, each the first commit's package card that opens the package. */
@Suppress("UNUSED_PARAMETER")
fun ListContentLambda(listState: LazyListState, pagingItems: LazyPagingItems<Any>, listeners: PackageDetailsClickHandler?, navManager: NavController?, userDetails: UserDetails?, viewModel: SearchPackagesViewModel, kind: Int):
    Function2<Composer, Int, Unit> = { composer, _ ->
    ComposeAccess.invokeComposable(PackageListBody, PackageListArgs(listState, pagingItems, listeners, userDetails), composer)
}

private class PackageListArgs(val listState: LazyListState, val items: LazyPagingItems<Any>, val onOpen: PackageDetailsClickHandler?, val details: UserDetails?)

private val PackageListBody: @Composable (PackageListArgs) -> Unit = { a ->
    LazyColumn(state = a.listState) {
        items(a.items.itemCount) { index ->
            val item = a.items[index] as? GetPackageResponse
            if (item != null) {
                StringUtils2.PackageCard(null, 180.0f, a.onOpen, null, item, a.details, currentComposer, 0)
            }
        }
    }
}

// The package card's and its header's pieces (PackageCard.kt) that no file holds, written from their calls.

/** The card's numbers: the price's amount and the rating, formatted as the app formats them. */
object NumberFormats {
    @JvmStatic fun formatAmount(amount: Int): String = unnamed.formatAmount(amount.toDouble())
    @JvmStatic fun roundRating(value: Double): Double = unnamed.roundRating(value)
}

/** The price's currency symbol (ListHelpers'), as the card reads it. */
fun AppKit.currencySymbol(code: String): String = ListHelpers.currencySymbol(code)

/** A tap on the card (kind 16): it opens the package. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun IndexedClickAction(kind: Int, response: GetPackageResponse?, onOpen: Function1<*, *>?): () -> Unit =
    { if (response != null) (onOpen as Function1<Any?, Any?>?)?.invoke(response) }

/** The header's wish-list callback (kind 2): the card's caller's. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun WishlistCallback(kind: Int, onWishlist: Function1<*, *>?): (Any?) -> Unit = { (onWishlist as Function1<Any?, Any?>?)?.invoke(it) }

/** The header's heart: for a signed-in user the state flips and the package goes to the caller's wish-list callback. */
@Suppress("UNCHECKED_CAST")
fun WishlistClick(onToggle: Function1<*, *>?, isWishlisted: Boolean, details: UserDetails?, response: GetPackageResponse?, onWishlist: Function1<*, *>?): () -> Unit = {
    if (details != null) {
        (onToggle as Function1<Any?, Any?>?)?.invoke(!isWishlisted)
        (onWishlist as Function1<Any?, Any?>?)?.invoke(response)
    }
}

/** coil's request defaults, as the header asks for them: the builder as it is. */
fun coil.request.ImageRequest.Builder.applyDefaults(): coil.request.ImageRequest.Builder = this

/** The header image's background while it loads: a still brush of the shimmer's base colour (CardListKt.kt's createShimmerBrush, which waits, animates it). */
object ShimmerBrushes {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun remember(composer: Composer): androidx.compose.ui.graphics.Brush =
        androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(4294308851L))
}

/** A label on the header's image: its icon and its text (the nights, the place), in the colour and weight handed. */
object IconLabels {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun label(
        modifier: androidx.compose.ui.Modifier, text: String, color: androidx.compose.ui.graphics.Color, weight: androidx.compose.ui.text.font.FontWeight,
        fontSize: Long, background: Any?, icon: Int, iconTint: Any?, iconSize: Float, spacing: Float, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeAccess.invokeComposable(IconLabelBody, IconLabelArgs(modifier, text, color, weight, icon), composer)
}

private class IconLabelArgs(val modifier: androidx.compose.ui.Modifier, val text: String, val color: androidx.compose.ui.graphics.Color, val weight: androidx.compose.ui.text.font.FontWeight, val icon: Int)

private val IconLabelBody: @Composable (IconLabelArgs) -> Unit = { a ->
    androidx.compose.foundation.layout.Row(a.modifier) {
        androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(a.icon), null)
        androidx.compose.material3.Text(a.text, color = a.color, fontWeight = a.weight)
    }
}
