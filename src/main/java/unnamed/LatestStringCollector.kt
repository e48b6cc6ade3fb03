/*
 * Each non-empty string emitted is passed through SharedHelpers.substringTrimmed and stored in the
 * shared Ref; empty strings leave the previous value.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class LatestStringCollector(private val latestValue: Ref.ObjectRef<String>) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (value.length > 0) {
            latestValue.element = SharedHelpers.substringTrimmed(value, 1, 1, "substring(...)")
        }
    }
}
