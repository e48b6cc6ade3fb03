package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

// Shared names A-E: each one thing that the written-out code spells under another name,
// joined once for the whole tree to the class it is.

fun Offset.Companion.isSpecified(packed: Long): Boolean = GeometryUtils.isSpecified(packed)
fun Offset.Companion.isSpecified(offset: Offset): Boolean = offset != Offset.Unspecified
fun Offset.Companion.areEqual(first: Long, second: Long): Boolean = first == second
fun Offset.Companion.areEqual(first: Offset, second: Offset): Boolean = first == second

// okio, which the network code copies and calls under its own names.
typealias AsyncTimeout = okio.AsyncTimeout
typealias BufferedSink = okio.BufferedSink
typealias BufferedSource = okio.BufferedSource
typealias Buffer = okio.Buffer

/** The network monitor's status (ConnectivityManager callbacks: available, losing, lost, unavailable). */
enum class ConnectionStatus { Available, Unavailable, Losing, Lost }

/**
 * The animation specs the shrunk build merged into the holder `AppHelpers`, in their compiled forms
 * (a set bit of mask keeps that argument's default). The app members merged into it
 * (`itinerarySection`, `submitTripPrice` …) are not joined here.
 */
object AppHelpers {
    @JvmStatic fun <T> tween(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, mask: Int) =
        AnimationSpecs.tween<T>(durationMillis, delayMillis, easing, mask)
    @JvmStatic fun <T> tweenSpec(durationMillis: Int = 300, delayMillis: Int = 0, easing: androidx.compose.animation.core.Easing) =
        androidx.compose.animation.core.tween<T>(durationMillis, delayMillis, easing)
    @JvmStatic fun <T> spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int) =
        AnimationSpecs.springOf(dampingRatio, stiffness, visibilityThreshold, mask)
    /** infiniteRepeatable(animation, repeatMode, initialStartOffset): repeatMode by ordinal (bit 1 of mask: Restart), offset (bit 2: none). */
    @JvmStatic fun <T> infiniteRepeatable(repeatMode: Int, mask: Int, startOffset: Long, animation: androidx.compose.animation.core.DurationBasedAnimationSpec<T>) =
        androidx.compose.animation.core.infiniteRepeatable(
            animation,
            if (mask and 2 != 0) androidx.compose.animation.core.RepeatMode.Restart else androidx.compose.animation.core.RepeatMode.entries[repeatMode],
            if (mask and 4 != 0) androidx.compose.animation.core.StartOffset(0) else androidx.compose.animation.core.StartOffset(
                kotlin.math.abs(startOffset.toInt()),
                if (startOffset < 0) androidx.compose.animation.core.StartOffsetType.Delay else androidx.compose.animation.core.StartOffsetType.FastForward,
            ),
        )
}

/** Constraints.copy as compiled: a set bit of mask (bit 0 minWidth … bit 3 maxHeight) keeps that bound. */
fun ConstraintsOps.copyWithDefaults(constraints: androidx.compose.ui.unit.Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int) =
    constraints.copy(
        if (mask and 1 != 0) constraints.minWidth else minWidth,
        if (mask and 2 != 0) constraints.maxWidth else maxWidth,
        if (mask and 4 != 0) constraints.minHeight else minHeight,
        if (mask and 8 != 0) constraints.maxHeight else maxHeight,
    )
fun ConstraintsOps.copyConstraints(constraints: androidx.compose.ui.unit.Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int) =
    copyWithDefaults(constraints, minWidth, maxWidth, minHeight, maxHeight, mask)

/** A navigation drawer's value (Closed, Open). */
typealias DrawerValue = androidx.compose.material3.DrawerValue
/** kotlinx-serialization's encoder (the serializers' `serialize(encoder, value)`). */
typealias Encoder = kotlinx.serialization.encoding.Encoder

/** kotlinx's withContext, beside the holder's launch in its default-arguments form. */
suspend fun <T> CoroutineLauncher.withContext(context: kotlin.coroutines.CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)

/**
 * Material's content alphas (high, medium, disabled) as the text-field colours read them; the app's
 * theme is light with dark content, which material gives its high-contrast alphas.
 */
object ContentAlpha {
    @JvmStatic fun highAlpha(composer: androidx.compose.runtime.Composer?): Float = 1.0f
    @JvmStatic fun mediumAlpha(composer: androidx.compose.runtime.Composer?): Float = 0.74f
    @JvmStatic fun disabledAlpha(composer: androidx.compose.runtime.Composer?): Float = 0.38f
}

/** A graphics layer's compositing strategy (Auto, Offscreen, ModulateAlpha). */
typealias CompositingStrategy = androidx.compose.ui.graphics.CompositingStrategy

/** Colours from their ARGB value, with alpha, compared, as the drawing code calls them. */
object ColorUtils {
    @JvmStatic fun color(argb: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(argb)
    @JvmStatic fun withAlpha(alpha: Float, color: androidx.compose.ui.graphics.Color) = color.copy(alpha = alpha)
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha)
    @JvmStatic fun colorEquals(first: Any?, second: Any?): Boolean = first == second
    val transparent: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.Transparent
    val UNSPECIFIED: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.Unspecified
}
/** The plain colours and alpha copies the card and badge colours read. */
object ColorConstants {
    @JvmStatic fun copyWithAlpha(alpha: Float, color: androidx.compose.ui.graphics.Color) = color.copy(alpha = alpha)
    @JvmStatic fun copyWithAlpha(alpha: Float, color: Long) = androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha)
    val white: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.White
    val black: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.Black
    val transparent: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.Transparent
}

/** The standard library's collection helpers that the shrunk build kept in two holders. */
object CollectionUtils {
    /** The size of a collection, else the default (the standard library's collectionSizeOrDefault). */
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = sizeOrDefault(items, default)
    @JvmStatic fun <T> sortWith(items: MutableList<T>, comparator: Comparator<in T>) = items.sortWith(comparator)
    @JvmStatic fun <T> elementOrNull(index: Int, items: List<T>?): T? = items?.getOrNull(index)
}
object CollectionUtils2 {
    @JvmStatic fun <T> contains(items: Iterable<T>, element: T): Boolean = items.contains(element)
    @JvmStatic fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()
    @JvmStatic fun <T> plus(items: Collection<T>, element: T): List<T> = items + element
    @JvmStatic fun <T> minus(items: Iterable<T>, element: T): List<T> = items - element
    @JvmStatic fun <T> last(items: List<T>): T = items.last()
    @JvmStatic fun <T> lastOrNull(items: List<T>): T? = items.lastOrNull()
    @JvmStatic fun <T> firstOrNull(items: List<T>): T? = items.firstOrNull()
    @JvmStatic fun <T> asSequence(items: Iterable<T>): Sequence<T> = items.asSequence()
    @JvmStatic fun <T> addAll(target: MutableCollection<in T>, items: Iterable<T>): Boolean = target.addAll(items)
}

/** okio's ByteString (the copied okio and OkHttp code). */
typealias ByteString = okio.ByteString

/** Tap detection in a pointer-input block (foundation's detectTapGestures, onTap only). */
object TapGestures {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun detectTaps(scope: PointerInputScope, onTap: Function1<*, *>?) =
        scope.detectTapGestures(onTap = onTap?.let { tap -> { offset: Offset -> (tap as (Any?) -> Any?).invoke(offset); Unit } })
}

/** A composable lambda made outside composition (composableLambdaInstance, tracked). */
fun ComposableLambdaFactory.rememberLambda(key: Int, block: Any) = ComposableLambdaFactory.composableLambdaInstance(key, true, block)

/** The standard library's and Compose's small helpers that the shrunk build kept in one holder. */
object CommonUtils {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun cancellationException(message: String?, cause: Throwable?) = kotlinx.coroutines.CancellationException(message, cause)
}

/** Calendars and skeleton date patterns as the date-range labels read them. */
object DateFormats {
    /** Today in the device's zone. */
    @JvmStatic fun todayCalendar(): java.util.Calendar = java.util.Calendar.getInstance()
    /** A calendar in UTC (the pickers' millis are UTC midnights), in the given or default locale. */
    @JvmStatic fun utcCalendar(locale: java.util.Locale?): java.util.Calendar =
        java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"), locale ?: java.util.Locale.getDefault())
    /** The locale's best pattern for a skeleton ("MMMd", "yMMMd"), formatting in UTC. */
    @JvmStatic fun pattern(skeleton: String, locale: java.util.Locale): java.text.SimpleDateFormat =
        java.text.SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton), locale).apply {
            timeZone = java.util.TimeZone.getTimeZone("UTC")
        }
}
/** The scanned or picked event stored as the chosen one (EventsScreenActions): setListingsData. */
fun com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel.setEventResponse(
    response: com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse?,
) = setListingsData(response)
/** The stay details screen's analytics tracker for a context: AppUtils.kt's getMixpanelInstance. */
fun analyticsTracker(context: android.content.Context): com.mixpanel.android.mpmetrics.MixpanelAPI? = getMixpanelInstance(context)
/** The message of a failed request under the shrunk name the checkout's collectors read (b). */
val <T> Resource.Error<T>.b: String? get() = message
/** The create-order view model's cart state under the name the STK push collector writes it by. */
val com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel.checkoutOrderCartState
    get() = cartState
/** The API service of the create-order holder under the name CreateOrderLambda calls it by. */
val ApiServiceHolder8.api get() = tripitacaApiService
/** A request's flow handed to a collector of its results, in the call form of the written-out coroutines. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> collect(flow: kotlinx.coroutines.flow.Flow<*>, collector: suspend (T) -> Unit) =
    flow.collect { collector(it as T) }
/** The accent colour the checkout's pay bar and ticket fields tint with: the theme's accent. */
val accentColor: androidx.compose.ui.graphics.Color get() = AppColors.accentColor
/** The muted tint of the ticket-quantity field's minus icon: the theme's icon tint. */
val mutedIconColor: androidx.compose.ui.graphics.Color get() = AppColors.iconTint
/** Modifier.clickable without the ripple, in the extension form the checkout's pieces call. */
fun androidx.compose.ui.Modifier.clickableWithoutRipple(onClick: () -> Unit): androidx.compose.ui.Modifier =
    UiExtras.clickableWithoutRipple(this, onClick)
/** The add to cart's error of the cart's state, as the experience's booking summary reads it. */
val CartState2.errorMsg get() = addToCartError
/** A composable lambda made outside composition, as the list and screen content classes build it (`ComposableContent(true, key, block)`): the runtime's ComposableLambda's constructor (the pending `ComposableContent.kt` is another class under that name). */
fun ComposableContent(tracked: Boolean, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
/** EventsViewModel's handler of a picked item under the name the callback adapters call (ViewModelCallbackAdapter kinds 24, 28; EventHandlerReference). */
fun com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel.onEvent(event: SelectableItem) = handleEvent(event)
/** kotlinx.coroutines' overflow policy of a shared/channel flow (CounterStateFlow, MergedChannelFlow). */
typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow
/** kotlinx.serialization's CompositeDecoder, named without its import by the written-out serializers. */
typealias CompositeDecoder = kotlinx.serialization.encoding.CompositeDecoder
/** The Facebook SDK's app event (com.facebook.appevents.AppEvent), as its written-out event store lists them. */
typealias AppEvent = com.facebook.appevents.AppEvent
/** Column's measure policy as ReservationItemContent and ComposeSwitchLambda2 name it: ColumnPolicies (columnMeasure = its columnMeasurePolicy). */
fun ColumnPolicies.columnMeasure(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int) =
    ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
/** The back end's recent search to its stored row, as RecentSearchesFlowCollector calls it: DtoMappers' toRecentSearchesResultEntity. */
object EntityMappers {
    @JvmStatic fun toRecentSearchesResultEntity(dto: com.app.tripitacaandroidapplication.network.data.remote.dto.listings.RecentSearchesResultDto) = dto.toRecentSearchesResultEntity()
}
/** Compose's drag-and-drop event that DragTargetNode forwards. */
typealias DragAndDropEvent = androidx.compose.ui.draganddrop.DragAndDropEvent
/** The dispatcher UserSettingsSaver runs the account's deletion request on (DispatcherProvider.dispatcher): the io one, as the other requests. */
val DispatcherProvider.dispatcher: kotlinx.coroutines.CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
/** The handler for an exception no one caught in a coroutine (`CoroutineExceptionHandling.handle(context, exception)`): kotlinx.coroutines' handleCoroutineException. */
object CoroutineExceptionHandling {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    @JvmStatic fun handle(context: kotlin.coroutines.CoroutineContext, exception: Throwable) =
        kotlinx.coroutines.handleCoroutineException(context, exception)
}
/** kotlinx's emitAll(flow) as FlowBuilderLambda calls it statically (FlowCollectors.emitAll(collector, flow)). */
suspend fun <T> FlowCollectors.emitAll(collector: kotlinx.coroutines.flow.FlowCollector<T>, flow: kotlinx.coroutines.flow.Flow<T>) = flow.collect(collector)
/** SignOutAction's Google client (`createGoogleSignInClient(context).signOut()`): the sign-in stand-in, as the log-in screen's Google sign-in is (Play services' own client needs Play services on the device). */
@Suppress("UNUSED_PARAMETER")
fun createGoogleSignInClient(context: android.content.Context): GoogleSignInStandIn = GoogleSignInStandIn
/** kotlinx's DisposableHandle, as the written-out buffer slots and the dispose-after-suspend coroutine hold and dispose it. */
typealias DisposableHandle = kotlinx.coroutines.DisposableHandle
/** The draw scope over a Canvas that CanvasScope and GraphicsLayerImpl create: Compose's CanvasDrawScope. */
typealias CanvasDrawScope = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
/** Arrangement.Horizontal's arrange in the compiled member form, the density first (`arrangement.arrange(density, totalSize, sizes, direction, out)`). */
fun androidx.compose.foundation.layout.Arrangement.Horizontal.arrange(
    density: androidx.compose.ui.unit.Density, totalSize: Int, sizes: IntArray,
    layoutDirection: androidx.compose.ui.unit.LayoutDirection, outPositions: IntArray,
) = with(density) { arrange(totalSize, sizes, layoutDirection, outPositions) }
/** ColumnScope's Modifier.align(alignment) in the compiled member form, the modifier first (`columnScope.align(modifier, Alignment.end)`). */
fun androidx.compose.foundation.layout.ColumnScope.align(modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment.Horizontal): androidx.compose.ui.Modifier =
    with(this) { modifier.align(alignment) }
/** A text-input edit (SetComposingTextCommand, DeleteSurroundingCodePointsCommand: applyTo(buffer)): Compose's EditCommand. */
typealias EditCommand = androidx.compose.ui.text.input.EditCommand
/** The app's Mixpanel helpers (AppUtils.kt) as the withdraw and payment-method actions call them: trackEvent is trackWithProperties, getTracker is getMixpanelInstance. */
object AnalyticsHelper {
    @JvmStatic fun trackEvent(context: android.content.Context, name: String, properties: org.json.JSONObject?) = trackWithProperties(context, name, properties)
    @JvmStatic fun getTracker(context: android.content.Context): com.mixpanel.android.mpmetrics.MixpanelAPI? = getMixpanelInstance(context)
}
/** Padding on four sides as the button list and the switch list build it (EdgePadding(inset, inset, inset, inset)): ContentPadding. */
fun EdgePadding(start: androidx.compose.ui.unit.Dp, top: androidx.compose.ui.unit.Dp, end: androidx.compose.ui.unit.Dp, bottom: androidx.compose.ui.unit.Dp) = ContentPadding(start, top, end, bottom)
fun EdgePadding(start: Float, top: Float, end: Float, bottom: Float) = ContentPadding(start, top, end, bottom)

/** A flow's values each handed to the collector (kotlinx's collect), as SuspendLoadWishList calls it. */
suspend fun <T> collectFlow(flow: kotlinx.coroutines.flow.Flow<*>, collector: suspend (T) -> Unit) = FlowCollectors.collectWith(flow, collector)

/** A day trip's prices for the user and the guest counts (FetchTripPricesCoroutine's StringUtils2.calculatePrices): StringUtils2's requestTripPrices, in its argument order. */
fun StringUtils2.calculatePrices(
    viewModel: com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel,
    dayTrip: com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse?,
    userId: String?, travellerCount: Int, guestCount: Int, partialPayment: Boolean?,
) = requestTripPrices(viewModel, dayTrip, userId, travellerCount, guestCount, partialPayment)
/** CreateOrderAndTransactionViewModel's uiState, whose error ShowErrorToastLambda2 clears, is its cartState. */
val com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel.uiState get() = cartState
/** The theme's shapes as UppercaseLabel reads them (`AppShapes.current.label`): Material 3's shapes, the label's the small one. */
object AppShapes {
    val current: androidx.compose.material3.Shapes
        @androidx.compose.runtime.Composable @androidx.compose.runtime.ReadOnlyComposable get() = androidx.compose.material3.MaterialTheme.shapes
}
val androidx.compose.material3.Shapes.label: androidx.compose.ui.graphics.Shape get() = small
/** UppercaseLabel's text style `AppTheme.typography.label.caption`: the label style itself (the theme has one label style). */
val androidx.compose.ui.text.TextStyle.caption: androidx.compose.ui.text.TextStyle get() = this
/** The sub-experiences' repository (`LoadSubExperiencesLambda`): the graph's `GetSubExperiencesRepository`; its `api` is the service it holds. */
val GetSubExperiencesRepository.api get() = apiService
