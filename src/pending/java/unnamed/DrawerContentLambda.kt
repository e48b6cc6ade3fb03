/*
 * Builds the layout inside a BoxWithConstraints for one of two modal containers, chosen by mode: a
 * side drawer that slides horizontally over the screen content, or a bottom sheet aligned to the
 * top centre that drags vertically. Each constructor fixes mode and fills the same shared fields
 * in a different arrangement. invoke reads the fields back according to mode, so the field-to-role
 * mapping in both constructors and in both branches must stay in step. In both modes the screen
 * content is composed first, then a scrim, then a Material surface holding the drawer or sheet
 * content, so the later layers draw on top.
 */
package unnamed

import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.SheetValue
import kotlin.jvm.internal.Lambda

/**
 * BoxWithConstraints content of the modal drawer (mode 0) or of the modal bottom sheet (mode 1).
 * The color fields change role between the two modes.
 */
class DrawerContentLambda : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * Set to 0 by the drawer constructor and to 1 by the sheet constructor. invoke treats any
     * value other than 0 as the sheet.
     */
    @JvmField val mode: Int
    /**
     * Holds a SheetValue in mode 0 and a ModalBottomSheetState in mode 1. Each branch of invoke
     * casts it to its own type, so a wrong pairing fails with a ClassCastException.
     */
    @JvmField val state: Any
    @JvmField val gesturesEnabled: Boolean
    /**
     * Scrim colour in mode 0; sheet surface colour in mode 1.
     */
    @JvmField val scrimOrSheetColor: Long
    @JvmField val shape: Shape
    /**
     * Drawer surface colour in mode 0; sheet content colour in mode 1.
     */
    @JvmField val backgroundOrContentColor: Long
    /**
     * Drawer content colour in mode 0; scrim colour in mode 1.
     */
    @JvmField val contentOrScrimColor: Long
    @JvmField val elevation: Float
    @JvmField val content: ComposableLambda
    @JvmField val coroutineScope: CompositionCoroutineScope
    /**
     * Typed loosely so it can hold either the drawer's Function3 content or the sheet's
     * ComposableLambda. Mode 1 casts it back to ComposableLambda before use.
     */
    @JvmField val drawerContent: Function3<*, *, *, *>

    /**
     * Drawer form. The scrim, background and content colours go into the three colour fields in
     * that order.
     */
    constructor(
        drawerState: SheetValue,
        gesturesEnabled: Boolean,
        scrimColor: Long,
        drawerShape: Shape,
        drawerBackgroundColor: Long,
        drawerContentColor: Long,
        drawerElevation: Float,
        content: ComposableLambda,
        scope: CompositionCoroutineScope,
        drawerContent: Function3<*, *, *, *>
    ) : super(3) {
        mode = 0
        state = drawerState
        this.gesturesEnabled = gesturesEnabled
        scrimOrSheetColor = scrimColor
        shape = drawerShape
        backgroundOrContentColor = drawerBackgroundColor
        contentOrScrimColor = drawerContentColor
        elevation = drawerElevation
        this.content = content
        coroutineScope = scope
        this.drawerContent = drawerContent
    }

    /**
     * Sheet form. The colours arrive as background, content, then scrim, and land in different
     * fields than in the drawer form. Changing this order silently swaps colours on screen.
     */
    constructor(
        sheetGesturesEnabled: Boolean,
        sheetState: ModalBottomSheetState,
        sheetShape: Shape,
        sheetBackgroundColor: Long,
        sheetContentColor: Long,
        sheetElevation: Float,
        content: ComposableLambda,
        scrimColor: Long,
        scope: CompositionCoroutineScope,
        sheetContent: ComposableLambda
    ) : super(3) {
        mode = 1
        gesturesEnabled = sheetGesturesEnabled
        state = sheetState
        shape = sheetShape
        scrimOrSheetColor = sheetBackgroundColor
        backgroundOrContentColor = sheetContentColor
        elevation = sheetElevation
        this.content = content
        contentOrScrimColor = scrimColor
        coroutineScope = scope
        drawerContent = sheetContent
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            0 -> {
                val constraintsScope = p1 as BoxWithConstraintsScopeImpl
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the lowest bits of the changed flags are 0, the caller did not say whether
                // the constraints scope changed. In that case the composer is asked, and 4
                // (changed) or 2 (unchanged) is added to the flags.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as Composer).changed(constraintsScope)) 4 else 2)
                } else {
                    changed
                }
                // Reuses the previous output when the flags show nothing changed and skipping is
                // allowed.
                if ((dirty and 0x5b) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val constraints = constraintsScope.constraints
                    // The closed position below is derived from the maximum width, so an unbounded
                    // width has no usable value and is rejected with IllegalStateException.
                    if (!Constraints.hasBoundedWidth(constraints)) {
                        throw IllegalStateException("Drawer shouldn't have infinite width")
                    }
                    // The drawer's closed offset is its full width pushed off to the left. For
                    // example, a maxWidth of 1080 px gives -1080f, and 0f is the open offset.
                    val minValue = -Constraints.maxWidth(constraints).toFloat()
                    val densityLocal = CompositionLocals.LocalDensity
                    val composerImpl = composer as Composer
                    val density = composerImpl.consume(densityLocal) as Density
                    composerImpl.startReplaceableGroup(463500327)
                    val drawerState = state as SheetValue
                    // The remembered anchor updater is rebuilt only when the drawer state, density
                    // or closed offset changes. The constant 0f also takes part in the key.
                    val anchorsInvalid = composerImpl.changed(drawerState) or composerImpl.changed(density) or
                        composerImpl.changed(minValue) or composerImpl.changed(0.0f)
                    var anchorsUpdate = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (anchorsInvalid || anchorsUpdate === empty) {
                        anchorsUpdate = DrawerAnchorsUpdate(drawerState, density, minValue)
                        composerImpl.updateRememberedValue(anchorsUpdate)
                    }
                    val onAnchorsUpdate = anchorsUpdate as Function0<*>
                    composerImpl.end(false)
                    // The updater runs as a side effect after each successful composition. This
                    // keeps the draggable state's anchors in line with the current width and
                    // density.
                    Effects.SideEffect(onAnchorsUpdate, composerImpl)
                    // In a right-to-left layout the horizontal drag direction is reversed when it
                    // is handed to anchoredDraggable.
                    val isRtl = composerImpl.consume(CompositionLocals.LocalLayoutDirection) == LayoutDirection.Rtl
                    val modifierCompanion = Modifier.INSTANCE
                    // The drag modifier sits on the outer box, so horizontal drags anywhere over
                    // the layout move the drawer, but only while gesturesEnabled is true.
                    val draggableModifier = AnchoredDraggable.anchoredDraggable(
                        modifierCompanion, drawerState.anchoredDraggableState, Orientation.Horizontal,
                        gesturesEnabled, isRtl, 48
                    )

                    // outer Box
                    composerImpl.startReplaceableGroup(733328855)
                    val topStart = Alignment.TopStart
                    val measurePolicy = BoxPolicies.rememberBoxMeasurePolicy(topStart, false, composerImpl, 0)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val nodeFactory = UiNodeSetters.Constructor
                    val materializer = LayoutModifiers.modifierMaterializerOf(draggableModifier)
                    // When first inserted, a new layout node is created; on recomposition the
                    // existing node is reused. The measure policy and composition locals are then
                    // set on it every time.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.SetMeasurePolicy
                    ComposeNodes.set(composerImpl, measurePolicy, setMeasurePolicy)
                    val setLocals = UiNodeSetters.SetResolvedCompositionLocals
                    ComposeNodes.set(composerImpl, localMap, setLocals)
                    val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                    // The composite key hash is written only for a new node or when the remembered
                    // hash differs from the current one.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.materializeAndStartGroup(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)

                    // inner Box holding the screen content
                    composerImpl.startReplaceableGroup(733328855)
                    // A second top-start box wraps the screen content, so the content forms one
                    // child beneath the scrim and the drawer surface.
                    val innerMeasurePolicy = BoxPolicies.rememberBoxMeasurePolicy(topStart, false, composerImpl, 0)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val innerKeyHash = composerImpl.compoundKeyHash
                    val innerLocalMap = composerImpl.currentCompositionLocalMap()
                    val innerMaterializer = LayoutModifiers.modifierMaterializerOf(modifierCompanion)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composerImpl, innerMeasurePolicy, setMeasurePolicy)
                    ComposeNodes.set(composerImpl, innerLocalMap, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                        ComposeNodes.applyCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                    }
                    ComposeNodes.materializeAndStartGroup(0, innerMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                    content.invoke(composerImpl, 0)
                    // These four ends close the inner box's groups and node in the reverse order
                    // they were opened. The outer box stays open, so the scrim and the surface
                    // below become its children, and endGroups closes it at the end.
                    composerImpl.end(false)
                    composerImpl.end(true)
                    composerImpl.end(false)
                    composerImpl.end(false)

                    // The scrim treats the drawer as open only when the draggable state's current
                    // value is Open.
                    val isOpen = (drawerState.anchoredDraggableState.currentValueState.value as DrawerValue) == DrawerValue.Open
                    val scope = coroutineScope
                    val enabled = gesturesEnabled
                    val onClose = DrawerDismissLambda(enabled, drawerState, scope, 2)
                    // The scrim's fraction function is remembered and rebuilt only when the closed
                    // offset or the drawer state changes.
                    composerImpl.startReplaceableGroup(463501456)
                    val fractionInvalid = composerImpl.changed(minValue) or composerImpl.changed(0.0f) or
                        composerImpl.changed(drawerState)
                    var fraction = composerImpl.rememberedValue()
                    if (fractionInvalid || fraction === empty) {
                        fraction = ScrimFractionLambda(minValue, drawerState)
                        composerImpl.updateRememberedValue(fraction)
                    }
                    val fractionFn = fraction as Function0<*>
                    composerImpl.end(false)
                    // In mode 0 the scrim takes scrimOrSheetColor. It receives onClose as the
                    // action for a scrim dismissal.
                    DrawerScrim.Scrim(isOpen, onClose, fractionFn, scrimOrSheetColor, composerImpl, 0)

                    // Resolved during composition and passed to the pane semantics of the drawer
                    // surface.
                    val paneTitle = AppKit.stringResource(composerImpl, 0)
                    val currentDensity = composerImpl.consume(densityLocal) as Density
                    // Converts the box's pixel constraints to dp so the surface can be bounded by
                    // them. For example, a maxWidth of 1080 px at density 2.75 becomes about 392.7
                    // dp.
                    val sizedModifier = SizeModifiers.sizeIn(
                        modifierCompanion,
                        currentDensity.toDp(Constraints.minWidth(constraints)),
                        currentDensity.toDp(Constraints.minHeight(constraints)),
                        currentDensity.toDp(Constraints.maxWidth(constraints)),
                        currentDensity.toDp(Constraints.maxHeight(constraints))
                    )
                    // The offset function is remembered for each drawer state and moves the
                    // surface with the drag position.
                    composerImpl.startReplaceableGroup(463502210)
                    val stateChanged = composerImpl.changed(drawerState)
                    var offset = composerImpl.rememberedValue()
                    if (stateChanged || offset === empty) {
                        offset = DrawerOffsetLambda(drawerState, 0)
                        composerImpl.updateRememberedValue(offset)
                    }
                    val offsetFn = offset as Function1<*, *>
                    composerImpl.end(false)
                    // Adds DrawerScrim.EndDrawerPadding on the end side only, then attaches pane
                    // semantics built from the title, drawer state and coroutine scope.
                    val surfaceModifier = SemanticsSupport.semantics(
                        PaddingModifiers.paddingSidesWithDefaults(
                            PaddingModifiers.offset(sizedModifier, offsetFn),
                            0.0f, 0.0f, DrawerScrim.EndDrawerPadding, 0.0f, 11
                        ),
                        false,
                        PaneSemanticsLambda(paneTitle, drawerState, scope, 20)
                    )
                    val drawerContent = this.drawerContent
                    // Wraps the drawer content in a remembered composable lambda, keyed so it
                    // stays stable across recompositions.
                    val surfaceContent = ComposableLambdaFactory.composableLambda(composerImpl, -1941234439, ColumnContentLambda(drawerContent, 1))
                    // In mode 0 the surface colour is backgroundOrContentColor and the content
                    // colour is contentOrScrimColor, the reverse of how mode 1 reads the same
                    // fields.
                    MaterialSurface.Surface(surfaceModifier, shape, backgroundOrContentColor, contentOrScrimColor, null,
                        elevation, surfaceContent, composerImpl, 1572864, 16)
                    // Closes the outer box opened at the start of this branch, after the scrim and
                    // surface have been added inside it.
                    ComposeNodes.endGroups(composerImpl, false, true, false, false)
                }
            }
            else -> {
                val constraintsScope = p1 as BoxWithConstraintsScopeImpl
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as Composer).changed(constraintsScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The full available height is captured here and later passed to the sheet's
                    // size-change callback.
                    val fullHeight = Constraints.maxHeight(constraintsScope.constraints).toFloat()
                    val modifierCompanion: Modifier = Modifier.INSTANCE
                    // The content-and-scrim box fills the whole space given by BoxWithConstraints.
                    val fillMaxSize: FillElement = SizeModifiers.fillMaxSize
                    val composerImpl = composer as Composer

                    // Box holding the screen content and the scrim
                    composerImpl.startReplaceableGroup(733328855)
                    val measurePolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl, 0)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val nodeFactory = UiNodeSetters.Constructor
                    val materializer = LayoutModifiers.modifierMaterializerOf(fillMaxSize)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composerImpl, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                    ComposeNodes.set(composerImpl, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                    val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.materializeAndStartGroup(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                    // The content is composed before the scrim, so the scrim draws over it inside
                    // the same box.
                    content.invoke(composerImpl, 0)
                    val scope = coroutineScope
                    val sheetState = state as ModalBottomSheetState
                    // Built on each composition from the sheet state and scope, and handed to the
                    // scrim as its dismiss action.
                    val onDismiss = SheetDismissLambda(sheetState, scope, 2)
                    val targetValue = sheetState.anchoredDraggableState.targetValueState.value
                    val hidden = ModalBottomSheetValue.Hidden
                    // Uses the target value rather than the current one, so the scrim already
                    // shows while the sheet is animating from Hidden to open.
                    val visible = targetValue != hidden
                    // In mode 1 the scrim takes contentOrScrimColor.
                    BottomSheetScrim.Scrim(contentOrScrimColor, onDismiss, visible, composerImpl, 0)
                    // Closes the content-and-scrim box before the sheet is built. The sheet
                    // surface therefore becomes a separate child of BoxWithConstraints, drawn
                    // above that box.
                    ComposeNodes.endGroups(composerImpl, false, true, false, false)

                    val topCenter = Alignment.TopCenter
                    // The sheet is aligned to the top centre and fills the width, capped at
                    // BottomSheetScrim.MaxSheetWidth.
                    val sheetModifier = SizeModifiers.fillMaxWidth(1.0f,
                        SizeModifiers.widthIn(
                            BoxScopes.instance.a(modifierCompanion, topCenter),
                            0.0f, BottomSheetScrim.MaxSheetWidth, 1))
                    // A nested-scroll connection is added only when gestures are enabled. It is
                    // remembered and rebuilt when the draggable state changes.
                    composerImpl.startReplaceableGroup(1241535654)
                    val vertical = Orientation.Vertical
                    val enabled = gesturesEnabled
                    val nestedScrollModifier: Modifier
                    if (enabled) {
                        composerImpl.startReplaceableGroup(511388516)
                        val draggableState = sheetState.anchoredDraggableState
                        val connectionInvalid = composerImpl.changed(draggableState) or composerImpl.changed(vertical)
                        var connection = composerImpl.rememberedValue()
                        if (connectionInvalid || connection === Composer.Empty) {
                            connection = SheetNestedScrollConnection(draggableState)
                            composerImpl.updateRememberedValue(connection)
                        }
                        composerImpl.end(false)
                        nestedScrollModifier = androidx.compose.ui.input.nestedscroll.a.a(
                            modifierCompanion, connection as NestedScrollConnection, null)
                    } else {
                        // With gestures disabled, no nested scrolling is linked to the sheet.
                        nestedScrollModifier = modifierCompanion
                    }
                    composerImpl.end(false)
                    // The offset is supplied by a function of the sheet state, so the surface
                    // follows the sheet's drag position.
                    val offsetModifier = PaddingModifiers.offset(
                        sheetModifier.then(nestedScrollModifier), SheetOffsetLambda(sheetState, 0))
                    val draggableState = sheetState.anchoredDraggableState
                    // Dragging works only while gestures are enabled and the sheet is not
                    // currently Hidden, so a hidden sheet cannot be dragged open. The size-change
                    // callback receives fullHeight and the sheet state, and semantics are attached
                    // only when gestures are enabled.
                    val surfaceModifier = androidx.compose.ui.layout.a.e(
                        AnchoredDraggable.anchoredDraggable(offsetModifier, draggableState, vertical,
                            enabled && draggableState.currentValueState.value != hidden, false, 56),
                        SheetSizeChangedLambda(fullHeight, 1, sheetState)
                    ).then(if (enabled) SemanticsSupport.semantics(modifierCompanion, false, SheetSemanticsLambda(17, sheetState, scope)) else modifierCompanion)
                    // Safe only in mode 1, where the sheet constructor stored a ComposableLambda
                    // in this field.
                    val sheetContent = drawerContent as ComposableLambda
                    val surfaceContent = ComposableLambdaFactory.composableLambda(composerImpl, 1552994302, SheetColumnContentLambda(sheetContent, 5))
                    // In mode 1 the surface colour is scrimOrSheetColor and the content colour is
                    // backgroundOrContentColor.
                    MaterialSurface.Surface(surfaceModifier, shape, scrimOrSheetColor, backgroundOrContentColor, null,
                        elevation, surfaceContent, composerImpl, 1572864, 16)
                }
            }
        }
    }
}
