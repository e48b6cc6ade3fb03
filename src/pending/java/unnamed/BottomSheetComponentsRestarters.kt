package unnamed

import android.content.res.XmlResourceParser
import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.DateRangePickerState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.lifecycle.Lifecycle
import com.app.tripitacaandroidapplication.features.traveller.reviews.ReviewsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import java.io.IOException
import java.util.ArrayList
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// The restart blocks of the composables in BottomSheetComponents.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of offerCardFromDto. */
fun FourValueUpdate(changed: Int, tag: Int, usedModifier: Modifier?, navigator: OfferNavigator, wishlistHandler: WishlistHandler, dto: SpecialOffersResultDto?): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.offerCardFromDto(usedModifier, navigator, wishlistHandler, dto, composer, updateChangedFlags(changed or 1)) }

/** The restart block of offerCard. */
fun FourValueUpdate(changed: Int, tag: Int, base: Modifier?, onClick: Function1<*, *>, wishlistAction: WishlistAction, result: SpecialOffersResult?): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.offerCard(base, onClick, wishlistAction, result, composer, updateChangedFlags(changed or 1)) }

/** The restart block of permissionResumeObserver. */
fun TwoValueUpdate(permissionState: PermissionStateHolder, observedEvent: Lifecycle.Event, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.permissionResumeObserver(permissionState, observedEvent, composer, updateChangedFlags(changed or 1)) }

/** The restart block of dateRangeSheet. */
fun DateSheetUpdate(usedModifier: Modifier?, onSelectDates: Function1<*, *>, onDismiss: Function0<*>, sheetState: SheetStateHolder, corner: Float, compact: Boolean, pastDates: Boolean, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.dateRangeSheet(usedModifier, onSelectDates, onDismiss, sheetState, corner, compact, pastDates, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of paystackSecuredBadge. */
fun ModifierUpdate(usedModifier: Modifier?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.paystackSecuredBadge(usedModifier, composer, updateChangedFlags(changed or 1)) }

/** The restart block of offerRatingRowDto. */
fun TwoValueUpdate(usedModifier: Modifier?, dto: SpecialOffersResultDto?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.offerRatingRowDto(usedModifier, dto, composer, updateChangedFlags(changed or 1)) }

/** The restart block of offerRatingRow. */
fun TwoValueUpdate(base: Modifier?, result: SpecialOffersResult?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.offerRatingRow(base, result, composer, updateChangedFlags(changed or 1)) }

/** The restart block of messageSheet. */
fun MessageSheetUpdate(usedModifier: Modifier?, onDismiss: Function0<*>, onDone: Function0<*>, corner: Float, sheetState: SheetStateHolder, message: String, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.messageSheet(corner, updateChangedFlags(changed or 1), composer, usedModifier, sheetState, message, onDismiss, onDone) }

/** The restart block of dateRangePickerContent. */
fun DatePickerUpdate(usedModifier: Modifier?, onApply: Function1<*, *>, pickerState: DateRangePickerState, compact: Boolean, changed: Int, defaults: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.dateRangePickerContent(usedModifier, onApply, pickerState, compact, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of successContent. */
fun SuccessUpdate(usedModifier: Modifier?, onDone: Function0<*>, message: String, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.successContent(updateChangedFlags(changed or 1), composer, usedModifier, message, onDone) }
