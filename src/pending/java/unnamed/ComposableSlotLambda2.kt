/*
 * Renders a composable body chosen by kind, where kinds 0 to 17 each have a branch and any other
 * value goes to the footer branch. content carries the branch's payload. Depending on the branch,
 * changedFlags is used as change flags, an item index or a resource id. Most branches cast content
 * to the expected type and call its renderer with changedFlags after setting bit 0 and passing it
 * through TripCartComposables.mixBits. Branches that can skip first test p2 and the composer's
 * skipping state, and otherwise jump to the group end. A payload of the wrong type for its kind
 * fails the cast with ClassCastException.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.google.android.gms.maps.MapView
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 2 so it can be passed wherever a Function2<Composer, Int, Unit> is
 * expected. All three fields are vals, so one instance always renders the same kind.
 */
class ComposableSlotLambda2(
    val content: Any?,
    val changedFlags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * p1 is the composer and p2 the flags given at call time, while changedFlags was fixed at
     * construction.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        when (kind) {
            0 -> {
                val message = content as TextSpec
                // Example: a captured changedFlags of 4 becomes 5 before mixBits, so bit 0 is set
                // whatever value was captured.
                val changed1 = TripCartComposables.mixBits(changedFlags or 1)
                AppUtilsKt.screenLoadingOverlay(message, composer, changed1)
            }
            1 -> {
                val state = changedFlags
                // The body runs when p2 masked with 0x000b differs from 2 or the composer is not
                // skipping. Only when both match is the whole group skipped.
                if ((p2 and 0x000b) != 0x0002 || !(composer as Composer).getSkipping()) {
                    val buttonHorizontalPadding = content as Function2<Composer, Int, Unit>
                    // Example: a changedFlags of 0x1C0 shifts right by 6 to 7, and masking with
                    // 0xe gives 6, which becomes the flags for the nested call.
                    val buttonTextVerticalPadding = (state shr 6) and 0xe
                    buttonHorizontalPadding.invoke(composer, buttonTextVerticalPadding)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
            }
            2 -> {
                val paragraphCornerRadius = content as PanelContent
                val id = TripCartComposables.mixBits(changedFlags or 1)
                paragraphCornerRadius.render(composer, id)
            }
            3 -> {
                val capabilities = content as CapabilityModel
                val initialize = TripCartComposables.mixBits(changedFlags or 1)
                CapabilityComposables.capabilitiesSection(capabilities, composer, initialize)
            }
            4 -> {
                val notEnabledLabel = content as LabelModel
                // Unlike the neighbouring branches, this one passes changedFlags with bit 0 set
                // straight through, without mixBits.
                AppKit.labelSection(notEnabledLabel, composer, changedFlags or 1)
            }
            5 -> {
                val unhandledErrorsTitle = content as TitleContent
                val density = TripCartComposables.mixBits(changedFlags or 1)
                unhandledErrorsTitle.render(composer, density)
            }
            6 -> {
                val it = content as MapView
                val buttonHorizontalPadding = TripCartComposables.mixBits(changedFlags or 1)
                MapComposables.mapContainer(it, composer, buttonHorizontalPadding)
            }
            7 -> {
                val it = content as Function0<Unit>
                val id = TripCartComposables.mixBits(changedFlags or 1)
                ActionComposables.actionButton(it, composer, id)
            }
            8 -> {
                val addExperimentHelperBotMessageRow = content as RowContent
                val assignInfoNetworkModel = TripCartComposables.mixBits(changedFlags or 1)
                addExperimentHelperBotMessageRow.render(composer, assignInfoNetworkModel)
            }
            9 -> {
                val state = changedFlags
                if ((p2 and 0x0003) != 0x0002 || !(composer as Composer).getSkipping()) {
                    val access = content as ListItemProvider
                    // Here changedFlags is a global item index. intervalAt finds the interval that
                    // holds it, and subtracting startIndex gives the local index, so index 12 in
                    // an interval starting at 10 renders local item 2.
                    val treeString = access.itemContent.intervals.intervalAt(changedFlags)
                    val sortedBy = state - treeString.startIndex
                    val previousFinding = treeString.value as ListInterval
                    val addBot = ListItemScope.Instance
                    // Item content gets ListItemScope.Instance and the fixed flags 0x0006 rather
                    // than p2.
                    previousFinding.content.render(addBot, sortedBy, composer, 0x0006)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
            }
            10 -> {
                val state = changedFlags
                if ((p2 and 0x0003) != 0x0002 || !(composer as Composer).getSkipping()) {
                    val access = content as GridItemProvider
                    val it = access.itemContent.intervals.intervalAt(changedFlags)
                    val mapNotNull = state - it.startIndex
                    val composableLambda = access.scope
                    val mapNotNull2 = (it.value as GridInterval).content
                    val initialize = mapNotNull2
                    // Uses the same index lookup as the list branch, but passes the grid
                    // provider's own scope and flags of 0.
                    initialize.invokeContent(composableLambda, mapNotNull, composer, 0)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
            }
            11 -> {
                val p = content as ListingsResultDto2
                val mutableStateOf = TripCartComposables.mixBits(changedFlags or 1)
                ListingComposables.listingCard(p, composer, mutableStateOf)
            }
            12 -> {
                val content = content as SheetContent
                val state = TripCartComposables.mixBits(changedFlags or 1)
                content.render(composer, state)
            }
            13 -> {
                val it = content as SectionModel
                val id = TripCartComposables.mixBits(changedFlags or 1)
                AppUtilsKt.sectionContent(it, composer, id)
            }
            14 -> {
                val state = changedFlags
                if ((p2 and 0x0003) != 0x0002 || !(composer as Composer).getSkipping()) {
                    val access = content as PagedItemProvider
                    val it = access.itemContent.intervals.intervalAt(changedFlags)
                    val addExperimentActionRow = state - it.startIndex
                    val errorMessage = PagedItemScope.Instance
                    val mapNotNull2 = (it.value as PagedInterval).content
                    // Paged items resolve the index the same way and render in
                    // PagedItemScope.Instance with flags of 0.
                    mapNotNull2.invokeContent(errorMessage, addExperimentActionRow, composer, 0)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
            }
            15 -> {
                val idNetworkModel = content as CardContent
                val ownTripsCarousel = TripCartComposables.mixBits(changedFlags or 1)
                idNetworkModel.render(composer, ownTripsCarousel)
            }
            16 -> {
                val state = changedFlags
                if ((p2 and 0x000b) != 0x0002 || !(composer as Composer).getSkipping()) {
                    val modifier = Modifier.Instance
                    val horizontalPadding = Dimens.horizontalPadding
                    val times = content as ListingDateOption
                    // Horizontal padding is always Dimens.horizontalPadding. Vertical padding
                    // drops to compactPadding only when the option has an icon.
                    val TagKey = PaddingModifiers.paddingSymmetric(
                        modifier,
                        horizontalPadding,
                        if (times.hasIcon) Dimens.compactPadding else horizontalPadding
                    )
                    val arrangement = LayoutArrangement.defaultArrangement
                    // Children are spaced by compactPadding and centred vertically, and 48 is
                    // passed as the flags for this policy call.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(
                        LayoutArrangement.spacedBy(Dimens.compactPadding),
                        CommonStatics.centerVertically,
                        composer,
                        48
                    )
                    // Emits a row node (measure policy, locals, compound hash, modifier), then the optional icon and the label.
                    val node = composer as Composer
                    val hash = node.currentHash
                    val locals = node.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, TagKey)
                    val factory = UiNodeSetters.factory
                    node.startNode()
                    // On insert a new node is built from the factory. Otherwise the existing node
                    // is reused, and only the setters below change it.
                    if (node.inserting) {
                        node.createNode(factory)
                    } else {
                        node.useNode()
                    }
                    ComposeNodes.set(composer, rowPolicy, UiNodeSetters.measurePolicySetter)
                    ComposeNodes.set(composer, locals, UiNodeSetters.localsSetter)
                    val hashSetter = UiNodeSetters.hashSetter
                    // The compound hash is written only on insert or when it differs from the
                    // remembered value, so an unchanged hash is not rewritten on every
                    // recomposition.
                    if (node.inserting || node.rememberedValue() != hash) {
                        CompositeKeyUpdater.update(hash, node, hash, hashSetter)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.modifierSetter)
                    // The optional icon sits in its own replaceable group, so the group structure
                    // stays the same whether or not hasIcon is set.
                    node.startReplaceableGroup(9020744)
                    if (times.hasIcon) {
                        IconComposables.icon(
                            AppKit.painterResource(state, composer, 0x0000),
                            null,
                            SizeModifiers.size(Dimens.iconSize, modifier),
                            0L,
                            composer,
                            0x0038,
                            0x0008
                        )
                    }
                    node.endGroup(false)
                    AppKit.label(0x0000, 0x0000, 0x003d, 0L, composer, null, null, null, times.title)
                    // The earlier endGroup closes the icon group, and this call with true closes
                    // the row node opened by startNode.
                    node.endGroup(true)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
            }
            17 -> {
                val Btn_Primary_Sm_FontSize = changedFlags
                if ((p2 and 0x000b) != 0x0002 || !(composer as Composer).getSkipping()) {
                    // In this branch changedFlags is a string resource id, and its text becomes
                    // the second argument of the icon drawn from the Painter in content.
                    val initialize = StringResources.stringResource(composer, Btn_Primary_Sm_FontSize)
                    IconComposables.icon(
                        content as Painter,
                        initialize,
                        null,
                        0L,
                        composer,
                        0x0008,
                        0x000c
                    )
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
            }
            else -> {
                // Any kind outside 0 to 17, including a negative one, lands here as footer
                // content.
                val lambda = content as FooterContent
                val it = TripCartComposables.mixBits(changedFlags or 1)
                lambda.render(composer, it)
            }
        }
    }
}
