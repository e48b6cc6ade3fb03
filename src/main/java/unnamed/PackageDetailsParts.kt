package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import kotlinx.coroutines.CoroutineScope

// Pieces the package details screen (AppSupport.PackageDetailsScreen, PackageDetailsScreen.kt) calls and no
// file holds, written from its calls there; where the day trip details screen (DayTripDetailsScreen.kt) makes
// the same call, joined to what DayTripDetailsParts.kt wrote for it.

/** The package the screen shows and its error: PackageState's singlePackage and error. */
val PackageState.packageDetails: GetPackageResponse? get() = singlePackage
val PackageState.errorMessage: String? get() = error

/** The screen's fixed contents: the error's empty state, the booking sheet's heading and the login dialog's (as the day trip details' screen has them). */
object ScreenModes {
    @JvmField val ERROR = EmptyStateIcons.ERROR
    @JvmField val SHEET: Function2<Composer, Int, Unit> = bookingSheetHeading
    @JvmField val PROMPT: Function2<Composer, Int, Unit> = ProfileSingletons.loginDialogContent
}

/** The pictures' page picked (kind 5). */
class PageChangeHandler(private val kind: Int, private val page: MutableIntState) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        page.intValue = (index as Number).toInt()
    }
}

/** The share section's link, kept to be shared (kind 1). */
class ShareTextSetter(private val text: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(link: Any?) {
        text.value = link
    }
}

/** A link set to be shared goes to the system's share sheet (the day trip details' shareTextAction), then is cleared. */
class ShareTextEffect(private val text: MutableState<Any?>, private val context: Context, private val completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val link = text.value as String
        if (link.isNotEmpty()) {
            shareTextAction(context, 2)(link)
            text.value = ""
        }
    }
}

/** The footer's first button (kind 5): without a user the login prompt, with one the booking sheet. */
class BookClick(
    private val userState: MutableState<Any?>, private val showSheet: MutableState<Any?>,
    private val showLoginPrompt: MutableState<Any?>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (userState.value == null) showLoginPrompt.value = true else showSheet.value = true
    }
}

/** The footer's second button (kind 19): without a user the login prompt, with one the route, handed the user. */
@Suppress("UNCHECKED_CAST")
fun WishlistClick(route: Function1<*, *>?, userState: MutableState<Any?>, showLoginPrompt: MutableState<Any?>, kind: Int): () -> Unit = {
    if (userState.value == null) showLoginPrompt.value = true else (route as ((Any?) -> Any?)?)?.invoke(userState.value)
}

/**
 * The list's content (the day trip details' dayTripListContent): the package's pictures under the back, share and wish-list
 * bar (a picture opens them through [bookRoute], the heart goes to [selectionHandler]), then its name and
 * description.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PackageDetailsContent(
    modifier: Modifier, wishlisted: MutableState<Any?>, bookRoute: Function1<*, *>?, photos: List<*>, state: PackageState,
    context: Context, selectionHandler: SelectionHandler?, userState: MutableState<Any?>, shareHandler: Function0<*>?,
    profileNavigator: Function1<*, *>?, onPageChange: Function1<Any?, Unit>, pageState: MutableIntState,
): (LazyListScope) -> Unit = { scope ->
    val pkg = state.packageDetails
    scope.item {
        ListingTopBar(
            onBackClick = { shareHandler?.invoke() },
            isWishlisted = wishlisted.value as Boolean,
            onShareClick = { shareTextAction(context, 2)(pkg?.name.orEmpty()) },
            onWishlistClick = {
                wishlisted.value = !(wishlisted.value as Boolean)
                selectionHandler?.invoke(pkg)
            },
        )
        ImageCarousel(photos.filterIsInstance<String>(), 240) { (bookRoute as ((Any?) -> Any?)?)?.invoke(pkg) }
    }
    scope.item { StyledText(text = pkg?.name.orEmpty(), modifier = Modifier.padding(Dimens.paddingMedium), fontSize = 20.sp) }
    scope.item { BodyText(text = pkg?.description.orEmpty(), modifier = Modifier.padding(Dimens.paddingMedium)) }
}

/** A thin line between the footer's parts, [padding] above and below. */
@Suppress("UNUSED_PARAMETER")
fun FlowKit.Separator(thickness: Float, padding: Dp, color: Long, modifier: Modifier?, p4: Float, composer: Composer, changed: Int, defaults: Int) =
    Dividers.divider(0f, Modifier.padding(vertical = padding), null, composer, 0, 5)

/** A price and its label on one line: the app's amountRow (AppKit.amountRow, DayTripGuestsParts.kt). */
fun VisualKit.PriceLabel(
    modifier: Modifier?, price: Any?, p3: Any?, label: String?, fontFamily: Any?, p6: Any?, fontSize: Any?,
    composer: Composer, changed: Int, defaults: Int,
) = AppKit.amountRow(modifier, price.toString(), p3, label, fontFamily, p6, fontSize, composer, changed, defaults)

/** The footer's two buttons, as the day trip details' bottom bar (dayTripBottomBar) draws them: add to cart, and pay now. */
@Suppress("UNUSED_PARAMETER")
fun AppKit.ActionButtons(modifier: Modifier?, onFirst: Function0<*>, onSecond: Function0<*>, p3: Float, p4: Boolean, composer: Composer, changed: Int) =
    ComposeAccess.invokeComposable(ActionButtonsBody, onFirst to onSecond, composer)

private val ActionButtonsBody: @Composable (Pair<Function0<*>, Function0<*>>) -> Unit = { (onFirst, onSecond) ->
    Row(Modifier.fillMaxWidth().padding(Dimens.small), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { onSecond.invoke() }, Modifier.weight(1f)) { Text(stringResource(R.string.add_to_cart)) }
        AppButton(onClick = { onFirst.invoke() }, textRes = R.string.pay_now)
    }
}

/** The share row: its title, and a share button handing the link to [onShare]. */
@Suppress("UNUSED_PARAMETER")
fun AppKit.ShareSection(
    modifier: Modifier?, title: String, p2: Int, p3: Any?, p4: Any?, color: Long, padding: Dp, link: String, kind: String,
    onShare: Function1<Any?, Unit>, composer: Composer, changed: Int, defaults: Int,
) = ComposeAccess.invokeComposable(ShareSectionBody, ShareSectionArgs(title, link, onShare), composer)

private class ShareSectionArgs(val title: String, val link: String, val onShare: Function1<Any?, Unit>)
private val ShareSectionBody: @Composable (ShareSectionArgs) -> Unit = { a ->
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(a.title, Modifier.weight(1f))
        IconButton(onClick = { a.onShare(a.link) }) { Icon(Icons.Filled.Share, contentDescription = "Share") }
    }
}

/** The booking sheet: the day trip details' (dayTripBookingSheet), handed the package in place of the trip. */
fun AppKit.BookingSheet(
    modifier: Modifier?, sheetState: SheetState, onDismiss: Function0<*>, onBook: Function0<*>?, onSubmit: Function2<*, *, *>?,
    heading: Function2<Composer, Int, Unit>, p6: Any?, type: BookingSource, p8: Any?, p9: Any?, pkg: GetPackageResponse?,
    trip: GetDayTripResponse?, p12: Float, user: UserDetails?, p14: Boolean, onResult: Function1<*, *>?, onDone: Function0<*>?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = dayTripBookingSheet(modifier, sheetState, onDismiss, onBook, onSubmit, heading, p6, type, p8, p9, pkg, trip, p12, user, p14, onResult, onDone,
    composer, changed, changed1, defaults)

/** The login prompt: the app's login dialog (AppKit.loginDialog) around the given content. */
fun AppKit.LoginPrompt(modifier: Modifier?, elevation: Float, onDismiss: () -> Unit, content: Any, properties: Any?, shape: Any?, composer: Composer, changed: Int) =
    loginDialog(modifier, elevation, onDismiss, content, properties, shape, composer, changed)
