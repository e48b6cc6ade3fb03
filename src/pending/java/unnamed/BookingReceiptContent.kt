/*
 * Renders a booking receipt screen by driving the Compose composer directly. An outer full-size
 * column holds a scrolling inner column of receipt rows, followed by two animated sections. Every
 * column and row repeats one sequence: start a reusable node, create it on first composition or
 * reuse it afterwards, set measure policy, composition locals, key hash and modifier, emit
 * children, then close it with a matching end call before the next sibling starts. Customer name,
 * invoice, time, fee, total and payment details come from userDetails and paymentState, while the
 * other line items are literal text. downloadId and progress decide which of the two trailing
 * sections is visible.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
import com.app.tripitacaandroidapplication.network.domain.models.transaction.PaymentTransaction
import com.app.tripitacaandroidapplication.network.domain.models.transactions.Transaction

/**
 * onActionClick and notifications go only to the action section at the bottom, and context,
 * onRetry and progress go only to the download progress section; the other fields feed the receipt
 * text.
 */
class BookingReceiptContent(
    val downloadId: Long?,
    val progress: Float,
    val userDetails: UserDetails?,
    val paymentState: State<Any?>,
    val onActionClick: (Long) -> Unit,
    val notifications: UnreadNotifications?,
    val context: Context,
    val onRetry: (Any?) -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    /**
     * Each node is emitted by hand through composer, so the start and end calls below must stay
     * balanced: every startReusableNode pairs with exactly one end(true) or endNode, or later
     * siblings end up nested in the wrong parent.
     */
    override fun invoke(
        AnimatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // Empty base modifier that each row, weight and footer alignment below chains onto.
        val modifier = Modifier.INSTANCE
        // Outer modifier: fill the screen, paint the theme background with a rectangle shape, then
        // apply Dimens.screenPadding through the symmetric padding helper.
        val screenModifier = PaddingModifiers.paddingSymmetricWithDefaults(
            androidx.compose.foundation.a.b(
                SizeModifiers.fillMaxSize,
                AccessCodeParser.colors(composer).background,
                RoundedShapes.rectangle
            ),
            Dimens.screenPadding,
            0.0f,
            2
        )
        // Top arrangement and start alignment are shared by the outer and inner columns, so both
        // stack children from the top-left.
        val topArrangement = AlignmentDefaults.top
        val startAlignment = Alignment.start
        // Measure policy for the outer column; the inner column computes its own from the same
        // arguments.
        val outerPolicy = ColumnPolicies.columnPolicy(
            topArrangement,
            startAlignment,
            composer,
            0
        )
        // The cast assumes the runtime always passes a Composer, not null; null throws
        // here.
        val composerImpl = composer as Composer
        // Key hash and locals are read before the node is started, so they belong to the position
        // where this node is emitted.
        val outerKeyHash = composerImpl.compoundKeyHash
        val outerLocals = composerImpl.currentLocals()
        // The modifier is resolved against the composer first and only then stored on the node.
        val outerModifier = AppSupport.wrapWithComposer(composerImpl, screenModifier)
        val nodeFactory = UiNodeSetters.nodeFactory
        // On first composition inserting is true and a new layout node is made from nodeFactory;
        // on recomposition the node already there is reused instead.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
        // Measure policy and composition locals are written through the cached setters fetched
        // once here and reused for the inner column and the first two rows.
        ComposeNodes.set(composerImpl, outerPolicy, setMeasurePolicy)
        val setLocalMap = UiNodeSetters.setLocalMap
        ComposeNodes.set(composerImpl, outerLocals, setLocalMap)
        val setKeyHash = UiNodeSetters.setKeyHash
        // The key hash is written only on insert or when the remembered value differs from the
        // current hash; an unchanged node skips the write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
            ComposeNodes.applyKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.setModifier
        // The modifier is set after the policy, locals and key hash, completing the node before
        // its children are emitted.
        ComposeNodes.set(composerImpl, outerModifier, setModifier)
        // Column scope singleton, used later to center the footer and to host both animated
        // sections.
        val columnScope = VerticalLayoutScope.INSTANCE
        // Inner column: full width, weight 1 so it takes the height left after the sections placed
        // below it in the outer column, and vertically scrollable with a scroll state remembered
        // across recompositions.
        val scrollModifier = FilterUtils.withVerticalScroll(
            ColumnScope.weighted(
                1.0f,
                SizeModifiers.fillMaxWidth(1.0f, modifier)
            ),
            FilterUtils.rememberScrollState(composerImpl)
        )
        val innerPolicy = ColumnPolicies.columnPolicy(
            topArrangement,
            startAlignment,
            composerImpl,
            0
        )
        val innerKeyHash = composerImpl.compoundKeyHash
        val innerLocals = composerImpl.currentLocals()
        val innerModifier = AppSupport.wrapWithComposer(composerImpl, scrollModifier)
        // Inner column node; every receipt row below is its child until the endNode just before
        // the animated sections.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeNodes.set(composerImpl, innerPolicy, setMeasurePolicy)
        ComposeNodes.set(composerImpl, innerLocals, setLocalMap)

        if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
            ComposeNodes.applyKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
        }
        ComposeNodes.set(composerImpl, innerModifier, setModifier)
        // Two default spacers and a medium one give the gap above the greeting.
        AppKit.spacerDefault(null, composerImpl, 0, 1)
        AppKit.spacerDefault(null, composerImpl, 0, 1)
        AppKit.spacerMedium(null, composerImpl, 0)
        val details = userDetails
        // A missing user or first name falls back to an empty string, e.g. null userDetails gives
        // "Thanks , here is the receipt of your booking".
        val firstName = details?.firstName ?: ""
        val name = firstName
        ComposableLambdaFactory.headerText(0,0,61, 0L, composerImpl, null,null, null, SpecialEffectsUtils.concatThree("Thanks ",name, ", here is the receipt of your booking"))
        AppKit.spacerDefault(null, composerImpl, 0, 1)
        val state = paymentState
        val currentPayment = state.current
        // The nullable cast accepts null, but a non-null value of any other type throws
        // ClassCastException during composition.
        val transaction = currentPayment as PaymentTransaction?
        val invoiceId = transaction?.transaction?.invoiceId?:""
        // With no transaction or no invoice id the title is just "Receipt #".
        val receiptTitle = "Receipt #"+invoiceId
        AppKit.text(0, 0, 53, AccessCodeParser.colors(composerImpl).primary, composerImpl, null, null, null, receiptTitle)
        AppKit.spacerSmall(null, composerImpl, 0)
        val transaction2 = currentPayment as PaymentTransaction?
        val timeStamp = transaction2?.transaction?.timeStamp
        // The date line is empty when there is no timestamp; otherwise formatting is left to
        // AppUtils.formatDateTime.
        val formatDateTime = if(timeStamp != null) AppUtils.formatDateTime(timeStamp) else ""
        AppKit.text(0,0,61, 0L, composerImpl, null,null, null, formatDateTime)
        AppKit.spacerSmall(null, composerImpl, 0)
        val details2 = userDetails
        val firstName1 = details2?.firstName ?: ""
        val details3 = userDetails
        val lastName = details3?.lastName ?: ""
        // Each name part falls back to empty on its own, e.g. first name "Jo" with no last name
        // gives "Customer: Jo ".
        AppKit.text(0,0,61, 0L, composerImpl, null,null, null, CanvasRestorer.concatFour("Customer: ",firstName1," ",lastName))

        AppKit.spacerMedium(null, composerImpl, 0)
        // Divider between the customer block and the price breakdown.
        Dividers.divider(0L, 0.0f, 0.0f, composerImpl, 0)
        AppKit.spacerMedium(null, composerImpl, 0)
        AppKit.spacerSmall(null, composerImpl, 0)
        // The heading comes from a string resource, unlike the literal labels that follow.
        val breakdownTitle = AppKit.stringResource(composerImpl, StringResourceIds.price_breakdown)
        // copyStyle keeps the theme's title style and overrides only its weight with Brush.bold;
        // the other arguments are passed as zero or null.
        AppKit.text(
            0,
            0,
            45,
            0L,
            composerImpl,
            null,
            null,
            TextStyle.copyStyle(AccessCodeParser.typography(composerImpl).titleStyle, 0L, 0L, Brush.bold, null, 0L, 0, 0L, null, null, 16777211),
            breakdownTitle
        )


        AppKit.spacerMedium(null, composerImpl, 0)


        // Item name and date lines use the body style at medium weight.
        AppKit.text(
            0,
            48,
            45,
            0L,
            composerImpl,
            null,
            null,
            TextStyle.copyStyle(AccessCodeParser.typography(composerImpl).bodyStyle, 0L, 0L, Brush.medium, null, 0L, 0, 0L, null, null, 16777211),
            "Swimming at the resort"
        )

        AppKit.spacerSmall(null, composerImpl, 0)

        AppKit.text(
            0,
            48,
            45,
            0L,
            composerImpl,
            null,
            null,
            TextStyle.copyStyle(AccessCodeParser.typography(composerImpl).bodyStyle, 0L, 0L, Brush.medium, null, 0L, 0, 0L, null, null, 16777211),
            "4th Oct 2024"
        )



        AppKit.spacerMedium(null, composerImpl, 0)

        // Each price row fills the width, starts its children at the left and centers them
        // vertically.
        val adultRowModifier = SizeModifiers.fillMaxWidth(1.0f, modifier)
        val centerVertically = Alignment.centerVertically
        val startArrangement = AlignmentDefaults.start
        // Row measure policy built from the shared start arrangement and vertical centering; every
        // row below builds its own the same way.
        val adultRowPolicy = RowPolicies.rememberModifierPair(
            startArrangement,
            centerVertically,
            composerImpl,
            48
        )
        val adultRowKeyHash = composerImpl.compoundKeyHash
        val adultRowLocals = composerImpl.currentLocals()
        val adultRowMaterialized = AppSupport.wrapWithComposer(composerImpl, adultRowModifier)
        // Same node sequence as the columns, this time for a row nested inside the inner column.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeNodes.set(composerImpl, adultRowPolicy, setMeasurePolicy)
        ComposeNodes.set(composerImpl, adultRowLocals, setLocalMap)

        if (composerImpl.inserting || composerImpl.rememberedValue() != adultRowKeyHash) {
            ComposeNodes.applyKeyHash(adultRowKeyHash, composerImpl, adultRowKeyHash, setKeyHash)
        }
        ComposeNodes.set(composerImpl, adultRowMaterialized, setModifier)
        // Row scope singleton, used to give each row's label its weight.
        val rowScope = RowScope.INSTANCE
        // Weight 1 with fill true lets the label take all the width the amount leaves, so the
        // amount sits at the row's end.
        AppKit.text(
            0,
            48,
            60,
            0L,
            composerImpl,
            rowScope.weight(modifier, 1.0f, true),
            null,
            null,
            "Ksh 230 x 1 Adult"
        )

        // Amount text in body style with semi-bold weight.
        AppKit.text(
            0,
            48,
            45,
            0L,
            composerImpl,
            null,
            null,
            TextStyle.copyStyle(AccessCodeParser.typography(composerImpl).bodyStyle, 0L, 0L, Brush.semiBold, null, 0L, 0, 0L, null, null, 16777211),
            "Ksh 230"
        )

        // Closes the adult row; without it the child row would be emitted inside this one.
        composerImpl.end(true)

        AppKit.spacerSmall(null, composerImpl, 0)

        val childRowModifier = SizeModifiers.fillMaxWidth(1.0f, modifier)
        val childRowPolicy = RowPolicies.rememberModifierPair(
            startArrangement,
            centerVertically,
            composerImpl,
            48
        )
        val childRowKeyHash = composerImpl.compoundKeyHash
        val childRowLocals = composerImpl.currentLocals()
        val childRowMaterialized = AppSupport.wrapWithComposer(composerImpl, childRowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeNodes.set(composerImpl, childRowPolicy, setMeasurePolicy)
        ComposeNodes.set(composerImpl, childRowLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != childRowKeyHash) {
            ComposeNodes.applyKeyHash(childRowKeyHash, composerImpl, childRowKeyHash, setKeyHash)
        }
        ComposeNodes.set(composerImpl, childRowMaterialized, setModifier)

        AppKit.text(
            0,
            48,
            60,
            0L,
            composerImpl,
            rowScope.weight(modifier, 1.0f, true),
            null,
            null,
            "Ksh 230 x 1 Child"
        )

        AppKit.text(
            0,
            48,
            45,
            0L,
            composerImpl,
            null,
            null,
            TextStyle.copyStyle(AccessCodeParser.typography(composerImpl).bodyStyle, 0L, 0L, Brush.semiBold, null, 0L, 0, 0L, null, null, 16777211),
            "Ksh 230"
        )
        // Closes the child row before the divider and the second item.
        composerImpl.end(true)
        AppKit.spacerMedium(null, composerImpl, 0)
        Dividers.divider(0L, 0.0f, 0.0f, composerImpl, 0)
        AppKit.spacerMedium(null, composerImpl, 0)
        // Second booked item, laid out with the same heading, detail and price lines as the first.
        AppKit.text(
            0,
            48,
            45,
            0L,
            composerImpl,
            null,
            null,
            TextStyle.copyStyle(AccessCodeParser.typography(composerImpl).titleStyle, 0L, 0L, Brush.bold, null, 0L, 0, 0L, null, null, 16777211),
            "Comfy Inn Accommodation"
        )
        AppKit.spacerMedium(null, composerImpl, 0)

        AppKit.text(
            0,
            48,
            45,
            0L,
            composerImpl,
            null,
            null,
            TextStyle.copyStyle(AccessCodeParser.typography(composerImpl).bodyStyle, 0L, 0L, Brush.medium, null, 0L, 0, 0L, null, null, 16777211),
            "Swimming at the resort"
        )
        AppKit.spacerSmall(null, composerImpl, 0)


        AppKit.text(
            0,
            48,
            45,
            0L,
            composerImpl,
            null,
            null,
            TextStyle.copyStyle(AccessCodeParser.typography(composerImpl).bodyStyle, 0L, 0L, Brush.medium, null, 0L, 0, 0L, null, null, 16777211),
            "4th Oct 2024"
        )


        AppKit.spacerMedium(null, composerImpl, 0)

        val secondChildRowModifier = SizeModifiers.fillMaxWidth(1.0f, modifier)
        val secondChildRowPolicy = RowPolicies.rememberModifierPair(
            startArrangement,
            centerVertically,
            composerImpl,
            48
        )
        val secondChildRowKeyHash = composerImpl.compoundKeyHash
        val secondChildRowLocals = composerImpl.currentLocals()
        val secondChildRowMaterialized = AppSupport.wrapWithComposer(composerImpl, secondChildRowModifier)

        composerImpl.startReusableNode()
        if (composerImpl.isInserting()) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // StringUtils.updateNode receives the policy and locals in place of the two separate set
        // calls used above, and its result is the setter passed to applyKeyHash.
        val secondChildRowKeySetter = StringUtils.updateNode(composerImpl, secondChildRowPolicy, composerImpl, secondChildRowLocals)
        if (composerImpl.isInserting() || composerImpl.rememberedValue() != secondChildRowKeyHash) {
            ComposeNodes.applyKeyHash(secondChildRowKeyHash, composerImpl, secondChildRowKeyHash, secondChildRowKeySetter)
        }

        // The modifier setter is fetched here through UiNodeSetters.currentModifierSetter instead
        // of the cached setModifier.
        ComposeNodes.set(composerImpl, secondChildRowMaterialized, UiNodeSetters.currentModifierSetter())

        // Weight 1 is applied through ButtonScopeDefaults.weight on rowScope so the label fills
        // the space before the amount.
        AppKit.text(
            0,
            48,
            60,
            0L,
            composerImpl,
            ButtonScopeDefaults.weight(rowScope, modifier, 1.0f),
            null,
            null,
            "Ksh 230 x 1 Child"
        )

        AppKit.text(
            0,
            48,
            45,
            0L,
            composerImpl,
            null,
            null,
            TextStyle.copyStyle(AccessCodeParser.typography(composerImpl).bodyText(), 0L, 0L, FontWeight.Medium, null, 0L, 0, 0L, null, null, 16777211),
            "Ksh 230"
        )
        // Ends the second child row.
        composerImpl.endNode()


        AppKit.spacerMedium(null, composerImpl, 0)

        Dividers.divider(0L, 0.0f, 0.0f, composerImpl, 0)

        AppKit.spacerMedium(null, composerImpl, 0)


        // Fee row: same node sequence, but with single-argument fillMaxWidth, key hash from AppKit
        // and a node factory fetched fresh.
        val feeRowModifier = SizeModifiers.fillMaxWidth(modifier)
        val feeRowPolicy = RowPolicies.rememberModifierPair(
            startArrangement,
            centerVertically,
            composerImpl,
            48
        )
        val feeRowKeyHash = AppKit.compoundKeyHash(composerImpl)
        val feeRowLocals = composerImpl.currentCompositionLocals()
        val feeRowMaterialized = AppSupport.wrapWithComposer(composerImpl, feeRowModifier)
        val feeRowFactory = UiNodeSetters.currentNodeFactory()
        composerImpl.startReusableNode()
        if (composerImpl.isInserting()) {
            composerImpl.createNode(feeRowFactory)
        } else {
            composerImpl.useNode()
        }
        val feeRowKeySetter = StringUtils.updateNode(composerImpl, feeRowPolicy, composerImpl, feeRowLocals)
        if (composerImpl.isInserting() || composerImpl.rememberedValue() != feeRowKeyHash) {
            ComposeNodes.applyKeyHash(feeRowKeyHash, composerImpl, feeRowKeyHash, feeRowKeySetter)
        }

        ComposeNodes.set(composerImpl, feeRowMaterialized, UiNodeSetters.currentModifierSetter())
        AppKit.text(
            0,
            48,
            60,
            0L,
            composerImpl,
            ButtonScopeDefaults.weight(rowScope, modifier, 1.0f),
            null,
            null,
            "Service Fee"
        )

        // Reading state.value during composition subscribes this content to it, so a new payment
        // value recomposes the receipt; a missing fee currency passes an empty string to
        // currencySymbol.
        val currency = (state.value as PaymentTransaction?)?.transaction?.fee?.currency?:""
        // The amount is truncated, not rounded, before formatting: 1499.99 becomes 1499, a missing
        // fee becomes 0, and values beyond Int range clamp to Int.MAX_VALUE or MIN_VALUE. The
        // result is the symbol, a space, then the formatted number.
        val priceFormat = StringConcat.concat(ListPlaceholdersKt.currencySymbol(currency), " ", AppUtils.formatPrice(((state.value as PaymentTransaction?)?.transaction?.fee?.amount?:0.0).toInt()))
        AppKit.text(
            0,
            0,
            45,
            0L,
            composerImpl,
            null,
            null,
            TextStyle.copyStyle(AccessCodeParser.typography(composerImpl).bodyText(), 0L, 0L, FontWeight.Medium, null, 0L, 0, 0L, null, null, 16777211),
            priceFormat
        )
        // Ends the fee row.
        composerImpl.endNode()



        AppKit.spacerMedium(null, composerImpl, 0)
        Dividers.divider(0L, 0.0f, 0.0f, composerImpl, 0)
        AppKit.spacerMedium(null, composerImpl, 0)

        // Total row, built the same way as the fee row.
        val totalRowModifier = SizeModifiers.fillMaxWidth(modifier)
        val totalRowPolicy = RowPolicies.rememberModifierPair(
            startArrangement,
            centerVertically,
            composerImpl,
            48
        )
        val totalRowKeyHash = AppKit.compoundKeyHash(composerImpl)
        val totalRowLocals = composerImpl.currentCompositionLocals()
        val totalRowMaterialized = AppSupport.wrapWithComposer(composerImpl, totalRowModifier)

        val totalRowFactory = UiNodeSetters.currentNodeFactory()
        composerImpl.startReusableNode()
        if (composerImpl.isInserting()) {
            composerImpl.createNode(totalRowFactory)
        } else {
            composerImpl.useNode()
        }
        val totalRowKeySetter = StringUtils.updateNode(composerImpl, totalRowPolicy, composerImpl, totalRowLocals)
        if (composerImpl.isInserting() || composerImpl.rememberedValue() != totalRowKeyHash) {
            ComposeNodes.applyKeyHash(totalRowKeyHash, composerImpl, totalRowKeyHash, totalRowKeySetter)
        }

        ComposeNodes.set(composerImpl, totalRowMaterialized, UiNodeSetters.currentModifierSetter())

        AppKit.text(
            0,
            48,
            60,
            0L,
            composerImpl,
            ButtonScopeDefaults.weight(rowScope, modifier, 1.0f),
            null,
            null,
            "Total"
        )

        // The total reads transaction.amount instead of fee, with the same empty-currency and
        // zero-amount fallbacks and the same truncation to Int.
        val currency1 = (state.value as PaymentTransaction?)?.transaction?.amount?.currency?:""
        val priceFormat0 = StringConcat.concat(ListPlaceholdersKt.currencySymbol(currency1), " ", AppUtils.formatPrice(((state.value as PaymentTransaction?)?.transaction?.amount?.amount?:0.0).toInt()))
        val totalStyle = TextStyle.copyStyle(AccessCodeParser.typography(composerImpl).bodyText(), 0L, 0L, FontWeight.Medium, null, 0L, 0, 0L, null, null, 16777211)
        // The total is drawn in the theme's primary color.
        AppKit.text(
            0,
            0,
            37,
            AccessCodeParser.colors(composerImpl).primary,
            composerImpl,
            null,
            null,
            totalStyle,
            priceFormat0
        )
        // Ends the total row.
        composerImpl.endNode()

        AppKit.spacerMedium(null, composerImpl, 0)
        Dividers.divider(0L, 0.0f, 0.0f, composerImpl, 0)
        AppKit.spacerMedium(null, composerImpl, 0)

        // Payment section heading in bold title style.
        AppKit.text(
            0,
            48,
            45,
            0L,
            composerImpl,
            null,
            null,
            TextStyle.copyStyle(AccessCodeParser.typography(composerImpl).titleText(), 0L, 0L, FontWeight.Bold, null, 0L, 0, 0L, null, null, 16777211),
            "Payment Info"
        )

        AppKit.spacerMedium(null, composerImpl, 0)

        // Payment method row, built like the fee and total rows.
        val methodRowModifier = SizeModifiers.fillMaxWidth(modifier)
        val methodRowPolicy = RowPolicies.rememberModifierPair(
            startArrangement,
            centerVertically,
            composerImpl,
            48
        )
        val methodRowKeyHash = AppKit.compoundKeyHash(composerImpl)
        val methodRowLocals = composerImpl.currentCompositionLocals()
        val methodRowMaterialized = AppSupport.wrapWithComposer(composerImpl, methodRowModifier)

        val methodRowFactory = UiNodeSetters.currentNodeFactory()
        composerImpl.startReusableNode()
        if (composerImpl.isInserting()) {
            composerImpl.createNode(methodRowFactory)
        } else {
            composerImpl.useNode()
        }
        val methodRowKeySetter = StringUtils.updateNode(composerImpl, methodRowPolicy, composerImpl, methodRowLocals)
        if (composerImpl.isInserting() || composerImpl.rememberedValue() != methodRowKeyHash) {
            ComposeNodes.applyKeyHash(methodRowKeyHash, composerImpl, methodRowKeyHash, methodRowKeySetter)
        }

        ComposeNodes.set(composerImpl, methodRowMaterialized, UiNodeSetters.currentModifierSetter())

        AppKit.text(
            0,
            48,
            60,
            0L,
            composerImpl,
            ButtonScopeDefaults.weight(rowScope, modifier, 1.0f),
            null,
            null,
            "Payment Method"
        )
        // A missing transaction or method shows as empty text.
        val method = (state.value as PaymentTransaction?)?.transaction?.method?:""
        AppKit.text(
            0,
            0,
            45,
            0L,
            composerImpl,
            null,
            null,
            TextStyle.copyStyle(AccessCodeParser.typography(composerImpl).bodyText(), 0L, 0L, FontWeight.Medium, null, 0L, 0, 0L, null, null, 16777211),
            method
        )
        // Ends the payment method row.
        composerImpl.endNode()
        AppKit.spacerMedium(null, composerImpl, 0)

        val numberRowModifier = SizeModifiers.fillMaxWidth(modifier)
        val numberRowPolicy = RowPolicies.rememberModifierPair(
            startArrangement,
            centerVertically,
            composerImpl,
            48
        )
        val numberRowKeyHash = AppKit.compoundKeyHash(composerImpl)
        val numberRowLocals = composerImpl.currentCompositionLocals()
        val numberRowMaterialized = AppSupport.wrapWithComposer(composerImpl, numberRowModifier)

        val numberRowFactory = UiNodeSetters.currentNodeFactory()
        composerImpl.startReusableNode()
        if (composerImpl.isInserting()) {
            composerImpl.createNode(numberRowFactory)
        } else {
            composerImpl.useNode()
        }
        val numberRowKeySetter = StringUtils.updateNode(composerImpl, numberRowPolicy, composerImpl, numberRowLocals)
        if (composerImpl.isInserting() || composerImpl.rememberedValue() != numberRowKeyHash) {
            ComposeNodes.applyKeyHash(numberRowKeyHash, composerImpl, numberRowKeyHash, numberRowKeySetter)
        }

        ComposeNodes.set(composerImpl, numberRowMaterialized, UiNodeSetters.currentModifierSetter())
        AppKit.text(
            0,
            48,
            60,
            0L,
            composerImpl,
            ButtonScopeDefaults.weight(rowScope, modifier, 1.0f),
            null,
            null,
            "Payment Number"
        )
        // methodID is the value shown under the "Payment Number" label; a missing one shows as
        // empty text.
        val methodID = (state.value as PaymentTransaction?)?.transaction?.methodID?:""
        AppKit.text(
            0,
            0,
            45,
            0L,
            composerImpl,
            null,
            null,
            TextStyle.copyStyle(AccessCodeParser.typography(composerImpl).bodyText(), 0L, 0L, FontWeight.Medium, null, 0L, 0, 0L, null, null, 16777211),
            methodID
        )
        // Ends the payment number row.
        composerImpl.endNode()
        AppKit.spacerMedium(null, composerImpl, 0)
        Dividers.divider(0L, 0.0f, 0.0f, composerImpl, 0)
        AppKit.spacerMedium(null, composerImpl, 0)


        // Only the footer is centered horizontally; every other child keeps the column's start
        // alignment.
        val footerModifier = columnScope.align(modifier, Alignment.centerHorizontally)
        AppKit.text(
            0,
            48,
            52,
            AppColors.secondaryText(),
            composerImpl,
            footerModifier,
            null,
            null,
            "Thank you for booking with Travelhub.example"
        )


        AppKit.spacerMedium(null, composerImpl, 0)

        AppKit.spacerMedium(null, composerImpl, 0)

        // Closes the inner scrolling column, so the two animated sections below are children of
        // the outer column and stay outside the scroll area.
        composerImpl.endNode()
        val pendingId = downloadId
        // The tests below compare the float exactly: with an id, progress 0.4f shows the progress
        // section and 1.0f the action section, while a value above 1.0f matches neither test and
        // shows neither.
        val fraction = progress
        // Action content shows when there is no download or it is complete; progress content while it runs
        PainterResources.animatedVisibility(
            columnScope,
            pendingId == null || fraction == 1.0f,
            null,
            null,
            null,
            null,
            ComposableLambdaFactory.composableLambda(1764787834, ClickLambda(18,onActionClick,notifications), composerImpl),
            composerImpl,
            1572870,
            30
        )


        // The progress section is given the download id, context, retry callback and current
        // fraction.
        PainterResources.animatedVisibility(
            columnScope,
            pendingId != null && fraction < 1.0f,
            null,
            null,
            null,
            null,
            ComposableLambdaFactory.composableLambda(824339185, DownloadProgressVisibility(pendingId, context, onRetry, fraction), composerImpl),
            composerImpl,
            1572870,
            30
        )


        // Closes the outer column opened first; it must be the last call so the composer's groups
        // end balanced.
        composerImpl.endNode()
    }
}
