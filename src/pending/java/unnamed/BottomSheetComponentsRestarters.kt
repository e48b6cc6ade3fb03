package unnamed

import android.content.res.XmlResourceParser
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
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
fun FourValueUpdate(changed: Int, tag: Int, usedModifier: UiModifier?, navigator: OfferNavigator, wishlistHandler: WishlistHandler, dto: SpecialOffersResultDto?): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.offerCardFromDto(usedModifier, navigator, wishlistHandler, dto, composer, updateChangedFlags(changed or 1)) }

/** The restart block of offerCard. */
fun FourValueUpdate(changed: Int, tag: Int, base: UiModifier?, onClick: Function1<*, *>, wishlistAction: WishlistAction, result: SpecialOffersResult?): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.offerCard(base, onClick, wishlistAction, result, composer, updateChangedFlags(changed or 1)) }

/** The restart block of permissionResumeObserver. */
fun TwoValueUpdate(permissionState: PermissionStateHolder, observedEvent: LifecycleEvent, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.permissionResumeObserver(permissionState, observedEvent, composer, updateChangedFlags(changed or 1)) }

/** The restart block of dateRangeSheet. */
fun DateSheetUpdate(usedModifier: UiModifier?, onSelectDates: Function1<*, *>, onDismiss: Function0<*>, sheetState: SheetStateHolder, corner: Float, compact: Boolean, pastDates: Boolean, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.dateRangeSheet(usedModifier, onSelectDates, onDismiss, sheetState, corner, compact, pastDates, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of reviewsContent. */
fun ReviewsContentUpdate(navigator: Navigator, reviewsState: ScreenState, onRefresh: Function0<*>, details: UserDetails, refreshState: RefreshState, sortState: SortState, onDismissSort: Function0<*>, showSortSheet: Boolean, showFilterSheet: Boolean, sheetState: SheetStateHolder, onSortSelected: Function1<*, *>, onFilterClick: Function0<*>, onSortClick: Function0<*>, onSelectSort: Function1<*, *>, pagedItems: PagedItems, summaryState: ScreenState, changed: Int, changed1: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.reviewsContent(navigator, reviewsState, onRefresh, details, refreshState, sortState, onDismissSort, showSortSheet, showFilterSheet, sheetState, onSortSelected, onFilterClick, onSortClick, onSelectSort, pagedItems, summaryState, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)) }

/** The restart block of reviewsScreen. */
fun ReviewsUpdate(navigator: Navigator, viewModel: ReviewsViewModel?, details: UserDetails, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.reviewsScreen(navigator, viewModel, details, composer, updateChangedFlags(changed or 1)) }

/** The restart block of paystackSecuredBadge. */
fun ModifierUpdate(usedModifier: UiModifier?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.paystackSecuredBadge(usedModifier, composer, updateChangedFlags(changed or 1)) }

/** The restart block of offerRatingRowDto. */
fun TwoValueUpdate(usedModifier: UiModifier?, dto: SpecialOffersResultDto?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.offerRatingRowDto(usedModifier, dto, composer, updateChangedFlags(changed or 1)) }

/** The restart block of offerRatingRow. */
fun TwoValueUpdate(base: UiModifier?, result: SpecialOffersResult?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.offerRatingRow(base, result, composer, updateChangedFlags(changed or 1)) }

/** The restart block of messageSheet. */
fun MessageSheetUpdate(usedModifier: Float, onDismiss: Function0<*>, onDone: Function0<*>, corner: UiModifier?, sheetState: SheetStateHolder, message: String, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.messageSheet(usedModifier, updateChangedFlags(changed or 1), composer, corner, sheetState, message, onDismiss, onDone) }

/** The restart block of reviewsHeader. */
fun ReviewsHeaderUpdate(usedModifier: UiModifier?, onBack: Function0<*>, onFilterClick: Function0<*>, onSortClick: Function0<*>, sortState: SortState, onSelectSort: Function1<*, *>, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.reviewsHeader(usedModifier, onBack, onFilterClick, onSortClick, sortState, onSelectSort, composer, updateChangedFlags(changed or 1)) }

/** The restart block of dateRangePickerContent. */
fun DatePickerUpdate(usedModifier: UiModifier?, onApply: Function1<*, *>, pickerState: DateRangeState, compact: Boolean, changed: Int, defaults: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.dateRangePickerContent(usedModifier, onApply, pickerState, compact, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of successContent. */
fun SuccessUpdate(usedModifier: UiModifier?, onDone: Function0<*>, message: String, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> SharedUiFunctions.successContent(updateChangedFlags(changed or 1), composer, usedModifier, message, onDone) }
