/*
 * Supplies thirty shared two-argument composable bodies for Compose content slots: icons, a lock
 * badge, progress indicators, blank slots, a placeholder phone label, a Kenyan flag, a divider and
 * a shimmering loading row. Every call enters invoke, which switches on the instance's id and
 * either runs a branch inline or forwards to a private render helper. An id outside 0 to 28 runs
 * the default icon branch. Each body first tests the change flags together with
 * composer.isSkipping, so an unchanged recomposition can jump past its group. Five bodies build an
 * image vector on their first run and store it in a holder field, and later runs read it back
 * instead of rebuilding it.
 */
package unnamed

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import com.paystack.android.ui.R
import kotlin.jvm.internal.Lambda

/**
 * Each instance is one shared two-argument composable body; [id] selects the body that [invoke]
 * runs. The first argument must be a Composer and the second a Number holding change flags, or
 * the casts in every body throw ClassCastException.
 */
class ComposeLambdaSlots(arity: Int, @JvmField val id: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    /**
     * Draws the cached Frame vector at Dimens.iconLarge with the content description "Menu icon".
     * On a first run it builds the vector from two shapes, a rounded square outline and three bar
     * segments. Each shape is added as four layers: one at 1.0 and three at 0.2 in the seventh
     * addPath argument. All eight layers pass their brush in the sixth argument and null in the
     * fourth, which is the reverse of the lock and search bodies. Returns Unit on both the skip
     * path and the draw path.
     */
    private fun renderFrameIcon(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Masking with 0xb keeps bits 0, 1 and 3, and skipping needs the result to equal exactly 2
        // and the composer to agree. Flags 2 and 6 both mask to 2 and may skip. Flags 3 mask to 3
        // and flags 10 mask to 10, so the body always runs for them. skipToGroupEnd then passes
        // over everything this body would otherwise emit.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // A null here means no earlier run has stored the vector. Once it is stored, later
            // compositions skip the whole build block and draw the same object.
            var vector = FrameIcon.frameVector
            // Builds the vector once and caches it for later compositions.
            if (vector == null) {
                // Width and height both equal 24.0f, matching the two viewport arguments, and
                // every coordinate used below lies between 3 and 21.
                val width = 24.0f
                val height = width
                val builder = VectorBuilder("Frame", width, height, 24.0f, 24.0f, 0L, 0, false, 224)
                // The full-strength outline layer and the full-strength bar layer share this ARGB
                // value. The six overlay layers all use the other value passed through
                // ColorKit.fromArgb.
                val outlineBrush = SolidColor(ColorKit.fromArgb(4282598211L))
                val emptyPath = VectorDefaults.emptyPath
                // Traces a rounded square from (3,3) to (21,21) with corner radius 2: from (19,3)
                // left to (5,3), round to (3,5), down to (3,19), round to (5,21), right to
                // (19,21), round to (21,19), up to (21,5) and round back to the start. Each corner
                // puts its control points 1.105 units from the corner point, 0.5525 of the radius,
                // the usual cubic approximation of a quarter circle.
                val outline = PathBuilder()
                outline.moveTo(19.0f, 3.0f)
                outline.horizontalLineTo(5.0f)
                outline.curveTo(3.895f, 3.0f, 3.0f, 3.895f, 3.0f, 5.0f)
                outline.verticalLineTo(19.0f)
                outline.curveTo(3.0f, 20.105f, 3.895f, 21.0f, 5.0f, 21.0f)
                outline.horizontalLineTo(19.0f)
                outline.curveTo(20.105f, 21.0f, 21.0f, 20.105f, 21.0f, 19.0f)
                outline.verticalLineTo(5.0f)
                outline.curveTo(21.0f, 3.895f, 20.105f, 3.0f, 19.0f, 3.0f)
                outline.close()
                // First outline layer. The 1.0 in the seventh slot is where the three copies below
                // pass 0.2. The trailing 1.0f, 1, 1 and 4.0f are the same in all eight layers of
                // this icon.
                VectorBuilder.addPath(builder, outline.nodes, 0, null, 1.0f, outlineBrush, 1.0f, 1.0f, 1, 1, 4.0f)
                // The next three layers repeat the outline node for node under the second brush.
                // Changing the shape therefore means editing all four path blocks the same way.
                val outlineShadeBrush = SolidColor(ColorKit.fromArgb(4278190080L))
                val outlineShade = PathBuilder()
                outlineShade.moveTo(19.0f, 3.0f)
                outlineShade.horizontalLineTo(5.0f)
                outlineShade.curveTo(3.895f, 3.0f, 3.0f, 3.895f, 3.0f, 5.0f)
                outlineShade.verticalLineTo(19.0f)
                outlineShade.curveTo(3.0f, 20.105f, 3.895f, 21.0f, 5.0f, 21.0f)
                outlineShade.horizontalLineTo(19.0f)
                outlineShade.curveTo(20.105f, 21.0f, 21.0f, 20.105f, 21.0f, 19.0f)
                outlineShade.verticalLineTo(5.0f)
                outlineShade.curveTo(21.0f, 3.895f, 20.105f, 3.0f, 19.0f, 3.0f)
                outlineShade.close()
                VectorBuilder.addPath(builder, outlineShade.nodes, 0, null, 1.0f, outlineShadeBrush, 0.2f, 1.0f, 1, 1, 4.0f)
                val outlineMiddleBrush = SolidColor(ColorKit.fromArgb(4278190080L))
                val outlineMiddle = PathBuilder()
                outlineMiddle.moveTo(19.0f, 3.0f)
                outlineMiddle.horizontalLineTo(5.0f)
                outlineMiddle.curveTo(3.895f, 3.0f, 3.0f, 3.895f, 3.0f, 5.0f)
                outlineMiddle.verticalLineTo(19.0f)
                outlineMiddle.curveTo(3.0f, 20.105f, 3.895f, 21.0f, 5.0f, 21.0f)
                outlineMiddle.horizontalLineTo(19.0f)
                outlineMiddle.curveTo(20.105f, 21.0f, 21.0f, 20.105f, 21.0f, 19.0f)
                outlineMiddle.verticalLineTo(5.0f)
                outlineMiddle.curveTo(21.0f, 3.895f, 20.105f, 3.0f, 19.0f, 3.0f)
                outlineMiddle.close()
                VectorBuilder.addPath(builder, outlineMiddle.nodes, 0, null, 1.0f, outlineMiddleBrush, 0.2f, 1.0f, 1, 1, 4.0f)
                val outlineTopBrush = SolidColor(ColorKit.fromArgb(4278190080L))
                val outlineTop = PathBuilder()
                outlineTop.moveTo(19.0f, 3.0f)
                outlineTop.horizontalLineTo(5.0f)
                outlineTop.curveTo(3.895f, 3.0f, 3.0f, 3.895f, 3.0f, 5.0f)
                outlineTop.verticalLineTo(19.0f)
                outlineTop.curveTo(3.0f, 20.105f, 3.895f, 21.0f, 5.0f, 21.0f)
                outlineTop.horizontalLineTo(19.0f)
                outlineTop.curveTo(20.105f, 21.0f, 21.0f, 20.105f, 21.0f, 19.0f)
                outlineTop.verticalLineTo(5.0f)
                outlineTop.curveTo(21.0f, 3.895f, 20.105f, 3.0f, 19.0f, 3.0f)
                outlineTop.close()
                VectorBuilder.addPath(builder, outlineTop.nodes, 0, null, 1.0f, outlineTopBrush, 0.2f, 1.0f, 1, 1, 4.0f)
                // Bars reuse the first ARGB value, matching the outline layer drawn at 1.0.
                val barsBrush = SolidColor(ColorKit.fromArgb(4282598211L))
                // The bar nodes are listed directly instead of through PathBuilder; 32 is only
                // the initial capacity, and this list holds six nodes.
                val bars = ArrayList<Any>(32)
                // Three strokes start on y 7 at x 7, 11 and 15. The first two run straight down to
                // y 17, while the third ends at (17,17), two units right of its start. Each MoveTo
                // starts a new subpath, so no line joins one bar to the next.
                bars.add(PathNode.MoveTo(7.0f, 7.0f))
                bars.add(PathNode.VerticalTo(17.0f))
                bars.add(PathNode.MoveTo(11.0f, 7.0f))
                bars.add(PathNode.VerticalTo(17.0f))
                bars.add(PathNode.MoveTo(15.0f, 7.0f))
                bars.add(PathNode.LineTo(17.0f, 17.0f))
                // Full-strength bar layer. Three more copies of the same six nodes follow at 0.2,
                // each built into its own fresh list.
                VectorBuilder.addPath(builder, bars, 0, null, 1.0f, barsBrush, 1.0f, 1.0f, 1, 1, 4.0f)
                val barsShadeBrush = SolidColor(ColorKit.fromArgb(4278190080L))
                val barsShade = ArrayList<Any>(32)
                barsShade.add(PathNode.MoveTo(7.0f, 7.0f))
                barsShade.add(PathNode.VerticalTo(17.0f))
                barsShade.add(PathNode.MoveTo(11.0f, 7.0f))
                barsShade.add(PathNode.VerticalTo(17.0f))
                barsShade.add(PathNode.MoveTo(15.0f, 7.0f))
                barsShade.add(PathNode.LineTo(17.0f, 17.0f))
                VectorBuilder.addPath(builder, barsShade, 0, null, 1.0f, barsShadeBrush, 0.2f, 1.0f, 1, 1, 4.0f)
                val barsMiddleBrush = SolidColor(ColorKit.fromArgb(4278190080L))
                val barsMiddle = ArrayList<Any>(32)
                barsMiddle.add(PathNode.MoveTo(7.0f, 7.0f))
                barsMiddle.add(PathNode.VerticalTo(17.0f))
                barsMiddle.add(PathNode.MoveTo(11.0f, 7.0f))
                barsMiddle.add(PathNode.VerticalTo(17.0f))
                barsMiddle.add(PathNode.MoveTo(15.0f, 7.0f))
                barsMiddle.add(PathNode.LineTo(17.0f, 17.0f))
                VectorBuilder.addPath(builder, barsMiddle, 0, null, 1.0f, barsMiddleBrush, 0.2f, 1.0f, 1, 1, 4.0f)
                val barsTopBrush = SolidColor(ColorKit.fromArgb(4278190080L))
                val barsTop = ArrayList<Any>(32)
                barsTop.add(PathNode.MoveTo(7.0f, 7.0f))
                barsTop.add(PathNode.VerticalTo(17.0f))
                barsTop.add(PathNode.MoveTo(11.0f, 7.0f))
                barsTop.add(PathNode.VerticalTo(17.0f))
                barsTop.add(PathNode.MoveTo(15.0f, 7.0f))
                barsTop.add(PathNode.LineTo(17.0f, 17.0f))
                VectorBuilder.addPath(builder, barsTop, 0, null, 1.0f, barsTopBrush, 0.2f, 1.0f, 1, 1, 4.0f)
                // The vector is stored only after build returns, so the holder never receives a
                // partly built builder. Until this line has run once, each composition that
                // reaches the block builds its own copy.
                vector = builder.build()
                FrameIcon.frameVector = vector
            }
            // vectorIcon receives 0L as tint and the bare Modifier sized by Dimens.iconLarge. The
            // leading 48 and 8 pair also appears in the back and search branches.
            val root = Modifier.instance
            IconComposables.vectorIcon(48, 8, 0L, composer, vector, SizeModifiers.size(Dimens.iconLarge, root), "Menu icon")
        }
        return Unit
    }

    /**
     * Shows the placeholder phone string resource as text. Every other text argument gets null,
     * 0L, 0, false or 0, and 131070 is passed as the last argument. The string is read from
     * resources through the composer on each run that does not skip.
     */
    private fun renderPhonePlaceholder(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            TextRenderer.text(
                AppKit.stringResource(composer, R.string.pstk_phone_number_placeholder_ke), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
        }
        return Unit
    }

    /**
     * Emits one layout node with top-start box measurement and padding, and draws the Kenyan flag
     * painter inside it with the localized flag description. The node is opened with
     * startReusableNode and closed by impl.end(true) after the icon, so the icon becomes that
     * node's child.
     */
    private fun renderKenyanFlag(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val root = Modifier.instance
            val dimensionsLocal = DimensionLocals.localDimensions
            val impl = composer as Composer
            // spacing.medium comes from the dimension composition local via consume, so the
            // padding follows whichever DimensionSet is provided higher in the tree. It fills the
            // third of the four side arguments, with 11 as the final argument.
            val modifier = PaddingModifiers.paddingSidesWithDefaults(root, 0.0f, 0.0f, (impl.consume(dimensionsLocal) as DimensionSet).spacing.medium, 0.0f, 11)
            val measurePolicy = BoxPolicies.measurePolicy(Alignment.topStart, false)
            // The key hash, the local map and the materialized modifier are all computed before
            // the node is started. The setters below then apply them to that node.
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val nodeFactory = UiNodeSetters.nodeFactory
            // When the composer is inserting, createNode builds a new node from the factory.
            // Otherwise useNode takes the existing node, so the setters below update it in place
            // on recomposition.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            ComposeNodes.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
            ComposeNodes.set(composer, localMap, UiNodeSetters.setLocalMap)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            // The composite key is written on first insertion, or later when the remembered value
            // differs from the current hash. An unchanged hash leaves the node's key alone.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeHelpers.updateCompositeKey(keyHash, impl, keyHash, setKeyHash)
            }
            // The modifier is applied last, after the measure policy, the locals and the key.
            ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
            IconComposables.painterIcon(
                AppKit.painterResource(R.drawable.pstk_ic_flag_ke_24dp, composer, 0), AppKit.stringResource(composer, R.string.pstk_kenyan_flag_description), null, AppColors.unspecified, composer,
                3080, 4
            )
            // Closes the node opened by startReusableNode. Removing this call or adding another
            // would leave the composer's groups unbalanced.
            impl.end(true)
        }
        return Unit
    }

    /**
     * Draws the copy drawable with the localized copy description, no modifier, a 0L tint and 8,
     * 12 as the final pair. Its body is identical to renderCopyButtonIcon, so ids 21 and 22 render
     * the same thing.
     */
    private fun renderCopyIcon(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            IconComposables.painterIcon(AppKit.painterResource(R.drawable.pstk_ic_copy, composer, 0), AppKit.stringResource(composer, R.string.pstk_icon_copy), null, 0L, composer, 8, 12)
        }
        return Unit
    }

    /**
     * Line for line the same as renderCopyIcon, so an edit meant for both ids must be made in both
     * helpers.
     */
    private fun renderCopyButtonIcon(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            IconComposables.painterIcon(AppKit.painterResource(R.drawable.pstk_ic_copy, composer, 0), AppKit.stringResource(composer, R.string.pstk_icon_copy), null, 0L, composer, 8, 12)
        }
        return Unit
    }

    /**
     * Emits nothing. Whichever way the checks go it returns Unit, and its only possible call is
     * skipToGroupEnd, made when the masked flags equal 2 and the composer is skipping. A slot
     * given this body therefore stays empty.
     */
    private fun renderBlankPlaceholder(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2) {
            val impl = composer as Composer
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
            }
        }
        return Unit
    }

    /**
     * A box of height 0 that fills the whole width, so it takes horizontal space in its parent but
     * adds no height. The modifiers wrap inside out: fillMaxWidth(1.0f) on the bare Modifier, then
     * height(0).
     */
    private fun renderFullWidthSpacer(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            BoxPolicies.box(SizeModifiers.height(0, SizeModifiers.fillMaxWidth(1.0f, Modifier.instance)), composer, 6)
        }
        return Unit
    }

    /**
     * Default progress indicator with null, 0.0f and 0L arguments and 196608, 31 as the final
     * pair. This is the same call as ids 2, 16 and 17.
     */
    private fun renderPendingIndicator(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            ProgressIndicators.instance.indicator(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31)
        }
        return Unit
    }

    /**
     * Same empty body as renderBlankPlaceholder and as branches 0, 6 and 12 of invoke.
     */
    private fun renderBlankSupportingText(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2) {
            val impl = composer as Composer
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
            }
        }
        return Unit
    }

    /**
     * The divider colour is dividerColor read from the theme colour local, so it follows the
     * provided AppColors. The 0.0f and null arguments and the final 0, 3 are fixed.
     */
    private fun renderDivider(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val colorsLocal = ThemeLocals.localColors
            WidgetKit.divider(0.0f, null, ((composer as Composer).consume(colorsLocal) as AppColors).dividerColor, composer, 0, 3)
        }
        return Unit
    }

    /**
     * Chevron painter sized by Dimens.iconMedium with the fixed description "Back icon", a 0L tint
     * and 56, 8 as the final pair.
     */
    private fun renderChevronBackIcon(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val painter = AppKit.painterResource(NavigationDrawables.chevron_left, composer, 0)
            val root = Modifier.instance
            IconComposables.painterIcon(painter, "Back icon", SizeModifiers.size(Dimens.iconMedium, root), 0L, composer, 56, 8)
        }
        return Unit
    }

    // Dispatches to the composable body selected by [id].
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read before the switch and shared by each branch that starts a modifier chain from the
        // bare Modifier. The blank branches do not use it.
        val root = Modifier.instance
        when (id) {
            // Empty slot: the only possible call is skipToGroupEnd, and nothing is emitted either
            // way.
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            // Loading image placeholder. The modifier wraps inside out: root with the shimmer base
            // colour, then symmetric padding of paddingMedium and gapSmall, then width
            // contentWidth, before AppKit.image receives it.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = PaddingModifiers.paddingSymmetric(
                        androidx.compose.foundation.a.a(root, Shimmer.baseColor(composer), null, 6), Dimens.paddingMedium, Dimens.gapSmall
                    )
                    AppKit.image(0, 48, 60, 0L, composer, SizeModifiers.width(Dimens.contentWidth, modifier), null, null, "")
                }
                return Unit
            }
            // Same indicator call as ids 16, 17 and 25.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ProgressIndicators.instance.indicator(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31)
                }
                return Unit
            }
            // Lock badge: a box node padded by Dimens.iconMedium that holds the lock vector, which
            // is built on first use and tinted from the theme.
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = PaddingModifiers.padding(Dimens.iconMedium, root)
                    val measurePolicy = BoxPolicies.measurePolicy(Alignment.topStart, false)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateCompositeKey(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
                    var lock = LockIcon.lockVector
                    // Builds the vector once and caches it for later compositions.
                    if (lock == null) {
                        // Width and height are 512.0f while the viewport arguments are 34.0f. The
                        // lock paths below are written in that 34 by 34 space, with every point
                        // lying between 1 and 33.
                        val width = 512.0f
                        val height = width
                        val builder = VectorBuilder("Lock", width, height, 34.0f, 34.0f, 0L, 0, false, 224)
                        val bodyBrush = SolidColor(ColorKit.fromArgb(4278190080L))
                        val emptyPath = VectorDefaults.emptyPath
                        // The outer outline is traced in relative steps from (17,1): curve to
                        // (8,10), down to (8,14), curve to (5,17), down to (5,30), curve to
                        // (8,33), right to (26,33), curve to (29,30), up to (29,17), curve to
                        // (26,14), up to (26,10), then curve back to (17,1). The relative offsets
                        // sum to zero, so close lands exactly on the start.
                        val body = ComposeHelpers.pathStartingAt(17.0f, 1.0f)
                        body.curveToRelative(-5.0f, 0.0f, -9.0f, 4.0f, -9.0f, 9.0f)
                        body.verticalLineToRelative(4.0f)
                        body.curveToRelative(-1.7f, 0.0f, -3.0f, 1.3f, -3.0f, 3.0f)
                        body.verticalLineToRelative(13.0f)
                        body.curveToRelative(0.0f, 1.7f, 1.3f, 3.0f, 3.0f, 3.0f)
                        body.horizontalLineToRelative(18.0f)
                        body.curveToRelative(1.7f, 0.0f, 3.0f, -1.3f, 3.0f, -3.0f)
                        body.verticalLineToRelative(-13.0f)
                        body.curveToRelative(0.0f, -1.7f, -1.3f, -3.0f, -3.0f, -3.0f)
                        body.verticalLineToRelative(-4.0f)
                        body.curveToRelative(0.0f, -5.0f, -4.0f, -9.0f, -9.0f, -9.0f)
                        body.close()
                        // The second subpath is the inner body cut-out. It runs from (27,17) down
                        // to (27,30), curves to (26,31), goes left 18 to (8,31), curves to (7,30),
                        // goes up to (7,17) and curves to (8,16). Three rightward steps of 1, 16
                        // and 1 then reach (26,16) before the final curve back to (27,17).
                        body.moveTo(27.0f, 17.0f)
                        body.verticalLineToRelative(13.0f)
                        body.curveToRelative(0.0f, 0.6f, -0.4f, 1.0f, -1.0f, 1.0f)
                        body.horizontalLineToRelative(-18.0f)
                        body.curveToRelative(-0.6f, 0.0f, -1.0f, -0.4f, -1.0f, -1.0f)
                        body.verticalLineToRelative(-13.0f)
                        body.curveToRelative(0.0f, -0.6f, 0.4f, -1.0f, 1.0f, -1.0f)
                        body.horizontalLineToRelative(1.0f)
                        body.horizontalLineToRelative(16.0f)
                        body.horizontalLineToRelative(1.0f)
                        body.curveToRelative(0.6f, 0.0f, 1.0f, 0.4f, 1.0f, 1.0f)
                        body.close()
                        // The third subpath is the shackle's inner edge: from (10,14) up to
                        // (10,10), curve to (17,3), mirrored curve to (24,10), then down to
                        // (24,14).
                        body.moveTo(10.0f, 14.0f)
                        body.verticalLineToRelative(-4.0f)
                        body.curveToRelative(0.0f, -3.9f, 3.1f, -7.0f, 7.0f, -7.0f)
                        body.reflectiveCurveToRelative(7.0f, 3.1f, 7.0f, 7.0f)
                        body.verticalLineToRelative(4.0f)
                        body.close()
                        // The lock layers pass the brush in the fourth argument and null in the
                        // sixth. In the eighth to tenth slots they pass 0.0f, 0 and 0, where the
                        // frame layers pass 1.0f, 1 and 1.
                        VectorBuilder.addPath(builder, body.nodes, 0, bodyBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                        val keyholeBrush = SolidColor(ColorKit.fromArgb(4278190080L))
                        // The keyhole runs from (17,19) round to (14,22) and (16,24.8), down a
                        // stem of 2.2 to (16,27), round through (17,28) to (18,27), back up to
                        // (18,24.8), out to (20,22) and round to the start. Its second subpath is
                        // a circle of radius 1 around (17,22), passing through (17,23), (16,22),
                        // (17,21) and (18,22).
                        val keyhole = ComposeHelpers.pathStartingAt(17.0f, 19.0f)
                        keyhole.curveToRelative(-1.7f, 0.0f, -3.0f, 1.3f, -3.0f, 3.0f)
                        keyhole.curveToRelative(0.0f, 1.3f, 0.8f, 2.4f, 2.0f, 2.8f)
                        keyhole.verticalLineToRelative(2.2f)
                        keyhole.curveToRelative(0.0f, 0.6f, 0.4f, 1.0f, 1.0f, 1.0f)
                        keyhole.reflectiveCurveToRelative(1.0f, -0.4f, 1.0f, -1.0f)
                        keyhole.verticalLineToRelative(-2.2f)
                        keyhole.curveToRelative(1.2f, -0.4f, 2.0f, -1.5f, 2.0f, -2.8f)
                        keyhole.curveToRelative(0.0f, -1.7f, -1.3f, -3.0f, -3.0f, -3.0f)
                        keyhole.close()
                        keyhole.moveTo(17.0f, 23.0f)
                        keyhole.curveToRelative(-0.6f, 0.0f, -1.0f, -0.4f, -1.0f, -1.0f)
                        keyhole.reflectiveCurveToRelative(0.4f, -1.0f, 1.0f, -1.0f)
                        keyhole.reflectiveCurveToRelative(1.0f, 0.4f, 1.0f, 1.0f)
                        keyhole.reflectiveCurveToRelative(-0.4f, 1.0f, -1.0f, 1.0f)
                        keyhole.close()
                        VectorBuilder.addPath(builder, keyhole.nodes, 0, keyholeBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                        lock = builder.build()
                        LockIcon.lockVector = lock
                    }
                    val colorsLocal = ThemeLocals.localColors
                    // The tint is iconTint from the theme colour local. The icon is emitted after
                    // the box node's setters and before impl.end(true), so it sits inside the
                    // padded box.
                    IconComposables.vectorIcon(
                        48, 0, (impl.consume(colorsLocal) as AppColors).iconTint, composer, lock,
                        SizeModifiers.size(Dimens.lockIconSize, root), "Lock"
                    )
                    impl.end(true)
                }
                return Unit
            }
            // Close button painter with the fixed description "close button", no modifier, a 0L
            // tint and 56, 12 as the final pair.
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposables.painterIcon(AppKit.painterResource(DialogDrawables.close, composer, 0), "close button", null, 0L, composer, 56, 12)
                }
                return Unit
            }
            // Same indicator call as id 2, except that the colour argument is the theme's
            // indicatorColor instead of 0L and the final argument is 15 instead of 31.
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val indicators = ProgressIndicators.instance
                    val colorsLocal = ThemeLocals.localColors
                    indicators.indicator(null, 0.0f, 0.0f, null, ((composer as Composer).consume(colorsLocal) as AppColors).indicatorColor, composer, 196608, 15)
                }
                return Unit
            }
            // Empty slot, identical to branch 0.
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            // Attach-file glyph, built once into AttachFileIcon.attachFileVector, tinted with the
            // theme's primary colour and sized by Dimens.iconMedium.
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    var attachFile = AttachFileIcon.attachFileVector
                    // Builds the vector once and caches it for later compositions.
                    if (attachFile == null) {
                        // Width and height are 512.0f while the viewport is 24 by 24, so the clip
                        // path below uses 24-unit coordinates.
                        val width = 512.0f
                        val height = width
                        val builder = VectorBuilder("AttachFile", width, height, 24.0f, 24.0f, 0L, 0, false, 224)
                        val clipBrush = SolidColor(ColorKit.fromArgb(4278190080L))
                        val emptyPath = VectorDefaults.emptyPath
                        // One closed outline alternates arcToRelative and lineToRelative steps,
                        // starting at (6.739, 21.95). Each arc takes two equal leading values, two
                        // boolean flags and a relative end offset. The flags differ from arc to
                        // arc, so copying or reordering steps changes the shape.
                        val clip = ComposeHelpers.pathStartingAt(6.739f, 21.95f)
                        clip.arcToRelative(5.749f, 5.749f, false, true, -4.065f, -9.816f)
                        clip.lineToRelative(8.485f, -8.486f)
                        clip.arcToRelative(0.75f, 0.75f, true, true, 1.061f, 1.061f)
                        clip.lineToRelative(-8.486f, 8.485f)
                        clip.arcToRelative(4.25f, 4.25f, true, false, 6.011f, 6.006f)
                        clip.lineToRelative(10.96f, -10.96f)
                        clip.arcToRelative(2.751f, 2.751f, false, false, -3.89f, -3.89f)
                        clip.lineToRelative(-8.838f, 8.844f)
                        clip.arcToRelative(1.25f, 1.25f, true, false, 1.768f, 1.768f)
                        clip.lineToRelative(5.655f, -5.656f)
                        clip.arcToRelative(0.75f, 0.75f, true, true, 1.061f, 1.06f)
                        clip.lineToRelative(-5.656f, 5.657f)
                        clip.arcToRelative(2.75f, 2.75f, false, true, -3.89f, -3.889f)
                        clip.lineToRelative(8.84f, -8.834f)
                        clip.arcToRelative(4.25f, 4.25f, true, true, 6.011f, 6.01f)
                        clip.lineToRelative(-10.96f, 10.956f)
                        clip.arcToRelative(5.715f, 5.715f, false, true, -4.067f, 1.684f)
                        clip.close()
                        VectorBuilder.addPath(builder, clip.nodes, 0, clipBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                        attachFile = builder.build()
                        AttachFileIcon.attachFileVector = attachFile
                    }
                    val colorsLocal = ThemeLocals.localColors
                    IconComposables.vectorIcon(
                        48, 0, ((composer as Composer).consume(colorsLocal) as AppColors).primary, composer, attachFile,
                        SizeModifiers.size(Dimens.iconMedium, root), "Search icon"
                    )
                }
                return Unit
            }
            // Smile icon: width, height and viewport are all 2134.0f. Its layers pass 1 as the
            // third and tenth addPath arguments, where the other icons pass 0. The draw call
            // passes AppColors.unspecified as the tint and 3120 as the first argument.
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    var smile = SmileIcon.smileVector
                    // Builds the vector once and caches it for later compositions.
                    if (smile == null) {
                        val width = 2134.0f
                        val height = width
                        val builder = VectorBuilder("Smile", width, height, 2134.0f, 2134.0f, 0L, 0, false, 224)
                        val faceBrush = SolidColor(ColorKit.fromArgb(4294951175L))
                        val emptyPath = VectorDefaults.emptyPath
                        val face = ArrayList<Any>(32)
                        // Face circle of radius 933.3 centred at (1066.7, 1066.7). The relative
                        // move lands on the left edge at x 133.4, the first arc spans 1866.7 to
                        // the right edge at x 2000.1, and the second arc returns. No Close node is
                        // added to this list.
                        face.add(PathNode.MoveTo(1066.7f, 1066.7f))
                        face.add(PathNode.RelativeMoveTo(-933.3f, 0.0f))
                        face.add(PathNode.RelativeArcTo(933.3f, 933.3f, 0.0f, true, true, 1866.7f, 0.0f))
                        face.add(PathNode.RelativeArcTo(933.3f, 933.3f, 0.0f, true, true, -1866.7f, 0.0f))
                        VectorBuilder.addPath(builder, face, 1, faceBrush, 1.0f, null, 1.0f, 0.0f, 0, 1, 4.0f)
                        val leftEyeBrush = SolidColor(ColorKit.fromArgb(4280361249L))
                        val leftEye = ArrayList<Any>(32)
                        // Each eye is an ellipse with radii 89.3 across and 133.3 down. The left
                        // one starts at x 599.4, so its centre is (688.7, 718.8). The right one
                        // starts at 1355.4, so its centre is (1444.7, 718.8). Both centres are 378
                        // units from the face centre.
                        leftEye.add(PathNode.MoveTo(599.4f, 718.8f))
                        leftEye.add(PathNode.RelativeArcTo(89.3f, 133.3f, 0.0f, true, false, 178.6f, 0.0f))
                        leftEye.add(PathNode.RelativeArcTo(89.3f, 133.3f, 0.0f, true, false, -178.6f, 0.0f))
                        // A single PathNode.Close object is added by reference to the eye, tongue
                        // and teeth lists.
                        val close = PathNode.Close
                        leftEye.add(close)
                        VectorBuilder.addPath(builder, leftEye, 1, leftEyeBrush, 1.0f, null, 1.0f, 0.0f, 0, 1, 4.0f)
                        val rightEyeBrush = SolidColor(ColorKit.fromArgb(4280361249L))
                        val rightEye = ArrayList<Any>(32)
                        rightEye.add(PathNode.MoveTo(1355.4f, 718.8f))
                        rightEye.add(PathNode.RelativeArcTo(89.3f, 133.3f, 0.0f, true, false, 178.6f, 0.0f))
                        rightEye.add(PathNode.RelativeArcTo(89.3f, 133.3f, 0.0f, true, false, -178.6f, 0.0f))
                        rightEye.add(close)
                        VectorBuilder.addPath(builder, rightEye, 1, rightEyeBrush, 1.0f, null, 1.0f, 0.0f, 0, 1, 4.0f)
                        val mouthBrush = SolidColor(ColorKit.fromArgb(4280361249L))
                        // The mouth starts at (535.2, 1196.4) and curves up to (576.6, 1151.4). It
                        // runs 980 across the top to (1556.6, 1151.3), then curves down to
                        // (1598.2, 1196.5). The last two curves dip to (1066.7, 1684.7) and mirror
                        // back to (535.2, 1196.5), so the mouth is symmetric about the face
                        // centre's x.
                        val mouth = ComposeHelpers.pathStartingAt(535.2f, 1196.4f)
                        mouth.curveToRelative(-1.0f, -11.6f, 3.0f, -23.1f, 10.8f, -31.6f)
                        mouth.curveToRelative(7.9f, -8.6f, 19.0f, -13.4f, 30.6f, -13.4f)
                        mouth.curveToRelative(172.3f, -0.1f, 807.7f, -0.1f, 980.0f, -0.1f)
                        mouth.curveToRelative(11.7f, 0.0f, 22.8f, 4.9f, 30.7f, 13.5f)
                        mouth.curveToRelative(7.9f, 8.6f, 11.8f, 20.1f, 10.9f, 31.7f)
                        mouth.curveToRelative(-23.0f, 273.4f, -252.2f, 488.2f, -531.5f, 488.2f)
                        mouth.reflectiveCurveToRelative(-508.5f, -214.8f, -531.5f, -488.2f)
                        mouth.close()
                        VectorBuilder.addPath(builder, mouth.nodes, 1, mouthBrush, 1.0f, null, 1.0f, 0.0f, 0, 1, 4.0f)
                        val tongueBrush = SolidColor(ColorKit.fromArgb(4292030255L))
                        val tongue = ArrayList<Any>(32)
                        // The first node is a relative move measured from the origin, which places
                        // the tongue at (769.6, 1594.3). The shape then spans 297.1 on each side
                        // of x 1066.7, the face centre.
                        tongue.add(PathNode.RelativeMoveTo(769.6f, 1594.3f))
                        tongue.add(PathNode.RelativeCurveTo(66.5f, -52.0f, 174.8f, -85.9f, 297.1f, -85.9f))
                        tongue.add(PathNode.RelativeReflectiveCurveTo(230.6f, 33.9f, 297.1f, 85.9f))
                        tongue.add(PathNode.RelativeCurveTo(-84.9f, 57.1f, -187.1f, 90.3f, -297.1f, 90.3f))
                        tongue.add(PathNode.RelativeCurveTo(-110.0f, 0.0f, -212.2f, -33.3f, -297.1f, -90.3f))
                        tongue.add(close)
                        VectorBuilder.addPath(builder, tongue, 1, tongueBrush, 1.0f, null, 1.0f, 0.0f, 0, 1, 4.0f)
                        val teethBrush = SolidColor(ColorKit.fromArgb(4294309365L))
                        val teeth = ArrayList<Any>(32)
                        // The teeth also begin with a relative move from the origin, to (1483.1,
                        // 1151.3) on the mouth's top edge, and step left by 590 along their lower
                        // side.
                        teeth.add(PathNode.RelativeMoveTo(1483.1f, 1151.3f))
                        teeth.add(PathNode.RelativeReflectiveCurveTo(-9.2f, 31.0f, -18.9f, 63.9f))
                        teeth.add(PathNode.RelativeCurveTo(-13.4f, 45.4f, -55.2f, 76.6f, -102.5f, 76.6f))
                        teeth.add(PathNode.RelativeHorizontalTo(-590.0f))
                        teeth.add(PathNode.RelativeCurveTo(-47.4f, 0.0f, -89.1f, -31.2f, -102.5f, -76.6f))
                        teeth.add(PathNode.RelativeCurveTo(-9.7f, -32.9f, -18.9f, -63.9f, -18.9f, -63.9f))
                        teeth.add(close)
                        VectorBuilder.addPath(builder, teeth, 1, teethBrush, 1.0f, null, 1.0f, 0.0f, 0, 1, 4.0f)
                        smile = builder.build()
                        SmileIcon.smileVector = smile
                    }
                    IconComposables.vectorIcon(3120, 0, AppColors.unspecified, composer, smile, SizeModifiers.size(Dimens.iconLarge, root), "Search icon")
                }
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Close vector from CloseIcon.vector(), tinted with
                    // StaticColors.closeIconColor and sized by Dimens.iconMedium.
                    val close = CloseIcon.vector()
                    IconComposables.vectorIcon(48, 0, StaticColors.closeIconColor, composer, close, SizeModifiers.size(Dimens.iconMedium, root), "Close icon")
                }
                return Unit
            }
            // Shimmering placeholder row built from raw node calls. A row node holds an avatar
            // box, a weighted column of two bars, and a trailing column with a circular badge box
            // and one bar. Five startReusableNode calls are matched by five impl.end(true) calls,
            // which close the nodes innermost first.
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padding = Dimens.paddingMedium
                    // Padding is paddingMedium on both axes. The row spaces its children by the
                    // same value and centres them vertically.
                    val rowModifier = PaddingModifiers.paddingSymmetric(root, padding, padding)
                    val verticalAlignment = Alignment.centerVertically
                    val rowPolicy = RowPolicies.measurePolicy(Arrangement.spacedBy(padding), verticalAlignment, composer, 48)
                    val impl = composer as Composer
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    // The four setters and nodeFactory are looked up once and reused for every
                    // nested node in this branch.
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    ComposeNodes.set(composer, rowLocals, setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.updateCompositeKey(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.set(composer, rowMaterialized, setModifier)
                    val rowScope = RowScopeImpl.instance
                    val avatarSized = SizeModifiers.size(Dimens.avatarSize, root)
                    val smallPadding = Dimens.paddingSmall
                    val avatarPadded = PaddingModifiers.padding(smallPadding, avatarSized)
                    val circle = RoundedShapes.circle
                    // Avatar: size avatarSize, then small padding, then a circle clip, then the
                    // shimmer. Its box node is closed at once, so it has no children and draws
                    // only what its modifier chain adds.
                    val avatarModifier = Shimmer.apply(AppKit.clip(avatarPadded, circle))
                    val topStart = Alignment.topStart
                    val avatarPolicy = BoxPolicies.measurePolicy(topStart, false)
                    val avatarKeyHash = impl.compoundKeyHash
                    val avatarLocals = impl.currentLocalMap()
                    val avatarMaterialized = ModifierMaterializer.materialize(composer, avatarModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.set(composer, avatarPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, avatarLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != avatarKeyHash) {
                        ComposeHelpers.updateCompositeKey(avatarKeyHash, impl, avatarKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, avatarMaterialized, setModifier)
                    impl.end(true)
                    // Weight 1.0f with fill true lets this column take the row width that is left
                    // after the avatar and the trailing column.
                    val weighted = rowScope.weight(root, 1.0f, true)
                    val gap = Dimens.gapSmall
                    // Lines column: children are spaced by gapSmall and aligned to the start.
                    val linesPolicy = ColumnPolicies.measurePolicy(Arrangement.spacedBy(gap), Alignment.start, composer, 0)
                    val linesKeyHash = impl.compoundKeyHash
                    val linesLocals = impl.currentLocalMap()
                    val linesMaterialized = ModifierMaterializer.materialize(composer, weighted)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.set(composer, linesPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, linesLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != linesKeyHash) {
                        ComposeHelpers.updateCompositeKey(linesKeyHash, impl, linesKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, linesMaterialized, setModifier)
                    // The first bar is 65 percent of the column width and iconMedium tall. The
                    // second is 95 percent wide and paddingMedium tall. Both are clipped to the
                    // 5.0f rounded shape and then given the shimmer.
                    val shortLineWidth = SizeModifiers.fillMaxWidth(0.65f, root)
                    val shortLine = SizeModifiers.height(Dimens.iconMedium, shortLineWidth)
                    val cornerRadius = 5.0f
                    BoxPolicies.box(Shimmer.apply(AppKit.clip(shortLine, RoundedShapes.rounded(cornerRadius))), composer, 0)
                    BoxPolicies.box(
                        Shimmer.apply(
                            AppKit.clip(
                                SizeModifiers.height(padding, SizeModifiers.fillMaxWidth(0.95f, root)),
                                RoundedShapes.rounded(cornerRadius)
                            )
                        ), composer, 0
                    )
                    impl.end(true)
                    // Trailing column: it uses the bare modifier, centres its children
                    // horizontally and spaces them by gapSmall.
                    val trailingPolicy = ColumnPolicies.measurePolicy(Arrangement.spacedBy(gap), Alignment.centerHorizontally, composer, 48)
                    val trailingKeyHash = impl.compoundKeyHash
                    val trailingLocals = impl.currentLocalMap()
                    val trailingMaterialized = ModifierMaterializer.materialize(composer, root)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.set(composer, trailingPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, trailingLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != trailingKeyHash) {
                        ComposeHelpers.updateCompositeKey(trailingKeyHash, impl, trailingKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, trailingMaterialized, setModifier)
                    // Badge: an iconLarge square padded by paddingSmall and clipped to a circle.
                    // Like the avatar, it is a childless box.
                    val badgeModifier = Shimmer.apply(
                        AppKit.clip(
                            PaddingModifiers.padding(smallPadding, SizeModifiers.size(Dimens.iconLarge, root)),
                            circle
                        )
                    )
                    val badgePolicy = BoxPolicies.measurePolicy(topStart, false)
                    val badgeKeyHash = impl.compoundKeyHash
                    val badgeLocals = impl.currentLocalMap()
                    val badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.set(composer, badgePolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, badgeLocals, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != badgeKeyHash) {
                        ComposeHelpers.updateCompositeKey(badgeKeyHash, impl, badgeKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, badgeMaterialized, setModifier)
                    impl.end(true)
                    // Last bar: contentWidth wide and paddingMedium tall, with the same 5.0f
                    // corner.
                    BoxPolicies.box(
                        Shimmer.apply(
                            AppKit.clip(
                                SizeModifiers.height(padding, SizeModifiers.width(Dimens.contentWidth, root)),
                                RoundedShapes.rounded(cornerRadius)
                            )
                        ), composer, 0
                    )
                    // The first end closes the trailing column, and the second closes the row
                    // opened at the start of this branch.
                    impl.end(true)
                    impl.end(true)
                }
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Close drawable taken from a different R class than the one imported at the
                    // top, drawn with a black tint at Dimens.iconSmall and 3128, 0 as the final
                    // pair.
                    val painter = AppKit.painterResource(com.app.tripitacaandroidapplication.R.drawable.close_ic, composer, 0)
                    val tint = AppColors.black
                    IconComposables.painterIcon(painter, "close icon", SizeModifiers.size(Dimens.iconSmall, root), tint, composer, 3128, 0)
                }
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Back arrow vector from WidgetKit.backArrow(), sized by Dimens.iconMedium
                    // with the description "Back icon".
                    IconComposables.vectorIcon(48, 8, 0L, composer, WidgetKit.backArrow(), SizeModifiers.size(Dimens.iconMedium, root), "Back icon")
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    var search = SearchIcon.searchVector
                    // Builds the vector once and caches it for later compositions.
                    if (search == null) {
                        // Search glyph drawn in a 612.01 by 612.01 space and shown at
                        // Dimens.iconSmall. The outer subpath goes from the handle tip at (606.21,
                        // 578.71) around a lens centred at (257.49, 253.39), spanning x 0.01 to
                        // 515. The inner loop shares that centre with half-sizes 217.87 across and
                        // 214.41 down, leaving a ring about 39 units thick.
                        val width = 612.01f
                        val height = width
                        val builder = VectorBuilder("Search", width, height, 612.01f, 612.01f, 0L, 0, false, 224)
                        val lensBrush = SolidColor(ColorKit.fromArgb(4278190080L))
                        val emptyPath = VectorDefaults.emptyPath
                        val lens = PathBuilder()
                        lens.moveTo(606.21f, 578.71f)
                        lens.lineTo(448.2f, 423.23f)
                        lens.curveTo(489.58f, 378.27f, 515.0f, 318.82f, 515.0f, 253.39f)
                        lens.curveTo(514.98f, 113.44f, 399.7f, 0.0f, 257.49f, 0.0f)
                        lens.curveTo(115.28f, 0.0f, 0.01f, 113.44f, 0.01f, 253.39f)
                        lens.reflectiveCurveToRelative(115.28f, 253.39f, 257.49f, 253.39f)
                        lens.curveToRelative(61.44f, 0.0f, 117.8f, -21.25f, 162.07f, -56.59f)
                        lens.lineToRelative(158.62f, 156.1f)
                        lens.curveToRelative(7.73f, 7.61f, 20.28f, 7.61f, 28.01f, 0.0f)
                        lens.curveTo(613.94f, 598.69f, 613.94f, 586.33f, 606.21f, 578.71f)
                        lens.close()
                        lens.moveTo(257.49f, 467.8f)
                        lens.curveToRelative(-120.33f, 0.0f, -217.87f, -95.99f, -217.87f, -214.41f)
                        lens.reflectiveCurveTo(137.17f, 38.99f, 257.49f, 38.99f)
                        lens.curveToRelative(120.33f, 0.0f, 217.87f, 95.99f, 217.87f, 214.41f)
                        lens.reflectiveCurveTo(377.82f, 467.8f, 257.49f, 467.8f)
                        lens.close()
                        VectorBuilder.addPath(builder, lens.nodes, 0, lensBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                        search = builder.build()
                        SearchIcon.searchVector = search
                    }
                    IconComposables.vectorIcon(48, 8, 0L, composer, search, SizeModifiers.size(Dimens.iconSmall, root), "Menu icon")
                }
                return Unit
            }
            // Id 15 is handled by renderFrameIcon, which repeats the same skip check before
            // building or reusing the frame vector.
            15 -> return renderFrameIcon(p1, p2)
            // Ids 16 to 18 mask the flags with 3 instead of 0xb. Flags 6 give 2 under both masks,
            // but flags 10 give 2 here and 10 under 0xb. These branches may therefore skip in
            // cases where the other branches run.
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ProgressIndicators.instance.indicator(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31)
                }
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ProgressIndicators.instance.indicator(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31)
                }
                return Unit
            }
            // Empty slot using the mask 3 check; it emits nothing either way.
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            // Ids 19 to 28 forward to the private helpers above, passing both arguments unchanged
            // and returning the helper's Unit.
            19 -> return renderPhonePlaceholder(p1, p2)
            20 -> return renderKenyanFlag(p1, p2)
            21 -> return renderCopyIcon(p1, p2)
            22 -> return renderCopyButtonIcon(p1, p2)
            23 -> return renderBlankPlaceholder(p1, p2)
            24 -> return renderFullWidthSpacer(p1, p2)
            25 -> return renderPendingIndicator(p1, p2)
            26 -> return renderBlankSupportingText(p1, p2)
            27 -> return renderDivider(p1, p2)
            28 -> return renderChevronBackIcon(p1, p2)
            else -> {
                // Every id not matched above lands here, including 29, which defaultIcon holds,
                // and any negative or larger value. It draws DefaultIcons.icon() with a null
                // modifier and a null content description.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposables.vectorIcon(48, 12, 0L, composer, DefaultIcons.icon(), null, null)
                }
                return Unit
            }
        }
    }

    /**
     * Thirty shared instances with ids 0 through 29, all built with arity 2 to match Function2.
     * Each holds nothing but its arity and id, so one instance can be handed to any number of
     * slots. An id chosen here needs its own branch in invoke, or the call falls through to the
     * default icon.
     */
    companion object {
        @JvmField val emptyContent = ComposeLambdaSlots(2, 0)
        @JvmField val loadingImage = ComposeLambdaSlots(2, 1)
        @JvmField val progressIndicator = ComposeLambdaSlots(2, 2)
        @JvmField val lockIcon = ComposeLambdaSlots(2, 3)
        @JvmField val closeButtonIcon = ComposeLambdaSlots(2, 4)
        @JvmField val themedProgressIndicator = ComposeLambdaSlots(2, 5)
        @JvmField val blankLabel = ComposeLambdaSlots(2, 6)
        @JvmField val attachFileIcon = ComposeLambdaSlots(2, 7)
        @JvmField val smileIcon = ComposeLambdaSlots(2, 8)
        @JvmField val closeIcon = ComposeLambdaSlots(2, 9)
        @JvmField val placeholderRow = ComposeLambdaSlots(2, 10)
        @JvmField val closeDrawableIcon = ComposeLambdaSlots(2, 11)
        @JvmField val blankIcon = ComposeLambdaSlots(2, 12)
        @JvmField val backIcon = ComposeLambdaSlots(2, 13)
        @JvmField val searchIcon = ComposeLambdaSlots(2, 14)
        @JvmField val frameIcon = ComposeLambdaSlots(2, 15)
        @JvmField val loadingIndicator = ComposeLambdaSlots(2, 16)
        @JvmField val busyIndicator = ComposeLambdaSlots(2, 17)
        @JvmField val blankContent = ComposeLambdaSlots(2, 18)
        @JvmField val phonePlaceholder = ComposeLambdaSlots(2, 19)
        @JvmField val kenyanFlag = ComposeLambdaSlots(2, 20)
        @JvmField val copyIcon = ComposeLambdaSlots(2, 21)
        @JvmField val copyButtonIcon = ComposeLambdaSlots(2, 22)
        @JvmField val blankPlaceholder = ComposeLambdaSlots(2, 23)
        @JvmField val fullWidthSpacer = ComposeLambdaSlots(2, 24)
        @JvmField val pendingIndicator = ComposeLambdaSlots(2, 25)
        @JvmField val blankSupportingText = ComposeLambdaSlots(2, 26)
        @JvmField val divider = ComposeLambdaSlots(2, 27)
        @JvmField val chevronBackIcon = ComposeLambdaSlots(2, 28)
        @JvmField val defaultIcon = ComposeLambdaSlots(2, 29)
    }
}
