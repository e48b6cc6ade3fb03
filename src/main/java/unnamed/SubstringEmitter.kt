/*
 * Flow collector that passes each non-empty emitted string through a shared helper and stores the
 * result in a shared reference.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SubstringEmitter(val holder: Ref.ObjectRef<String?>) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val text = value
        // Empty strings and the literal text "null" are skipped, so holder keeps its previous
        // value.
        if (text.length > 0 && text != "null") {
            val sub: String = SharedHelpers.substringTrimmed(
                text,
                1,
                1,
                "substring(...)"
            )
            holder.element = sub
        }
    }
}
