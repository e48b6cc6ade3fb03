package unnamed

// Shared names P-Z: each one a library or project class that the written-out code names
// under another spelling, joined once for the whole tree.

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import kotlinx.serialization.builtins.serializer

/** okio's sink. */
typealias Sink = okio.Sink

/** datastore's preferences, kotlinx serialization's descriptor and serializer. */
typealias Preferences = androidx.datastore.preferences.core.Preferences
typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor

/** material3's tab position, and a pointer's change. */
typealias TabPosition = androidx.compose.material3.TabPosition

fun Dp.Companion.areEqual(first: Float, second: Float): Boolean = first == second

/**
 * Size again (ComposeGeometry has the rest), passed packed in a Long (width high, height low), with the
 * helpers that the drawing and layout code calls.
 */
fun androidx.compose.ui.geometry.Size.Companion.size(width: Float, height: Float): Long = of(width, height)
fun androidx.compose.ui.geometry.Size.Companion.packSize(width: Float, height: Float): Long = of(width, height)
/** An IntSize's two ints as a Size. */
fun androidx.compose.ui.geometry.Size.Companion.sizeOf(width: Int, height: Int): Long = of(width.toFloat(), height.toFloat())
/** A packed IntSize (width high) as a packed Size. */
fun androidx.compose.ui.geometry.Size.Companion.toSize(intSize: Long): Long = sizeOf((intSize shr 32).toInt(), (intSize and 0xFFFFFFFFL).toInt())
/** Two ints packed as an IntSize is (width high). */
fun androidx.compose.ui.geometry.Size.Companion.packIntSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
fun androidx.compose.ui.geometry.Size.Companion.getWidth(packed: Long): Float = width(packed)
fun androidx.compose.ui.geometry.Size.Companion.getHeight(packed: Long): Float = height(packed)
fun androidx.compose.ui.geometry.Size.Companion.sameSize(first: Long, second: Long): Boolean = first == second
fun androidx.compose.ui.geometry.Size.Companion.isEmpty(packed: Long): Boolean = width(packed) <= 0.0f || height(packed) <= 0.0f
fun androidx.compose.ui.geometry.Size.Companion.describe(packed: Long): String = androidx.compose.ui.geometry.Size(width(packed), height(packed)).toString()

fun androidx.compose.ui.geometry.Offset.Companion.format(packed: Long): String = androidx.compose.ui.geometry.Offset(x(packed), y(packed)).toString()

fun androidx.compose.ui.unit.Velocity.Companion.x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
fun androidx.compose.ui.unit.Velocity.Companion.y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
fun androidx.compose.ui.unit.Velocity.Companion.asString(packed: Long): String = androidx.compose.ui.unit.Velocity(x(packed), y(packed)).toString()

fun androidx.compose.ui.unit.Constraints.Companion.minWidth(packed: Long): Int = androidx.compose.ui.unit.Constraints(packed).minWidth
fun androidx.compose.ui.unit.Constraints.Companion.maxWidth(packed: Long): Int = androidx.compose.ui.unit.Constraints(packed).maxWidth
fun androidx.compose.ui.unit.Constraints.Companion.minHeight(packed: Long): Int = androidx.compose.ui.unit.Constraints(packed).minHeight
fun androidx.compose.ui.unit.Constraints.Companion.maxHeight(packed: Long): Int = androidx.compose.ui.unit.Constraints(packed).maxHeight
fun androidx.compose.ui.unit.Constraints.Companion.maxHeightOf(packed: Long): Int = maxHeight(packed)

/**
 * kotlinx serialization's String serializer (its own object is internal to the library): the public
 * `String.serializer()` under the names that the written-out serializers read it by.
 */
object StringSerializer : kotlinx.serialization.KSerializer<String> by String.serializer() {
    val INSTANCE: StringSerializer get() = this
}

/**
 * The snapshot-state helpers (SnapshotStateFactory) in the forms that other callers use: a StateFlow
 * collected with the composer as compiled, the updated state of a value, a snapshot flow, a boolean
 * state set.
 */
fun <T> SnapshotStateFactory.collectAsState(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<T> =
    ComposeAccess.collectAsState(flow, composer)
fun <T> SnapshotStateFactory.collectAsState(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.runtime.State<T> =
    ComposeAccess.collectAsState(flow, composer)
fun <T> SnapshotStateFactory.collect(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.runtime.State<T> =
    ComposeAccess.collectAsState(flow, composer)
fun <T> SnapshotStateFactory.observeAsState(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.runtime.State<T> =
    ComposeAccess.collectAsState(flow, composer)
fun <T> SnapshotStateFactory.updatedState(value: T, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<T> = rememberUpdated(value, composer)
fun <T> SnapshotStateFactory.updated(value: T, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<T> = rememberUpdated(value, composer)
fun <T> SnapshotStateFactory.rememberLatest(value: T, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<T> = rememberUpdated(value, composer)
fun <T> SnapshotStateFactory.derived(calculation: () -> T): androidx.compose.runtime.State<T> = derivedStateOf(calculation)
fun <T> SnapshotStateFactory.newState(value: T): androidx.compose.runtime.MutableState<T> = mutableStateOf(value)
fun <T> SnapshotStateFactory.observe(block: () -> T): kotlinx.coroutines.flow.Flow<T> = snapshotFlow(block)
fun <T> SnapshotStateFactory.stateFlowOf(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
fun SnapshotStateFactory.setBoolean(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

/** Text sizes in sp (TextUnits). */
fun TextUnits.spOf(value: Double): androidx.compose.ui.unit.TextUnit = sp(value)

/** The theme's primary text colour (AppColors' text on a surface), as the source-form screens name it. */
val TextPrimary: androidx.compose.ui.graphics.Color = AppColors().onSurface
val PrimaryTextColor: androidx.compose.ui.graphics.Color = TextPrimary

/** A holder of the shrunk build whose members the waiting files call. */
object UiUtils

val androidx.compose.ui.graphics.AndroidPath.path: android.graphics.Path get() = internalPath

/**
 * An annotated string's constructor in the compiled default-arguments form
 * (`ScreenConfig(6, text, null)`: the span and paragraph styles left at their defaults).
 */
fun ScreenConfig(mask: Int, text: String, marker: Any?): androidx.compose.ui.text.AnnotatedString = androidx.compose.ui.text.AnnotatedString(text)
fun TextHolder(mask: Int, text: String, marker: Any?): androidx.compose.ui.text.AnnotatedString = androidx.compose.ui.text.AnnotatedString(text)

/**
 * The text field layout's helpers (material's TextFieldImpl, internal to the library) in their public
 * form: a slot's layout id, a placeable's width or height (0 for a missing slot), constraints of zero.
 */
object TextFieldSlots {
    @JvmStatic fun layoutId(measurable: androidx.compose.ui.layout.IntrinsicMeasurable): Any? =
        (measurable.parentData as? androidx.compose.ui.layout.LayoutIdParentData)?.layoutId
    @JvmStatic fun widthOrZero(placeable: androidx.compose.ui.layout.Placeable?): Int = placeable?.width ?: 0
    @JvmStatic fun heightOrZero(placeable: androidx.compose.ui.layout.Placeable?): Int = placeable?.height ?: 0
    val ZeroConstraints: androidx.compose.ui.unit.Constraints = androidx.compose.ui.unit.Constraints(0, 0, 0, 0)
}

/**
 * A text range (ui-text's TextRange), which the written-out editing code passes packed in a Long
 * (start high, end low), with the companion helpers it calls on it.
 */
private fun rangeStart(packed: Long): Int = (packed shr 32).toInt()
private fun rangeEnd(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
fun androidx.compose.ui.text.TextRange.Companion.isCollapsed(packed: Long): Boolean = rangeStart(packed) == rangeEnd(packed)
fun androidx.compose.ui.text.TextRange.Companion.isCollapsed(range: androidx.compose.ui.text.TextRange): Boolean = range.collapsed
fun androidx.compose.ui.text.TextRange.Companion.isReversed(packed: Long): Boolean = rangeStart(packed) > rangeEnd(packed)
fun androidx.compose.ui.text.TextRange.Companion.min(packed: Long): Int = minOf(rangeStart(packed), rangeEnd(packed))
fun androidx.compose.ui.text.TextRange.Companion.max(packed: Long): Int = maxOf(rangeStart(packed), rangeEnd(packed))
fun androidx.compose.ui.text.TextRange.Companion.format(packed: Long): String = "TextRange(${rangeStart(packed)}, ${rangeEnd(packed)})"
fun androidx.compose.ui.text.TextRange.Companion.areEqual(first: Long, second: Long): Boolean = first == second
fun androidx.compose.ui.text.TextRange.Companion.areEqual(first: androidx.compose.ui.text.TextRange, second: androidx.compose.ui.text.TextRange): Boolean = first == second

/** Text sizes in sp, `v` ui-unit's shrunk `sp` getter. */
fun TextUnits.v(value: Int): androidx.compose.ui.unit.TextUnit = sp(value)

/** A Dp made from a whole number, as one compiled lambda boxes it. */
fun TextFieldMeasure(value: Int): Dp = Dp(value.toFloat())

/** okio's source. */
typealias Source = okio.Source

/** The account settings' header (modifier, divider, back, composer, title, changed): the app's back header. */
fun AppKit.settingsHeader(modifier: androidx.compose.ui.Modifier?, showDivider: Boolean, onBack: Any?, composer: androidx.compose.runtime.Composer, title: Int, changed: Int) =
    backHeader(modifier, showDivider, onBack, composer, title, changed)
/** stringResource(id) as StringUtils2 reads it from the node holder (ComposeNodes): the spacers' holder's. */
fun ComposeNodes.stringResource(composer: androidx.compose.runtime.Composer, id: Int): String = Spacers.stringResource(composer, id)

/**
 * The shrunk build's FontWeight: the companion's fields, W100 .. W900 then Thin .. Black in
 * declaration order, are named from R on (W is W600, the weight Android draws bold from), so d0
 * is Normal.
 */
val androidx.compose.ui.text.font.FontWeight.Companion.d0: androidx.compose.ui.text.font.FontWeight
    get() = androidx.compose.ui.text.font.FontWeight.Normal
/** Modifier.simpleClickable: a click without the ripple (clickableNoRipple). */
fun androidx.compose.ui.Modifier.simpleClickable(onClick: () -> Unit): androidx.compose.ui.Modifier = clickableNoRipple(onClick)
/** PagerIndicator: the pager's dots (PageIndicator). */
@androidx.compose.runtime.Composable
fun androidx.compose.foundation.layout.BoxScope.PagerIndicator(pageCount: Int, currentPage: Int) = PageIndicator(pageCount, currentPage)
val androidx.navigation.NavBackStackEntry.Y: androidx.lifecycle.Lifecycle get() = lifecycle

/** The stay details screen's rating, one decimal (4.0 when there is none): AppUtils.kt's roundToOneDecimal. */
fun roundRating(value: Double?): Double = roundToOneDecimal(value)
/** The stay details screen's plain gap between a title and its content: the kit's SmallSpacer. */
@androidx.compose.runtime.Composable
fun VerticalSpace(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) = SmallSpacer(modifier)
/** The wallet screen's first steps before its view model: the scan screen's OwnerGroups.currentOwner (restart group, replace group, store owner). */
fun ComposerOutlines.startWithStoreOwner(composer: androidx.compose.runtime.Composer, restartKey: Int, groupKey: Int, composer2: androidx.compose.runtime.Composer) =
    OwnerGroups.currentOwner(composer, restartKey, groupKey, composer2)
/** kotlin's String.replace(old, new) in the static form NavigationRouteLambda calls (a route's placeholder filled). */
object StringExtensions {
    @JvmStatic fun replaceToken(text: String, token: String, value: String): String = text.replace(token, value)
}
/** The reviews screen's sort option: the reviews' SortFilter, its title the label. */
val SortFilter.label: String get() = title
/** The reviews screen's sort choices under the name its header reads them by. */
val RateFilterState.options: List<SelectInput> get() = sortFilters
/** The text colour of the checkout's pay bar: the theme's primary text. */
@get:JvmName("getPrimaryTextColorLower")
val primaryTextColor: androidx.compose.ui.graphics.Color get() = PrimaryTextColor
/**
 * The M-Pesa payment form's screen state (PaystackPaymentViewModel.uiState): idle, loading with its
 * message, offline error and the other outcomes, each a subclass in its own file.
 */
sealed class UiState
/**
 * A field's serializer as the generated serializers pass it for an optional field (the shrunk build's
 * NullableSerializer wrapper): encode/decodeNullableElement take the value's own serializer, and
 * childSerializers reads `.nullable` from it; the second argument is the generated code's unused mask.
 */
fun <T : Any> SerializersWrapper(serializer: kotlinx.serialization.KSerializer<T>, @Suppress("UNUSED_PARAMETER") mask: Int): kotlinx.serialization.KSerializer<T> = serializer
/**
 * `ProgressIndicators`: material3's progress indicators in the compiled call forms the loading states
 * make (a set bit of `defaults` leaves that argument to the library). Its other members under this
 * name (`drawIndicator`, `delegatedProperties`) are library internals: they wait (`circular` is joined in AlignmentHelpersNames.kt).
 */
object ProgressIndicators {
    @JvmField val instance = this
    /** CircularProgressIndicator(modifier, color, strokeWidth): bit 0 the modifier, 1 the colour, 2 the stroke width. */
    @JvmStatic fun circularProgress(strokeWidth: Float, modifier: androidx.compose.ui.Modifier?, color: Long,
                                    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ComposeAccess.invokeComposable(CircularIndicatorBody, CircularIndicatorArgs(
            if (defaults and 1 != 0) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier,
            if (defaults and 2 != 0) null else colorOf(color),
            if (defaults and 4 != 0) null else strokeWidth), composer)
    /** CircularProgressIndicator with its modifier (bit 0); its callers leave colour, widths and cap to the library (31). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun indicator(modifier: androidx.compose.ui.Modifier?, strokeWidth: Float, gap: Float, trackColor: Any?, color: Long,
                             composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ComposeAccess.invokeComposable(CircularIndicatorBody, CircularIndicatorArgs(
            if (defaults and 1 != 0) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier, null, null), composer)
    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator); a null stop indicator is the library's. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun LinearProgressIndicator(progress: Function0<*>, modifier: androidx.compose.ui.Modifier?, color: Any?, trackColor: Any?,
                                           strokeCap: Int, gapSize: Float, drawStopIndicator: Any?,
                                           composer: androidx.compose.runtime.Composer, changed: Int) =
        ComposeAccess.invokeComposable(LinearIndicatorBody, LinearIndicatorArgs(
            { (progress.invoke() as Number).toFloat() }, modifier ?: androidx.compose.ui.Modifier,
            colorOf(color), colorOf(trackColor), when (strokeCap) { 0 -> androidx.compose.ui.graphics.StrokeCap.Butt; 1 -> androidx.compose.ui.graphics.StrokeCap.Round; else -> androidx.compose.ui.graphics.StrokeCap.Square }, gapSize), composer)
}
private class CircularIndicatorArgs(val modifier: androidx.compose.ui.Modifier, val color: androidx.compose.ui.graphics.Color?, val strokeWidth: Float?)
private val CircularIndicatorBody: @androidx.compose.runtime.Composable (CircularIndicatorArgs) -> Unit = { a ->
    androidx.compose.material3.CircularProgressIndicator(
        modifier = a.modifier,
        color = a.color ?: androidx.compose.material3.ProgressIndicatorDefaults.circularColor,
        strokeWidth = a.strokeWidth?.let { Dp(it) } ?: androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth,
    )
}
private class LinearIndicatorArgs(val progress: () -> Float, val modifier: androidx.compose.ui.Modifier, val color: androidx.compose.ui.graphics.Color?,
                                  val trackColor: androidx.compose.ui.graphics.Color?, val strokeCap: androidx.compose.ui.graphics.StrokeCap, val gapSize: Float)
private val LinearIndicatorBody: @androidx.compose.runtime.Composable (LinearIndicatorArgs) -> Unit = { a ->
    androidx.compose.material3.LinearProgressIndicator(
        progress = a.progress,
        modifier = a.modifier,
        color = a.color ?: androidx.compose.material3.ProgressIndicatorDefaults.linearColor,
        trackColor = a.trackColor ?: androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor,
        strokeCap = a.strokeCap,
        gapSize = Dp(a.gapSize),
    )
}
fun androidx.compose.material3.TabRowDefaults.indicatorOffset(position: androidx.compose.material3.TabPosition): androidx.compose.ui.Modifier =
    with(this) { androidx.compose.ui.Modifier.tabIndicatorOffset(position) }
/** SecondaryIndicator(modifier, height, color): bit 0 the modifier, 1 the height, 2 the colour. */
@Suppress("UNUSED_PARAMETER")
fun androidx.compose.material3.TabRowDefaults.indicator(height: Float, modifier: androidx.compose.ui.Modifier?, color: Long,
                                                       composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    ComposeAccess.invokeComposable(TabIndicatorBody, TabIndicatorArgs(
        if (defaults and 1 != 0) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier,
        if (defaults and 2 != 0) null else height,
        if (defaults and 4 != 0) null else colorOf(color)), composer)
private class TabIndicatorArgs(val modifier: androidx.compose.ui.Modifier, val height: Float?, val color: androidx.compose.ui.graphics.Color?)
private val TabIndicatorBody: @androidx.compose.runtime.Composable (TabIndicatorArgs) -> Unit = { a ->
    val height = a.height
    val color = a.color
    when {
        height == null && color == null -> androidx.compose.material3.TabRowDefaults.SecondaryIndicator(a.modifier)
        color == null -> androidx.compose.material3.TabRowDefaults.SecondaryIndicator(a.modifier, height = Dp(height!!))
        height == null -> androidx.compose.material3.TabRowDefaults.SecondaryIndicator(a.modifier, color = color)
        else -> androidx.compose.material3.TabRowDefaults.SecondaryIndicator(a.modifier, Dp(height), color)
    }
}
/** An activity result contract's result given without starting the activity (`IntentResultContract`). */
typealias SynchronousResult<T> = androidx.activity.result.contract.ActivityResultContract.SynchronousResult<T>
/** Okio's timeout, the type `ForwardingSink.timeout()` returns. */
typealias Timeout = okio.Timeout
/** The add to cart's success of the cart's state, as the experience's booking summary reads it. */
val CartState2.successMsg get() = addToCartSuccess
/** The wallet balance's repository (`WalletBalanceLambda`): the graph's `GetWalletBalanceRepository`; its `api` is the service it holds. */
val GetWalletBalanceRepository.api get() = apiService
/** The wish list's repository (`WishListMappingLambda`): the graph's `GetWishListedItemsRepository`; its `api` is the service it holds. */
val GetWishListedItemsRepository.api get() = apiService
/** The user profile's repository (`UserProfileLoader`): the graph's `GetUserDetailsRepository`; its `api` is the service it holds. */
val GetUserDetailsRepository.api get() = apiService
/** kotlin.text's contains and startsWith (with ignoreCase) as the reservations and app events call them. */
fun StringUtils.startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
fun com.facebook.FacebookSdk.isLoggingEnabled(): Boolean = com.facebook.FacebookSdk.getAutoLogAppEventsEnabled()
fun androidx.compose.ui.text.TextStyle.Companion.copyOf(style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long, textDecoration: Any?, shadow: Any?, mask: Int): androidx.compose.ui.text.TextStyle =
    copyStyle(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, textDecoration, shadow, mask)
/** A toast on a context (FormValidationAction's form checks): the build's Context.showToastOn. */
fun android.content.Context.showToast(message: String) = showToastOn(message)
/** A rating's state set to a new average (CalculateReviewAveragesAction): compose's MutableDoubleState set. */
fun androidx.compose.runtime.MutableDoubleState.update(value: Double) { doubleValue = value }
/** A route's placeholder filled in (NavigationClickHandler's `StringReplacer.replace(route, "{verify_traveller}", "true")`): kotlin.text's replace. */
object StringReplacer {
    @JvmStatic fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
/** The verification route's options from the events' pay-now (NavigationClickHandler's index 22; index 3, the day trip's, takes AppNavGraphBuilder.payNowPopUpA): the events' counterpart, block 10, which pops the attendee details, the events' pay-now and the event's details. */
val NavigationBlock.Companion.verifyTravellerOptions: NavigationBlock get() = NavigationBlock.block10
/** A stored recent search to its model, as RecentSearchesFlowCollector calls it: ClassProvider's toRecentSearchesResult. */
fun ClassProvider.Companion.toDomain(entity: com.app.tripitacaandroidapplication.network.data.local.entities.RecentSearchesResultEntity) = toRecentSearchesResult(entity)
/** kotlin.text's range substring, as the StringUtils callers call it. */
fun StringUtils.substring(text: String, range: IntRange): String = text.substring(range)
/** The queue NamedTask (ConnectionTask's, Http2ReaderTask's base) is scheduled on: OkHttp's task queue. */
typealias TaskQueue = okhttp3.internal.concurrent.TaskQueue
/** The scope a placement block gets (ExperienceRowLambda's `p1 as PlacementScope`): Compose's Placeable.PlacementScope. */
typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope
/** Compose's padding values (the internal PaddingValuesImpl) as the buttons and text fields build them with four sides: ContentPadding. */
fun PaddingValuesImpl(start: Dp, top: Dp, end: Dp, bottom: Dp): androidx.compose.foundation.layout.PaddingValues = ContentPadding(start, top, end, bottom)
fun PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues = ContentPadding(start, top, end, bottom)
/** kotlinx serialization's kind constants under the names the written-out descriptors read: an object (Unit, enum entries), a class, a map, JSON null (an enum kind in kotlinx's own JsonNull descriptor) and the JSON element (a sealed kind). */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
object StructureKinds {
    @JvmField val objectKind: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.StructureKind.OBJECT
    @JvmField val classKind: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.StructureKind.CLASS
    @JvmField val map: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.StructureKind.MAP
    @JvmField val JSON_NULL: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.SerialKind.ENUM
    @JvmField val elementKind: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.PolymorphicKind.SEALED
}
/** A stored offer back to the offer (ClassProvider's toGetOffersResponse), as syncOffers reads the offers' cache. */
fun com.app.tripitacaandroidapplication.network.data.local.entities.GetOffersResponseEntity.toOffer() = ClassProvider.toGetOffersResponse(this)
val PathNode.RelativeHorizontalTo.x: Float get() = dx
/** kotlinx's cold flow over a block (its SafeFlow, what `flow { }` builds), as the trending-locations load and the profile image upload make it. */
fun <T> SafeFlow(block: suspend kotlinx.coroutines.flow.FlowCollector<T>.() -> Unit): kotlinx.coroutines.flow.Flow<T> = kotlinx.coroutines.flow.flow(block)
/** The small vertical spacer the booking-made and payment screens place between texts (`SpacerSmall()`): the kit's SpacerSmallFill (Dimens.smallSpacer). */
@androidx.compose.runtime.Composable
fun SpacerSmall(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) = PaymentComposables.SpacerSmallFill(modifier)
/**
 * Density's Dp.toPx and Dp.roundToPx in the compiled static form, the Dp passed as its
 * float value (`density.toPx(width)`, `scope.roundToPx(spacing)`): 4 dp at density 2.5 gives 10 px.
 */
fun androidx.compose.ui.unit.Density.toPx(dp: Float): Float = with(this) { Dp(dp).toPx() }
fun androidx.compose.ui.unit.Density.roundToPx(dp: Float): Int = with(this) { Dp(dp).roundToPx() }
/** Density's Int.toDp and Float.toDp in the same static form, the Dp returned as its float value. */
fun androidx.compose.ui.unit.Density.toDp(px: Int): Float = with(this) { px.toDp().value }
fun androidx.compose.ui.unit.Density.toDp(px: Float): Float = with(this) { px.toDp().value }
/** A placement block's Placeable.place(x, y) in the compiled member form, the placeable first (`scope.place(placeable, x, y)`). */
fun androidx.compose.ui.layout.Placeable.PlacementScope.place(placeable: androidx.compose.ui.layout.Placeable, x: Int, y: Int) =
    placeable.place(x, y)
/** An HTTP protocol as the ALPN socket adapters hand it on (Card.kt imports it by its own name): OkHttp's Protocol. */
typealias Protocol = okhttp3.Protocol
/** The modal sheet state as the package search and chat item remember it (rememberSheetState / remember(skipPartiallyExpanded, confirm, composer, changed, defaults)). */
fun BottomSheets.remember(skipPartiallyExpanded: Boolean, confirmValueChange: Function1<*, *>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    rememberSheetState(skipPartiallyExpanded, confirmValueChange, composer, changed, defaults)
/** material3's ProvideTextStyle(style, content) called with an explicit composer, as the dropdown item and the button content call it unqualified: AppKit's bridge. */
fun ProvideTextStyle(style: androidx.compose.ui.text.TextStyle, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
    AppKit.ProvideTextStyle(style, content, composer, changed)

/** An upgrade line's units chosen (its tickets), as the upgrade's +/- handlers (UpgradeTicketLambda) and the request's lines read them. */
var UpgradeTicketState.units: Int
    get() = tickets
    set(value) { tickets = value }
/** The slots the tab row subcomposes its divider and indicator in (PlacementLambda3's subcompose keys). */
enum class TabSlot { Divider, Indicator }

/** CalculateTripPricesLambda4's picked dates to the server's MM/dd/yyyy (`toSlashDate(state.value)`): StringUtils2's toSlashDate. */
fun toSlashDate(date: String): String = StringUtils2.toSlashDate(date)
/** The card payment's two flags as onCardPaymentStatusChanged sets them (`setPaymentSucceeded(state, true)`): the states' values. */
fun setPaymentSucceeded(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) = ComposeHelpers.setBooleanState(state, value)
fun setPaymentFailed(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) = ComposeHelpers.setBooleanState(state, value)
/** The shrunk build's FontWeight companion fields U (W400) and W (W600), named as SharedNamesPtoZ's FontWeight note counts them. */
val androidx.compose.ui.text.font.FontWeight.Companion.U: androidx.compose.ui.text.font.FontWeight
    get() = androidx.compose.ui.text.font.FontWeight.W400
val androidx.compose.ui.text.font.FontWeight.Companion.W: androidx.compose.ui.text.font.FontWeight
    get() = androidx.compose.ui.text.font.FontWeight.W600
/** A sub-experience's hotel (`LoadSubExperiencesLambda`: `se.hotel?.toOfferHotel()`): the converter's `ClassProvider.toOfferHotel(entity)`. */
fun com.app.tripitacaandroidapplication.network.data.local.entities.OfferHotelEntity.toOfferHotel() = ClassProvider.toOfferHotel(this)
/** The share sheet under the name ActionDispatchLambda's day-trip and experience shares call (ShareIntentHelper.shareText(context, text)): shareLink. */
fun ShareIntentHelper.shareText(context: android.content.Context, text: String) = shareLink(context, text)
