/*
 * Defines Compose screens as extensions on StringUtils2: a card-number field, a modal payment
 * sheet, one numbered paybill step row, and the M-Pesa phone entry and paybill content, plus a
 * selector that picks a button-layout strategy from an Int. Each composable follows the same
 * order. It opens a restart group, works out per-parameter change flags, and remembers its click
 * or change handlers so they are rebuilt only when those flags show a new key. It then emits its
 * children, closes the group, and stores a restart block if the composer returns a scope. The
 * matching Restart function builds that block, which calls the composable again with the captured
 * arguments and `changed or 1`.
 */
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
import androidx.compose.ui.graphics.graphicsLayer


/*
 * The members of StringUtils2 that wait for project code that no file in the build holds, moved here
 * unchanged as extensions of the holder (callers keep `StringUtils2.X(...)`), with their restart blocks:
 * createStrategy (ButtonLayouts' `AlternateButtonLayouts`/`DefaultButtonLayouts`: subclasses of the abstract
 * AppSupport, whose `applyAt` no file shows), InfoCard (the card field's listener, slots and brand icons),
 * PaymentBottomSheet, PaymentStepContent and MpesaPaymentContent (`PaymentSheetContent`,
 * `CopyStepAction`, `PaymentStepsList`). They go
 * back into StringUtils2 when those are in. (GuestsScreen is in, in DayTripGuestsScreen.kt; PackageCard and
 * PackageHeader in PackageCard.kt.)
 */

fun StringUtils2.createStrategy(type: Int): AppSupport {
    // Only 1 selects AlternateButtonLayouts. 0, negatives and every other value get
    // DefaultButtonLayouts.
    val isButton = type == 1
    // A new strategy instance is built on every call. Nothing is cached between calls.
    return if (isButton) AlternateButtonLayouts() else DefaultButtonLayouts()
}

/**
 * Draws a full-width outlined card-number field with a brand icon and an error icon. `changed`
 * holds caller-supplied change bits for each parameter: cardText in 0xe, index in 0x70, listener
 * in 0x380, isValid in 0x1c00 and modifier in 0xe000.
 */
fun StringUtils2.InfoCard(
    cardText: String, index: Int, listener: CardFieldListener?, isValid: Boolean, modifier: Modifier?,
    composer: Composer, changed: Int
) {
    val slots = composer as Composer
    // This group must be closed by endRestartGroup on both the skip path and the draw path,
    // otherwise the composer's slot table goes out of step.
    slots.startRestartGroup(-1544525603)
    // If the caller gave no bits for cardText, the composer compares the value itself and records
    // 4 if it changed or 2 if it did not. For example, changed = 0 with new text gives dirty = 4.
    var dirty = if ((changed and 0xe) == 0) {
        (if (slots.changed(cardText)) 4 else 2) or changed
    } else {
        changed
    }
    // index's slot uses 32 for changed and 16 for unchanged, which is the cardText rule shifted
    // left by three bits.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (slots.changedInt(index)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        // listener is compared by instance identity, not by equality, so a new lambda object
        // counts as changed even if it behaves the same.
        dirty = dirty or (if (slots.changedInstance(listener)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (slots.changedBoolean(isValid)) 2048 else 1024)
    }
    // modifier's slot is filled last and gives `flags`. If the caller already set bits in 0xe000,
    // dirty is kept as it is.
    val flags = if ((0xe000 and changed) == 0) dirty or (if (slots.changed(modifier)) 16384 else 8192) else dirty
    // 9362 is 2+16+128+1024+8192, the unchanged marker in five slots.
    if ((0xb6db and flags) == 9362 && slots.isSkipping()) {
        // Skipping keeps the field drawn last time. The restart block below is still registered.
        slots.skipToGroupEnd()
    } else {
        // An invalid number is flagged only from 14 characters on, so a shorter entry never
        // shows the error.
        val showError = !isValid && cardText.length >= 14
        // The brand icon is derived from the current text on every composition and is shared by
        // the trailing icon and the visual transformation.
        val brandIcon = TextFormatting.cardBrandIcon(cardText)
        val fieldModifier = SizeModifiers.fillMaxWidth(1.0f, modifier)
        val keyboard = KeyboardOptions.create(3, 0, 123)
        val transformation = CardNumberTransformation(brandIcon)
        // The change handler is rebuilt only when index or listener changes. Edits to cardText
        // reuse the remembered one.
        val invalid = slots.changed(index) or slots.changed(listener)
        var onChange = slots.rememberedValue()
        if (invalid || onChange === Composer.EMPTY) {
            // The new handler captures index and listener, so it has to be replaced whenever
            // either of them changes.
            onChange = CardInputChange(index, listener, 1)
            slots.updateRememberedValue(onChange)
        }
        // Only cardText's bits (flags and 0xe) are forwarded in the first flags argument. The
        // other parameters' bits are replaced by fixed constants.
        TextFields.outlinedField(
            cardText, onChange as Function1<*, *>, fieldModifier, false, false, null, CardFieldSlots.LABEL,
            CardFieldSlots.PLACEHOLDER, null,
            AppKit.content(slots, -1587901054, CardBrandIcon(brandIcon, 0)),
            AppKit.content(slots, -750871308, CardErrorIcon(showError, 1)), showError, transformation,
            keyboard, null, true, 0, 0, null, null, null, 0.0f, slots, (flags and 0xe) or 0x30d80000, 196614, 0,
            4145464
        )
    }
    // A null scope means nothing here can trigger a recomposition, so no restart block is stored.
    val scope = slots.endRestartGroup()
    if (scope != null) {
        scope.updateScope = InfoCardRestart(cardText, index, listener, isValid, modifier, changed)
    }
}

/**
 * Shows a modal bottom sheet with rounded top corners and the theme background, whose body is
 * PaymentSheetContent. It also runs two keyed launched effects, one for the STK state and one for
 * the user details.
 */
fun StringUtils2.PaymentBottomSheet(
    modifier: Modifier?, state: PaymentState, onPhoneChange: Function1<*, *>?, onPay: Function1<*, *>?,
    onDismiss: Function0<*>?, bottomSheetState: SheetState, sheetPadding: Float,
    response: TransactionResponse?, mpesaStkState: CartState2, showPaybill: Boolean, showStkPush: Boolean,
    payNowState: PayNowUiState?, details: UserDetails?, composer: Composer, changed: Int, changed1: Int,
    defaults: Int
) {
    // Kept in a var so that defaults bit 0x400 can override it before it is used.
    var stkEnabled = showStkPush
    val slots = composer as Composer
    slots.startRestartGroup(1818871408)
    val base = Modifier.INSTANCE
    val cornerSize = Sizes.MEDIUM
    // `flags` is `changed` with bits 0x380000 cleared. Only `(flags shl 3) and 0x70` reaches
    // modalSheet: for example, changed = 0x2 gives 0x10.
    val flags = changed and 0x380000.inv()
    // Defaults bit 0x80 replaces response with null, and bit 0x400 forces showStkPush to true.
    val currentResponse: TransactionResponse? = if ((defaults and 0x80) != 0) null else response
    if ((defaults and 0x400) != 0) {
        stkEnabled = true
    }
    // Each effect restarts only when its key changes: the STK state object or the user
    // details.
    Effects.launched(slots, mpesaStkState, StkStateEffect(mpesaStkState, null))
    Effects.launched(slots, details, UserDetailsEffect(details, onPhoneChange, null))
    // The sheet state is remembered by this call and passed to modalSheet.
    val sheetState = BottomSheets.rememberState(true, null, slots, 6, 2)
    // Only the two top corners get cornerSize. The bottom corners are 0, so the sheet's lower edge
    // stays square.
    val shape = RoundedShapes.roundedCorners(cornerSize, cornerSize, 0.0f, 0.0f, 12)
    // Reading the colors local ties this composable to theme changes, so a new palette recomposes
    // the sheet.
    val containerColor = (slots.consume(ThemeLocals.COLORS) as AppColors).background
    // This replace group wraps only the remembered dismiss action and is closed by the
    // `end(false)` just after it.
    slots.startReplaceGroup(-785800366)
    // Same reuse rule as PackageCard, on onDismiss's slot (0xe000). 0x4000 within it marks
    // changed, and a slot with no marker is compared by the composer.
    val dismissChanged = ((0xe000 and changed) xor 0x6000) > 16384 && slots.changed(onDismiss) || (changed and 0x6000) == 16384
    // Worked cases for onDismiss's bits. 0x4000 gives a rebuild. 0x2000 xor 0x6000 is 16384, which
    // is not above 16384, so the action is reused without a comparison. 0 xor 0x6000 is 24576, so
    // the composer compares onDismiss.
    var dismissValue = slots.rememberedValue()
    if (dismissChanged || dismissValue === Composer.EMPTY) {
        dismissValue = DismissAction(onDismiss, 10)
        slots.updateRememberedValue(dismissValue)
    }
    val dismissAction = dismissValue as Function0<*>
    slots.end(false)
    // The sheet content is a remembered composable lambda that receives currentResponse and
    // stkEnabled after the defaults bits were applied.
    BottomSheets.modalSheet(
        dismissAction, base, sheetState, 0.0f, shape, containerColor, 0L, 0.0f, 0L, null, null, null,
        AppKit.rememberComposableLambda(
            -1154715661,
            PaymentSheetContent(state, onPhoneChange, onPay, currentResponse, mpesaStkState, stkEnabled, null),
            slots
        ), slots, (flags shl 3) and 0x70, 384, 4040
    )
    val scope = slots.endRestartGroup()
    if (scope != null) {
        // The restart block captures the values after the defaults bits were applied and passes
        // `defaults` again, so bits 0x80 and 0x400 take effect again on each replay.
        scope.updateScope = PaymentSheetRestart(
            base, state, onPhoneChange, onPay, onDismiss, bottomSheetState, cornerSize.value, currentResponse,
            mpesaStkState, showPaybill, stkEnabled, null, details, changed, changed1, defaults
        )
    }
}

/**
 * Lays out one paybill step as a row: "N." followed by the step text and, for copyable steps, a
 * "Copy" label and a copy icon.
 */
fun StringUtils2.PaymentStepContent(
    modifier: Modifier?, paymentStep: PaymentStep, stepNumber: Int, onCopy: Function1<*, *>?,
    composer: Composer, changed: Int, defaults: Int
) {
    val slots = composer as Composer
    slots.startRestartGroup(-514033169)
    val base = Modifier.INSTANCE
    // Defaults bit 8 swaps onCopy for a no-op, so the copy controls still render but do
    // nothing.
    val copyAction = if ((defaults and 8) != 0) NoOpCallbacks.IGNORE else onCopy
    val centerVertically = Alignment.CENTER_VERTICALLY
    val start = Arrangement.START
    // Row children are spaced by Sizes.TINY and centred vertically.
    val policy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(Sizes.TINY), centerVertically, slots, 48)
    val keyHash = slots.compoundKeyHash
    val locals = slots.currentLocalMap()
    val materialized = AppSupport.materializeModifier(slots, base)
    val factory = UiNodeSetters.CONSTRUCTOR
    // A layout node is created on the first composition and reused afterwards. This must happen
    // before the setter updates below, which act on that node.
    slots.startReusableNode()
    if (slots.inserting) {
        slots.createNode(factory)
    } else {
        slots.useNode()
    }
    ComposeNodes.update(slots, policy, UiNodeSetters.SET_MEASURE_POLICY)
    ComposeNodes.update(slots, locals, UiNodeSetters.SET_LOCALS)
    val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
    // The key hash is written only when the node is new or the remembered hash differs, which
    // avoids a redundant write on every recomposition.
    if (slots.inserting || slots.rememberedValue() != keyHash) {
        ComposeNodes.applyCompositeKeyHash(keyHash, slots, keyHash, setKeyHash)
    }
    ComposeNodes.update(slots, materialized, UiNodeSetters.SET_MODIFIER)
    // A step number of 3 renders as "3.".
    TitleText(0, 0, 61, 0L, slots, null, null, null, "$stepNumber.")
    StyledText(0, 0, 0L, paymentStep.text, slots, null, null, null)
    // Wrapping the copy controls in their own replace group lets isCopyable flip without
    // disturbing the slots before it.
    slots.startReplaceGroup(-1989444691)
    // A step that is not copyable shows only its number and text.
    if (paymentStep.isCopyable) {
        ComposeNodes.spacer(slots, SizeModifiers.width(Sizes.SMALL, base))
        val colorsLocal = ThemeLocals.COLORS
        // The label and the icon each get their own CopyStepAction built from the same step and
        // copyAction. Both are clickable without a ripple.
        AppKit.clickableLabel(
            0, 48, 52, (slots.consume(colorsLocal) as AppColors).primary, slots,
            UiExtras.clickableWithoutRipple(base, CopyStepAction(paymentStep, copyAction, 0)), null, null, "Copy"
        )
        IconComposables.icon(
            AppKit.painterResource(DrawableIds2.copy, slots, 0), "copy icon",
            UiExtras.clickableWithoutRipple(
                SizeModifiers.size(Sizes.MEDIUM, base), CopyStepAction(paymentStep, copyAction, 1)
            ), (slots.consume(colorsLocal) as AppColors).primary, slots, 56, 0
        )
    }
    // Closes the row node and the groups it opened, then returns the restart scope.
    val scope = ComposeNodes.endGroupsAndScope(slots, false, true)
    if (scope != null) {
        // The restart block captures copyAction after the no-op swap, so a defaulted callback
        // stays a no-op on replay.
        scope.updateScope = PaymentStepRestart(base, paymentStep, stepNumber, copyAction, changed, defaults)
    }
}

/**
 * Builds a padded column containing the phone-number heading, a row with the M-Pesa logo and the
 * phone field, and a Pay button. It adds a paybill section with numbered steps only when
 * showPaybill is true.
 */
fun StringUtils2.MpesaPaymentContent(
    modifier: Modifier?, state: PaymentState, onPhoneChange: Function1<*, *>?, onPay: Function1<*, *>?,
    response: TransactionResponse?, stkState: CartState2, showPaybill: Boolean, payNowState: PayNowUiState?,
    composer: Composer, changed: Int
) {
    val slots = composer as Composer
    slots.startRestartGroup(-421665766)
    val base = Modifier.INSTANCE
    val padding = Sizes.MEDIUM
    // Sizes.MEDIUM pads the column on all sides. The same value is reused later as the start
    // padding of the steps list.
    val padded = PaddingModifiers.padding(padding, base)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, slots, 0)
    val columnKeyHash = slots.compoundKeyHash
    val columnLocals = slots.currentLocalMap()
    val columnMaterialized = AppSupport.materializeModifier(slots, padded)
    // One node factory serves both the column node and the row node nested inside it.
    val factory = UiNodeSetters.CONSTRUCTOR
    slots.startReusableNode()
    if (slots.inserting) {
        slots.createNode(factory)
    } else {
        slots.useNode()
    }
    val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
    ComposeNodes.update(slots, columnPolicy, setMeasurePolicy)
    val setLocals = UiNodeSetters.SET_LOCALS
    ComposeNodes.update(slots, columnLocals, setLocals)
    val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
    if (slots.inserting || slots.rememberedValue() != columnKeyHash) {
        ComposeNodes.applyCompositeKeyHash(columnKeyHash, slots, columnKeyHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    ComposeNodes.update(slots, columnMaterialized, setModifier)
    AppKit.title(0, 0, 61, 0L, slots, null, null, null, ComposeNodes.stringResource(slots, StringResourceIds.enter_phone_number))
    ComposeNodes.tinySpacer(null, slots, 0)
    val rowModifier = SizeModifiers.fillMaxWidth(1.0f, base)
    val centerVertically = Alignment.CENTER_VERTICALLY
    val small = Sizes.SMALL
    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(small), centerVertically, slots, 48)
    val rowKeyHash = slots.compoundKeyHash
    val rowLocals = slots.currentLocalMap()
    val rowMaterialized = AppSupport.materializeModifier(slots, rowModifier)
    // The row node opened here is nested in the column and is closed by `end(true)` after the
    // phone field.
    slots.startReusableNode()
    if (slots.inserting) {
        slots.createNode(factory)
    } else {
        slots.useNode()
    }
    ComposeNodes.update(slots, rowPolicy, setMeasurePolicy)
    ComposeNodes.update(slots, rowLocals, setLocals)
    if (slots.inserting || slots.rememberedValue() != rowKeyHash) {
        ComposeNodes.applyCompositeKeyHash(rowKeyHash, slots, rowKeyHash, setKeyHash)
    }
    ComposeNodes.update(slots, rowMaterialized, setModifier)
    AppKit.image(
        AppKit.painterResource(DrawableIds2.mpesa_logo, slots, 0), ComposeNodes.stringResource(slots, StringResourceIds.mpesa_logo),
        null, null, null, 0.0f, null, slots, 8, 124
    )
    // The field shows the trimmed number. The raw text stays in state.
    val phone = TextChecks.trim(state.phoneNumber).toString()
    val fieldModifier = SizeModifiers.fillMaxWidth(1.0f, base)
    val fieldHeight = Sizes.FIELD_HEIGHT
    // Edits go to onPhoneChange untrimmed. Only the displayed value is trimmed.
    AppKit.phoneField(
        fieldModifier, phone, onPhoneChange, 0, "0712345678", 4, 0L, fieldHeight, false, slots,
        (changed and 0x380) or 0x36006, 328
    )
    // This closes only the row node. The column stays open until endGroupsAndScope.
    slots.end(true)
    ComposeNodes.mediumSpacer(null, slots, 0, 1)
    val payLabel = ComposeNodes.stringResource(slots, StringResourceIds.pay_now)
    val phoneNumber = state.phoneNumber
    // Pay is enabled only when the number is non-blank, its trimmed form passes isValidPhone, the
    // STK request is not loading, and payNowState is null or not loading. For example, a valid
    // number while an STK request is loading disables the button.
    val payButtonState = !TextChecks.isBlank(phoneNumber) && NumberFormats.isValidPhone(TextChecks.trim(phoneNumber).toString()) &&
            !stkState.isLoading && !(payNowState != null && payNowState.isLoading)
    val buttonModifier = SizeModifiers.fillMaxWidth(1.0f, base)
    slots.startReplaceGroup(-817038738)
    // Same reuse rule, applied to onPay's slot (0x1c00) and state's slot (0x70). A change in
    // either one rebuilds the click action.
    val payChanged = ((changed and 0x1c00) xor 0xc00) > 2048 && slots.changed(onPay) || (changed and 0xc00) == 2048
    // Worked case: state bits 0x20 give 0x20 xor 0x30 = 0x10, which is not above 32, and 0x20 is
    // not 32, so the action is kept. State bits 0 make the composer compare state.
    val invalid = (((changed and 0x70) xor 0x30) > 32 && slots.changed(state) || (changed and 0x30) == 32) or payChanged
    var payValue = slots.rememberedValue()
    if (invalid || payValue === Composer.EMPTY) {
        payValue = IndexedClickAction(28, onPay, state)
        slots.updateRememberedValue(payValue)
    }
    val onPayClick = payValue as Function0<*>
    slots.end(false)
    // The button uses the same height as the phone field.
    AppKit.submitButton(buttonModifier, payButtonState, 0L, onPayClick, payLabel, 0L, 0L, fieldHeight, slots, 6, 100)
    ComposeNodes.mediumSpacer(null, slots, 0, 1)
    slots.startReplaceGroup(-1941588275)
    // When showPaybill is false, everything from "Or" to the trailing spacer is left out.
    if (showPaybill) {
        AppKit.centered(0, 48, 61, 0L, slots, null, null, null, "Or")
        ComposeNodes.smallSpacer(null, slots, 0)
        AppKit.title(0, 0, 61, 0L, slots, null, null, null, ComposeNodes.stringResource(slots, StringResourceIds.pay_with_pay_bill))
        ComposeNodes.smallSpacer(null, slots, 0)
        TitleText(
            0, 0, 61, 0L, slots, null, null, null,
            ComposeNodes.stringResource(slots, StringResourceIds.to_pay_with_paybill_follow_the_steps_below)
        )
        ComposeNodes.mediumSpacer(null, slots, 0, 1)
        slots.startReplaceGroup(-817038126)
        // Paybill steps need a response. Without one, only the headings and instructions are
        // shown.
        if (response != null) {
            // The steps list is full width with start padding only. Its items come from
            // PaymentStepsList over this response.
            AppKit.lazyList(
                PaddingModifiers.paddingSidesWithDefaults(
                    SizeModifiers.fillMaxWidth(1.0f, base), padding, 0.0f, 0.0f, 0.0f, 14
                ), null, null, false, Arrangement.spacedBy(small), null, null, false,
                PaymentStepsList(response, 28), slots, 0, 238
            )
        }
        slots.end(false)
        ComposeNodes.mediumSpacer(null, slots, 0, 1)
    }
    // Closes the column and the groups it opened, then returns the restart scope.
    val scope = ComposeNodes.endGroupsAndScope(slots, false, true)
    if (scope != null) {
        // The restart block captures base rather than the modifier argument, so a replay draws
        // with the same base modifier.
        scope.updateScope = MpesaContentRestart(base, state, onPhoneChange, onPay, response, stkState, showPaybill, payNowState, changed)
    }
}

/** The restart block of InfoCard. */
fun InfoCardRestart(cardText: String, index: Int, listener: CardFieldListener?, isValid: Boolean, modifier: Modifier?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> StringUtils2.InfoCard(cardText, index, listener, isValid, modifier, composer, updateChangedFlags(changed or 1)) }

/** The restart block of PaymentBottomSheet. */
fun PaymentSheetRestart(modifier: Modifier?, state: PaymentState, onPhoneChange: Function1<*, *>?, onPay: Function1<*, *>?, onDismiss: Function0<*>?, bottomSheetState: SheetState, sheetPadding: Float, response: TransactionResponse?, mpesaStkState: CartState2, showPaybill: Boolean, showStkPush: Boolean, payNowState: PayNowUiState?, details: UserDetails?, changed: Int, changed1: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> StringUtils2.PaymentBottomSheet(modifier, state, onPhoneChange, onPay, onDismiss, bottomSheetState, sheetPadding, response, mpesaStkState, showPaybill, showStkPush, payNowState, details, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults) }

/** The restart block of PaymentStepContent. */
fun PaymentStepRestart(modifier: Modifier?, paymentStep: PaymentStep, stepNumber: Int, onCopy: Function1<*, *>?, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> StringUtils2.PaymentStepContent(modifier, paymentStep, stepNumber, onCopy, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of MpesaPaymentContent. */
fun MpesaContentRestart(modifier: Modifier?, state: PaymentState, onPhoneChange: Function1<*, *>?, onPay: Function1<*, *>?, response: TransactionResponse?, stkState: CartState2, showPaybill: Boolean, payNowState: PayNowUiState?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> StringUtils2.MpesaPaymentContent(modifier, state, onPhoneChange, onPay, response, stkState, showPaybill, payNowState, composer, updateChangedFlags(changed or 1)) }
