/*
 * Draws the day-trip booking screen and drives its payment dialogs from remembered flags. Each
 * pass looks up six view models from the current store owner and remembers six boolean flags and a
 * message string. It launches one effect keyed on the guest total and two keyed on the payment
 * result and error. It then emits a box holding a column of back bar, adult and child prices,
 * guest picker, price breakdown and the two payment buttons. After the layout it opens the
 * full-payment or installment dialog when that dialog's flag is true, and it stores DayTripRestart
 * as the restart block. Every group start must meet its matching end in the same order.
 */
package unnamed

import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import android.content.Context
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import unnamed.PriceMapper as PriceCalculator
import unnamed.GuestCountEffect as TripPriceEffect
import unnamed.AppKit as ButtonKit
import unnamed.HostAvatarKit as BookingDialogs
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.navigation.NavController

// AppSupport's day-trip booking screen (Day_trip_pay_now_screen: the adult and child prices, the guests
// picked, the price breakdown, Pay full amount and Pay in installments with their dialogs) with its
// restart block, moved as they stand out of ButtonLayoutsPendingMembers.kt.

// Booking screen for a day trip. Every view model is looked up from the current
// ViewModelStoreOwner, and composition throws IllegalStateException when none is provided.
fun AppSupport.Companion.DayTripBooking(modifier: Modifier?, navigator: NavController?, state: DayTripState, details: UserDetails?,
        confirmNavigator: NavController?, homeNavigator: NavController?, receiptNavigator: NavController?,
        guestsViewModel: GuestsViewModel?, pricesViewModel: CalculateTripPricesViewModel?,
        partialViewModel: PartialBookingViewModel?, cartViewModel: CartViewModel?,
        orderViewModel: CreateOrderAndTransactionViewModel?, payNowViewModel: PayNowViewModel?,
        composerApi: Composer, changed: Int, changed1: Int) {
    val composer = composerApi
    // This group is opened before anything else and closed by endRestartGroup at the end. Every
    // group opened in between must be closed before that call, or the composer's groups fall out
    // of step.
    composer.startRestartGroup(1638401904)
    val base = Modifier.INSTANCE
    // Each lookup opens two replaceable groups and closes both. The two fixed keys must
    // stay paired in this order.
    composer.startReplaceableGroup(1890788296)
    val owner1 = ViewModelOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory1 = ViewModelFactories.defaultFactory(owner1, composer)
    composer.startReplaceableGroup(1729797275)
    // Owners that implement HasDefaultViewModelProviderFactory supply their own extras; any other
    // owner gets EmptyExtras.EMPTY. The same pattern repeats for all six lookups.
    val extras1 = if (owner1 is HasDefaultViewModelProviderFactory) owner1.getDefaultViewModelCreationExtras() else EmptyExtras.EMPTY
    val model1 = ViewModels.getViewModel(GuestsViewModel::class.java, owner1, factory1, extras1, composer)
    composer.endGroup(false)
    composer.endGroup(false)
    val guestsModel = model1
    composer.startReplaceableGroup(1890788296)
    val owner2 = ViewModelOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory2 = ViewModelFactories.defaultFactory(owner2, composer)
    composer.startReplaceableGroup(1729797275)
    val extras2 = if (owner2 is HasDefaultViewModelProviderFactory) owner2.getDefaultViewModelCreationExtras() else EmptyExtras.EMPTY
    val model2 = ViewModels.getViewModel(CalculateTripPricesViewModel::class.java, owner2, factory2, extras2, composer)
    composer.endGroup(false)
    composer.endGroup(false)
    val pricesModel = model2
    composer.startReplaceableGroup(1890788296)
    val owner3 = ViewModelOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory3 = ViewModelFactories.defaultFactory(owner3, composer)
    composer.startReplaceableGroup(1729797275)
    val extras3 = if (owner3 is HasDefaultViewModelProviderFactory) owner3.getDefaultViewModelCreationExtras() else EmptyExtras.EMPTY
    val model3 = ViewModels.getViewModel(PartialBookingViewModel::class.java, owner3, factory3, extras3, composer)
    composer.endGroup(false)
    composer.endGroup(false)
    val partialModel = model3
    // Keeps bits 0–21 and bit 31 of changed, dropping the fields at bits 22–30 before they
    // are forwarded to the dialogs.
    val maskedChanged = changed and 0x803fffff.toInt()
    composer.startReplaceableGroup(1890788296)
    val owner4 = ViewModelOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory4 = ViewModelFactories.defaultFactory(owner4, composer)
    composer.startReplaceableGroup(1729797275)
    val extras4 = if (owner4 is HasDefaultViewModelProviderFactory) owner4.getDefaultViewModelCreationExtras() else EmptyExtras.EMPTY
    val model4 = ViewModels.getViewModel(CartViewModel::class.java, owner4, factory4, extras4, composer)
    composer.endGroup(false)
    composer.endGroup(false)
    val cartModel = model4
    composer.startReplaceableGroup(1890788296)
    val owner5 = ViewModelOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory5 = ViewModelFactories.defaultFactory(owner5, composer)
    composer.startReplaceableGroup(1729797275)
    val extras5 = if (owner5 is HasDefaultViewModelProviderFactory) owner5.getDefaultViewModelCreationExtras() else EmptyExtras.EMPTY
    val model5 = ViewModels.getViewModel(CreateOrderAndTransactionViewModel::class.java, owner5, factory5,
            extras5, composer)
    composer.endGroup(false)
    composer.endGroup(false)
    val orderModel = model5
    composer.startReplaceableGroup(1890788296)
    val owner6 = ViewModelOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory6 = ViewModelFactories.defaultFactory(owner6, composer)
    composer.startReplaceableGroup(1729797275)
    val extras6 = if (owner6 is HasDefaultViewModelProviderFactory) owner6.getDefaultViewModelCreationExtras() else EmptyExtras.EMPTY
    val model6 = ViewModels.getViewModel(PayNowViewModel::class.java, owner6, factory6, extras6, composer)
    composer.endGroup(false)
    composer.endGroup(false)
    val payNowModel = model6
    // This state is read here only to hand it to InstallmentConfirm below.
    val bookingState: MutableState<*> = partialModel.bookingState
    composer.startReplaceGroup(-2103361831)
    // This is the first of six remembered boolean flags; it is given to GuestPicker below.
    var guestSlot = composer.rememberedValue()
    val empty = Composer.EMPTY
    // Every remembered state below is created with this structural policy, so writing a value
    // equal to the current one does not count as a change.
    val policy = SharedConstants.STRUCTURAL_POLICY
    // rememberedValue returns Composer.EMPTY on the first pass. The state is
    // created and stored then, and later passes reuse it.
    if (guestSlot === empty) {
        guestSlot = SnapshotStateFactory.mutableStateOf(java.lang.Boolean.FALSE, policy)
        composer.updateRememberedValue(guestSlot)
    }
    val showGuestPicker = guestSlot as MutableState<Any?>
    composer.endGroup(false)
    val dayTrip: GetDayTripResponse? = state.singleDayTrip
    // The summary is built from the day trip's prices, or from null when the state has no single
    // day trip. adultPrice, childPrice and breakdown all come from it.
    val prices = PriceCalculator.summarize(dayTrip?.prices)
    // Opens the group for the installments flag. Each endAndStartReplaceGroup below closes the
    // current flag's group and opens the next one. The endGroup after the message state closes the
    // last group.
    composer.startReplaceGroup(-2103361570)
    var installmentSlot = composer.rememberedValue()
    if (installmentSlot === empty) {
        installmentSlot = SnapshotStateFactory.mutableStateOf(java.lang.Boolean.FALSE, policy)
        composer.updateRememberedValue(installmentSlot)
    }
    val showInstallments = installmentSlot as MutableState<Any?>
    // endAndStartReplaceGroup closes the previous group and opens the next one, so each
    // flag keeps its own group and slot.
    var fullPaymentSlot = ComposeNodes.endAndStartReplaceGroup(composer, false, -2103361503)
    if (fullPaymentSlot === empty) {
        fullPaymentSlot = SnapshotStateFactory.mutableStateOf(java.lang.Boolean.FALSE, policy)
        composer.updateRememberedValue(fullPaymentSlot)
    }
    val showFullPayment = fullPaymentSlot as MutableState<Any?>
    var processingSlot = ComposeNodes.endAndStartReplaceGroup(composer, false, -2103361436)
    if (processingSlot === empty) {
        processingSlot = SnapshotStateFactory.mutableStateOf(java.lang.Boolean.FALSE, policy)
        composer.updateRememberedValue(processingSlot)
    }
    val processingState = processingSlot as MutableState<Any?>
    var failedSlot = ComposeNodes.endAndStartReplaceGroup(composer, false, -2103361373)
    if (failedSlot === empty) {
        failedSlot = SnapshotStateFactory.mutableStateOf(java.lang.Boolean.FALSE, policy)
        composer.updateRememberedValue(failedSlot)
    }
    val failedState = failedSlot as MutableState<Any?>
    var successSlot = ComposeNodes.endAndStartReplaceGroup(composer, false, -2103361311)
    if (successSlot === empty) {
        successSlot = SnapshotStateFactory.mutableStateOf(java.lang.Boolean.FALSE, policy)
        composer.updateRememberedValue(successSlot)
    }
    val successState = successSlot as MutableState<Any?>
    var messageSlot = ComposeNodes.endAndStartReplaceGroup(composer, false, -2103361252)
    if (messageSlot === empty) {
        // The message starts empty, while the five flags above start false.
        messageSlot = SnapshotStateFactory.mutableStateOf("", policy)
        composer.updateRememberedValue(messageSlot)
    }
    val messageState = messageSlot as MutableState<Any?>
    composer.endGroup(false)
    // totalPriceState is read again for the breakdown's visibility, where the untruncated double
    // is compared with 0.0. The truncated totalPrice goes only to InstallmentRecalculate.
    val totalPriceState: MutableState<*> = pricesModel.totalPrice
    // The total is cut toward zero, so 1499.99 becomes 1499.
    val totalPrice = (totalPriceState.value as Number).toDouble().toInt()
    // adults and children are read once here and captured by PayFullClick.
    val adults = (guestsModel.adults.value as Number).toInt()
    val childrenState: MutableState<*> = guestsModel.children
    val children = (childrenState.value as Number).toInt()
    // The application context of the consumed Context goes to both payment effects and to
    // InstallmentConfirm.
    val applicationContext = composer.consume(AndroidCompositionLocals_androidKt.b).applicationContext
    // This reads the same adults value a second time, and it is used only for guestTotal.
    val adultsAgain = (guestsModel.adults.value as Number).toInt()
    // The price effect is keyed on the guest total only. 2 adults and 1 child give 3, as
    // do 3 adults and 0 children, so switching between those keeps the same key.
    val guestTotal = (childrenState.value as Number).toInt() + adultsAgain
    // The effect is given the view models, the state and the user details, not the counts read
    // above.
    Effects.launch(composer, guestTotal, TripPriceEffect(pricesModel, state, details, guestsModel, null))
    val paymentState: MutableState<*> = payNowModel.paymentState
    // The payment result and the payment error are watched by separate effects, each keyed
    // on its own value.
    Effects.launch(composer, (paymentState.value as PayNowUiState).result,
            PaymentResultEffect(payNowModel, orderModel, cartModel, details, showFullPayment, processingState,
                    failedState, successState, messageState, applicationContext, paymentState, null))
    Effects.launch(composer, (paymentState.value as PayNowUiState).error,
            PaymentErrorEffect(paymentState, applicationContext, payNowModel, null))
    // The box and the column are emitted the same way. The measure policy, composite key, locals
    // and materialized modifier are computed first. A node is then created on insertion or reused
    // otherwise, and its values are set.
    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TOP_START, false)
    val boxKey = composer.compoundKeyHash
    val boxLocals = composer.currentLocalMap()
    val boxMaterialized = materializeModifier(composer, base)
    val constructor = UiNodeSetters.CONSTRUCTOR
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
    unnamed.AppKit.setNodeValue(composer, boxPolicy, setPolicy)
    val setLocals = UiNodeSetters.SET_LOCALS
    unnamed.AppKit.setNodeValue(composer, boxLocals, setLocals)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    // The key hash is written only on insertion or when the remembered value differs from the
    // current hash, so an unchanged key is not set again on recomposition.
    if (composer.inserting || composer.rememberedValue() != boxKey) {
        ComposeNodes.setCompositeKeyHash(boxKey, composer, boxKey, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    unnamed.AppKit.setNodeValue(composer, boxMaterialized, setModifier)
    val fillMax: Modifier = SizeModifiers.fillMaxSize
    val startPadding = Dimens.spacing(composer).medium
    val endPadding = Dimens.spacing(composer).medium
    val bottomPadding = Dimens.spacing(composer).medium
    // The padding is medium in the slots named start, end and bottom, and extraLarge in the second
    // slot.
    val columnModifier = PaddingModifiers.paddingSides(fillMax, startPadding,
            Dimens.spacing(composer).extraLarge, endPadding, bottomPadding)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
    val columnKey = composer.compoundKeyHash
    val columnLocals = composer.currentLocalMap()
    val columnMaterialized = materializeModifier(composer, columnModifier)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    unnamed.AppKit.setNodeValue(composer, columnPolicy, setPolicy)
    unnamed.AppKit.setNodeValue(composer, columnLocals, setLocals)
    if (composer.inserting || composer.rememberedValue() != columnKey) {
        ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
    }
    unnamed.AppKit.setNodeValue(composer, columnMaterialized, setModifier)
    val columnScope = ColumnScopeImpl.INSTANCE
    // changed and 0x70 passes only bits 4 to 6 of changed on to BackBar; for changed = 0x1f2 the
    // result is 0x70.
    NavBars.BackBar(null, navigator, 0.0f, 0.0f, 0.0f, composer, changed and 0x70, 29)
    unnamed.AppKit.Spacer(composer, SizeModifiers.height(Dimens.spacing(composer).small, base))
    val priceSize = TextUnits.sp(18)
    val boldFont = FontResources.amsi_pro_bold
    val adultFamily = SectionKit.fontFamilyOf(Fonts.font(boldFont, null, 14))
    val adultPrice = prices.adultPrice
    // The adult label passes null for the text that the child label below sets to "Child".
    VisualKit.PriceLabel(null, adultPrice, null, null, adultFamily, null, priceSize, composer, 1572864, 45)
    unnamed.AppKit.Spacer(composer, SizeModifiers.height(Dimens.spacing(composer).small, base))
    val childFamily = SectionKit.fontFamilyOf(Fonts.font(boldFont, null, 14))
    val childPriceSize = TextUnits.sp(18)
    VisualKit.PriceLabel(null, prices.childPrice, null, "Child", childFamily, null, childPriceSize, composer, 1575936, 37)
    unnamed.AppKit.Spacer(composer, SizeModifiers.height(Dimens.spacing(composer).mediumLarge, base))
    // showGuestPicker and guestsModel are handed over; the guest counts read above come from this
    // same model.
    unnamed.AppKit.GuestPicker(null, showGuestPicker, guestsModel, 0, StringIds.add_guests, false, 0L, 0L, 0L, 0L,
            composer, 3632, 993)
    unnamed.AppKit.Spacer(composer, SizeModifiers.height(Dimens.spacing(composer).mediumLarge, base))
    // The price breakdown is shown only while the total is non-zero.
    unnamed.AppKit.AnimatedVisibility(columnScope, !((totalPriceState.value as Number).toDouble() == 0.0), null, null,
            null, null, unnamed.AppKit.rememberComposableLambda(-1481833148,
            PriceBreakdownContent(pricesModel, prices.breakdown, adultPrice, guestTotal, guestsModel, 1), composer),
            composer, 1572870, 30)
    unnamed.AppKit.Spacer(composer, SizeModifiers.height(Dimens.spacing(composer).large, base))
    val payFullLabel = StringIds.pay_full_amount
    val payFullModifier = SizeModifiers.fillMaxWidth(1.0f, base)
    val buttonHeight = 50f
    val payFullPadding = Dimens.spacing(composer).tiny
    val buttonCorner = 6f
    val calculating: MutableState<*> = pricesModel.isCalculating
    // Both payment buttons are disabled and drawn in Palette.DISABLED while prices are
    // being calculated.
    val payFullEnabled = !(calculating.value as Boolean)
    // PayFullClick captures state, children, details, adults and payNowModel as read in this pass.
    ButtonKit.OutlinedActionButton(payFullModifier, payFullLabel, 0L, 0L,
            if (calculating.value as Boolean) AppColors.DISABLED else AppColors.BRAND, null, 0L, buttonHeight,
            payFullPadding, 0.0f, buttonCorner, null, 0.0f, payFullEnabled,
            PayFullClick(state, children, details, adults, payNowModel), composer, 12582912, 6, 6764)
    unnamed.AppKit.Spacer(composer, SizeModifiers.height(Dimens.spacing(composer).mediumLarge, base))
    val installmentsLabel = StringIds.pay_in_installments
    val installmentsModifier = SizeModifiers.fillMaxWidth(1.0f, base)
    // The full-payment button passes 0L for its first two colours, but this button passes the
    // brand colour and the theme's surface colour.
    val surfaceColor = composer.consume(ThemeLocals.LOCAL_COLORS).surface
    val brandColor = AppColors.BRAND
    val installmentsPadding = Dimens.spacing(composer).tiny
    val installmentsEnabled = !(calculating.value as Boolean)
    ButtonKit.OutlinedActionButton(installmentsModifier, installmentsLabel, brandColor, surfaceColor,
            if (calculating.value as Boolean) AppColors.DISABLED else brandColor, null, 0L, buttonHeight,
            installmentsPadding, 0.0f, buttonCorner, null, 0.0f, installmentsEnabled,
            PayInstallmentsClick(pricesModel, state, details, guestsModel, showInstallments, 4), composer,
            12582912, 6, 6752)
    // The loading overlay covers the screen while the payment state reports loading.
    if ((GroupStateHelper.endAndRead(composer, true, -2103354983, paymentState) as PayNowUiState).isLoading) {
        unnamed.AppKit.LoadingOverlay(composer, 0)
    }
    // These ends close the groups opened above in reverse order. Adding or removing any group
    // between the restart group and here needs a matching change to these ends.
    composer.endGroup(false)
    composer.endGroup(true)
    // Missing user details or a missing verification status count as "DECLINED" for
    // isVerified.
    var verificationStatus = details?.verificationStatus
    if (details == null || verificationStatus == null) {
        verificationStatus = "DECLINED"
    }
    // For example, details == null gives isVerified("DECLINED"), and so do present details whose
    // verificationStatus is null.
    val verified = BookingDialogs.isVerified(verificationStatus)
    // This group wraps the full-payment check and is opened whether or not the flag is true, so
    // the group layout stays the same either way.
    composer.startReplaceGroup(-2103354754)
    // The dialog is drawn on every pass while showFullPayment holds true. The remembered
    // StateResetter and PaymentResultEffect both hold this same state.
    if (showFullPayment.value as Boolean) {
        composer.startReplaceGroup(-2103353662)
        // The dismiss callback is created once and reused, so the dialog receives the same
        // instance on every pass.
        var dismissSlot = composer.rememberedValue()
        if (dismissSlot === empty) {
            dismissSlot = StateResetter(showFullPayment, 24)
            composer.updateRememberedValue(dismissSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismissFull = dismissSlot as Function0<Unit>
        composer.endGroup(false)
        // FullPaymentConfirm is created anew on each pass, unlike the remembered dismiss callback.
        val confirm = FullPaymentConfirm(processingState, cartModel, orderModel, 0)
        // The first flags keep bits 13 to 15 of changed, add the fixed bits of 0x36c01046, and
        // move bits 19 to 21 of maskedChanged down to bits 16 to 18. For maskedChanged = 0x80000,
        // (0x80000 shr 3) and 0x70000 = 0x10000. The second flags move bits 16 to 18 of
        // maskedChanged down to bits 4 to 6 and add 6.
        BookingDialogs.FullPaymentDialog(onDismissFull, cartModel, confirm, orderModel, confirmNavigator,
                receiptNavigator, verified, messageState, failedState, processingState, successState,
                homeNavigator, composer,
                (changed and 0xe000) or 0x36c01046 or ((maskedChanged shr 3) and 0x70000),
                ((maskedChanged shr 12) and 0x70) or 6)
    }
    composer.endGroup(false)
    if (showInstallments.value as Boolean) {
        // The installment amount is cut toward zero in the same way as the total.
        val installmentAmount = (pricesModel.installmentAmount.value as Number).toDouble().toInt()
        // This callback is remembered apart from the full-payment dismiss callback, so each dialog
        // keeps its own.
        composer.startReplaceGroup(-2103353446)
        var dismissSlot = composer.rememberedValue()
        if (dismissSlot === empty) {
            dismissSlot = StateResetter(showInstallments, 25)
            composer.updateRememberedValue(dismissSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismissInstallments = dismissSlot as Function0<Unit>
        composer.endGroup(false)
        // InstallmentRecalculate gets the truncated totalPrice and the partial model. The dialog
        // shares the same flags and message as the full-payment dialog. In the first flags,
        // (maskedChanged shl 9) and 0x1c00000 moves bits 13 to 15 up to bits 22 to 24, and
        // (maskedChanged shl 6) and 0xe000000 moves bits 19 to 21 up to bits 25 to 27.
        InstallmentDialogs.InstallmentDialog(onDismissInstallments, cartModel,
                InstallmentConfirm(processingState, cartModel, orderModel, applicationContext, bookingState, 0),
                InstallmentRecalculate(guestsModel, totalPrice, details, state, partialModel, 0), pricesModel,
                orderModel, installmentAmount, confirmNavigator, receiptNavigator, verified, messageState,
                failedState, processingState, successState, partialModel, homeNavigator, composer,
                ((maskedChanged shl 9) and 0x1c00000) or 0x48046 or ((maskedChanged shl 6) and 0xe000000),
                (changed and 0x70000) or 0x8db6)
    }
    // endRestartGroup returns null when the group needs no restart scope. Otherwise the block
    // stored here lets the runtime re-run this screen on its own with the same arguments.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block receives the looked-up view models, not the parameters. It recomposes
        // with updateChangedFlags(changed or 1), which forces the lowest bit of changed.
        scope.block = DayTripRestart(base, navigator, state, details, confirmNavigator, homeNavigator,
                receiptNavigator, guestsModel, pricesModel, partialModel, cartModel, orderModel, payNowModel,
                changed, changed1, 0)
    }
}

/** The restart block of DayTripBooking. */
fun DayTripRestart(base: Modifier?, navigator: NavController?, state: DayTripState, details: UserDetails?, confirmNavigator: NavController?, homeNavigator: NavController?, receiptNavigator: NavController?, guestsModel: GuestsViewModel?, pricesModel: CalculateTripPricesViewModel?, partialModel: PartialBookingViewModel?, cartModel: CartViewModel?, orderModel: CreateOrderAndTransactionViewModel?, payNowModel: PayNowViewModel?, changed: Int, changed1: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.DayTripBooking(base, navigator, state, details, confirmNavigator, homeNavigator, receiptNavigator, guestsModel, pricesModel, partialModel, cartModel, orderModel, payNowModel, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)) }
