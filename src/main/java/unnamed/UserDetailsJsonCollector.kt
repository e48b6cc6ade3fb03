/*
 * Turns each emitted string into a UserDetails by trimming its outer characters and parsing the
 * result with Gson, storing both the text and the parsed object in the shared refs.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class UserDetailsJsonCollector(
    private val jsonRef: Ref.ObjectRef<String>,
    private val userRef: Ref.ObjectRef<UserDetails?>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A null emission throws here; an empty one keeps the previous jsonRef text, which is
        // parsed again below. For example, a five-character emission keeps substring(1, 4), its
        // three middle characters.
        if (value!!.isNotEmpty()) {
            // drop the first and last character of the emitted text
            jsonRef.element = value.substring(1, value.length - 1)
        }
        userRef.element = com.google.gson.Gson().fromJson(jsonRef.element, UserDetails::class.java)
    }
}
