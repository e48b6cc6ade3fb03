/*
 * Stores each non-empty collected string, minus its first and last characters, into a shared Ref.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class StringCollector(
    val value: Ref.ObjectRef<String>
) : FlowCollector<String> {

    override suspend fun emit(value1: String) {
        // Empty values keep the previous result; "[x]" is stored as "x".
        if (value1.length > 0) {
            // Drop the first and last character
            val stripped = value1.drop(1).dropLast(1)
            value.element = stripped
        }
    }
}
