/*
 * Passes the Result held in the state to the callback and does nothing while the state holds null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.Result

class ResultCallbackLambda(val callback: (Any?) -> Unit, val state: MutableState<*>) {
    suspend operator fun invoke() { (state.value as Result<*>?)?.let { callback.invoke(it) } }
}
