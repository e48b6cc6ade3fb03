/*
 * Renders one of several Compose screen bodies from a single three-argument function object. The
 * body is picked by `variant`, and its inputs come from nine untyped slots that each branch casts
 * to the types it expects. The secondary constructors fill those slots in the order that variants
 * 3, 5 and 2 read them, so the slot order differs from their parameter order. Callers using the
 * primary constructor for variants 0, 1, 4 or the fallback must match the casts in those branches
 * themselves. Every branch except variant 4 and the fallback reads the Composer from p2 and change
 * flags from p3, and may skip its body; only the fallback reads p1, as a NavBackStackEntry.
 */
package unnamed

import android.content.Context

import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.notifications.ReceiptViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUnreadNotificationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableFloatState
import androidx.navigation.NavController

/**
 * Shared composable lambda; [variant] selects which screen content is emitted.
 */
class ComposeScreenLambda3(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
    val ninth: Any?,
    val variant: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds variant 3. The slots are filled as headerModifier, headerConfig, images, holder,
     * context, expandedState, selectedState, selection, gallery, which is the order branch 3 casts
     * them in. Reordering arguments here without changing branch 3 makes its casts fail at runtime
     * with ClassCastException.
     */
    constructor(
        headerModifier: Modifier,
        expandedState: MutableState<*>,
        headerConfig: HeaderConfig,
        images: List<*>,
        holder: PackageDetailsHolder,
        context: Context,
        selection: SelectionState,
        selectedState: MutableState<*>,
        gallery: GalleryState
    ) : this(headerModifier, headerConfig, images, holder, context, expandedState, selectedState, selection, gallery, 3)

    /**
     * Builds variant 5. The slots are filled as userDetails, notifications, context,
     * receiptViewModel, receiptId, orderState, timeState, scope, progressState, so orderState
     * lands in `sixth` and progressState in `ninth`, as branch 5 expects.
     */
    constructor(
        userDetails: UserDetails,
        notifications: UnreadNotifications,
        context: Context,
        orderState: MutableState<*>,
        receiptViewModel: ReceiptViewModel,
        receiptId: String,
        scope: SheetScope,
        timeState: MutableState<*>,
        progressState: MutableFloatState
    ) : this(userDetails, notifications, context, receiptViewModel, receiptId, orderState, timeState, scope, progressState, 5)

    /**
     * Builds variant 2. The slots are filled as title, modifier, paymentState, firstAmount,
     * secondAmount, confirmState, launcher, cartViewModel, createOrderAndTransactionViewModel.
     * This cartViewModel is the checkout CartViewModel, which is a different class from the events
     * CartViewModel that variant 0 casts `fourth` to.
     */
    constructor(
        title: String,
        modifier: Modifier,
        paymentState: MutableState<*>,
        firstAmount: MutableDoubleState,
        secondAmount: MutableDoubleState,
        launcher: PaymentLauncher,
        cartViewModel: com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel,
        createOrderAndTransactionViewModel: CreateOrderAndTransactionViewModel,
        confirmState: MutableState<*>
    ) : this(title, modifier, paymentState, firstAmount, secondAmount, confirmState, launcher, cartViewModel, createOrderAndTransactionViewModel, 2)

    /**
     * Each branch casts its slots without checking them first. Pairing a variant with slots built
     * for another variant throws ClassCastException on the first cast that does not match. p1 is
     * ignored by every branch except the fallback.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Sentinel that rememberedValue() returns when a slot holds nothing yet. It is compared by
        // identity (===) to decide whether a callback must be created and stored.
        val empty = Composer.empty
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // Skips the body only when the masked flags equal 16 and the composer reports that
                // it may skip. For example, flags 16 or 18 give 16 after `and 0x51`, so the body
                // can be skipped, while 17 gives 17 and the body always runs. The same test guards
                // variants 1, 2, 3 and 5.
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The state values are read during composition, so a change to the cart,
                    // visible or expanded state causes this body to run again with the new values.
                    val cartState = (sixth as MutableState<*>).value as CartState2
                    val visibleState = seventh as MutableState<*>
                    val visible = visibleState.value as Boolean
                    val expandedState = eighth as MutableState<*>
                    val expanded = expandedState.value as Boolean
                    val runtime = composer as Composer
                    // The key of this group and the order of the three remembered values that
                    // follow must stay fixed. Each remembered callback is found again by its
                    // position in the group on later passes.
                    runtime.startReplaceGroup(-1393784093)
                    // These three toggles are remembered with no keys: each is built once per
                    // composition slot and holds the state object it was first given. If a
                    // different MutableState were passed in later, the old one would still be
                    // toggled.
                    var toggleExpanded = runtime.rememberedValue()
                    if (toggleExpanded === empty) {
                        toggleExpanded = ComposeScreenLambda2(expandedState, 21)
                        runtime.updateRememberedValue(toggleExpanded)
                    }
                    val onToggleExpanded = toggleExpanded as Function0<*>
                    // The helper's result is used like a rememberedValue() read: when it is the
                    // empty sentinel, a new toggle is created and stored. The key passed in
                    // separates this remembered value from the previous one.
                    var toggleVisible = ComposeHelpers.endAndStartGroup(runtime, false, -1393784006)
                    if (toggleVisible === empty) {
                        toggleVisible = ComposeScreenLambda2(visibleState, 22)
                        runtime.updateRememberedValue(toggleVisible)
                    }
                    val onToggleVisible = toggleVisible as Function0<*>
                    var dismissExpanded = ComposeHelpers.endAndStartGroup(runtime, false, -1393783894)
                    if (dismissExpanded === empty) {
                        dismissExpanded = ComposeScreenLambda2(expandedState, 23)
                        runtime.updateRememberedValue(dismissExpanded)
                    }
                    val onDismissExpanded = dismissExpanded as Function0<*>
                    // Closes the last of the three remember groups before the non-composable work
                    // below.
                    runtime.endGroup(false)
                    val cartViewModel = fourth as CartViewModel
                    // Unlike the three toggles above, these six method references are created
                    // again on every pass. The sheet receives new function objects each time this
                    // body runs.
                    val onAddAdult = ViewModelActionRef(0, cartViewModel, CartViewModel::class.java, "onAddAdult", "onAddAdult()V", 0, 12)
                    val onSubtractAdult = ViewModelActionRef(0, cartViewModel, CartViewModel::class.java, "onSubtractAdult", "onSubtractAdult()V", 0, 13)
                    val onAddChild = ViewModelActionRef(0, cartViewModel, CartViewModel::class.java, "onAddChild", "onAddChild()V", 0, 14)
                    val onSubtractChild = ViewModelActionRef(0, cartViewModel, CartViewModel::class.java, "onSubtractChild", "onSubtractChild()V", 0, 15)
                    val onAddInfant = ViewModelActionRef(0, cartViewModel, CartViewModel::class.java, "onAddAInfant", "onAddAInfant()V", 0, 16)
                    val onSubtractInfant = ViewModelActionRef(0, cartViewModel, CartViewModel::class.java, "onSubtractInfant", "onSubtractInfant()V", 0, 17)
                    val bookingState = (ninth as MutableState<*>).value as BookingUiState
                    val sheetConfig = third as CartSheetConfig
                    // `first` is cast to ListingsResult2 and `second` to BookingSelection here.
                    // `fifth` is passed through unchanged as a one-argument callback.
                    AppKit.CartSheetContent(
                        null, first as ListingsResult2, cartState, visible, expanded, second as BookingSelection, sheetConfig,
                        onToggleExpanded, onToggleVisible, onDismissExpanded, onAddAdult, onSubtractAdult, onAddChild,
                        onSubtractChild, onAddInfant, onSubtractInfant, fifth as Function1<*, *>, bookingState, runtime,
                        918553088, 16777216, 1
                    )
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // This uses the same skip test as variant 0. When the test passes, nothing below
                // runs and the previous filter layout is kept.
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier = Modifier.instance
                    // The column places its children from the top and aligns them at the start
                    // edge.
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.top, Alignment.startHorizontal, composer, 0)
                    val runtime = composer as Composer
                    val keyHash = runtime.compoundKeyHash
                    val locals = runtime.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // Column layout node
                    runtime.startReusableNode()
                    // On the first composition (inserting) a new layout node is created. On later
                    // passes the existing node is reused, and only its properties are updated
                    // below.
                    if (runtime.inserting) {
                        runtime.createNode(nodeFactory)
                    } else {
                        runtime.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    AppKit.updateNode(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = UiNodeSetters.setLocals
                    AppKit.updateNode(composer, locals, setLocals)
                    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The compound key hash is written to the node only when the node is new or
                    // the stored hash differs. This avoids an update on every pass.
                    if (runtime.inserting || runtime.rememberedValue() != keyHash) {
                        ComposeHelpers.updateCompoundKeyHash(keyHash, runtime, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    AppKit.updateNode(composer, materialized, setModifier)
                    val columnScope = DefaultColumnScope.instance
                    Spacers.smallSpacer(null, composer, 0, 1)
                    Spacers.smallSpacer(null, composer, 0, 1)
                    val rowModifier = SizeModifiers.fillMaxWidth(1.0f, modifier)
                    val centerVertical = Alignment.centerVertical
                    // The header row spreads its children apart and centres them vertically, so
                    // the title sits at one end and the close button at the other.
                    val rowPolicy = RowPolicies.rowPolicy(Arrangement.spaceBetween, centerVertical, composer, 54)
                    val rowKeyHash = runtime.compoundKeyHash
                    val rowLocals = runtime.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    // Header row node
                    runtime.startReusableNode()
                    if (runtime.inserting) {
                        runtime.createNode(nodeFactory)
                    } else {
                        runtime.useNode()
                    }
                    AppKit.updateNode(composer, rowPolicy, setMeasurePolicy)
                    AppKit.updateNode(composer, rowLocals, setLocals)
                    if (runtime.inserting || runtime.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.updateCompoundKeyHash(rowKeyHash, runtime, rowKeyHash, setCompositeKeyHash)
                    }
                    AppKit.updateNode(composer, rowMaterialized, setModifier)
                    AppKit.Title(0, 48, 61, 0L, composer, null, null, null, "Filters")
                    runtime.startReplaceGroup(-1652155464)
                    val onClose = fourth as Function0<*>
                    // Unlike the remembered toggles in variant 0, this wrapper is keyed on
                    // `onClose`. When a different close callback instance arrives, changed()
                    // reports it and the wrapper is rebuilt, so the current callback is always the
                    // one invoked.
                    val closeChanged = runtime.changed(onClose)
                    var closeAction = runtime.rememberedValue()
                    if (closeChanged || closeAction === empty) {
                        closeAction = CallbackLambda(onClose, 12)
                        runtime.updateRememberedValue(closeAction)
                    }
                    val onCloseClick = closeAction as Function0<*>
                    runtime.endGroup(false)
                    UiExtensions.CloseButton(null, onCloseClick, composer, 0, 1)
                    // Closes the header row node opened above. Every later child is added to the
                    // column again.
                    runtime.endGroup(true)
                    Spacers.tinySpacer(null, composer, 0)
                    val colorsLocal = ThemeLocals.local
                    // The divider colour is read from the theme local at composition time. A theme
                    // change therefore recomposes this line with the new colour.
                    Dividers.HorizontalLine(0.0f, null, (runtime.consume(colorsLocal) as AppColors).divider, composer, 0, 3)
                    Spacers.smallSpacer(null, composer, 0, 1)
                    AppKit.SectionTitle(
                        0, 48, 45, 0L, composer, null, null,
                        TextStyle.copy((runtime.consume(ThemeLocals.local) as AppTypography).label, 0L, 0L, FontWeights.semiBold, null, 0L, 0, 0L, null, null, 16777211),
                        "Price"
                    )
                    Spacers.tinySpacer(null, composer, 0)
                    AppKit.small(null, composer, 0, 1)
                    Spacers.mediumSpacer(null, composer, 0)
                    // Wraps the whole chip loop in one group, so a change in the number of chips
                    // stays inside this group.
                    runtime.startReplaceGroup(2119713414)
                    val filterState = first as FilterState
                    @Suppress("UNCHECKED_CAST")
                    for (chip in filterState.chips as List<FilterChip>) {
                        val label = chip.label
                        // Each chip gets a group with the same key, and the chips are told apart
                        // by their position in the loop. If chips are reordered, the remembered
                        // callback at a position is rebuilt, because changed(chip) reports the new
                        // chip.
                        runtime.startReplaceGroup(-1652154615)
                        val onChipSelected = fifth as Function1<*, *>
                        // Uses the non-short-circuit `or` so both changed() calls always run. Each
                        // call reads its own slot, and skipping the second would shift the slots
                        // read on later passes.
                        val chipChanged = runtime.changed(onChipSelected) or runtime.changed(chip)
                        var chipAction = runtime.rememberedValue()
                        if (chipChanged || chipAction === empty) {
                            // The remembered click action captures both the selection callback and
                            // this chip, so clicking it reports the chip that was rendered in this
                            // position.
                            chipAction = SelectCallbackLambda(13, onChipSelected, chip)
                            runtime.updateRememberedValue(chipAction)
                        }
                        val onChipClick = chipAction as Function0<*>
                        runtime.endGroup(false)
                        Chips.FilterChipItem(null, label, chip.selected, onChipClick, composer, 0)
                    }
                    runtime.endGroup(false)
                    Spacers.smallSpacer(null, composer, 0, 1)
                    val orderState = second as OrderPlacementState
                    // Paid options are shown only for an unpaid order with a price when the "Paid" chip is selected
                    val showPaidOptions: Boolean
                    // Paid options appear only when the order is not yet paid, the value from
                    // filterState.priceState is nonzero as a Float, and a selected chip is
                    // labelled exactly "Paid". For example, an unpaid order with a value of 250.0
                    // and chips Free (unselected) and Paid (selected) gives the labels ["Paid"],
                    // so the options are shown. With a value of 0.0 the chips are not scanned at
                    // all.
                    if (!orderState.orderPaymentSuccessful && (filterState.priceState.j() as Number).toFloat() != 0.0f) {
                        val allChips = filterState.chips as Iterable<*>
                        val selectedChips = ArrayList<Any?>()
                        for (item in allChips) {
                            if ((item as FilterChip).selected) {
                                selectedChips.add(item)
                            }
                        }
                        // The helper's result only sets the initial capacity of the label list.
                        // The contents come from the loop below, so a wrong estimate changes
                        // nothing in the result.
                        val expectedSize = CollectionsHelper.sizeOrDefault(selectedChips, 10)
                        val selectedLabels = ArrayList<String>(expectedSize)
                        for (selected in selectedChips) {
                            selectedLabels.add((selected as FilterChip).label)
                        }
                        // The match is exact and case-sensitive: a chip labelled "paid" or "Paid "
                        // does not show the options.
                        showPaidOptions = selectedLabels.contains("Paid")
                    } else {
                        showPaidOptions = false
                    }
                    // Slots six, seven and eight are not state here. They are three one-argument
                    // callbacks handed to the paid-option content together with the order and
                    // filter state.
                    val onThirdPaidOption = eighth as Function1<*, *>
                    val onFirstPaidOption = sixth as Function1<*, *>
                    val onSecondPaidOption = seventh as Function1<*, *>
                    // The paid-option content is wrapped by rememberComposableLambda under a fixed
                    // key, so the same composable lambda instance is kept across passes.
                    // showPaidOptions decides whether the column's content is visible.
                    DpAnimations.AnimatedVisibilityColumn(
                        columnScope, showPaidOptions, null, null, null, null,
                        AppKit.rememberComposableLambda(-1822962431, ComposableContentLambda(onFirstPaidOption, orderState, filterState, onSecondPaidOption, onThirdPaidOption, 8), composer),
                        composer, 1572870, 30
                    )
                    val colors = ThemeLocals.local
                    Dividers.HorizontalLine(0.0f, null, (runtime.consume(colors) as AppColors).divider, composer, 0, 3)
                    Spacers.mediumSpacer(null, composer, 0)
                    val typographyLocal = ThemeLocals.local
                    val labelStyle = (runtime.consume(typographyLocal) as AppTypography).label
                    val semiBold = FontWeights.semiBold
                    AppKit.SectionTitle(
                        0, 48, 45, 0L, composer, null, null,
                        TextStyle.copy(labelStyle, 0L, 0L, semiBold, null, 0L, 0, 0L, null, null, 16777211), "Date"
                    )
                    Spacers.tinySpacer(null, composer, 0)
                    AppKit.small(null, composer, 0, 1)
                    Spacers.mediumSpacer(null, composer, 0)
                    val flowModifier = SizeModifiers.fillMaxWidth(1.0f, modifier)
                    val startArrangement = Arrangement.start
                    val spacing = Dimens.spacingSmall
                    // The same small spacing is used between chips horizontally and between
                    // wrapped lines vertically.
                    val horizontalSpacing = Arrangement.spacedBy(spacing)
                    val verticalSpacing = Arrangement.spacedBy(spacing)
                    val onDateSelected = ninth as Function1<*, *>
                    // The date chips are laid out in a wrapping row. Their content reads
                    // filterState and reports picks through the `ninth` callback.
                    FlowLayouts.FlowRow(
                        flowModifier, horizontalSpacing, verticalSpacing, 0, 0, null,
                        AppKit.rememberComposableLambda(1884489998, FlowContentLambda(15, filterState, onDateSelected), composer),
                        composer, 1572870, 56
                    )
                    Spacers.mediumSpacer(null, composer, 0)
                    Dividers.HorizontalLine(0.0f, null, (runtime.consume(colors) as AppColors).divider, composer, 0, 3)
                    Spacers.mediumSpacer(null, composer, 0)
                    AppKit.SectionTitle(
                        0, 48, 45, 0L, composer, null, null,
                        TextStyle.copy((runtime.consume(typographyLocal) as AppTypography).label, 0L, 0L, semiBold, null, 0L, 0, 0L, null, null, 16777211),
                        "Location"
                    )
                    Spacers.tinySpacer(null, composer, 0)
                    AppKit.small(null, composer, 0, 1)
                    Spacers.mediumSpacer(null, composer, 0)
                    val locationModifier = SizeModifiers.fillMaxWidth(1.0f, modifier)
                    val locationIcon = DrawableIds.ic_location
                    val locationName = filterState.location.name
                    // Only an empty name falls back to the placeholder. A name made of spaces,
                    // such as "  ", is shown as is.
                    val locationText = if (locationName.length == 0) "Enter Location" else locationName
                    // `third` is the click callback of the location field.
                    Fields.IconSelectorField(locationModifier, third as Function0<*>, locationIcon, 0L, locationText, false, composer, 6, 40)
                    Spacers.smallSpacer(null, composer, 0, 1)
                    Dividers.HorizontalLine(0.0f, null, (runtime.consume(colors) as AppColors).divider, composer, 0, 3)
                    Spacers.smallSpacer(null, composer, 0, 1)
                    AppKit.SectionTitle(
                        0, 48, 45, 0L, composer, null, null,
                        TextStyle.copy((runtime.consume(typographyLocal) as AppTypography).label, 0L, 0L, semiBold, null, 0L, 0, 0L, null, null, 16777211),
                        "More categories"
                    )
                    Spacers.tinySpacer(null, composer, 0)
                    AppKit.small(null, composer, 0, 1)
                    Spacers.mediumSpacer(null, composer, 0)
                    // Closes the column node opened at the top of this branch. It must match that
                    // startReusableNode, or later siblings would be attached to the wrong parent.
                    runtime.endGroup(true)
                }
            }
            2 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val paymentState = third as MutableState<*>
                    // Nothing is emitted while payment data is loading, or when the item list is
                    // null or empty. In those cases the summary, the spacers and the pay button
                    // are all absent.
                    if (!(paymentState.value as PaymentState).isLoading) {
                        val items = (paymentState.value as PaymentState).items
                        if (items != null && !(items as Collection<*>).isEmpty()) {
                            // The two amount states are read here during composition, so a change
                            // to either amount recomposes this row. `first` supplies the String
                            // passed as the last content argument.
                            SpeedDetailsScreenKt.AnimatedExpandableRowComponent(
                                null, (paymentState.value as PaymentState).items,
                                (fourth as MutableDoubleState).j(),
                                (fifth as MutableDoubleState).j(), first as String, composer, 64
                            )
                            // The spacer height comes from the dimensions for the current
                            // composition, which this call reads through the composer.
                            val largeGap = Dimens.current(composer).large
                            val baseModifier = second as Modifier
                            AppKit.Spacer(composer, SizeModifiers.height(largeGap, baseModifier))
                            val payNow = StringIds.pay_now
                            val buttonModifier = SizeModifiers.fillMaxWidth(1.0f, baseModifier)
                            val buttonSize = Dimens.current(composer).small
                            val cartViewModel = eighth as com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
                            val createOrderAndTransactionViewModel = ninth as CreateOrderAndTransactionViewModel
                            val launcher = seventh as PaymentLauncher
                            val confirmState = sixth as MutableState<*>
                            // The pay action captures the launcher, both view models, the confirm
                            // state and the payment state. It is rebuilt on every pass, so each
                            // click acts on the objects this body last received.
                            AppKit.PrimaryButton(
                                buttonModifier, payNow, 0L, 0L, 0L, null, 0L, 50, buttonSize, 0.0f, 6, null, 0.0f, false,
                                PayNowAction(launcher, cartViewModel, createOrderAndTransactionViewModel, confirmState, paymentState),
                                composer, 12582912, 6, 14972
                            )
                            AppKit.Spacer(composer, SizeModifiers.height(Dimens.current(composer).large, baseModifier))
                        }
                    }
                }
            }
            3 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val topStart = Alignment.topStartAlign
                    val modifier = Modifier.instance
                    // The box aligns its children at the top start. Children drawn later are
                    // placed over earlier ones unless their z-index says otherwise.
                    val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
                    val runtime = composer as Composer
                    val keyHash = runtime.compoundKeyHash
                    val locals = runtime.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // Outer box node
                    runtime.startReusableNode()
                    if (runtime.inserting) {
                        runtime.createNode(nodeFactory)
                    } else {
                        runtime.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    AppKit.updateNode(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = UiNodeSetters.setLocals
                    AppKit.updateNode(composer, locals, setLocals)
                    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (runtime.inserting || runtime.rememberedValue() != keyHash) {
                        ComposeHelpers.updateCompoundKeyHash(keyHash, runtime, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    AppKit.updateNode(composer, materialized, setModifier)
                    val boxScope = BoxScopes.instance
                    // A z-index of 10 keeps the header above the carousel, which is added to the
                    // same box after it.
                    val headerModifier = ModifierLayers.zIndex(10.0f, first as Modifier)
                    val expandedState = sixth as MutableState<*>
                    // Reading the expanded state here makes the header recompose when it changes.
                    val expanded = expandedState.value as Boolean
                    val holder = fourth as PackageDetailsHolder
                    val context = fifth as Context
                    val onShare = PackageActionLambda(17, holder, context)
                    val selection = eighth as SelectionState
                    val selectedState = seventh as MutableState<*>
                    // The selection callback gets the expanded state, the holder, the selection
                    // and the selected state, so it can read and change both states when invoked.
                    val onSelect = SelectionLambda(expandedState, holder, selection, selectedState, 27)
                    PackageHeaders.Header(headerModifier, second as HeaderConfig, expanded, onShare, onSelect, false, false, composer, 0, 96)
                    val gallery = ninth as GalleryState
                    val images = third as List<*>
                    Carousels.Carousel(null, images, 380, PackageActionLambda(18, gallery, images), 0L, composer, 448, 17)
                    // The optional nights badge sits in its own group, so its appearing or
                    // disappearing does not shift the slots of the nodes around it.
                    runtime.startReplaceGroup(-1709837201)
                    if (holder.packageResponse.nights != null) {
                        val packageResponse = holder.packageResponse
                        val nights = packageResponse.nights
                        // Together with the outer null check, this shows the badge only for a
                        // nights value that is set and not 0. For example, 3 produces "3 Nights",
                        // 0 produces no badge, and a negative value such as -1 is still shown as
                        // "-1 Nights".
                        if (nights == null || nights != 0) {
                            val sideSpacing = Dimens.spacingMedium
                            // The badge is placed at the top end of the box with side and top
                            // padding. Its z-index of 10 keeps it above the carousel.
                            val badgeModifier = ModifierLayers.zIndex(
                                10.0f,
                                boxScope.a(PaddingModifiers.paddingSidesWithDefaults(modifier, sideSpacing, 0.0f, sideSpacing, Dimens.spacingLarge, 2), Alignment.alignTopEnd)
                            )
                            val badgePolicy = BoxPolicies.boxPolicy(Alignment.centerAlign, false)
                            val badgeKeyHash = runtime.compoundKeyHash
                            val badgeLocals = runtime.currentLocals()
                            val badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier)
                            // Nights badge node
                            runtime.startReusableNode()
                            if (runtime.inserting) {
                                runtime.createNode(nodeFactory)
                            } else {
                                runtime.useNode()
                            }
                            AppKit.updateNode(composer, badgePolicy, setMeasurePolicy)
                            AppKit.updateNode(composer, badgeLocals, setLocals)
                            if (runtime.inserting || runtime.rememberedValue() != badgeKeyHash) {
                                ComposeHelpers.updateCompoundKeyHash(badgeKeyHash, runtime, badgeKeyHash, setCompositeKeyHash)
                            }
                            AppKit.updateNode(composer, badgeMaterialized, setModifier)
                            val nightsCount = packageResponse.nights
                            // The `?: 0` fallback only matters if the value became null after the
                            // checks above. In the normal case the label is the count followed by
                            // " Nights".
                            val label = StringHelpers.concat(nightsCount ?: 0, " Nights")
                            val moonStars = AnimationIds.moon_stars
                            val colors = ThemeLocals.local
                            Badges.IconBadge(
                                null, label, (runtime.consume(colors) as AppColors).badgeBackground, null, 0L,
                                (runtime.consume(colors) as AppColors).badgeContent, moonStars,
                                (runtime.consume(colors) as AppColors).primary, 0.0f, 0.0f, composer, 0, 793
                            )
                            // Closes the badge node. The end call after it closes the replace
                            // group, and the last one closes the outer box node, in the reverse
                            // order of opening.
                            runtime.endGroup(true)
                        }
                    }
                    runtime.endGroup(false)
                    runtime.endGroup(true)
                }
            }
            4 -> {
                val composer = p2 as Composer
                // This variant has no skip check. Its label and click action are rebuilt each time
                // it is invoked.
                val logOut = StringIds.log_out
                // The padding is applied to the passed modifier before the click handler is added,
                // so the padded area also responds to clicks.
                val paddedModifier = PaddingModifiers.padding(16, first as Modifier)
                val localDatastoreViewModel = second as LocalDatastoreViewModel
                val context = third as Context
                val chatsViewModel = eighth as ChatsViewModel
                val onLoggedOut = ninth as Function0<*>
                val offersViewModel = fourth as OffersViewModel
                val getExperiencesViewModel = fifth as GetExperiencesViewModel
                val getListingsViewModel = sixth as GetListingsViewModel
                val getUnreadNotificationsViewModel = seventh as GetUnreadNotificationsViewModel
                // On click, the logout action gets the datastore view model, the context, four
                // feature view models, the chats view model and `onLoggedOut`. Any per-feature
                // state reset it performs happens inside that action.
                ClickableTexts.ClickableLabel(
                    UiExtensions.noRippleClickable(
                        paddedModifier,
                        LogoutAction(localDatastoreViewModel, context, offersViewModel, getExperiencesViewModel, getListingsViewModel, getUnreadNotificationsViewModel, chatsViewModel, onLoggedOut)
                    ),
                    logOut, 0L, 0L, null, 0, 0, 0.0f, null, TextAligns.center, 0, composer, 805306368, 0, 1532
                )
            }
            5 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Reading the order state value here makes the profile content recompose
                    // whenever the order state changes.
                    val orderState = (sixth as MutableState<*>).value as OrderPlacementState
                    val receiptViewModel = fourth as ReceiptViewModel
                    val receiptId = fifth as String
                    // The receipt action is bound to the receipt view model and the id given at
                    // construction. It is rebuilt on every pass.
                    val onReceiptAction = ReceiptLambda(11, receiptViewModel, receiptId)
                    val scope = eighth as SheetScope
                    val timeState = seventh as MutableState<*>
                    val onScopedAction = ScopedStateLambda(18, scope, timeState)
                    // The time state may hold null, and that null is passed on unchanged as the
                    // time value.
                    val timeValue = timeState.value as Long?
                    val progressState = ninth as MutableFloatState
                    val progress = progressState.j()
                    val runtime = composer as Composer
                    runtime.startReplaceGroup(-1910774266)
                    // The progress setter is remembered with no key, like the toggles in variant
                    // 0. It stays bound to the progress state it was first created with.
                    var progressSetter = runtime.rememberedValue()
                    if (progressSetter === empty) {
                        progressSetter = FloatStateSetterLambda(progressState, 9)
                        runtime.updateRememberedValue(progressSetter)
                    }
                    val onProgressChange = progressSetter as Function1<*, *>
                    runtime.endGroup(false)
                    val context = third as Context
                    val notifications = second as UnreadNotifications
                    // The progress value read above and the remembered setter together let the
                    // profile content show the progress and change it.
                    ProfileScreens.ProfileContent(
                        null, null, orderState, onReceiptAction, first as UserDetails, notifications, onScopedAction,
                        timeValue, progress, onProgressChange, context, runtime, 805601792, 8, 3
                    )
                }
            }
            else -> {
                // The fallback covers every variant not listed above, including negative values
                // and values above 5. It is used as navigation destination content, so p1 must be
                // a NavBackStackEntry.
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                val bundle = entry.arguments
                // If the entry has no arguments or no "type" key, an empty string is passed to the
                // screen as its type.
                val type = bundle?.getString("type") ?: ""
                val getListingsViewModel = sixth as GetListingsViewModel
                // The effect key is the constant true, so it never changes between recompositions.
                // The listings load is not restarted when this content recomposes.
                Effects.launchedEffect(composer, true, LoadListingsEffect(getListingsViewModel, null))
                val searchExperiencesViewModel = first as SearchExperiencesViewModel
                // Each of the four event handlers is a reference bound to one view model's
                // onEvent. They are recreated on every pass, because this branch has no remember.
                val onExperiencesEvent = ViewModelUpdateRef(
                    1, searchExperiencesViewModel, SearchExperiencesViewModel::class.java, "onEvent",
                    "onEvent(Lcom/app/tripitacaandroidapplication/features/traveller/experiences/new/event/ExperiencesEvent;)V",
                    0, 21
                )
                val dayTripViewModel = second as DayTripViewModel
                val onDayTripEvent = ViewModelUpdateRef(
                    1, dayTripViewModel, DayTripViewModel::class.java, "onEvent",
                    "onEvent(Lcom/app/tripitacaandroidapplication/features/traveller/dayTrip/event/DayTripEvent;)V",
                    0, 22
                )
                val searchPackagesViewModel = third as SearchPackagesViewModel
                val onPackageEvent = ViewModelUpdateRef(
                    1, searchPackagesViewModel, SearchPackagesViewModel::class.java, "onEvent",
                    "onEvent(Lcom/app/tripitacaandroidapplication/features/traveller/packages/event/PackageEvent;)V",
                    0, 23
                )
                val eventsViewModel = fourth as EventsViewModel
                val onEventsEvent = ViewModelUpdateRef(
                    1, eventsViewModel, EventsViewModel::class.java, "onEvent",
                    "onEvent(Lcom/app/tripitacaandroidapplication/features/traveller/events/event/EventsEvent;)V",
                    0, 24
                )
                // One NavController is shared by every navigation callback below, so all of them
                // navigate within the same back stack.
                val navigator = seventh as NavController
                val onNavigate = NavigateLambda(navigator, 24)
                val offersViewModel = eighth as OffersViewModel
                val onOffers = OffersNavigationLambda(navigator, offersViewModel, 1)
                // The listings callback uses the same listings view model that the effect above
                // loads. Listings loaded on entry are therefore available when it runs.
                val onListings = ListingsNavigationLambda(getListingsViewModel, navigator, 1)
                val getSpecialOffersViewModel = ninth as GetSpecialOffersViewModel
                // The screen gets the user from `fifth` and the route's type string. The two nulls
                // are optional arguments left unset.
                AppKit.SearchScreen(
                    null, onNavigate, onOffers, onListings,
                    SpecialOffersNavigationLambda(0, navigator, getSpecialOffersViewModel),
                    DayTripNavigationLambda(dayTripViewModel, navigator, 0),
                    EventsNavigationLambda(eventsViewModel, navigator, 0),
                    PackagesNavigationLambda(searchPackagesViewModel, navigator, 0),
                    ExperiencesNavigationLambda(searchExperiencesViewModel, navigator, 0),
                    onExperiencesEvent, onDayTripEvent, onPackageEvent, onEventsEvent, fifth as UserDetails, type,
                    null, null, composer, 24576, 32768
                )
            }
        }
    }
}
