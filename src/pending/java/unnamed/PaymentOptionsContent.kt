/*
 * Renders one of four Compose bodies, chosen by the variant its constructor sets, from seven
 * untyped captured slots. Variant 0 builds a bottom-sheet column with an optional drag handle and
 * the sheet content. Variant 1 shows a scaffold around a handler built from the search inputs.
 * Variant 2 shows a payment summary above pay-installments and pay-full buttons. Variant 3 shows
 * three clickable menu items and an animated list. invoke() takes the composer and changed flags,
 * skips when allowed, and otherwise emits layout nodes whose start and end calls must stay
 * balanced.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Lambda

/**
 * Every slot is typed Any?, so invoke() has to cast each one back to a function or state type, and
 * those casts are unchecked.
 */
@Suppress("UNCHECKED_CAST")
class PaymentOptionsContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which composable body invoke() runs; what the captured values hold depends on it.
    val variant: Int
    /**
     * Seven untyped slots are filled by whichever constructor ran, and invoke() casts each back to
     * the type that constructor stored. A slot's type therefore depends on the variant: first is a
     * ScaffoldState in variant 1 but a PaymentPlan in variant 2. Reading a slot under the wrong
     * variant throws ClassCastException.
     */
    val fifth: Any?
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val sixth: Any?
    val seventh: Any?

    constructor(
        scaffoldState: ScaffoldState?,
        sheetController: SheetController?,
        filter: ExperienceFilter?,
        callbacks: ExperienceCallbacks?,
        details: UserDetails?,
        model: SearchExperiencesViewModel?,
        info: SearchListingsInfo?,
    ) : super(2) {
        // Variant 1 stores its parameters in declaration order, so first through seventh match
        // scaffoldState through info.
        variant = 1
        first = scaffoldState
        second = sheetController
        third = filter
        fourth = callbacks
        fifth = details
        sixth = model
        seventh = info
    }

    constructor(
        plan: PaymentPlan?,
        schedule: PaymentSchedule?,
        booking: BookingPayment?,
        onPayInstallments: ((Any?) -> Any?)?,
        firstState: MutableState<Any?>?,
        secondState: MutableState<Any?>?,
        onPayFull: ((Any?) -> Any?)?,
    ) : super(2) {
        variant = 2
        first = plan
        second = schedule
        third = booking
        // Both payment callbacks are stored as Lambda. The functions passed in must therefore be
        // kotlin.jvm.internal.Lambda instances, or this cast and the one for onPayFull throw
        // ClassCastException.
        fourth = onPayInstallments as Lambda<*>?
        fifth = firstState
        sixth = secondState
        seventh = onPayFull as Lambda<*>?
    }

    constructor(
        onFirstClick: (() -> Any?)?,
        onSecondClick: (() -> Any?)?,
        labels: MenuLabels?,
        expanded: MutableState<Any?>?,
        items: List<*>?,
        onItemClick: ((Any?) -> Any?)?,
        onItemSelected: ((Any?) -> Any?)?,
    ) : super(2) {
        variant = 3
        // Variant 3 does not follow parameter order. onFirstClick goes to fifth and onSecondClick
        // to first, which are the slots branch 3 reads for the first and second menu items.
        fifth = onFirstClick
        first = onSecondClick
        second = labels
        third = expanded
        fourth = items
        sixth = onItemClick
        seventh = onItemSelected
    }

    constructor(
        windowInsets: ((Any?, Any?) -> Any?)?,
        progress: ProgressAnimatable?,
        dragHandle: ((Any?, Any?) -> Any?)?,
        sheetState: SheetState?,
        onDismiss: (() -> Any?)?,
        scope: CoroutineScope?,
        content: ContentLambda?,
    ) : super(2) {
        // Variant 0 swaps the middle slots: dragHandle goes to second and progress to third,
        // matching the reads in branch 0.
        variant = 0
        first = windowInsets
        third = progress
        second = dragHandle
        fourth = sheetState
        fifth = onDismiss
        sixth = scope
        seventh = content
    }

    /**
     * o is the Composer and o1 the Int changed flags. Every branch either skips to the group end
     * or emits its content, then returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o as Composer
                // The body is skipped only when the masked flags equal 2 and the composer allows
                // skipping. For example, flags 6 give 6 and 3 = 2, so the body can skip. Flags 10
                // also give 10 and 3 = 2 here.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val root = Modifier.INSTANCE
                    val filled = SizeModifiers.fillMaxWidth(1.0f, root)
                    // The width is filled first, then padded by the insets that the stored first
                    // lambda returns when invoked with the composer and flags 0.
                    val insetsPadded = InsetsPadding.windowInsetsPadding(
                        filled,
                        (first as (Any?, Any?) -> Any?).invoke(composer, 0) as Insets
                    )
                    val impl = composer as Composer
                    val progress = third as ProgressAnimatable?
                    val progressChanged = impl.changedInstance(progress)
                    var layerBlock = impl.rememberedValue()
                    val empty = Composer.EMPTY
                    // The graphics layer block is cached in the composer's slot. It is rebuilt
                    // only when the progress instance differs from the recorded one or the slot is
                    // still EMPTY, as on first composition.
                    if (progressChanged || layerBlock === empty) {
                        layerBlock = SheetGraphicsLayerBlock(progress, 0)
                        impl.updateRememberedValue(layerBlock)
                    }
                    val layered = androidx.compose.ui.graphics.a.a(insetsPadded, layerBlock as (Any?) -> Unit)
                    // The column uses top arrangement and start alignment. Its measure policy,
                    // local map, key hash and materialized modifier are installed on the node
                    // below, in that order.
                    val columnPolicy = ColumnPolicies.create(Arrangement.TOP, Alignment.START, impl, 0)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, layered)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    impl.startReusableNode()
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused, and the setters below update it.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
                    ComposeNodes.set(impl, columnPolicy, setPolicy)
                    val setLocals = UiNodeSetters.SET_LOCAL_MAP
                    ComposeNodes.set(impl, localMap, setLocals)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    // The key hash is written only on insert or when the recorded value differs.
                    // Reusing a node whose slot already holds the same hash writes nothing.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.SET_MODIFIER
                    ComposeNodes.set(impl, materialized, setModifier)
                    val columnScope = ColumnScopeImpl.INSTANCE
                    // A replace group is opened around the optional drag handle so that adding or
                    // removing the handle does not disturb the slots of the content after it. The
                    // group is closed by end(false) after the handle.
                    impl.startReplaceGroup(-1636564008)
                    val dragHandle = second as ((Any?, Any?) -> Any?)?
                    if (dragHandle != null) {
                        // The three accessibility strings are read on every composition, and each
                        // one takes part in the change check for the semantics handler.
                        val collapse = AppKit.stringResource(impl, Material3Strings.m3c_bottom_sheet_collapse_description)
                        val dismiss = AppKit.stringResource(impl, Material3Strings.m3c_bottom_sheet_dismiss_description)
                        val expand = AppKit.stringResource(impl, Material3Strings.m3c_bottom_sheet_expand_description)
                        val handleModifier = columnScope.align(root, Alignment.CENTER_HORIZONTALLY)
                        val sheetState = fourth as SheetState?
                        val changed = impl.changed(sheetState) or impl.changed(dismiss)
                        val onDismiss = fifth as (() -> Any?)?
                        val changed1 = changed or impl.changed(onDismiss) or impl.changed(expand)
                        val scope = sixth as CoroutineScope?
                        val changed2 = changed1 or impl.changedInstance(scope) or impl.changed(collapse)
                        var semanticsBlock = impl.rememberedValue()
                        if (changed2 || semanticsBlock === empty) {
                            semanticsBlock = HandlerLambda(sheetState, dismiss, expand, collapse, onDismiss, scope, 6)
                            impl.updateRememberedValue(semanticsBlock)
                        }
                        val semanticsModifier = SemanticsSupport.semantics(
                            handleModifier,
                            true,
                            semanticsBlock as (Any?) -> Unit
                        )
                        // A box with top-start alignment carries the semantics modifier, and the
                        // drag handle is drawn inside it.
                        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TOP_START, false)
                        val handleKeyHash = impl.compoundKeyHash
                        val handleLocalMap = impl.currentCompositionLocalMap()
                        val handleMaterialized = ModifierMaterializer.materialize(impl, semanticsModifier)
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        ComposeNodes.set(impl, boxPolicy, setPolicy)
                        ComposeNodes.set(impl, handleLocalMap, setLocals)
                        if (impl.inserting || impl.rememberedValue() != handleKeyHash) {
                            ComposeNodes.updateKeyHash(handleKeyHash, impl, handleKeyHash, setKeyHash)
                        }
                        ComposeNodes.set(impl, handleMaterialized, setModifier)
                        // The handle lambda is invoked with flags 0 inside the box node, and
                        // end(true) closes that box.
                        dragHandle.invoke(impl, 0)
                        impl.end(true)
                    }
                    // end(false) closes the replace group opened before the handle. The content
                    // lambda then runs in the column scope with flags 6, and end(true) closes the
                    // column node opened at the start of this branch.
                    impl.end(false)
                    (seventh as ContentLambda).invoke(columnScope, impl, 6)
                    impl.end(true)
                }
                return Unit
            }
            1 -> {
                val composer = o as Composer
                // Branches 1 to 3 mask with 0xb instead of 3. Flags 10 give 10 and 0xb = 10, which
                // is not 2, so these branches recompose where branch 0 would skip. Flags 6 still
                // give 2 under either mask.
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Each slot is cast back to its variant-1 type. HandlerLambda combines them
                    // and becomes the scaffold's content.
                    val callbacks = fourth as ExperienceCallbacks?
                    val sheetController = second as SheetController?
                    val filter = third as ExperienceFilter?
                    val model = sixth as SearchExperiencesViewModel?
                    val info = seventh as SearchListingsInfo?
                    val details = fifth as UserDetails?
                    val content = HandlerLambda(sheetController, filter, callbacks, details, model, info)
                    // Only the scaffold state, the content, the composer and the trailing flag
                    // values are supplied. The remaining arguments are null or false.
                    ScreenScaffold.show(
                        null, first as ScaffoldState?, null, false, null, null, null, false,
                        content, composer, 0, 253
                    )
                }
                return Unit
            }
            2 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val root = Modifier.INSTANCE
                    val top = Arrangement.TOP
                    val start = Alignment.START
                    // The outer column has only the root modifier and holds a divider and the
                    // padded inner column.
                    val outerPolicy = ColumnPolicies.create(top, start, composer, 0)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, root)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
                    ComposeNodes.set(composer, outerPolicy, setPolicy)
                    val setLocals = UiNodeSetters.SET_LOCAL_MAP
                    ComposeNodes.set(composer, localMap, setLocals)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.SET_MODIFIER
                    ComposeNodes.set(composer, materialized, setModifier)
                    val colors = ThemeLocals.LOCAL
                    // The divider color is the outline of the AppColors read from the
                    // ThemeLocals.LOCAL composition local, so it follows the current theme.
                    Dividers.horizontal(
                        0.0f, null, ((composer as Composer).consume(colors) as AppColors).outline,
                        composer, 0, 3
                    )
                    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, root)
                    val spacing = Dimens.SPACING
                    val padded = PaddingModifiers.paddingSymmetric(fullWidth, spacing, spacing)
                    // The inner column fills the width, is padded by Dimens.SPACING on both axes,
                    // and spaces its children by the same amount.
                    val innerPolicy = ColumnPolicies.create(Arrangement.spacedBy(spacing), start, composer, 0)
                    val innerKeyHash = impl.compoundKeyHash
                    val innerLocalMap = impl.currentCompositionLocalMap()
                    val innerMaterialized = ModifierMaterializer.materialize(composer, padded)
                    // This is the second node in this branch; it stays open until the shared end
                    // call after the buttons.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.set(composer, innerPolicy, setPolicy)
                    ComposeNodes.set(composer, innerLocalMap, setLocals)
                    if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                        ComposeNodes.updateKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, innerMaterialized, setModifier)
                    val summaryModifier = SizeModifiers.fillMaxWidth(1.0f, root)
                    // The payment summary takes the plan, schedule and booking from the first
                    // three slots.
                    val plan = first as PaymentPlan?
                    val schedule = second as PaymentSchedule?
                    val booking = third as BookingPayment?
                    SharedUi.paymentSummary(summaryModifier, plan, schedule, booking, composer, 4678, 0)
                    val rowModifier = SizeModifiers.fillMaxWidth(1.0f, root)
                    val centerVertically = Alignment.CENTER_VERTICALLY
                    // The buttons sit in a full-width row, centered vertically and spaced by
                    // Dimens.SPACING.
                    val rowPolicy = RowPolicies.create(Arrangement.spacedBy(spacing), centerVertically, composer, 48)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocalMap = impl.currentCompositionLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.set(composer, rowPolicy, setPolicy)
                    ComposeNodes.set(composer, rowLocalMap, setLocals)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        ComposeNodes.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, rowMaterialized, setModifier)
                    val rowScope = RowScopeImpl.INSTANCE
                    // Both buttons use weight 1 with fill true, so they split the row's free width
                    // equally. A 320-wide row with spacing 16 gives each button 152.
                    val installmentsModifier = rowScope.weight(root, 1.0f, true)
                    val buttonHeight = Dimens.BUTTON_HEIGHT
                    // The installments action receives its callback, the booking and both state
                    // holders. The pay-full action below receives only its callback and the
                    // booking.
                    val secondState = sixth as MutableState<Any?>?
                    val onPayInstallments = fourth as Lambda<*>?
                    val firstState = fifth as MutableState<Any?>?
                    AppKit.primary(
                        installmentsModifier, false, 0L,
                        PayInstallmentsAction(onPayInstallments as ((Any?) -> Any?)?, booking, firstState, secondState),
                        "Pay Installments", 0L, 0L, buttonHeight, 0L, composer, 24576, 358
                    )
                    val fullAmountModifier = rowScope.weight(root, 1.0f, true)
                    val onPayFull = seventh as Lambda<*>?
                    AppKit.secondary(
                        fullAmountModifier, false, 0L,
                        PayFullAction(onPayFull as ((Any?) -> Any?)?, booking),
                        "Pay Full Amount", 0L, 0L, buttonHeight, composer, 24576, 102
                    )
                    // Three nodes are open here (outer column, inner column and row), matching the
                    // three true arguments passed to close them.
                    NodeEnds.endNodes(impl, true, true, true)
                }
                return Unit
            }
            else -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val root = Modifier.INSTANCE
                    // The outer column is padded by Dimens.SCREEN_PADDING. It holds three menu
                    // items separated by dividers and spacers, followed by the animated list.
                    val padded = PaddingModifiers.padding(Dimens.SCREEN_PADDING, root)
                    val columnPolicy = ColumnPolicies.create(Arrangement.TOP, Alignment.START, composer, 0)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCAL_MAP)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                    val columnScope = ColumnScopeImpl.INSTANCE
                    val itemColor = AppColors.ITEM_BACKGROUND
                    val spacing = Dimens.SPACING
                    val firstShape = RoundedShapes.rounded(spacing)
                    // Each menu item's click callback is remembered inside its own replace group.
                    // The first two are rebuilt only when their click lambda differs from the
                    // recorded one.
                    impl.startReplaceGroup(-184979092)
                    val onFirstClick = fifth as (() -> Any?)?
                    val firstChanged = impl.changed(onFirstClick)
                    var firstCallback = impl.rememberedValue()
                    val empty = Composer.EMPTY
                    // On first composition the slot is EMPTY, so the callback is built. Later
                    // passes reuse it unless onFirstClick has changed.
                    if (firstChanged || firstCallback === empty) {
                        firstCallback = CallbackLambda(onFirstClick, 28)
                        impl.updateRememberedValue(firstCallback)
                    }
                    // end(false) closes the replace group before the item is emitted, so only the
                    // remember logic sits inside the group.
                    val firstAction = firstCallback as () -> Any?
                    impl.end(false)
                    // All three items share the same labels. MenuItemContent gets index 0, 1 or 2
                    // to pick which item it renders.
                    val labels = second as MenuLabels?
                    AppKit.clickable(
                        firstAction, null, false, firstShape, itemColor, 0L, 0.0f, null, null,
                        ComposableLambdaFactory.remember(292093860, MenuItemContent(labels, 0), composer),
                        composer, 24576, 998
                    )
                    val colors = ThemeLocals.LOCAL
                    val paletteComposer = composer as Composer
                    Dividers.horizontal(
                        0.0f, null, (paletteComposer.consume(colors) as AppColors).outline, composer, 0, 3
                    )
                    Spacers.line(null, composer, 0)
                    val secondShape = RoundedShapes.rounded(spacing)
                    impl.startReplaceGroup(-184977851)
                    val onSecondClick = first as (() -> Any?)?
                    val secondChanged = impl.changed(onSecondClick)
                    var secondCallback = impl.rememberedValue()
                    // The same change check as the first item, keyed on onSecondClick. It reuses
                    // the EMPTY marker read earlier.
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = CallbackLambda(onSecondClick, 29)
                        impl.updateRememberedValue(secondCallback)
                    }
                    val secondAction = secondCallback as () -> Any?
                    impl.end(false)
                    AppKit.clickable(
                        secondAction, null, false, secondShape, itemColor, 0L, 0.0f, null, null,
                        ComposableLambdaFactory.remember(359785229, MenuItemContent(labels, 1), composer),
                        composer, 24576, 998
                    )
                    Dividers.horizontal(
                        0.0f, null, (paletteComposer.consume(colors) as AppColors).outline, composer, 0, 3
                    )
                    Spacers.line(null, composer, 0)
                    val thirdShape = RoundedShapes.rounded(spacing)
                    impl.startReplaceGroup(-184976833)
                    var thirdCallback = impl.rememberedValue()
                    val expanded = third as MutableState<Any?>?
                    if (thirdCallback === empty) {
                        thirdCallback = StateLambda(expanded, 12)
                        impl.updateRememberedValue(thirdCallback)
                    }
                    val thirdAction = thirdCallback as () -> Any?
                    impl.end(false)
                    AppKit.clickable(
                        thirdAction, null, false, thirdShape, itemColor, 0L, 0.0f, null, null,
                        ComposableLambdaFactory.remember(1591916524, MenuItemContent(labels, 2), composer),
                        composer, 24582, 998
                    )
                    // expanded must be non-null and hold a Boolean, or this line throws. Its
                    // current value decides whether the list below is shown.
                    val visible = expanded!!.value as Boolean
                    val onItemSelected = seventh as ((Any?) -> Any?)?
                    val items = fourth as List<*>?
                    val onItemClick = sixth as ((Any?) -> Any?)?
                    AppKit.AnimatedVisibility(
                        columnScope, visible, null, null, null, null,
                        ComposableLambdaFactory.remember(
                            1820023479,
                            ListContentLambda(items, onItemClick, onItemSelected, 24),
                            composer
                        ),
                        composer, 1572870, 30
                    )
                    // Closes the padded column node opened at the start of this branch.
                    impl.end(true)
                }
                return Unit
            }
        }
    }
}
