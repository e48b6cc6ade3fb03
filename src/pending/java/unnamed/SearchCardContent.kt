/*
 * Composes the card body as two nested rows. The outer row is full width, clickable and spaced
 * between, and holds the inner row and the clear button. The inner row is start-aligned and
 * clickable, and holds the search icon and one text chosen from expanded and query. Each click
 * lambda is cached in the composer's remembered slots and rebuilt only when its callback changes.
 * Every node is created on first insertion and reused afterwards. Both node groups are closed
 * together by ComposerGroups.endNodes at the end.
 */
package unnamed

import android.graphics.PorterDuffColorFilter
import android.os.Build
import kotlin.jvm.internal.Lambda

/**
 * Represents the body content of a search card component: a clickable row with a search icon,
 * the hint or the current [query], and an optional clear button.
 *
 * **Parameters**:
 * - `modifier` - A [Modifier] for styling and layout adjustments.
 * - `onClick` - A callback triggered when the user clicks the search card.
 * - `expanded` - Selects the text size of the hint.
 * - `query` - The current query text.
 * - `showClear` - Specifies whether a clear button is displayed.
 * - `onClear` - A callback triggered when the user presses the clear button.
 */
@Suppress("UNCHECKED_CAST")
class SearchCardContent(
    @JvmField val modifier: Modifier,
    @JvmField val onClick: Function0<*>,
    @JvmField val expanded: Boolean,
    @JvmField val query: String,
    @JvmField val showClear: Boolean,
    @JvmField val onClear: Function0<*>
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // When the changed flags match the tested pattern and the composer reports it may skip,
        // the whole group is skipped and nothing below runs.
        if (changed and 0x51 == 16 && (composer as Composer).isSkipping()) {
            composer.skipGroup()
        } else {
            val fullWidth = SizeModifiers.fillMaxWidth(1.0f, modifier)
            val composerImpl = composer as Composer

            // Click handler of the outer row
            composerImpl.startReplaceGroup(-739550720)
            // changed() is called every time, so the composer keeps its record of onClick in step
            // even when a remembered value already exists.
            val clickChanged = composerImpl.changed(onClick)
            var rowClick = composerImpl.rememberedValue()
            val empty = Composer.EMPTY
            // The lambda is rebuilt on first composition, when the slot holds Composer.EMPTY, or
            // when onClick differs from the last composition. Otherwise the remembered instance is
            // reused, so the clickable modifier keeps the same lambda.
            if (clickChanged || rowClick === empty) {
                rowClick = ClickLambda(onClick, 9)
                composerImpl.updateRememberedValue(rowClick)
            }
            val onRowClick = rowClick as Function0<*>
            composerImpl.end(false)
            val rowModifier = ModifierExt.clickable(fullWidth, onRowClick)

            // Outer row node
            val alignment = Alignment.centerVertically
            // Children are spread with Arrangement.between and centred vertically. With the inner
            // row weighted and the clear button after it, the button sits at the far end.
            val rowPolicy = RowPolicies.measurePolicy(Arrangement.between, alignment, composerImpl, 54)
            val compoundKey = composerImpl.compoundKeyHash
            val locals = composerImpl.currentLocals()
            val materialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
            val nodeFactory = UiNodeSetters.nodeFactory
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused and only the setters below update it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
            // The measure policy, locals, key hash and modifier are written in this order onto the
            // node just created or reused.
            ComposeNodes.update(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = UiNodeSetters.setLocals
            ComposeNodes.update(composerImpl, locals, setLocals)
            val setKeyHash = UiNodeSetters.setKeyHash
            // The key hash is reapplied only on insertion or when the stored value differs from
            // the current compound key.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                ComposeNodes.applyKeyHash(compoundKey, composerImpl, compoundKey, setKeyHash)
            }
            val setModifier = UiNodeSetters.setModifier
            ComposeNodes.update(composerImpl, materialized, setModifier)

            // The inner row adds Dimens.endPadding on its end side, keeping its content clear of
            // the clear button.
            val innerModifier = PaddingModifiers.paddingSidesWithDefaults(
                SizeModifiers.fillMaxWidth(1.0f, modifier), 0.0f, 0.0f, Dimens.endPadding, 0.0f, 11
            )

            // Click handler of the inner row
            composerImpl.startReplaceGroup(-1248603511)
            // The inner row remembers its own click lambda in a separate replace group, so it is
            // cached independently of the outer one although both wrap onClick.
            val innerClickChanged = composerImpl.changed(onClick)
            var innerClick = composerImpl.rememberedValue()
            if (innerClickChanged || innerClick === empty) {
                innerClick = ClickLambda(onClick, 10)
                composerImpl.updateRememberedValue(innerClick)
            }
            val onInnerClick = innerClick as Function0<*>
            composerImpl.end(false)
            val innerRowModifier = ModifierExt.clickable(innerModifier, onInnerClick)

            // Inner row node
            val innerPolicy = RowPolicies.measurePolicy(Arrangement.start, alignment, composerImpl, 48)
            val innerCompoundKey = composerImpl.compoundKeyHash
            val innerLocals = composerImpl.currentLocals()
            val innerMaterialized = ModifierMaterializer.materialize(composerImpl, innerRowModifier)
            // The inner node follows the same create-or-reuse and setter sequence as the outer one
            // and reuses the same factory and setters.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.update(composerImpl, innerPolicy, setMeasurePolicy)
            ComposeNodes.update(composerImpl, innerLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerCompoundKey) {
                ComposeNodes.applyKeyHash(innerCompoundKey, composerImpl, innerCompoundKey, setKeyHash)
            }
            ComposeNodes.update(composerImpl, innerMaterialized, setModifier)

            // WeightScope.INSTANCE supplies weight(), which the text branches below use to fill
            // the remaining row width.
            val rowScope = WeightScope.INSTANCE

            // Search icon
            val searchIcon = PainterResources.painterFor(DrawableIds.ic_search, composerImpl, 0)
            // The search string is passed as the icon's label.
            val searchLabel = AppKit.stringResource(composerImpl, StringResources.search)
            val iconColor = AppColors.iconTint
            // On API 29 and above the tint filter comes from BlendModeFilters. Below that, a
            // PorterDuffColorFilter is built from the ARGB form of the same colour with the mode
            // from AppKit.toPorterDuffMode(5).
            val tint = TintColorFilter(
                iconColor, 5,
                if (Build.VERSION.SDK_INT >= 29) BlendModeFilters.INSTANCE.create(iconColor, 5)
                else PorterDuffColorFilter(GraphicsUtils.toArgb(iconColor), AppKit.toPorterDuffMode(5))
            )
            // The icon gets 10 of start padding on the given modifier and the tint filter built
            // above.
            GraphicsUtils.image(
                searchIcon, searchLabel, PaddingModifiers.paddingSidesWithDefaults(modifier, 10f, 0.0f, 0.0f, 0.0f, 14),
                null, null, 0.0f, tint, composerImpl, 8, 56
            )

            // Hint while collapsed and no query
            composerImpl.startReplaceGroup(36020700)
            // The four replace groups below are always started and ended, whatever the conditions,
            // so the group structure stays the same between recompositions. At most one of the
            // four conditions is true for any pair of expanded and query.
            if (!expanded && query.length == 0) {
                val whereAreYouGoing = StringResources.where_are_you_going
                val padding = 16f
                // Collapsed with an empty query: the hint is drawn at 15 sp with bottom padding
                // 14.
                AppKit.resourceText(
                    rowScope.weight(PaddingModifiers.paddingSides(modifier, padding, padding, 8f, 14f), 1.0f, true),
                    whereAreYouGoing, AppColors.hintText, TextUnits.sp(15),
                    FontFamilies.of(Fonts.font(FontResources.amsi_pro_regular, null, 14)), 0, 0, 0.0f, null, null, 0,
                    composerImpl, 3072, 0, 2016
                )
            }
            composerImpl.end(false)

            // Hint while expanded and no query
            composerImpl.startReplaceGroup(36021417)
            if (query.length == 0 && expanded) {
                val whereAreYouGoing = StringResources.where_are_you_going
                val padding = 16f
                // Expanded with an empty query: the hint is drawn at 14 sp with bottom padding 15,
                // the only size difference from the collapsed case.
                AppKit.resourceText(
                    rowScope.weight(PaddingModifiers.paddingSides(modifier, padding, padding, 8f, 15f), 1.0f, true),
                    whereAreYouGoing, AppColors.hintText, TextUnits.sp(14),
                    FontFamilies.of(Fonts.font(FontResources.amsi_pro_regular, null, 14)), 0, 0, 0.0f, null, null, 0,
                    composerImpl, 3072, 0, 2016
                )
            }
            composerImpl.end(false)

            // Hint while collapsed with a query
            composerImpl.startReplaceGroup(36022133)
            // Collapsed with a non-empty query, this branch draws the same hint resource at 15 sp.
            // The query string itself is drawn only in the expanded branch below.
            if (query.length > 0 && !expanded) {
                val whereAreYouGoing = StringResources.where_are_you_going
                val padding = 16f
                AppKit.resourceText(
                    rowScope.weight(PaddingModifiers.paddingSides(modifier, padding, padding, 8f, 14f), 1.0f, true),
                    whereAreYouGoing, AppColors.hintText, TextUnits.sp(15),
                    FontFamilies.of(Fonts.font(FontResources.amsi_pro_regular, null, 14)), 0, 0, 0.0f, null, null, 0,
                    composerImpl, 3072, 0, 2016
                )
            }
            composerImpl.end(false)

            // Query text while expanded
            composerImpl.startReplaceGroup(36022853)
            // For example, expanded = true and query = "Rome" skips all three hint branches and
            // reaches this one, which draws "Rome" at 15 sp.
            if (expanded && query.length > 0) {
                val padding = 16f
                val queryModifier =
                    rowScope.weight(PaddingModifiers.paddingSides(modifier, padding, padding, 8f, 14f), 1.0f, true)
                val fontFamily = FontFamilies.of(Fonts.font(FontResources.amsi_pro_regular, null, 14))
                // The query is drawn with colour 0L, unlike the hints, which pass
                // AppColors.hintText.
                AppKit.text(
                    queryModifier, query, 0L, TextUnits.sp(15), fontFamily, 0, 0, null, null, 0, 0.0f, 0L, 0.0f,
                    composerImpl, 3072, 0, 8164
                )
            }
            composerImpl.end(false)

            // Optional clear button
            composerImpl.startReplaceGroup(-1248600264)
            // The outer replace group is always started, and the nested group with the remembered
            // clear lambda exists only while showClear is true.
            if (showClear) {
                composerImpl.startReplaceGroup(36023575)
                val clearChanged = composerImpl.changed(onClear)
                var clearClick = composerImpl.rememberedValue()
                if (clearChanged || clearClick === empty) {
                    // The clear lambda is rebuilt only when onClear changes or nothing is
                    // remembered yet.
                    clearClick = ClickLambda(onClear, 11)
                    composerImpl.updateRememberedValue(clearClick)
                }
                val onClearClick = clearClick as Function0<*>
                composerImpl.end(false)
                Helpers.iconButton(onClearClick, null, false, null, null, ClearButtonContent.content, composerImpl, 196608, 30)
            }
            // Closes the open groups and nodes together: the inner row and the outer row.
            ComposerGroups.endNodes(composerImpl, false, true, true)
        }
    }
}
