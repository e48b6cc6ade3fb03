/*
 * Composable body that draws one of two layouts, chosen by the kind each constructor sets: kind 0
 * is a box holding a selectable item above a gradient row of options, and kind 1 is a cart card
 * with a cover image, a title badge, a price and details row, a guest count, item info and a
 * view-and-pay button. Both constructors store their differently typed arguments in the same seven
 * untyped fields, and invoke casts each field back by kind. Each layout node is opened with
 * startReusableNode, given its measure policy, local map, key hash and modifier, and closed by an
 * endGroup(true), so starts and ends must stay paired in order.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

/**
 * Of the three invoke arguments, only the second (the Composer) and the third (the changed-flags
 * number) are read; the first is ignored.
 */
class TripItemCardContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only the constructors set this: the trip-item constructor sets 1 and the click-lambda
     * constructor sets 0; invoke draws the card layout for any value other than 0.
     */
    private val kind: Int
    /**
     * Kind 0 passes this to the selectable item; in kind 1 the amount-and-unit line with the Adult
     * label is drawn only while this is false.
     */
    private val checked: Boolean
    /**
     * In each of these seven untyped fields, the part of the name before Or is its kind 1 use and
     * the part after Or is its kind 0 use.
     */
    private val itemOrClick: Any?
    private val modifierOrColors: Any?
    private val titleOrOptions: Any?
    private val priceOrSelect: Any?
    private val amountOrOptionClick: Any?
    private val unitOrToggle: Any?
    private val callbackOrState: Any?

    constructor(
        item: TripItem?,
        modifier: Modifier?,
        title: String?,
        price: String?,
        checked: Boolean,
        amountText: String?,
        unitText: String?,
        callback: ((TripItem) -> Unit)?
    ) {
        // Kind 1 reads itemOrClick as TripItem, modifierOrColors as Modifier, titleOrOptions,
        // priceOrSelect, amountOrOptionClick and unitOrToggle as String, and callbackOrState as
        // (TripItem) -> Unit.
        kind = 1
        // These parameters are nullable, but invoke reads the item, modifier, title, price and
        // callback through non-null casts, and reads the amount and unit the same way when checked
        // is false, so those values must be non-null by the time the card composes.
        itemOrClick = item
        modifierOrColors = modifier
        titleOrOptions = title
        priceOrSelect = price
        this.checked = checked
        amountOrOptionClick = amountText
        unitOrToggle = unitText
        callbackOrState = callback
    }

    /**
     * Builds the kind 0 variant; invoke casts every argument here to a non-null type, so each must
     * be non-null when the box composes.
     */
    constructor(
        onClick: Function0<*>?,
        checked: Boolean,
        colors: List<*>?,
        options: List<*>?,
        onSelect: Function1<*, *>?,
        toggle: ToggleState?,
        state: State<*>?,
        onOptionClick: Function1<*, *>?
    ) {
        // Kind 0 reads itemOrClick as the click lambda, modifierOrColors as the gradient colour
        // list, titleOrOptions as the option list, priceOrSelect and amountOrOptionClick as
        // Function1, unitOrToggle as ToggleState and callbackOrState as State holding a
        // DpValue.
        kind = 0
        itemOrClick = onClick
        this.checked = checked
        modifierOrColors = colors
        titleOrOptions = options
        priceOrSelect = onSelect
        unitOrToggle = toggle
        callbackOrState = state
        amountOrOptionClick = onOptionClick
    }

    /**
     * Returns Unit from both branches; in each branch, the skip test on the changed flags comes
     * before any node is emitted, so a skipped call leaves the existing nodes as they are.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Kind 0 builds all its modifiers on this base; kind 1 uses it only for the outer column
        // and builds every nested section on the stored modifier.
        val root = RootModifier.INSTANCE
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Nothing changed since the last composition: skip this group.
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The box node opened below gets this policy, the current local map, the
                    // compound key hash and the materialized root modifier, all read before
                    // startReusableNode, so that the children emitted after it lay out inside the
                    // box.
                    val boxPolicy = BoxPolicies.measurePolicy(Alignment.boxAlignment, false)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, root)
                    val factory = UiNodeSetters.nodeFactory
                    // Opens the node that the endGroup(true) at the end of this branch closes; the
                    // selectable item and the option row are emitted between these two calls.
                    impl.startReusableNode()
                    // On first composition a new node is made from the factory; on recomposition
                    // the existing node is reused and only updated by the setters that follow.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    LayoutUtils.setNodeValue(composer, boxPolicy, UiNodeSetters.setMeasurePolicy)
                    LayoutUtils.setNodeValue(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged node skips this write.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        AppKit.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    LayoutUtils.setNodeValue(composer, materialized, UiNodeSetters.setModifier)
                    val itemModifier = ModifierScaling.dpModifier(10.0f, root)
                    val toggle = unitOrToggle as ToggleState
                    val onSelect = priceOrSelect as Function1<*, *>
                    val selectHandler = SelectionCallback(onSelect, toggle, 2)
                    val style = ItemStyles.standard
                    SelectableItem.content(
                        itemModifier, itemOrClick as Function0<*>, checked, selectHandler, style,
                        false, false, composer, 24582, 96
                    )
                    // The row height is the current value of the stored State, read as a Dp; a
                    // state holding 48.dp gives 48.0f here, and since the read happens during
                    // composition, a change to the state recomposes this body.
                    val height = ((callbackOrState as State<*>).value as Dp).value
                    val background = androidx.compose.foundation.a.a(
                        root, Gradients.of(modifierOrColors as List<*>), BaseShapes.DEFAULT, 4
                    )
                    val onOptionClick = amountOrOptionClick as Function1<*, *>
                    val options = titleOrOptions as List<*>
                    // The row gets the gradient background built from the stored colour list, the
                    // options, the height from the state and a click handler built from
                    // onOptionClick together with the same options list.
                    ItemRow.content(
                        background, options, height, ListItemClickHandler(onOptionClick, options),
                        0L, composer, 70, 16
                    )
                    // Closes the box node; anything emitted after this line would fall outside the
                    // box.
                    impl.endGroup(true)
                }
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Nothing changed since the last composition: skip this group.
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val cardColumn = Arrangement.cardColumn
                    val columnAlignment = Alignment.columnAlignment
                    // The outermost column uses the cardColumn arrangement; every section of the
                    // card is nested inside it until the last endGroup of this branch.
                    val outerPolicy = ColumnPolicies.of(cardColumn, columnAlignment, composer, 0)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, root)
                    val factory = UiNodeSetters.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // The setters are held in locals because each nested node below writes its
                    // policy, local map, key hash and modifier with these same four.
                    val setPolicy = UiNodeSetters.setMeasurePolicy
                    LayoutUtils.setNodeValue(composer, outerPolicy, setPolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    LayoutUtils.setNodeValue(composer, localMap, setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        AppKit.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    LayoutUtils.setNodeValue(composer, materialized, setModifier)
                    val item = itemOrClick as TripItem
                    val event = item.event
                    val coverPhoto: String?
                    if (event?.coverPhoto != null) {
                        coverPhoto = item.event?.coverPhoto
                    } else {
                        coverPhoto = item.event?.photos?.firstOrNull()
                    }
                    val imageAlignment = Alignment.imageBoxAlignment
                    val startPadding = Dimens.current(composer).large
                    val endPadding = Dimens.current(composer).large
                    // The stored modifier is the base for every section below, so a caller's
                    // modifier is applied again to the image box, the rows and the columns.
                    val baseModifier = modifierOrColors as Modifier
                    val imagePadding = PaddingModifiers.paddingSidesWithDefaults(
                        baseModifier, startPadding, 0.0f, endPadding, 0.0f, 10
                    )
                    val boxPolicy = BoxPolicies.measurePolicy(imageAlignment, false)
                    val imageKeyHash = impl.compoundKeyHash
                    val imageLocalMap = impl.currentLocalMap()
                    val imageMaterialized = ModifierMaterializer.materialize(composer, imagePadding)
                    // Opens the image box; the title row is opened inside it before the box
                    // closes, so the title badge lays out within the same box as the image.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    LayoutUtils.setNodeValue(composer, boxPolicy, setPolicy)
                    LayoutUtils.setNodeValue(composer, imageLocalMap, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != imageKeyHash) {
                        AppKit.applyKeyHash(imageKeyHash, impl, imageKeyHash, setKeyHash)
                    }
                    LayoutUtils.setNodeValue(composer, imageMaterialized, setModifier)
                    // A null photo becomes an empty URL for the image call.
                    val url = coverPhoto ?: ""
                    val imageDescription = StringIds.image
                    RemoteImages.display(
                        Dimens.current(composer).large, Dimens.current(composer).extraSmall, 220,
                        Dimens.current(composer).extraSmall, imageDescription, 196608, 2, composer, null, url
                    )
                    val titlePadding = PaddingModifiers.paddingSidesWithDefaults(
                        baseModifier, 0.0f, 0.0f, Dimens.current(composer).medium,
                        Dimens.current(composer).medium, 3
                    )
                    val cardRow = Arrangement.cardRow
                    val rowAlignment = Alignment.rowAlignment
                    // The title row uses the same cardRow arrangement and rowAlignment as the info
                    // row further down.
                    val titleRowPolicy = RowPolicies.of(cardRow, rowAlignment, composer, 0)
                    val titleKeyHash = impl.compoundKeyHash
                    val titleLocalMap = impl.currentLocalMap()
                    val titleMaterialized = ModifierMaterializer.materialize(composer, titlePadding)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    LayoutUtils.setNodeValue(composer, titleRowPolicy, setPolicy)
                    LayoutUtils.setNodeValue(composer, titleLocalMap, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != titleKeyHash) {
                        AppKit.applyKeyHash(titleKeyHash, impl, titleKeyHash, setKeyHash)
                    }
                    LayoutUtils.setNodeValue(composer, titleMaterialized, setModifier)
                    val titleModifier = ModifierScaling.dpModifier(10.0f, baseModifier)
                    val colors = AppColors.local
                    // The title text goes through iconLabel on a 10.0f-scaled base with the
                    // highlight colour and a rounded shape; the colour is read by consuming the
                    // AppColors composition local, so a different provided AppColors changes it.
                    AppKit.iconLabel(
                        PaddingModifiers.padding(
                            6,
                            androidx.compose.foundation.a.b(
                                titleModifier, (impl.consume(colors) as AppColors).highlight, RoundedShapes.DEFAULT
                            )
                        ),
                        titleOrOptions as String, 0, 0L, 0L, 0L, 0.0f, 0.0f, composer, 0, 252
                    )
                    // This first endGroup closes the title row and the next one closes the image
                    // box; the order mirrors the two starts above.
                    impl.endGroup(true)
                    impl.endGroup(true)
                    // The info row fills the width of the base modifier, gets the large dimension
                    // as side padding and is then clipped to a shape built from the large
                    // dimension in its last two corner slots.
                    val detailsModifier = PaddingModifiers.paddingSidesWithDefaults(
                        SizeModifiers.heightIn(
                            SizeModifiers.fillMaxWidth(1.0f, baseModifier), 0.0f, 100, 1
                        ),
                        Dimens.current(composer).large, 0.0f, Dimens.current(composer).large, 0.0f, 10
                    )
                    val cornerSize = Dimens.current(composer).large
                    val clipped = ModifierClips.withShape(
                        detailsModifier,
                        RoundedShapes.corners(0.0f, 0.0f, Dimens.current(composer).large, cornerSize, 3)
                    )
                    // The info row holds the price column, a fixed-width spacer and the details
                    // column, in that order.
                    val infoRowPolicy = RowPolicies.of(cardRow, rowAlignment, composer, 0)
                    val infoKeyHash = impl.compoundKeyHash
                    val infoLocalMap = impl.currentLocalMap()
                    val infoMaterialized = ModifierMaterializer.materialize(composer, clipped)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    LayoutUtils.setNodeValue(composer, infoRowPolicy, setPolicy)
                    LayoutUtils.setNodeValue(composer, infoLocalMap, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != infoKeyHash) {
                        AppKit.applyKeyHash(infoKeyHash, impl, infoKeyHash, setKeyHash)
                    }
                    LayoutUtils.setNodeValue(composer, infoMaterialized, setModifier)
                    val rowWeights = RowWeights.INSTANCE
                    // The price column takes row weight 0.23 and the details column takes 0.77;
                    // the two add up to 1.0, so a row with 300 px left after the spacer gives them
                    // 69 px and 231 px.
                    val priceModifier = SizeModifiers.fillMaxSize(
                        1.0f,
                        androidx.compose.foundation.a.b(
                            rowWeights.weight(baseModifier, 0.23f, true), AppColors.backgroundLight, BaseShapes.DEFAULT
                        )
                    )
                    val priceAlignment = Alignment.priceAlignment
                    val pricePolicy = ColumnPolicies.of(Arrangement.priceColumn, priceAlignment, composer, 54)
                    val priceKeyHash = impl.compoundKeyHash
                    val priceLocalMap = impl.currentLocalMap()
                    val priceMaterialized = ModifierMaterializer.materialize(composer, priceModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    LayoutUtils.setNodeValue(composer, pricePolicy, setPolicy)
                    LayoutUtils.setNodeValue(composer, priceLocalMap, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != priceKeyHash) {
                        AppKit.applyKeyHash(priceKeyHash, impl, priceKeyHash, setKeyHash)
                    }
                    LayoutUtils.setNodeValue(composer, priceMaterialized, setModifier)
                    // The price text colour is textPrimary from the consumed AppColors.
                    val textColor = (impl.consume(colors) as AppColors).textPrimary
                    AppKit.label(
                        null, priceOrSelect as String, textColor, 0L, null, 0, 0, null, null, 3,
                        0.0f, 0L, 0.0f, composer, 0, 0, 7673
                    )
                    // Closes the price column.
                    impl.endGroup(true)
                    // Fixed gap of the large dimension between the price and details columns.
                    LayoutUtils.spacer(
                        composer,
                        SizeModifiers.width(Dimens.current(composer).large, baseModifier)
                    )
                    val detailsColumnModifier = SizeModifiers.fillMaxSize(
                        1.0f, rowWeights.weight(baseModifier, 0.77f, true)
                    )
                    // The details column stacks the spacers, the name, the category and the
                    // optional amount line.
                    val detailsPolicy = ColumnPolicies.of(Arrangement.detailsColumn, columnAlignment, composer, 6)
                    val detailsKeyHash = impl.compoundKeyHash
                    val detailsLocalMap = impl.currentLocalMap()
                    val detailsMaterialized = ModifierMaterializer.materialize(composer, detailsColumnModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    LayoutUtils.setNodeValue(composer, detailsPolicy, setPolicy)
                    LayoutUtils.setNodeValue(composer, detailsLocalMap, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != detailsKeyHash) {
                        AppKit.applyKeyHash(detailsKeyHash, impl, detailsKeyHash, setKeyHash)
                    }
                    LayoutUtils.setNodeValue(composer, detailsMaterialized, setModifier)
                    LayoutUtils.spacer(
                        composer,
                        SizeModifiers.height(Dimens.current(composer).small, baseModifier)
                    )
                    // An event with no name shows the fixed text One day trip.
                    val name = item.event?.name ?: "One day trip"
                    AppKit.label(
                        null, name, 0L, FontSizes.of(17),
                        FontFamilies.of(FontResources.font(FontResources.amsi_pro_bold, null, 14)), 0, 1, null, null, 0,
                        0.0f, 0L, 0.0f, composer, 1575936, 0, 8101
                    )
                    val category = item.event?.category
                    val categoryText: String
                    // A missing or empty category gives an empty label; otherwise the event's
                    // category is passed through AppUtils.formatLabel.
                    if (category != null && category.length > 0) {
                        val categoryEvent = item.event!!
                        val eventCategory = categoryEvent.category
                        categoryText = AppUtils.formatLabel(eventCategory ?: "Entertainment")
                    } else {
                        categoryText = ""
                    }
                    val regularFont = FontFamilies.of(FontResources.font(FontResources.amsi_pro_regular, null, 14))
                    AppKit.label(
                        null, categoryText, AppColors.textSecondary, 0L, regularFont, 0, 1, null, null, 0,
                        0.0f, 0L, 0.0f, composer, 1572864, 0, 8105
                    )
                    // This replace group wraps the conditional amount line, so the composer can
                    // track whether that line is present from one recomposition to the next; the
                    // endGroup(false) after the if closes it.
                    impl.startReplaceGroup(-270947844)
                    // Shows the amount and unit joined by one space, so an amount of 2 and a unit
                    // of pax give 2 pax, with Adult as the label text.
                    if (!checked) {
                        AppKit.labeledValue(
                            null, (amountOrOptionClick as String) + " " + (unitOrToggle as String), "Adult",
                            FontSizes.of(17), composer, 3456, 1
                        )
                    }
                    impl.endGroup(false)
                    LayoutUtils.spacer(
                        composer,
                        SizeModifiers.height(Dimens.current(composer).small, baseModifier)
                    )
                    // Closes the details column first, then the info row, mirroring the order they
                    // were opened.
                    impl.endGroup(true)
                    impl.endGroup(true)
                    val topPadding = Dimens.current(composer).small
                    val footerModifier = PaddingModifiers.paddingSidesWithDefaults(
                        baseModifier, Dimens.current(composer).large, topPadding,
                        Dimens.current(composer).large, 0.0f, 8
                    )
                    // The footer column holds the guest count, the item info and the button, below
                    // the info row.
                    val footerPolicy = ColumnPolicies.of(cardColumn, columnAlignment, composer, 0)
                    val footerKeyHash = impl.compoundKeyHash
                    val footerLocalMap = impl.currentLocalMap()
                    val footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    LayoutUtils.setNodeValue(composer, footerPolicy, setPolicy)
                    LayoutUtils.setNodeValue(composer, footerLocalMap, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != footerKeyHash) {
                        AppKit.applyKeyHash(footerKeyHash, impl, footerKeyHash, setKeyHash)
                    }
                    LayoutUtils.setNodeValue(composer, footerMaterialized, setModifier)
                    LayoutUtils.spacer(
                        composer,
                        SizeModifiers.height(Dimens.current(composer).medium, baseModifier)
                    )
                    // A null guest or child count counts as zero; with 2 guests the builder starts
                    // as 2 adults, and the child count and the children suffix go to
                    // AppKit.appendAndBuild.
                    val adults = item.guests ?: 0
                    val children = item.children ?: 0
                    LayoutUtils.spacer(
                        composer,
                        SizeModifiers.height(Dimens.current(composer).large, baseModifier)
                    )
                    val guestText = AppKit.appendAndBuild(
                        StringBuilder().append(adults).append(" adults "), children, " children"
                    )
                    val peopleIcon = DrawableIds.icon_people
                    val iconTint = AppColors.iconTint
                    AppKit.iconLabel(null, guestText, peopleIcon, 0L, iconTint, iconTint, 0.0f, 0.0f, composer, 0, 201)
                    LayoutUtils.spacer(
                        composer,
                        SizeModifiers.height(Dimens.current(composer).large, baseModifier)
                    )
                    // TripItemViews.info draws item details for the whole TripItem.
                    TripItemViews.info(null, item, composer, 64)
                    LayoutUtils.spacer(
                        composer,
                        SizeModifiers.height(Dimens.current(composer).large, baseModifier)
                    )
                    val buttonLabel = StringIds.view_and_pay
                    val buttonModifier = SizeModifiers.fillMaxWidth(1.0f, baseModifier)
                    val buttonColor = (impl.consume(colors) as AppColors).highlight
                    val buttonTone = AppColors.buttonTone
                    val buttonCorner = Dimens.current(composer).extraSmall
                    // The callback is not called here; it is wrapped together with the item in
                    // TripItemAction, which is handed to the button.
                    val callback = callbackOrState as (TripItem) -> Unit
                    AppButtons.primary(
                        buttonModifier, buttonLabel, buttonTone, buttonColor, buttonTone, null, 0L, 50, buttonCorner,
                        0.0f, 0.0f, null, 0.0f, false,
                        TripItemAction(item, callback, 3), composer, 12582912, 0, 15968
                    )
                    // Closes the footer column and then the outer card column, ending every node
                    // this branch opened.
                    impl.endGroup(true)
                    impl.endGroup(true)
                }
            }
        }
        // Both layouts return Unit, so callers get no data back from invoke.
        return Unit
    }
}
