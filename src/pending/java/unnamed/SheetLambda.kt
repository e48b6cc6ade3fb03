/*
 * Builds one of four composable contents from three captured values. The constructor used fixes
 * variant and what primary, secondary and flag hold, and invoke casts them back by variant.
 * Variant 0 swaps the theme's extraSmall shape and provides a remembered SheetBody. Variant 1
 * shows SheetContents unless it can skip, and variant 2 draws a square button in the theme's
 * primary colour. Variant 3 builds drag handling from remembered objects and returns the result of
 * a gestures call.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Shapes
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/** Three-argument composable lambdas; [variant] selects which content is built. */
class SheetLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set by the constructor to a value from 0 to 3; invoke handles 3 in its else branch.
     */
    @JvmField val variant: Int
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val flag: Boolean

    /**
     * Variant 2: primary is the button modifier, secondary the click action, and flag the enabled
     * state.
     */
    constructor(modifier: Modifier, onClick: Function0<*>, enabled: Boolean) : super(3) {
        variant = 2
        secondary = onClick
        primary = modifier
        flag = enabled
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? = when (variant) {
        0 -> {
            (o as AnimatedVisibilityScope)
            // The Int changed mask is cast but not used here, and no skip check is made.
            val composer = o1 as Composer
            (o2 as Number).toInt()
            val shapes = (composer as Composer).readLocal(ShapeLocals.shapes) as Shapes
            val extraSmall = RoundedShapes.rounded(CornerPresets.none)
            // Copies the current Shapes, replacing only extraSmall with a shape rounded by
            // CornerPresets.none.
            val themedShapes = Shapes(extraSmall, shapes.small, shapes.medium, shapes.large, shapes.extraLarge)
            val visible = flag
            val onSelect = primary as Function1<*, *>
            val onDismiss = secondary as Function0<*>
            // The content is a SheetBody built from the captured values and remembered through the
            // composer under a fixed key.
            AppTheme.provide(
                null,
                themedShapes,
                null,
                ComposableLambdaFactory.remember(1055924046, SheetBody(visible, onSelect, onDismiss), composer),
                composer,
                3072,
                5
            )
            Unit
        }
        1 -> {
            (o as ColumnArea)
            val composer = o1 as Composer
            val changed = (o2 as Number).toInt()
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                (composer as Composer).skipGroup()
            } else {
                // Passes primary as the change callback, secondary as the controller and flag as
                // enabled.
                SheetContents.content(null, primary as Function1<*, *>, secondary as SheetController, flag, composer, 0, 1)
            }
            Unit
        }
        2 -> {
            (o as AnimatedVisibilityScope)
            val composer = o1 as Composer
            (o2 as Number).toInt()
            val shape = RoundedShapes.square
            val containerColor = ((composer as Composer).readLocal(ThemeLocals.colors) as AppColors).primary
            ActionButtons.button(
                secondary as Function0<*>,
                primary as Modifier,
                flag,
                shape,
                containerColor,
                0L,
                0.0f,
                null,
                null,
                ButtonContents.content,
                composer,
                0,
                992
            )
            Unit
        }
        else -> {
            (o as Modifier?)
            val composer = o1 as Composer
            (o2 as Number).toInt()
            val impl = composer as Composer
            // Opens a group closed by endGroup below. The rememberedValue and updateRemembered
            // calls between must keep this order across compositions, because slots are returned
            // by position.
            impl.startGroup(805428266)
            val rtl = if (impl.readLocal(PlatformLocals.layoutDirection) == LayoutDirection.Rtl) 1 else 0
            val state = primary as DraggableStateHolder
            // False only for a horizontal orientation under a right-to-left layout; otherwise
            // true.
            val reverseDirection = (state.orientation.value as Orientation) == Orientation.Vertical || rtl == 0
            val stateChanged = impl.hasChanged(state)
            var onDelta = impl.rememberedValue()
            val empty = ComposeSlots.empty
            // Rebuilt when state changes, or on first composition, when the slot still holds the
            // empty marker.
            if (stateChanged || onDelta === empty) {
                onDelta = StateLambda(state, 8)
                impl.updateRemembered(onDelta)
            }
            val latestOnDelta = SnapshotStateFactory.rememberLatest(onDelta as Function1<*, *>, impl)
            var handler = impl.rememberedValue()
            // The handler is created once, from latestOnDelta rather than onDelta, so a new
            // onDelta does not force a new handler.
            if (handler === empty) {
                val delta = UpdatedStateLambda(latestOnDelta, 19)
                val created = DefaultScrollHandler(delta)
                impl.updateRemembered(created)
                handler = created
            }
            val scrollHandler = handler as ScrollHandler
            val handlerChanged = impl.hasChanged(scrollHandler) or impl.hasChanged(state)
            var combined = impl.rememberedValue()
            // Recombined when the handler or state changes, or on first composition.
            if (handlerChanged || combined === empty) {
                combined = DraggableScrollHandler(scrollHandler, state)
                impl.updateRemembered(combined)
            }
            val scrollState = combined as DraggableScrollHandler
            val result = androidx.compose.foundation.gestures.a.b(
                Modifier.instance,
                scrollState,
                state.orientation.value as Orientation,
                null,
                flag && state.progress.floatValue() != 0.0f,
                reverseDirection,
                null,
                secondary as MutableInteractionSource?,
                null
            )
            // Closes the group before the gestures result is returned as this lambda's value.
            impl.endGroup(false)
            result
        }
    }

    /**
     * Variant 3: primary is the drag state, secondary a nullable interaction source, and flag
     * enables dragging.
     */
    constructor(state: DraggableStateHolder, enabled: Boolean, interactionSource: MutableInteractionSource?) : super(3) {
        variant = 3
        primary = state
        flag = enabled
        secondary = interactionSource
    }

    /**
     * Variant 1: primary is the change callback and secondary the controller.
     */
    constructor(onChange: Function1<*, *>, controller: SheetController, enabled: Boolean) : super(3) {
        variant = 1
        primary = onChange
        secondary = controller
        flag = enabled
    }

    /**
     * Variant 0: flag is visibility, primary the select callback and secondary the dismiss
     * callback.
     */
    constructor(visible: Boolean, onSelect: Function1<*, *>, onDismiss: Function0<*>) : super(3) {
        variant = 0
        flag = visible
        primary = onSelect
        secondary = onDismiss
    }
}
