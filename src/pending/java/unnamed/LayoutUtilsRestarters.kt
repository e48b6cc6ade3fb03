package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.util.Log
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PriceRangeViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.google.android.gms.maps.model.LatLng
import com.paystack.android.ui.PaymentContainerState
import java.io.BufferedInputStream
import java.io.IOException
import java.io.PrintStream
import java.lang.reflect.InvocationTargetException
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

// The restart blocks of the composables in LayoutUtils.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of packageFilterScreen. */
fun mw2(currentModifier: Modifier?, closeHandler: Function0<*>?, seeResultsHandler: Function1<*, *>?, currentState: xm6?, addHandler: Function1<*, *>?, subtractHandler: Function1<*, *>?, addRoomHandler: Function0<*>?, sheetDismissHandler: Function0<*>?, sheetVisible: Boolean, pickerVisible: Boolean, currentSheetState: SheetState?, guestHandler: Function1<*, *>?, selectHandler: Function1<*, *>?, deselectHandler: Function1<*, *>?, resultClickHandler: Function2<*, *, *>?, currentDetails: UserDetails?, resultActionHandler: Function1<*, *>?, resultToggleHandler: Function1<*, *>?, resetHandler: Function0<*>?, confirmHandler: Function0<*>?, cancelHandler: Function0<*>?, onPickerSelect: Function1<*, *>?, pickerSheetState: SheetState?, pickerDismissHandler: Function0<*>?, changed: Int, changed1: Int, changed2: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> LayoutUtils.packageFilterScreen(currentModifier, closeHandler, seeResultsHandler, currentState, addHandler, subtractHandler, addRoomHandler, sheetDismissHandler, sheetVisible, pickerVisible, currentSheetState, guestHandler, selectHandler, deselectHandler, resultClickHandler, currentDetails, resultActionHandler, resultToggleHandler, resetHandler, confirmHandler, cancelHandler, onPickerSelect, pickerSheetState, pickerDismissHandler, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), updateChangedFlags(changed2), defaults) }

/** The restart block of dayTripFilterScreen. */
fun mw2(currentModifier: Modifier?, seeResultsHandler: Function1<*, *>?, onClear: Function0<*>?, onReset: Function0<*>?, onOpen: Function0<*>?, sheetVisible: Boolean, onSheetDismiss: Function0<*>?, resultClickHandler: Function2<*, *, *>?, onResultAction: Function1<*, *>?, onResultToggle: Function1<*, *>?, onRangeChange: Function2<*, *, *>?, details: UserDetails?, deselectHandler: Function1<*, *>?, selectHandler: Function1<*, *>?, currentPriceRange: j6a?, currentFilterState: zv2?, optionSelectHandler: Function1<*, *>?, optionDeselectHandler: Function1<*, *>?, sortSelectHandler: Function1<*, *>?, pickerVisible: Boolean, pickerDismissHandler: Function0<*>?, pickerSelectHandler: Function1<*, *>?, tagSelectHandler: Function1<*, *>?, tagDeselectHandler: Function1<*, *>?, changed: Int, changed1: Int, changed2: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> LayoutUtils.dayTripFilterScreen(currentModifier, seeResultsHandler, onClear, onReset, onOpen, sheetVisible, onSheetDismiss, resultClickHandler, onResultAction, onResultToggle, onRangeChange, details, deselectHandler, selectHandler, currentPriceRange, currentFilterState, optionSelectHandler, optionDeselectHandler, sortSelectHandler, pickerVisible, pickerDismissHandler, pickerSelectHandler, tagSelectHandler, tagDeselectHandler, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), updateChangedFlags(changed2), defaults) }

/** The restart block of linkActionItem. */
fun nx4(currentModifier: Modifier?, onClick: Function0<*>?, icon: ImageVector?, label: String?, color: Long, iconDescription: String?, size: Float, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> LayoutUtils.linkActionItem(currentModifier, onClick, icon, label, color, iconDescription, size, composer, updateChangedFlags(changed or 1)) }

/** The restart block of bulletTextItem. */
fun t52(horizontalPadding: Float, paddingY: Float, changed: Int, tag: Int, currentModifier: Modifier?, text: String): (Composer, Int) -> Unit =
    { composer, _ -> LayoutUtils.bulletTextItem(currentModifier, text, horizontalPadding, paddingY, composer, updateChangedFlags(changed or 1)) }

/** The restart block of vectorTextItem. */
fun xc1(currentModifier: Modifier?, text: String, paddingX: Float, currentIcon: ImageVector?, changed: Int, defaults: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> LayoutUtils.vectorTextItem(currentModifier, text, paddingX, currentIcon, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of guestRoomCard. */
fun cm6(companion: Modifier?, onAdd: Function1<*, *>, onSubtract: Function1<*, *>, guestRoomStates: List<*>, onAddRoom: Function0<*>?, onRemoveRoom: Function0<*>?, onConfirm: Function0<*>?, onCancel: Function0<*>?, index: Int, state: xm6, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> LayoutUtils.guestRoomCard(companion, onAdd, onSubtract, guestRoomStates, onAddRoom, onRemoveRoom, onConfirm, onCancel, index, state, composer, updateChangedFlags(changed or 1)) }

/** The restart block of filterBottomSheet. */
fun fw2(companion: Modifier?, onApply: Function1<*, *>, onFilterChange: xg?, sheetState: SheetState, priceRangeViewModel: PriceRangeViewModel?, onItemClick: Function2<*, *, *>?, onDismiss: Function0<*>, sheetCornerRadius: Float, onCategorySelect: wg?, onCategoryClear: wg?, details: UserDetails?, onItemAction: Function1<*, *>?, onItemToggle: Function2<*, *, *>?, onPriceRangeChange: wg?, baseFilterState: zv2, onTypeChange: Function1<*, *>?, onTypeSelect: wg?, onTypeClear: wg?, onRatingChange: Function1<*, *>?, onSortChange: Function1<*, *>?, onAmenityToggle: ba?, onRatingSelect: wg?, onRatingClear: wg?, changed: Int, changed1: Int, changed2: Int): (Composer, Int) -> Unit =
    { composer, _ -> LayoutUtils.filterBottomSheet(companion, onApply, onFilterChange, sheetState, priceRangeViewModel, onItemClick, onDismiss, sheetCornerRadius, onCategorySelect, onCategoryClear, details, onItemAction, onItemToggle, onPriceRangeChange, baseFilterState, onTypeChange, onTypeSelect, onTypeClear, onRatingChange, onSortChange, onAmenityToggle, onRatingSelect, onRatingClear, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), updateChangedFlags(changed2)) }

/** The restart block of colorOptionChip. */
fun k5(companion: Modifier?, option: nw?, onSelect: Function1<*, *>?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> LayoutUtils.colorOptionChip(companion, option, onSelect, composer, updateChangedFlags(changed or 1)) }

/** The restart block of infoRow. */
fun m71(label: Int, changed: Int, defaults: Int, currentModifier: Modifier?, value: String?): (Composer, Int) -> Unit =
    { composer, _ -> LayoutUtils.infoRow(label, updateChangedFlags(changed or 1), defaults, composer, currentModifier, value) }

/** The restart block of packageFilterRow. */
fun am6(currentModifier: Modifier?, packageFilter: yl6, onCheckChange: Function2<*, *, *>, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> LayoutUtils.packageFilterRow(currentModifier, packageFilter, onCheckChange, composer, updateChangedFlags(changed or 1)) }

/** The restart block of tagLabel. */
fun x90(currentModifier: Modifier?, text: String, background: Long, foreground: Long, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> LayoutUtils.tagLabel(currentModifier, text, background, foreground, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of linkBottomSheet. */
fun gd(currentModifier: Modifier?, radius: Float, onOpenLink: Function1<*, *>, onCopyLink: pd?, onDismiss: Function0<*>, sheetState: SheetState, link: String?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> LayoutUtils.linkBottomSheet(currentModifier, radius, onOpenLink, onCopyLink, onDismiss, sheetState, link, composer, updateChangedFlags(changed or 1)) }

/** The restart block of searchBottomSheet. */
fun m52(companion: Modifier?, radius: Float, sheetState: SheetState, onDismiss: Function0<*>, onLocationSelect: qh?, onDateSelect: qh?, onGuestSelect: qh?, onFilterSelect: jg?, onClose: Function0<*>, onAdd: wg?, onSubtract: wg?, state: xm6, details: UserDetails?, onResultClick: wg?, onResultAction: wg?, onAddRoom: Function0<*>?, onRemoveRoom: Function0<*>?, onResultToggle: wg?, onSearch: Function1<*, *>, changed: Int, changed1: Int): (Composer, Int) -> Unit =
    { composer, _ -> LayoutUtils.searchBottomSheet(companion, radius, sheetState, onDismiss, onLocationSelect, onDateSelect, onGuestSelect, onFilterSelect, onClose, onAdd, onSubtract, state, details, onResultClick, onResultAction, onAddRoom, onRemoveRoom, onResultToggle, onSearch, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)) }

/** The restart block of paymentContainer. */
fun ft5(container: com.paystack.android.ui.h, modifier: Modifier?, onPaymentComplete: Function1<*, *>, onPaymentCancelled: Function0<*>, onError: Function2<*, *, *>, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> LayoutUtils.paymentContainer(container, modifier, onPaymentComplete, onPaymentCancelled, onError, composer, updateChangedFlags(changed or 1)) }

/** The restart block of checkboxRow. */
fun ug0(currentModifier: Modifier?, label: String?, checked: Boolean, onCheckChange: Function0<*>, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> LayoutUtils.checkboxRow(currentModifier, label, checked, onCheckChange, composer, updateChangedFlags(changed or 1)) }

/** The restart block of linkActions. */
fun hd(currentModifier: Modifier?, onOpenLink: Function0<*>?, onCopyLink: Function0<*>?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> LayoutUtils.linkActions(currentModifier, onOpenLink, onCopyLink, composer, updateChangedFlags(changed or 1)) }
