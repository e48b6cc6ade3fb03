/*
 * Packs thirty composable content lambdas into one class whose single invoke dispatches on the
 * integer variant fixed at construction. The companion exposes one shared instance for each
 * variant from 0 through 29, all with arity 2, matching the composer and changed-flags arguments
 * that invoke takes. Each drawing branch first checks the changed flags against the composer's
 * skipping state. It then either skips to the group end or emits its content: a placeholder
 * indicator, a painter or vector icon, a text, or a row, column or box layout node with children.
 * Several vector icons are built on first use and cached in static holder fields, so later
 * recompositions reuse the same image.
 */
package unnamed

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambdas of the booking screens; [variant] selects which content is drawn.
 */
class BookingUiLambda(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    /**
     * Each instance carries no state beyond its arity and variant. Variants 0, 1, 4, 6, 8, 14, 18
     * to 23 and 29 have no branch of their own in invoke and reach the else case, which emits
     * nothing.
     */
    companion object {
        @JvmField
        val placeholderContentZero = BookingUiLambda(2, 0)

        @JvmField
        val placeholderContentOne = BookingUiLambda(2, 1)

        /**
         * Variant 2 shares its branch with fallbackContent and placeholderContentTen, so the three
         * draw the same indicator.
         */
        @JvmField
        val defaultPlaceholderContent = BookingUiLambda(2, 2)

        @JvmField
        val fallbackContent = BookingUiLambda(2, 3)

        @JvmField
        val placeholderContentFour = BookingUiLambda(2, 4)

        /**
         * Variant 5 resolves its content description from a string resource, while
         * closeButtonContent (variant 15) uses a different drawable and a literal description.
         */
        @JvmField
        val closeIconContent = BookingUiLambda(2, 5)

        @JvmField
        val placeholderContentSix = BookingUiLambda(2, 6)

        @JvmField
        val stkMenuHintContent = BookingUiLambda(2, 7)

        @JvmField
        val placeholderContentEight = BookingUiLambda(2, 8)

        @JvmField
        val primaryTextContent = BookingUiLambda(2, 9)

        @JvmField
        val placeholderContentTen = BookingUiLambda(2, 10)

        @JvmField
        val infoIconContent = BookingUiLambda(2, 11)

        @JvmField
        val favoriteEmptyIconContent = BookingUiLambda(2, 12)

        @JvmField
        val selectDatesHintContent = BookingUiLambda(2, 13)

        @JvmField
        val placeholderContentFourteen = BookingUiLambda(2, 14)

        @JvmField
        val closeButtonContent = BookingUiLambda(2, 15)

        @JvmField
        val backArrowIconContent = BookingUiLambda(2, 16)

        @JvmField
        val sortIconContent = BookingUiLambda(2, 17)

        @JvmField
        val placeholderContentEighteen = BookingUiLambda(2, 18)

        @JvmField
        val placeholderContentNineteen = BookingUiLambda(2, 19)

        @JvmField
        val placeholderContentTwenty = BookingUiLambda(2, 20)

        @JvmField
        val placeholderContentTwentyOne = BookingUiLambda(2, 21)

        @JvmField
        val placeholderContentTwentyTwo = BookingUiLambda(2, 22)

        @JvmField
        val placeholderContentTwentyThree = BookingUiLambda(2, 23)

        @JvmField
        val downArrowIconContent = BookingUiLambda(2, 24)

        @JvmField
        val filterIconContent = BookingUiLambda(2, 25)

        @JvmField
        val chooseDatesLabelContent = BookingUiLambda(2, 26)

        @JvmField
        val sendIconContent = BookingUiLambda(2, 27)

        @JvmField
        val filledSendIconContent = BookingUiLambda(2, 28)

        /**
         * Variant 29 has no branch of its own, so, like variants 0 and 1, it only honours
         * skipping.
         */
        @JvmField
        val placeholderContentDefault = BookingUiLambda(2, 29)
    }

    /**
     * The flags are read once and shared by every branch. Each branch re-casts ui to Composer,
     * which cannot fail once the cast below has passed. Example: changed = 6 gives 6 and 0xb = 2,
     * so a skipping composer skips; changed = 3 gives 3, so content is emitted even when skipping
     * would be allowed.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Base modifier that the branches chain size, padding or width modifiers onto. Variant 26
        // reads Modifier.instance directly, which is the same value.
        val emptyModifier = Modifier.instance
        // Every variant assumes the composer is a Composer, so anything else throws
        // here.
        val ui = composer as Composer
        // A null or non-Number changed argument throws here, before any branch runs.
        val flags = (changed as Number).toInt()
        // (flags and 0xb) == 2: nothing changed, so the group may be skipped when the composer allows it
        when (variant) {
            2, 3, 10 -> {
                // The same skip check opens every drawing branch. When it holds, nothing below
                // runs, so the group keeps what it emitted on the previous composition.
                if ((flags and 0xb) == 2 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    // Only the composer and the two integer flags carry values here; every styling
                    // argument is null or zero.
                    PlaceholderIndicator.instance.show(null, 0.0f, 0.0f, null, 0L, ui, 196608, 31)
                }
            }
            5 -> {
                if ((flags and 0xb) == 2 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    // Both the painter and the description are resolved through the composer when
                    // the content runs, rather than being passed in by the caller.
                    IconComposables.painterIcon(
                        PainterResources.painterResource(StkDrawables.pstk_ic_close, ui, 0),
                        AppKit.stringResource(ui, StkStrings.pstk_close_icon),
                        null, 0L, ui, 8, 12
                    )
                }
            }
            // Variant 7 is the only branch that tints with the theme's onBackground colour.
            7 -> {
                if ((flags and 0xb) == 2 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    // The row spans the full width and is padded by Dimens.padding, and its
                    // measure policy centres children on both axes.
                    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, emptyModifier)
                    val padded = PaddingModifiers.padding(Dimens.padding, fullWidth)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.center, Alignment.centerVertically, ui, 54)
                    val impl = ui as Composer
                    // The key hash, local map and materialized modifier are read before
                    // startReusableNode, so they describe the surrounding group. The update calls
                    // that follow write them into the node.
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(ui, padded)
                    val factory = ComposeNodes.nodeFactory
                    // emit the row's layout node
                    impl.startReusableNode()
                    // On first composition a new node is created from the factory; on
                    // recomposition the existing node is reused instead.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(ui, rowPolicy, ComposeNodes.setMeasurePolicy)
                    ComposeNodes.update(ui, localMap, ComposeNodes.setLocalMap)
                    val keyHashSetter = ComposeNodes.setKeyHash
                    // The key hash is pushed only when inserting or when the remembered value
                    // differs, so an unchanged node is not rewritten.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        AppKit.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
                    }
                    ComposeNodes.update(ui, materialized, ComposeNodes.setModifier)
                    val colorsLocal = ThemeLocals.localColors
                    // Emitted between the node setup and impl.end(true), which places the message
                    // inside the row. Its colour is read from the theme colours local each time
                    // the content runs.
                    MessageTexts.message(
                        0, 48, 53, ((ui as Composer).consume(colorsLocal) as AppColors).onBackground, ui,
                        null, null, null, "Please, check your phone for STK Menu"
                    )
                    // Closes the node opened by startReusableNode. Without it, the composer's
                    // group nesting would be unbalanced for whatever is emitted next.
                    impl.end(true)
                }
            }
            9 -> {
                if ((flags and 0xb) == 2 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    // The vector comes from IconVectors rather than being built here, so this
                    // branch keeps no cache of its own. It is tinted with onSurface and sized to
                    // Dimens.iconSize.
                    val icon = IconVectors.primaryIcon()
                    val colorsLocal = ThemeLocals.localColors
                    IconComposables.vectorIcon(
                        48, 0, ((ui as Composer).consume(colorsLocal) as AppColors).onSurface, ui, icon,
                        SizeModifiers.size(Dimens.iconSize, emptyModifier), null
                    )
                }
            }
            11 -> {
                if ((flags and 0xb) == 2 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    // Cached in a static holder field: the first call builds the vector and stores
                    // it, and later calls and recompositions reuse the same instance.
                    var infoIcon = InfoIconHolder.infoIcon
                    if (infoIcon == null) {
                        val defaultSize = 512f
                        // The intrinsic size is 512 by 512 while the viewport is 24 by 24. One
                        // path unit therefore maps to 512 / 24, about 21.3 size units, before the
                        // size modifier below constrains the drawn icon.
                        val builder = VectorBuilder("Info", defaultSize, defaultSize, 24.0f, 24.0f, 0L, 0, false, 224)
                        val fill = SolidColor(ColorUtils.color(4278190080L))
                        val emptyPath = VectorDefaults.emptyPath
                        val nodes = ArrayList<PathNode>(32)
                        // The first relative move starts from the origin, so it lands at (12.75,
                        // 11.0). The curves round the top through (12.0, 10.25) to (11.25, 11.0),
                        // the vertical line runs to (11.25, 17.0), and the bottom rounds through
                        // (12.0, 17.75) back to (12.75, 17.0) before closing. The result is a bar
                        // 1.5 wide.
                        nodes.add(PathRelativeMove(12.75f, 11.0f))
                        nodes.add(PathRelativeCurve(0.0f, -0.414f, -0.336f, -0.75f, -0.75f, -0.75f))
                        nodes.add(PathNode.RelativeReflectiveCurveTo(-0.75f, 0.336f, -0.75f, 0.75f))
                        nodes.add(PathRelativeVertical(6.0f))
                        nodes.add(PathRelativeCurve(0.0f, 0.414f, 0.336f, 0.75f, 0.75f, 0.75f))
                        nodes.add(PathNode.RelativeReflectiveCurveTo(0.75f, -0.336f, 0.75f, -0.75f))
                        val close = PathNode.Close
                        nodes.add(close)
                        VectorBuilder.addPath(builder, nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                        val ringFill = SolidColor(ColorUtils.color(4278190080L))
                        // Four quarter curves of radius 10.75, starting at (12, 1.25), trace a
                        // circle around (12, 12).
                        val ring = AppKit.pathFrom(12.0f, 1.25f)
                        ring.curveToRelative(-5.937f, 0.0f, -10.75f, 4.813f, -10.75f, 10.75f)
                        ring.curveToRelative(0.0f, 5.937f, 4.813f, 10.75f, 10.75f, 10.75f)
                        ring.curveToRelative(5.937f, 0.0f, 10.75f, -4.813f, 10.75f, -10.75f)
                        ring.curveToRelative(0.0f, -5.937f, -4.813f, -10.75f, -10.75f, -10.75f)
                        ring.close()
                        // The second subpath, from (2.75, 12), traces a circle of radius 9.25
                        // around the same centre, so the two outlines are 1.5 apart.
                        ring.moveTo(2.75f, 12.0f)
                        ring.curveToRelative(0.0f, -5.109f, 4.141f, -9.25f, 9.25f, -9.25f)
                        ring.curveToRelative(5.109f, 0.0f, 9.25f, 4.141f, 9.25f, 9.25f)
                        ring.curveToRelative(0.0f, 5.109f, -4.141f, 9.25f, -9.25f, 9.25f)
                        ring.curveToRelative(-5.109f, 0.0f, -9.25f, -4.141f, -9.25f, -9.25f)
                        ring.close()
                        VectorBuilder.addPath(builder, ring.nodes, 1, ringFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                        val dotFill = SolidColor(ColorUtils.color(4278190080L))
                        val dotNodes = ArrayList<PathNode>(32)
                        // A circle of radius 1 around (12, 8), traced from (13, 8) through (12,
                        // 9), (11, 8) and (12, 7) back to the start.
                        dotNodes.add(PathRelativeMove(13.0f, 8.0f))
                        dotNodes.add(PathRelativeCurve(0.0f, 0.552f, -0.448f, 1.0f, -1.0f, 1.0f))
                        dotNodes.add(PathNode.RelativeReflectiveCurveTo(-1.0f, -0.448f, -1.0f, -1.0f))
                        dotNodes.add(PathNode.RelativeReflectiveCurveTo(0.448f, -1.0f, 1.0f, -1.0f))
                        dotNodes.add(PathNode.RelativeReflectiveCurveTo(1.0f, 0.448f, 1.0f, 1.0f))
                        dotNodes.add(close)
                        VectorBuilder.addPath(builder, dotNodes, 0, dotFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                        // The three paths are layered in the order they were added: bar, ring,
                        // then dot.
                        infoIcon = builder.build()
                        InfoIconHolder.infoIcon = infoIcon
                    }
                    val iconModifier = SizeModifiers.size(Dimens.secondaryIconSize, emptyModifier)
                    val colorsLocal = ThemeLocals.localColors
                    // Tinted with the theme's onSurface colour and given the description "Info
                    // Icon", unlike the favourite icon below, which passes null.
                    IconComposables.vectorIcon(
                        48, 0, ((ui as Composer).consume(colorsLocal) as AppColors).onSurface, ui, infoIcon,
                        iconModifier, "Info Icon"
                    )
                }
            }
            12 -> {
                if ((flags and 0xb) == 2 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    var favoriteIcon = DateTexts.favoriteEmptyIcon
                    if (favoriteIcon == null) {
                        val defaultSize = 512f
                        // The viewport is 64 by 64 against the same 512 intrinsic size, so one
                        // unit maps to 8 size units.
                        val builder = VectorBuilder("FavoriteEmpty", defaultSize, defaultSize, 64.0f, 64.0f, 0L, 0, false, 224)
                        val fill = SolidColor(ColorUtils.color(4278190080L))
                        val emptyPath = VectorDefaults.emptyPath
                        // Outer outline: arcs of about 18.5 radius run from (45.5, 4) through (32,
                        // 9.86) to (0, 22.5). A curve descends to (31, 59.71), a 2-radius arc
                        // crosses to (33.06, 59.71), and a curve with mirrored control points
                        // rises to (64, 22.5) before the last arc returns to the start.
                        val path = PathStarts.startAt(45.5f, 4.0f)
                        path.arcTo(18.53f, 18.53f, false, false, 32.0f, 9.86f)
                        path.arcTo(18.5f, 18.5f, false, false, 0.0f, 22.5f)
                        path.curveTo(0.0f, 40.92f, 29.71f, 59.0f, 31.0f, 59.71f)
                        path.arcToRelative(2.0f, 2.0f, false, false, 2.06f, 0.0f)
                        path.curveTo(34.29f, 59.0f, 64.0f, 40.92f, 64.0f, 22.5f)
                        path.arcTo(18.52f, 18.52f, false, false, 45.5f, 4.0f)
                        path.close()
                        // The inner outline starts at (32, 55.64) and spans x from 4 to 60,
                        // against 0 to 64 for the outer outline.
                        path.moveTo(32.0f, 55.64f)
                        path.curveTo(26.83f, 52.34f, 4.0f, 36.92f, 4.0f, 22.5f)
                        path.arcToRelative(14.5f, 14.5f, false, true, 26.36f, -8.33f)
                        path.arcToRelative(2.0f, 2.0f, false, false, 3.27f, 0.0f)
                        path.arcTo(14.5f, 14.5f, false, true, 60.0f, 22.5f)
                        path.curveTo(60.0f, 36.91f, 37.17f, 52.33f, 32.0f, 55.64f)
                        path.close()
                        VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                        favoriteIcon = builder.build()
                        DateTexts.favoriteEmptyIcon = favoriteIcon
                    }
                    val iconModifier = SizeModifiers.size(Dimens.secondaryIconSize, emptyModifier)
                    // Tinted with a fixed white rather than a theme colour, and given no content
                    // description.
                    IconComposables.vectorIcon(3120, 0, ColorConstants.white, ui, favoriteIcon, iconModifier, null)
                }
            }
            13 -> {
                if ((flags and 0xb) == 2 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    // A column with top arrangement and horizontally centred children, attached to
                    // the bare modifier without padding.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignment.centerHorizontally, ui, 0)
                    val impl = ui as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(ui, emptyModifier)
                    val factory = ComposeNodes.nodeFactory
                    // emit the column's layout node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(ui, columnPolicy, ComposeNodes.setMeasurePolicy)
                    ComposeNodes.update(ui, localMap, ComposeNodes.setLocalMap)
                    val keyHashSetter = ComposeNodes.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        AppKit.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
                    }
                    ComposeNodes.update(ui, materialized, ComposeNodes.setModifier)
                    // The calls emit in order spacer, hint text, spacer, all inside the column
                    // node opened above.
                    AppKit.spacer(null, ui, 0, 1)
                    DateTexts.hintText(0, 48, 61, 0L, ui, null, null, null, "Select check-in and check-out dates")
                    AppKit.spacer(null, ui, 0, 1)
                    impl.end(true)
                }
            }
            15 -> {
                if ((flags and 0xb) == 2 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    // No size modifier is passed here, while variants 16 and 25 pass
                    // Dimens.iconSize.
                    IconComposables.painterIcon(
                        PainterResources.painterResource(DrawableIds2.close, ui, 0), "close button", null, 0L, ui, 56, 12
                    )
                }
            }
            16 -> {
                if ((flags and 0xb) == 2 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    IconComposables.painterIcon(
                        PainterResources.painterResource(DrawableIds2.chevron_left, ui, 0), "back arrow",
                        SizeModifiers.size(Dimens.iconSize, emptyModifier), 0L, ui, 56, 8
                    )
                }
            }
            17 -> {
                if ((flags and 0xb) == 2 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    val sortPainter = PainterResources.painterResource(DrawableIds2.sort, ui, 0)
                    val colorsLocal = ThemeLocals.localColors
                    // The tint is read from the theme colours local before the call, so the sort
                    // icon follows onSurface. It has no content description.
                    val tint = ((ui as Composer).consume(colorsLocal) as AppColors).onSurface
                    IconComposables.painterIcon(
                        sortPainter, null, SizeModifiers.size(Dimens.iconSize, emptyModifier),
                        tint, ui, 56, 0
                    )
                }
            }
            24 -> {
                if ((flags and 0xb) == 2 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    val spacing = Dimens.spacing
                    // The symmetric padding uses Dimens.spacing on both axes, and spacedBy places
                    // the same spacing between children, so the outer padding and the child gap
                    // match.
                    val padded = PaddingModifiers.paddingSymmetric(emptyModifier, spacing, spacing)
                    val alignment = Alignment.centerVertically
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(spacing), alignment, ui, 48)
                    val impl = ui as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(ui, padded)
                    val factory = ComposeNodes.nodeFactory
                    // emit the row's layout node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(ui, rowPolicy, ComposeNodes.setMeasurePolicy)
                    ComposeNodes.update(ui, localMap, ComposeNodes.setLocalMap)
                    val keyHashSetter = ComposeNodes.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        AppKit.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
                    }
                    ComposeNodes.update(ui, materialized, ComposeNodes.setModifier)
                    // The down-arrow vector is built and cached while the row node is open. The
                    // single vectorIcon call below is still the row's only emitted child.
                    var downArrowIcon = DownArrowIconHolder.downArrowIcon
                    if (downArrowIcon == null) {
                        val defaultSize = 512f
                        // The viewport is 128 by 128, so one unit maps to 4 size units at the 512
                        // intrinsic size.
                        val builder = VectorBuilder("DownArrow", defaultSize, defaultSize, 128.0f, 128.0f, 0L, 0, false, 224)
                        val fill = SolidColor(ColorUtils.color(4278190080L))
                        val emptyPath = VectorDefaults.emptyPath
                        // The first chevron runs from its tip at (64, 104) to arms ending near x
                        // 21.17 and 106.83 around y 57 to 63, with its inner notch at (64, 94.34).
                        val path = AppKit.pathFrom(64.0f, 104.0f)
                        path.curveToRelative(-1.02f, 0.0f, -2.05f, -0.39f, -2.83f, -1.17f)
                        path.lineToRelative(-40.0f, -40.0f)
                        path.curveToRelative(-1.56f, -1.56f, -1.56f, -4.09f, 0.0f, -5.66f)
                        path.reflectiveCurveToRelative(4.09f, -1.56f, 5.66f, 0.0f)
                        path.lineToRelative(37.17f, 37.17f)
                        path.lineToRelative(37.17f, -37.17f)
                        path.curveToRelative(1.56f, -1.56f, 4.09f, -1.56f, 5.66f, 0.0f)
                        path.reflectiveCurveToRelative(1.56f, 4.09f, 0.0f, 5.66f)
                        path.lineToRelative(-40.0f, 40.0f)
                        path.curveToRelative(-0.78f, 0.78f, -1.8f, 1.17f, -2.83f, 1.17f)
                        path.close()
                        // The second chevron repeats the first shifted up by 32: tip at (64, 72),
                        // notch at (64, 62.34), arms ending around y 25 to 31.
                        path.moveTo(66.83f, 70.83f)
                        path.lineTo(106.83f, 30.83f)
                        path.curveToRelative(1.56f, -1.56f, 1.56f, -4.09f, 0.0f, -5.66f)
                        path.reflectiveCurveToRelative(-4.09f, -1.56f, -5.66f, 0.0f)
                        path.lineToRelative(-37.17f, 37.17f)
                        path.lineToRelative(-37.17f, -37.17f)
                        path.curveToRelative(-1.56f, -1.56f, -4.09f, -1.56f, -5.66f, 0.0f)
                        path.reflectiveCurveToRelative(-1.56f, 4.09f, 0.0f, 5.66f)
                        path.lineToRelative(40.0f, 40.0f)
                        path.curveToRelative(0.78f, 0.78f, 1.8f, 1.17f, 2.83f, 1.17f)
                        path.reflectiveCurveToRelative(2.05f, -0.39f, 2.83f, -1.17f)
                        path.close()
                        VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                        downArrowIcon = builder.build()
                        DownArrowIconHolder.downArrowIcon = downArrowIcon
                    }
                    val colorsLocal = ThemeLocals.localColors
                    IconComposables.vectorIcon(
                        48, 0, ((ui as Composer).consume(colorsLocal) as AppColors).primary, ui, downArrowIcon,
                        SizeModifiers.size(Dimens.iconSize, emptyModifier), null
                    )
                    // Closes the row node after its one icon child, which is tinted with the
                    // theme's primary colour.
                    impl.end(true)
                }
            }
            25 -> {
                if ((flags and 0xb) == 2 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    IconComposables.painterIcon(
                        PainterResources.painterResource(DrawableIds2.filter, ui, 0), "Filter icon",
                        SizeModifiers.size(Dimens.iconSize, emptyModifier), 0L, ui, 56, 8
                    )
                }
            }
            26 -> {
                if ((flags and 0xb) == 2 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    val fontSize = TextUnits.sp(18)
                    // Draws "Choose Dates" at 18 sp. paddingSidesWithDefaults receives 16 as its
                    // first side value and zeros for the other three.
                    AppKit.text(
                        PaddingModifiers.paddingSidesWithDefaults(Modifier.instance, 16f, 0.0f, 0.0f, 0.0f, 14),
                        "Choose Dates", 0L, fontSize, null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, ui, 3126, 0, 8180
                    )
                }
            }
            27 -> {
                if ((flags and 0xb) == 2 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    val padded = PaddingModifiers.padding(Dimens.spacing, emptyModifier)
                    // The box is padded by Dimens.spacing and its measure policy centres the send
                    // icon inside it.
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.center, false)
                    val impl = ui as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(ui, padded)
                    val factory = ComposeNodes.nodeFactory
                    // emit the box's layout node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(ui, boxPolicy, ComposeNodes.setMeasurePolicy)
                    ComposeNodes.update(ui, localMap, ComposeNodes.setLocalMap)
                    val keyHashSetter = ComposeNodes.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        AppKit.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
                    }
                    ComposeNodes.update(ui, materialized, ComposeNodes.setModifier)
                    var sendIcon = SendIconHolder.sendIcon
                    if (sendIcon == null) {
                        val defaultSize = 512f
                        // The viewport is 548.24 by 548.24, so one unit is about 0.93 size units
                        // at the 512 intrinsic size.
                        val builder = VectorBuilder("Send", defaultSize, defaultSize, 548.24f, 548.24f, 0L, 0, false, 224)
                        val fill = SolidColor(ColorUtils.color(4278190080L))
                        val emptyPath = VectorDefaults.emptyPath
                        val path = PathBuilder()
                        // The builder is fresh, so this relative move from the origin lands at
                        // (392.19, 156.05). Every later segment is relative to the previous end
                        // point.
                        path.moveToRelative(392.19f, 156.05f)
                        path.lineToRelative(-180.92f, 125.61f)
                        path.lineToRelative(-189.24f, -63.09f)
                        path.curveToRelative(-13.21f, -4.41f, -22.11f, -16.81f, -22.03f, -30.73f)
                        path.curveToRelative(0.08f, -13.92f, 9.08f, -26.24f, 22.34f, -30.5f)
                        path.lineToRelative(483.81f, -155.8f)
                        path.curveToRelative(11.5f, -3.7f, 24.12f, -0.66f, 32.67f, 7.88f)
                        path.curveToRelative(8.54f, 8.54f, 11.58f, 21.17f, 7.88f, 32.67f)
                        path.lineToRelative(-155.8f, 483.81f)
                        path.curveToRelative(-4.26f, 13.26f, -16.58f, 22.26f, -30.5f, 22.34f)
                        path.curveToRelative(-13.92f, 0.08f, -26.32f, -8.82f, -30.73f, -22.03f)
                        path.lineToRelative(-63.39f, -190.15f)
                        path.close()
                        VectorBuilder.addPath(builder, path.nodes, 1, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                        sendIcon = builder.build()
                        SendIconHolder.sendIcon = sendIcon
                    }
                    // Drawn through TintedIcons rather than IconComposables, tinted a fixed white
                    // and sized to Dimens.iconSize.
                    TintedIcons.icon(
                        sendIcon, SizeModifiers.size(Dimens.iconSize, emptyModifier),
                        ColorConstants.white, ui, 3120, 0
                    )
                    // Closes the box node after its icon child.
                    impl.end(true)
                }
            }
            28 -> {
                if ((flags and 0xb) == 2 && (ui as Composer).isSkipping()) {
                    (ui as Composer).skipToGroupEnd()
                } else {
                    var filledSendIcon = FilledSendIconHolder.filledSendIcon
                    if (filledSendIcon == null) {
                        // Unlike the other built icons, the intrinsic size and viewport are both
                        // 24, so units map one to one. No size modifier is passed at the draw call
                        // below.
                        val builder = VectorBuilder("Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val emptyPath = VectorDefaults.emptyPath
                        val fill = SolidColor(ColorConstants.black)
                        val nodes = ArrayList<PathNode>(32)
                        nodes.add(PathMove(2.01f, 21.0f))
                        nodes.add(PathLine(23.0f, 12.0f))
                        nodes.add(PathLine(2.01f, 3.0f))
                        nodes.add(PathLine(2.0f, 10.0f))
                        // From (2, 10) the two relative lines reach (17, 12) and then (2, 14). The
                        // whole outline runs (2.01, 21), (23, 12), (2.01, 3), (2, 10), (17, 12),
                        // (2, 14), then closes.
                        nodes.add(PathRelativeLine(15.0f, 2.0f))
                        nodes.add(PathRelativeLine(-15.0f, 2.0f))
                        nodes.add(PathNode.Close)
                        VectorBuilder.addPath(builder, nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f)
                        filledSendIcon = builder.build()
                        FilledSendIconHolder.filledSendIcon = filledSendIcon
                    }
                    val colorsLocal = ThemeLocals.localColors
                    // Tinted with the theme's onPrimary colour, and passes an empty string rather
                    // than null as its description.
                    IconComposables.vectorIcon(
                        48, 4, ((ui as Composer).consume(colorsLocal) as AppColors).onPrimary, ui,
                        filledSendIcon, null, ""
                    )
                }
            }
            // the remaining variants draw nothing and only honour skipping
            else -> {
                // Only a no-change flag combined with a skipping composer reaches skipToGroupEnd;
                // otherwise these variants make no composer call at all. Example: changed = 1
                // gives 1 and 0xb = 1, so nothing is called.
                if ((flags and 0xb) == 2) {
                    val impl = ui as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
        }
        // Every variant returns Unit, so callers get no value from the content.
        return Unit
    }
}
