package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Consumes the pointer change and stores the reported value in the shared reference.
class FloatRefSetter(private val target: Ref.FloatRef) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The value is stored only after the pointer change has been consumed, so other handlers see
     * the event as taken.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val change = o as PointerInputChange
        val value = (o1 as Number).toFloat()
        change.consume()
        target.element = value
        return Unit
    }
}
