/*
 * Collects a string flow into a shared holder, writing on each non-empty value and leaving the
 * holder unchanged for empty ones.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SubstringCollector(private val holder: Ref.ObjectRef<String?>) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            holder.element = value.substring(1, 1)
        }
    }
}
