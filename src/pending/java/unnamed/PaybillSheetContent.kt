/*
 * Draws, inside an animated-visibility block, one column holding a "Payment number" heading, a
 * phone text field, a pay button and a list of paybill steps. The constructor fields carry the
 * phone input state, the callbacks and the transaction, and invoke reads them on every
 * composition. The button label is built from the transaction's currency and amount. The button is
 * enabled only when the trimmed phone text is non-blank and passes Formatters.isValidPhone.
 * showProgressButton chooses a loading button or a plain full-width button, and both wrap onPay in
 * a PayClickLambda that differs only in its last argument.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

import kotlin.jvm.internal.Lambda

/**
 * Animated content with the payment number form, the pay button and the paybill instructions.
 */
class PaybillSheetContent(
    @JvmField val phoneInput: ListState,
    @JvmField val onPhoneNumberChange: (String) -> Unit,
    @JvmField val showProgressButton: Boolean,
    @JvmField val transaction: TransactionResponse?,
    @JvmField val isProcessing: Boolean,
    @JvmField val progressLabel: String,
    @JvmField val onPay: (String, String) -> Unit,
    @JvmField val onPaybillStep: (String) -> Unit
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * The arguments arrive untyped: the animated-visibility scope, the composer and the changed
     * flags. The flags are converted but never used to skip, so the whole body runs on every call.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        first as AnimatedVisibilityScope
        val composer = second as Composer
        (third as Number).toInt()
        val modifier = Modifier.INSTANCE
        // Sets up the column node: a top-arranged measure policy, then the start of the node,
        // create or reuse, and updates of policy, locals, key hash and modifier. startNode here is
        // paired with impl.end(true) at the bottom.
        val measurePolicy = ColumnPolicies.measurePolicy(Arrangement.top, Alignment.columnAlignment, composer, 0)
        val impl = composer as Composer
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val factory = UiNodeSetters.factory
        impl.startNode()
        // A new node is created only while the composer is inserting; on recomposition the
        // existing node is reused.
        if (impl.inserting) { impl.createNode(factory) } else { impl.useNode() }
        ComposeNodes.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
        ComposeNodes.update(composer, localMap, UiNodeSetters.setLocalMap)
        val setKeyHash = UiNodeSetters.setKeyHash
        // The key hash is written on insert, or when the remembered value differs from the current
        // hash.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
        val typographyKey = ThemeLocals.typography
        // The heading uses the theme typography's headingStyle, copied with headingWeight.
        AppKit.heading(
            0, 48, 29, 0L, composer, null, null,
            TextStyles.copy(
                (impl.consume(typographyKey) as AppTypography).headingStyle, 0L, 0L, FontWeights.headingWeight,
                null, 0L, 0, 0L, null, null, 16777211
            ),
            "Payment number"
        )
        Spacers.smallSpacer(null, composer, 0)
        val phoneText = phoneInput.text
        val inputKind = InputKinds.phone
        // Shows phoneInput.text and passes each edit to onPhoneNumberChange; "07XXXXXXXX" is the
        // placeholder.
        InputFields.textField(
            null, phoneText, onPhoneNumberChange, inputKind, 0, "07XXXXXXXX", 4, 0L, 0.0f, false, "", composer,
            1772544, 6, 913
        )
        Spacers.mediumSpacer(null, composer, 0, 1)
        Spacers.mediumSpacer(null, composer, 0, 1)
        // currency stays empty unless the transaction, its amount and its currency are all
        // non-null. A null transaction therefore gives currencySymbol("") and an amount of 0.0.
        var currency = ""
        val currentPhone = phoneInput.text
        if (showProgressButton) {
            // Each branch opens its own group with its own key, so flipping showProgressButton
            // replaces one group with the other.
            impl.startGroup(-977328049)
            transaction?.amount?.currency?.let { currency = it }
            val symbol = CheckoutScreens.currencySymbol(currency)
            val amountValue = transaction?.amount?.amount ?: 0.0
            // The amount is truncated to Int before formatting: 1499.99 becomes 1499, which gives
            // "Pay " + symbol + " " + the formatted 1499.
            val label = ComposeHelpers.concat("Pay ", symbol, " ", Formatters.formatAmount(amountValue.toInt()))
            val buttonSize = Dimens.buttonSize
            // The blank check comes first, so text such as "   " is rejected before validation
            // runs.
            val enabled = !currentPhone.isBlank() &&
                Formatters.isValidPhone(currentPhone.trim().toString())
            // Only this variant shows isProcessing and progressLabel; it passes 0 to
            // PayClickLambda.
            PaymentButtons.loadingButton(
                null, label, PayClickLambda(onPay, phoneInput, transaction, 0), isProcessing, enabled, buttonSize,
                progressLabel, composer, 0, 1
            )
            impl.end(false)
        } else {
            impl.startGroup(-977327115)
            transaction?.amount?.currency?.let { currency = it }
            val symbol = CheckoutScreens.currencySymbol(currency)
            val amountValue = transaction?.amount?.amount ?: 0.0
            val label = ComposeHelpers.concat("Pay ", symbol, " ", Formatters.formatAmount(amountValue.toInt()))
            val fillModifier = SizeModifiers.fillMaxWidth(1.0f, modifier)
            val buttonSize = Dimens.buttonSize
            // The full-width primary button repeats the same enabled rule and passes 1 to
            // PayClickLambda.
            PaymentButtons.primaryButton(
                fillModifier,
                !currentPhone.isBlank() &&
                    Formatters.isValidPhone(currentPhone.trim().toString()),
                0L, PayClickLambda(onPay, phoneInput, transaction, 1), label, 0L, 0L, buttonSize, composer, 6, 100
            )
            impl.end(false)
        }
        Spacers.mediumSpacer(null, composer, 0, 1)
        Spacers.mediumSpacer(null, composer, 0, 1)
        Titles.title(
            0, 48, 29, 0L, composer, null, null,
            TextStyles.copy(
                (impl.consume(typographyKey) as AppTypography).titleStyle, 0L, 0L, FontWeights.titleWeight,
                null, 0L, 0, 0L, null, null, 16777211
            ),
            "Pay with paybill"
        )
        Spacers.smallSpacer(null, composer, 0)
        AppKit.body(0, 48, 61, 0L, composer, null, null, null, "To pay  with paybill, follow the steps below")
        Spacers.mediumSpacer(null, composer, 0, 1)
        // The step list is padded at the sides by Dimens.contentPadding and spaced by
        // Dimens.stepSpacing. Its items come from PaybillStepsLambda, which is given the
        // transaction and onPaybillStep.
        CheckoutScreens.lazyColumn(
            PaddingModifiers.paddingSidesWithDefaults(
                SizeModifiers.fillMaxWidth(1.0f, modifier), Dimens.contentPadding, 0.0f, 0.0f, 0.0f, 14
            ),
            null, null, false, Arrangement.spacedBy(Dimens.stepSpacing), null, null, false,
            PaybillStepsLambda(transaction, onPaybillStep, 0), composer, 0, 238
        )
        Spacers.largeSpacer(null, composer, 0)
        // Closes the column node opened by impl.startNode().
        impl.end(true)
    }
}
