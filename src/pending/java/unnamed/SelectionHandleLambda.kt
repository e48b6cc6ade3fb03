/*
 * Wraps two behaviours, chosen by constructor. Variant 0 receives an AnnotatedString and, only
 * when isStart is false and flag is true, inserts it into the text and returns true; otherwise it
 * returns false. Variant 1 receives a DragHandleScope and builds a SheetState from isStart,
 * density, that scope, callback and flag. Each constructor sets only its own variant's fields and
 * leaves the others null, and invoke relies on this through non-null assertions.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SelectionHandleLambda : Lambda<Any?>, Function1<Any?, Any?> {
    val variant: Int

    // variant=1 fields (isStart and flag are used by both variants)
    val isStart: Boolean
    val density: Offset?
    val callback: Function1<Any?, Any?>?
    val flag: Boolean

    // variant=0 fields
    val pointer: PointerContext?
    val textState: InputState?

    // Constructor for variant=1
    constructor(
        isStart: Boolean,
        density: Offset,
        callback: Function1<Any?, Any?>,
        flag: Boolean,
    ) : super(1) {
        this.variant = 1
        this.isStart = isStart
        this.density = density
        this.callback = callback
        this.flag = flag
        this.pointer = null
        this.textState = null
    }

    // Constructor for variant=0
    constructor(
        isStart: Boolean,
        flag: Boolean,
        pointer: PointerContext,
        scope: TextInputScope,
        state: InputState,
    ) : super(1) {
        this.variant = 0
        this.isStart = isStart
        this.flag = flag
        this.pointer = pointer
        this.textState = state
        this.density = null
        this.callback = null
    }

    /**
     * Variant 0 takes a ScreenConfig and returns whether it handled it; variant 1 takes a
     * DragHandleScope and returns a new SheetState.
     */
    override operator fun invoke(p1: Any?): Any? {
        if (variant == 0) {
            val p = p1 as AnnotatedString
            return if (!isStart && flag) {
                val context = pointer!!
                val editor = context.editor
                val onStateChange = context.onStateChange
                // With an editor, the text goes through editProcessor commands and the result is
                // pushed to both the editor and onStateChange; without one, the replacement is
                // done by hand on textState.
                if (editor != null) {
                    val state = context.editProcessor.applyCommands(
                        listOf(
                            DefaultHandle(),
                            HandleFilter(p, 1)
                        )
                    )
                    editor.updateState(null, state)
                    onStateChange.invoke(state)
                } else {
                    val state = textState!!
                    val str = state.value.text
                    // start is packed into the high and end into the low 32 bits
                    val range = state.selection
                    // For a range of 0x0000000300000007, start is 3 and end is 7.
                    val start = (range shr 32).toInt()
                    val end = (range and 0xFFFFFFFFL).toInt()
                    val filtered = StringHelpers.replaceRange(str, start, end, p).toString()
                    // Both ends of the new range are the same, placed just after the inserted
                    // text: start 1 with text "XY" gives 3.
                    val length = p.text.length + start
                    onStateChange.invoke(InputState(filtered, TimeUtils.packRange(length, length), 4))
                }
                // Returns true on both paths, with or without an editor.
                true
            } else false
        } else {
            val sourceCoords = p1 as DragHandleScope
            return SheetState(
                isStart,
                density,
                sourceCoords,
                callback,
                flag
            )
        }
    }
}
