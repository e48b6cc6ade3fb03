/*
 * Composes the body of a payment bottom sheet by reading the current value of every state holder,
 * building the callbacks the sheet needs and handing both to FutureKt.PaymentBottomSheet in one
 * call. Callbacks that touch only state holders are created once and stored in composer slots
 * under fixed group keys. The navigation callback is stored but rebuilt when onNavigate or
 * navigator changes, and callbacks that capture viewModel are new objects on every pass.
 * Remembered values are found by slot position, so the sequence of start, endAndStart and end
 * group calls must stay the same on every composition.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Sheet content that reads every state holder on each composition and passes values and callbacks
 * down to PaymentBottomSheet.
 */
class PaymentBottomSheetContent(
    val viewModel: PaymentViewModel,
    val sheetConfig: SheetConfig,
    val onDismiss: () -> Unit,
    val sheetController: BottomSheetController,
    val nestedSheetController: BottomSheetController,
    val onNavigate: (Any?, Any?) -> Unit,
    val navigator: PaymentNavigator,
    val onClose: () -> Unit,
    val enabled: Boolean,
    val userDetails: UserDetails,
    val onRetry: () -> Unit,
    val isGuestsSheetOpen: MutableState<Any?>,
    val selectedOption: MutableState<Any?>,
    val isAdultsSheetOpen: MutableState<Any?>,
    val adultsCount: MutableState<Any?>,
    val paymentMethodState: MutableState<Any?>,
    val countryCode: MutableState<Any?>,
    val isChildrenSheetOpen: MutableState<Any?>,
    val cardState: MutableState<Any?>,
    val isSubmitEnabled: MutableState<Any?>,
    val isTermsChecked: MutableState<Any?>,
    val isCardSheetOpen: MutableState<Any?>,
    val isPrivacyChecked: MutableState<Any?>,
    val isPhoneSheetOpen: MutableState<Any?>,
    val phoneNumber: MutableState<Any?>,
    val isPhoneValid: MutableState<Any?>,
    val childrenCount: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val infantsCount: MutableState<Any?>,
    val isLoading: MutableState<Any?>,
    val isDialogOpen: MutableState<Any?>,
    val nightsState: MutableState<Any?>,
    val listingsResultDto: ListingsResultDto2,
    val onPaymentSuccess: () -> Unit,
    val listingsResult: MutableState<Any?>,
    val currencyState: MutableState<Any?>
) : Function3<ColumnScope, Composer, Int, Unit> {

    // scope is the only composable parameter, so only the low bits of changed matter here; for
    // example changed = 0x11 masks to 0x11, not 16, so the body runs even when the composer could
    // skip.
    override operator fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // 0x51 masks the composer bit and the scope/changed bits; 16 means nothing differs, so the
        // whole sheet body can be skipped.
        if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
            // On this path no state holder is read and no callback is built, so the sheet emitted
            // on the last pass stays as it was.
            composer.skipToGroupEnd()
            return
        }

        // Each value is read and cast here; a holder containing a different type throws
        // ClassCastException.
        val guestsSheetOpen = isGuestsSheetOpen.value as Boolean
        // selectedOption is read here for display and is also captured by listingAction and
        // optionUpdate below, so the sheet gets both the current option and ways to change it.
        val option = selectedOption.value as PaymentOption
        val adultsSheetOpen = isAdultsSheetOpen.value as Boolean
        // A bound reference to the view model method, created anew on each composition and passed
        // through without remembering.
        val subtractGuest = viewModel::onSubtractGuest
        val adults = adultsCount.value as GuestCount
        val paymentMethod = paymentMethodState.value as PaymentMethodState
        // The cast is to non-null String, so a null value throws as well as a value of another
        // type.
        val country = countryCode.value as String
        val childrenSheetOpen = isChildrenSheetOpen.value as Boolean
        val card = cardState.value as CardState
        val submitEnabled = isSubmitEnabled.value as Boolean
        val termsChecked = isTermsChecked.value as Boolean
        val cardSheetOpen = isCardSheetOpen.value as Boolean
        val privacyChecked = isPrivacyChecked.value as Boolean
        val phoneSheetOpen = isPhoneSheetOpen.value as Boolean
        val phone = phoneNumber.value as String
        val phoneValid = isPhoneValid.value as Boolean
        val children = childrenCount.value as GuestCount
        val error = errorState.value as ErrorState
        // Like subtractGuest, a fresh bound reference each pass.
        val phoneChange = viewModel::onPhoneBottomSheetChange
        val infants = infantsCount.value as GuestCount
        val loading = isLoading.value as Boolean
        val dialogOpen = isDialogOpen.value as Boolean

        val runtimeComposer = composer as Composer
        // Callbacks below are remembered across recompositions
        runtimeComposer.startReplaceGroup(112761223)
        // This slot has no key, so EMPTY is seen only on first composition and the same lambda,
        // holding the holder it captured then, is returned on later passes.
        var guestsSheetRemembered = runtimeComposer.rememberedValue()
        // The sentinel is read once and reused for every slot check below.
        val empty = Composer.EMPTY
        if (guestsSheetRemembered === empty) {
            guestsSheetRemembered = StateActionLambda(isGuestsSheetOpen, 26)
            runtimeComposer.updateRememberedValue(guestsSheetRemembered)
        }
        val guestsSheetAction = guestsSheetRemembered as () -> Unit
        // endAndStartGroup closes the previous group and opens the next in one step, keeping the
        // remembered slots in a fixed order.
        var nightsRemembered = ComposeNodes.endAndStartGroup(runtimeComposer, false, 112761156)
        // Reads the slot of the group just opened with key 112761156, not the one closed above it.
        if (nightsRemembered === empty) {
            nightsRemembered = StateActionLambda(nightsState, 27)
            runtimeComposer.updateRememberedValue(nightsRemembered)
        }
        val nightsAction = nightsRemembered as () -> Unit
        // Closes the group most recently opened by endAndStartGroup, so the next startReplaceGroup
        // begins at the same nesting level as the first group.
        runtimeComposer.endGroup(false)
        // Callbacks that capture the view model are rebuilt on every composition rather than
        // remembered.
        val guestsSheetChange = PaymentStateLambda(viewModel, isGuestsSheetOpen, 1)
        // Built on every composition from navigator, listingsResultDto, viewModel and
        // selectedOption; its trailing number is passed through unchanged.
        val listingAction = ListingActionLambda(navigator, listingsResultDto, viewModel, selectedOption, 25)
        // Opens a chain of four groups whose slots are read in this order: adults sheet, guests
        // close, phone sheet change, phone close.
        runtimeComposer.startReplaceGroup(112761497)
        var adultsSheetRemembered = runtimeComposer.rememberedValue()
        if (adultsSheetRemembered === empty) {
            adultsSheetRemembered = StateActionLambda(isAdultsSheetOpen, 28)
            runtimeComposer.updateRememberedValue(adultsSheetRemembered)
        }
        val adultsSheetAction = adultsSheetRemembered as () -> Unit
        var guestsCloseRemembered = ComposeNodes.endAndStartGroup(runtimeComposer, false, 112761381)
        if (guestsCloseRemembered === empty) {
            guestsCloseRemembered = StateActionLambda(isGuestsSheetOpen, 29)
            runtimeComposer.updateRememberedValue(guestsCloseRemembered)
        }
        val guestsSheetClose = guestsCloseRemembered as () -> Unit
        var phoneSheetRemembered = ComposeNodes.endAndStartGroup(runtimeComposer, false, 112763037)
        if (phoneSheetRemembered === empty) {
            // Unlike the StateActionLambda slots, this callback takes one argument, as the cast to
            // (Any?) -> Unit below requires.
            phoneSheetRemembered = StateValueLambda(isPhoneSheetOpen, 5)
            runtimeComposer.updateRememberedValue(phoneSheetRemembered)
        }
        val phoneSheetChange = phoneSheetRemembered as (Any?) -> Unit
        var phoneCloseRemembered = ComposeNodes.endAndStartGroup(runtimeComposer, false, 112762974)
        if (phoneCloseRemembered === empty) {
            phoneCloseRemembered = StateActionLambda(isPhoneSheetOpen, 23)
            runtimeComposer.updateRememberedValue(phoneCloseRemembered)
        }
        val phoneSheetClose = phoneCloseRemembered as () -> Unit
        // Ends the last group of the four-slot chain.
        runtimeComposer.endGroup(false)
        // Captures viewModel and onPaymentSuccess with two holders, so it is rebuilt each pass
        // rather than stored.
        val cardAction = PaymentActionLambda(viewModel, onPaymentSuccess, isCardSheetOpen, isSubmitEnabled, 0)
        runtimeComposer.startReplaceGroup(112763375)
        // A single-slot group; its key differs from every other group here so the slot is not
        // shared.
        var termsRemembered = runtimeComposer.rememberedValue()
        if (termsRemembered === empty) {
            termsRemembered = StateActionLambda(isTermsChecked, 24)
            runtimeComposer.updateRememberedValue(termsRemembered)
        }
        val termsAction = termsRemembered as () -> Unit
        runtimeComposer.endGroup(false)
        // Constructor order differs from the other view-model lambdas: the number comes first,
        // then viewModel and onPaymentSuccess.
        val successAction = ViewModelActionLambda(27, viewModel, onPaymentSuccess)
        runtimeComposer.startReplaceGroup(112763569)
        val navigate = onNavigate
        // Both are checked with or, not ||, so each changed() call runs and records its slot even
        // when the first returns true.
        val callbacksChanged = runtimeComposer.changed(navigate) or runtimeComposer.changed(navigator)
        var navigationRemembered = runtimeComposer.rememberedValue()
        // Rebuilt when either navigate or navigator changes, unlike the key-less callbacks above.
        if (callbacksChanged || navigationRemembered === empty) {
            // The new lambda captures the current navigate and navigator, so a later change to
            // either replaces the stored one on the next pass.
            navigationRemembered = NavigationLambda(6, navigate, navigator)
            runtimeComposer.updateRememberedValue(navigationRemembered)
        }
        val navigationAction = navigationRemembered as (Any?) -> Unit
        runtimeComposer.endGroup(false)
        // The three update callbacks share one class and differ only in the holder and the
        // trailing number; all three are rebuilt each pass.
        val optionUpdate = PaymentUpdateLambda(viewModel, selectedOption, 0)
        val submitUpdate = PaymentUpdateLambda(viewModel, isSubmitEnabled, 1)
        val loadingUpdate = PaymentUpdateLambda(viewModel, isLoading, 2)
        runtimeComposer.startReplaceGroup(112763778)
        // First slot of a three-group chain: dialog, card close, currency.
        var dialogRemembered = runtimeComposer.rememberedValue()
        // The same holder feeds both the dialog and currency callbacks.
        val listingsResult = this.listingsResult
        if (dialogRemembered === empty) {
            // Captures two holders, listingsResult and isDialogOpen, in one stored lambda.
            dialogRemembered = StatePairLambda(listingsResult, isDialogOpen, 13)
            runtimeComposer.updateRememberedValue(dialogRemembered)
        }
        val dialogAction = dialogRemembered as () -> Unit
        var cardCloseRemembered = ComposeNodes.endAndStartGroup(runtimeComposer, false, 112764844)
        if (cardCloseRemembered === empty) {
            // Same pattern as the other close callbacks: created once, never rebuilt while the
            // slot holds a value.
            cardCloseRemembered = StateActionLambda(isCardSheetOpen, 25)
            runtimeComposer.updateRememberedValue(cardCloseRemembered)
        }
        val cardSheetClose = cardCloseRemembered as () -> Unit
        var currencyRemembered = ComposeNodes.endAndStartGroup(runtimeComposer, false, 112764404)
        if (currencyRemembered === empty) {
            // Stored once with listingsResult and currencyState; takes a single argument, matching
            // its cast below.
            currencyRemembered = StatePairValueLambda(listingsResult, currencyState, 0)
            runtimeComposer.updateRememberedValue(currencyRemembered)
        }
        val currencyAction = currencyRemembered as (Any?) -> Unit
        // Closes the currency group, leaving no group open before the final call.
        runtimeComposer.endGroup(false)
        // Uses the same holder as loadingUpdate but a different class and number, and is also new
        // on each pass.
        val loadingChange = PaymentStateLambda(viewModel, isLoading, 0)

        // The trailing integers are packed change and default flags for the callee's many
        // parameters and must match its parameter order.
        FutureKt.PaymentBottomSheet(
            sheetConfig, onDismiss, guestsSheetAction, nightsAction, guestsSheetOpen, option,
            guestsSheetChange, listingAction, subtractGuest, adultsSheetAction, guestsSheetClose,
            adultsSheetOpen, sheetController, nestedSheetController, adults, childrenSheetOpen, country,
            paymentMethod, card, submitEnabled, termsChecked, cardSheetOpen, privacyChecked,
            phoneSheetOpen, phone, phoneValid, phoneSheetChange, phoneSheetClose, cardAction,
            termsAction, successAction, navigationAction, onClose, optionUpdate, submitUpdate,
            loadingUpdate, dialogAction, cardSheetClose, children, enabled, error, phoneChange,
            currencyAction, userDetails, infants, loading, loadingChange, dialogOpen, onRetry,
            runtimeComposer, 805571968, 134250502, 819462144, 148373504, 100700544, 0, 0
        )
    }
}
