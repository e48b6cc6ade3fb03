package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.TransportDetailsResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import com.google.android.material.shape.MaterialShapeUtils
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.text.style.TextDecoration

// The restart blocks of the composables in StringUtils2.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag, where the call passes one, is the call site's.

/** The restart block of PinScreen. */
fun PinScreenRestart(modifier: Modifier?, onBack: ClickAction?, onDeleteAccount: ClickAction?, onChangePin: ClickAction?, onNotifications: ClickAction?, onCreatePin: ClickAction?, viewModel: PinViewModel?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> StringUtils2.PinScreen(modifier, onBack, onDeleteAccount, onChangePin, onNotifications, onCreatePin, viewModel, composer, updateChangedFlags(changed or 1)) }

/** The restart block of AccountSettingsSection. */
fun AccountSettingsRestart(modifier: Modifier, onBack: ClickAction?, onDeleteAccount: ClickAction?, onChangePin: ClickAction?, onNotifications: ClickAction?, onCreatePin: Function0<*>?, hasPin: Boolean, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> StringUtils2.AccountSettingsSection(modifier, onBack, onDeleteAccount, onChangePin, onNotifications, onCreatePin, hasPin, composer, updateChangedFlags(changed or 1)) }

/** The restart block of TitleText. */
fun TitleTextRestart(modifier: Modifier?, text: String, textAlign: Int, color: Long, style: TextStyle?, decoration: TextDecoration?, changed: Int, defaults: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> StringUtils2.TitleText(textAlign, updateChangedFlags(changed or 1), defaults, color, composer, modifier, decoration, style, text) }

/** The restart block of StyledText. */
fun StyledTextRestart(modifier: Modifier?, text: AnnotatedString, textAlign: Int, color: Long, style: TextStyle?, decoration: TextDecoration?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> StringUtils2.StyledText(textAlign, updateChangedFlags(changed or 1), color, text, composer, modifier, decoration, style) }

/** The restart block of ColorIndicator. */
fun BadgeRestart(modifier: Modifier?, count: Int, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> StringUtils2.ColorIndicator(modifier, composer, count, updateChangedFlags(changed or 1)) }

/** The restart block of AttendeeItem. */
fun AttendeeItemRestart(modifier: Modifier?, attendee: EventAttendee?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> StringUtils2.AttendeeItem(modifier, attendee, composer, updateChangedFlags(changed or 1)) }

/** The restart block of AndroidViewHost. */
fun PopupHostRestart(changed: Int, tag: Int, onDismiss: Function0<*>?, position: PopupPositionProvider?, settings: PopupProperties?, content: Function2<Composer, Int, Any?>?): (Composer, Int) -> Unit =
    { composer, _ -> StringUtils2.AndroidViewHost(onDismiss, position, settings, content, composer, updateChangedFlags(changed or 1)) }

/** The restart block of RatingRow. */
fun RatingRowRestart(modifier: Modifier?, rating: String, fillSpace: Boolean, showDot: Boolean, label: String?, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> StringUtils2.RatingRow(modifier, rating, fillSpace, showDot, label, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of SettingsOptionRow. */
fun SettingsRowRestart(modifier: Modifier?, onClick: Function0<*>?, text: String, color: Long, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> StringUtils2.SettingsOptionRow(updateChangedFlags(changed or 1), defaults, color, composer, modifier, text, onClick) }

/** The restart block of TabItem. */
fun TabItemRestart(modifier: Modifier?, tab: TabInfo, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> StringUtils2.TabItem(modifier, tab, composer, updateChangedFlags(changed or 1)) }
