/*
 * Suspend callable that sets the Boolean state to true when the screen's result is non-null; it
 * never resets it to false.
 */
package unnamed

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

class FlagSetter(
    private val screen: FragmentScreen,
    private val flag: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (screen.result != null) {
            flag.value = true
        }
    }
}
