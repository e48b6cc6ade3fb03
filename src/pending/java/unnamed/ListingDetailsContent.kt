/*
 * Renders sections of a listing detail screen from listingState.listingDetails, choosing the
 * section by variant. Variant 0 emits one AmenityChip per amenity. Variant 1 builds a padded
 * column with a header, divider, description, an optional Facilities block and a footer, and any
 * other value builds a column with a map-icon title row and a map of the listing's location.
 * Branch 1 nests a new instance with variant 0 inside its FlowRow, so both share the same
 * listingState. Every layout node is opened with startReusableNode, filled through the
 * ComposeNodes setters, and must be closed by a matching end(true).
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda

// variant 0: amenity chips inside the FlowRow, 1: listing details item, else: location and map item
class ListingDetailsContent(
    val listingState: ListingsState,
    val variant: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // p2 is the Composer and p3 holds the changed flags, while p1 is not read.
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        when (variant) {
            0 -> {
                // This skips only when the 0x51 bits of changed equal 16 and the composer is
                // skipping: changed 16 or 48 may skip, but 17 always recomposes.
                if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // listingDetails and its amenities must be non-null or !! throws
                    // NullPointerException, and branch 1 creates this content only after checking
                    // that amenities is non-null and not empty.
                    val amenities = listingState.listingDetails?.amenities!!
                    for (amenity in amenities) {
                        ListingComposables.AmenityChip(0, composer, null, amenity)
                    }
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.INSTANCE
                    // Dimens.small serves as both paddings here and as the FlowRow item spacing
                    // below.
                    val padding = Dimens.small
                    val paddedModifier = PaddingModifiers.paddingSymmetric(modifier, padding, padding)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as Composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.getCurrentCompositionLocalMap()
                    val materializedModifier = ModifierMaterializer.materializeModifier(composer, paddedModifier)
                    val factory = UiNodeSetters.Constructor
                    // On first composition a node is created from UiNodeSetters.Constructor, and
                    // on recomposition the existing node is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // On every pass the setters run in this order: measure policy, composition
                    // locals, key hash, then modifier.
                    ComposeNodes.set(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = UiNodeSetters.SetCompositeKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeNodes.set(composer, materializedModifier, UiNodeSetters.SetModifier)

                    // A missing location name or listing name shows as an empty string.
                    val location = listingState.listingDetails?.location?.name ?: ""
                    val listingDetails = listingState.listingDetails
                    val listingName = listingDetails?.name ?: ""
                    ListingComposables.ListingHeader(3456, composer, null, location, listingName)
                    Spacers.SectionSpacer(null, composer, 0)
                    val colorScheme = composerImpl.consume(ThemeLocals.LocalColorScheme) as AppColors
                    Dividers.HorizontalDivider(0.0f, null, colorScheme.onSurfaceVariant, composer, 0, 3)
                    Spacers.VerticalSpacer(null, composer, 0, 1)
                    val bodyLarge = (composerImpl.consume(Typographies.LocalTypography) as AppTypography).bodyLarge
                    val bold = FontWeight.Bold
                    AppKit.TitleText(
                        0, 48, 45, 0L, composer, null, null,
                        TextStyle.copy(bodyLarge, 0L, 0L, bold, null, 0L, 0, 0L, null, null, 16777211),
                        "Description"
                    )
                    Spacers.VerticalSpacer(null, composer, 0, 1)
                    // A null description shows the fixed placeholder text instead.
                    val description = listingDetails?.description ?: "N|A"
                    AppKit.BodyText(0, 0, 61, 0L, composer, null, null, null, description)
                    Spacers.VerticalSpacer(null, composer, 0, 1)
                    // This group wraps the optional Facilities block so that the block can appear
                    // or vanish between passes, and end(false) below closes it.
                    composerImpl.startReplaceableGroup(1234345907)
                    if (listingDetails != null) {
                        val amenities = listingDetails.amenities
                        // The Facilities title appears only for a non-null, non-empty amenity
                        // list.
                        if (amenities != null && amenities.isNotEmpty()) {
                            AppKit.TitleText(
                                0, 48, 45, 0L, composer, null, null,
                                TextStyle.copy(
                                    (composerImpl.consume(Typographies.LocalTypography) as AppTypography).bodyLarge,
                                    0L, 0L, bold, null, 0L, 0, 0L, null, null, 16777211
                                ),
                                "Facilities"
                            )
                            Spacers.VerticalSpacer(null, composer, 0, 1)
                            // This reads amenities again and repeats the check before building the
                            // FlowRow.
                            val currentAmenities: Collection<String>? = listingDetails.amenities
                            if (currentAmenities != null && currentAmenities.isNotEmpty()) {
                                FlowRows.FlowRow(
                                    null, Arrangement.spacedBy(padding), Arrangement.spacedBy(padding), 0, 0, null,
                                    AppKit.rememberComposableLambda(-1934768733, ListingDetailsContent(listingState, 0), composer),
                                    composer, 1572864, 57
                                )
                                Spacers.VerticalSpacer(null, composer, 0, 1)
                            }
                        }
                    }
                    composerImpl.end(false)
                    ListingComposables.ListingFooter(SizeModifiers.fillMaxWidth(1.0f, modifier), composer, 54)
                    Spacers.VerticalSpacer(null, composer, 0, 1)
                    // This closes the column node opened by startReusableNode, and it must come
                    // after end(false) closes the inner group.
                    composerImpl.end(true)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.INSTANCE
                    val padding = Dimens.small
                    val paddedModifier = PaddingModifiers.paddingSymmetric(modifier, padding, padding)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as Composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.getCurrentCompositionLocalMap()
                    val materializedModifier = ModifierMaterializer.materializeModifier(composer, paddedModifier)
                    val factory = UiNodeSetters.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The setters are kept in locals so the nested row node reuses them.
                    val setMeasurePolicy = UiNodeSetters.SetMeasurePolicy
                    ComposeNodes.set(composer, measurePolicy, setMeasurePolicy)
                    val setCompositionLocals = UiNodeSetters.SetResolvedCompositionLocals
                    ComposeNodes.set(composer, localMap, setCompositionLocals)
                    val setCompositeKeyHash = UiNodeSetters.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = UiNodeSetters.SetModifier
                    ComposeNodes.set(composer, materializedModifier, setModifier)

                    val centerVertically = Alignment.CenterVertically
                    // The row centers its children vertically with Dimens.xSmall gaps between
                    // them.
                    val rowMeasurePolicy = Rows.rowMeasurePolicy(Arrangement.spacedBy(Dimens.xSmall), centerVertically, composer, 48)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocalMap = composerImpl.getCurrentCompositionLocalMap()
                    val rowModifier = ModifierMaterializer.materializeModifier(composer, modifier)
                    // The row is a second node inside the column, built with the same
                    // create-or-reuse steps.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, rowMeasurePolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, rowLocalMap, setCompositionLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeNodes.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    ComposeNodes.set(composer, rowModifier, setModifier)
                    ImageComposables.Image(
                        PainterResources.painterResource(DrawableIds2.google_maps, composer, 0), null,
                        SizeModifiers.size(Dimens.large, modifier),
                        null, null, 0.0f, null, composer, 56, 120
                    )
                    AppKit.TitleText(
                        0, 48, 45, 0L, composer, null, null,
                        TextStyle.copy(
                            (composerImpl.consume(Typographies.LocalTypography) as AppTypography).bodyLarge,
                            0L, 0L, FontWeight.Bold, null, 0L, 0, 0L, null, null, 16777211
                        ),
                        "Where you will be"
                    )
                    // This closes the row before the spacer, so the map sits in the column below
                    // the title row.
                    composerImpl.end(true)
                    Spacers.SectionSpacer(null, composer, 0)
                    // With no details or no location, both coordinates fall back to 0.0, so the
                    // map points at LatLng(0.0, 0.0).
                    val latitude = listingState.listingDetails?.location?.lat ?: 0.0
                    val longitude = listingState.listingDetails?.location?.lng ?: 0.0
                    MapComposables.ListingMap(null, LatLng(latitude, longitude), 0.0f, Dimens.medium, composer, 64)
                    Spacers.VerticalSpacer(null, composer, 0, 1)
                    Spacers.VerticalSpacer(null, composer, 0, 1)
                    // This closes the outer column node.
                    composerImpl.end(true)
                }
            }
        }
    }
}
