/*
 * Composable content with three layouts chosen by variant. Variant 0 builds a pay-bill form
 * column, variant 1 builds an app bar whose click navigates, and any other value builds a
 * confirmation column with cancel and send buttons. The untyped fields first, second and third
 * change meaning with the variant, and each branch casts them to the types it expects, so a caller
 * must pair them correctly. Each layout node is opened with startReusableNode, filled through the
 * UiNodeSetters, and closed later with end(true), one end per node.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel

class ComposeContentLambda2(
    val modifier: Modifier,
    val first: Any?,
    val color: Long,
    val second: Any?,
    val third: Any?,
    val variant: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds the app-bar case. The icon resource becomes first, the navigator second and the
     * context third, and variant is fixed at 1, the only branch that reads them as those types.
     */
    constructor(modifier: Modifier, iconRes: Int?, navigator: NavController, context: Context, color: Long) :
        this(modifier, iconRes, color, navigator, context, 1)

    /**
     * receiver is never read, and changedArg is read only by the last branch.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        when (variant) {
            // Unlike the last branch, this layout composes on every call without a skip check.
            0 -> {
                val composer = composerArg as Composer
                val f = 16f
                val padded = PaddingModifiers.paddingSidesWithDefaults(modifier, 0.0f, f, 0.0f, 0.0f, 13)
                val policy = ColumnPolicies.columnPolicy(Arrangement.columnArrangement, Alignment.columnAlignment, composer, 0)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, padded)
                val factory = UiNodeSetters.nodeFactory
                impl.startReusableNode()
                // The composer creates a fresh node while inserting and otherwise reuses the node
                // from the previous composition, so recomposition keeps the same node.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.update(composer, policy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.update(composer, localMap, UiNodeSetters.setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                // The key hash is written to the node only on first insertion or when it differs
                // from the remembered value.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    SharedHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
                AppKit.ResourceText(null, StringResources.enter_pay_bill, 0L, 0L,
                    LayoutUtils.fontFamily(Fonts.font(FontResources.poppins_regular, null, 14)), 0, 0, 0.0f,
                    null, null, 0, composer, 0, 0, 2029)
                // second must be a MutableState holding PaymentsState; its value is read here,
                // during composition.
                val state = second as MutableState<*>
                val payBillNumber = (state.value as PaymentsState).paybillNumber
                val viewModel = first as PaymentMethodsViewModel
                // Edits go straight to the view model through method references, and the field
                // shows whatever the state holds on the next read.
                val onNumberChange = viewModel::onPayBillNumberChange
                val fieldModifier = PaddingModifiers.paddingSidesWithDefaults(SizeModifiers.fillMaxWidth(1.0f, modifier),
                    0.0f, f, 0.0f, 0.0f, 13)
                val f1 = 50f
                val fieldColor = AppColors.fieldColor
                SearchFields.CompositeSearchField(payBillNumber, onNumberChange, fieldModifier, StringResources.pay_bill, null,
                    false, false, false, 0.0f, 0.0f, 0L, f1, 0L, fieldColor, 0L, 0, composer, 0, 48, 55280)
                // The account field reads the state again and takes 28 rather than 16 as its
                // second side value, with the same width and colour as the pay-bill field.
                SearchFields.CompositeSearchField((state.value as PaymentsState).paybillAccountNumber,
                    viewModel::onPayBillAccNumberChange,
                    PaddingModifiers.paddingSidesWithDefaults(SizeModifiers.fillMaxWidth(1.0f, modifier),
                        0.0f, 28f, 0.0f, 0.0f, 13), StringResources.enter_account_no, null, false, false, false, 0.0f,
                    0.0f, 0L, f1, 0L, fieldColor, 0L, 0, composer, 0, 48, 55280)
                ComposeNodes.Spacer(composer, PaddingModifiers.paddingSidesWithDefaults(modifier, 0.0f, 24f, 0.0f, 0.0f, 13))
                val addPayBill = StringResources.add_pay_bill
                val accent = AppColors.accentColor
                // BranchingLambda variant 0 gets the view model, the MutableState in third and the
                // payments state, and the color field is passed straight through to the button.
                PrimaryButtons.PrimaryButton(null, BranchingLambda(viewModel, third as MutableState<*>, state, 0), color,
                    addPayBill, accent, composer, 0, 1)
                // Closes the column node opened above, so every composable emitted between the two
                // calls becomes its child.
                impl.end(true)
            }
            1 -> {
                val composer = composerArg as Composer
                // Both slot lambdas are wrapped through rememberLambda under fixed numeric keys,
                // and the clickable modifier runs NavigateLambda variant 2 with the navigator and
                // context.
                AppBars.AppBar(
                    ComposableLambdaFactory.rememberLambda(-1711455896, IconLambda(first as Int?, 1), composer),
                    ModifierExt.clickable(modifier, NavigateLambda(2, second as NavController, third as Context)),
                    ComposableLambdaFactory.rememberLambda(573239274, ColorContentLambda(color, 1), composer),
                    composer, 390, 0
                )
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The whole body is skipped when the masked change bits equal 16 and the composer
                // allows skipping. For example, changed 0x10 gives 0x10 and 0x51 = 16 and is
                // skipped, while 0x11 gives 0x11 and recomposes.
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The column starts from Modifier.INSTANCE rather than the modifier field, so
                    // here the field shapes only the spacer and the button row.
                    val base = Modifier.INSTANCE
                    val f = 32f
                    val f1 = 16f
                    val padded = PaddingModifiers.paddingSidesWithDefaults(base, f1, f, f1, 0.0f, 8)
                    val policy = ColumnPolicies.columnPolicy(Arrangement.columnArrangement, Alignment.columnAlignment, composer, 0)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = UiNodeSetters.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = UiNodeSetters.setMeasurePolicy
                    ComposeNodes.update(composer, policy, setPolicy)
                    val setLocals = UiNodeSetters.setLocalMap
                    ComposeNodes.update(composer, localMap, setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        SharedHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.update(composer, materialized, setModifier)
                    val heading = AppColors.headingColor
                    AppKit.PlainText(null, "Confirmation", heading, TextUnits.sp(18), null, 0, 0, null, null, 0,
                        0.0f, 0L, 0.0f, composer, 3120, 0, 8177)
                    ComposeNodes.Spacer(composer, SizeModifiers.height(f1, modifier))
                    // first must be a String and gets a question mark appended, so a first of X
                    // shows as X?.
                    AppKit.PlainText(null, StringBuilders.appendAndBuild(StringBuilder(), first as String, "?"),
                        heading, 0L, LayoutUtils.fontFamily(Fonts.font(FontResources.poppins_regular, null, 14)), 0, 4,
                        null, null, 0, 0.0f, 0L, 0.0f, composer, 1572864, 0, 8105)
                    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, modifier)
                    val f3 = 0f
                    val rowModifier = PaddingModifiers.paddingSides(fullWidth, f3, f, f3, f1)
                    // The row is a second node nested in the column. It uses the same factory and
                    // setters, and its own key hash is compared separately.
                    val rowPolicy = RowPolicies.rowPolicy(Arrangement.rowArrangement, Alignment.rowAlignment, composer, 6)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(composer, rowPolicy, setPolicy)
                    ComposeNodes.update(composer, rowLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        SharedHelpers.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, rowMaterialized, setModifier)
                    val cancel = StringResources.cancel
                    val f4 = 50f
                    val accent = AppColors.accentColor
                    // The cancel click lambda is cached in a replace group. It is rebuilt only
                    // when the Function0 in second or StaticRefs.target changed, or when nothing
                    // has been remembered yet, which Sentinels.EMPTY marks.
                    impl.startReplaceGroup(1806374414)
                    val function = second as Function0<*>
                    val cancelChanged = impl.changed(function) or impl.changed(StaticRefs.target)
                    var cancelClick = impl.rememberedValue()
                    val emptyMarker = Sentinels.EMPTY
                    if (cancelChanged || cancelClick === emptyMarker) {
                        cancelClick = FunctionCallLambda(function, 25)
                        impl.updateRememberedValue(cancelClick)
                    }
                    val onCancel = cancelClick as Function0<*>
                    // end(false) closes the replace group, not a node.
                    impl.end(false)
                    AppKit.ActionButton(null, cancel, accent, color, accent, null, 0L, f4, f3, 0.0f, f3, null, 0.0f, false,
                        onCancel, composer, 113246208, 6, 14945)
                    val sendMoney = StringResources.send_money
                    val textSize = TextUnits.sp(14)
                    // The send click is cached the same way, keyed only on the SendMoneyAction
                    // cast from third.
                    impl.startReplaceGroup(1806374901)
                    val action = third as SendMoneyAction
                    val sendChanged = impl.changed(action)
                    var sendClick = impl.rememberedValue()
                    if (sendChanged || sendClick === emptyMarker) {
                        sendClick = ActionCallLambda(action, 12)
                        impl.updateRememberedValue(sendClick)
                    }
                    val onSend = sendClick as Function0<*>
                    impl.end(false)
                    AppKit.ActionButton(null, sendMoney, 0L, accent, accent, null, textSize, f4, f3, 0.0f, f3, null, 0.0f,
                        false, onSend, composer, 114819072, 6, 14885)
                    // Closes the row node.
                    impl.end(true)
                    // Closes the column node; these two ends must match the two startReusableNode
                    // calls above.
                    impl.end(true)
                }
            }
        }
    }
}
