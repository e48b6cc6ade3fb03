/*
 * Compose content lambda that draws one of two filter UIs, depending on the mode set by the
 * constructor that built it. Mode 0 turns the two visibility MutableStates and the captured
 * handlers into remembered callbacks and passes them, with the services and API results, to
 * FilterSheet. Mode 1 emits a Column node with a header row, an animated price section, four
 * counter rows and section titles. Both paths run the same skip check first, and each group start
 * must stay paired with its end for the slot table to stay consistent.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Content lambda shared by the filter bottom sheet (mode 0) and the filter list header item (mode 1).
 * Field names follow the mode 1 captures; mode 0 stores its own captures in the same slots.
 */
class FilterSheetLambda private constructor(
    private val mode: Int,
    private val onGuestsDecrease: Function0<*>,
    private val onRangeChange: Function1<*, *>,
    private val onRangeChangeFinished: Function1<*, *>,
    private val formState: Any?,
    private val filtersState: Any?,
    private val modifier: Any?,
    private val onGuestsIncrease: Function<*>,
    private val onBedroomsDecrease: Function<*>,
    private val onBedroomsIncrease: Any?,
    private val onBedsDecrease: Function<*>,
    private val onBedsIncrease: Any?,
    private val onBathroomsDecrease: Any?,
    private val onBathroomsIncrease: Function<*>,
    private val onClose: Any?,
    private val onRangeSelect: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Mode 1 constructor for the list header item; each argument lands in the slot of the same
     * name, so lazyItemContent reads the slots back without remapping.
     */
    constructor(
        formState: FormState,
        filtersState: FiltersBaseState,
        modifier: Modifier,
        onGuestsDecrease: Function0<*>,
        onGuestsIncrease: Function0<*>,
        onBedroomsDecrease: Function0<*>,
        onBedroomsIncrease: Function0<*>,
        onBedsDecrease: Function0<*>,
        onBedsIncrease: Function0<*>,
        onBathroomsDecrease: Function0<*>,
        onBathroomsIncrease: Function0<*>,
        onClose: Function0<*>,
        onRangeChange: Function1<*, *>,
        onRangeChangeFinished: Function1<*, *>,
        onRangeSelect: Function1<*, *>,
    ) : this(
        1,
        onGuestsDecrease,
        onRangeChange,
        onRangeChangeFinished,
        formState,
        filtersState,
        modifier,
        onGuestsIncrease,
        onBedroomsDecrease,
        onBedroomsIncrease,
        onBedsDecrease,
        onBedsIncrease,
        onBathroomsDecrease,
        onBathroomsIncrease,
        onClose,
        onRangeSelect,
    )

    /**
     * Mode 0 constructor for the bottom sheet; arguments are stored by position, so action goes to
     * onGuestsDecrease, services to formState, applyHandler to modifier, filterVisible to onClose
     * and sheetVisible to onRangeSelect, and modalSheetContent casts each slot back to these
     * types.
     */
    constructor(
        action: Function0<*>,
        services: ServiceListHolder,
        onServiceChange: Function1<*, *>,
        documentConfig: DocumentConfigInfo,
        applyHandler: Function2<*, *, *>,
        firstService: ServiceHolder,
        secondService: ServiceHolder,
        details: UserDetails,
        roomsHandler: Function1<*, *>,
        guestService: ServiceHolder,
        submitResult: ApiHandlerResult,
        resetResult: ApiHandlerResult,
        bedroomService: ServiceHolder,
        filterVisible: MutableState<Any?>,
        sheetVisible: MutableState<Any?>,
    ) : this(
        0,
        action,
        onServiceChange,
        roomsHandler,
        services,
        documentConfig,
        applyHandler,
        firstService,
        secondService,
        details,
        guestService,
        submitResult,
        resetResult,
        bedroomService,
        filterVisible,
        sheetVisible,
    )

    /**
     * Compose calls this with the scope, the Composer and the changed flags; mode 0 goes to the
     * sheet content, and every other mode, which only the mode 1 constructor sets, goes to the
     * list item.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            0 -> modalSheetContent(p1, p2, p3)
            else -> lazyItemContent(p1, p2, p3)
        }
    }

    /**
     * Builds stable callbacks from remembered slots: each one is created only when its slot still
     * holds Composer.empty or, for handler-backed ones, when composer.changed reports a different
     * handler, so FilterSheet gets the same instances across recompositions.
     */
    private fun modalSheetContent(scope: Any?, composer: Any?, changed: Any?) {
        val currentComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        // A masked changed value of 16 with a skipping composer lets the body be skipped and the
        // earlier output kept; any other combination runs the whole body.
        if ((changedFlags and 0x51) == 16 && (currentComposer as Composer).isSkipping()) {
            (currentComposer as Composer).skipToGroupEnd()
            return
        }

        // Both flags are read here, during composition, so a change to either MutableState makes
        // this content recompose and pass fresh showFilter and showSheet values down.
        val filterVisible = onClose as MutableState<Any?>
        val showFilter = filterVisible.value as Boolean
        val sheetVisible = onRangeSelect as MutableState<Any?>
        val showSheet = sheetVisible.value as Boolean
        val composerImpl = currentComposer as Composer
        val empty = Composer.empty

        // These three callbacks have no changing inputs, so they are stored only on first
        // composition, when rememberedValue returns Composer.empty, and reused after that.
        composerImpl.startReplaceGroup(-320619716)
        var rememberedFilterPressed = composerImpl.rememberedValue()
        if (rememberedFilterPressed === empty) {
            rememberedFilterPressed = BooleanStateUpdateLambda(filterVisible, 11)
            composerImpl.updateRememberedValue(rememberedFilterPressed)
        }
        val onFilterPressed = rememberedFilterPressed as Function0<*>

        // The value returned here serves as the remembered slot for the next key, which is why it
        // is compared with empty just below.
        var rememberedSheetPressed = ComposeNodes.endAndStartGroup(composerImpl, false, -320619579)
        if (rememberedSheetPressed === empty) {
            rememberedSheetPressed = BooleanStateUpdateLambda(sheetVisible, 12)
            composerImpl.updateRememberedValue(rememberedSheetPressed)
        }
        val onSheetPressed = rememberedSheetPressed as Function0<*>

        var rememberedDismiss = ComposeNodes.endAndStartGroup(composerImpl, false, -320619403)
        if (rememberedDismiss === empty) {
            rememberedDismiss = BooleanStateUpdateLambda(filterVisible, 13)
            composerImpl.updateRememberedValue(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as Function0<*>
        composerImpl.endGroup(false)

        // The apply callback is rebuilt when composer.changed sees a different applyHandler;
        // otherwise the stored ApplyLambda, which also holds filterVisible, is reused.
        composerImpl.startReplaceGroup(-320618653)
        val applyHandler = modifier as Function2<*, *, *>
        val applyChanged = composerImpl.changed(applyHandler)
        var rememberedApply = composerImpl.rememberedValue()
        if (applyChanged || rememberedApply === empty) {
            rememberedApply = ApplyLambda(applyHandler, filterVisible, 3)
            composerImpl.updateRememberedValue(rememberedApply)
        }
        val onApply = rememberedApply as Function2<*, *, *>
        composerImpl.endGroup(false)

        composerImpl.startReplaceGroup(-320618483)
        // In mode 0 this slot holds roomsHandler, not a range callback; like the apply handler, a
        // new handler forces a new RoomsChangedLambda.
        val roomsHandler = onRangeChangeFinished
        val roomsChanged = composerImpl.changed(roomsHandler)
        var rememberedRooms = composerImpl.rememberedValue()
        if (roomsChanged || rememberedRooms === empty) {
            rememberedRooms = RoomsChangedLambda(roomsHandler, filterVisible, 5)
            composerImpl.updateRememberedValue(rememberedRooms)
        }
        val onRoomsChanged = rememberedRooms as Function1<*, *>

        var rememberedBeds = ComposeNodes.endAndStartGroup(composerImpl, false, -320619108)
        if (rememberedBeds === empty) {
            rememberedBeds = BooleanStateUpdateLambda(sheetVisible, 14)
            composerImpl.updateRememberedValue(rememberedBeds)
        }
        val onBedsPressed = rememberedBeds as Function0<*>
        composerImpl.endGroup(false)

        // Each ServiceHolder is checked with composer.changed, so a different holder instance
        // rebuilds its lambda; the guest lambda captures sheetVisible and the bedroom lambda
        // captures filterVisible.
        composerImpl.startReplaceGroup(-320619048)
        val guestService = onBedsDecrease as ServiceHolder
        val guestChanged = composerImpl.changed(guestService)
        var rememberedGuests = composerImpl.rememberedValue()
        if (guestChanged || rememberedGuests === empty) {
            rememberedGuests = ServiceHolderLambda(16, guestService, sheetVisible)
            composerImpl.updateRememberedValue(rememberedGuests)
        }
        val onGuestsPressed = rememberedGuests as Function1<*, *>
        composerImpl.endGroup(false)

        composerImpl.startReplaceGroup(-320618793)
        val bedroomService = onBathroomsIncrease as ServiceHolder
        val bedroomChanged = composerImpl.changed(bedroomService)
        var rememberedBedrooms = composerImpl.rememberedValue()
        if (bedroomChanged || rememberedBedrooms === empty) {
            rememberedBedrooms = ServiceHolderLambda(17, bedroomService, filterVisible)
            composerImpl.updateRememberedValue(rememberedBedrooms)
        }
        val onBedroomsPressed = rememberedBedrooms as Function1<*, *>
        composerImpl.endGroup(false)

        // Every cast at this call relies on the mode 0 constructor having filled these slots with
        // the listed types.
        val services = formState as ServiceListHolder
        val firstService = onGuestsIncrease as ServiceHolder
        val secondService = onBedroomsDecrease as ServiceHolder
        FilterSheet(
            null,
            onGuestsDecrease,
            onFilterPressed,
            services,
            onRangeChange,
            onSheetPressed,
            filtersState as DocumentConfigInfo,
            showFilter,
            onDismiss,
            onApply,
            firstService,
            secondService,
            onBedroomsIncrease as UserDetails,
            onRoomsChanged,
            showSheet,
            onBedsPressed,
            onGuestsPressed,
            onBedsIncrease as ApiHandlerResult,
            onBathroomsDecrease as ApiHandlerResult,
            onBedroomsPressed,
            composerImpl,
            102957440,
            197120,
            1,
        )
    }

    /**
     * Emits the header item as a layout Column: it starts a reusable node, creates it when
     * inserting or reuses the existing one, then sets the measure policy, composition locals, key
     * hash and modifier in that order.
     */
    private fun lazyItemContent(scope: Any?, composer: Any?, changed: Any?) {
        val currentComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        if ((changedFlags and 0x51) == 16 && (currentComposer as Composer).isSkipping()) {
            (currentComposer as Composer).skipToGroupEnd()
            return
        }

        val baseModifier = Modifier.instance
        val columnPolicy = ColumnPolicies.policy(Arrangement.top, Alignment.start, currentComposer, 0)
        val composerImpl = currentComposer as Composer
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentLocals()
        val columnModifier = ModifierMaterializer.materialize(currentComposer, baseModifier)
        val factory = UiNodeSetters.factory
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setPolicy = UiNodeSetters.setPolicy
        ComposeNodes.set(currentComposer, columnPolicy, setPolicy)
        val setLocals = UiNodeSetters.setLocals
        ComposeNodes.set(currentComposer, columnLocals, setLocals)
        val setKeyHash = UiNodeSetters.setKeyHash
        // The compound key hash is written only on insertion or when it differs from the stored
        // value, so it is not set again on every recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            ComposeNodes.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.setModifier
        ComposeNodes.set(currentComposer, columnModifier, setModifier)

        // Header row: title and close button
        val column = ColumnReceiver.instance
        // The header row fills the width and centers its children vertically; the title takes
        // weight 1, which pushes the close button to the end.
        val centerVertically = Alignment.centerVertically
        val rowModifier = SizeModifiers.fillMaxWidth(1.0f, baseModifier)
        val rowPolicy = RowPolicies.policy(Arrangement.start, centerVertically, currentComposer, 48)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentLocals()
        val materializedRowModifier = ModifierMaterializer.materialize(currentComposer, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        ComposeNodes.set(currentComposer, rowPolicy, setPolicy)
        ComposeNodes.set(currentComposer, rowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            ComposeNodes.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        ComposeNodes.set(currentComposer, materializedRowModifier, setModifier)
        AppKit.sectionTitle(3, 48, 56, 0L, currentComposer, RowReceiver.instance.weight(baseModifier, 1.0f, true), null, null, "Filters")
        // The close callback wrapper is rebuilt only when onClose changes, keeping the close
        // button's click lambda stable.
        composerImpl.startReplaceGroup(1515569410)
        val closeAction = onClose as Function0<*>
        val closeChanged = composerImpl.changed(closeAction)
        var rememberedClose = composerImpl.rememberedValue()
        if (closeChanged || rememberedClose === Composer.empty) {
            rememberedClose = CallbackLambda(closeAction, 24)
            composerImpl.updateRememberedValue(rememberedClose)
        }
        val onCloseClick = rememberedClose as Function0<*>
        composerImpl.endGroup(false)
        CloseButtons.closeButton(null, onCloseClick, currentComposer, 0, 1)
        // endGroup(true) closes the row node opened above; the column node stays open until the
        // final endGroup(true).
        composerImpl.endGroup(true)

        Spacers.verticalGap(null, currentComposer, 0)
        val colorsKey = ThemeLocals.colors
        // The divider color comes from the theme colors local, and consume also makes this content
        // recompose when that local changes.
        Dividers.horizontalDivider(0.0f, null, (composerImpl.consume(colorsKey) as AppColors).divider, currentComposer, 0, 3)
        Spacers.verticalGap(null, currentComposer, 0)

        val form = formState as FormState
        val loading = form.loading
        val filters = filtersState as FiltersBaseState
        // The price section shows only when the form is not loading and the filter's current max
        // price is non-zero: loading false with max price 0 hides it, while max price 5000 shows
        // it, and AnimatedVisibility animates the change.
        val isVisible = !loading && (filters.maxPrice.current() as Number).toFloat() != 0.0f
        val onSelect = onRangeSelect as Function1<*, *>
        // The section body is passed as a composable lambda remembered under a fixed key, built
        // from the range callbacks, form, filters and the select callback.
        AppKit.AnimatedVisibility(
            column,
            isVisible,
            null,
            null,
            null,
            null,
            AppKit.rememberComposableLambda(
                -1847482637,
                FilterContentLambda(onRangeChange, form, filters, onRangeChangeFinished, onSelect, 13),
                currentComposer,
            ),
            currentComposer,
            1572870,
            30,
        )
        Spacers.verticalGap(null, currentComposer, 0)

        AppKit.sectionTitle(0, 48, 61, 0L, currentComposer, null, null, null, "Rooms and Beds")
        val padding = Dimens.current(currentComposer).medium
        val itemModifier = modifier as Modifier
        // The underline is drawn from the caller-supplied modifier with symmetric padding taken
        // from the medium value of Dimens.
        Sections.underline(PaddingModifiers.paddingSymmetricWithDefaults(itemModifier, 0.0f, padding, 1), currentComposer, 0, 0)
        Spacers.verticalGap(null, currentComposer, 0)
        // Each counter row shows the current count from FiltersBaseState as text, with its
        // decrease and increase callbacks taken from the matching slots; the same underline
        // pattern comes back under Amenities.
        val guests = filters.guests.toString()
        Counters.counterRow(null, onGuestsDecrease, onGuestsIncrease as Function0<*>, guests, "Guests", currentComposer, 24576)
        Spacers.smallGap(null, currentComposer, 0)
        val bedrooms = filters.bedrooms.toString()
        Counters.counterRow(null, onBedroomsDecrease as Function0<*>, onBedroomsIncrease as Function0<*>, bedrooms, "Bedrooms", currentComposer, 24576)
        Spacers.smallGap(null, currentComposer, 0)
        val beds = filters.beds.toString()
        Counters.counterRow(null, onBedsDecrease as Function0<*>, onBedsIncrease as Function0<*>, beds, "Beds", currentComposer, 24576)
        Spacers.smallGap(null, currentComposer, 0)
        val bathrooms = filters.bathrooms.toString()
        Counters.counterRow(null, onBathroomsDecrease as Function0<*>, onBathroomsIncrease as Function0<*>, bathrooms, "Bathrooms", currentComposer, 24576)
        Spacers.verticalGap(null, currentComposer, 0)

        AppKit.sectionTitle(0, 48, 61, 0L, currentComposer, null, null, null, "Amenities")
        Sections.underline(PaddingModifiers.paddingSymmetricWithDefaults(itemModifier, 0.0f, Dimens.current(currentComposer).medium, 1), currentComposer, 0, 0)
        Spacers.verticalGap(null, currentComposer, 0)
        // Closes the Column node started at the top of this method; adding or removing an
        // endGroup(true) would unbalance the node tree.
        composerImpl.endGroup(true)
    }
}
