/*
 * Strips the outer characters from each emitted string and parses the rest with Gson into
 * UserDetails, storing both results in the shared refs.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class UserDetailsCollector(
    private val rawUserRef: Ref.ObjectRef<String?>,
    private val userDetailsRef: Ref.ObjectRef<Any?>,
) : FlowCollector<String> {
    override suspend fun emit(value: String): Unit {
        val userString: String = value
        // An empty string leaves rawUserRef unchanged, so the previous raw value is parsed again.
        if (userString.length > 0) {
            // Drops the first and the last character
            rawUserRef.element = userString.substring(1, userString.length - 1)
        }

        userDetailsRef.element =
            com.google.gson.Gson().fromJson(rawUserRef.element, UserDetails::class.java)
    }
}
