/*
 * Composable content that emits one layout node filling the available size, with TopStart
 * alignment, and draws a scrim followed by a sheet inside it. It first checks whether it may skip,
 * then starts a reusable node, creates or reuses it, and sets its measure policy, locals, key hash
 * and modifier in that order. The scrim counts as visible whenever the sheet's anchored value is
 * anything but Hidden. The node is closed with end(true) after both children.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

// Lays out the scrim and the sheet inside a box.
class ComposableScaffoldLambda(
    val interactionNoop: Long,
    val onClick: Function0<Unit>,
    val state: SheetState,
    val shape: Animatable<Float, AnimationVector1D>,
    val scope: CoroutineScope,
    val onValueChange: Function1<*, *>,
    val modifier: Modifier,
    val elevation: Float,
    val colors: SheetPalette,
    val paddingStart: Long,
    val paddingEnd: Long,
    val alpha: Float,
    val leading: Function2<*, *, *>,
    val trailing: Function2<*, *, *>,
    val interaction: ColorPaletteHolder2
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        composableCount: Int
    ) {
        // Low two bits equal to 2 mean the caller reports no changed arguments; for example,
        // composableCount 6 gives 6 and 3 = 2, so a skipping composer jumps to the group end.
        if ((composableCount and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val boxModifier =
                SemanticsSupport.semantics(
                    ModifierChains.start(SizeModifiers.fillMaxSize),
                    false,
                    SemanticsLambdas.properties
                )
            val measurePolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
            val composerImpl = composer as Composer
            val id = composerImpl.compoundKeyHash
            val currentCompositionLocalScope = composerImpl.currentLocalMap()
            val modifierChain = ModifierMaterializer.materialize(composer, boxModifier)
            val factory = ComposeNodes.factory
            // A node must be started before createNode or useNode; createNode runs only while
            // inserting new content, otherwise the existing node is reused.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composer, measurePolicy, ComposeNodes.setMeasurePolicy)
            ComposeNodes.set(composer, currentCompositionLocalScope, ComposeNodes.setLocals)
            val setKeyHash = ComposeNodes.setKeyHash
            // The key hash is written only when inserting or when the remembered value differs
            // from id, so an unchanged node skips the update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != id) {
                ComposeNodes.update(id, composerImpl, id, setKeyHash)
            }
            ComposeNodes.set(composer, modifierChain, ComposeNodes.setModifier)
            val sheetState = state
            val visible =
                (sheetState.anchoredState.currentValue.getValue() as SheetVisibility) != SheetVisibility.Hidden
            // The scrim is emitted before the sheet, so the sheet is the later child of the box.
            BottomSheetParts.Scrim(interactionNoop, onClick, visible, composer, 0)
            BottomSheetParts.Sheet(
                shape,
                scope,
                onClick,
                onValueChange,
                modifier,
                sheetState,
                elevation,
                colors,
                paddingStart,
                paddingEnd,
                alpha,
                leading,
                trailing,
                interaction,
                composer,
                70,
                0
            )
            // Closes the node started by startReusableNode; leaving it out would leave the group
            // open.
            composerImpl.end(true)
        }
    }
}
