/*
 * Draws the M-Pesa checkout in one outer box: up to three dialogs (success, processing and
 * failed), each driven by a MutableState the caller owns, then a column with the phone number row,
 * a Pay now button and the numbered Paybill steps built from invoiceId and amount, with loading
 * indicators last. The phone number lives in the cart view model's state and is written back
 * through its onPhoneNumberChange. A launched effect keyed on the order state's payment status
 * runs again for each new status. Each composable here opens a restart group, skips its body when
 * its flags mark its inputs unchanged, and on closing registers a block that calls it again with
 * the same arguments.
 */
package unnamed

import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import android.content.Context
import unnamed.Spacers as StringHelpers
import unnamed.InstructionTextContent as TextContent
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel

// ClassProvider's M-Pesa payment screen (the cart's checkout: the phone number paid from, Pay now, and
// the Paybill steps for the invoice) and the two text pieces it and its restart blocks call, moved
// as they stand out of ClassProviderPendingMembers.kt, with their restart blocks out of
// ClassProviderRestarters.kt.

fun ClassProvider.Companion.instructionText(text: String, composer: Composer, changed: Int) {
    val impl = composer
    // The group key must stay the same on every call, because TextRestarter calls back into this
    // same group.
    impl.startRestartGroup(-1606398731)
    // This is the single-slot form of the skip test. After masking with 0xb the text slot
    // must read 2, meaning unchanged with bit 0 clear.
    if (((if ((changed and 0xe) == 0) (if (impl.changed(text)) 4 else 2) or changed else changed) and 0xb) == 2 &&
        impl.skipping
    ) {
        // Worked example: a caller passing 6 gives dirty 6, and 6 and 0xb is 2, so the draw is
        // skipped while the composer is skipping. A caller passing 0 gets 2 for an unchanged text,
        // which also skips, or 4 for a changed text, which masks to 0 and forces the draw.
        impl.skipToGroupEnd()
    } else {
        // The text is drawn by InstructionTextContent at 14 sp and is handed over through
        // AppKit.rememberComposableLambda under its own key. surfaceContainer only invokes it with
        // flags 6 and adds no container.
        TextUnits.surfaceContainer(
            null, AppKit.rememberComposableLambda(1945269336, TextContent(text, 18), impl), impl, 48
        )
    }
    // A null scope means there is no restart block to register.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // Tag 5 makes TextRestarter call instructionText again with changed or 1; the set bit 0
        // keeps the masked value from ever being 2, so the body runs again.
        scope.block = TextRestarter(text, changed, 5)
    }
}

fun ClassProvider.Companion.locationLabel(label: String?, composer: Composer, changed: Int) {
    val impl = composer
    impl.startRestartGroup(1258098172)
    val dirty: Int
    // The composer compares the label only when the caller left the label's slot (bits 1 to 3)
    // empty: 4 marks it changed and 2 marks it unchanged.
    if ((changed and 0xe) == 0) {
        dirty = (if (impl.changed(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The draw is skipped only when the masked value is exactly 2 and the composer allows
    // skipping. For example, dirty 6 gives 2 and skips, while dirty 4 gives 0 and draws.
    if ((dirty and 0xb) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // The label is AppKit.text's second argument, so (dirty shl 3) and 0x70 moves its three
        // flag bits from bits 1–3 to bits 4–6; dirty 4 becomes 0x40. A null label is passed on as
        // it is.
        AppKit.text(
            null, label, 0L, TextUnits.sp(15),
            AppKit.fontFamilyOf(Fonts.font(FontResources.poppins_regular, null, 14)), 0, 0, null, null,
            0, 0.0f, 0L, 0.0f, impl, ((dirty shl 3) and 0x70) or 0xc00, 0, 8165
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // Tag 3 sends TextRestarter to locationLabel, and the label stays nullable on that path.
        scope.block = TextRestarter(label, changed, 3)
    }
}

/**
 * changed holds three flag bits per parameter, starting at bit 1, so parameter n uses bits 3n+1 to
 * 3n+3. showSuccessDialog (index 8) sits in 0xe000000 and navigateBack (index 2) in 0x380.
 * changed1 continues with showFailedDialog at bits 1–3, and bit 16 of defaults belongs to
 * successLoading.
 */
fun ClassProvider.Companion.mpesaPaymentScreen(
    modifier: Modifier?,
    onPayNow: Function0<*>?,
    navigateBack: Function0<*>,
    viewModel: CartViewModel,
    orderViewModel: CreateOrderAndTransactionViewModel,
    invoiceId: String,
    amount: String,
    enabled: Boolean,
    showSuccessDialog: MutableState<Any?>,
    showProcessingDialog: MutableState<Any?>,
    showFailedDialog: MutableState<Any?>,
    failedMessage: MutableState<Any?>,
    successEnabled: Boolean,
    onSuccessPrimary: Function0<*>?,
    onSuccessSecondary: Function0<*>?,
    onSuccessDismiss: Function0<*>?,
    successLoading: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val impl = composer
    impl.startRestartGroup(1122195123)
    val empty = Modifier.INSTANCE
    var resolvedLoading = successLoading
    // Defaults bit 0x10000 forces successLoading to false.
    if ((defaults and 0x10000) != 0) {
        resolvedLoading = false
    }
    // These are the view models' state holders themselves, so each read of .value below is a state
    // read and the screen recomposes when either view model replaces its CartState2.
    val cartState: MutableState<*> = viewModel.uiState
    val orderState: MutableState<*> = orderViewModel.orderState
    // The Context is only handed on to the status effect below.
    val context = impl.consume(AndroidCompositionLocals_androidKt.b)
    // Keyed on paymentStatusKey, so the effect restarts each time the order state's key
    // changes, and otherwise keeps running.
    Effects.launchedEffect(
        impl, (orderState.value as CartState2).paymentStatusKey,
        PaymentStatusEffect(cartState, context, showProcessingDialog, null)
    )
    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.topStart, false)
    val boxKeyHash = impl.compoundKeyHash
    val boxLocalMap = impl.currentLocalMap()
    val boxMaterialized = ComposeHelpers.materializeModifier(impl, empty)
    val factory = UiNodeSetters.constructor
    // Every node here follows the same order: start a reusable node, create it on insertion or
    // reuse the existing one, then update the measure policy, the composition locals, the
    // composite key hash and, last, the modifier.
    impl.startReusableNode()
    if (impl.inserting) {
        impl.createNode(factory)
    } else {
        impl.useNode()
    }
    val setPolicy = UiNodeSetters.setMeasurePolicy
    ComposeNodes.updateNode(impl, boxPolicy, setPolicy)
    val setLocals = UiNodeSetters.setLocalMap
    ComposeNodes.updateNode(impl, boxLocalMap, setLocals)
    val setHash = UiNodeSetters.setCompositeKeyHash
    // The key hash is written only on insertion or when the stored value differs, so
    // recompositions that change nothing write nothing.
    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
        AppKit.applyCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setHash)
    }
    val setModifier = UiNodeSetters.setModifier
    ComposeNodes.updateNode(impl, boxMaterialized, setModifier)
    val boxScope = BoxScopes.instance
    impl.startReplaceGroup(-543249462)
    // The caller's state must hold a Boolean; any other value throws ClassCastException here.
    val showSuccess = showSuccessDialog.value as Boolean
    val emptyMarker = Composer.empty
    // Each dialog's visibility setter is remembered per dialog state and rebuilt only when
    // that state object changes.
    if (showSuccess) {
        impl.startReplaceGroup(-543249368)
        // Worked example: slot bits 0x4000000 already mean changed, so the setter is rebuilt
        // without asking the composer. 0x2000000 means unchanged, so the remembered setter is
        // reused. 0 xors to 0x6000000, which is above 0x4000000, so impl.changed decides.
        val successChanged = (((changed and 0xe000000) xor 0x6000000) > 67108864 && impl.changed(showSuccessDialog)) ||
            (changed and 0x6000000) == 67108864
        var remembered = impl.rememberedValue()
        if (successChanged || remembered === emptyMarker) {
            remembered = DialogVisibilitySetter(showSuccessDialog, 2)
            impl.updateRememberedValue(remembered)
        }
        val onVisibility = remembered as Function1<*, *>
        impl.end(false)
        // changed1 and 0x3fff80 keeps bits 7 to 21, the flags of successEnabled through
        // successLoading, which are the dialog's third to seventh arguments.
        PaymentDialogs.successDialog(
            null, onVisibility, successEnabled, onSuccessPrimary, onSuccessSecondary, onSuccessDismiss,
            resolvedLoading, false, false, impl, changed1 and 0x3fff80, 385
        )
    }
    // The helper is given the next group's key and the processing state, and its value, cast to
    // Boolean, decides this dialog. Each dialog is tested on its own, so more than one can show in
    // the same pass.
    if (ComposerShortcuts.endAndReadState(impl, false, -543249029, showProcessingDialog) as Boolean) {
        impl.startReplaceGroup(-543248929)
        val processingChanged = (((changed and 0x70000000) xor 0x30000000) > 536870912 && impl.changed(showProcessingDialog)) ||
            (0x30000000 and changed) == 536870912
        var remembered = impl.rememberedValue()
        if (processingChanged || remembered === emptyMarker) {
            remembered = DialogVisibilitySetter(showProcessingDialog, 3)
            impl.updateRememberedValue(remembered)
        }
        val onVisibility = remembered as Function1<*, *>
        impl.end(false)
        // The processing text is read from the order state each time this branch runs, so a new
        // STK push answer updates an open dialog.
        PaymentDialogs.processingDialog(
            0, impl, null, onVisibility, (orderState.value as CartState2).processingMessage
        )
    }
    if (ComposerShortcuts.endAndReadState(impl, false, -543248802, showFailedDialog) as Boolean) {
        impl.startReplaceGroup(-543248710)
        // showFailedDialog is the first parameter counted in changed1, so its slot is 0xe, and 4
        // means changed here in the same way 0x4000000 does above.
        val failedChanged = (((changed1 and 0xe) xor 6) > 4 && impl.changed(showFailedDialog)) ||
            (changed1 and 6) == 4
        var remembered = impl.rememberedValue()
        if (failedChanged || remembered === emptyMarker) {
            remembered = DialogVisibilitySetter(showFailedDialog, 4)
            impl.updateRememberedValue(remembered)
        }
        val onVisibility = remembered as Function1<*, *>
        impl.end(false)
        // failedMessage must hold a String; null or any other value fails this cast.
        val message = failedMessage.value as String
        impl.startReplaceGroup(-543248621)
        // navigateBack's slot is bits 7–9, so 0x100 in that slot means changed.
        val backChanged = (((changed and 0x380) xor 0x180) > 256 && impl.changed(navigateBack)) ||
            (changed and 0x180) == 256
        var rememberedBack = impl.rememberedValue()
        if (backChanged || rememberedBack === emptyMarker) {
            rememberedBack = NavigateBackHandler(navigateBack, 7)
            impl.updateRememberedValue(rememberedBack)
        }
        val onBack = rememberedBack as Function0<*>
        impl.end(false)
        // Confirming hides the dialog through onVisibility and then calls navigateBack through the
        // remembered handler.
        PaymentDialogs.failedDialog(null, onVisibility, message, onBack, impl, 0)
    }
    impl.end(false)
    val edge = 16f
    val contentModifier = SizeModifiers.fillMaxWidth(
        1.0f, PaddingModifiers.paddingSidesWithDefaults(empty, edge, 0.0f, edge, edge, 2)
    )
    val top = Arrangement.top
    val start = Alignment.start
    val contentPolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0)
    val contentKeyHash = impl.compoundKeyHash
    val contentLocalMap = impl.currentLocalMap()
    val contentMaterialized = ComposeHelpers.materializeModifier(impl, contentModifier)
    impl.startReusableNode()
    if (impl.inserting) {
        impl.createNode(factory)
    } else {
        impl.useNode()
    }
    ComposeNodes.updateNode(impl, contentPolicy, setPolicy)
    ComposeNodes.updateNode(impl, contentLocalMap, setLocals)
    if (impl.inserting || impl.rememberedValue() != contentKeyHash) {
        AppKit.applyCompositeKeyHash(contentKeyHash, impl, contentKeyHash, setHash)
    }
    ComposeNodes.updateNode(impl, contentMaterialized, setModifier)
    val enterYourPhoneNumber = StringIds.enter_your_phone_number
    val poppinsRegular = FontResources.poppins_regular
    val regularFamily = AppKit.fontFamilyOf(Fonts.font(poppinsRegular, null, 14))
    AppKit.textRes(
        PaddingModifiers.paddingSidesWithDefaults(empty, 0.0f, edge, 0.0f, 0.0f, 13), enterYourPhoneNumber,
        0L, 0L, regularFamily, 0, 0, 0.0f, null, null, 0, impl, 0, 0, 2028
    )
    val centerVertically = Alignment.centerVertically
    val smallGap = 8f
    val phoneRowModifier = PaddingModifiers.paddingSidesWithDefaults(empty, 0.0f, smallGap, 0.0f, edge, 5)
    // The row's items are spaced by the theme's corner radius value and centred vertically.
    val phoneRowPolicy = RowPolicies.rowMeasurePolicy(
        Arrangement.spacedBy(Dimens.sizes(impl).cornerRadius), centerVertically, impl, 48
    )
    val phoneKeyHash = impl.compoundKeyHash
    val phoneLocalMap = impl.currentLocalMap()
    val phoneMaterialized = ComposeHelpers.materializeModifier(impl, phoneRowModifier)
    impl.startReusableNode()
    if (impl.inserting) {
        impl.createNode(factory)
    } else {
        impl.useNode()
    }
    ComposeNodes.updateNode(impl, phoneRowPolicy, setPolicy)
    ComposeNodes.updateNode(impl, phoneLocalMap, setLocals)
    if (impl.inserting || impl.rememberedValue() != phoneKeyHash) {
        AppKit.applyCompositeKeyHash(phoneKeyHash, impl, phoneKeyHash, setHash)
    }
    ComposeNodes.updateNode(impl, phoneMaterialized, setModifier)
    // The logo's content description reuses the enter-phone-number string.
    AppKit.image(
        AppKit.painterResource(DrawableIds.mpesa_logo, impl, 0),
        StringHelpers.stringResource(impl, enterYourPhoneNumber),
        SizeModifiers.size(40f, empty), null, null, 0.0f, null, impl, 8, 120
    )
    val phoneNumber = (cartState.value as CartState2).phoneNumber
    // The field shows the cart state's phoneNumber and writes back through CartViewModel's
    // onPhoneNumberChange, so each keystroke goes through the view model and comes back as the new
    // state value.
    val onPhoneNumberChange = PhoneNumberChangeReference(
        1, viewModel, CartViewModel::class.java, "onPhoneNumberChange",
        "onPhoneNumberChange(Ljava/lang/String;)V", 0, 24
    )
    val lightGray = AppColors.lightGray
    val fieldModifier = SizeModifiers.fillMaxWidth(1.0f, empty)
    val controlHeight = 50f
    // Both colours are lightGray; phoneField passes 0L for the container colour and keeps only the
    // border colour.
    InputFields.phoneField(
        phoneNumber, onPhoneNumberChange, fieldModifier, enterYourPhoneNumber, null, false, false, false,
        controlHeight, 0.0f, 0L, 0.0f, lightGray, lightGray, 0L, 0, impl, 100663296, 0, 52976
    )
    // Closes the phone row node opened above, so the button below belongs to the content column.
    impl.end(true)
    val payNow = StringIds.pay_now
    val buttonModifier = SizeModifiers.fillMaxWidth(1.0f, empty)
    val buttonElevation = 0f
    val buttonCorner = 6f
    // The pay button is enabled and primary-coloured only for a non-empty invoice id.
    // Otherwise it is disabled and light grey.
    val hasInvoice = invoiceId.length > 0
    val buttonColor = if (invoiceId.length != 0) AppColors.primary else lightGray
    impl.startReplaceGroup(-1599277365)
    // onPayNow's slot is bits 4–6, so 0x20 means changed. The remembered action unwraps onPayNow
    // with !!, so a null onPayNow throws when the action is first built.
    val payChanged = (((changed and 0x70) xor 0x30) > 32 && impl.changed(onPayNow)) || (changed and 0x30) == 32
    var rememberedPay = impl.rememberedValue()
    if (payChanged || rememberedPay === emptyMarker) {
        rememberedPay = ClickAction(onPayNow!!, 21)
        impl.updateRememberedValue(rememberedPay)
    }
    val payAction = rememberedPay as Function0<*>
    impl.end(false)
    // hasInvoice is the button's enabled argument. For example, invoiceId "" gives a light grey
    // button that cannot be pressed.
    AppKit.primaryButton(
        buttonModifier, payNow, 0L, 0L, buttonColor, null, 0L, controlHeight, buttonElevation, 0.0f,
        buttonCorner, null, 0.0f, hasInvoice, payAction, impl, 113246208, 6, 6764
    )
    val orSmall = StringIds.or_small
    val orFamily = AppKit.fontFamilyOf(Fonts.font(poppinsRegular, null, 14))
    AppKit.textRes(
        PaddingModifiers.paddingSidesWithDefaults(empty, 0.0f, smallGap, 0.0f, 0.0f, 13), orSmall, 0L, 0L,
        orFamily, 0, 0, 0.0f, null, null, 0, impl, 0, 0, 2028
    )
    val payWithPayBill = StringIds.pay_with_pay_bill
    val payBillSize = TextUnits.sp(15)
    AppKit.textRes(
        PaddingModifiers.paddingSidesWithDefaults(empty, 0.0f, smallGap, 0.0f, 0.0f, 13), payWithPayBill, 0L,
        payBillSize, null, 0, 0, 0.0f, null, null, 0, impl, 3072, 0, 2036
    )
    val payBillDesc = StringIds.pay_bill_desc
    val descSize = TextUnits.sp(15)
    val descFamily = AppKit.fontFamilyOf(Fonts.font(poppinsRegular, null, 14))
    val descColor = AppColors.descriptionText
    AppKit.textRes(
        PaddingModifiers.paddingSidesWithDefaults(empty, 0.0f, smallGap, 0.0f, 0.0f, 13), payBillDesc,
        descColor, descSize, descFamily, 0, 0, 0.0f, null, null, 0, impl, 3072, 0, 2016
    )
    val stepsModifier = PaddingModifiers.paddingSymmetric(empty, edge, 4)
    val stepsPolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0)
    val stepsKeyHash = impl.compoundKeyHash
    val stepsLocalMap = impl.currentLocalMap()
    val stepsMaterialized = ComposeHelpers.materializeModifier(impl, stepsModifier)
    impl.startReusableNode()
    if (impl.inserting) {
        impl.createNode(factory)
    } else {
        impl.useNode()
    }
    ComposeNodes.updateNode(impl, stepsPolicy, setPolicy)
    ComposeNodes.updateNode(impl, stepsLocalMap, setLocals)
    if (impl.inserting || impl.rememberedValue() != stepsKeyHash) {
        AppKit.applyCompositeKeyHash(stepsKeyHash, impl, stepsKeyHash, setHash)
    }
    ComposeNodes.updateNode(impl, stepsMaterialized, setModifier)
    // Steps passing 6 are marked unchanged and are skipped while the composer skips; steps passing
    // 0 let instructionText compare their text.
    instructionText("1. Go to the M-pesa Menu.", impl, 6)
    instructionText("2. Select Pay Bill.", impl, 6)
    instructionText("3. Enter Business No. 700099", impl, 0)
    // invoiceId and amount are inserted as given. An empty id leaves the account step with
    // no number.
    instructionText("4. Enter Account No " + invoiceId, impl, 0)
    // The symbol is the one java.util.Currency gives for KES in the default locale, or the code
    // itself where that locale has none. For example, amount "1500" then reads "5. Enter the
    // Amount. KES 1500".
    instructionText(
        AppKit.concat("5. Enter the Amount. ", ListHelpers.currencySymbol("KES"), " ", amount), impl, 0
    )
    instructionText("6. Enter your M-Pesa PIN then send.", impl, 6)
    // Closes the steps column node.
    impl.end(true)
    StringHelpers.trailingSpacer(null, impl, 0, 1)
    // The cart's loading flag is read as the content column closes, so the indicators below are
    // children of the outer box.
    val cartLoading = (GroupStateHelper.endReplaceAndRead(impl, true, -543245416, cartState) as CartState2).isLoading
    val center = Alignment.center
    // The indicator shows while either the cart or the order is loading.
    if (cartLoading || (orderState.value as CartState2).isLoading) {
        AppKit.loadingIndicator(26, 48, 0, impl, boxScope.a(empty, center))
    }
    if ((GroupStateHelper.endReplaceAndRead(impl, false, 1889882666, orderState) as CartState2).isLoading) {
        AppKit.loadingIndicator(26, 48, 0, impl, boxScope.a(empty, center))
    }
    // The block keeps resolvedLoading and defaults, so a restart with defaults bit 16 set still
    // yields false. changed goes in or-ed with 1, so the screen's own skip tests cannot treat the
    // restart as unchanged.
    val scope = ComposerShortcuts.endAndRestart(impl, false, true)
    if (scope != null) {
        scope.block = MpesaPaymentRestarter(
            empty, onPayNow, navigateBack, viewModel, orderViewModel, invoiceId, amount, enabled,
            showSuccessDialog, showProcessingDialog, showFailedDialog, failedMessage, successEnabled,
            onSuccessPrimary, onSuccessSecondary, onSuccessDismiss, resolvedLoading, changed, changed1,
            defaults
        )
    }
}


/** The restart block of instructionText (5), locationLabel (3) (by tag). */
fun TextRestarter(text: String?, changed: Int, tag: Int): (Composer, Int) -> Unit = { composer, _ ->
    when (tag) {
        // Reached through the block set with tag 5; the text is cast back to String because the
        // block holds it as nullable.
        5 -> ClassProvider.instructionText(text as String, composer, updateChangedFlags(changed or 1))
        // Tag 3 keeps the label nullable. Any other tag throws, so a new text piece sharing this
        // block needs its own case.
        3 -> ClassProvider.locationLabel(text, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalArgumentException("no composable has tag " + tag)
    }
}

/** The restart block of mpesaPaymentScreen. */
fun MpesaPaymentRestarter(empty: Modifier?, onPayNow: Function0<*>?, navigateBack: Function0<*>, viewModel: CartViewModel, orderViewModel: CreateOrderAndTransactionViewModel, invoiceId: String, amount: String, enabled: Boolean, showSuccessDialog: MutableState<Any?>, showProcessingDialog: MutableState<Any?>, showFailedDialog: MutableState<Any?>, failedMessage: MutableState<Any?>, successEnabled: Boolean, onSuccessPrimary: Function0<*>?, onSuccessSecondary: Function0<*>?, onSuccessDismiss: Function0<*>?, resolvedLoading: Boolean, changed: Int, changed1: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> ClassProvider.mpesaPaymentScreen(empty, onPayNow, navigateBack, viewModel, orderViewModel, invoiceId, amount, enabled, showSuccessDialog, showProcessingDialog, showFailedDialog, failedMessage, successEnabled, onSuccessPrimary, onSuccessSecondary, onSuccessDismiss, resolvedLoading, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults) }

