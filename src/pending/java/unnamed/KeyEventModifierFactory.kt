/*
 * Builds a key-event modifier during composition. Two pieces of per-position state are remembered,
 * a KeyEventProcessor is built from them and the captured values, and a bound reference to its
 * process method is attached through androidx.compose.ui.input.key.a.a. The incoming Int is
 * ignored.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KFunction

class KeyEventModifierFactory(
    val pointerContext: PointerContext,
    val focusState: CollectFlow,
    val inputState: InputState,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textStyle: TextStyleHolder2,
    val clipboard: TextHistory,
    val density: DensityHolder,
    val changed: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val runtime = composer as Composer
        runtime.startReplaceGroup(851809892)
        // Remembered slots are read by position, so the key state must stay the first read in this
        // group and the selection state the second. Each is created only when its slot still holds
        // Composer.EMPTY.
        var keyState = runtime.rememberedValue()
        val empty = Composer.EMPTY
        if (keyState === empty) {
            keyState = RememberedKeyState()
            runtime.updateRememberedValue(keyState)
        }
        val rememberedKeyState = keyState as RememberedKeyState
        var selectionState = runtime.rememberedValue()
        if (selectionState === empty) {
            selectionState = RememberedSelectionState()
            runtime.updateRememberedValue(selectionState)
        }
        val rememberedSelectionState = selectionState as RememberedSelectionState

        val handler = KeyEventProcessor(
            pointerContext,
            focusState,
            inputState,
            enabled,
            readOnly,
            rememberedKeyState,
            textStyle,
            clipboard,
            rememberedSelectionState,
            density,
            changed,
        )
        val base = Modifier.INSTANCE
        // A new processor is built on every call, but the process reference is replaced only when
        // changed reports a different processor or none has been remembered yet.
        val handlerChanged = runtime.changed(handler)
        var processReference = runtime.rememberedValue()
        if (handlerChanged || processReference === empty) {
            processReference = BoundFunctionReference(
                1,
                handler,
                KeyEventProcessor::class.java,
                "process",
                "process-ZmokQxo(Landroid/view/KeyEvent;)Z",
                0,
                16,
            )
            runtime.updateRememberedValue(processReference)
        }
        val result = androidx.compose.ui.input.key.a.a(base, (processReference as KFunction<*>) as Function1<Any?, Any?>)
        // This closes the group opened by startReplaceGroup, so the two calls must stay paired.
        runtime.end(false)
        return result
    }
}
