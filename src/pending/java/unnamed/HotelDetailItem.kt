/*
 * Renders one of two hotel detail sections as a lazy list item by driving the Compose composer
 * directly. The variant given at construction picks the branch. Variant 0 emits a padded column
 * holding a row with a map icon and heading, followed by a map centred on the hotel's coordinates.
 * Any other value emits a column with the hotel name plus a divider, then an expandable
 * description, each shown only when present. Every layout node follows one sequence: start it,
 * create or reuse it, push measure policy, composition locals, key hash and modifier, then close
 * it with endGroup(true).
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import com.app.tripitacaandroidapplication.network.domain.models.quote.Hotel
import com.google.android.gms.maps.model.LatLng

/**
 * The hotel is dereferenced with !! in variant 0, so it must be non-null there and a null hotel
 * throws; the other branch accepts null and then emits only the column and its leading spacer.
 */
class HotelDetailItem(
    val hotel: Hotel?,
    val variant: Int
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer?,
        intValue: Int
    ) {
        when (this.variant) {
            0 -> {
                // When the change flags masked with 81 equal 16 and the composer reports it may
                // skip, the output recorded by the previous pass is kept and nothing is emitted.
                if ((intValue and 81) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifierCompanion = Modifier.instance
                val fillModifier = SizeModifiers.fillMaxWidth(1.0f, modifierCompanion)
                val paddedModifier = PaddingModifiers.padding(Dimens.spacingMedium, fillModifier)
                val columnPolicy = Alignment.measurePolicy(AlignmentDefaults.defaultArrangement, Alignment.columnHorizontal, composer, 0)
                val composerState = composer as Composer
                val keyHash: Int = composerState.compositeKeyHash
                val localMap =
                    composerState.currentLocalMap()
                val columnModifier: Modifier =
                    ModifierMaterializer.materialize(composer, paddedModifier)
                val nodeFactory =
                    ComposeCore.nodeFactory
                // startNode must come before createNode or useNode. On the first composition
                // (inserting) a new node is built from the factory; on later passes the existing
                // node is reused and only its properties are updated.
                composerState.startNode()
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                val setMeasurePolicy =
                    ComposeCore.setMeasurePolicy
                ComposeNodes.update(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap =
                    ComposeCore.setLocalMap
                ComposeNodes.update(composer, localMap, setLocalMap)
                val setKeyHash =
                    ComposeCore.setCompositeKeyHash
                // The composite key hash is applied only on insert or when the remembered value
                // differs from the current hash, so an unchanged node is not rewritten on every
                // recomposition.
                if (composerState.inserting || (composerState.rememberedValue() != keyHash)) {
                    ComposeNodes.applyKeyHash(keyHash, composerState, keyHash, setKeyHash)
                }
                val setModifier =
                    ComposeCore.setModifier
                ComposeNodes.update(composer, columnModifier, setModifier)
                AppKit.verticalSpacer(null, composer, 0)
                val rowAlignment = Alignment.rowVertical
                // The row spaces its children by the small spacing and is a second node nested in
                // the open column, so it repeats the same start, create-or-reuse and update
                // sequence with its own key hash, locals and modifier.
                val rowPolicy = MeasurePolicy.rowMeasurePolicy(AlignmentDefaults.spacedBy(Dimens.spacingSmall), rowAlignment, composer, 48)
                val rowKeyHash: Int = composerState.compositeKeyHash
                val rowLocalMap = composerState.currentLocalMap()
                val rowModifier: Modifier = ModifierMaterializer.materialize(composer, modifierCompanion)
                composerState.startNode()
                    if (composerState.inserting) {
                        composerState.createNode(nodeFactory)
                    } else {
                        composerState.useNode()
                    }
                ComposeNodes.update(composer, rowPolicy, setMeasurePolicy)
                ComposeNodes.update(composer, rowLocalMap, setLocalMap)
                    if (composerState.inserting || (composerState.rememberedValue() != rowKeyHash)) {
                        ComposeNodes.applyKeyHash(rowKeyHash, composerState, rowKeyHash, setKeyHash)
                    }
                ComposeNodes.update(composer, rowModifier, setModifier)
                    BusinessScreens.image(ImageUtils.painterResource(DrawableIds.google_maps, composer, 0), null, SizeModifiers.size(Dimens.iconSize, modifierCompanion), null, null, 0.0f, null, composer, 56, 120)
                val titleResource = StringIds.where_you_ll_be
                val title = AppKit.stringResource(composer, titleResource)
                val typographyKey = ThemeLocals.localTypography
                val typography: AppTypography =
                    composerState.consume(typographyKey) as AppTypography
                ComposableLambdaFactory.titleText(0, 0, 45, 0L, composer, null, null, TextStyle.copy(typography.titleStyle, 0L, 0L, Brush.titleWeight, null, 0L, 0, 0L, null, null, 16777211), title)
                    // Closes the row node only; the column stays open so that the spacer and map
                    // that follow land inside it.
                    composerState.endGroup(true)
                AppKit.verticalSpacer(null, composer, 0)
                // Each coordinate falls back to 0.0 independently, so a hotel whose location is
                // null still yields a map, centred on (0.0, 0.0).
                val latitude: Double = this.hotel!!.location?.latitude ?: 0.0
                val longitude: Double
                val longitudeValue: Double? = this.hotel.location?.longitude
                if (longitudeValue != null) {
                    longitude = longitudeValue
                } else {
                    longitude = 0.0
                }
                val latLng = LatLng(latitude, longitude)
                val mapHeight = Dimens.mapHeight
                AffiliateScreens.mapView(null, latLng, 0.0f, mapHeight, composer, 64)
                    AppKit.footerSpacer(null, composer, 0, 1)
                    // Closes the outer column; together with the earlier row close, the two
                    // endGroup(true) calls pair with the two startNode calls.
                    composerState.endGroup(true)
            }
            else -> {
                if ((intValue and 81) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val fillModifier = SizeModifiers.fillMaxWidth(1.0f, Modifier.instance)
                val paddedModifier = PaddingModifiers.padding(Dimens.spacingMedium, fillModifier)
                val columnPolicy = Alignment.measurePolicy(AlignmentDefaults.defaultArrangement, Alignment.columnHorizontal, composer, 0)
                val composerState = composer as Composer
                val keyHash: Int = composerState.compositeKeyHash
                val localMap =
                    composerState.currentLocalMap()
                val columnModifier: Modifier =
                    ModifierMaterializer.materialize(composer, paddedModifier)
                val nodeFactory = ComposeCore.nodeFactory
                composerState.startNode()
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                ComposeNodes.update(composer, columnPolicy, ComposeCore.setMeasurePolicy)
                ComposeNodes.update(composer, localMap, ComposeCore.setLocalMap)
                val setKeyHash = ComposeCore.setCompositeKeyHash
                if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, composerState, keyHash, setKeyHash)
                }
                ComposeNodes.update(composer, columnModifier, ComposeCore.setModifier)
                AppKit.verticalSpacer(null, composer, 0)
                val hotel = this.hotel
                val hotelName: String? = hotel?.name
            // The fixed-key replace group wraps the optional name block so that its presence or
            // absence across recompositions stays isolated; it is closed by endGroup(false) even
            // when the name is null.
            composerState.startReplaceGroup(1698353179)
                if (hotelName != null) {
                    val hotelTitle: String = hotel!!.name ?: ""
                    ComposeComponents.titleText(0, 0, 61, 0L, composer, null, null, null, hotelTitle)
                    AppKit.verticalSpacer(null, composer, 0)
                    val colorsKey = OffersMarker.localColors
                    // The divider colour is read from the app colour set provided through
                    // composition locals, so it follows whatever colours the surrounding theme
                    // supplies.
                    val colors: AppColors = composerState.consume(colorsKey) as AppColors
                    SubItinerarySection.divider(0.0f, null, colors.dividerColor, composer, 0, 3)
                    AppKit.verticalSpacer(null, composer, 0)
                }
                composerState.endGroup(false)
                val description: String? = hotel?.description
                // A second replace group isolates the optional description block in the same way
                // and is likewise closed whether or not a description exists.
                composerState.startReplaceGroup(-1359718890)
                if (description != null) {
                    AppKit.verticalSpacer(null, composer, 0)
                    val descriptionResource = StringIds.description
                    val descriptionTitle = AppKit.stringResource(composer, descriptionResource)
                    Card.sectionTitle(0, 0, 61, 0L, composer, null, null, null, descriptionTitle)
                    AppKit.verticalSpacer(null, composer, 0)
                    AppKit.verticalSpacer(null, composer, 0)
                    // The raw description string is passed unchanged to the expandable text, after
                    // the section heading and two spacers.
                    ComposableLambdaFactory.expandableText(0, 0, 5, composer, null, description)
                }
                composerState.endGroup(false)
                // Both replace groups are already closed, so this closes the column node; the
                // groups must end in reverse order of opening.
                composerState.endGroup(true)
                return
            }
        }
    }
}
