package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.trips.HostBookingsTripItem
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.HostWithdrawalsResponse
import java.text.SimpleDateFormat
import java.time.DateTimeException
import java.time.LocalDateTime
import java.util.Locale
import kotlinx.datetime.DateTimeArithmeticException
import org.xmlpull.v1.XmlPullParser
import androidx.compose.runtime.MutableIntState

// The restart blocks of the composables in ComposableBanner.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.
// The restart block of SubtitleText and HeadingText (vp1) is in the build beside them in ComposableBanner.kt;
// these wait with their composables in ComposableBannerPendingMembers.kt.

/** The restart block of PaginationControls. */
fun l59(modifier: Modifier, nextLabel: Int, previousLabel: Int, showPrevious: Boolean, enabled: Boolean, previousColor: Long, nextColor: Long, spacing: Float, onNextClick: (() -> Unit)?, onPreviousClick: () -> Unit, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> PaginationControls(modifier, nextLabel, previousLabel, showPrevious, enabled, previousColor, nextColor, spacing, onNextClick, onPreviousClick, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of SelectableTabRow. */
fun w83(baseModifier: Modifier?, titles: List<String>, selectedIndex: Int, onSelectTab: (Int) -> Unit, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> SelectableTabRow(selectedIndex, updateChangedFlags(changed or 1), composer, baseModifier, titles, onSelectTab) }

/** The restart block of BookingItemCard. */
fun f96(baseModifier: Modifier?, item: HostBookingsTripItem?, navigator: pd?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> BookingItemCard(baseModifier, item, navigator, composer, updateChangedFlags(changed or 1)) }

/** The restart block of WithdrawalDetails. */
fun f96(baseModifier: Modifier?, responseBody: HostWithdrawalsResponse, dateFrom: String?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> WithdrawalDetails(baseModifier, responseBody, dateFrom, composer, updateChangedFlags(changed or 1)) }

/** The restart block of StayReviewContent. */
fun b15(changed: Int, tag: Int, baseModifier: Modifier?, viewModel: StayReviewTripViewModel, submitScope: h43?, navigator: c36?): (Composer, Int) -> Unit =
    { composer, _ -> StayReviewContent(baseModifier, viewModel, submitScope, navigator, composer, updateChangedFlags(changed or 1)) }

/** The restart block of ShowBottomSheet. */
fun gd(sheetModifier: Modifier, sheetState: SheetState, heading: (() -> Unit)?, axons: (() -> Unit)?, cornerRadius: Float, axe: String?, onDismissRequest: () -> Unit, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ShowBottomSheet(sheetModifier, sheetState, heading, axons, cornerRadius, axe, onDismissRequest, composer, updateChangedFlags(changed or 1)) }

/** The restart block of IndexedTabRow. */
fun z16(baseModifier: Modifier?, titles: List<String>, tabIndex: MutableIntState, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> IndexedTabRow(baseModifier, titles, tabIndex, composer, updateChangedFlags(changed or 1)) }

/** The restart block of PaymentStatusCard. */
fun wz6(baseModifier: Modifier?, responseBody: TransactionResponse?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> PaymentStatusCard(baseModifier, responseBody, composer, updateChangedFlags(changed or 1)) }

/** The restart block of ScanErrorView. */
fun p47(modifier: Modifier, onScan: (() -> Unit)?, onClose: (() -> Unit)?, title: String?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ScanErrorView(updateChangedFlags(changed or 1), composer, modifier, title, onScan, onClose) }
