package unnamed

import android.content.Context
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import androidx.compose.runtime.MutableState as ParcelableSnapshotMutableState
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.notifications_settings.NotificationSettingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.AccommodationResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import com.app.tripitacaandroidapplication.network.domain.models.quote.Activity
import com.google.android.gms.maps.model.LatLng
import com.mixpanel.android.util.RemoteService.ServiceUnavailableException
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import org.json.JSONException
import org.json.JSONObject

// The restart blocks of the composables in ButtonLayouts.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of AccommodationSection (0), TransportDetailsSection (1) (by tag). */
fun SectionRestart(base: UiModifier?, response: GetPackageResponse?, topPadding: Float, sidePadding: Float, changed: Int, tag: Int): (Composer, Int) -> Unit = { composer, _ ->
    when (tag) {
        0 -> AppSupport.AccommodationSection(base, response, topPadding, sidePadding, composer, updateChangedFlags(changed or 1))
        1 -> AppSupport.TransportDetailsSection(base, response, topPadding, sidePadding, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalArgumentException("no composable has tag " + tag)
    }
}

/** The restart block of ActivitySheet. */
fun SheetRestart(effectiveModifier: UiModifier?, sheetState: SheetState, onDismiss: Function0<Unit>, radius: Float, activity: Activity?, onSelect: Function1<Any?, Unit>?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.ActivitySheet(effectiveModifier, sheetState, onDismiss, radius, activity, onSelect, composer, updateChangedFlags(changed or 1)) }

/** The restart block of PaymentErrorView. */
fun ErrorViewRestart(errorMessage: String, testMode: Boolean, onAction: TryAgainAction?, modifier: UiModifier?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.PaymentErrorView(errorMessage, testMode, onAction, modifier, composer, updateChangedFlags(changed or 1)) }

/** The restart block of DayTripBooking. */
fun DayTripRestart(base: UiModifier?, navigator: Navigator?, state: DayTripState, details: UserDetails?, confirmNavigator: Navigator?, homeNavigator: Navigator?, receiptNavigator: Navigator?, guestsModel: GuestsViewModel?, pricesModel: CalculateTripPricesViewModel?, partialModel: PartialBookingViewModel?, cartModel: CartViewModel?, orderModel: CreateOrderAndTransactionViewModel?, payNowModel: PayNowViewModel?, changed: Int, changed1: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.DayTripBooking(base, navigator, state, details, confirmNavigator, homeNavigator, receiptNavigator, guestsModel, pricesModel, partialModel, cartModel, orderModel, payNowModel, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)) }

/** The restart block of PackageOverview (0), InclusionsSection (1), ItinerarySection (2), LocationSection (3), PackageLocation (4) (by tag). */
fun PackageStateRestart(base: UiModifier?, state: PackageState, changed: Int, tag: Int): (Composer, Int) -> Unit = { composer, _ ->
    when (tag) {
        0 -> AppSupport.PackageOverview(base, state, composer, updateChangedFlags(changed or 1))
        1 -> AppSupport.InclusionsSection(base, state, composer, updateChangedFlags(changed or 1))
        2 -> AppSupport.ItinerarySection(base, state, composer, updateChangedFlags(changed or 1))
        3 -> AppSupport.LocationSection(base, state, composer, updateChangedFlags(changed or 1))
        4 -> AppSupport.PackageLocation(base, state, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalArgumentException("no composable has tag " + tag)
    }
}

/** The restart block of EventAttendeesScreen. */
fun AttendeesRestart(base: UiModifier?, state: EventAttendeesState, selectionHandler: SelectionHandler?, eventId: String?, navigator: Navigator?, filters: List<*>, filterState: FilterState, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.EventAttendeesScreen(base, state, selectionHandler, eventId, navigator, filters, filterState, composer, updateChangedFlags(changed or 1)) }

/** The restart block of NotificationSettingRow. */
fun RowRestart(effectiveModifier: UiModifier?, notificationSetting: NotificationSetting, onChecked: Function2<NotificationSetting, Boolean, Unit>?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.NotificationSettingRow(effectiveModifier, notificationSetting, onChecked, composer, updateChangedFlags(changed or 1)) }

/** The restart block of NotificationSettingsContent. */
fun SettingsContentRestart(uiState: NotificationSettingsUiState?, onBack: Function0<Unit>?, onChecked: Function2<NotificationSetting, Boolean, Unit>?, onSave: Function0<Unit>?, updateResult: UpdateResult?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.NotificationSettingsContent(uiState, onBack, onChecked, onSave, updateResult, composer, updateChangedFlags(changed or 1)) }

/** The restart block of NotificationSettingsScreen. */
fun ScreenRestart(settingsModel: NotificationSettingsViewModel?, onBack: Function0<Unit>?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.NotificationSettingsScreen(settingsModel, onBack, composer, updateChangedFlags(changed or 1)) }

/** The restart block of PackageHighlights. */
fun ScreenRestart(base: UiModifier?, response: GetPackageResponse?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.PackageHighlights(base, response, composer, updateChangedFlags(changed or 1)) }

/** The restart block of PackageDetailsScreen. */
fun PackageScreenRestart(base: UiModifier?, shareHandler: ShareHandler?, bookRoute: RouteHandler?, details: UserDetails?, selectionHandler: SelectionHandler?, chatRoute: RouteHandler?, wishlistRoute: RouteHandler?, profileNavigator: ProfileNavigator?, state: PackageState, packageId: String?, datastoreModel: LocalDatastoreViewModel?, onBack: Function0<Unit>?, onBook: Function2<Any?, Any?, Unit>?, onResult: Function1<Any?, Unit>?, changed: Int, changed1: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.PackageDetailsScreen(base, shareHandler, bookRoute, details, selectionHandler, chatRoute, wishlistRoute, profileNavigator, state, packageId, datastoreModel, onBack, onBook, onResult, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)) }

/** The restart block of HostInfoRow. */
fun RowRestart(base: UiModifier?, response: GetPackageResponse?, profileNavigator: ProfileNavigator?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.HostInfoRow(base, response, profileNavigator, composer, updateChangedFlags(changed or 1)) }

/** The restart block of PaymentDetailsSheet. */
fun PaymentSheetRestart(base: UiModifier?, sheetState: SheetState, onDismiss: Function0<Unit>, radius: Float, response: TransactionResponse?, state: PaymentFormState, onUserDetails: Function1<Any?, Unit>?, onSubmit: Function2<Any?, Any?, Unit>?, details: UserDetails?, testMode: Boolean, message: String?, showReceipt: Boolean, changed: Int, changed1: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.PaymentDetailsSheet(base, sheetState, onDismiss, radius, response, state, onUserDetails, onSubmit, details, testMode, message, showReceipt, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)) }

/** The restart block of PaymentMethodSection. */
fun PaymentSectionRestart(effectiveModifier: UiModifier?, selectedTab: Int, effectiveTabHandler: Function1<Any?, Unit>?, effectiveResponse: TransactionResponse?, effectiveFormState: PaymentFormState?, effectivePhoneHandler: Function1<Any?, Unit>?, effectivePay: Function2<Any?, Any?, Unit>?, effectiveSubmit: Function1<Any?, Unit>?, testModeValue: Boolean, effectiveMessage: String?, showReceiptValue: Boolean, changed: Int, changed1: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.PaymentMethodSection(effectiveModifier, selectedTab, effectiveTabHandler, effectiveResponse, effectiveFormState, effectivePhoneHandler, effectivePay, effectiveSubmit, testModeValue, effectiveMessage, showReceiptValue, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults) }

/** The restart block of ActivityGrid. */
fun GridRestart(changed: Int, tag: Int, base: UiModifier?, activity: Activity?, onDismiss: Function0<Unit>?, onSelect: Function1<Any?, Unit>?): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.ActivityGrid(base, activity, onDismiss, onSelect, composer, updateChangedFlags(changed or 1)) }
