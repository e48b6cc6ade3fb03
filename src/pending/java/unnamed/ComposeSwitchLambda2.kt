/*
 * Builds one three-argument function object whose invoke picks one of eleven composable bodies by
 * the integer id. The bodies cover passenger counters, list-header filter panels, a date text
 * field, payment, checkout, a toast host, a packages filter grid cell and two trips navigation
 * destinations. Six constructors fill the same seven untyped slots, each in its own order, and
 * three of them fix the id themselves. invoke later casts each slot back to the type its branch
 * needs, so the constructor used and the id together decide whether those casts succeed. Every
 * branch takes a scope or back-stack entry as p1, the Composer as p2 and an integer as p3, and
 * returns Unit. Branches that lay out their own node follow one fixed sequence: read the key hash
 * and composition locals, start a node, create or reuse it, set measure policy, locals, key hash
 * and modifier, emit children, then end the node.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.DatePickerState
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 3 and implements Function3, so an instance can be passed wherever a
 * three-parameter composable lambda is expected. The only per-instance state is the id and the
 * seven slots, each assigned once in a constructor and never changed afterwards.
 */
class ComposeSwitchLambda2 : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke. Values 0 through 9 each have their own branch, and any other
     * value runs the final else branch.
     */
    @JvmField
    val id: Int

    /**
     * first through seventh are untyped slots whose meaning depends on id. The same field holds a
     * ChildrenState, a FormState, a FieldState, a view model or a callback, depending on the
     * branch. Each is read back with a cast that throws if the stored object has another type, or
     * if it is null where the cast is non-null.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val sixth: Any?

    @JvmField
    val seventh: Any?

    constructor(
        fieldState: FieldState?,
        function: Function1<*, *>?,
        checkoutState: CheckoutState?,
        function1: Function2<*, *, *>?,
        formState: FormState?,
        function2: Function1<*, *>?,
        function3: Function0<*>?,
    ) : super(3) {
        // Fixes id 8, the checkout branch, and lays the arguments out the way that branch casts
        // them: the FieldState in first, the CheckoutState in fourth, the Function2 in fifth and
        // the FormState in sixth.
        id = 8
        first = fieldState
        second = function
        fourth = checkoutState
        fifth = function1
        sixth = formState
        // function2 goes to third, not in parameter order. Branch 8 reads third as the Function1
        // handed to CheckoutContent after the FormState, so storing it in another slot would make
        // that position receive a different value.
        third = function2
        seventh = function3
    }

    /**
     * p1 is the receiver: an AnimatedVisibilityScope, a lazy item scope or a NavBackStackEntry,
     * depending on id. p2 is the Composer and p3 an integer. Each branch casts them without
     * checking, so calling with the wrong kinds of argument throws ClassCastException. The result
     * is Unit in every branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (id) {
            // Column of three counter rows for adults, children and infants, separated by spacers
            // and dividers. The six callbacks come from second through seventh as Function1
            // values. Each is wrapped in a fresh Function1Box together with the ChildrenState and
            // an index from 1 to 6 on every call. Unlike branch 1, nothing is stored in the
            // composer, so the wrappers are new objects on each recomposition.
            0 -> {
                val `$this$AnimatedVisibility` = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = Modifier.INSTANCE
                // The measure policy is computed before startNode so it can be set on the node
                // right after the node is created or reused.
                val measurePolicy = ColumnPolicies.columnMeasure(Arrangement.top, Alignment.CenterHorizontally, composer, 0)
                val composerImpl = composer as Composer
                // The key hash and composition locals are captured before startNode so they belong
                // to the position where the node is emitted; they are written onto the node a few
                // steps below.
                val currentCompositeKeyHash = composerImpl.compositeKeyHash
                val currentSnapshot = composerImpl.currentCompositionLocalMap()
                val standardModifier = AppKit.materializeModifier(composer, modifier)
                val nodeConstructor = UiNodeSetters.constructor
                // Opens the column node. The matching end(true) at the bottom of this branch
                // closes it, and every element emitted in between becomes a child of this column.
                composerImpl.startNode()
                // On first composition the composer is inserting, so a new node is built with the
                // shared constructor. On later passes the existing node is reused and only the
                // setters below update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.set(composer, currentSnapshot, UiNodeSetters.setCompositionLocals)
                val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from the current hash, so an unchanged node is not rewritten on each
                // recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash) {
                    ComposeNodes.apply(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
                }
                // The modifier is set last, after measure policy, locals and key hash. This is the
                // same order every node-emitting branch in this class uses.
                ComposeNodes.set(composer, standardModifier, UiNodeSetters.setModifier)
                AppKit.SpacerMediumFill(null, composer, 0)
                // This branch needs first to hold a non-null ChildrenState and second through
                // seventh to hold Function1 values or null. A different type in any slot throws at
                // its cast.
                val function1 = second as Function1<*, *>?
                val childrenState = first as ChildrenState
                val function1_1 = Function1Box(function1, childrenState, 1)
                val function = third as Function1<*, *>?
                AppKit.CounterButtonsHolder
                // The adults row gets the wrappers built from second and third, with
                // childrenState.adults as its value. The children and infants rows below use the
                // pairs from fourth/fifth and sixth/seventh, with indices 3 to 6.
                ComposableLambdaFactory.CounterButtons(null, "Adults", "Ages 12 or above", function1_1, Function1Box(function, childrenState, 2), childrenState.adults, composer, 432)
                AppKit.SpacerMediumFill(null, composer, 0)
                val localContentColor = ThemeLocals.LocalContentColor
                // Reading the divider colour through consume ties this group to LocalContentColor.
                // The provided value must be an AppColors, or the cast throws.
                val colorScheme = composerImpl.consume(localContentColor) as AppColors
                Dividers.Divider(0.0f, null, colorScheme.dividerColor, composer, 0, 3)
                AppKit.SpacerMediumFill(null, composer, 0)
                val function1_2 = fourth as Function1<*, *>?
                val function1_3 = Function1Box(function1_2, childrenState, 3)
                val function_1 = fifth as Function1<*, *>?
                ComposableLambdaFactory.CounterButtons(null, "Children", "Ages 2-11", function1_3, Function1Box(function_1, childrenState, 4), childrenState.children, composer, 432)
                AppKit.SpacerMediumFill(null, composer, 0)
                val colorScheme_1 = composerImpl.consume(localContentColor) as AppColors
                Dividers.Divider(0.0f, null, colorScheme_1.dividerColor, composer, 0, 3)
                AppKit.SpacerMediumFill(null, composer, 0)
                val function1_4 = sixth as Function1<*, *>?
                val function1_6 = Function1Box(function1_4, childrenState, 5)
                val function1_5 = seventh as Function1<*, *>?
                ComposableLambdaFactory.CounterButtons(null, "Infants", "Under 2", function1_6, Function1Box(function1_5, childrenState, 6), childrenState.infants, composer, 432)
                AppKit.SpacerMediumFill(null, composer, 0)
                // Closes the column node opened at the top of the branch; without it, node and
                // group nesting would be left unbalanced for everything emitted after this lambda.
                composerImpl.end(true)
                return Unit
            }
            // Same column of adults, children and infants counters as branch 0, but the six
            // callback slots hold Function0 values. Each is wrapped once and remembered, so a
            // counter row receives the same listener object across recompositions as long as its
            // callback does not change. This slot layout matches the constructor that fixes id 1.
            1 -> {
                val `animatedContent$ComposeSwitchLambda-2` = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = Modifier.INSTANCE
                val alignmentHorizontalCenter = Alignment.CenterHorizontally
                val columnMeasureRes = ColumnPolicies.columnMeasure(Arrangement.top, alignmentHorizontalCenter, composer, 0)
                val composerImpl = composer as Composer
                val compositeKeyHash = composerImpl.compositeKeyHash
                val compositionLocalMap = composerImpl.currentCompositionLocalMap()
                val modifierList = AppKit.materializeModifier(composer, modifier)
                val nodeConstructor = UiNodeSetters.constructor
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composer, columnMeasureRes, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.set(composer, compositionLocalMap, UiNodeSetters.setCompositionLocals)
                val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeNodes.apply(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodes.set(composer, modifierList, UiNodeSetters.setModifier)
                // Each remembered listener sits in its own replaceable group with a fixed key,
                // which keeps its remembered slot at a stable position within this branch.
                composerImpl.startReplaceableGroup(1525_593_653)
                val adultsMinusCallback = second as Function0<*>?
                val adultsMinusChanged = composerImpl.changed(adultsMinusCallback)
                var adultsMinusRemembered = composerImpl.rememberedValue()
                val emptyValue = Composer.Empty

                // A new wrapper is built when the callback changed, or when nothing has been
                // stored yet; on first composition rememberedValue returns Composer.Empty.
                // Example: if the parent passes the same lambda twice, changed is false and the
                // ClickAction stored on the first pass is reused. If the parent passes a new
                // lambda, a new ClickAction with 26 replaces the stored one.
                if (adultsMinusChanged || adultsMinusRemembered === emptyValue) {
                    // Each of the four ClickAction wrappers is constructed with its own integer,
                    // 26 through 29, alongside its callback.
                    adultsMinusRemembered = ClickAction(adultsMinusCallback, 26)
                    composerImpl.updateRememberedValue(adultsMinusRemembered)
                }

                val adultsMinusListener = adultsMinusRemembered as Function0<*>?
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(1525_593_704)
                val adultsPlusCallback = third as Function0<*>?
                val adultsPlusChanged = composerImpl.changed(adultsPlusCallback)
                var adultsPlusRemembered = composerImpl.rememberedValue()

                if (adultsPlusChanged || adultsPlusRemembered === emptyValue) {
                    adultsPlusRemembered = ClickAction(adultsPlusCallback, 27)
                    composerImpl.updateRememberedValue(adultsPlusRemembered)
                }

                val adultsPlusListener = adultsPlusRemembered as Function0<*>?
                composerImpl.end(false)
                // first is read only now, after both adult listeners. It must be a non-null
                // ChildrenState, which the id-1 constructor stores in first.
                val childrenState = first as ChildrenState
                ComposableLambdaFactory.CounterButtons(null, "Adults", "Ages 12 or above", adultsMinusListener, adultsPlusListener, childrenState.adults, composer, 432)
                AppKit.SpacerMediumFill(null, composer, 0)
                val localContentColor = ThemeLocals.LocalContentColor
                val colorScheme = composerImpl.consume(localContentColor) as AppColors
                Dividers.Divider(0f, null, colorScheme.dividerColor, composer, 0, 3)
                AppKit.SpacerMediumFill(null, composer, 0)
                composerImpl.startReplaceableGroup(1525_594_085)
                val childrenMinusCallback = fourth as Function0<*>?
                val childrenMinusChanged = composerImpl.changed(childrenMinusCallback)
                var childrenMinusRemembered = composerImpl.rememberedValue()

                if (childrenMinusChanged || childrenMinusRemembered === emptyValue) {
                    childrenMinusRemembered = ClickAction(childrenMinusCallback, 28)
                    composerImpl.updateRememberedValue(childrenMinusRemembered)
                }

                val childrenMinusListener = childrenMinusRemembered as Function0<*>?
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(1525_594_136)
                val childrenPlusCallback = fifth as Function0<*>?
                val childrenPlusChanged = composerImpl.changed(childrenPlusCallback)
                var childrenPlusRemembered = composerImpl.rememberedValue()

                if (childrenPlusChanged || childrenPlusRemembered === emptyValue) {
                    childrenPlusRemembered = ClickAction(childrenPlusCallback, 29)
                    composerImpl.updateRememberedValue(childrenPlusRemembered)
                }

                val childrenPlusListener = childrenPlusRemembered as Function0<*>?
                composerImpl.end(false)
                ComposableLambdaFactory.CounterButtons(null, "Children", "Ages 2-11", childrenMinusListener, childrenPlusListener, childrenState.children, composer, 432)
                AppKit.SpacerMediumFill(null, composer, 0)
                val colorScheme_1 = composerImpl.consume(localContentColor) as AppColors
                Dividers.Divider(0f, null, colorScheme_1.dividerColor, composer, 0, 3)
                AppKit.SpacerMediumFill(null, composer, 0)
                composerImpl.startReplaceableGroup(1525_594_517)
                val infantsMinusCallback = sixth as Function0<*>?
                val infantsMinusChanged = composerImpl.changed(infantsMinusCallback)
                var infantsMinusRemembered = composerImpl.rememberedValue()

                if (infantsMinusChanged || infantsMinusRemembered === emptyValue) {
                    // The infants' listeners are wrapped in ParcelableLambda with 0 and 1 instead
                    // of ClickAction, but they follow the same remember-on-change rule.
                    infantsMinusRemembered = ParcelableLambda(infantsMinusCallback, 0)
                    composerImpl.updateRememberedValue(infantsMinusRemembered)
                }

                val infantsMinusListener = infantsMinusRemembered as Function0<*>?
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(1525_594_569)
                val infantsPlusCallback = seventh as Function0<*>?
                val infantsPlusChanged = composerImpl.changed(infantsPlusCallback)
                var infantsPlusRemembered = composerImpl.rememberedValue()

                if (infantsPlusChanged || infantsPlusRemembered === emptyValue) {
                    infantsPlusRemembered = ParcelableLambda(infantsPlusCallback, 1)
                    composerImpl.updateRememberedValue(infantsPlusRemembered)
                }

                val infantsPlusListener = infantsPlusRemembered as Function0<*>?
                composerImpl.end(false)

                ComposableLambdaFactory.CounterButtons(null, "Infants", "Under 2", infantsMinusListener, infantsPlusListener, childrenState.infants, composer, 432)

                // Ends the column node after the infants row. Each of the six replaceable groups
                // was closed right after its remember block, so only the node is still open here.
                composerImpl.end(true)

                return Unit
            }
            // Header content for a lazy list item. A column holds a row with a "Filters" label and
            // a filter icon, then a divider, a collapsible filters panel, and the "Location" and
            // "Tours" sections. Its slots match the constructor that takes a FormState first and
            // an extra object that lands in fifth. Branch 3 repeats this layout with a different
            // state type in fifth.
            2 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a
                val composableComposerImpl = p2 as Composer
                val skipCheck = (p3 as Number).toInt()
                // When the masked flags from p3 equal 16 and the composer reports that it may
                // skip, the whole body is skipped and the previous output is kept. Otherwise
                // everything below is emitted again.
                if ((skipCheck and 0x51) == 16 && (composableComposerImpl as Composer).skipping()) {
                    composableComposerImpl.skipToGroupEnd()
                } else {
                    val fillMaxWidthModifier = Modifier.INSTANCE
                    val columnMeasure = ColumnPolicies.columnMeasure(Arrangement.top, Alignment.CenterHorizontally, composableComposerImpl, 0)
                    val composerImpl = composableComposerImpl as Composer
                    val compositeKeyHash = composerImpl.compositeKeyHash
                    val compositionLocalMap = composerImpl.currentCompositionLocalMap()
                    val standardModifier = AppKit.materializeModifier(composableComposerImpl, fillMaxWidthModifier)
                    val nodeConstructor = UiNodeSetters.constructor
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeNodes.set(composableComposerImpl, columnMeasure, setMeasurePolicy)
                    val setCompositionLocals = UiNodeSetters.setCompositionLocals
                    ComposeNodes.set(composableComposerImpl, compositionLocalMap, setCompositionLocals)
                    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.apply(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.set(composableComposerImpl, standardModifier, setModifier)
                    val spacerHolder = SpacerHolder.INSTANCE
                    // Two spacers with no modifier separate the top of the column from the header
                    // row.
                    AppKit.SpacerOptionalModifier(null, composableComposerImpl, 0, 1)
                    AppKit.SpacerOptionalModifier(null, composableComposerImpl, 0, 1)
                    // The header row fills the full width (fraction 1f) of the column.
                    val modifierWithWeight = SizeModifiers.fillMaxWidth(1f, fillMaxWidthModifier)
                    val alignmentStart = Alignment.Start
                    val rowMeasure = RowDefaults.rowMeasure(Arrangement.spacedBy, alignmentStart, composableComposerImpl, 0x36)
                    val compositeKeyHash_1 = composerImpl.compositeKeyHash
                    val compositionLocalMap_1 = composerImpl.currentCompositionLocalMap()
                    val standardModifier_1 = AppKit.materializeModifier(composableComposerImpl, modifierWithWeight)
                    // A second node, the row, is opened inside the column. It reuses the same
                    // constructor and setters, with its own key hash and locals read just before.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composableComposerImpl, rowMeasure, setMeasurePolicy)
                    ComposeNodes.set(composableComposerImpl, compositionLocalMap_1, setCompositionLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash_1) {
                        ComposeNodes.apply(compositeKeyHash_1, composerImpl, compositeKeyHash_1, setCompositeKeyHash)
                    }
                    ComposeNodes.set(composableComposerImpl, standardModifier_1, setModifier)
                    // The "Filters" label goes into the row first, then the filter icon beside it.
                    CardComponents.CardLabel(0, 48, 61, 0L, composableComposerImpl, null, null, null, "Filters")
                    composerImpl.startReplaceableGroup(219_494_935)
                    val listenerArgument = seventh as Function0<*>?
                    val changedListener = composerImpl.changed(listenerArgument)
                    var listenerBound = composerImpl.rememberedValue()

                    // Same remember-on-change pattern as branch 1. The filter click callback from
                    // seventh is wrapped in ParcelableLambda with 2 only on first composition or
                    // when seventh has changed.
                    if (changedListener || listenerBound === Composer.Empty) {
                        listenerBound = ParcelableLambda(listenerArgument, 2)
                        composerImpl.updateRememberedValue(listenerBound)
                    }

                    val filterClickAction = listenerBound as Function0<*>?
                    composerImpl.end(false)
                    DateOfBirth.FilterIcon(null, filterClickAction, composableComposerImpl, 0, 1)
                    // Closes the row node, so the elements after this belong to the outer column
                    // again.
                    composerImpl.end(true)
                    AppKit.SpacerTinyFill(null, composableComposerImpl, 0)
                    val localContentColor = ThemeLocals.LocalContentColor
                    val colorScheme = composerImpl.consume(localContentColor) as AppColors
                    Dividers.Divider(0f, null, colorScheme.dividerColor, composableComposerImpl, 0, 3)
                    AppKit.SpacerOptionalModifier(null, composableComposerImpl, 0, 1)
                    // first must be a non-null FormState and fifth a non-null DayTripBaseState.
                    // Either being null or of another type throws at its cast.
                    val formState = first as FormState
                    val isHidden = formState.isHidden
                    // Example for the visibility rule below: with isHidden false and progress 0.4f
                    // the panel shows, while progress exactly 0.0f hides it even when isHidden is
                    // false. The progress value must be a Number or the cast throws. The listeners
                    // from fourth, second and third are passed with formState and filtersState
                    // into FiltersContent with 6. That content is wrapped by composableLambda
                    // under a fixed key and handed to ReplaceablePanel together with this
                    // visibility flag.
                    val filtersState = fifth as DayTripBaseState
                    // The panel shows only while the form is not hidden and the progress value is non-zero
                    val isPanelVisible = !isHidden && (filtersState.progress.currentValue() as Number).toFloat() != 0.0f
                    val maxPriceListener = fourth as Function1<*, *>?
                    val minPriceListener = second as Function1<*, *>?
                    val tripTypeListener = third as Function1<*, *>?
                    ReplaceablePanels.ReplaceablePanel(
                        spacerHolder,
                        isPanelVisible,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdaFactory.composableLambda(
                            -1_679_780_904,
                            FiltersContent(minPriceListener, formState, filtersState, tripTypeListener, maxPriceListener, 6),
                            composableComposerImpl
                        ),
                        composableComposerImpl,
                        0x180006,
                        0x1E
                    )
                    // Section headings use the theme's body style from LocalTypography, copied
                    // through TextStyle.copy with Brush.Transparent. The provided typography must
                    // be an AppTypography, or the cast throws.
                    val typographyContext = ThemeLocals.LocalTypography
                    val textStyleHolder = composerImpl.consume(typographyContext) as AppTypography
                    val brushTransparent = Brush.Transparent
                    val styledParamsHolder = TextStyle.copy(textStyleHolder.body, 0L, 0L, brushTransparent, null, 0L, 0, 0L, null, null, 16777211)
                    ComposableLambdaFactory.TextWithStyle(0, 48, 45, 0L, composableComposerImpl, null, null, styledParamsHolder, "Location")
                    AppKit.SpacerTinyFill(null, composableComposerImpl, 0)
                    OfferScreens.Divider(null, composableComposerImpl, 0, 1)
                    AppKit.SpacerMediumFill(null, composableComposerImpl, 0)
                    val fillWeightModifier = SizeModifiers.fillMaxWidth(1f, fillMaxWidthModifier)
                    val drawableIdsIcLocation = DrawableIds2.ic_location
                    val locationName = filtersState.location.displayName
                    // An empty displayName falls back to the placeholder: "" shows "Enter
                    // Location", while "Lisbon" is shown as is. Only a length of 0 triggers the
                    // fallback, so a name made of spaces is shown unchanged.
                    val enterLocationContent = if (locationName.length == 0) "Enter Location" else locationName
                    // The field's callback comes from sixth, cast to Function0. It is passed
                    // straight through and is not remembered the way the filter callback is.
                    ArrowsKt.LocationField(fillWeightModifier, sixth as Function0<*>?, drawableIdsIcLocation, 0L, enterLocationContent, false, composableComposerImpl, 0x6, 0x28)
                    AppKit.SpacerOptionalModifier(null, composableComposerImpl, 0, 1)
                    val colorScheme2 = composerImpl.consume(localContentColor) as AppColors
                    Dividers.Divider(0f, null, colorScheme2.dividerColor, composableComposerImpl, 0, 3)
                    AppKit.SpacerOptionalModifier(null, composableComposerImpl, 0, 1)
                    val textStyleHolder2 = composerImpl.consume(typographyContext) as AppTypography
                    // The body style is read and copied again for the "Tours" heading, so both
                    // headings follow the current typography.
                    val styledParamsHolder2 = TextStyle.copy(textStyleHolder2.body, 0L, 0L, brushTransparent, null, 0L, 0, 0L, null, null, 16777211)
                    ComposableLambdaFactory.TextWithStyle(0, 48, 45, 0L, composableComposerImpl, null, null, styledParamsHolder2, "Tours")
                    AppKit.SpacerTinyFill(null, composableComposerImpl, 0)
                    OfferScreens.Divider(null, composableComposerImpl, 0, 1)
                    AppKit.SpacerMediumFill(null, composableComposerImpl, 0)
                    // Closes the column node. The row was closed earlier, so the nesting is a row
                    // inside a column.
                    composerImpl.end(true)
                }
                // Unit is returned whether the body was skipped or emitted.
                return Unit
            }

            // Same header as branch 2, with four differences: fifth must be a TripCartBase, the
            // filter click wrapper is ParcelableLambda with 21, the panel content is
            // FiltersContent with 9, and the group keys differ. A change to the shared layout has
            // to be made in both branches to keep them alike.
            3 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a
                val composableComposerImpl = p2 as Composer
                val skipCheck = (p3 as Number).toInt()
                if ((skipCheck and 0x51) == 16 && (composableComposerImpl as Composer).skipping()) {
                    composableComposerImpl.skipToGroupEnd()
                } else {
                    val fillMaxWidthModifier = Modifier.INSTANCE
                    val columnMeasure = ColumnPolicies.columnMeasure(Arrangement.top, Alignment.CenterHorizontally, composableComposerImpl, 0)
                    val composerImpl = composableComposerImpl as Composer
                    val compositeKeyHash = composerImpl.compositeKeyHash
                    val compositionLocalMap = composerImpl.currentCompositionLocalMap()
                    val standardModifier = AppKit.materializeModifier(composableComposerImpl, fillMaxWidthModifier)
                    val nodeConstructor = UiNodeSetters.constructor
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeNodes.set(composableComposerImpl, columnMeasure, setMeasurePolicy)
                    val setCompositionLocals = UiNodeSetters.setCompositionLocals
                    ComposeNodes.set(composableComposerImpl, compositionLocalMap, setCompositionLocals)
                    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.apply(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.set(composableComposerImpl, standardModifier, setModifier)
                    val spacerHolder = SpacerHolder.INSTANCE
                    AppKit.SpacerOptionalModifier(null, composableComposerImpl, 0, 1)
                    AppKit.SpacerOptionalModifier(null, composableComposerImpl, 0, 1)
                    val modifierWithWeight = SizeModifiers.fillMaxWidth(1f, fillMaxWidthModifier)
                    val alignmentStart = Alignment.Start
                    val rowMeasure = RowDefaults.rowMeasure(Arrangement.spacedBy, alignmentStart, composableComposerImpl, 0x36)
                    val compositeKeyHash_1 = composerImpl.compositeKeyHash
                    val compositionLocalMap_1 = composerImpl.currentCompositionLocalMap()
                    val standardModifier_1 = AppKit.materializeModifier(composableComposerImpl, modifierWithWeight)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composableComposerImpl, rowMeasure, setMeasurePolicy)
                    ComposeNodes.set(composableComposerImpl, compositionLocalMap_1, setCompositionLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash_1) {
                        ComposeNodes.apply(compositeKeyHash_1, composerImpl, compositeKeyHash_1, setCompositeKeyHash)
                    }
                    ComposeNodes.set(composableComposerImpl, standardModifier_1, setModifier)
                    CardComponents.CardLabel(0, 48, 61, 0L, composableComposerImpl, null, null, null, "Filters")
                    // This remember group key differs from branch 2's, so the two call sites keep
                    // separate remembered listeners.
                    composerImpl.startReplaceableGroup(-1_089_385_656)
                    val listenerArgument = seventh as Function0<*>?
                    val changedListener = composerImpl.changed(listenerArgument)
                    var listenerBound = composerImpl.rememberedValue()

                    if (changedListener || listenerBound === Composer.Empty) {
                        listenerBound = ParcelableLambda(listenerArgument, 21)
                        composerImpl.updateRememberedValue(listenerBound)
                    }

                    val filterClickAction = listenerBound as Function0<*>?
                    composerImpl.end(false)
                    DateOfBirth.FilterIcon(null, filterClickAction, composableComposerImpl, 0, 1)
                    composerImpl.end(true)
                    AppKit.SpacerTinyFill(null, composableComposerImpl, 0)
                    val localContentColor = ThemeLocals.LocalContentColor
                    val colorScheme = composerImpl.consume(localContentColor) as AppColors
                    Dividers.Divider(0f, null, colorScheme.dividerColor, composableComposerImpl, 0, 3)
                    AppKit.SpacerOptionalModifier(null, composableComposerImpl, 0, 1)
                    val formState = first as FormState
                    val isHidden = formState.isHidden
                    // fifth is a TripCartBase here. It supplies progress for the visibility rule
                    // and location.displayName for the location field, the same members that
                    // branch 2 reads from DayTripBaseState.
                    val filtersState = fifth as TripCartBase
                    // The panel shows only while the form is not hidden and the progress value is non-zero
                    val isPanelVisible = !isHidden && (filtersState.progress.currentValue() as Number).toFloat() != 0.0f
                    val maxPriceListener = fourth as Function1<*, *>?
                    val minPriceListener = second as Function1<*, *>?
                    val tripTypeListener = third as Function1<*, *>?
                    ReplaceablePanels.ReplaceablePanel(
                        spacerHolder,
                        isPanelVisible,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdaFactory.composableLambda(
                            -1_340_283_547,
                            FiltersContent(minPriceListener, formState, filtersState, tripTypeListener, maxPriceListener, 9),
                            composableComposerImpl
                        ),
                        composableComposerImpl,
                        0x180006,
                        0x1E
                    )
                    val typographyContext = ThemeLocals.LocalTypography
                    val textStyleHolder = composerImpl.consume(typographyContext) as AppTypography
                    val brushTransparent = Brush.Transparent
                    val styledParamsHolder = TextStyle.copy(textStyleHolder.body, 0L, 0L, brushTransparent, null, 0L, 0, 0L, null, null, 16777211)
                    ComposableLambdaFactory.TextWithStyle(0, 48, 45, 0L, composableComposerImpl, null, null, styledParamsHolder, "Location")
                    AppKit.SpacerTinyFill(null, composableComposerImpl, 0)
                    OfferScreens.Divider(null, composableComposerImpl, 0, 1)
                    AppKit.SpacerMediumFill(null, composableComposerImpl, 0)
                    val fillWeightModifier = SizeModifiers.fillMaxWidth(1f, fillMaxWidthModifier)
                    val drawableIdsIcLocation = DrawableIds2.ic_location
                    val locationName = filtersState.location.displayName
                    // Same placeholder rule as branch 2: an empty name shows "Enter Location", and
                    // any non-empty name is shown as is.
                    val enterLocationContent = if (locationName.length == 0) "Enter Location" else locationName
                    ArrowsKt.LocationField(fillWeightModifier, sixth as Function0<*>?, drawableIdsIcLocation, 0L, enterLocationContent, false, composableComposerImpl, 0x6, 0x28)
                    AppKit.SpacerOptionalModifier(null, composableComposerImpl, 0, 1)
                    val colorScheme2 = composerImpl.consume(localContentColor) as AppColors
                    Dividers.Divider(0f, null, colorScheme2.dividerColor, composableComposerImpl, 0, 3)
                    AppKit.SpacerOptionalModifier(null, composableComposerImpl, 0, 1)
                    val textStyleHolder2 = composerImpl.consume(typographyContext) as AppTypography
                    val styledParamsHolder2 = TextStyle.copy(textStyleHolder2.body, 0L, 0L, brushTransparent, null, 0L, 0, 0L, null, null, 16777211)
                    ComposableLambdaFactory.TextWithStyle(0, 48, 45, 0L, composableComposerImpl, null, null, styledParamsHolder2, "Tours")
                    AppKit.SpacerTinyFill(null, composableComposerImpl, 0)
                    OfferScreens.Divider(null, composableComposerImpl, 0, 1)
                    AppKit.SpacerMediumFill(null, composableComposerImpl, 0)
                    // Closes the column node opened at the start of this branch, after the row
                    // node was already closed.
                    composerImpl.end(true)
                }
                return Unit
            }
            // A padded box holding one full-width text field with a calendar icon, shown inside
            // AnimatedVisibility. The picker action combines fifth (Function0), sixth
            // (PickerHandler) and seventh (DatePickerState) into an ActionSwitchLambda with 7.
            // That action is rebuilt on each call rather than remembered.
            5 -> {
                val `$this$AnimatedVisibility` = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = Modifier.INSTANCE
                // Padding of Dimens.padding is applied to the box's modifier, and the box uses a
                // top-start aligned measure policy.
                val boxModifier = PaddingModifiers.padding(Dimens.padding, modifier)
                val boxMeasure = BoxMeasure.boxMeasure(Alignment.TopStart, false)
                val composerImpl = composer as Composer
                val currentCompositeKeyHash = composerImpl.compositeKeyHash
                val currentSnapshot = composerImpl.currentCompositionLocalMap()
                val standardModifier = AppKit.materializeModifier(composer, boxModifier)
                val nodeConstructor = UiNodeSetters.constructor
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composer, boxMeasure, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.set(composer, currentSnapshot, UiNodeSetters.setCompositionLocals)
                val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash) {
                    ComposeNodes.apply(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodes.set(composer, standardModifier, UiNodeSetters.setModifier)
                val columnWeightModifier = SizeModifiers.fillMaxWidth(1f, modifier)
                val calendarIcon = AppKit.calendarIcon()
                val pickerState = seventh as DatePickerState?
                val pickerAction = fifth as Function0<*>?
                val pickerHandler = sixth as PickerHandler?
                val actionSwitchLambda = ActionSwitchLambda(pickerAction, pickerHandler, pickerState, 7)

                // The field value comes from first as InputValue and its change callback from
                // second. third (Function0) and fourth (InputOptions) are passed further down, and
                // the integer arguments are fixed constants.
                TextFieldKt.TextField(
                    columnWeightModifier,
                    first as InputValue?,
                    second as Function1<*, *>?,
                    actionSwitchLambda,
                    true,
                    null,
                    0,
                    0,
                    calendarIcon,
                    true,
                    third as Function0<*>?,
                    fourth as InputOptions?,
                    composer,
                    805_330_950,
                    0x30,
                    224
                )
                // Closes the box node; the text field is its only child.
                composerImpl.end(true)

                return Unit
            }
            // Forwards seven slots into PaymentMethodScreen without emitting a node of its own, so
            // there is no start or end call here. Expected slot types: first and fourth Function0,
            // second Function1, third LoginState, fifth and seventh FormState, and sixth
            // PaymentMethodState. Null is accepted in each slot, since every cast is nullable.
            4 -> {
                val `$this$AnimatedVisibility` = p1 as AnimatedVisibilityScope
                val composableComposerImpl = p2 as Composer
                (p3 as Number).toInt()
                val value = sixth as PaymentMethodState?
                val navigationActionLambda = second as Function1<*, *>?
                DateOfBirth.PaymentMethodScreen(
                    null,
                    first as Function0<*>?,
                    third as LoginState?,
                    fourth as Function0<*>?,
                    fifth as FormState?,
                    navigationActionLambda,
                    value,
                    seventh as FormState?,
                    composableComposerImpl,
                    16_809_984
                )
                return Unit
            }
            // Checkout content, built by the first constructor, which fixes id 8. Only first is
            // cast to a non-null type, so a null FieldState fails here, while every other slot may
            // be null.
            8 -> {
                val `$this$AnimatedVisibility` = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Only transactionResponse is taken from the FieldState and passed to
                // CheckoutContent; the FieldState object itself is not forwarded.
                val cartItemsState = (first as FieldState).transactionResponse
                val formState = sixth as FormState?
                PaymentFlowLauncher.CheckoutContent(
                    null,
                    second as Function1<*, *>?,
                    fourth as CheckoutState?,
                    cartItemsState,
                    fifth as Function2<*, *, *>?,
                    formState,
                    third as Function1<*, *>?,
                    seventh as Function0<*>?,
                    composer,
                    266_240
                )
                return Unit
            }
            // Toast host, built by the constructor that fixes id 6. All seven slots are forwarded
            // to ToastMessageHost, and null is allowed in each.
            6 -> {
                val `$this$AnimatedVisibility` = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // fourth and fifth were stored as Lambda by that constructor and are cast back to
                // Function1 below. Each value must therefore be both a Lambda and a Function1,
                // which holds for any value that passed the constructor's cast.
                val unitlambda = fourth as Lambda<*>?
                val adultsMinusListener = fifth as Lambda<*>?

                ExtensionUtils.ToastMessageHost(
                    null,
                    first as LoginUiState?,
                    second as TripPricesState?,
                    third as BaseEventCartState?,
                    unitlambda as Function1<*, *>?,
                    adultsMinusListener as Function1<*, *>?,
                    sixth as UserDetails?,
                    seventh as Function0<*>?,
                    composer,
                    2_101_824,
                    1
                )
                return Unit
            }

            // Lazy grid item: a column wrapping PackagesFilters between two spacers, with the same
            // skip check as the list headers in branches 2 and 3.
            7 -> {
                val itemScope = p1 as LazyGridItemScope
                val composableComposerImpl = p2 as Composer
                val skipCheck = (p3 as Number).toInt()
                if ((skipCheck and 0x51) == 16 && (composableComposerImpl as Composer).skipping()) {
                    composableComposerImpl.skipToGroupEnd()
                } else {
                    val fillMaxWidthModifier = Modifier.INSTANCE
                    val columnMeasure = ColumnPolicies.columnMeasure(Arrangement.top, Alignment.CenterHorizontally, composableComposerImpl, 0)
                    val composerImpl = composableComposerImpl as Composer
                    val compositeKeyHash = composerImpl.compositeKeyHash
                    val compositionLocalMap = composerImpl.currentCompositionLocalMap()
                    val standardModifier = AppKit.materializeModifier(composableComposerImpl, fillMaxWidthModifier)
                    val nodeConstructor = UiNodeSetters.constructor
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composableComposerImpl, columnMeasure, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composableComposerImpl, compositionLocalMap, UiNodeSetters.setCompositionLocals)

                    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.apply(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeNodes.set(composableComposerImpl, standardModifier, UiNodeSetters.setModifier)
                    AppKit.SpacerOptionalModifier(null, composableComposerImpl, 0, 1)

                    // first must be a non-null PackagesFiltersBaseState. Its items and
                    // selectedItem are passed separately, and the state object is passed as well,
                    // so PackagesFilters receives both the parts and the whole.
                    val trafficStateBound = first as PackagesFiltersBaseState
                    val numberOfPassengerState = trafficStateBound.items
                    // second and third go into PackagesFilters as Function1, and fourth through
                    // seventh as Function0, in slot order.
                    val trafficTypeState = sixth as Function0<*>?

                    ToastMessage.PackagesFilters(
                        null,
                        second as Function1<*, *>?,
                        third as Function1<*, *>?,
                        numberOfPassengerState,
                        fourth as Function0<*>?,
                        fifth as Function0<*>?,
                        trafficTypeState,
                        seventh as Function0<*>?,
                        trafficStateBound.selectedItem,
                        trafficStateBound,
                        composableComposerImpl,
                        1_073_745_920
                    )
                    AppKit.SpacerOptionalModifier(null, composableComposerImpl, 0, 1)
                    // Closes the column after the trailing spacer.
                    composerImpl.end(true)
                }
                return Unit
            }
            // Navigation destination built from view models and navigation objects. The slots
            // hold: first TripsViewModel, second a Function1, third GetListingsViewModel, fourth
            // PartialBookingViewModel, fifth UserDetails, sixth NavController and seventh
            // ActionLambda.
            9 -> {
                val entry = p1 as NavBackStackEntry
                val composerInstance = p2 as Composer
                (p3 as Number).toInt()
                val bookedEditState = first as TripsViewModel
                val tripState = bookedEditState.tripsState
                val tripFetchWrapper = third as GetListingsViewModel
                // collectAsState turns the listings uiState into a state object whose value is
                // read further down and passed to TripCartScreen.
                val tripFetchStateBound = SnapshotStateFactory.collectAsState(tripFetchWrapper.uiState, composerInstance, 8)
                val tripCatartState = fourth as PartialBookingViewModel
                val tripActionState3 = tripCatartState.bookingState
                // tripState.value must be a non-null TripsState here because this cast is
                // non-null, whereas the later read of the same value accepts null.
                val key1 = (tripState.value as TripsState).tripItem
                // The TripsScreen object is built from the view models, user details and trips
                // state. It is handed to LaunchedEffect with tripItem as key1.
                val userDetails = fifth as UserDetails?
                Density.LaunchedEffect(
                    composerInstance,
                    key1,
                    TripsScreen(
                        bookedEditState,
                        tripFetchWrapper,
                        userDetails,
                        tripCatartState,
                        tripState,
                        null
                    )
                )
                val navigationController = sixth as NavController?
                val tripCartNavigate = NavigationActionLambda(navigationController, 11)
                // tripItem is read again from the current value; it is the same field used as the
                // effect key above.
                val tripEditArgs2 = (tripState.value as TripsState).tripItem
                val tripStateBound = tripState.value as TripsState?
                val listingsStateBound = tripFetchStateBound.value as ListingsState?
                val bookedEditCallback = tripActionState3.value as BookingUiState?
                val editCallback3 = NavigationActionLambda(navigationController, 12)
                val actionLambda = seventh as ActionLambda?
                val tripsTabNavigation = TripsTabNavigation(actionLambda, navigationController, 0)
                // TripCartScreen receives the PartialBookingViewModel together with its current
                // booking state value, and the trips data both as tripItem and as the whole
                // TripsState.
                AppKit.TripCartScreen(
                    null,
                    tripCartNavigate,
                    tripEditArgs2,
                    tripStateBound,
                    listingsStateBound,
                    tripCatartState,
                    bookedEditCallback,
                    userDetails,
                    null,
                    second as Function1<*, *>?,
                    editCallback3,
                    tripsTabNavigation,
                    composerInstance,
                    19_141_120,
                    0
                )
                return Unit
            }
            else -> {
                // Any id outside 0 to 9 lands here, for example 10 or -1. The slots hold: first
                // TripsViewModel, second ChatsViewModel, third GetExperiencesViewModel, fourth
                // NavController, fifth EventsViewModel, sixth UserDetails and seventh
                // SharedNavigationViewModel. Only first and second are cast to non-null types.
                val entry = p1 as NavBackStackEntry
                val composableComposerImpl = p2 as Composer
                (p3 as Number).toInt()

                val bookedFab = first as TripsViewModel
                val bookedTripsState = bookedFab.tripsState
                val tripFetchWrapper = second as ChatsViewModel
                val tripFetchStateBound = tripFetchWrapper.chatsState

                // tripsState.value must be a non-null TripsState for the tripItem read. The
                // nullable cast just below reads the same value again as the whole state.
                val bookedPositionBound = (bookedTripsState.value as TripsState).tripItem
                // The chats state is passed as its current value, which may be null.
                val tripFetchCallback = tripFetchStateBound.value as ChatItemsState?
                val bookedItemBound = bookedTripsState.value as TripsState?
                val navigationController = fourth as NavController?

                val bookedNavigationLambda = NavigationLambda(navigationController, 24)
                // The eleven callbacks for TripsContent are new objects on every call, and none is
                // remembered. Each wrapper class receives its own integer alongside the objects it
                // captures.
                val bookedNavigationLambda2 = NavigationLambda(navigationController, 25)
                val eventsViewModel = fifth as EventsViewModel?
                val tripFetchLambda = EventCartCallbacks(eventsViewModel, navigationController, 10)
                val tripFetchLambda2 = EventCartCallbacks(eventsViewModel, navigationController, 11)
                val userDetails = sixth as UserDetails?
                val tripFetchLambda3 = DateSelectedCallback(21, userDetails, tripFetchWrapper)

                val sharedNavigationViewModel = seventh as SharedNavigationViewModel?
                val tripFetchLambda4 = Function1UnitBox(navigationController, sharedNavigationViewModel, 12)

                val tripFetchLambda5 = DateSelectedCallback(22, tripFetchWrapper, navigationController)
                val tripFetchLambda6 = Function1UnitBox(navigationController, sharedNavigationViewModel, 13)
                // RouteLambda 22 is created before 21, and they reach TripsContent in that order,
                // as its eleventh and eighteenth arguments.
                val tripFetchLambda7 = RouteLambda(navigationController, 22)
                val tripFetchLambda8 = RouteLambda(navigationController, 21)
                val tripFetchLambda9 = ImagesNavigationHandler(
                    sharedNavigationViewModel,
                    navigationController,
                    9
                )

                // TripsContent receives the TripsViewModel itself alongside its tripItem and
                // current TripsState, plus the experiences view model from third and the chats
                // state value.
                TripCartComposablesKt.TripsContent(
                    null,
                    bookedNavigationLambda,
                    bookedNavigationLambda2,
                    tripFetchLambda,
                    tripFetchLambda2,
                    tripFetchLambda3,
                    tripFetchLambda4,
                    tripFetchLambda5,
                    bookedPositionBound,
                    tripFetchLambda6,
                    tripFetchLambda7,
                    null,
                    null,
                    third as GetExperiencesViewModel?,
                    bookedFab,
                    bookedItemBound,
                    tripFetchCallback,
                    tripFetchLambda8,
                    tripFetchLambda9,
                    composableComposerImpl,
                    134_217_728,
                    2_396_160
                )

                return Unit
            }
        }
    }

    constructor(
        formState: FormState?,
        o: Any?,
        function: Function0<*>?,
        function1: Function0<*>?,
        function2: Function1<*, *>?,
        function3: Function1<*, *>?,
        function4: Function1<*, *>?,
        i: Int,
    ) : super(3) {
        // Constructor used with a supplied id. formState goes to first, o to fifth, the two
        // Function0 values to sixth and seventh, and the three Function1 values to second, third
        // and fourth. That is the slot layout branches 2 and 3 cast from, where o is read as the
        // DayTripBaseState or the TripCartBase.
        id = i
        first = formState
        fifth = o
        sixth = function
        seventh = function1
        second = function2
        third = function3
        fourth = function4
    }

    constructor(
        loginUiState: LoginUiState?,
        tripPricesState: TripPricesState?,
        eventCartState: BaseEventCartState?,
        function: Function1<*, *>?,
        function1: Function1<*, *>?,
        details: UserDetails?,
        function2: Function0<*>?,
    ) : super(3) {
        // Fixes id 6, the toast host branch. The parameters are stored in slot order and read back
        // in the same order when forwarded to ToastMessageHost.
        id = 6
        first = loginUiState
        second = tripPricesState
        third = eventCartState
        // A Function1 that does not extend Lambda makes this cast throw ClassCastException; null
        // passes the cast.
        fourth = function as Lambda<*>?
        fifth = function1 as Lambda<*>?
        sixth = details
        seventh = function2
    }

    constructor(
        o: Any?,
        o1: Any?,
        o2: Any?,
        o3: Any?,
        o4: Any?,
        o5: Any?,
        o6: Any?,
        i: Int,
    ) : super(3) {
        // Fully positional constructor: each argument goes to the slot of the same position with
        // no type checks. The caller alone decides whether the values match the casts of branch i.
        id = i
        first = o
        second = o1
        third = o2
        fourth = o3
        fifth = o4
        sixth = o5
        seventh = o6
    }

    constructor(
        o: Any?,
        o1: Any?,
        o2: Any?,
        o3: Any?,
        function: Function1<*, *>?,
        o4: Any?,
        o5: Any?,
        i: Int,
    ) : super(3) {
        // Positional except that the typed Function1 goes to second, while o1 to o3 shift into
        // third through fifth; i picks the branch.
        id = i
        first = o
        third = o1
        fourth = o2
        fifth = o3
        second = function
        sixth = o4
        seventh = o5
    }

    constructor(
        function: Function0<*>?,
        function1: Function0<*>?,
        childrenState: ChildrenState?,
        function2: Function0<*>?,
        function3: Function0<*>?,
        function4: Function0<*>?,
        function5: Function0<*>?,
    ) : super(3) {
        // Fixes id 1 and puts the ChildrenState in first, with the six Function0 callbacks in
        // second through seventh, the layout branch 1 reads.
        id = 1
        second = function
        third = function1
        first = childrenState
        fourth = function2
        fifth = function3
        sixth = function4
        seventh = function5
    }

}
