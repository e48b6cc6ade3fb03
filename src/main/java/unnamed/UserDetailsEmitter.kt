/*
 * Collects strings, trims their outer characters and parses the rest into UserDetails with Gson.
 * Both are written into Ref holders shared with the creator.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class UserDetailsEmitter(
    val `$jsonStr`: Ref.ObjectRef<String>,
    val `$userDetails`: Ref.ObjectRef<UserDetails?>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Drop the first and last character of the received text
        if (value.length > 0) {
            `$jsonStr`.element = value.substring(1, value.length - 1)
        }

        // An empty value keeps the earlier text, which is then parsed again.
        val userDetails = com.google.gson.Gson().fromJson(
            `$jsonStr`.element,
            UserDetails::class.java
        )
        `$userDetails`.element = userDetails
    }
}
