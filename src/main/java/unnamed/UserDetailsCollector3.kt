/*
 * Collects emitted strings, passes each non-empty one through SharedHelpers.substringTrimmed with
 * 1 and 1 into a shared buffer, then parses that buffer with Gson into UserDetails stored in a
 * second shared reference.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class UserDetailsCollector3(
    val buffer: Ref.ObjectRef<Any?>,
    val userDetails: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        val string = value as String

        if (string.isNotEmpty()) {

            val substring =
                SharedHelpers.substringTrimmed(
                    string,
                    1,
                    1,
                    "substring(...)"
                )

            buffer.element = substring
        }

        // An empty string leaves the buffer as it was, so Gson re-parses an earlier emission's
        // text, and a null buffer gives null.
        userDetails.element =
            com.google.gson.Gson()
                .fromJson(
                    buffer.element as String?,
                    UserDetails::class.java
                )
    }
}
