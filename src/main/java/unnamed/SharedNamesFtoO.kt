package unnamed

import androidx.navigation.NavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow

// Shared names F-O: each a library or project class under the name the written-out
// files give it. One line a name; what each stands for is said beside it.

/** StateFlow's collectAsStateWithLifecycle (FlowKit's), the composer passed on. */
fun <T> FlowKit.collectAsStateWithLifecycle(
    flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer,
): androidx.compose.runtime.State<T> = LifecycleFlowAccess.collectAsStateWithLifecycle(flow, composer)

/** kotlinx's flow { } builder over a request block, run on the given dispatcher (flowOn). */
object FlowBuilders {
    fun <T> build(context: kotlin.coroutines.CoroutineContext, block: suspend (kotlinx.coroutines.flow.FlowCollector<T>) -> Unit): kotlinx.coroutines.flow.Flow<T> =
        flow<T> { block(this) }.flowOn(context)
}

/** Collecting a flow, each value handed to the collector (kotlinx's collect). */
object FlowCollectors {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> collectWith(flow: kotlinx.coroutines.flow.Flow<*>, collector: suspend (T) -> Unit) = flow.collect { collector(it as T) }
    suspend fun collectWith(flow: kotlinx.coroutines.flow.Flow<*>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = flow.collect(collector)
    /** emitAll(channel): sends every element the channel receives on to the collector (consuming the channel when [consume]). */
    suspend fun <T> emitAll(collector: kotlinx.coroutines.flow.FlowCollector<T>, channel: kotlinx.coroutines.channels.ReceiveChannel<T>, consume: Boolean) =
        if (consume) collector.emitAll(channel) else collector.emitAll(channel.receiveAsFlow())
}

/** Row's measure policies (RowPolicies: rowMeasurePolicy, rowPolicy; rememberModifierPair is Row's remembered one). */
fun RowPolicies.rememberModifierPair(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int) =
    RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)

/**
 * The filter lists and chips of FilterComposables.kt under the holder the screens read them from,
 * the chips called with the composer passed on (each composable run through a composable lambda).
 */
object FilterComposables {
    @JvmField val filterTypes = unnamed.filterTypes
    @JvmField val activityTypes = unnamed.activityTypes
    @JvmField val adventureTypes = unnamed.adventureTypes
    @JvmField val wellnessTypes = unnamed.wellnessTypes
    @JvmField val propertyTypes = unnamed.propertyTypes
    @JvmField val stayTypes = unnamed.stayTypes

    /** FilterItem(modifier, item, onSelect): one selectable filter. */
    @JvmStatic fun filterItem(modifier: Modifier?, item: FilterItemNew, onSelect: Function2<*, *, *>, composer: Composer, changed: Int) =
        ComposeAccess.invokeComposable(FilterItemContent, FilterItemArgs(modifier ?: Modifier, item, selectCallback(onSelect)), composer)
    @JvmStatic fun FilterSection(modifier: Modifier?, item: FilterItemNew, onSelect: Function2<*, *, *>, composer: Composer, changed: Int) =
        filterItem(modifier, item, onSelect, composer, changed)

    /** FilterItemsColumn(modifier, group, onSelect, padding): a group of filters in a column. */
    @JvmStatic fun filterItemsColumn(modifier: Modifier?, group: FilterItemGroup, onSelect: Function2<*, *, *>, padding: Float, composer: Composer, changed: Int) =
        ComposeAccess.invokeComposable(FilterColumnContent, FilterColumnArgs(modifier ?: Modifier, group, selectCallback(onSelect), padding), composer)

    /** FilterChip(modifier, onClick, iconRes, labelRes): a filter type's chip. */
    @JvmStatic fun filterChip(modifier: Modifier?, onClick: Function0<*>, iconRes: Int, labelRes: Int, composer: Composer, changed: Int) =
        ComposeAccess.invokeComposable(FilterChipContent, FilterChipArgs(modifier ?: Modifier, { onClick.invoke(); Unit }, iconRes, labelRes), composer)

    @Suppress("UNCHECKED_CAST")
    private fun selectCallback(onSelect: Function2<*, *, *>): (FilterItemNew, Boolean) -> Unit =
        { item, remove -> (onSelect as Function2<Any?, Any?, Any?>).invoke(item, remove) }
}
private class FilterItemArgs(val modifier: Modifier, val item: FilterItemNew, val onSelect: (FilterItemNew, Boolean) -> Unit)
private val FilterItemContent: @androidx.compose.runtime.Composable (FilterItemArgs) -> Unit = { a -> FilterItem(a.modifier, a.item, a.onSelect) }
private class FilterColumnArgs(val modifier: Modifier, val group: FilterItemGroup, val onSelect: (FilterItemNew, Boolean) -> Unit, val padding: Float)
private val FilterColumnContent: @androidx.compose.runtime.Composable (FilterColumnArgs) -> Unit = { a ->
    FilterItemsColumn(a.modifier, a.group, a.onSelect, androidx.compose.ui.unit.Dp(a.padding))
}
private class FilterChipArgs(val modifier: Modifier, val onClick: () -> Unit, val iconRes: Int, val labelRes: Int)
private val FilterChipContent: @androidx.compose.runtime.Composable (FilterChipArgs) -> Unit = { a -> FilterChip(a.modifier, a.onClick, a.iconRes, a.labelRes) }

/** material3 Icon (IconComposables.icon), of a painter or of a vector image. */
fun IconComposables.painterIcon(painter: androidx.compose.ui.graphics.painter.Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
    IconComposables.icon(painter, description, modifier, tint, composer, changed, defaults)
/** The same icon under the text holder's name (`AppKit.painterIcon`). */
fun AppKit.painterIcon(painter: androidx.compose.ui.graphics.painter.Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
    IconComposables.icon(painter, description, modifier, tint, composer, changed, defaults)
/** Icon(imageVector, contentDescription, modifier, tint) in the short argument order (changed, defaults, tint, composer ...). */
fun IconComposables.vectorIcon(changed: Int, defaults: Int, tint: Any?, composer: Composer, vector: androidx.compose.ui.graphics.vector.ImageVector, modifier: Modifier?, description: String?) =
    ComposeAccess.invokeComposable(VectorIconContent, VectorIconArgs(vector, description, if (defaults and 4 != 0) Modifier else modifier ?: Modifier, colorOf(tint, defaults and 8 != 0)), composer)
fun IconComposables.render(changed: Int, defaults: Int, tint: Any?, composer: Composer, vector: androidx.compose.ui.graphics.vector.ImageVector, modifier: Modifier?, description: String?) =
    vectorIcon(changed, defaults, tint, composer, vector, modifier, description)
private class VectorIconArgs(val vector: androidx.compose.ui.graphics.vector.ImageVector, val description: String?, val modifier: Modifier, val tint: Color?)
private val VectorIconContent: @androidx.compose.runtime.Composable (VectorIconArgs) -> Unit = { a ->
    androidx.compose.material3.Icon(a.vector, a.description, a.modifier, a.tint ?: androidx.compose.material3.LocalContentColor.current)
}

/** The kit's texts (AppKit), the short-form label among them (AppKit.clip is ComposeKitHub's). */
fun AppKit.LabelText(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
    AppKit.text(changed, changed1, defaults, color, composer, m, w, style, t)

/** A step of a generated hashCode: adds a field's hash to the running value, then multiplies (by 31). */
object HashCombiner {
    @JvmStatic fun combine(running: Int, multiplier: Int, field: Any?): Int = (running + (field?.hashCode() ?: 0)) * multiplier
}
/**
 * The shrunk build's ContentScale: the companion's fields, named in declaration order as
 * Arrangement's are, make a Crop and f None.
 */
val androidx.compose.ui.layout.ContentScale.Companion.a: androidx.compose.ui.layout.ContentScale
    get() = androidx.compose.ui.layout.ContentScale.Crop
val androidx.compose.ui.layout.ContentScale.Companion.f: androidx.compose.ui.layout.ContentScale
    get() = androidx.compose.ui.layout.ContentScale.None
/** LocalColors.current: the theme's colors (ThemeLocals.colors), as the idiomatic screens read them. */
val ThemeLocals.current: AppColors
    @androidx.compose.runtime.Composable @androidx.compose.runtime.ReadOnlyComposable get() = ThemeLocals.colors.current
/** The flow over a request block on a dispatcher (FlowBuilders.build) under FlowFactory, as the collectors call it. */
fun <T> FlowFactory.create(context: kotlin.coroutines.CoroutineContext, block: suspend (kotlinx.coroutines.flow.FlowCollector<T>) -> Unit) =
    FlowBuilders.build(context, block)
/** An int state's value under the shrunk getter name the wallet screen reads its selected tab by. */
fun androidx.compose.runtime.MutableIntState.j(): Int = intValue
/** The log-in screen's name for the log-in view model's one-time-code request state (otpFormState). */
val com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel.otpFormFlow get() = otpFormState
/**
 * The navigate option blocks of NavigationRouteLambda's Home_screen kinds 0 and 1, under the names it
 * reads them by: the two blocks of NavigationBuilderLambda that pop affiliate_details_screen (kinds 2
 * and 4, in order), which nothing else reads; a guess by their order, both leave for home.
 */
val NavigationBuilderLambda.Companion.homeOptions get() = NavigationBuilderLambda.NAVIGATE_AFFILIATE_DETAILS_2
val NavigationBuilderLambda.Companion.homeBackOptions get() = NavigationBuilderLambda.NAVIGATE_AFFILIATE_DETAILS_4
/**
 * NavigationRouteLambda's option blocks of NavGraphRouteConfigurator, under the names it reads them
 * by: home after the log-in's code (kind 24, after kind 23's Validate_email_screen) pops the log-in
 * screens; the wallet after the PIN (kind 12, after kind 11's pin_screen) pops the PIN screen (the
 * second block that does, the first is NavRouteHandler's); the verification and the trips (kinds 17,
 * 18) pop the booking screens, in order; home (kind 4) pops the account screens. The blocks are the
 * configurator's that nothing else reads.
 */
val NavGraphRouteConfigurator.Companion.homeBackOptions get() = NavGraphRouteConfigurator.NAV_POP_LOGIN_SCREENS
val NavGraphRouteConfigurator.Companion.walletOptions get() = NavGraphRouteConfigurator.NAV_POP_PIN_2
val NavGraphRouteConfigurator.Companion.verificationOptions get() = NavGraphRouteConfigurator.NAV_POP_BOOKING_SCREENS
val NavGraphRouteConfigurator.Companion.tripsOptions get() = NavGraphRouteConfigurator.NAV_POP_BOOKING_SCREENS_2
val NavGraphRouteConfigurator.Companion.homeOptions get() = NavGraphRouteConfigurator.NAV_POP_ACCOUNT_SCREENS
/** The reviews screen's StateFlow collection (FlowKit's collectAsState) and hilt's view-model factory, in the forms it calls. */
fun <T> FlowKit.collect(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: androidx.compose.runtime.Composer, changed: Int) =
    FlowKit.collectAsState(flow, composer, changed)
fun ViewModelFactories.createFactory(owner: androidx.lifecycle.ViewModelStoreOwner, composer: androidx.compose.runtime.Composer) =
    ViewModelFactories.defaultFactory(owner, composer)
/** The cart's id under the getter name the cart loader calls. */
fun com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsResponse.get_id() = _id
/** Stores the cart's item count (getIntValue, ItemIdChange), in the form the cart loader calls it. */
suspend fun PreferencesRepository.getUserDataFlow(count: Int) = getIntValue(count)
/** A lazy grid item's span (GridItemSpan(n)) under the name the listing grids build it by, from the line count toSpanValue gives. */
fun ItemSizeDp(span: Int): androidx.compose.foundation.lazy.grid.GridItemSpan = androidx.compose.foundation.lazy.grid.GridItemSpan(span)
fun Spacers.toSpanValue(lines: Int): Int = lines
/**
 * The span lambdas of the grid screens' whole-row cells (the events grid's headers and footer, the hotel
 * and activity quotes' header, details, rooms title, map and footer): each covers the full line.
 */
object GridSpanLambda {
    private val fullLine: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.() -> androidx.compose.foundation.lazy.grid.GridItemSpan =
        { androidx.compose.foundation.lazy.grid.GridItemSpan(maxLineSpan) }
    @JvmField val FIRST_HEADER_SPAN = fullLine
    @JvmField val SECOND_HEADER_SPAN = fullLine
    @JvmField val FOOTER_SPAN = fullLine
    @JvmField val hotelHeaderSpan = fullLine
    @JvmField val hotelDetailsSpan = fullLine
    @JvmField val roomsTitleSpan = fullLine
    @JvmField val hotelMapSpan = fullLine
    @JvmField val hotelFooterSpan = fullLine
    @JvmField val activityHeaderSpan = fullLine
    @JvmField val activityDetailsSpan = fullLine
    @JvmField val activityFooterSpan = fullLine
}
/**
 * The holder into which the shrunk build merged Offset's and IntOffset's packing (packed as
 * GeometryUtils packs them).
 * Its composable members (`cartTripItem`, `hostEventSection`, `listPropertyFilters`) are in no file: they wait.
 */
fun GeometryUtils.create(x: Float, y: Float): Long = packFloats(x, y)
fun GeometryUtils.offsetOf(x: Float, y: Float): Long = packFloats(x, y)
fun GeometryUtils.isUnspecified(packed: Long): Boolean = !isSpecified(packed)
/** IntOffset(x, y), packed: x in the high word, y in the low. */
fun GeometryUtils.packInts(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
/** The lazy list's scope as the experiences' and trips' list content casts it (LazyListScope2), with its compiled item forms. */
fun LazyListScope2.Companion.itemWithDefaults(scope: androidx.compose.foundation.lazy.LazyListScope, content: Any) =
    LazyScopeCalls.item(scope, content)
fun LazyListScope2.Companion.itemsWithDefaults(scope: androidx.compose.foundation.lazy.LazyListScope, count: Int, key: Any?, content: Any, defaults: Int) =
    LazyScopeCalls.items(scope, count, key, content, defaults)
fun LazyListScope2.Companion.addItemsDefault(scope: androidx.compose.foundation.lazy.LazyListScope, count: Int, key: Any?, content: Any, defaults: Int) =
    LazyScopeCalls.items(scope, count, key, content, defaults)
/** The stored user's id under the getter name the edit-profile screen calls. */
fun com.app.tripitacaandroidapplication.network.domain.models.UserDetails.get_id() = _id
/** Coil's image request, the request an `ImageResult` answers. */
typealias ImageRequest = coil.request.ImageRequest
/** The label text colour of the experience's booking summary: the theme's muted text. */
val LabelTextColor get() = AppColors.Default.textSecondary
/** The option block that pops Splash_screen on the way (kind 8, read as in HomeAndBookingNavScreens.kt): NAV_POP_SPLASH. */
val NavGraphRouteConfigurator.Companion.navigateSplashRoute get() = NavGraphRouteConfigurator.NAV_POP_SPLASH
/** A navigate with an options block that returns a value (AppNavGraphBuilder's `(Any?) -> Any?`, as NavigationClickHandler passes it): NavController.navigate(route, builder). */
fun NavController.navigate(route: String, options: (androidx.navigation.NavOptionsBuilder) -> Any?) = navigate(route) { options(this) }
fun androidx.compose.ui.platform.UriHandler.open(url: String) = openUri(url)
/** NotificationClickHandler's navigation with an option block (`navigator.l(route, block)`): NavController.navigate(route, builder). */
fun NavController.l(route: String, options: (androidx.navigation.NavOptionsBuilder) -> Any?) = navigate(route, options)
/**
 * The option blocks NotificationClickHandler opens the trips with from a notification: from
 * Notifications_screen (kind 0) NavRouteBuilder's pop of Notifications_screen and Profile_screen (kind
 * 18), from new_notifications_screen (kind 1) the configurator's pop of that screen (kind 3); nothing
 * else reads either.
 */
val NavRouteBuilder.Companion.navRoute19 get() = NavRouteBuilder.POP_UP_TO_NOTIFICATIONS_AND_PROFILE
val NavGraphRouteConfigurator.Companion.navigateNotificationsRoutes get() = NavGraphRouteConfigurator.NAV_POP_NEW_NOTIFICATIONS
/** kotlinx's collectLatest: a newer value cancels the handling of the one before. */
@Suppress("UNCHECKED_CAST")
suspend fun FlowCollectors.collectLatest(flow: kotlinx.coroutines.flow.Flow<*>, collector: Function2<Any?, Any?, Any?>) =
    flow.collectLatest(collector as suspend (Any?) -> Unit)

/** An analytics event by its name (ExperienceDetailCallback's "Android View_Experience"): trackWithProperties, as the first commit's other "Android …" events (ListingClickLambda's "Android View Listings"). */
object LoggingUtils {
    fun logEvent(context: android.content.Context, eventName: String, parameters: org.json.JSONObject?) =
        trackWithProperties(context, eventName, parameters)
}
/**
 * The airtime form's number as its request carries it (BuyAirtimeAction's `phoneNumber.normalizePhoneNumber()`): formatPhoneNumber,
 * which the same handler's source form (the pending BuyAirtimeLambda.kt) calls at that place, as an extension.
 */
fun String.normalizePhoneNumber(): String = formatPhoneNumber(this)
/** The gap of the theme's medium spacing as source calls it (CompositeSearchField's `MediumSpacer()`), the form Spacers.MediumSpacer gives compiled callers. */
@androidx.compose.runtime.Composable
fun MediumSpacer(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
    SectionSpacer(modifier)
}
/** The search's location (LocationSearchInfo: range and name, radius 100) as the events' and special offers' filter states build it, in the defaults constructor's form (mask 1: the radius left to its default). */
fun LocationFilter(range: List<*>, name: String, mask: Int): LocationSearchInfo = LocationSearchInfo(range, name)
/** Compose's MeasureResult (androidx.compose.ui.layout), as the measure policies that do not import it return it. */
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
/** kotlinx serialization's GeneratedSerializer, as the Paystack models' written-out serializers implement it without importing it. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
typealias GeneratedSerializer<T> = kotlinx.serialization.internal.GeneratedSerializer<T>
/** Compose's KeyboardOptions as the search and listing fields build it in its compiled form (KeyboardConfig(capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions, defaults)): KeyboardSettings. */
fun KeyboardConfig(capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, platformImeOptions: Any?, defaults: Int) =
    KeyboardSettings(capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions, defaults)
/** The text baselines a badge anchors to (BadgeAnchorMeasurePolicy reads them bare): Compose's FirstBaseline and LastBaseline alignment lines. */
val FirstBaseline: androidx.compose.ui.layout.HorizontalAlignmentLine get() = androidx.compose.ui.layout.FirstBaseline
val LastBaseline: androidx.compose.ui.layout.HorizontalAlignmentLine get() = androidx.compose.ui.layout.LastBaseline
/** The map's properties, UI settings and content padding as the written-out GoogleMap takes them: maps-compose's MapProperties and MapUiSettings, Compose's PaddingValues. */
typealias MapProperties = com.google.maps.android.compose.MapProperties
typealias MapUiSettings = com.google.maps.android.compose.MapUiSettings
fun androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Any?>.at(timeStamp: Int, value: Any?): androidx.compose.animation.core.KeyframesSpec.KeyframeEntity<Any?> = value.at(timeStamp)
/** The Facebook SDK's model/rules file download (FileDownloadTask(url, file, callback).execute()): facebook-core's FileDownloadTask. */
typealias FileDownloadTask = com.facebook.appevents.internal.FileDownloadTask
/** The picked dates of the price requests (CalculateTripPricesLambda3, TripPriceJob, ListingSearchLambda, submitTripPriceFromStates, CalculateTripPricesSuspendLambda; CalculateTripPricesLambda4 and BookExperienceCoroutine call or inline the same step as toSlashDate): "MMM dd, yyyy" to the server's MM/dd/yyyy, and the nights counted as getDatesBetween's dates (OfferUiComponents' datesBetween over a cart's dates). */
fun StringUtils2.formatDate(date: String): String = toSlashDate(date)
fun StringUtils2.normalize(date: String): String = toSlashDate(date)
fun AppKit.normalize(date: String): String = StringUtils2.toSlashDate(date)
fun StringUtils2.datesBetween(start: String, end: String): List<String> = getDatesBetween(start, end)
fun StringUtils2.split(start: String, end: String): List<String> = getDatesBetween(start, end)
fun AppKit.rangeBetween(start: String, end: String): List<String> = StringUtils2.getDatesBetween(start, end)

/** TripPriceSubmitLambda's two picked dates as its price request sends them (`(state.value as String).formatForRequest()`): "MMM dd, yyyy" to the server's MM/dd/yyyy, StringUtils2's toSlashDate. */
fun String.formatForRequest(): String = StringUtils2.toSlashDate(this)

/** A month option's label as ConstantLambdas' optionLabel formats it (`"${option.primaryText} ${option.secondaryText}"`): its name and year, the "<month> <year>" the listings search sends. */
val ListingOption.primaryText: String get() = name
val ListingOption.secondaryText: String get() = year
