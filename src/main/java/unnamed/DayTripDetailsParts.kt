package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DayTripPrices
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

// The pieces the day trip details screen (DayTripDetailsScreen.kt) calls that no file holds,
// written from its calls (its list content and bottom bar, effects, clicks, booking sheet), and the
// views it calls in the compiled form, over the app's kit and sections and the libraries'.

/** The login dialog's remembered state and the user it reads again (kind of the effect is fixed). */
@Suppress("UNUSED_PARAMETER")
fun reloadUserEffect(model: LocalDatastoreViewModel, showDialog: MutableState<Boolean>, userDetails: MutableState<UserDetails?>, completion: Any?): Function2<Any?, Any?, Any?> =
    effect { userDetails.value = model.userDetails() }

/** A message set by the screen, shown as a toast and then cleared. */
@Suppress("UNUSED_PARAMETER")
fun messageToastEffect(message: MutableState<String>, context: Context, completion: Any?): Function2<Any?, Any?, Any?> = effect {
    if (message.value.isNotEmpty()) {
        AppUtils.showToast(context, message.value)
        message.value = ""
    }
}

/** The screen's closers: kind 28 the log-in dialog, kind 29 the booking sheet (the flag set false). */
fun closeFlagClick(flag: MutableState<Boolean>, kind: Int): () -> Unit = {
    when (kind) {
        28, 29 -> flag.value = false
        else -> throw IllegalArgumentException("no click has kind $kind")
    }
}

/** The selected index's change (kind 1). */
fun selectedIndexChange(kind: Int, index: MutableIntState): (Int) -> Unit = {
    if (kind != 1) throw IllegalArgumentException("no change has kind $kind")
    index.intValue = it
}

/** Retry (kind 5): the trip loaded again by its id. */
@Suppress("UNCHECKED_CAST")
fun retryTripClick(kind: Int, tripId: String?, onRetry: Function1<*, *>?): () -> Unit = {
    if (kind != 5) throw IllegalArgumentException("no click has kind $kind")
    (onRetry as ((String?) -> Unit)?)?.invoke(tripId)
}

/** The host's avatar click (kind 3): the host's profile by the host's user id. */
@Suppress("UNCHECKED_CAST")
fun hostProfileClick(kind: Int, profileHandler: Function1<*, *>?, trip: GetDayTripResponse?): () -> Unit = {
    if (kind != 3) throw IllegalArgumentException("no click has kind $kind")
    (profileHandler as ((String?) -> Unit)?)?.invoke(trip?.user?._id)
}

/** Sharing a text (kind 2): the system's share sheet, guessed from use. */
fun shareTextAction(context: Context, kind: Int): (String) -> Unit = { text ->
    if (kind != 2) throw IllegalArgumentException("no share has kind $kind")
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The map camera's first position, the trip's place at zoom 14 (kind 0). */
fun initialCameraPosition(position: LatLng, kind: Int): () -> CameraPositionState = {
    if (kind != 0) throw IllegalArgumentException("no camera has kind $kind")
    CameraPositionState(CameraPosition.fromLatLngZoom(position, 14f))
}

/** The trip's price line as the bottom bar reads it: the first price's amount and its currency. */
class DayTripPriceLine(@JvmField val amount: Double?, @JvmField val currency: String?)

/** The first of the trip's prices as a price line, guessed from use. */
fun firstPriceLine(prices: List<DayTripPrices?>?): DayTripPriceLine {
    val first = prices?.firstOrNull()?.amount
    return DayTripPriceLine(first?.amount, first?.currency)
}

/**
 * The list's content (kind 1): the trip's pictures under the back, share and wish-list bar,
 * then the host, the description, the inclusions, the itinerary and the place; written from its
 * call (the sections are the file's own).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun dayTripListContent(
    state: DayTripState, modifier: Modifier, wishlisted: MutableState<Boolean>, detailsHandler: Function1<*, *>?, context: Context,
    eventHandler: Function1<*, *>?, userDetails: MutableState<UserDetails?>, routeHandler: Function0<*>?, profileHandler: Function1<*, *>?,
    onIndexChange: Function1<*, *>, selectedIndex: MutableIntState, kind: Int,
): (LazyListScope) -> Unit = { scope ->
    val trip = state.singleDayTrip
    scope.item {
        ListingTopBar(
            onBackClick = { routeHandler?.invoke() },
            isWishlisted = wishlisted.value,
            onShareClick = { shareTextAction(context, 2)(trip?.name.orEmpty()) },
            onWishlistClick = {
                wishlisted.value = !wishlisted.value
                (eventHandler as ((Any?) -> Unit)?)?.invoke(trip)
            },
        )
        val photos = listOfNotNull(trip?.coverPhoto) + trip?.photos.orEmpty().filterNotNull()
        ImageCarousel(photos, 240) { (detailsHandler as ((Any?) -> Unit)?)?.invoke(trip) }
    }
    scope.item { hostHeader(Modifier, trip, profileHandler, trip?.noOfRates ?: 0, currentComposer, 64) }
    scope.item { descriptionSection(Modifier, state, currentComposer, 0) }
    scope.item { inclusionsSection(Modifier, state, currentComposer, 0) }
    scope.item { itinerarySection(Modifier, state, currentComposer, 0) }
    scope.item { locationSection(Modifier, state, currentComposer, 0) }
}

/**
 * The bottom bar: the first price, add to cart and book. Both ask a signed-out user to log
 * in (the dialog); book opens the booking sheet, add to cart hands the trip on. Written from its call.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun dayTripBottomBar(
    modifier: Modifier, bookingHandler: Function1<*, *>?, amount: Double?, currency: String?, userDetails: MutableState<UserDetails?>,
    showBookingSheet: MutableState<Boolean>, showDialog: MutableState<Boolean>, state: DayTripState, share: (String) -> Unit,
    message: MutableState<String>,
): Function2<Composer, Int, Unit> = { composer, _ ->
    ComposeAccess.invokeComposable(BottomBarContent, BottomBarArgs(amount, currency) { book ->
        when {
            userDetails.value == null -> showDialog.value = true
            book -> showBookingSheet.value = true
            else -> (bookingHandler as ((Any?) -> Unit)?)?.invoke(state.singleDayTrip)
        }
    }, composer)
}

private class BottomBarArgs(val amount: Double?, val currency: String?, val onClick: (Boolean) -> Unit)
private val BottomBarContent: @Composable (BottomBarArgs) -> Unit = { a ->
    Row(Modifier.fillMaxWidth().padding(Dimens.small), verticalAlignment = Alignment.CenterVertically) {
        Text("${a.currency.orEmpty()} ${a.amount ?: 0.0}", Modifier.weight(1f))
        TextButton(onClick = { a.onClick(false) }) { Text(stringResource(R.string.add_to_cart)) }
        AppButton(onClick = { a.onClick(true) }, textRes = R.string.pay_now)
    }
}

/** The booking sheet's heading. */
val bookingSheetHeading: Function2<Composer, Int, Unit> = { composer, _ -> ComposeAccess.invokeComposable(SheetHeading, Unit, composer) }
private val SheetHeading: @Composable (Unit) -> Unit = { Text(stringResource(R.string.pay_now)) }

/** The log-in dialog (the app's). */
fun loginDialogOf(modifier: Modifier?, elevation: Float, onDismiss: Function0<*>, content: Any, properties: Any?, shape: Any?, composer: Composer, changed: Int) =
    AppKit.loginDialog(modifier, elevation, { onDismiss.invoke() }, content, properties, shape, composer, changed)

/**
 * The booking sheet for the trip (or the package the package details hand on at [p10]): its heading, name and first price, and a button that
 * closes the sheet and books ([onBook]); written from its call (the other arguments are unused).
 */
@Suppress("UNUSED_PARAMETER")
fun dayTripBookingSheet(
    modifier: Modifier?, sheetState: SheetState, onDismiss: Function0<*>, onBook: Function0<*>?, onSubmit: Function2<*, *, *>?,
    heading: Function2<Composer, Int, Unit>, p6: Any?, type: BookingSource, p8: Any?, p9: Any?, p10: Any?, trip: GetDayTripResponse?,
    p12: Float, user: UserDetails?, p14: Boolean, onResult: Function1<*, *>?, onDone: Function0<*>?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = ComposeAccess.invokeComposable(BookingSheetContent, BookingSheetArgs(sheetState, { onDismiss.invoke() }, { onBook?.invoke() }, heading, trip, p10 as? GetPackageResponse), composer)

private class BookingSheetArgs(val sheetState: SheetState, val onDismiss: () -> Unit, val onBook: () -> Unit, val heading: Function2<Composer, Int, Unit>, val trip: GetDayTripResponse?, val pkg: GetPackageResponse?)
@OptIn(ExperimentalMaterial3Api::class)
private val BookingSheetContent: @Composable (BookingSheetArgs) -> Unit = { a ->
    ModalBottomSheet(onDismissRequest = a.onDismiss, sheetState = a.sheetState) {
        Column(Modifier.padding(Dimens.paddingMedium), verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
            a.heading.invoke(currentComposer, 0)
            StyledText(text = a.trip?.name ?: a.pkg?.name ?: "", color = AppColors.textPrimary)
            val price = if (a.pkg != null) DayTripPriceLine(a.pkg.price?.amount, a.pkg.price?.currency) else firstPriceLine(a.trip?.prices)
            Text("${price.currency.orEmpty()} ${price.amount ?: 0.0}")
            AppButton(onClick = { a.onDismiss(); a.onBook() }, modifier = Modifier.fillMaxWidth(), textRes = R.string.pay_now)
        }
    }
}

/** The error state (the scan's: message and retry). */
fun retryErrorState(modifier: Modifier?, message: String, onRetry: Function0<*>?, padding: Float, icon: Any?, retryTextRes: Int,
                    flag: Boolean, composer: Composer, changed: Int, defaults: Int) =
    ScanViews.errorState(modifier, message, onRetry ?: {}, if (defaults and 8 != 0) Dimens.paddingMedium else padding.dp, icon, retryTextRes, flag, composer, changed, defaults)

/** A long text in a style. */
@Suppress("UNUSED_PARAMETER")
fun styledLongText(text: String, modifier: Modifier?, color: Long, p3: Boolean, p4: Int, p5: Boolean, p6: Any?, style: androidx.compose.ui.text.TextStyle,
                   p8: Any?, p9: Any?, p10: Boolean, p11: Any?, p12: Int, p13: Boolean, p14: Long, p15: Long, p16: Any?, p17: Any?, p18: Any?, p19: Any?,
                   composer: Composer, changed: Int, changed1: Int, changed2: Int) =
    ComposeAccess.invokeComposable(LongTextContent, LongTextArgs(text, modifier ?: Modifier, Color(color.toULong()), style), composer)
private class LongTextArgs(val text: String, val modifier: Modifier, val color: Color, val style: androidx.compose.ui.text.TextStyle)
private val LongTextContent: @Composable (LongTextArgs) -> Unit = { a -> Text(a.text, a.modifier, color = a.color, style = a.style) }

/** A body text (the description). */
object DescriptionText {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun show(changed: Int, changed1: Int, defaults: Int, composer: Composer, modifier: Modifier?, text: String) =
        ComposeAccess.invokeComposable(BodyTextContent, LongTextArgs(text, modifier ?: Modifier, Color.Unspecified, androidx.compose.ui.text.TextStyle.Default), composer)
}
private val BodyTextContent: @Composable (LongTextArgs) -> Unit = { a -> BodyText(text = a.text, modifier = a.modifier) }

/** The cancellation policy shown (the first of the app's policies when [index] is 0), guessed from use. */
@Suppress("UNUSED_PARAMETER")
fun cancellationPolicyItem(modifier: Modifier?, index: Int, padding: Float, composer: Composer, changed: Int) =
    ComposeAccess.invokeComposable(PolicyContent, index, composer)
private val PolicyContent: @Composable (Int) -> Unit = { index -> policyItem(CancellationPolicies.items[index], contentPadding = 16f, isSelected = true) }

/** The place's map (ListingDetailsSections.kt's listingMap; bit 5 of [defaults]: the default height). */
@Suppress("UNUSED_PARAMETER")
fun placeMap(camera: CameraPositionState, name: String?, hostName: String?, position: LatLng, modifier: Modifier?, height: Float,
             composer: Composer, changed: Int, defaults: Int) =
    ComposeAccess.invokeComposable(MapContent, MapArgs(camera, name, hostName, position, modifier ?: Modifier, if (defaults and 32 != 0) 300f else height), composer)
private class MapArgs(val camera: CameraPositionState, val name: String?, val hostName: String?, val position: LatLng, val modifier: Modifier, val height: Float)
private val MapContent: @Composable (MapArgs) -> Unit = { a -> listingMap(a.camera, a.name, a.hostName, a.position, a.modifier, a.height) }

/** rememberSaveable(inputs, saver, key, init) with the composer passed on. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun rememberSaveableWith(inputs: Array<Any>, saver: Saver<*, *>, key: String?, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any {
    val holder = SaveableArgs(inputs, saver as Saver<Any, Any>, init)
    ComposeAccess.invokeComposable(SaveableContent, holder, composer)
    return holder.value!!
}
private class SaveableArgs(val inputs: Array<Any>, val saver: Saver<Any, Any>, val init: Function0<*>) { var value: Any? = null }
private val SaveableContent: @Composable (SaveableArgs) -> Unit = { a -> a.value = rememberSaveable(*a.inputs, saver = a.saver) { a.init.invoke()!! } }

/** The host's avatar (ListingDetailsPieces.kt's HostAvatar). */
object HostAvatarKit {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun hostAvatar(imageUrl: String?, verificationStatus: String?, p2: Float, size: Float, p4: Float, p5: Long, onClick: Function0<*>,
                     composer: Composer, changed: Int, defaults: Int) =
        ComposeAccess.invokeComposable(AvatarContent, AvatarArgs(imageUrl, verificationStatus, size) { onClick.invoke() }, composer)
}
private class AvatarArgs(val imageUrl: String?, val verificationStatus: String?, val size: Float, val onClick: () -> Unit)
private val AvatarContent: @Composable (AvatarArgs) -> Unit = { a -> HostAvatar(a.imageUrl, a.verificationStatus, a.size, a.onClick) }

/** A gap as wide as [size] dp beside the place's line, guessed from use. */
@Suppress("UNUSED_PARAMETER")
fun startGap(size: Float, p1: Float, p2: Int, changed: Int, defaults: Int, p5: Long, composer: Composer, p7: Any?, p8: Any?) =
    ComposeAccess.spacer(composer, Modifier.padding(start = size.dp))

/** ui-graphics' tint colour filter of a colour given as a Long (mode 5 SrcIn). */
@Suppress("UNUSED_PARAMETER")
fun tintColorFilter(color: Long, mode: Int, platformFilter: Any?): ColorFilter =
    ColorFilter.tint(Color(color.toULong()), if (mode == 5) BlendMode.SrcIn else BlendMode.SrcOver)
/** The platform's BlendModeColorFilter (API 29+) of a colour given as a Long (mode 5 SRC_IN). */
object BlendModeColorFilters {
    fun create(color: Long, mode: Int): android.graphics.ColorFilter =
        android.graphics.BlendModeColorFilter(PackedColors.toArgb(color), if (mode == 5) android.graphics.BlendMode.SRC_IN else android.graphics.BlendMode.SRC_OVER)
}
