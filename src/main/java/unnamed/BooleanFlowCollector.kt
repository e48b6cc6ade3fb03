/*
 * Collects emitted strings into the shared flag; an empty string leaves the flag unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class BooleanFlowCollector(private val flag: Ref.BooleanRef) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val text = value as String
        // Strips the surrounding quote characters before parsing
        if (text.length > 0) {
            // Example: a value of "TRUE" in quotes becomes TRUE, which toBoolean reads
            // case-insensitively as true; any other text gives false.
            val parseBoolean = text.substring(1, text.length - 1).toBoolean()
            flag.element = parseBoolean
        }
    }
}
