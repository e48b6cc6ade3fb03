package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores every emitted value that is neither empty nor "null" in [ref],
 * without its first and last character.
 */
internal class StringRefCollector(
    private val ref: Ref.ObjectRef<String>
) : FlowCollector<String> {
    /**
     * A blank value with length at least two still overwrites ref; a value of length one leaves ref
     * empty.
     */
    override suspend fun emit(value: String) {
        if (value.isNotEmpty() && value != "null") {
            // Strips one enclosing character each side, e.g. "\"abc\"" becomes abc.
            ref.element = value.drop(1).dropLast(1)
        }
    }
}
