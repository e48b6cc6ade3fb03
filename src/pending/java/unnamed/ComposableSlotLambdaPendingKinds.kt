/*
 * Emits one of several small pieces of composable content, chosen by the index fixed at
 * construction: a spacer, a set of icons, four date-picker control icons and a divider. Each call
 * casts its first argument to the Composer and its second to the changed flags, tests whether the
 * group may be skipped, and otherwise emits that kind's content, always returning Unit. The vector
 * icons are built on first use and kept in static fields on other objects, so every instance and
 * call shares the same built vectors. The companion holds one shared object per index that has a
 * branch.
 */
package unnamed

import androidx.compose.material3.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import kotlin.jvm.internal.Lambda

/**
 * The kinds of [ComposableSlotLambda] that wait: 0, `SpacerComposables.Spacer` (no file holds it; the
 * waiting files read `SpacerComposables` as other things too: `showSpacer`, `section`, `painter`); 6, 10,
 * 11, 12 and 14, an `IconComposables.Icon` over an icon getter no file holds (`FlowAwaiter.backArrowIcon()`,
 * `AffiliateScreens.getFallbackIcon()`, `FlowCollectors.backIcon()`, and `Insets.iconSize`), in an
 * argument order the build's `IconComposables.Icon` (painter first) does not take; 8, the cached
 * `CoroutineLauncher.addCircleOutlineIcon` drawn by that Icon; 9, `IconComposables.PainterIcon` (no file
 * holds it); 23 to 26, material3 1.3.1's `ComposableSingletons$DatePickerKt$lambda-1$1` to `lambda-4$1`
 * (group keys 1244569435, 668820324, 1233169686, 412350847: Icons.Filled.Edit, Filled.DateRange,
 * AutoMirrored KeyboardArrowLeft/Right with the internal `Strings` of `m3c_date_picker_switch_to_*`; the
 * waiting PreferenceKeys.java is that singletons class), their icons inlined and cached in
 * `ViewModelScopes.editIcon`, `ComposeAmenitiesRenderer.dateRangeIcon`, `AppKit.previousMonthIcon`,
 * `IrCache.nextMonthIcon` (no file holds them); 28, `DividerComposable.HorizontalDivider` (no file holds
 * it). The shared `Modifier.INSTANCE` local (typed as
 * `Modifier.Companion`) is read only by these kinds and moved with them, as did their shared instances.
 * They wait here as the first commit wrote them.
 */
class ComposableSlotLambdaPendingKinds(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    /**
     * Both arguments are cast before the index is examined, so a first argument that is not a
     * Composer, or a null or non-numeric second argument, throws even for an index that emits
     * nothing.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Read by kinds 6, 9, 10, 11, 12 and 28 as the base of their size or width modifiers;
        // kinds 0, 8, 14 and 23 to 26 pass no modifier built from it.
        val modifier: Modifier.Companion = Modifier.INSTANCE
        val composer: Composer = p1 as Composer
        // Only the low bits are tested below: most kinds mask with 0xb and kinds 23 to 26 with 3,
        // and the masked value must equal 2 before the composer is asked whether to skip.
        val changed: Int = (p2 as Number).toInt()
        // Indices without a branch fall to else and return Unit without emitting anything or
        // skipping the group.
        when (this.index) {
            0 -> {
                // When the masked changed bits equal 2, nothing the body reads has changed, so the
                // composer may skip the group; any other value forces the body to run again.
                if ((changed and 0xb) == 2 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Every argument is a fixed null or zero, so each run that is not skipped
                    // emits the same call.
                    SpacerComposables.Spacer(null, 0.0f, 0.0f, null, composer, 0)
                }
                return Unit
            }
            6 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kinds 6, 10, 11 and 12 size their icon with SizeModifiers.size over the
                    // shared modifier; 6 and 11 pass null as the last argument, where 10 and 12
                    // pass the back-button string.
                    IconComposables.Icon(
                        48,
                        8,
                        0L,
                        composer,
                        FlowAwaiter.backArrowIcon(),
                        SizeModifiers.size(Dimens.iconSize, modifier),
                        null
                    )
                }
                return Unit
            }
            8 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The built vector is cached in a shared static field, so the path is
                    // constructed only on the first call that finds the field null and is then
                    // reused.
                    var icon: ImageVector? = CoroutineLauncher.addCircleOutlineIcon
                    if (icon == null) {
                        // The viewport is 24 by 24 units and the path coordinates below are in
                        // that space, so editing one without the other distorts the icon.
                        val builder = VectorBuilder("Filled.AddCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val clipPathData = VectorDefaults.emptyClipPath
                        val fill = SolidColor(Color.Default)
                        val pathBuilder = PathBuilder()
                        // Starting at (13, 7) the outline steps to (11, 7), (11, 11), (7, 11), (7,
                        // 13), (11, 13), (11, 17), (13, 17), (13, 13), (17, 13), (17, 11) and (13,
                        // 11) before returning, which traces a plus with arms 2 units wide
                        // spanning 7 to 17 on each axis around (12, 12).
                        pathBuilder.moveTo(13.0f, 7.0f)
                        pathBuilder.horizontalLineToRelative(-2.0f)
                        pathBuilder.verticalLineToRelative(4.0f)
                        pathBuilder.lineTo(7.0f, 11.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.horizontalLineToRelative(4.0f)
                        pathBuilder.verticalLineToRelative(4.0f)
                        pathBuilder.horizontalLineToRelative(2.0f)
                        pathBuilder.verticalLineToRelative(-4.0f)
                        pathBuilder.horizontalLineToRelative(4.0f)
                        pathBuilder.verticalLineToRelative(-2.0f)
                        pathBuilder.horizontalLineToRelative(-4.0f)
                        pathBuilder.lineTo(13.0f, 7.0f)
                        pathBuilder.close()
                        // Outer circle of radius 10 around (12, 12): the curve runs from the top
                        // point (12, 2) to the left point (2, 12), and each relative reflective
                        // step adds the next quarter; for example, (2, 12) plus (10, 10) reaches
                        // the bottom point (12, 22).
                        pathBuilder.moveTo(12.0f, 2.0f)
                        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                        pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                        pathBuilder.close()
                        // Inner circle of radius 8, passing through (4, 12), (12, 4) and (20, 12);
                        // it runs the opposite way round to the outer circle, so the band between
                        // radius 8 and 10 is filled and the middle stays open around the plus.
                        pathBuilder.moveTo(12.0f, 20.0f)
                        pathBuilder.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                        pathBuilder.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
                        pathBuilder.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
                        pathBuilder.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
                        pathBuilder.close()
                        // Every path node must be added before build is called, because the icon
                        // is assembled from the nodes present at that point.
                        VectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f)
                        icon = builder.build()
                        // Storing the result makes later calls skip the rebuild; two threads
                        // arriving together may both build it, and the last write wins.
                        CoroutineLauncher.addCircleOutlineIcon = icon
                    }
                    // Unlike the other icon kinds, this call passes AppColors.iconTint in the
                    // colour slot and null for both the modifier and the last argument.
                    IconComposables.Icon(48, 4, AppColors.iconTint, composer, icon, null, null)
                }
                return Unit
            }
            9 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The painter is looked up with painterResource on each run that is not
                    // skipped, and the description is a fixed English literal rather than a string
                    // resource.
                    IconComposables.PainterIcon(
                        ComposeComponents.painterResource(DrawableIds2.icon_back, composer, 0),
                        "Back Icon",
                        SizeModifiers.size(Dimens.iconSize, modifier),
                        0L,
                        composer,
                        56,
                        8
                    )
                }
                return Unit
            }
            10 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val icon = FlowAwaiter.backArrowIcon()
                    // The description is resolved through a string resource on each run, so it
                    // follows the current configuration; kind 12 below repeats this body exactly.
                    val contentDescription = AppKit.stringResource(composer, StringResources.backbutton)
                    IconComposables.Icon(
                        0,
                        8,
                        0L,
                        composer,
                        icon,
                        SizeModifiers.size(Dimens.iconSize, modifier),
                        contentDescription
                    )
                }
                return Unit
            }
            11 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Sized with Insets.iconSize, where the other sized icon kinds use
                    // Dimens.iconSize.
                    IconComposables.Icon(
                        48,
                        8,
                        0L,
                        composer,
                        AffiliateScreens.getFallbackIcon(),
                        SizeModifiers.size(Insets.iconSize, modifier),
                        null
                    )
                }
                return Unit
            }
            12 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val icon2 = FlowAwaiter.backArrowIcon()
                    val contentDescription2 = AppKit.stringResource(composer, StringResources.backbutton)
                    IconComposables.Icon(
                        0,
                        8,
                        0L,
                        composer,
                        icon2,
                        SizeModifiers.size(Dimens.iconSize, modifier),
                        contentDescription2
                    )
                }
                return Unit
            }
            14 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // No size modifier is passed here, unlike kinds 6, 10, 11 and 12, so the icon
                    // is drawn at whatever size the callee chooses.
                    IconComposables.Icon(
                        0,
                        12,
                        0L,
                        composer,
                        FlowCollectors.backIcon(),
                        null,
                        AppKit.stringResource(composer, StringResources.backbutton)
                    )
                }
                return Unit
            }
            23 -> {
                // The mask here is 3, unlike the 0xb used by most branches above; changing it
                // alters when this icon is redrawn.
                if ((changed and 3) == 2 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Same lazy cache pattern: the icon is built once and stored so later
                    // compositions reuse it.
                    var icon4: ImageVector? = ViewModelScopes.editIcon
                    if (icon4 == null) {
                        val builder = VectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val clipPathData = VectorDefaults.emptyClipPath
                        val fill = SolidColor(Color.Default)
                        val pathBuilder = PathBuilder()
                        // The first contour is the pencil body: from (3, 17.25) down to (3, 21),
                        // right 3.75 to (6.75, 21), up to (17.81, 9.94), back by (-3.75, -3.75) to
                        // (14.06, 6.19), and closed at the start.
                        pathBuilder.moveTo(3.0f, 17.25f)
                        pathBuilder.verticalLineTo(21.0f)
                        pathBuilder.horizontalLineToRelative(3.75f)
                        pathBuilder.lineTo(17.81f, 9.94f)
                        pathBuilder.lineToRelative(-3.75f, -3.75f)
                        pathBuilder.lineTo(3.0f, 17.25f)
                        pathBuilder.close()
                        // The second contour is the cap at the top right; its relative steps (0,
                        // -1.41), (-2.34, -2.34), (-1.41, 0), (-1.83, 1.83), (3.75, 3.75) and
                        // (1.83, -1.83) sum to zero, so the path ends back at (20.71, 7.04) before
                        // close.
                        pathBuilder.moveTo(20.71f, 7.04f)
                        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        pathBuilder.lineToRelative(-2.34f, -2.34f)
                        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        pathBuilder.lineToRelative(-1.83f, 1.83f)
                        pathBuilder.lineToRelative(3.75f, 3.75f)
                        pathBuilder.lineToRelative(1.83f, -1.83f)
                        pathBuilder.close()
                        VectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f)
                        icon4 = builder.build()
                        ViewModelScopes.editIcon = icon4
                    }
                    // The last argument is read from material3's R.string table rather than from
                    // this program's StringResources, and the same holds for kinds 24 to 26.
                    IconComposables.Icon(
                        0,
                        12,
                        0L,
                        composer,
                        icon4,
                        null,
                        AppKit.stringResource(composer, R.string.m3c_date_picker_switch_to_input_mode)
                    )
                }
                return Unit
            }
            24 -> {
                // With mask 3 only the two low bits count. For changed 6, both 6 and 3 and 6 and
                // 0xb give 2, so the group may skip either way. For changed 10, 10 and 3 gives 2
                // but 10 and 0xb gives 10, so that value can skip in kinds 23 to 26 and always
                // runs in the others.
                if ((changed and 3) == 2 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Built on first use and cached in a static field, like the other vector icons
                    // in this class.
                    var icon5: ImageVector? = ComposeAmenitiesRenderer.dateRangeIcon
                    if (icon5 == null) {
                        val builder = VectorBuilder("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val clipPathData = VectorDefaults.emptyClipPath
                        val fill = SolidColor(Color.Default)
                        val pathBuilder = PathBuilder()
                        // Three 2 by 2 squares, one per contour, at x 7 to 9, 11 to 13 and 15 to
                        // 17, all between y 11 and 13.
                        pathBuilder.moveTo(9.0f, 11.0f)
                        pathBuilder.lineTo(7.0f, 11.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.horizontalLineToRelative(2.0f)
                        pathBuilder.verticalLineToRelative(-2.0f)
                        pathBuilder.close()
                        pathBuilder.moveTo(13.0f, 11.0f)
                        pathBuilder.horizontalLineToRelative(-2.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.horizontalLineToRelative(2.0f)
                        pathBuilder.verticalLineToRelative(-2.0f)
                        pathBuilder.close()
                        pathBuilder.moveTo(17.0f, 11.0f)
                        pathBuilder.horizontalLineToRelative(-2.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.horizontalLineToRelative(2.0f)
                        pathBuilder.verticalLineToRelative(-2.0f)
                        pathBuilder.close()
                        // The calendar frame: tabs from y 2 to 4 at x 6 to 8 and 16 to 18, sides
                        // at x 3 and 21, and corners rounded by about 2 units down to the bottom
                        // edge at y 22.
                        pathBuilder.moveTo(19.0f, 4.0f)
                        pathBuilder.horizontalLineToRelative(-1.0f)
                        pathBuilder.lineTo(18.0f, 2.0f)
                        pathBuilder.horizontalLineToRelative(-2.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.lineTo(8.0f, 4.0f)
                        pathBuilder.lineTo(8.0f, 2.0f)
                        pathBuilder.lineTo(6.0f, 2.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.lineTo(5.0f, 4.0f)
                        pathBuilder.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        pathBuilder.lineTo(3.0f, 20.0f)
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        pathBuilder.horizontalLineToRelative(14.0f)
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathBuilder.lineTo(21.0f, 6.0f)
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        pathBuilder.close()
                        // The inner contour, from (5, 9) to (19, 20), is traced the opposite way
                        // round to the frame, so the face is left open below the top band and the
                        // three squares sit inside it.
                        pathBuilder.moveTo(19.0f, 20.0f)
                        pathBuilder.lineTo(5.0f, 20.0f)
                        pathBuilder.lineTo(5.0f, 9.0f)
                        pathBuilder.horizontalLineToRelative(14.0f)
                        pathBuilder.verticalLineToRelative(11.0f)
                        pathBuilder.close()
                        VectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f)
                        icon5 = builder.build()
                        ComposeAmenitiesRenderer.dateRangeIcon = icon5
                    }
                    IconComposables.Icon(
                        0,
                        12,
                        0L,
                        composer,
                        icon5,
                        null,
                        AppKit.stringResource(composer, R.string.m3c_date_picker_switch_to_calendar_mode)
                    )
                }
                return Unit
            }
            25 -> {
                if ((changed and 3) == 2 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The true flag in the builder call below matches the AutoMirrored name, so
                    // this arrow is expected to flip in right-to-left layouts.
                    var icon6: ImageVector? = AppKit.previousMonthIcon
                    if (icon6 == null) {
                        val builder = VectorBuilder(
                            "AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96
                        )
                        val clipPathData = VectorDefaults.emptyClipPath
                        val fill = SolidColor(Color.Default)
                        // Nodes are added directly instead of through a path builder; the order of
                        // moves, lines and the close node defines the outline.
                        val nodes = ArrayList<PathNode>(32)
                        // The absolute and relative points resolve to (15.41, 16.59), (10.83, 12),
                        // (15.41, 7.41), (14, 6), (8, 12), (14, 18) and back, which draws a
                        // chevron 1.41 units thick with its tip at x 8, pointing left.
                        nodes.add(PathNode.MoveTo(15.41f, 16.59f))
                        nodes.add(PathNode.LineTo(10.83f, 12.0f))
                        nodes.add(PathNode.RelativeLineTo(4.58f, -4.59f))
                        nodes.add(PathNode.LineTo(14.0f, 6.0f))
                        nodes.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
                        nodes.add(PathNode.RelativeLineTo(6.0f, 6.0f))
                        nodes.add(PathNode.RelativeLineTo(1.41f, -1.41f))
                        nodes.add(PathNode.Close)
                        VectorBuilder.addPath(builder, nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f)
                        icon6 = builder.build()
                        AppKit.previousMonthIcon = icon6
                    }
                    IconComposables.Icon(
                        0,
                        12,
                        0L,
                        composer,
                        icon6,
                        null,
                        AppKit.stringResource(composer, R.string.m3c_date_picker_switch_to_previous_month)
                    )
                }
                return Unit
            }
            26 -> {
                if ((changed and 3) == 2 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Mirror of the previous branch, cached separately so each arrow is built at
                    // most once.
                    var icon7: ImageVector? = IrCache.nextMonthIcon
                    if (icon7 == null) {
                        val builder = VectorBuilder(
                            "AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96
                        )
                        val clipPathData = VectorDefaults.emptyClipPath
                        val fill = SolidColor(Color.Default)
                        val nodes = ArrayList<PathNode>(32)
                        // The same chevron mirrored about x = 12: 8.59 matches 15.41, 13.17
                        // matches 10.83, and the tip sits at (16, 12) instead of (8, 12).
                        nodes.add(PathNode.MoveTo(8.59f, 16.59f))
                        nodes.add(PathNode.LineTo(13.17f, 12.0f))
                        nodes.add(PathNode.LineTo(8.59f, 7.41f))
                        nodes.add(PathNode.LineTo(10.0f, 6.0f))
                        nodes.add(PathNode.RelativeLineTo(6.0f, 6.0f))
                        nodes.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
                        nodes.add(PathNode.RelativeLineTo(-1.41f, -1.41f))
                        nodes.add(PathNode.Close)
                        VectorBuilder.addPath(builder, nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f)
                        icon7 = builder.build()
                        IrCache.nextMonthIcon = icon7
                    }
                    IconComposables.Icon(
                        0,
                        12,
                        0L,
                        composer,
                        icon7,
                        null,
                        AppKit.stringResource(composer, R.string.m3c_date_picker_switch_to_next_month)
                    )
                }
                return Unit
            }
            28 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The fill fraction is 1.0, so the divider spans the full available width
                    // before its height is applied.
                    val fillModifier: Modifier = SizeModifiers.fillMaxWidth(1.0f, modifier)
                    // The height is applied on top of the full-width modifier, so the divider is
                    // Dimens.divider tall and spans the whole width.
                    DividerComposable.HorizontalDivider(
                        SizeModifiers.height(Dimens.divider, fillModifier),
                        composer, 0
                    )
                }
                return Unit
            }
            else -> return Unit
        }
    }

    /**
     * Thirteen fields, one for each index that has a branch in invoke, each a ComposableSlotLambda
     * of arity 2 built once when the companion is initialised and shared by every reader.
     */
    companion object {
        @JvmField val idx0: ComposableSlotLambda = ComposableSlotLambda(2, 0)
        @JvmField val idx6: ComposableSlotLambda = ComposableSlotLambda(2, 6)
        @JvmField val idx8: ComposableSlotLambda = ComposableSlotLambda(2, 8)
        @JvmField val idx9: ComposableSlotLambda = ComposableSlotLambda(2, 9)
        @JvmField val idx10: ComposableSlotLambda = ComposableSlotLambda(2, 10)
        @JvmField val idx11: ComposableSlotLambda = ComposableSlotLambda(2, 11)
        @JvmField val idx12: ComposableSlotLambda = ComposableSlotLambda(2, 12)
        @JvmField val idx14: ComposableSlotLambda = ComposableSlotLambda(2, 14)
        @JvmField val idx23: ComposableSlotLambda = ComposableSlotLambda(2, 23)
        @JvmField val idx24: ComposableSlotLambda = ComposableSlotLambda(2, 24)
        @JvmField val idx25: ComposableSlotLambda = ComposableSlotLambda(2, 25)
        @JvmField val idx26: ComposableSlotLambda = ComposableSlotLambda(2, 26)
        @JvmField val idx28: ComposableSlotLambda = ComposableSlotLambda(2, 28)
    }
}
