/*
 * Builds the send-money contact screen as hand-written composer calls: a box that holds a column
 * with Self and Other tabs, the form for the chosen tab, a contacts picker sheet, a loading
 * indicator and up to three dialogs. Contacts come from the view model as observed state, and
 * effects load them and react to the primary and secondary events in the screen state. User
 * actions leave only through cartItemActions, and the dialog flags are read from the state passed
 * in. Each startGroup and startNode must be matched by an end call in the same order.
 * validateContactInput checks the phone and the amount, showing a toast for the first problem it
 * finds.
 */
package unnamed

import android.content.Context
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
fun ContactDetailsContent(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    cartItemActions: (Any?) -> Unit,
    state: SendMoneyState,
    viewModel: ContactsViewModel,
    userDetailsState: UserDetails
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-1399636398)
    val emptyModifier = Modifier.INSTANCE
    // The contacts are observed as state, so a new list recomposes the screen; that state is
    // handed to both transfer actions.
    val contactsState = SnapshotStateFactory.observe(viewModel.contacts, composerImpl, 8)
    val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b)
    // Copies of the state flags held in refs; the dismiss callbacks clear a flag in the view
    // model's state (its events), whose new state recomposes this without the dialog.
    val showConfirmation = Ref.BooleanRef()
    showConfirmation.element = state.showConfirmation
    val showOptions = Ref.BooleanRef()
    showOptions.element = state.showOptions
    val showMessage = Ref.BooleanRef()
    showMessage.element = state.showMessage
    // Keyed on the constant true, so this effect is keyed the same on every recomposition and only
    // entering the composition launches it.
    Effects.launchKeyed(composerImpl, true, LoadContactsEffect(viewModel, userDetailsState, null))
    val primaryEffect = PrimaryEventEffect(state, context, cartItemActions, null)
    // Keyed on primaryEvent, so only a different event value makes this effect run again; the
    // secondary effect below works the same way with secondaryEvent.
    Effects.launchKeyed(composerImpl, state.primaryEvent, primaryEffect)
    val secondaryEffect = SecondaryEventEffect(state, context, cartItemActions, null)
    Effects.launchKeyed(composerImpl, state.secondaryEvent, secondaryEffect)
    composerImpl.startGroup(-259809883)
    // On first composition the slot reads EMPTY and a new false state is stored; later
    // compositions get that same state back, so picker visibility survives recomposition.
    var pickerSlot = composerImpl.rememberedValue()
    val empty = Composer.EMPTY
    val policy = StructuralPolicy.DEFAULT
    if (pickerSlot == empty) {
        pickerSlot = SnapshotStateFactory.mutable(false, policy)
        composerImpl.updateRememberedValue(pickerSlot)
    }
    // The state is read as a Boolean below and shared by the actions that open and close the
    // picker sheet.
    val pickerVisible = pickerSlot as State<Any?>
    composerImpl.endGroup(false)
    // The outer box is emitted the same way as every node here: start the node, create it when
    // inserting or reuse it otherwise, then push the measure policy, locals, key hash and
    // modifier.
    val boxPolicy = BoxPolicies.create(Alignment.boxAlignment, false)
    val boxKeyHash = composerImpl.keyHash
    val boxLocals = composerImpl.currentLocals()
    val boxModifier = ModifierMaterializer.materialize(composerImpl, modifier)
    val nodeFactory = UiNodeSetters.nodeFactory
    composerImpl.startNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeFactory)
    } else {
        composerImpl.reuseNode()
    }
    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
    ComposeNodes.update(composerImpl, boxPolicy, setMeasurePolicy)
    val setLocals = UiNodeSetters.setLocals
    ComposeNodes.update(composerImpl, boxLocals, setLocals)
    val setKeyHash = UiNodeSetters.setKeyHash
    // The key hash is pushed only for a new node or when the remembered hash differs, which avoids
    // a write on each recomposition.
    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
        ComposeNodes.apply(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.setModifier
    ComposeNodes.update(composerImpl, boxModifier, setModifier)
    // Fills the screen, paints the theme background with the default rounded shape, and pads only
    // the top, by the inset top offset.
    val outerModifier = PaddingModifiers.paddingSidesWithDefaults(
        androidx.compose.foundation.a.b(
            SizeModifiers.fillMaxSize,
            ThemeLocals.colors(composerImpl).background, RoundedShapes.DEFAULT
        ), 0.0f, Dimens.insets(composerImpl).topOffset, 0.0f, 0.0f, 13
    )
    val columnArrangement = Arrangement.columnArrangement
    val columnAlignment = Alignment.columnAlignment
    val outerPolicy = ColumnPolicies.create(columnArrangement, columnAlignment, composerImpl, 0)
    val outerKeyHash = composerImpl.keyHash
    val outerLocals = composerImpl.currentLocals()
    val outerMaterialized = ModifierMaterializer.materialize(composerImpl, outerModifier)
    composerImpl.startNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeFactory)
    } else {
        composerImpl.reuseNode()
    }
    ComposeNodes.update(composerImpl, outerPolicy, setMeasurePolicy)
    ComposeNodes.update(composerImpl, outerLocals, setLocals)
    if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
        ComposeNodes.apply(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
    }
    ComposeNodes.update(composerImpl, outerMaterialized, setModifier)
    // The selected tab is kept as one of these strings and compared by equality below, so a
    // renamed label must stay consistent across both branches.
    val paymentsList = listOf("Self", "Other")
    composerImpl.startGroup(1939661086)
    var selectedSlot = composerImpl.rememberedValue()
    if (selectedSlot == empty) {
        // Starts on "Self", so a first composition shows the self-transfer form.
        selectedSlot = SnapshotStateFactory.mutable(paymentsList[0], policy)
        composerImpl.updateRememberedValue(selectedSlot)
    }
    val checkedPreference = selectedSlot as State<Any?>
    composerImpl.endGroup(false)
    // The tabs get the selection state itself; the branch below only reads its value.
    OptionSelectors.Tabs(paymentsList, checkedPreference, 0L, null, 0L, null, null, 0.0f, composerImpl, 54)
    val innerModifier = PaddingModifiers.paddingSymmetricWithDefaults(emptyModifier, Dimens.spacing(composerImpl).contentPadding, 0.0f, 2)
    val innerPolicy = ColumnPolicies.create(columnArrangement, columnAlignment, composerImpl, 0)
    val innerKeyHash = composerImpl.keyHash
    val innerLocals = composerImpl.currentLocals()
    val innerMaterialized = ModifierMaterializer.materialize(composerImpl, innerModifier)
    composerImpl.startNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeFactory)
    } else {
        composerImpl.reuseNode()
    }
    ComposeNodes.update(composerImpl, innerPolicy, setMeasurePolicy)
    ComposeNodes.update(composerImpl, innerLocals, setLocals)
    if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
        ComposeNodes.apply(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
    }
    ComposeNodes.update(composerImpl, innerMaterialized, setModifier)
    composerImpl.startGroup(-466410296)
    // While the state is true the contacts sheet is drawn, with a remembered action built on the
    // same state as its callback.
    if (pickerVisible.value as Boolean) {
        composerImpl.startGroup(-466410186)
        var closePicker = composerImpl.rememberedValue()
        if (closePicker == empty) {
            closePicker = ToggleStateAction(pickerVisible, 28)
            composerImpl.updateRememberedValue(closePicker)
        }
        val closePickerAction = closePicker as () -> Unit
        composerImpl.endGroup(false)
        ContactDialogs.ContactsSheet(closePickerAction, viewModel, composerImpl, 70)
    }
    composerImpl.endGroup(false)
    // The else branch below emits an empty group, so a value that matches neither label leaves the
    // group structure balanced.
    val selected = checkedPreference.value as String?
    if (selected == paymentsList[0]) {
        composerImpl.startGroup(-466409898)
        TransferForms.SelfForm(
            null, viewModel,
            SelfTransferAction(context, userDetailsState, showConfirmation, cartItemActions, contactsState),
            composerImpl, 64
        )
        composerImpl.endGroup(false)
    } else if (selected == paymentsList[1]) {
        composerImpl.startGroup(-466408119)
        // Unlike the picker action, this action is rebuilt on each composition with the current
        // context, user details, confirmation ref and contacts.
        val otherAction = OtherTransferAction(context, userDetailsState, showConfirmation, cartItemActions, contactsState)
        composerImpl.startGroup(-466406563)
        var openPicker = composerImpl.rememberedValue()
        if (openPicker == empty) {
            openPicker = ToggleStateAction(pickerVisible, 29)
            composerImpl.updateRememberedValue(openPicker)
        }
        val openPickerAction = openPicker as () -> Unit
        composerImpl.endGroup(false)
        // The form gets the remembered picker action, which ties it to the same visibility state
        // the sheet reads above.
        TransferForms.OtherForm(null, viewModel, otherAction, openPickerAction, composerImpl, 3136)
        composerImpl.endGroup(false)
    } else {
        composerImpl.startGroup(-466406344)
        composerImpl.endGroup(false)
    }
    // Closes the inner and outer column nodes and opens the group that wraps the loading
    // indicator.
    ComposeNodes.endNodesThenStart(composerImpl, true, true, 984122776)
    // The same loading flag is passed to the confirmation dialog below.
    val loading = state.isLoading
    if (loading) {
        AppKit.show(composerImpl, 0)
    }
    composerImpl.endGroup(false)
    composerImpl.startGroup(984122825)
    if (showOptions.element) {
        // This dismiss lambda is not remembered, so a new one is made on each composition.
        val optionsDismiss = { _: Boolean -> cartItemActions(HideConfirmEvent) }
        composerImpl.startGroup(984122989)
        // Bits 0x6000..0xe000 of the changed flags track whether cartItemActions changed.
        val actionFlags = (changed and 0xe000) xor 0x6000
        // Example: if changed holds 0x4000 in those bits, (changed and 0x6000) equals 16384 and
        // the callback is rebuilt with no call to the composer. If the bits are 0, actionFlags is
        // 0x6000 = 24576 > 16384, so the composer's changed check on cartItemActions decides.
        val firstChanged = actionFlags > 16384 && composerImpl.changed(cartItemActions) || (changed and 0x6000) == 16384
        var firstSlot = composerImpl.rememberedValue()
        // Rebuilding when cartItemActions changed keeps the remembered callback from holding an
        // old action; otherwise the stored one is reused.
        if (firstChanged || firstSlot == empty) {
            firstSlot = CartActionCallback(cartItemActions, 0)
            composerImpl.updateRememberedValue(firstSlot)
        }
        val firstAction = firstSlot as () -> Unit
        composerImpl.endGroup(false)
        composerImpl.startGroup(984123138)
        val secondChanged = actionFlags > 16384 && composerImpl.changed(cartItemActions) || (changed and 0x6000) == 16384
        var secondSlot = composerImpl.rememberedValue()
        if (secondChanged || secondSlot == empty) {
            secondSlot = CartActionCallback(cartItemActions, 1)
            composerImpl.updateRememberedValue(secondSlot)
        }
        val secondAction = secondSlot as () -> Unit
        composerImpl.endGroup(false)
        composerImpl.startGroup(984123063)
        val thirdChanged = actionFlags > 16384 && composerImpl.changed(cartItemActions) || (changed and 0x6000) == 16384
        var thirdSlot = composerImpl.rememberedValue()
        if (thirdChanged || thirdSlot == empty) {
            thirdSlot = CartActionCallback(cartItemActions, 2)
            composerImpl.updateRememberedValue(thirdSlot)
        }
        val thirdAction = thirdSlot as () -> Unit
        composerImpl.endGroup(false)
        // The three remembered callbacks each wrap cartItemActions with a different index, 0 to 2.
        PaymentDialogs.actionDialog(null, optionsDismiss, true, firstAction, secondAction, thirdAction, false, false, false, composerImpl, 384, 449)
    }
    composerImpl.endGroup(false)
    composerImpl.startGroup(984123285)
    if (showConfirmation.element) {
        // Its dismiss sends DismissPinEvent, and the loading flag is passed through to the dialog.
        PaymentDialogs.confirmDialog(0, composerImpl, null, { _: Boolean -> cartItemActions(DismissPinEvent) }, loading)
    }
    composerImpl.endGroup(false)
    composerImpl.startGroup(-259804479)
    if (showMessage.element) {
        val messageDismiss = { _: Boolean -> cartItemActions(DismissConfirmEvent) }
        composerImpl.startGroup(984123653)
        // The same change test as the options callbacks, written inline for the message dialog's
        // callback.
        val messageChanged = ((0xe000 and changed) xor 0x6000) > 16384 && composerImpl.changed(cartItemActions) || (changed and 0x6000) == 16384
        var messageSlot = composerImpl.rememberedValue()
        if (messageChanged || messageSlot == empty) {
            messageSlot = CartActionCallback(cartItemActions, 3)
            composerImpl.updateRememberedValue(messageSlot)
        }
        val messageAction = messageSlot as () -> Unit
        composerImpl.endGroup(false)
        PaymentDialogs.messageDialog(null, messageDismiss, state.message, messageAction, composerImpl, 0)
    }
    // A non-null scope gets a block that calls this screen again with the same arguments and
    // flags, so it can be recomposed on its own; when the scope is null nothing is stored.
    val restartScope = ComposeNodes.endAndCloseScope(composerImpl, false, true)
    if (restartScope != null) {
        restartScope.block = ScreenRestartBlock(modifier, userDetailsState, state, cartItemActions, viewModel, changed, 21)
    }
}

/**
 * Checks run in order and the first failure shows a toast and returns false. Example: an empty
 * phone gives "Provide phone number", "12345678" (8 chars) gives "Ensure phone number is correct",
 * and "123456789" with an empty amount gives "Amount cannot be empty".
 */
fun validateContactInput(context: Context, amount: String, phone: String): Boolean {
    return when {
        phone.isEmpty() -> {
            AppUtils.showToast(context, "Provide phone number")
                false
        }
            phone.isNotEmpty() && phone.length in 1..8 -> {
                AppUtils.showToast(context,"Ensure phone number is correct")
                false
            }
            amount.isEmpty() -> {
                AppUtils.showToast(context, "Amount cannot be empty")
                false
            }

        else -> true
    }
}
