/*
 * A one-argument function whose behaviour is fixed by the constructor used: mode 0 draws a painter
 * onto a CanvasScope, mode 1 adds recipient rows to a LazyListScope, and mode 2 creates an
 * ActionCallback from a Density. Each constructor files its arguments into first, second, third
 * and flag, and invoke casts them back according to mode, so the argument given to invoke must
 * match the mode or a ClassCastException follows.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

import java.util.ArrayList
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.material.ModalBottomSheetValue

class MultiModeLambda : Function1<Any?, Any?> {
    /**
     * 0 from the painter constructor, 2 from the bottom-sheet one and 1 from the user-list one;
     * invoke treats any value besides 0 and 1 like 2.
     */
    val mode: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val flag: Boolean

    constructor(isVisible: Function0<Boolean>, flag: Boolean, contentPainter: ContentPainter, colorFilter: ColorFilter) {
        mode = 0
        first = isVisible
        this.flag = flag
        second = contentPainter
        third = colorFilter
    }

    constructor(listener: ModalBottomSheetValue, repository: AnimationSpec<Float>, onAction: Function1<Any?, Any?>, flag: Boolean) {
        mode = 2
        first = listener
        second = repository
        third = onAction
        this.flag = flag
    }

    constructor(users: ArrayList<*>?, onRemoveUser: Function1<Any?, Any?>, flag: Boolean, modifier: Modifier) {
        mode = 1
        first = users
        second = onRemoveUser
        this.flag = flag
        third = modifier
    }

    override fun invoke(block: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = block as CanvasScope
                scope.begin()
                // Nothing is drawn when the visibility callback returns false, although begin has
                // already run on the scope.
                if ((first as Function0<Boolean>).invoke()) {
                    val contentPainter = second as ContentPainter
                    val colorFilter = third as ColorFilter
                    val dl = flag

                    if (dl) {
                        val ctx = scope.context

                        val drawSize = ctx.canvasSize()

                        val state = ctx.saveState
                        val checkpoint = state.save()
                        // Both the saved state and its canvas are saved before the mirror
                        // transform; the finally block restores to the checkpoint so the flip does
                        // not carry into later drawing, even if drawing throws.
                        state.canvas().save()
                        try {
                            // Mirror horizontally around the pivot before drawing
                            (state.delegate as ProcessorFacade).scaleAroundPivot(-1f, drawSize, 1f)

                            DrawScope.drawWith(scope, painter = contentPainter, effect = colorFilter)
                        } finally {
                            CanvasRestorer.restore(state, checkpoint)
                        }
                    } else {
                        // Without the flag the painter is drawn as is, with no save or transform.
                        DrawScope.drawWith(scope, painter = contentPainter, effect = colorFilter)
                    }
                }
                return Unit
            }

            1 -> {
                val scope = block as LazyListScope
                val users = first as ArrayList<*>?
                if (users != null) {
                    val size = users.size
                    val itemTypeConstructor = TextSpec(8, users)
                    val arrayList = third as Modifier
                    val thisObj = second as Function1<Any?, Any?>
                    val karg = flag

                    val item = RecipientListItemLambda(
                        users,
                        thisObj,
                        karg,
                        users,
                        arrayList
                    )
                    // Adds one item per user with a null key; the list reaches
                    // RecipientListItemLambda twice, together with the remove callback, the flag
                    // and the modifier.
                    scope.items(
                        size,
                        null,
                        itemTypeConstructor,
                        ComposableLambda2(
                            true,
                            -1091073711,
                            item,
                        )
                    )
                }
                return Unit
            }

            else -> {
                val density = block as Density
                val offset = ActionCallbackDefaults.offset
                // The offset read just above is not passed here; the callback gets the density,
                // animation spec, flag and action callback.
                val callback = ActionCallback(
                    density,
                    second as AnimationSpec<Float>,
                    flag,
                    third as Function1<Any?, Any?>
                )
                // The sheet value is attached after construction, and the callback itself is what
                // invoke returns in this mode.
                callback.scrollListener = first as ModalBottomSheetValue
                return callback
            }
        }
    }
}
