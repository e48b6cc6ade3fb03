/*
 * Draws one of several Compose UI blocks for quotation, earnings, wallet and review screens,
 * picked by the integer variant given at construction and read from the shared state object. Each
 * call to invoke receives a scope, a composer and a boxed change mask. Most branches first test
 * that mask and skip when nothing changed. Otherwise they build layout nodes in a fixed sequence:
 * start a reusable node, create or reuse it, set measure policy, locals, key hash and modifier,
 * emit children, then close it with end(true). Conditional content sits between startReplaceGroup
 * and end(false). Vector icons built here are kept in shared static holders, so every instance
 * reuses them once built.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event_earnings.EventEarnings
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.WalletBalance
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem2
import com.app.tripitacaandroidapplication.network.domain.models.reviews_summary.ReviewSummary

import java.util.ArrayList
import java.util.Locale

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.SolidColor

// Composable content for list items and sections; [variant] selects which one is drawn.
class QuotationHeaderRenderer(
    @JvmField val state: UiState,
    @JvmField val variant: Int
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Emits a padded column holding the description heading and text, an optional two-per-row
     * package summary with a category icon per entry, and an optional expiry note, all read from
     * state.data as a QuotationItem2. The scope argument is not read here, and the result is
     * always Unit.
     */
    private fun renderPackageSummary(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any {
        val composer = rawComposer as Composer
        // The change mask arrives boxed as Any?; it must be a Number, otherwise the cast throws
        // ClassCastException, and only its Int value is tested below.
        val changed = (rawChanged as Number).toInt()
        // Bits 0x51 of the changed mask equal 16 only when no parameter changed; the group is
        // skipped only if the composer also reports it may skip, so a forced recomposition still
        // draws.
        if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
            // Skipping keeps the previously emitted nodes and slot table untouched, so no state
            // read below runs on this pass.
            composer.skipToGroupEnd()
        } else {
            // Every modifier in this method starts from this same empty base, so the row and item
            // modifiers built later do not carry the column's padding; they get it only by being
            // laid out inside the column.
            val modifier = ModifierBase.EMPTY
            // Medium padding on one axis and zero on the other. The same call with a variable
            // named horizontalPadding appears in variant 10, where it pads the title text.
            val paddedModifier = PaddingModifiers.paddingSymmetricWithDefaults(modifier, Dimens.paddingMedium, 0.0f, 2)
            // Column policy: children stacked from the top and aligned to the start edge, with no
            // extra spacing between them.
            val columnPolicy = ColumnPolicies.create(Arrangement.top, Alignment.start, composer, 0)
            val composerImpl = composer as Composer
            // The key hash and local map are read from the composer before the node is started,
            // then written into the node after it is created or reused, in the order the comment
            // below describes.
            val keyHash = composerImpl.compositeKeyHash
            val localMap = composerImpl.currentLocalMap()
            // The padded modifier is materialised through the composer before the node starts.
            // Only this materialised result is handed to the node setter further down.
            val materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier)
            val nodeFactory = UiNodeSetters.factory
            // Node setup follows a fixed order: start the reusable node, create or reuse it, then
            // apply measure policy, locals, key hash and modifier. Changing the order would
            // desynchronise the slot table from the node tree.
            composerImpl.startReusableNode()
            // A node is created only while inserting, meaning first composition of this group; on
            // recomposition the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
            ComposeNodes.set(composer, localMap, UiNodeSetters.setLocalMap)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            // The key hash is pushed to the node only when it is new or differs from the
            // remembered one, avoiding redundant node updates.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeNodes.set(composer, materializedModifier, UiNodeSetters.setModifier)
            // The small spacer separates the column's top edge from the description heading. A
            // second one sits between the heading and the text.
            Spacers.smallSpacer(null, composer, 0)
            val descriptionLabel = Spacers.stringResource(composer, StringResourceIds.description)
            val typographyLocal = ThemeLocals.local
            // The heading style is a copy of the theme title style with an 18 sp size. The summary
            // heading below makes the same copy, so both headings render at the same size.
            AppKit.text(
                0, 0, 29, 0L, composer, null, null,
                TextStyle.copyOf((composerImpl.consume(typographyLocal) as AppTypography).title, 0L, TextUnits.sp(18), null, null, 0L, 0, 0L, null, null, 16777213),
                descriptionLabel
            )
            Spacers.smallSpacer(null, composer, 0)
            // A null state.data, or a quotation with no description, gives an empty string, so the
            // description text is still emitted and the node count stays the same. The cast needs
            // state.data to be null or a QuotationItem2; any other type throws ClassCastException.
            val quotation = state.data as QuotationItem2?
            val description = quotation?.description ?: ""
            DescriptionText.show(0, 0, 5, composer, null, description)
            // Replace group around the optional summary block, so adding or removing the summary
            // does not shift slots of the content that follows.
            composerImpl.startReplaceGroup(794757423)
            // state.data is cast again here. This value is kept after the summary group closes and
            // is used for the expiry lookup as well.
            val quotationItem = state.data as QuotationItem2?
            if (!quotationItem?.summary.isNullOrEmpty()) {
                Spacers.mediumSpacer(null, composer, 0, 1)
                // Unlike the description heading, which comes from a string resource, this heading
                // is a fixed English literal.
                AppKit.text(
                    0, 48, 29, 0L, composer, null, null,
                    TextStyle.copyOf((composerImpl.consume(typographyLocal) as AppTypography).title, 0L, TextUnits.sp(18), null, null, 0L, 0, 0L, null, null, 16777213),
                    "Package Summary"
                )
                Spacers.mediumSpacer(null, composer, 0, 1)
                // Summary entries are laid out two per row
                val rows = quotationItem?.summary!!.chunked(2)
                // The !! above cannot throw, because the enclosing check already ruled out a null
                // summary. With five entries, chunked(2) yields [a, b], [c, d] and [e], so three
                // row nodes are emitted and the last one holds a single item.
                for (row in rows) {
                    // Each row fills the full width of the column (fraction 1.0), which gives the
                    // weighted items a defined width to share.
                    val rowModifier = SizeModifiers.fillMaxWidth(1.0f, modifier)
                    val centerVertically = Alignment.centerVertically
                    val rowPolicy = RowPolicies.create(Arrangement.start, centerVertically, composer, 48)
                    val rowKeyHash = composerImpl.compositeKeyHash
                    val rowLocalMap = composerImpl.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val rowFactory = UiNodeSetters.factory
                    // Each chunk gets its own row node, using the same start, create-or-reuse and
                    // setter sequence as the column. The matching end(true) comes after the row's
                    // items.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(rowFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, rowPolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, rowLocalMap, UiNodeSetters.setLocalMap)
                    val rowSetKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeNodes.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                    }
                    ComposeNodes.set(composer, rowMaterialized, UiNodeSetters.setModifier)
                    // The row scope instance supplies the weight modifier applied to each item
                    // below.
                    val rowScope = RowScopeImpl.INSTANCE
                    // Replace group per row so the varying number of items in a row keeps its own
                    // slot range.
                    composerImpl.startReplaceGroup(794758110)
                    for (item in row) {
                        // A missing category gives an empty title, and because the icon lookup
                        // below uses the same fallback, such an item gets the generic category
                        // icon.
                        val title = item.category ?: ""
                        // Descriptions are truncated to 20 characters so two items fit side by
                        // side in one row.
                        val subtitle = TextFormat.truncate(20, item.description ?: "")
                        // Category checks run in a fixed order (flight, hotel, meal, sight,
                        // transfer, duration), and the first match wins. Each check lowercases the
                        // name with the device's default locale before comparing.
                        val categoryName = item.category ?: ""
                        // Icon picked from the category name; built icons are cached
                        var icon: ImageVector?
                        if (StringUtils.matches(categoryName.lowercase(Locale.getDefault()), "flight", true)) {
                            // The built vector is stored in a shared holder and reused, so the
                            // path is built only on the first miss.
                            icon = FlightIconCache.icon
                            // A null holder means no flight icon has been built yet. After the
                            // store below it stays set, so later items and later compositions skip
                            // this whole block.
                            if (icon == null) {
                                // The same value is passed for both sizes, so the icon is square.
                                val iconSize = 512f
                                // Every coordinate in the path commands below lies within the 64
                                // by 64 range passed here.
                                val builder = VectorBuilder("Flight", iconSize, iconSize, 64.0f, 64.0f, 0L, 0, false, 224)
                                // The fill is a fixed ARGB value, not a colour read from the
                                // theme.
                                val fill = SolidColor(AppColors.fromArgb(4278190080L))
                                val clipPathData = VectorDefaults.emptyPathData
                                // The path opens at an absolute point. The arc and line commands
                                // that follow are all relative, each measured from where the
                                // previous one ended.
                                val path = ComposeNodes.pathStartingAt(53.75f, 10.25f)
                                path.arcToRelative(4.64f, 4.64f, false, false, -3.75f, -1.34f)
                                path.arcToRelative(10.67f, 10.67f, false, false, -6.53f, 3.09f)
                                path.lineToRelative(-7.83f, 7.83f)
                                path.lineToRelative(-20.24f, -4.45f)
                                path.arcToRelative(3.64f, 3.64f, false, false, -3.36f, 1.0f)
                                path.lineToRelative(-2.37f, 2.36f)
                                path.arcToRelative(2.65f, 2.65f, false, false, 0.68f, 4.26f)
                                path.lineToRelative(14.74f, 7.39f)
                                path.lineToRelative(-5.75f, 5.75f)
                                path.lineToRelative(-6.06f, 0.61f)
                                path.arcToRelative(2.65f, 2.65f, false, false, -1.28f, 4.77f)
                                path.lineToRelative(6.12f, 4.34f)
                                path.lineToRelative(4.36f, 6.14f)
                                path.arcToRelative(2.65f, 2.65f, false, false, 4.79f, -1.27f)
                                path.lineToRelative(0.61f, -6.06f)
                                path.lineToRelative(5.75f, -5.75f)
                                path.lineToRelative(7.37f, 14.73f)
                                path.arcToRelative(2.65f, 2.65f, false, false, 4.24f, 0.69f)
                                path.lineToRelative(2.39f, -2.34f)
                                path.arcToRelative(3.63f, 3.63f, false, false, 1.0f, -3.36f)
                                path.lineToRelative(-4.44f, -20.28f)
                                path.lineToRelative(7.81f, -7.83f)
                                path.arcToRelative(10.67f, 10.67f, false, false, 3.09f, -6.53f)
                                path.arcToRelative(4.63f, 4.63f, false, false, -1.34f, -3.75f)
                                path.close()
                                // After the first outline closes, this absolute move starts a
                                // second subpath in the same path. The absolute lineTo and the
                                // relative commands after it continue from here.
                                path.moveTo(49.9f, 18.4f)
                                path.lineTo(41.9f, 26.4f)
                                path.arcToRelative(2.63f, 2.63f, false, false, -0.72f, 2.44f)
                                path.lineToRelative(4.47f, 20.43f)
                                path.arcToRelative(0.64f, 0.64f, false, true, -0.17f, 0.6f)
                                path.lineToRelative(-2.0f, 2.0f)
                                path.lineToRelative(-7.39f, -14.74f)
                                path.arcToRelative(2.65f, 2.65f, false, false, -1.94f, -1.43f)
                                path.arcToRelative(2.54f, 2.54f, false, false, -0.42f, 0.0f)
                                path.arcToRelative(2.65f, 2.65f, false, false, -1.87f, 0.78f)
                                path.lineToRelative(-6.18f, 6.18f)
                                path.arcToRelative(2.65f, 2.65f, false, false, -0.76f, 1.61f)
                                path.lineToRelative(-0.53f, 5.25f)
                                path.lineToRelative(-3.83f, -5.41f)
                                path.arcToRelative(2.64f, 2.64f, false, false, -0.63f, -0.62f)
                                path.lineToRelative(-5.4f, -3.83f)
                                path.lineToRelative(5.25f, -0.53f)
                                path.arcToRelative(2.65f, 2.65f, false, false, 1.61f, -0.76f)
                                path.lineToRelative(6.18f, -6.18f)
                                path.arcToRelative(2.65f, 2.65f, false, false, -0.69f, -4.24f)
                                path.lineToRelative(-14.75f, -7.43f)
                                path.lineToRelative(2.0f, -2.0f)
                                path.arcToRelative(0.66f, 0.66f, false, true, 0.6f, -0.17f)
                                path.lineToRelative(20.43f, 4.47f)
                                path.arcToRelative(2.63f, 2.63f, false, false, 2.44f, -0.71f)
                                path.lineToRelative(8.0f, -8.0f)
                                path.arcToRelative(7.66f, 7.66f, false, true, 4.72f, -2.21f)
                                path.arcToRelative(1.65f, 1.65f, false, true, 1.79f, 1.79f)
                                path.arcToRelative(7.66f, 7.66f, false, true, -2.22f, 4.72f)
                                path.close()
                                // Only path.nodes goes to the builder. Both subpaths therefore
                                // become one path element with a single fill.
                                VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                                // The vector is built before it is cached, so the holder never
                                // holds a partly built icon.
                                icon = builder.build()
                                // Caching after building means every later flight item reuses the
                                // same vector instance.
                                FlightIconCache.icon = icon
                            }
                        } else if (StringUtils.matches(categoryName.lowercase(Locale.getDefault()), "hotel", true)) {
                            // Hotel, meal, sight and transfer icons come from helper calls made
                            // for each matching item. This block does not cache them.
                            icon = IconsAndShapes.hotelIcon()
                        } else if (StringUtils.matches(categoryName.lowercase(Locale.getDefault()), "meal", true)) {
                            icon = SummaryUi.mealIcon()
                        } else if (StringUtils.matches(categoryName.lowercase(Locale.getDefault()), "sight", true)) {
                            icon = SightIcons.sightseeingIcon()
                        } else if (StringUtils.matches(categoryName.lowercase(Locale.getDefault()), "transfer", true)) {
                            icon = TransferIcons.transferIcon()
                        } else if (StringUtils.matches(categoryName.lowercase(Locale.getDefault()), "duration", true)) {
                            // Same build-once pattern as the flight icon, keyed on its own holder.
                            icon = MiscUi.calendarPendingIcon
                            if (icon == null) {
                                val iconSize = 512f
                                // Square at the same 512 size, but the duration icon's coordinates
                                // lie within a 16 by 16 range, so its numbers are much smaller
                                // than the flight icon's.
                                val builder = VectorBuilder("CalenderPending", iconSize, iconSize, 16.0f, 16.0f, 0L, 0, false, 224)
                                val fill = SolidColor(AppColors.fromArgb(4278190080L))
                                val clipPathData = VectorDefaults.emptyPathData
                                // The outline opens with an absolute point and mixes absolute and
                                // relative commands: horizontalLineTo and verticalLineTo take
                                // absolute values, while the Relative forms take offsets.
                                val path = PathOutlines.pathStartingAt(14.5f, 3.79f)
                                path.arcToRelative(2.363f, 2.363f, false, false, -2.36f, -2.36f)
                                path.horizontalLineToRelative(-0.426f)
                                path.verticalLineTo(1.0f)
                                path.arcToRelative(0.5f, 0.5f, false, false, -1.0f, 0.0f)
                                path.verticalLineToRelative(0.43f)
                                path.horizontalLineTo(4.286f)
                                path.verticalLineTo(1.0f)
                                path.arcToRelative(0.5f, 0.5f, false, false, -1.0f, 0.0f)
                                path.verticalLineToRelative(0.43f)
                                path.horizontalLineTo(2.86f)
                                // Absolute arcs end at fixed coordinates, so this step and the
                                // next land on exact points of the outline whatever the earlier
                                // relative steps produced.
                                path.arcTo(2.363f, 2.363f, false, false, 0.5f, 3.79f)
                                path.verticalLineToRelative(8.35f)
                                path.arcTo(2.363f, 2.363f, false, false, 2.86f, 14.5f)
                                path.horizontalLineTo(8.207f)
                                path.arcTo(4.455f, 4.455f, false, false, 11.0f, 15.5f)
                                path.arcTo(4.505f, 4.505f, false, false, 15.5f, 11.0f)
                                path.arcToRelative(4.455f, 4.455f, false, false, -1.0f, -2.793f)
                                path.close()
                                // The second subpath starts after the first close, at an absolute
                                // point. It contributes to the same fill as the outline.
                                path.moveTo(2.86f, 2.43f)
                                path.horizontalLineToRelative(0.426f)
                                path.verticalLineToRelative(0.427f)
                                path.arcToRelative(0.5f, 0.5f, false, false, 1.0f, 0.0f)
                                path.verticalLineTo(2.43f)
                                path.horizontalLineToRelative(6.428f)
                                path.verticalLineToRelative(0.427f)
                                path.arcToRelative(0.5f, 0.5f, false, false, 1.0f, 0.0f)
                                path.verticalLineTo(2.43f)
                                path.horizontalLineTo(12.14f)
                                path.arcTo(1.362f, 1.362f, false, true, 13.5f, 3.79f)
                                path.verticalLineToRelative(0.424f)
                                path.horizontalLineTo(1.5f)
                                path.verticalLineTo(3.79f)
                                path.arcTo(1.362f, 1.362f, false, true, 2.86f, 2.43f)
                                path.close()
                                // The third subpath, again placed at an absolute start point.
                                path.moveTo(1.5f, 12.14f)
                                path.verticalLineTo(5.214f)
                                path.horizontalLineToRelative(12.0f)
                                path.verticalLineTo(7.262f)
                                path.arcTo(4.496f, 4.496f, false, false, 7.262f, 13.5f)
                                path.horizontalLineTo(2.86f)
                                path.arcTo(1.362f, 1.362f, false, true, 1.5f, 12.14f)
                                path.close()
                                // The fourth subpath closes with two absolute arcs that end back
                                // at their own start point.
                                path.moveTo(11.0f, 14.5f)
                                path.arcTo(3.5f, 3.5f, true, true, 14.5f, 11.0f)
                                path.arcTo(3.504f, 3.504f, false, true, 11.0f, 14.5f)
                                path.close()
                                // The outline, with all four subpaths, is added as the first path
                                // element of the calendar icon.
                                VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                                val handFill = SolidColor(AppColors.fromArgb(4278190080L))
                                // The hand is built as a raw node list rather than through the
                                // path helper. Eight nodes are added, so the initial capacity of
                                // 32 is never exceeded.
                                val handNodes = ArrayList<Any>(32)
                                handNodes.add(PathNode.MoveTo(11.5f, 10.793f))
                                handNodes.add(PathNode.VerticalTo(9.0f))
                                handNodes.add(PathNode.RelativeArcTo(0.5f, 0.5f, 0.0f, false, false, -1.0f, 0.0f))
                                handNodes.add(RelativeVerticalNode(2.0f))
                                handNodes.add(PathNode.RelativeArcTo(0.499f, 0.499f, 0.0f, false, false, 0.147f, 0.354f))
                                handNodes.add(RelativeLineNode(1.0f, 1.0f))
                                handNodes.add(PathNode.RelativeArcTo(0.5f, 0.5f, 0.0f, false, false, 0.707f, -0.707f))
                                handNodes.add(PathNode.Close)
                                // The clock hand is a second path added after the calendar
                                // outline, so it is painted on top of it.
                                VectorBuilder.addPath(builder, handNodes, 0, handFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                                icon = builder.build()
                                // Stored only after both path elements are added and the vector is
                                // built.
                                MiscUi.calendarPendingIcon = icon
                            }
                        } else {
                            // Fallback icon for unmatched or empty categories, since a missing
                            // category becomes an empty string above.
                            icon = CategoryIconCache.icon
                            // The fallback icon is built once from four separate paths, each with
                            // its own fill object of the same fixed colour value. It is then
                            // cached in its own holder.
                            if (icon == null) {
                                val iconSize = 512f
                                val builder = VectorBuilder("Category", iconSize, iconSize, 64.0f, 64.0f, 0L, 0, false, 224)
                                val fill = SolidColor(AppColors.fromArgb(4278190080L))
                                val clipPathData = VectorDefaults.emptyPathData
                                val path = VectorPath()
                                // This path type starts with startAt and uses cubic
                                // curveToRelative corners rather than arcs, unlike the two icons
                                // above.
                                path.startAt(55.3f, 62.0f)
                                path.horizontalLineToRelative(-13.6f)
                                path.curveToRelative(-3.7f, 0.0f, -6.7f, -3.0f, -6.7f, -6.7f)
                                path.verticalLineToRelative(-18.3f)
                                path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                                path.horizontalLineToRelative(18.3f)
                                path.curveToRelative(3.7f, 0.0f, 6.7f, 3.0f, 6.7f, 6.7f)
                                path.verticalLineToRelative(13.6f)
                                path.curveToRelative(0.0f, 3.7f, -3.0f, 6.7f, -6.7f, 6.7f)
                                path.close()
                                path.moveTo(39.0f, 39.0f)
                                path.verticalLineToRelative(16.3f)
                                path.curveToRelative(0.0f, 1.5f, 1.2f, 2.7f, 2.7f, 2.7f)
                                path.horizontalLineToRelative(13.6f)
                                path.curveToRelative(1.5f, 0.0f, 2.7f, -1.2f, 2.7f, -2.7f)
                                path.verticalLineToRelative(-13.6f)
                                path.curveToRelative(0.0f, -1.5f, -1.2f, -2.7f, -2.7f, -2.7f)
                                path.close()
                                // First of the four path elements; the others are added after it
                                // in the same way and drawn in that order.
                                VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                                val secondFill = SolidColor(AppColors.fromArgb(4278190080L))
                                val secondPath = VectorPath()
                                secondPath.startAt(22.3f, 62.0f)
                                secondPath.horizontalLineToRelative(-13.6f)
                                secondPath.curveToRelative(-3.7f, 0.0f, -6.7f, -3.0f, -6.7f, -6.7f)
                                secondPath.verticalLineToRelative(-13.6f)
                                secondPath.curveToRelative(0.0f, -3.7f, 3.0f, -6.7f, 6.7f, -6.7f)
                                secondPath.horizontalLineToRelative(18.3f)
                                secondPath.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                                secondPath.verticalLineToRelative(18.3f)
                                secondPath.curveToRelative(0.0f, 3.7f, -3.0f, 6.7f, -6.7f, 6.7f)
                                secondPath.close()
                                secondPath.moveTo(8.7f, 39.0f)
                                secondPath.curveToRelative(-1.5f, 0.0f, -2.7f, 1.2f, -2.7f, 2.7f)
                                secondPath.verticalLineToRelative(13.6f)
                                secondPath.curveToRelative(0.0f, 1.5f, 1.2f, 2.7f, 2.7f, 2.7f)
                                secondPath.horizontalLineToRelative(13.6f)
                                secondPath.curveToRelative(1.5f, 0.0f, 2.7f, -1.2f, 2.7f, -2.7f)
                                secondPath.verticalLineToRelative(-16.3f)
                                secondPath.close()
                                // Second path element, with its own fill instance.
                                VectorBuilder.addPath(builder, secondPath.nodes, 0, secondFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                                val thirdFill = SolidColor(AppColors.fromArgb(4278190080L))
                                val thirdPath = VectorPath()
                                thirdPath.startAt(55.3f, 29.0f)
                                thirdPath.horizontalLineToRelative(-18.3f)
                                thirdPath.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                                thirdPath.verticalLineToRelative(-18.3f)
                                thirdPath.curveToRelative(0.0f, -3.7f, 3.0f, -6.7f, 6.7f, -6.7f)
                                thirdPath.horizontalLineToRelative(13.6f)
                                thirdPath.curveToRelative(3.7f, 0.0f, 6.7f, 3.0f, 6.7f, 6.7f)
                                thirdPath.verticalLineToRelative(13.6f)
                                thirdPath.curveToRelative(0.0f, 3.7f, -3.0f, 6.7f, -6.7f, 6.7f)
                                thirdPath.close()
                                thirdPath.moveTo(39.0f, 25.0f)
                                thirdPath.horizontalLineToRelative(16.3f)
                                thirdPath.curveToRelative(1.5f, 0.0f, 2.7f, -1.2f, 2.7f, -2.7f)
                                thirdPath.verticalLineToRelative(-13.6f)
                                thirdPath.curveToRelative(0.0f, -1.5f, -1.2f, -2.7f, -2.7f, -2.7f)
                                thirdPath.horizontalLineToRelative(-13.6f)
                                thirdPath.curveToRelative(-1.5f, 0.0f, -2.7f, 1.2f, -2.7f, 2.7f)
                                thirdPath.close()
                                // Third path element.
                                VectorBuilder.addPath(builder, thirdPath.nodes, 0, thirdFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                                val fourthFill = SolidColor(AppColors.fromArgb(4278190080L))
                                val fourthPath = VectorPath()
                                fourthPath.startAt(27.0f, 29.0f)
                                fourthPath.horizontalLineToRelative(-18.3f)
                                fourthPath.curveToRelative(-3.7f, 0.0f, -6.7f, -3.0f, -6.7f, -6.7f)
                                fourthPath.verticalLineToRelative(-13.6f)
                                fourthPath.curveToRelative(0.0f, -3.7f, 3.0f, -6.7f, 6.7f, -6.7f)
                                fourthPath.horizontalLineToRelative(13.6f)
                                fourthPath.curveToRelative(3.7f, 0.0f, 6.7f, 3.0f, 6.7f, 6.7f)
                                fourthPath.verticalLineToRelative(18.3f)
                                fourthPath.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                                fourthPath.close()
                                fourthPath.moveTo(8.7f, 6.0f)
                                fourthPath.curveToRelative(-1.5f, 0.0f, -2.7f, 1.2f, -2.7f, 2.7f)
                                fourthPath.verticalLineToRelative(13.6f)
                                fourthPath.curveToRelative(0.0f, 1.5f, 1.2f, 2.7f, 2.7f, 2.7f)
                                fourthPath.horizontalLineToRelative(16.3f)
                                fourthPath.verticalLineToRelative(-16.3f)
                                fourthPath.curveToRelative(0.0f, -1.5f, -1.2f, -2.7f, -2.7f, -2.7f)
                                fourthPath.close()
                                // The fourth and last path element is added before the vector is
                                // built.
                                VectorBuilder.addPath(builder, fourthPath.nodes, 0, fourthFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                                icon = builder.build()
                                CategoryIconCache.icon = icon
                            }
                        }
                        // Each item takes weight 1 in the row, so two items split the width
                        // equally.
                        SummaryUi.summaryItem(rowScope.weight(modifier, 1.0f, true), title, subtitle, icon, 0.0f, composer, 0)
                    }
                    // Closes the per-row replace group; the next end closes the row node.
                    composerImpl.end(false)
                    composerImpl.end(true)
                }
            }
            // Closes the summary replace group whether or not the summary was shown, keeping group
            // starts and ends balanced.
            composerImpl.end(false)
            // This spacer is outside the summary group, so it is emitted whether or not a summary
            // exists.
            Spacers.mediumSpacer(null, composer, 0, 1)
            // The expiry note is shown only when the quotation has an expiry; it sits in its own
            // replace group for the same slot-stability reason.
            val expiry = quotationItem?.expiry
            // The expiry group is opened even when expiry is null, so it exists but holds nothing
            // in that case.
            composerImpl.startReplaceGroup(-578845803)
            if (expiry != null) {
                // The expiry value is passed through exactly as read from the quotation.
                ExpiryNote.show(0, composer, null, expiry)
            }
            composerImpl.end(false)
            // Closes the outer column node.
            composerImpl.end(true)
        }
        // Both the skip branch and the drawing branch reach this return, so callers always get
        // Unit.
        return Unit
    }

    /**
     * Column with the state header, followed by a divider once loaded data exists.
     */
    private fun renderExpiryNotice(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any {
        // Draws a column with a medium spacer and the state header, plus a divider between medium
        // spacers once loading is over and data is present. Apart from its replace-group key, the
        // body matches variant 0 of invoke, and invoke reaches it for variant 12.
        val composer = rawComposer as Composer
        val changed = (rawChanged as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // No padding and no fill: the column takes the empty modifier as it is.
            val modifier = ModifierBase.EMPTY
            val columnPolicy = ColumnPolicies.create(Arrangement.top, Alignment.start, composer, 0)
            val composerImpl = composer as Composer
            val keyHash = composerImpl.compositeKeyHash
            val localMap = composerImpl.currentLocalMap()
            val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
            val nodeFactory = UiNodeSetters.factory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
            ComposeNodes.set(composer, localMap, UiNodeSetters.setLocalMap)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeNodes.set(composer, materializedModifier, UiNodeSetters.setModifier)
            Spacers.mediumSpacer(null, composer, 0, 1)
            // The header receives the whole state object, so it has access to both loading and
            // data.
            SharedSections.stateHeader(null, state, composer, 64)
            composerImpl.startReplaceGroup(-779201218)
            // Divider only once loading has finished and data is present
            if (!state.loading && state.data != null) {
                Spacers.mediumSpacer(null, composer, 0, 1)
                val colorsLocal = ThemeLocals.local
                // The divider colour is the theme's outline colour, read through the composition
                // local when the divider is emitted.
                Dividers.horizontal(0.0f, null, (composerImpl.consume(colorsLocal) as AppColors).outline, composer, 0, 3)
                Spacers.mediumSpacer(null, composer, 0, 1)
            }
            // Closes the divider group whether or not the divider was drawn. The end(true) that
            // follows closes the column node.
            composerImpl.end(false)
            composerImpl.end(true)
        }
        return Unit
    }

    /**
     * Tinted rounded box holding an icon and the total earnings label with a bold amount.
     */
    private fun renderEarningsRow(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any {
        // Emits a rounded, tinted box containing one row: an icon and a rich-text label of the
        // form "total earnings" resource, currency label, a space, then the amount in bold, read
        // from state.data as a WalletBalance.
        val composer = rawComposer as Composer
        val changed = (rawChanged as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierBase.EMPTY
            // The small padding value is used three times: as the corner radius, as one axis of
            // the row padding, and as the gap between icon and label.
            val smallPadding = Dimens.paddingSmall
            // Clipping comes before the background so the tint follows the rounded corners.
            val clipped = Spacers.clip(modifier, RoundedShapes.rounded(smallPadding))
            // The same highlight colour tints the icon at full strength and the box background at
            // 30 percent alpha.
            val tint = AppColors.highlight
            val background = androidx.compose.foundation.a.b(clipped, ColorAlpha.withAlpha(0.3f, tint), IconsAndShapes.defaultShape)
            // The box policy aligns content to the top start. The box holds only the row below.
            val boxPolicy = BoxPolicies.create(Alignment.topStart, false)
            val composerImpl = composer as Composer
            val keyHash = composerImpl.compositeKeyHash
            val localMap = composerImpl.currentLocalMap()
            val materializedModifier = ModifierMaterializer.materialize(composer, background)
            val nodeFactory = UiNodeSetters.factory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            // The four setters are kept in locals so the nested row node can reuse them without
            // looking them up again.
            val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
            ComposeNodes.set(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeSetters.setLocalMap
            ComposeNodes.set(composer, localMap, setLocalMap)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = UiNodeSetters.setModifier
            ComposeNodes.set(composer, materializedModifier, setModifier)
            // The row is padded inside the box with medium padding on one axis and small padding
            // on the other, so the icon and label sit away from the rounded edges.
            val rowModifier = PaddingModifiers.paddingSymmetric(modifier, Dimens.paddingMedium, smallPadding)
            val centerVertically = Alignment.centerVertically
            val rowPolicy = RowPolicies.create(Arrangement.spacedBy(smallPadding), centerVertically, composer, 48)
            val rowKeyHash = composerImpl.compositeKeyHash
            val rowLocalMap = composerImpl.currentLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
            // The row node is nested inside the box node. The two end(true) calls at the end of
            // this branch close the row and then the box.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
            ComposeNodes.set(composer, rowLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                ComposeNodes.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            ComposeNodes.set(composer, rowMaterialized, setModifier)
            // The icon is tinted with the full highlight colour, not the 30 percent background.
            IconView.show(48, 4, tint, composer, EarningIcons.earnings(), null, null)
            // The replace group wraps only the building of the label. It is closed before the text
            // node is emitted.
            composerImpl.startReplaceGroup(409894913)
            val label = RichTextBuilder()
            label.append(Spacers.stringResource(composer, StringIds.total_earnings))
            val balance = state.data as WalletBalance?
            val currency = balance?.earnings?.currency ?: ""
            label.append(AppKit.currencyLabel(currency))
            label.append(" ")
            val boldWeight = FontWeights.bold
            val unspecifiedSize = TextUnits.unspecified
            val styleIndex = label.pushStyle(SpanLook(0L, unspecifiedSize, boldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529))
            // The pushed bold style is always popped, even if formatting throws, so later appends
            // are not bolded.
            try {
                // state.data is read again inside the try. A missing balance or amount becomes
                // 0.0.
                val currentBalance = state.data as WalletBalance?
                val amount = currentBalance?.earnings?.amount ?: 0.0
                // The amount is cut to an Int before formatting, so 1500.75 is passed as 1500 and
                // any fractional part never appears. Values beyond the Int range are clamped by
                // Kotlin's Double.toInt.
                label.append(TextFormat.formatAmount(amount.toInt()))
            } finally {
                label.pop(styleIndex)
            }
            val annotated = label.build()
            // Closes the replace group opened for building the label before the text is emitted.
            composerImpl.end(false)
            // The built annotated string is passed as the text, so the bold span covers only the
            // amount.
            AppKit.richText(null, annotated, 0, 0L, null, null, composer, 0, 61)
            composerImpl.end(true)
            composerImpl.end(true)
        }
        return Unit
    }

    /**
     * Dispatches on variant; values outside 0 to 13 draw the withdrawals card.
     */
    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any {
        // One empty modifier is shared by all branches. Each branch chains its own padding or size
        // onto it, and none of them alters it.
        val modifier = ModifierBase.EMPTY
        // The result of invoke is the value of this when, and every branch evaluates to Unit.
        return when (variant) {
            // Variant 0 draws the state header column with a divider once data is loaded. It is
            // the same layout as variant 12, but uses a different replace-group key.
            0 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val columnPolicy = ColumnPolicies.create(Arrangement.top, Alignment.start, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = UiNodeSetters.factory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materializedModifier, UiNodeSetters.setModifier)
                    Spacers.mediumSpacer(null, composer, 0, 1)
                    // The header gets the whole state object, so it has access to both loading and
                    // data.
                    SharedSections.stateHeader(null, state, composer, 64)
                    composerImpl.startReplaceGroup(1514228384)
                    if (!state.loading && state.data != null) {
                        Spacers.mediumSpacer(null, composer, 0, 1)
                        val colorsLocal = ThemeLocals.local
                        Dividers.horizontal(0.0f, null, (composerImpl.consume(colorsLocal) as AppColors).outline, composer, 0, 3)
                        Spacers.mediumSpacer(null, composer, 0, 1)
                    }
                    // Closes the divider group whether or not it had content. The next end(true)
                    // closes the column.
                    composerImpl.end(false)
                    composerImpl.end(true)
                }
                Unit
            }
            // Variant 1 nests one column inside another and shows the total earnings amount,
            // followed by a medium spacer, from state.data cast to EventEarnings.
            1 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val topArrangement = Arrangement.top
                    val startAlignment = Alignment.start
                    val outerPolicy = ColumnPolicies.create(topArrangement, startAlignment, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = UiNodeSetters.factory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeNodes.set(composer, outerPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    ComposeNodes.set(composer, localMap, setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.set(composer, materializedModifier, setModifier)
                    // The inner column uses the same top and start policy and reuses the setters
                    // held in locals above.
                    val innerPolicy = ColumnPolicies.create(topArrangement, startAlignment, composer, 0)
                    val innerKeyHash = composerImpl.compositeKeyHash
                    val innerLocalMap = composerImpl.currentLocalMap()
                    val innerModifier = ModifierMaterializer.materialize(composer, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, innerPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, innerLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                        ComposeNodes.applyKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, innerModifier, setModifier)
                    // Amount defaults to 0.0 and currency to "Ksh" when no earnings data is
                    // present.
                    val earnings = state.data as EventEarnings?
                    val amount = earnings?.totalEarnings?.amount ?: 0.0
                    val currentEarnings = state.data as EventEarnings?
                    val currency = currentEarnings?.totalEarnings?.currency ?: "Ksh"
                    // The amount is passed as a Double, not converted to an Int first, and the
                    // currency is passed separately, together with the large and small amount
                    // styles.
                    AmountUi.amountDisplay(null, amount, false, AmountStyles.large, AmountStyles.small, false, false, currency, composer, 1797504, 1)
                    Spacers.mediumSpacer(null, composer, 0, 1)
                    // The first end closes the inner column and the second closes the outer one,
                    // in that order.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
                Unit
            }
            // Variant 2 wraps a full-width, rounded card in a column, followed by a large spacer.
            // The card body is a composable block built from the state with the value 12.
            2 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val columnPolicy = ColumnPolicies.create(Arrangement.top, Alignment.start, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = UiNodeSetters.factory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materializedModifier, UiNodeSetters.setModifier)
                    // The card corners use the medium padding value as their radius, and the
                    // container colour is a fixed app colour, not a theme local.
                    val cardShape = RoundedShapes.rounded(Dimens.paddingMedium)
                    val containerColor = AppColors.cardBackground
                    // The card body is supplied as a composable lambda with a fixed key, so its
                    // content keeps its identity across recompositions.
                    AppKit.card(
                        SizeModifiers.fillMaxWidth(1.0f, modifier), cardShape, containerColor, 0L, 0.0f, 0.0f, null,
                        AppKit.rememberComposableLambda(-1823724941, ComposableBlocks(state, 12), composer), composer, 12582918, 120
                    )
                    // The large spacer comes after the card inside the same column, so it adds
                    // space below the card.
                    Spacers.largeSpacer(null, composer, 0)
                    composerImpl.end(true)
                }
                Unit
            }
            3 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val columnPolicy = ColumnPolicies.create(Arrangement.top, Alignment.start, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = UiNodeSetters.factory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materializedModifier, UiNodeSetters.setModifier)
                    // Variant 3 shows a disclaimer heading from a string resource in a semibold
                    // headline style, then the quotation's disclaimer text.
                    val disclaimerLabel = Spacers.stringResource(composer, StringResourceIds.disclaimer)
                    val typographyLocal = ThemeLocals.local
                    AppKit.text(
                        0, 0, 29, 0L, composer, null, null,
                        TextStyle.copyOf((composerImpl.consume(typographyLocal) as AppTypography).headline, 0L, 0L, FontWeights.semiBold, null, 0L, 0, 0L, null, null, 16777211),
                        disclaimerLabel
                    )
                    Spacers.smallSpacer(null, composer, 0)
                    // When state.data is null, or the quotation has no disclaimer, the fixed text
                    // "No Cancellation Policy" is shown instead.
                    val quotation = state.data as QuotationItem2?
                    val disclaimer = quotation?.disclaimer ?: "No Cancellation Policy"
                    Spacers.bodyText(0, 0, 61, 0L, composer, null, null, null, disclaimer)
                    Spacers.largeSpacer(null, composer, 0)
                    composerImpl.end(true)
                }
                Unit
            }
            4 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 4 draws a padded column with a full-width title row, then a small
                    // spacer and a divider below the row.
                    val paddedModifier = PaddingModifiers.paddingSymmetric(modifier, Dimens.paddingMedium, Dimens.paddingSmall)
                    val columnPolicy = ColumnPolicies.create(Arrangement.top, Alignment.start, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                    val nodeFactory = UiNodeSetters.factory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeNodes.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    ComposeNodes.set(composer, localMap, setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.set(composer, materializedModifier, setModifier)
                    val rowModifier = SizeModifiers.fillMaxWidth(1.0f, modifier)
                    val centerVertically = Alignment.centerVertically
                    // Space-between arrangement places the title at the start edge and the avatar
                    // at the end edge, with the free space between them.
                    val rowPolicy = RowPolicies.create(Arrangement.spaceBetween, centerVertically, composer, 54)
                    val rowKeyHash = composerImpl.compositeKeyHash
                    val rowLocalMap = composerImpl.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, rowLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeNodes.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, rowMaterialized, setModifier)
                    // With no quotation, or no title, the row shows the literal "Tour Title".
                    val quotation = state.data as QuotationItem2?
                    val title = quotation?.title ?: "Tour Title"
                    val typographyLocal = ThemeLocals.local
                    AppKit.text(
                        0, 0, 29, 0L, composer, null, null,
                        TextStyle.copyOf((composerImpl.consume(typographyLocal) as AppTypography).headline, 0L, 0L, FontWeights.semiBold, null, 0L, 0, 0L, null, null, 16777211),
                        title
                    )
                    // Any missing link in the agent and user chain gives null for both the picture
                    // URL and the verification status. Both are passed on as null.
                    val profilePictureUrl = quotation?.agent?.user?.profilePictureURL
                    val verificationStatus = quotation?.agent?.user?.verificationStatus
                    val avatarSize = 24f
                    AvatarUi.profileAvatar(profilePictureUrl, verificationStatus, 0.0f, avatarSize, 0.0f, 0L, AvatarStyles.compact, composer, 1575936, 52)
                    // Closes the title row before the spacer and divider, which belong to the
                    // outer column.
                    composerImpl.end(true)
                    Spacers.smallSpacer(null, composer, 0)
                    // The divider is emitted after the title row closes, so it spans the outer
                    // column rather than the row.
                    Dividers.horizontal(0.0f, null, (composerImpl.consume(ThemeLocals.local) as AppColors).outline, composer, 0, 3)
                    composerImpl.end(true)
                }
                Unit
            }
            5 -> {
                // Variants 5 to 8 do not test the change mask. They call their section on every
                // invocation with the whole state.
                val composer = rawComposer as Composer
                // Height is bounded to at most 1500 so the section can be placed inside a
                // scrolling parent.
                VisibleSections.sectionContent(SizeModifiers.heightIn(modifier, 0.0f, 1500f, 1), state, composer, 70)
                Unit
            }
            // Variants 6, 7 and 8 differ from 5 only in which section function they call. Each
            // gets the same bounded height.
            6 -> {
                val composer = rawComposer as Composer
                VisibleSections.sectionDetails(SizeModifiers.heightIn(modifier, 0.0f, 1500f, 1), state, composer, 70)
                Unit
            }
            7 -> {
                val composer = rawComposer as Composer
                VisibleSections.sectionSummary(SizeModifiers.heightIn(modifier, 0.0f, 1500f, 1), state, composer, 70)
                Unit
            }
            8 -> {
                val composer = rawComposer as Composer
                VisibleSections.sectionExtras(SizeModifiers.heightIn(modifier, 0.0f, 1500f, 1), state, composer, 70)
                Unit
            }
            // Variants 9, 12 and 13 delegate to the private renderers above.
            9 -> renderPackageSummary(scope, rawComposer, rawChanged)
            // Variant 10 shows a "Transport" heading above a horizontally scrolling row of items
            // built from the state.
            10 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val columnPolicy = ColumnPolicies.create(Arrangement.top, Alignment.start, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = UiNodeSetters.factory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materializedModifier, UiNodeSetters.setModifier)
                    Spacers.mediumSpacer(null, composer, 0, 1)
                    val typographyLocal = ThemeLocals.local
                    val titleStyle = TextStyle.copyOf((composerImpl.consume(typographyLocal) as AppTypography).title, 0L, TextUnits.sp(18), null, null, 0L, 0, 0L, null, null, 16777213)
                    val horizontalPadding = Dimens.paddingMedium
                    // The heading's horizontal padding uses the same medium value as the lazy
                    // row's content insets, so the heading and the first item line up at the start
                    // edge.
                    AppKit.text(0, 48, 28, 0L, composer, PaddingModifiers.paddingSymmetricWithDefaults(modifier, horizontalPadding, 0.0f, 2), null, titleStyle, "Transport")
                    Spacers.mediumSpacer(null, composer, 0, 1)
                    val rowModifier = SizeModifiers.fillMaxWidth(1.0f, modifier)
                    val centerVertically = Alignment.centerVertically
                    // Items in the lazy row are separated by the large padding value and centred
                    // vertically.
                    val itemSpacing = Arrangement.spacedBy(Dimens.paddingLarge)
                    // Items are supplied by a block bound to state, so the row reflects the
                    // current data on each recomposition.
                    AppKit.LazyRow(
                        rowModifier, null, Insets(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding), false,
                        itemSpacing, centerVertically, null, false, ListContentBlocks(state, 3), composer, 196614, 202
                    )
                    composerImpl.end(true)
                }
                Unit
            }
            11 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 11 is a full-width row holding a stats column with the average
                    // rating and total reviews, then a weighted column with one bar per star
                    // rating.
                    val fillWidth = SizeModifiers.fillMaxWidth(1.0f, modifier)
                    val mediumPadding = Dimens.paddingMedium
                    val largePadding = Dimens.paddingLarge
                    val paddedModifier = PaddingModifiers.paddingSymmetric(fillWidth, mediumPadding, largePadding)
                    val centerVertically = Alignment.centerVertically
                    // The stats column and the bars column are separated by the large padding
                    // value.
                    val rowPolicy = RowPolicies.create(Arrangement.spacedBy(largePadding), centerVertically, composer, 48)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                    val nodeFactory = UiNodeSetters.factory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    ComposeNodes.set(composer, localMap, setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.set(composer, materializedModifier, setModifier)
                    val rowScope = RowScopeImpl.INSTANCE
                    val statsArrangement = Arrangement.spacedBy(Dimens.paddingSmall)
                    val startAlignment = Alignment.start
                    // The stats column stacks its three texts with small gaps between them.
                    val statsPolicy = ColumnPolicies.create(statsArrangement, startAlignment, composer, 0)
                    val statsKeyHash = composerImpl.compositeKeyHash
                    val statsLocalMap = composerImpl.currentLocalMap()
                    val statsModifier = ModifierMaterializer.materialize(composer, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, statsPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, statsLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != statsKeyHash) {
                        ComposeNodes.applyKeyHash(statsKeyHash, composerImpl, statsKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, statsModifier, setModifier)
                    // The average rating is cut to an Int before display, so 4.8 shows as "4". A
                    // missing summary or rating shows "0".
                    val averageSummary = state.data as ReviewSummary?
                    val averageRating = averageSummary?.averageRating?.toInt() ?: 0
                    val averageText = averageRating.toString()
                    val colorsLocal = ThemeLocals.local
                    MiscUi.coloredText(
                        0, 0, 21, (composerImpl.consume(colorsLocal) as AppColors).primary, composer, null, null,
                        TextStyle.copyOf((composerImpl.consume(ThemeLocals.local) as AppTypography).display, 0L, TextUnits.sp(40), null, null, 0L, 0, 0L, null, null, 16777213),
                        averageText
                    )
                    // "Total reviews" is a fixed English literal, not a string resource.
                    Spacers.bodyText(0, 48, 61, 0L, composer, null, null, null, "Total reviews")
                    // The total is converted to an Int, with 0 when it is absent, and shown as
                    // plain text under the label.
                    val reviewSummary = state.data as ReviewSummary?
                    val totalReviews = reviewSummary?.totalReviews?.toInt() ?: 0
                    AppKit.text(0, 0, 61, 0L, composer, null, null, null, totalReviews.toString())
                    // Closes the stats column; the bars column follows in the same row and takes
                    // the remaining width.
                    composerImpl.end(true)
                    // Weight 1 with fill set lets the bars column take all the row width the stats
                    // column leaves.
                    val barsModifier = rowScope.weight(modifier, 1.0f, true)
                    val barsPolicy = ColumnPolicies.create(Arrangement.spacedBy(mediumPadding), startAlignment, composer, 0)
                    val barsKeyHash = composerImpl.compositeKeyHash
                    val barsLocalMap = composerImpl.currentLocalMap()
                    val barsMaterialized = ModifierMaterializer.materialize(composer, barsModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, barsPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, barsLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != barsKeyHash) {
                        ComposeNodes.applyKeyHash(barsKeyHash, composerImpl, barsKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, barsMaterialized, setModifier)
                    // One bar per star rating, with its review count and percentage
                    val fiveStarCount = reviewSummary?.reviewData?.find { it.rating == 5.0f }?.count ?: 0.0f
                    val fiveStarColor = AppColors.highlight
                    val fiveStarPercentage = reviewSummary?.reviewData?.find { it.rating == 5.0f }?.percentage ?: 0.0f
                    // Percentage is truncated to an integer before " %" is appended, so 66.7 is
                    // shown as "66 %".
                    SharedSections.ratingBar(null, fiveStarCount, "5.0", StringConcat.join(fiveStarPercentage.toInt(), " %"), fiveStarColor, 0.0f, composer, 384)
                    val fourStarCount = reviewSummary?.reviewData?.find { it.rating == 4.0f }?.count ?: 0.0f
                    // Each star level from four down to one uses its own fixed app colour, and the
                    // five-star bar uses the highlight colour.
                    val fourStarColor = AppColors.ratingFour
                    val fourStarPercentage = reviewSummary?.reviewData?.find { it.rating == 4.0f }?.percentage ?: 0.0f
                    SharedSections.ratingBar(null, fourStarCount, "4.0", StringConcat.join(fourStarPercentage.toInt(), " %"), fourStarColor, 0.0f, composer, 384)
                    // The three-star bar follows the same lookup and percentage truncation as the
                    // five-star bar.
                    val threeStarCount = reviewSummary?.reviewData?.find { it.rating == 3.0f }?.count ?: 0.0f
                    val threeStarColor = AppColors.ratingThree
                    val threeStarPercentage = reviewSummary?.reviewData?.find { it.rating == 3.0f }?.percentage ?: 0.0f
                    SharedSections.ratingBar(null, threeStarCount, "3.0", StringConcat.join(threeStarPercentage.toInt(), " %"), threeStarColor, 0.0f, composer, 384)
                    val twoStarCount = reviewSummary?.reviewData?.find { it.rating == 2.0f }?.count ?: 0.0f
                    val twoStarColor = AppColors.ratingTwo
                    val twoStarPercentage = reviewSummary?.reviewData?.find { it.rating == 2.0f }?.percentage ?: 0.0f
                    SharedSections.ratingBar(null, twoStarCount, "2.0", StringConcat.join(twoStarPercentage.toInt(), " %"), twoStarColor, 0.0f, composer, 384)
                    // The bars are emitted from 5.0 down to 1.0, whatever order the entries have
                    // in the review data.
                    val oneStarCount = reviewSummary?.reviewData?.find { it.rating == 1.0f }?.count ?: 0.0f
                    val oneStarColor = AppColors.ratingOne
                    val oneStarPercentage = reviewSummary?.reviewData?.find { it.rating == 1.0f }?.percentage ?: 0.0f
                    SharedSections.ratingBar(null, oneStarCount, "1.0", StringConcat.join(oneStarPercentage.toInt(), " %"), oneStarColor, 0.0f, composer, 384)
                    // Closes the bars column. The stats column was already closed before it
                    // started.
                    composerImpl.end(true)
                    // Closes the outer row node.
                    composerImpl.end(true)
                }
                Unit
            }
            12 -> renderExpiryNotice(scope, rawComposer, rawChanged)
            13 -> renderEarningsRow(scope, rawComposer, rawChanged)
            else -> {
                // The fallback branch covers any variant other than 0 to 13. It draws the
                // earnings-style box, but shows total withdrawals, and the accent colour replaces
                // the highlight colour.
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val mediumPadding = Dimens.paddingMedium
                    // The corners use the medium padding value, while the earnings box uses the
                    // small one, so this box has larger rounding.
                    val clipped = Spacers.clip(modifier, RoundedShapes.rounded(mediumPadding))
                    val colorsLocal = ThemeLocals.local
                    val composerImpl = composer as Composer
                    // Same tinted box as the earnings card, but using the theme accent colour at
                    // 30% alpha.
                    val background = androidx.compose.foundation.a.b(
                        clipped, ColorAlpha.withAlpha(0.3f, (composerImpl.consume(colorsLocal) as AppColors).accent), IconsAndShapes.defaultShape
                    )
                    val boxPolicy = BoxPolicies.create(Alignment.topStart, false)
                    val keyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, background)
                    val nodeFactory = UiNodeSetters.factory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeNodes.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    ComposeNodes.set(composer, localMap, setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.set(composer, materializedModifier, setModifier)
                    val smallPadding = Dimens.paddingSmall
                    val rowModifier = PaddingModifiers.paddingSymmetric(modifier, mediumPadding, smallPadding)
                    val centerVertically = Alignment.centerVertically
                    val rowPolicy = RowPolicies.create(Arrangement.spacedBy(smallPadding), centerVertically, composer, 48)
                    val rowKeyHash = composerImpl.compositeKeyHash
                    val rowLocalMap = composerImpl.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, rowLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeNodes.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, rowMaterialized, setModifier)
                    val withdrawalsIcon = WithdrawIcons.withdrawals()
                    // The icon gets the full accent colour, read from the theme local. The
                    // background uses the same colour at 30 percent alpha.
                    IconView.show(48, 4, (composerImpl.consume(colorsLocal) as AppColors).accent, composer, withdrawalsIcon, null, null)
                    // As in the earnings row, the replace group wraps only the label building and
                    // is closed before the text is emitted.
                    composerImpl.startReplaceGroup(409897185)
                    val label = RichTextBuilder()
                    label.append(Spacers.stringResource(composer, StringIds.total_withdrawals))
                    // A missing balance or withdrawals entry gives an empty currency. The label
                    // still gets its currency label and a trailing space.
                    val balance = state.data as WalletBalance?
                    val currency = balance?.withdrawals?.currency ?: ""
                    label.append(AppKit.currencyLabel(currency))
                    label.append(" ")
                    val boldWeight = FontWeights.bold
                    val unspecifiedSize = TextUnits.unspecified
                    val styleIndex = label.pushStyle(SpanLook(0L, unspecifiedSize, boldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529))
                    // The pop in the finally block keeps the style stack balanced if formatting
                    // fails.
                    try {
                        // The withdrawals amount defaults to 0.0 and is cut to an Int before
                        // formatting, so 250.9 is shown as the formatted form of 250.
                        val currentBalance = state.data as WalletBalance?
                        val amount = currentBalance?.withdrawals?.amount ?: 0.0
                        label.append(TextFormat.formatAmount(amount.toInt()))
                    } finally {
                        label.pop(styleIndex)
                    }
                    val annotated = label.build()
                    composerImpl.end(false)
                    AppKit.richText(null, annotated, 0, 0L, null, null, composer, 0, 61)
                    // The first end closes the row node and the second closes the tinted box.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
                Unit
            }
        }
    }
}
